/*
 * Key-value storage plus path lookups. set and remove change values, and get takes a default_value
 * string and returns an Object. info returns a String directly, while the home and log path
 * queries answer through callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzStorageDelegate {

    void getLappHomePath(final String callbackId);

    void getLappLogPath(final String callbackId);

    void clear(final String caller);

    Object get(final String key, String default_value);

    String info(String text, String arg);

    void remove(final String key, final String caller);

    void set(final String key, final String value);

    void enumeratorInfoAtPath(String params, String callbackId);
}
