/*
 * Obtains the host platform configuration from the Waltz singleton, parses it with Gson, stores it
 * through the ORM operation, and serves individual settings from that stored copy. Most
 * asynchronous accessors read the stored PlatFormConfig first. When the section they need is
 * missing, they call getHostPlatformConfig and answer from the fresh result through SafeCall. The
 * plain-return getters read storage only and never fetch. Most failures reach listeners as code 0
 * with an empty message and callback thread 1. The pad check also downloads a file named by
 * PadUtils and looks for the device name in its text.
 */
package com.alveren.service.message.core.fun.other;

import android.os.Build;
import android.text.TextUtils;

import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.cmimlib.orm.dao.IHostPlatFormConfigOperation;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.PlatFormConResult;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.PadUtils;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.delegate.IHostPlatformConfigDelegate;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class HostPlatFormConfigManager implements BaseManager {

    private CocoSDK mCocoSDK;

    public HostPlatFormConfigManager(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
    }


    /**
     * The delegate reports the result. Success goes on to parsing, and fail reports code 0, an
     * empty message and thread 1. The listener is called without a null check, so callers must
     * pass one.
     */
    public void getHostPlatformConfig(final HostPlatformConfigListener listener) {
        Waltz.getSingleton().getHostPlatformConfig(new IHostPlatformConfigDelegate() {
            @Override
            public void success(String s) {
                handleHostPlatformConfig(s, listener);
            }

            @Override
            public void fail() {
                LogUtil.e("  getHostPlatformConfig  fail ");
                listener.onError(0, "", 1);
            }
        });

    }

    /**
     * Parses in two stages: the response is a PlatFormConResult whose data field is itself a JSON
     * string, and that string is parsed again into PlatFormConfig. An empty response and an empty
     * data field both end in emptyData.
     */
    private void handleHostPlatformConfig(String response, HostPlatformConfigListener listener) {
        LogUtil.d("  getHostPlatformConfig  s = ", response);
        try {
            if (TextUtils.isEmpty(response)) {
                emptyData(listener);
                return;
            }
            PlatFormConResult result = new Gson().fromJson(response, PlatFormConResult.class);
            if (result == null || TextUtils.isEmpty(result.getData())) {
                emptyData(listener);
                return;
            }
            PlatFormConfig data = new Gson().fromJson(result.getData(), PlatFormConfig.class);
            //存储分享配置到本地数据库
            IHostPlatFormConfigOperation hostPlatFormConfigOperation = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext());
            if (mCocoSDK.imOrmMgr() != null && hostPlatFormConfigOperation != null) {
                // The config is persisted before the listener is told. As a result,
                // storage-reading accessors already see the fresh config by the time onSuccess
                // runs.
                hostPlatFormConfigOperation.updatePlatFormConfig(data);
            }
            listener.onSuccess(data);

        } catch (JsonSyntaxException e) {
            LogUtil.e("数据异常或是解析错误 ", e.getMessage());
            listener.onError(0, "", 1);
        }
    }

    private void emptyData(HostPlatformConfigListener listener) {
        LogUtil.e("数据为空");
        listener.onError(0, "", 1);
    }

    /**
     * 检测当前设备是否启用
     */
    public void getHostPlatformPadConfig(final ICallListener listener, boolean enforce) {
        // If enforce is true, the stored config is skipped and a fresh fetch always happens.
        // Otherwise a stored Android pad URL is used directly. Example: enforce false with a
        // stored padUrl starts the download at once, with no config request.
        IHostPlatFormConfigOperation hostPlatFormConfigOperation = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext());
        PlatFormConfig data = (enforce || mCocoSDK.imOrmMgr() == null || hostPlatFormConfigOperation == null) ? null : hostPlatFormConfigOperation.getPlatFormConfig();
        // The file name is computed once and shared by the download and the later read of the
        // downloaded content, so both use the same path.
        String fileName = PadUtils.getFileName();
        if (enforce || data == null || data.getAndroid() == null || TextUtils.isEmpty(data.getAndroid().getPadUrl())) {
            getHostPlatformConfig(new HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    // Even after a fresh fetch, a missing Android section or an empty pad URL ends
                    // in an error, so the download never runs without a URL.
                    if (data == null || data.getAndroid() == null || TextUtils.isEmpty(data.getAndroid().getPadUrl())) {
                        SafeCall.callError(listener, 0, "", 1);
                    } else {
                        downloadConfigFile(listener, data.getAndroid().getPadUrl(), fileName);
                    }
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    SafeCall.callError(listener, code, msg, callbackThread);
                }
            });
        } else {
            downloadConfigFile(listener, data.getAndroid().getPadUrl(), fileName);
        }
    }

    public void getSpeechRecognizerConfig(final ICallListener listener) {
        // Storage is used only when the app key, the access key id and the secret are all
        // non-null. Each check reads storage again, and if any of them is null, the whole config
        // is fetched.
        if (getSpeechRecognizerConfigAppKey() != null && getSpeechRecognizerConfigAccessKeyId() != null && getSpeechRecognizerConfigAccessKeySecret() != null) {
            PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
            returnSpeechRecognizerCall(data, listener);
        } else {
            getHostPlatformConfig(new HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    returnSpeechRecognizerCall(data, listener);
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    SafeCall.callError(listener, code, msg, callbackThread);
                }
            });
        }
    }

    /**
     * Succeeds only with a non-empty Android app key for the image scanner. The listener receives
     * the key string itself, always on callback thread 1.
     */
    public void getImageScannerConfig(final IResultListener<String> listener) {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data == null || data.getImageScanner() == null || TextUtils.isEmpty(data.getImageScanner().getAndroidAppKey())) {
            getHostPlatformConfig(new HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    if (data == null || data.getImageScanner() == null || TextUtils.isEmpty(data.getImageScanner().getAndroidAppKey())) {
                        SafeCall.callError(listener, 0, "", 1);
                    } else {
                        SafeCall.callSuccess(listener, data.getImageScanner().getAndroidAppKey(), 1);
                    }
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    SafeCall.callError(listener, code, msg, callbackThread);
                }
            });
        } else {
            SafeCall.callSuccess(listener, data.getImageScanner().getAndroidAppKey(), 1);
        }
    }

    //拿到群空间配置（需有lappId）
    public PlatFormConfig.GroupSpaceConfigBean getGroupSpaceConfig() {
        // The method is synchronous. When the group space section is missing, it starts a fetch
        // only to refresh storage, and this call still answers from the stored copy. Example: with
        // an empty database the first call returns null, and a call made after the fetch completes
        // can return the stored section.
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data == null || data.getGroupSpaceConfig() == null) {
            LogUtil.d(" requestPlatformConfig 3");

            getHostPlatformConfig(new HostPlatFormConfigManager.HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    LogUtil.d("getHostPlatformConfig() onSuccess config=" + data);
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    LogUtil.d("getHostPlatformConfig() onError code=" + code + "msg=" + msg);
                }
            });
        }

        // A section without a lappId counts as absent, so callers get null rather than an
        // incomplete config.
        if (data == null || data.getGroupSpaceConfig() == null || TextUtils.isEmpty(data.getGroupSpaceConfig().getLappId())) {
            return null;
        } else {
            LogUtil.d("getGroupSpaceConfig() from db" + data.getGroupSpaceConfig());
            return data.getGroupSpaceConfig();
        }

    }


    //网络检测白名单（外网）
    public void getNetAnalyzePingPublicHost(final IResultListener<String[]> listener) {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        // Only the array reference is null-checked, so an empty stored array counts as present and
        // is delivered without a fetch.
        if (data == null || data.getNetAnalyzePingHost() == null || data.getNetAnalyzePingHost().getPublicHost() == null) {
            getHostPlatformConfig(new HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    if (data == null || data.getNetAnalyzePingHost() == null || data.getNetAnalyzePingHost().getPublicHost() == null) {
                        SafeCall.callError(listener, 0, "", 1);
                    } else {
                        SafeCall.callSuccess(listener, data.getNetAnalyzePingHost().getPublicHost(), 1);
                    }
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    SafeCall.callError(listener, code, msg, callbackThread);
                }
            });
        } else {
            SafeCall.callSuccess(listener, data.getNetAnalyzePingHost().getPublicHost(), 1);
        }
    }


    //网络检测白名单（内网）
    public String[] getNetAnalyzePingPrivateHost() {
        // Reads storage only: when the private host list is absent it returns null instead of
        // fetching.
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data != null && data.getNetAnalyzePingHost() != null && data.getNetAnalyzePingHost().getPrivateHost() != null) {
            return data.getNetAnalyzePingHost().getPrivateHost();
        }
        return null;
    }

    //联网检测(网络检测host)
    public String[] getNetAnalyzePingCheckHost() {
        // Reads storage only: it returns the check URLs, or null when the section or its URL array
        // is missing.
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data != null && data.getNetAnalyzeCheckURL() != null && data.getNetAnalyzeCheckURL().getUrls() != null) {
            return data.getNetAnalyzeCheckURL().getUrls();
        }
        return null;
    }

    //获取s3桶配置
    public void getS3BucketConfig(boolean callBackThread, final IResultListener<PlatFormConfig.BucketConfigBean> listener) {
        // callBackThread chooses the thread value passed to SafeCall, with true giving 1 and false
        // giving 0. Errors forwarded from the fetch instead keep the thread value the fetch
        // reported.
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        // Only the flow bucket entry is checked and returned; other bucket entries in the S3
        // config are not consulted here.
        if (data == null || data.getS3BucketConfig() == null || data.getS3BucketConfig().getFlow() == null) {
            getHostPlatformConfig(new HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    if (data == null || data.getS3BucketConfig() == null || data.getS3BucketConfig().getFlow() == null) {
                        SafeCall.callError(listener, 0, "", callBackThread ? 1 : 0);
                    } else {
                        SafeCall.callSuccess(listener, data.getS3BucketConfig().getFlow(), callBackThread ? 1 : 0);
                    }
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    SafeCall.callError(listener, code, msg, callbackThread);
                }
            });
        } else {
            SafeCall.callSuccess(listener, data.getS3BucketConfig().getFlow(), callBackThread ? 1 : 0);
        }
    }

    /**
     * The certificate is handed over as a raw JsonElement, so the listener decides how to read its
     * structure.
     */
    public void getCertificateConfig(final IResultListener<JsonElement> listener) {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data == null || data.getCertificate() == null) {
            getHostPlatformConfig(new HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    if (data == null || data.getCertificate() == null) {
                        SafeCall.callError(listener, 0, "", 1);
                    } else {
                        SafeCall.callSuccess(listener, data.getCertificate(), 1);
                    }
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    SafeCall.callError(listener, code, msg, callbackThread);
                }
            });
        } else {
            SafeCall.callSuccess(listener, data.getCertificate(), 1);
        }
    }


    public void getParamsConfig(final IResultListener<PlatFormConfig.ParamsConfigBean> listener) {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        // A fetch is triggered when the Android params are missing, but success delivers the whole
        // ParamsConfigBean, not only its Android part.
        if (data == null || data.getParamsConfig() == null || data.getParamsConfig().getAndroid() == null) {
            getHostPlatformConfig(new HostPlatformConfigListener() {
                @Override
                public void onSuccess(PlatFormConfig data) {
                    if (data == null || data.getParamsConfig() == null || data.getParamsConfig().getAndroid() == null) {
                        SafeCall.callError(listener, 0, "", 1);
                    } else {
                        SafeCall.callSuccess(listener, data.getParamsConfig(), 1);
                    }
                }

                @Override
                public void onError(int code, String msg, int callbackThread) {
                    SafeCall.callError(listener, code, msg, callbackThread);
                }
            });
        } else {
            LogUtil.d("  getParamsConfig  maxImage = ", data.getParamsConfig().getAndroid().getMaxImage());

            SafeCall.callSuccess(listener, data.getParamsConfig(), 1);
        }
    }

    /**
     * Returns the stored Android maxImage, or 10 when any level of the path is missing; it never
     * fetches. Example: with no stored config the result is 10.
     */
    public int getParamsConfig() {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data != null && data.getParamsConfig() != null && data.getParamsConfig().getAndroid() != null) {
            LogUtil.d("  getParamsConfig  maxImage = ", data.getParamsConfig().getAndroid().getMaxImage());

            return data.getParamsConfig().getAndroid().getMaxImage();
        } else {
            return 10;
        }
    }

    //隐私法规版本
    public String getPrivatePolicyVersion() {
        // Falls back in order: first the stored config version, then the PROTOCOL_VERSION entry in
        // the privacy-policy key-value store, then the built-in default. A non-empty stored config
        // version is returned as is.
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        String version = "";
        if (data != null && data.getPrivacyPolicy() != null) {
            LogUtil.d("  getPrivacyPolicy  getVersion = ", data.getPrivacyPolicy().getVersion());
            version = data.getPrivacyPolicy().getVersion();
        }
        if (TextUtils.isEmpty(version)) {
            version = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "");
            if(TextUtils.isEmpty(version)){
                version = "20201218";
            }

            // This check sits inside the fallback branch only. When CocoSDK reports long init, it
            // replaces both the key-value entry and the default with tempAgreed, but never a
            // version taken from the stored config.
            if(CocoSDK.get().isLongInit()){
                version = "tempAgreed";
            }
        }

        return version;
    }

    /**
     * This and the next two getters each read storage on their own and return null when the speech
     * recognizer section or the requested key is missing.
     */
    public String getSpeechRecognizerConfigAppKey() {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data != null && data.getSpeechRecognizer() != null && data.getSpeechRecognizer().getAppKey() != null) {
            return data.getSpeechRecognizer().getAppKey();
        }
        return null;
    }

    public String getSpeechRecognizerConfigAccessKeyId() {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data != null && data.getSpeechRecognizer() != null && data.getSpeechRecognizer().getAccessKeyId() != null) {
            return data.getSpeechRecognizer().getAccessKeyId();
        }
        return null;
    }

    public String getSpeechRecognizerConfigAccessKeySecret() {
        PlatFormConfig data = mCocoSDK.imOrmMgr().getHostPlatFormConfigOperation(mCocoSDK.getContext()).getPlatFormConfig();
        if (data != null && data.getSpeechRecognizer() != null && data.getSpeechRecognizer().getAccessKeySecret() != null) {
            return data.getSpeechRecognizer().getAccessKeySecret();
        }
        return null;
    }

    private void returnSpeechRecognizerCall(PlatFormConfig data, ICallListener listener) {
        // Succeeds only when the speech recognizer section exists and is not marked as
        // self-developed. This error call passes no callback thread argument, unlike the other
        // failure paths.
        if (data == null || data.getSpeechRecognizer() == null || data.getSpeechRecognizer().isSelfDevelop()) {
            SafeCall.callError(listener, 0, "");
        } else {
            SafeCall.callSuccess(listener);
        }
    }

    /**
     * Downloads the URL into fileName, then succeeds only if the file's text contains
     * Build.DEVICE, the device's industrial design name. Progress updates are ignored.
     */
    private void downloadConfigFile(final ICallListener listener, String androidUrl, final String fileName) {
        FileDownload.realDownloadV1(androidUrl, fileName, new FileDownload.FileDownloadCallback<ResponseBody>() {

            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                // This is a plain substring check, so a device name that is part of a longer
                // listed name also matches. Example: device abc matches a file listing abcd.
                String contentStr = PadUtils.readFileContent(fileName).toString();
                if (contentStr.contains(Build.DEVICE)) {
                    SafeCall.callSuccess(listener, 1);
                } else {
                    SafeCall.callError(listener, 0, "", 1);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Any download failure is logged and reported as code 0 with an empty message on
                // thread 1, so callers cannot tell it apart from a device that is not listed.
                LogUtil.d("  Throwable =", t);

                SafeCall.callError(listener, 0, "", 1);
            }

            @Override
            public void onLoading(long total, long progress) {

            }
        });
    }

    /**
     * No setup or teardown is needed, because the manager keeps no state beyond the SDK reference.
     */
    @Override
    public void init() {

    }

    @Override
    public void onLogout() {

    }

    //宿主平台配置回调
    public interface HostPlatformConfigListener {
        //成功回调
        void onSuccess(PlatFormConfig data);

        //失败回调
        void onError(int err_code, String errMsg, int callbackThread);
    }
}
