/*
 * Receives the outcome of a token check as a boxed Boolean, so the value may also be null.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzCheckTokenDelegate {
    void checkResult(Boolean success);
}
