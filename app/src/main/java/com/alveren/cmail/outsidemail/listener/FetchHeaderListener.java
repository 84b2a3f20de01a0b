/*
 * A callback that gets fetched messages keyed by Long values, or an error signal.
 */
package com.alveren.cmail.outsidemail.listener;

import java.util.HashMap;

import javax.mail.Message;

public interface FetchHeaderListener {

    void fetchSuccess(HashMap<Long, Message> map);

    void fetchError();
}
