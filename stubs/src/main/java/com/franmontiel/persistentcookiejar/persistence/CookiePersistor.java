// Stand-in for PersistentCookieJar's persistence.CookiePersistor: the durable store behind a PersistentCookieJar.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    /**
     * Stores the cookies, replacing any stored one with the same identity.
     */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
