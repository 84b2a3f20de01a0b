/*
 * Pairs a query for whether back navigation is possible with the back action itself.
 */
package com.alveren.waltz.core.delegate;

public interface IWebviewBackListener {
    boolean canBack();

    void back();
}
