// Stand-in for an internal class of the AMap 2D map SDK (com.amap.api.col._2s.ax), which no registry serves
// under this package: the value of w.a; no member is called.
package com.amap.api.col._2s;

public class ax {
}
