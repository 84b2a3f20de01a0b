// Stand-in for PersistentCookieJar's ClearableCookieJar: an OkHttp cookie jar that can drop its cookies.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /**
     * Drops the session cookies; the persisted ones stay.
     */
    void clearSession();

    /**
     * Drops every cookie, persisted ones included.
     */
    void clear();
}
