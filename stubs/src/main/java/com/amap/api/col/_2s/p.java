// Stand-in for an internal helper of the AMap 2D map SDK (com.amap.api.col._2s.p), which no registry serves
// under this package: p.a turns a coordinate kept as an integer scaled by 1e6 (see u) back into degrees.
package com.amap.api.col._2s;

public class p {

    public static double a(long e6) {
        return e6 / 1000000.0D;
    }
}
