/*
 * Single share trigger with no arguments; the header delegate accepts one through
 * setIWaltzShareDelegate.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzShareDelegate {
    void share();
}
