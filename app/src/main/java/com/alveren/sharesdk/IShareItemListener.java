/*
 * ShareManager reports share outcomes, cancellation and colleague-share requests through these
 * callbacks.
 */
package com.alveren.sharesdk;

public interface IShareItemListener {
    void shareDataMsg(String msg);

    void cancel(String msg);

    void goShare(String extraData);
}
