/*
 * Declares the editor contract of sending and closing, plus nested callback types for socket
 * events and for successful results.
 */
package com.cm.android.infors.vieweditor;

/**
 * 在线编辑器接口定义
 * 处理与服务端的通信
 */
public interface IViewEditor {


    interface MessageType {
        /**
         * WsJsonFactory compares against this value to decide whether a message gets a body.
         */
        String PAGE = "pageInfo";//页面
        String DEVICE = "deviceInfo";//设备信息
    }


    /**
     * WebSocket事件处理回调接口
     */
    interface WsHandle {
        void onOpen();

        void onDisconnect(Throwable errMsg);

        void onSendMessageSuccess();
    }


    interface OnSuccess {
        void onSuccess(String message);
    }


    void send(String message);

    void close();

}
