/*
 * Gives the page two QR entry points. scan opens the shared empty activity through ARouter with
 * module "WZScanner" and the callback id. recognizeQRCodeImage decodes a QR code from base64 image
 * data in the request and returns the result JSON synchronously.
 */
package com.alveren.service.message.cmimlib.hybee;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.service.message.core.util.JSONUtils;
import com.fenlelia.androidcommonutils.qrcode.QRCodeHandler;

import java.io.Serializable;

import org.json.JSONObject;

public class WZScanner implements Serializable {

    @JavascriptInterface
    public void scan(final String originalData, final String callBackId) {
        ARouter.getInstance().build("/app/EmptyActivity")
                .withString("module", "WZScanner")
                .withString("option", callBackId)
                .navigation();
    }



    @JavascriptInterface
    public JSONObject recognizeQRCodeImage(final String originalData) {
        // A new QRCodeHandler is created for each call; the base64 payload is extracted from the
        // raw request string before parsing.
        QRCodeHandler handler = new QRCodeHandler();
        // 处理二维码信息
        return JSONUtils.generateQrCodeResultJson(handler.parseQrCode(JSONUtils.getBase64Data(originalData)));
    }

}
