/*
 * Builds one download OkHttpClient on first use and gives it a single in-memory cookie store,
 * which getCookieMgr also returns. Cookies saved from any response through this client, or put in
 * through the returned jar, are sent on later requests that match them.
 */
package com.alveren.waltz.core.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The client for file downloads; cookies saved in its cookie manager (the NUC cookie) are sent to
 * the matching hosts.
 */
public class WaltzDownloadHttpUtils {

    private static final WaltzCookieJar COOKIE_JAR = new WaltzCookieJar();

    private static OkHttpClient sDownloadClient;

    /**
     * Synchronized so that concurrent first calls build only one client. Later calls return that
     * same instance, with a 30 s connect timeout and a 60 s read timeout.
     */
    public static synchronized OkHttpClient getDownloadHttpClient() {
        if (sDownloadClient == null) {
            sDownloadClient = new OkHttpClient.Builder()
                    .cookieJar(COOKIE_JAR)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sDownloadClient;
    }

    public static CookieJar getCookieMgr() {
        return COOKIE_JAR;
    }

    /**
     * In-memory cookies keyed by name, domain and path; expired ones are dropped when read.
     */
    private static class WaltzCookieJar implements CookieJar {
        private final Map<String, Cookie> cookies = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            for (Cookie cookie : list) {
                cookies.put(cookie.name() + "@" + cookie.domain() + cookie.path(), cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            Iterator<Cookie> iterator = cookies.values().iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                // Expired cookies are removed through the iterator during this walk; removing them
                // from the map directly while iterating would throw
                // ConcurrentModificationException.
                if (cookie.expiresAt() < now) {
                    iterator.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
