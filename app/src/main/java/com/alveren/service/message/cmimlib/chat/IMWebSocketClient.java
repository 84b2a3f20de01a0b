/*
 * Keeps one process-wide WebSocket connection to the IM server, built with the nv-websocket-client
 * library, and relays decoded protobuf messages and state changes to a single listener. connect
 * opens the socket asynchronously. NVWebSocketListener callbacks record each outcome through
 * setConnectStatus and schedule reconnects. Reconnects run on a dedicated HandlerThread, and a
 * NetworkDetector listener also asks for a reconnect when the network comes back. The clientSwitch
 * flag gates every reconnect path: connect sets it and close clears it. sendMessage writes
 * protobuf messages to the current socket as binary frames.
 */
package com.alveren.service.message.cmimlib.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.neovisionaries.ws.client.HostnameUnverifiedException;
import com.neovisionaries.ws.client.OpeningHandshakeException;
import com.neovisionaries.ws.client.StatusLine;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class IMWebSocketClient {

    private static final String TAG = "IMWebSocketClient ";
    /**
     * Passed to createSocket as the connect timeout in milliseconds.
     */
    private static final int DEFAULT_SOCKET_CONNECT_TIMEOUT = 5000;//连接超时5秒

    /**
     * Delays in milliseconds for postDelayed. The value 0 is used after a disconnect or when the
     * network returns. The 5000 value is used after a connect error or when no network is
     * available.
     */
    private static final int DEFAULT_SOCKET_RECONNECT_IMMEDIATE_INTERVAL = 0;//立即发起重连
    private static final int DEFAULT_SOCKET_RECONNECT_INTERVAL = 5000;//重连尝试间隔时间
    /**
     * Query parameter names whose values form the idempotence code in guardIdempotent.
     */
    private static final String IDEMPOTENT_KEY_1 = "token";
    private static final String IDEMPOTENT_KEY_2 = "userId";
    /**
     * Only connection states are stored here; NETWORK_FAIL and NETWORK_AVAILABLE pass through
     * setConnectStatus without being assigned.
     */
    private ConnectStatus mConnectStatus = ConnectStatus.CONNECT_DISCONNECTED;
    private WeakReference<NetworkDetector> mNetworkDetectorWeakRef;
    /**
     * Started once in the constructor; each reconnect Runnable, and so each reconnect-triggered
     * connect, runs on this thread's looper.
     */
    private HandlerThread mReconnectHandlerThread;
    private Handler mReconnectHandler;
    private IMWebSocketListener mWebSocketListener;
    public enum ConnectStatus{
        CONNECT_DISCONNECTED,
        CONNECT_SUCCESS,
        CONNECTING,//交由WebSocket异步连接
        CONNECT_FAIL,
        NETWORK_FAIL,
        NETWORK_AVAILABLE,
    }

    /**
     * Callbacks are invoked from setConnectStatus on whichever thread calls it: a socket thread,
     * the reconnect thread, or the network detector's thread.
     */
    public interface IMWebSocketListener{
        void onProtoMessage(MessageProtocol.Message msg);
        void onConnected();
        void onConnecting();
        void onDisconnected();
        void onConnectFail();
        void onNetworkFail();
        void onNetworkAvailable();
    }

    public ConnectStatus getConnectStatus() {
        return mConnectStatus;
    }

    // 网络状态只通知监听者，不改变连接状态
    private synchronized void setConnectStatus(ConnectStatus status) {

        switch (status) {
            case NETWORK_FAIL:
                LogUtil.i(TAG,"setConnectStatus: NETWORK_FAIL");
                if (mWebSocketListener!=null) {
                    mWebSocketListener.onNetworkFail();
                }
                break;
            case NETWORK_AVAILABLE:
                LogUtil.i(TAG,"setConnectStatus: NETWORK_AVAILABLE");
                if (mWebSocketListener!=null) {
                    mWebSocketListener.onNetworkAvailable();
                }
                break;
            case CONNECTING:
                LogUtil.i(TAG,"setConnectStatus: CONNECTING");
                mConnectStatus = status;
                if (mWebSocketListener !=null) {
                    mWebSocketListener.onConnecting();
                }
                break;
            case CONNECT_DISCONNECTED:
                LogUtil.i(TAG,"setConnectStatus(): CONNECT_DISCONNECTED");
                mConnectStatus = status;
                if (mWebSocketListener!=null) {
                    mWebSocketListener.onDisconnected();
                }
                break;
            case CONNECT_FAIL:
                LogUtil.i(TAG,"setConnectStatus(): CONNECT_FAIL");
                mConnectStatus = status;
                if (mWebSocketListener!=null) {
                    mWebSocketListener.onConnectFail();
                }
                break;
            case CONNECT_SUCCESS:
                LogUtil.i(TAG,"setConnectStatus: CONNECT_SUCCESS");
                mConnectStatus = status;
                if (mWebSocketListener!=null) {
                    mWebSocketListener.onConnected();
                }
                break;
        }
    }

    public void setWebSocketListener(IMWebSocketListener listener){
        this.mWebSocketListener = listener;
    }

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    private static volatile IMWebSocketClient instance;
    private WebSocket mWebSocket;
    /**
     * URL and Context from the last connect, kept so executeReconnect can repeat it.
     */
    private String mConnectCacheURL;
    private Context mConnectCacheContext;
    /**
     * True from connect until close; every reconnect path checks it before acting.
     */
    private boolean clientSwitch = false;

    private NetworkDetector.INetworkDetectorListener mNetworkDetectorListener;

    private IMWebSocketClient() {
        mReconnectHandlerThread = new HandlerThread("websocketReconnect");
        mReconnectHandlerThread.start();
    }

    public static IMWebSocketClient getInstance() {
        if (instance == null) {
            synchronized (IMWebSocketClient.class) {
                if (instance == null) {
                    instance = new IMWebSocketClient();
                }
            }
        }
        return instance;
    }


    /**
     * Empty at start and after close. A computed code always contains the Base64 of text with "_",
     * so it is never empty and the first guarded connect after close always proceeds.
     */
    private String mIdempotentCode = "";

    /**
     * Callers that pass guardIdempotent=true skip duplicate connects; executeReconnect passes
     * false so it always rebuilds the socket.
     */
    public synchronized void connect(String url, Context context,boolean guardIdempotent) {
        if(guardIdempotent){
            if (guardIdempotent(url)) return;
        }
        LogUtil.i(TAG,"开始连接Websocket");

        mConnectCacheURL = url;
        mConnectCacheContext = context;
        // Drops the previous socket before a new one replaces it, and clears its listeners so its
        // disconnect does not change status or schedule a reconnect.
        disconnect();
        try {
            // Set before the socket exists so its callbacks already see reconnects as allowed.
            clientSwitch = true;
            mWebSocket = new WebSocketFactory().createSocket(url, DEFAULT_SOCKET_CONNECT_TIMEOUT);
            mWebSocket.addHeader("User-Agent", UserAgentUtil.getInstance().getUA());
            mWebSocket.addListener(new NVWebSocketListener());
            mWebSocket.connectAsynchronously();
            setConnectStatus(ConnectStatus.CONNECTING);
            mNetworkDetectorWeakRef = new WeakReference<>(NetworkDetector.getInstance(context));
            // Removes the previous listener first so repeated connects do not stack duplicate
            // network callbacks.
            if(mNetworkDetectorListener!=null){
                mNetworkDetectorWeakRef.get().removeListener(mNetworkDetectorListener);
            }
            mNetworkDetectorWeakRef.get().addListener(getNetworkDetectorListener());
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG,"WebSocket create failed, " + e);
        } catch (IOException e) {
            LogUtil.e(TAG,"Failed to create a socket. Or, HTTP proxy handshake or SSL handshake failed. " + e);
        }

    }

    // 相同 token 与 userId 的连接正在建立或已建立时不再重复连接
    private boolean guardIdempotent(String url) {

        // A missing parameter becomes the text "null" in the concatenation, so a URL without a
        // token and another without a token but with the same userId produce the same code. The
        // new code is stored even though the connection has not succeeded yet.
        Uri uri = Uri.parse(url);
        String token = uri.getQueryParameter(IDEMPOTENT_KEY_1);
        String userId = uri.getQueryParameter(IDEMPOTENT_KEY_2);
        String nextIdempotentCode = Base64.encodeToString((token + "_" + userId).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        if(mIdempotentCode.equals(nextIdempotentCode) &&
                (getConnectStatus()==ConnectStatus.CONNECTING||
                        getConnectStatus()==ConnectStatus.CONNECT_SUCCESS)
        ){
            LogUtil.w(TAG, "guardValidNIdempotent(), 当前连接已经创建并且幂等");
            return true;
        }
        mIdempotentCode = nextIdempotentCode;
        LogUtil.i(TAG, "guardValidNIdempotent(), setIdempotentCode: ", nextIdempotentCode);
        return false;
    }

    private NetworkDetector.INetworkDetectorListener getNetworkDetectorListener() {
        // Builds a fresh listener on each call and stores it in the field, so connect can remove
        // exactly this instance later.
        mNetworkDetectorListener = new NetworkDetector.INetworkDetectorListener() {


            @Override
            public void onAvailable() {
                LogUtil.i(TAG, "NetworkDetectorListener onAvailable:");
                setConnectStatus(ConnectStatus.NETWORK_AVAILABLE);
                // Reconnects immediately only when no connection exists or is being made and close
                // has not been called; CONNECTING and CONNECT_SUCCESS are left alone.
                if ((getConnectStatus()==ConnectStatus.CONNECT_DISCONNECTED ||
                        getConnectStatus()==ConnectStatus.CONNECT_FAIL) && clientSwitch) {
                    reconnect(true);
                }
            }

            @Override
            public void onLost() {
                LogUtil.i(TAG, "NetworkDetectorListener onLost:");
                // Only notifies; reconnection then waits for onAvailable or for the socket's own
                // disconnect callback.
                setConnectStatus(ConnectStatus.NETWORK_FAIL);
            }

            @Override
            public void onCapabilitiesChanged(int networkType) {
                LogUtil.i(TAG, "NetworkDetectorListener onCapabilitiesChanged: networkType=", networkType);
            }
        };
        return mNetworkDetectorListener;
    }

    /**
     * Keeps mWebSocket non-null after disconnecting, so executeReconnect can still pass its null
     * check. Clearing listeners first means this socket's onDisconnected never fires.
     */
    private void disconnect() {
        if (mWebSocket == null) return;
        mWebSocket.clearListeners();
        mWebSocket.disconnect();
    }

    public void close() {
        LogUtil.i(TAG,"关闭连接Websocket");

        // Cleared first so any reconnect Runnable already posted exits in executeReconnect.
        clientSwitch = false;
        mIdempotentCode = "";
        // Set here by hand because disconnect clears the listeners and no onDisconnected callback
        // will arrive.
        setConnectStatus(ConnectStatus.CONNECT_DISCONNECTED);
        disconnect();
    }

    /**
     * Runs on the library's threads; each state change goes through the synchronized
     * setConnectStatus.
     */
    class NVWebSocketListener extends WebSocketAdapter {

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            LogUtil.i(TAG, "onConnected:");
            setConnectStatus(ConnectStatus.CONNECT_SUCCESS);
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            LogUtil.i(TAG, "onConnectError:");
            // Records the failure first; the retry follows after 5 seconds, and only while
            // clientSwitch is true.
            setConnectStatus(ConnectStatus.CONNECT_FAIL);
            if (exception instanceof OpeningHandshakeException) {
                LogUtil.e(TAG,"A violation against the WebSocket protocol was detected during the opening handshake. " + exception);
                OpeningHandshakeException handshakeException = (OpeningHandshakeException) exception;
                StatusLine statusLine = handshakeException.getStatusLine();
                LogUtil.e("=== Status Line ===");
                LogUtil.e("HTTP Version  = %s\n", statusLine.getHttpVersion());
                LogUtil.e("Status Code   = %d\n", statusLine.getStatusCode());
                LogUtil.e("Reason Phrase = %s\n", statusLine.getReasonPhrase());

                Map<String, List<String>> headers = handshakeException.getHeaders();
                LogUtil.e("=== HTTP Headers ===");
                for (Map.Entry<String, List<String>> headerKv : headers.entrySet()) {
                    String name = headerKv.getKey();
                    List<String> values = headerKv.getValue();
                    if (values == null || values.size() == 0) {
                        LogUtil.e(name);
                    } else {
                        for (String value : values) {
                            LogUtil.e("%s: %s\n", name, value);
                        }
                    }
                }
                // The server refused the token: the SDK signs in again and connects with the new one.
                if (statusLine.getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CocoSDK.get().socketUnAuthorized();
                }
            } else if (exception instanceof HostnameUnverifiedException) {
                LogUtil.e(TAG,"The certificate of the peer does not match the expected hostname. " + exception);
            } else {
                LogUtil.e(TAG,"ReasonCode: " + exception.getError());
            }

            if (clientSwitch)
                reconnect(false);
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame,
                                   boolean closedByServer)
                throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            LogUtil.i(TAG, "onDisconnected: closedByServer=", closedByServer);
            setConnectStatus(ConnectStatus.CONNECT_DISCONNECTED);

            // An unexpected disconnect retries at once through the 0 ms delay.
            if (clientSwitch)
                reconnect(true);
        }

        @Override
        public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            super.onBinaryFrame(websocket, frame);
            byte[] data = frame.getPayload();
            // A payload of 20 bytes or fewer is not parsed: a 20-byte frame is dropped and a
            // 21-byte frame is decoded. Parse errors are logged and not rethrown, so the
            // connection stays open.
            if (data.length <= 20) {
                LogUtil.w(TAG, "onBinaryFrame: receive non protobuf msg");
                return;
            }
            try {
                LogUtil.i(TAG, "onBinaryFrame: receive protobuf msg");
                MessageProtocol.Message msg = MessageProtocol.Message.parseFrom(data);
                if(mWebSocketListener!=null){
                    mWebSocketListener.onProtoMessage(msg);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            }

        }
        
        @Override
        public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onError(websocket, cause);
            // Only logs; connection state is changed by onConnectError and onDisconnected.
            LogUtil.e(TAG, "onError: cause=", cause.getError());
        }
    }


    public void sendMessage(MessageProtocol.Message msg) {
            LogUtil.i(TAG, "sendMessage: entireMsgId=" + msg.getEntireMsgId() + ", messageId="
                    + msg.getMessageId());

            // Serializes into memory and sends the whole array as one binary frame; with no socket
            // created yet, the message is dropped.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                msg.writeTo(stream);
            } catch (IOException e) {
                LogUtil.e(TAG, e);
            }

            if (mWebSocket != null) {
                mWebSocket.sendBinary(stream.toByteArray());
            }
    }

    /**
     * Each call posts another Runnable, so several reconnects can be queued; executeReconnect
     * re-checks the state each time, and all but the first usually return early.
     */
    private void reconnect(boolean immediate) {
        int intervalTime = DEFAULT_SOCKET_RECONNECT_INTERVAL;
        if (immediate) {
            intervalTime = DEFAULT_SOCKET_RECONNECT_IMMEDIATE_INTERVAL;
        }
        mReconnectHandler = getReconnectHandler();
        mReconnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                executeReconnect();
            }
        }, intervalTime);
    }

    /**
     * Checks run in order: the client is still switched on, a closed and idle socket exists, the
     * network is up, and the URL and Context are cached. If the network is down, the method
     * schedules itself again after 5 seconds.
     */
    private void executeReconnect() {
        if (!clientSwitch) {
            LogUtil.w(TAG, "不触发重连Websocket，clientSwitch=false");
            return;
        }
        if (mWebSocket == null || mWebSocket.isOpen() || getConnectStatus() == ConnectStatus.CONNECTING ) {
            if (mWebSocket != null) {
                LogUtil.w(TAG, "不触发重连Websocket，mWebSocket.isOpen=", mWebSocket.isOpen(),
                        " isConnecting=", getConnectStatus() == ConnectStatus.CONNECTING);
            } else {
                LogUtil.w(TAG, "不触发重连Websocket，mWebSocket == null");
            }

            return;
        }
        if(!mNetworkDetectorWeakRef.get().isNetworkConnected()){
            LogUtil.i(TAG, "当前网络不可触达，稍后再次触发重连Websocket");
            reconnect(false);
            return;
        }
        if (mConnectCacheContext != null && mConnectCacheURL != null) {
            LogUtil.i(TAG, "触发重连Websocket");

            connect(mConnectCacheURL, mConnectCacheContext,false);
        } else {
            LogUtil.e(TAG, "触发重连Websocket失败，mConnectCacheContext=", mConnectCacheContext, " mConnectCacheURL=", mConnectCacheURL);
        }

    }

    /**
     * Lazily creates one Handler bound to the reconnect thread's looper and reuses it for every
     * later reconnect.
     */
    private Handler getReconnectHandler() {
        if (mReconnectHandler != null) {
            return mReconnectHandler;
        }
        return mReconnectHandler = new Handler(mReconnectHandlerThread.getLooper());
    }

}
