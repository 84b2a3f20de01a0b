/*
 * Wraps an OkHttp WebSocket: connect builds a client with 30-second connect and read timeouts and
 * opens the socket to the given URL. Send and close then act on that socket, so connect must run
 * first, because it is the only place the field is set.
 */
package com.cm.android.infors.vieweditor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * WebSocket处理类
 */

public class WsConncetion {

    private WebSocket ws;

    private WebSocketListener webSocketListener;

    private  void createWs(String url,WebSocketListener webSocketListener){

        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(url).build();

        this.webSocketListener=webSocketListener;

        ws =client.newWebSocket(request, webSocketListener);
        client.dispatcher().executorService().shutdown();

    }

    public void connect(String url,WebSocketListener webSocketListener){
        createWs(url,webSocketListener);
    }

    public void send(String message){
        ws.send(message);
    }

    public void close(){
        // 1000 is the WebSocket normal-closure code, and no reason text is sent.
        ws.close(1000, null);
    }
}
