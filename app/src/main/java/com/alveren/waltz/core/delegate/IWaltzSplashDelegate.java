/*
 * Single no-argument callback for leaving the splash stage.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzSplashDelegate {
    void splashOut();
}
