// Stand-in for an internal class of the AMap search SDK (com.amap.api.col._2s.cr), which no registry serves
// under this package: cr.c gives the search service's base URL. The stand-in has no service: it gives "".
package com.amap.api.col._2s;

public class cr {

    public static String c() {
        return "";
    }
}
