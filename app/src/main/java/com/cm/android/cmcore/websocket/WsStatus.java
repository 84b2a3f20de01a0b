/*
 * Integer codes for connection states, plus close codes 1000 and 1001 (WebSocket normal and
 * going-away closures) with their reason strings.
 */
package com.cm.android.cmcore.websocket;

public class WsStatus {

    public final static int DISCONNECTED = 1; //连接断开状态

    public final static int CONNECTED = 0;    //连接打开状态

    public final static int DEFAULT_CLOSE = 1000;

    public final static int UNUSUAL_CLOSE = 1001;

    public final static int RECONNECT = 3;

    public final static int CONNECTING = 2;

    public static final String DEFAULT_CLOSE_MSG = "default";

    public static final String UNUSUAL_CLOSE_MSG = "unusual";

}
