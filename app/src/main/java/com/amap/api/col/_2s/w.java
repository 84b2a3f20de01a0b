/*
 * Declares a map contract extending IAMap that adds overloads taking latitude/longitude or integer
 * x/y pairs with ac or q arguments, plus postInvalidate.
 */
package com.amap.api.col._2s;

import android.os.RemoteException;

import com.amap.api.interfaces.IAMap;

public interface w extends IAMap {

    void a(double lat, double lon, ac options);

    void a(double lat, double lon, q icon);

    void a(int x, int y, q icon);

    void b(double lat, double lon, ac options);

    void b(int x, int y, q icon);

    bf c() throws RemoteException;

    void postInvalidate();

    void a(int x, int y);

    ax a();
}
