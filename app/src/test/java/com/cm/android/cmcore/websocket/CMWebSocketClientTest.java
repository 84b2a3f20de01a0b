/*
 * Opens a socket through CMWebSocketClient to a ViewEditorSocket started in the test and checks
 * two request and reply pairs. The device info sent on open is answered with an ack that echoes
 * the deviceId and a page count of 0. A pageInfo without a view tree is answered with an error.
 * Replies are queued from the listener and polled with a ten-second limit, and the server is
 * stopped even if an assertion fails.
 */
package com.cm.android.cmcore.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cm.android.cmcore.cmnet.CMWebSocketClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import stubserver.ViewEditorSocket;

/** A socket made by the factory exchanges text messages with a server. */
@RunWith(RobolectricTestRunner.class)
public class CMWebSocketClientTest {

    @Test
    public void sendsAndReceivesText() throws Exception {
        ViewEditorSocket server = ViewEditorSocket.start();
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        try {
            WebSocket socket = CMWebSocketClient.getInstance().createWebSocket(server.url(), new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    // Sending from onOpen means the first message goes out only after the
                    // handshake has completed.
                    webSocket.send("{\"messageType\":\"deviceInfo\",\"deviceId\":\"d1\"}");
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    replies.add(text);
                }
            });
            assertEquals("{\"messageType\":\"ack\",\"deviceId\":\"d1\",\"pages\":0}", replies.poll(10, TimeUnit.SECONDS));
            socket.send("{\"messageType\":\"pageInfo\",\"deviceId\":\"d1\",\"body\":{}}");
            assertEquals("{\"messageType\":\"error\",\"msg\":\"page without viewTree\"}", replies.poll(10, TimeUnit.SECONDS));
            // WsStatus supplies the close code and reason; OkHttp's close returns true when a
            // graceful close was started.
            assertTrue(socket.close(WsStatus.DEFAULT_CLOSE, WsStatus.DEFAULT_CLOSE_MSG));
        } finally {
            server.stop();
        }
    }
}
