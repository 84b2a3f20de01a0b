// Stand-in for an internal class of the AMap 2D map SDK (com.amap.api.col._2s.ac), which no registry serves
// under this package: the marker options passed to w.a/w.b; no member is called.
package com.amap.api.col._2s;

public class ac {
}
