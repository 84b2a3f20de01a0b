/*
 * Singleton that opens OkHttp WebSockets through the NBS instrumentation. It uses its own static
 * OkHttp builder, separate from the one CMRetrofitClient configures, so interceptors must be added
 * here as well.
 */
package com.cm.android.cmcore.cmnet;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

@NBSInstrumented
public class CMWebSocketClient {
    /**
     * Shared by all instances; interceptors added here affect only sockets created afterwards.
     */
    private static OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder();
    private static volatile CMWebSocketClient sNewInstance;
    public void configureOkHttpClient(Interceptor interceptor) {
        defaultHttpClient.addInterceptor(interceptor);
    }

    public WebSocket createWebSocket(String url,WebSocketListener webSocketListener){
        return initializeWebSocketClient(url, webSocketListener);
    }

    /**
     * A new client is built from the builder for each socket; newWebSocket starts connecting at
     * once and reports events to the listener.
     */
    private WebSocket initializeWebSocketClient(String url,WebSocketListener webSocketListener){
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = defaultHttpClient instanceof OkHttpClient.Builder
                ? NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) defaultHttpClient) :
                defaultHttpClient.build();
        return client instanceof OkHttpClient ? NBSOkHttp3Instrumentation.newWebSocket(
                (OkHttpClient) client, request, webSocketListener) : client.newWebSocket(request, webSocketListener);
    }

    public static CMWebSocketClient getInstance() {
        if(sNewInstance == null){
            synchronized (CMWebSocketClient.class){
                if(sNewInstance == null){
                    sNewInstance = new CMWebSocketClient();
                }
            }
        }
        return sNewInstance;
    }
}
