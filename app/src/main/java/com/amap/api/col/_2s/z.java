/*
 * Extends aa and IMarker, adding methods over a Rect, a LatLng position, a Canvas and a q.
 */
package com.amap.api.col._2s;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.amap.api.interfaces.IMarker;
import com.amap.api.maps2d.model.LatLng;

public interface z extends aa, IMarker {

    Rect a();

    void a(LatLng position);

    void a(Canvas canvas);

    q b();
}
