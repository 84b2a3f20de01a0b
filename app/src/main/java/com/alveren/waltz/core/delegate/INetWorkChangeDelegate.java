/*
 * Listener told when network connectivity is gained or lost, with no details about the connection.
 */
package com.alveren.waltz.core.delegate;

public interface INetWorkChangeDelegate {
    void onConnected();

    void onDisConnected();
}
