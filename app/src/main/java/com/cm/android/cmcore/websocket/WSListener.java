/*
 * WebSocket event callbacks with empty default bodies, so subclasses override only the events they
 * need.
 */
package com.cm.android.cmcore.websocket;

import okhttp3.Response;

import okio.ByteString;

public abstract class  WSListener {

    public void onOpen(Response response){}

    public void onMessage(String text){}

    public void onMessage(ByteString bytes){}

    public void onClosing(int code, String reason){}

    public void onClosed(int code, String reason){}

    public void onFailure(Throwable t, Response response){}

    public void onReconnect(){}


}
