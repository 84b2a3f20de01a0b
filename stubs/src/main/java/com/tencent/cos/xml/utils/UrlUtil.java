// Stand-in for the Tencent COS XML SDK UrlUtil: tells whether a string is an http or https URL
// (scheme, "://" and a host, no white space inside; surrounding white space is ignored).
package com.tencent.cos.xml.utils;

import java.util.regex.Pattern;

public class UrlUtil {

    private static final Pattern HTTP_URL = Pattern.compile("(?i)https?://[^\\s/?#]+\\S*");

    public static boolean isUrl(String url) {
        return url != null && HTTP_URL.matcher(url.trim()).matches();
    }
}
