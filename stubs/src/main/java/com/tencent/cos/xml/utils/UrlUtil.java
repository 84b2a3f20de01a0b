// Stand-in for the Tencent COS XML SDK UrlUtil: tells, as the library does, whether a string is a web address: an
// optional http or https scheme (its callers add "http://" to an address without one), a dotted host name with no
// port, and an optional path of non-space characters; surrounding white space is ignored.
package com.tencent.cos.xml.utils;

import java.util.regex.Pattern;

public class UrlUtil {

    private static final Pattern HTTP_URL = Pattern.compile("(?i)(https?://)?[a-z0-9-]+(\\.[a-z0-9-]+)+(/\\S*)?");

    public static boolean isUrl(String url) {
        return url != null && HTTP_URL.matcher(url.trim()).matches();
    }
}
