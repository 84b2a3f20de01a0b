// Stand-in for an internal interface of the AMap 2D map SDK (com.amap.api.col._2s.aa), which no registry serves
// under this package: the overlay contract that the app's own z (marker) extend; no member is called.
package com.amap.api.col._2s;

public interface aa {
}
