/*
 * Runs one editor session over a WebSocket opened through WsConncetion. When the socket opens, the
 * device description from WsJsonFactory is sent before the WsHandle is told. Page trees and other
 * messages go out through send, which reports success to the handle right after passing the text
 * on. A normal close and a failure both reach handle.onDisconnect, with null for the close and the
 * error for the failure.
 */
package com.cm.android.infors.vieweditor;

import android.content.Context;

import com.cm.android.infors.core.InforsConfig;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 在线编辑器连接: once the socket is open it introduces the device, then sends page view trees.
 */
public class ViewEditor implements IViewEditor {

    private final WsConncetion connection = new WsConncetion();
    private final WsJsonFactory jsonFactory;
    private final WsHandle handle;

    public ViewEditor(Context context, InforsConfig config, WsHandle handle) {
        this.jsonFactory = new WsJsonFactory(context, config);
        this.handle = handle;
    }

    public void connect(String url) {
        connection.connect(url, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send(jsonFactory.getDeviceInfoJson());
                handle.onOpen();
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                handle.onDisconnect(null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                handle.onDisconnect(t);
            }
        });
    }

    /**
     * Sends the current page: its view tree (JSON text) and the URL of its screenshot.
     */
    public void sendPage(String viewTree, String imgUrl) {
        // The view tree and screenshot URL are wrapped in a message tagged MessageType.PAGE before
        // sending.
        send(jsonFactory.jsonFactory(MessageType.PAGE, viewTree, imgUrl));
    }

    @Override
    public void send(String message) {
        connection.send(message);
        handle.onSendMessageSuccess();
    }

    @Override
    public void close() {
        connection.close();
    }
}
