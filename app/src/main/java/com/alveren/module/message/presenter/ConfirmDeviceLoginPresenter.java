/*
 * Confirms a QR code login for another device by passing the token to a QRCodeHandler and
 * forwarding its success or failure to the caller's listener.
 */
package com.alveren.module.message.presenter;

import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.util.SafeCall;

/**
 * 二维码登录presenter
 */

public class ConfirmDeviceLoginPresenter {

    private QRCodeHandler qrCodeHandler;

    public void loginDevice(String token, IResultListener<String> listener) {
        // The handler is created on the first call and reused after that.
        if (qrCodeHandler == null)
            qrCodeHandler = new QRCodeHandler();
        qrCodeHandler.confirmDeviceLogin(token, new QRCodeHandler.ConfirmDeviceLoginCallBack() {
            @Override
            public void onConfirmSuccess(String message) {
                SafeCall.callSuccess(listener, message, 1);

            }

            @Override
            public void onConfirmFail(String msg) {
                // A failure is always reported with code -1 and the handler's message.
                SafeCall.callError(listener, -1, msg, 1);
            }
        });
    }
}
