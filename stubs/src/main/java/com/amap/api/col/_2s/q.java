// Stand-in for an internal class of the AMap 2D map SDK (com.amap.api.col._2s.q), which no registry serves
// under this package: the icon passed to w.a/w.b and returned by z.b; no member is called.
package com.amap.api.col._2s;

public class q {
}
