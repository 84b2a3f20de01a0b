/*
 * Passes QR code work to the SDK's QR code manager and turns its results into this module's
 * callback interfaces. It covers checking whether the SDK recognises a scanned string, generating
 * a code, decrypting light-app codes, decrypting user, group and login codes, and confirming a
 * device login. Light-app results arrive as JSON text, which is parsed here into separate fields
 * before the callback fires. A static helper also decodes Base64 image text of the form
 * prefix,payload into a Bitmap. No state is held; each call makes its own SDK listener.
 */
package com.alveren.module.message.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.alveren.module.message.R;
import com.alveren.service.message.cmimlib.bean.nuc.GetQRCodeRes;
import com.alveren.service.message.core.fun.other.QRCodeManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.UserQRCode;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.SafeCall;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Description: 二维码处理中心
 */
@NBSInstrumented
public class QRCodeHandler {


    /**
     * 是否是 coco 二维码
     *
     * @param scanResult
     * @return
     */
    public boolean isCocoQrCode(String scanResult) {
        return CocoSDK.get().qrCodeManager().isCocoQrCode(scanResult);
    }

    /**
     * Base64编码转换为图片
     *
     * @param base64Str
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Str) {
        Bitmap bitmap = null;
        try {
            // Only the segment after the first comma is decoded. Input with no comma, a null
            // string or invalid Base64 throws inside the try, and the method then logs and returns
            // null.
            String splited[] = base64Str.split(",");
            byte[] decode = Base64.decode(splited[1], Base64.DEFAULT);
            bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(decode, 0, decode.length);
        } catch (Exception ex) {
            LogUtil.e("", ex);
        }
        return bitmap;
    }

    public static class QRCODE_VERSION {
        public static final String VERSION_1_0 = "1.0";
    }

    /**
     * 二维码的 type 标识
     */
    public static class QRCODE_TYPE {
        public static final String TYPE_OTHER = "0";
        public static final String TYPE_GROUP = "qr.group";
        public static final String TYPE_USER = "qr.user";
        public static final String TYPE_LOGIN = "uc.login";
        public static final String TYPE_HTTP = "4";
        public static final String TYPE_HTTPS = "5";
    }

    /**
     * Gets the fields parsed from a light-app QR payload; on success every argument is a String,
     * with absent keys given as empty strings.
     */
    public interface OpenLightAppCallBack {
        void onOpenLightAppSucc(String appId, String params, String serviceId, String appName, String icon, String options);

        void onOpenLightAppFail(String msg);
    }

    /**
     * 创建二维码回调
     */
    public interface GetQRCodeHandlerCallBack {
        void onGetQRCodeSuccess(Bitmap bitmap);

        void onGetQRCodeFail(String msg);
    }

    /**
     * 解析二维码回调
     */
    public interface DecryptQRCodeHandlerCallBack {
        void onUserQRCode(UserQRCode userQRCode);

        void onGroupQRCode(GroupInfo groupInfo);

        void onUserQRCodeV2(String userQRCode);

        void onGroupQRCodeV2(String groupQRCode);

        void onLoginQRCode(String loginQRCode);

        void onDecryptQRCodeFail(int errCode, String errMsg);
    }



    /**
     * 生成二维码接口 支持普通字符串、用户、群二维码
     *
     * @param version      版本号 版本
     * @param type         二维码类型
     * @param data         二维码数据源
     * @param callBack     回调
     */
    public void getQRCodeV2(String version, String type, final String data, final IResultListener<GetQRCodeRes> callBack) {
        // Both the result and the error are passed on unchanged through SafeCall, with 1 as given.
        CocoSDK.get().qrCodeManager().getQRCodeV2(version, type, data, new IResultListener<GetQRCodeRes>() {
            @Override
            public void onSuccess(GetQRCodeRes qrRes) {
                SafeCall.callSuccess(callBack,qrRes,1);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                SafeCall.callError(callBack,errorCode,errorMsg,1);
            }
        });
    }

    /**
     * 解析轻应用二维码
     *
     * @param scanResult
     * @param version
     * @param callBack
     */
    public void decryptQRCode(String scanResult, String version, final OpenLightAppCallBack callBack) {
        // Only decrypting happens on this path, so the creation callback does nothing.
        CocoSDK.get().qrCodeManager().decryptAppQrCode(scanResult, version, new QRCodeManager.AppQrCodeDecryptListener() {
            @Override
            public void onCreateAppQrCodeSuccess(String s) {
            }

            @Override
            public void onDecryptError(int errorCode, String errorMsg) {
                // Only the message reaches the caller; the error code is dropped.
                callBack.onOpenLightAppFail(errorMsg);
            }

            @Override
            public void onDecryptAppQrCodeSuccess(String s) {
                LogUtil.e("decryptQRCode", s);
                try {
                    Gson sGson = (new GsonBuilder()).disableHtmlEscaping().create();
                    JsonObject jsonData = sGson.fromJson(s, JsonObject.class);

                    // Each field defaults to empty, so a missing key is not an error; a key whose
                    // value is an object, an array or JSON null makes getAsString throw, which
                    // ends in the parse_error branch.
                    String action = "", appId = "", serviceId = "", appName = "", icon = "", options = "";
                    if (jsonData.has("action"))
                        action = jsonData.get("action").getAsString();
                    if (jsonData.has("appId"))
                        appId = jsonData.get("appId").getAsString();
                    if (jsonData.has("serviceId"))
                        serviceId = jsonData.get("serviceId").getAsString();
                    if (jsonData.has("appName"))
                        appName = jsonData.get("appName").getAsString();
                    if (jsonData.has("icon"))
                        icon = jsonData.get("icon").getAsString();
                    if (jsonData.has("options"))
                        options = jsonData.get("options").getAsString();

                    // Only the openLightApp action with a non-empty appId succeeds. For example,
                    // {"action":"openLightApp","appId":""} fails with appId_is_null, and
                    // {"action":"x"} fails with undefined_action.
                    if ("openLightApp".equals(action)) {
                        if (!TextUtils.isEmpty(appId)) {
                            String params = "";
                            // params is passed on as compact JSON text only when it is an object;
                            // a string or array value becomes the empty string.
                            if (jsonData.has("params") && jsonData.get("params").isJsonObject())
                                params = jsonData.get("params").getAsJsonObject().toString();
                            if (params == null) {
                                params = "";
                            }
                            callBack.onOpenLightAppSucc(appId, params, serviceId, appName, icon, options);
                        } else {
                            callBack.onOpenLightAppFail(ApplicationUtils.getResources().getString(R.string.appId_is_null));
                        }
                    } else {
                        callBack.onOpenLightAppFail(ApplicationUtils.getResources().getString(R.string.undefined_action));

                    }
                } catch (Exception e) {
                    // Empty input makes Gson return null, so the following has() throws; that case
                    // and malformed JSON both end here as parse_error.
                    LogUtil.e("decryptQRCode: "+e.toString());
                    callBack.onOpenLightAppFail(ApplicationUtils.getResources().getString(R.string.parse_error));
                }
            }
        });
    }


    /**
     * 解析二维码接口(支持用户二维码，群二维码/登录二维码)
     *
     * @param naKedQrCode     二维码字符串
     * @param platform        标识
     * @param decryptListener 结果回调
     */
    public void decryptQRCode(String naKedQrCode, String platform, final DecryptQRCodeHandlerCallBack decryptListener) {
        // This overload of the light-app decryptQRCode is chosen by callback type, so a bare null
        // callback argument makes the call ambiguous. The version literal equals
        // QRCODE_VERSION.VERSION_1_0. decryptListener is called without a null check, so it must
        // not be null.
        CocoSDK.get().qrCodeManager().scanQRCode(naKedQrCode, "1.0", platform, new QRCodeManager.QRCodeDecryptListener() {

            @Override
            public void onDecryptUserQRCodeSuccess(UserQRCode userQRCode) {
                decryptListener.onUserQRCode(userQRCode);
            }

            @Override
            public void onDecryptGroupQRCodeSuccess(GroupInfo groupInfo) {
                decryptListener.onGroupQRCode(groupInfo);
            }

            @Override
            public void onDecryptUserQRCodeSuccessV2(String qrCodeValue) {
                decryptListener.onUserQRCodeV2(qrCodeValue);
            }

            @Override
            public void onDecryptGroupQRCodeSuccessV2(String qrCodeValue) {
                decryptListener.onGroupQRCodeV2(qrCodeValue);
            }

            @Override
            public void onDecryptLoginQRCodeSuccess(String loginValue) {
                decryptListener.onLoginQRCode(loginValue);
            }

            @Override
            public void onDecryptError(int errCode, String errMsg) {
                decryptListener.onDecryptQRCodeFail(errCode, errMsg);
            }
        });
    }


    public interface ConfirmDeviceLoginCallBack {

        void onConfirmSuccess(String res);

        void onConfirmFail(String msg);
    }

    /**
     * 确定设备登录
     *
     * @param qrStr
     */
    public void confirmDeviceLogin(String qrStr, final ConfirmDeviceLoginCallBack confirmDeviceLoginCallBack) {
        // The server token is read when the call is made, so user info must already be set; with a
        // null callback, both outcomes are dropped without notice.
        CocoSDK.get().qrCodeManager().confirmQRCodeLogin("1.0", qrStr, CocoSDK.get().getUserInfo().getServerToken(), new IResultListener<String>() {
            @Override
            public void onSuccess(String res) {
                if (confirmDeviceLoginCallBack != null) {
                    confirmDeviceLoginCallBack.onConfirmSuccess(res);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (confirmDeviceLoginCallBack != null) {
                    confirmDeviceLoginCallBack.onConfirmFail(errMsg);
                }
            }
        });
    }
}
