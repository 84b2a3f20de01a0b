/*
 * Routes scanned QR code text to a handler chosen by the integer "qrtype" field in the text's
 * JSON. Callers register one handler per type, then pass raw content to handleQrCode, which parses
 * the type and hands the unchanged content to that type's handler. Registration must come before
 * handling for a code to be dispatched.
 */
package com.alveren.modimbase.qrcode;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

/**
 * im二维码管理器
 */

public class ImQrCodeMgr {
    public static final int OTHER = 0;
    public static final int JOIN_GROUP = OTHER + 1;
    public static final int MINTYPE = OTHER;
    /**
     * MINTYPE and MAXTYPE bound registration, so a new type constant must lie inside this range.
     */
    public static final int MAXTYPE = JOIN_GROUP;
    public static ImQrCodeMgr getInstance() {
        return ImQrCodeMgr.SingleHolder.instance;
    }

    public ImQrCodeMgr() {}
    static class SingleHolder {
        public static ImQrCodeMgr instance = new ImQrCodeMgr();
    }

    public interface IQrCodeHandler {
        void onHandleQrCode(int type, String content);
    }

    Map<Integer, IQrCodeHandler> handlerMap = new HashMap<>();
    /**
     * Types outside 0..1 are dropped silently; registering a type again replaces its earlier
     * handler.
     */
    public void registerQrCodeHanlder(int type, IQrCodeHandler handler) {
        if (type < MINTYPE || type > MAXTYPE) {
            return;
        }
        handlerMap.put(type, handler);
    }

    public void handleQrCode(String content) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        int type = OTHER;
        try {
            QrCodeType qrCodeType = gson.fromJson(content, QrCodeType.class);
            // Empty or null content parses to null; keep the default type then
            if (qrCodeType != null) {
                // A JSON object without "qrtype" leaves the field at 0, i.e. OTHER.
                type = qrCodeType.qrtype;
            }
        } catch (JsonSyntaxException e) {
        }
        // A parsed type with no handler, such as 5, is ignored.
        if (handlerMap.containsKey(type)) {
            handlerMap.get(type).onHandleQrCode(type, content);
        }
    }

    static class QrCodeType {
        public int qrtype;
    }
}
