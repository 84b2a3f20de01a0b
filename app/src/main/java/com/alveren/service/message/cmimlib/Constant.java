package com.alveren.service.message.cmimlib;

/**
 * Server addresses of the IM SDK. They are plain static fields so that the environment switch
 * (ConfigMgr.setSocketServerIpPort) and tests can point them elsewhere.
 */
public class Constant {

    /** coco-server REST base; request paths are relative to it. */
    public static String WEBURL_1_2 = "https://chat.corp.example/coco-server/";
    /** The IM WebSocket (protobuf frames); MsgConnector appends the token/userId query. */
    public static String WEBSOCKETURL_1_2 = "wss://chat.corp.example/iocp-msg-engine/websocket";
    /** File service base for the absolute /cos-upload paths. */
    public static String WEB_FILE = "https://chat.corp.example/";
    /** NUC login service (QR-code PC login). */
    public static String WEB_NUC = "https://msg.host.example/";
    public static String WEB_HOMEPAGE = "https://chat.corp.example/homepage/";
    public static String WEB_FACE_RECOGNITION = "https://chat.corp.example/face-recognition/";
}
