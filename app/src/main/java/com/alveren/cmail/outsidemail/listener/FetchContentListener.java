/*
 * A callback that gets either the fetched message or a failure text.
 */
package com.alveren.cmail.outsidemail.listener;

import javax.mail.Message;

public interface FetchContentListener {
    void onSuccess(Message message);

    void onFailed(String msg);
}
