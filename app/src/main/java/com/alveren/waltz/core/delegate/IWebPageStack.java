/*
 * Page navigation in the web container: go back, exit, push a new URL, or replace the current
 * page.
 */
package com.alveren.waltz.core.delegate;

public interface IWebPageStack {
    void webGoBack();

    void exitWaltz();

    void pushStack(final String callbackUrl);

    void replacePage(final String callbackUrl);
}
