// Stand-in for an internal interface of the AMap 2D map SDK (com.amap.api.col._2s.ab), which no registry serves
// under this package: the overlay contract that the app's own x (circle) and y (ground overlay) extend; no member is called.
package com.amap.api.col._2s;

public interface ab {
}
