/*
 * Receives a name string for a notice through a single setter that returns nothing.
 */
package com.alveren.waltz.core.delegate;

public interface IWaltzNoticeDelegate {
    void setNoticeName(String name);
}
