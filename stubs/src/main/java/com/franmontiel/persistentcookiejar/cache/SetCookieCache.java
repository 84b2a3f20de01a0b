// Stand-in for PersistentCookieJar's cache.SetCookieCache: a CookieCache holding one cookie per identity
// (name, domain, path, secure, host-only); the newest wins.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            String key = identity(cookie);
            // Removing first moves a replaced cookie to the end, in arrival order.
            cookies.remove(key);
            cookies.put(key, cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    /**
     * The iterator supports remove().
     */
    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }

    private static String identity(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "|" + cookie.hostOnly() + "|" + cookie.domain() + "|"
                + cookie.path() + "|" + cookie.name();
    }
}
