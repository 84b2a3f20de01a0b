/*
 * Single callback fired when a page finishes, taking no arguments.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzWebViewPageFinish {
    void onAbsPageFinish();
}
