/*
 * Single entry point that starts an interactive liveness flow from a params string, without a
 * callbackId.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzInteractiveLivenessDelegate {
    void openInteractiveLiveness(String params);
}
