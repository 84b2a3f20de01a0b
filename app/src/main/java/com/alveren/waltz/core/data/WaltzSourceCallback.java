/*
 * Two-outcome listener: success carries the typed result, fail a message that may be empty.
 */
package com.alveren.waltz.core.data;

public interface WaltzSourceCallback<T> {

    void success(T t);

    void fail(String errorMsg);

}
