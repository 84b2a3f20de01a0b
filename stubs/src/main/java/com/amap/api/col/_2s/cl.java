// Stand-in for an internal class of the AMap search SDK (com.amap.api.col._2s.cl), which no registry serves
// under this package: the base of a search request, with its parameters, query string (a()), URL (f()) and
// response parser (a(String)). Sending requests is the SDK's; the stand-in sends nothing.
package com.amap.api.col._2s;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public abstract class cl<T, V> {
    protected Context d;
    protected T b;

    public cl(Context context, T params) {
        this.d = context;
        this.b = params;
    }

    protected abstract V a(String response) throws AMapException;

    protected abstract String a();

    public abstract String f();
}
