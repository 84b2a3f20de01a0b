package com.alveren.service.message.core.fun.other;

import android.text.TextUtils;

import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.nuc.BaseQRCodeResult;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.cmimlib.bean.nuc.ScanQRCodeResult;
import com.alveren.service.message.cmimlib.bean.qrcode.QrCodeRes;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.UserQRCode;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.LogUtil;

/**
 * QR codes: codes of users, groups and PC logins are made and read by the NUC service
 * (/LoginApp/v1), light-app codes by coco-server (v2/qrcode-*). The NUC service issues a code
 * for the secret key applied for at init ("from"); what a scanned code is, is the type code it
 * was made with: qr.user, qr.group (data: the user or group id) or uc.login (data: the login id).
 * A coco code is one whose text points at the NUC service (Constant.WEB_NUC).
 */
public class QRCodeManager implements BaseManager {
    private static final String TAG = "QRCodeManager ";
    public static final String TYPE_USER = "qr.user";
    public static final String TYPE_GROUP = "qr.group";
    public static final String TYPE_LOGIN = "uc.login";
    /** App id sent when applying for the secret key. */
    static final String APP_ID = "coco";

    private final CocoSDK cocoSDK;
    /** Secret key from applySecretKey; codes made before it arrives are refused. */
    private volatile String secretKey;

    public QRCodeManager(CocoSDK cocoSDK) {
        this.cocoSDK = cocoSDK;
    }

    @Override
    public void init() {
        cocoSDK.nucRequest().applySecretKey(APP_ID, "1.0", new IResultListener<BaseQRCodeResult<String>>() {
            @Override
            public void onSuccess(BaseQRCodeResult<String> result) {
                if (result != null && result.isSuccess()) {
                    secretKey = result.getData();
                } else {
                    LogUtil.e(TAG, "applySecretKey refused ", result == null ? null : result.getMessage());
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e(TAG, "applySecretKey ", code, " ", errMsg);
            }
        });
    }

    @Override
    public void onLogout() {
        secretKey = null;
    }

    /**
     * Whether scanned text is a code of this app (it points at the NUC service).
     */
    public boolean isCocoQrCode(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(Constant.WEB_NUC)) {
            return false;
        }
        String host = Constant.WEB_NUC.endsWith("/") ? Constant.WEB_NUC.substring(0, Constant.WEB_NUC.length() - 1) : Constant.WEB_NUC;
        return text.startsWith(host);
    }

    /**
     * A code of the given type carrying data (no timed expiry).
     */
    public void getQRCodeV2(String version, String type, String data, IResultListener<GetQRCodeRes> listener) {
        if (TextUtils.isEmpty(secretKey)) {
            SafeCall.callError(listener, -1, "no secret key", 1);
            return;
        }
        cocoSDK.nucRequest().getQrCode(secretKey, type, data, "0", listener);
    }

    /**
     * Asks the NUC service what a scanned code is and hands its data to the matching callback.
     */
    public void scanQRCode(String nakedQrCode, String version, String platform, final QRCodeDecryptListener listener) {
        cocoSDK.nucRequest().scanQrCode(nakedQrCode, new IResultListener<BaseQRCodeResult<ScanQRCodeResult>>() {
            @Override
            public void onSuccess(BaseQRCodeResult<ScanQRCodeResult> result) {
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    listener.onDecryptError(result == null ? -1 : parseCode(result.getCode()),
                            result == null ? "" : result.getMessage());
                    return;
                }
                String typeCode = result.getData().getTypeCode();
                String data = result.getData().getData();
                if (TYPE_USER.equals(typeCode)) {
                    listener.onDecryptUserQRCodeSuccessV2(data);
                } else if (TYPE_GROUP.equals(typeCode)) {
                    listener.onDecryptGroupQRCodeSuccessV2(data);
                } else if (TYPE_LOGIN.equals(typeCode)) {
                    listener.onDecryptLoginQRCodeSuccess(data);
                } else {
                    listener.onDecryptError(-1, "unknown type " + typeCode);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                listener.onDecryptError(code, errMsg);
            }
        });
    }

    /**
     * Confirms a PC login (its id from a uc.login code) for the signed-in user.
     */
    public void confirmQRCodeLogin(String version, String loginId, String token, final IResultListener<String> listener) {
        cocoSDK.nucRequest().confirmQrCodeLogin(loginId, token, new IResultListener<BaseQRCodeResult<String>>() {
            @Override
            public void onSuccess(BaseQRCodeResult<String> result) {
                if (result != null && result.isSuccess()) {
                    SafeCall.callSuccess(listener, result.getData(), 1);
                } else {
                    SafeCall.callError(listener, result == null ? -1 : parseCode(result.getCode()),
                            result == null ? "" : result.getMessage(), 1);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }

    /**
     * A light-app code for json ({action, appId, params ...}).
     */
    public void createAppQrCode(String json, final AppQrCodeDecryptListener listener) {
        cocoSDK.qrCodeRequest().createAppQrCode(json, new IResultListener<QrCodeRes>() {
            @Override
            public void onSuccess(QrCodeRes res) {
                if (res != null && res.isSuccess()) {
                    listener.onCreateAppQrCodeSuccess(res.getData());
                } else {
                    listener.onDecryptError(res == null ? -1 : parseCode(res.getCode()), res == null ? "" : res.getMessage());
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                listener.onDecryptError(code, errMsg);
            }
        });
    }

    /**
     * The json a light-app code was made from.
     */
    public void decryptAppQrCode(String scanResult, String version, final AppQrCodeDecryptListener listener) {
        cocoSDK.qrCodeRequest().decryptQrCode(scanResult, version, new IResultListener<QrCodeRes>() {
            @Override
            public void onSuccess(QrCodeRes res) {
                if (res != null && res.isSuccess()) {
                    listener.onDecryptAppQrCodeSuccess(res.getData());
                } else {
                    listener.onDecryptError(res == null ? -1 : parseCode(res.getCode()), res == null ? "" : res.getMessage());
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                listener.onDecryptError(code, errMsg);
            }
        });
    }

    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public interface QRCodeDecryptListener {
        void onDecryptUserQRCodeSuccess(UserQRCode userQRCode);

        void onDecryptGroupQRCodeSuccess(GroupInfo groupInfo);

        void onDecryptUserQRCodeSuccessV2(String qrCodeValue);

        void onDecryptGroupQRCodeSuccessV2(String qrCodeValue);

        void onDecryptLoginQRCodeSuccess(String loginValue);

        void onDecryptError(int errCode, String errMsg);
    }

    public interface AppQrCodeDecryptListener {
        void onCreateAppQrCodeSuccess(String qrCode);

        void onDecryptAppQrCodeSuccess(String content);

        void onDecryptError(int errorCode, String errorMsg);
    }
}
