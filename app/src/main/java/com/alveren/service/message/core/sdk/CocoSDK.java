/*
 * Holds one process-wide SDK instance that owns the feature managers, the request objects and the
 * ORM entry point, and drives startup and logout. init stores the application context and launch
 * option, sets up logging and Waltz, then fetches the certificate config. Only after that fetch
 * succeeds are the general params and S3 bucket settings loaded; on either outcome the NUC, IM and
 * QR requests are initialised. initData and onLogin mark the user as logged in. logout tears down
 * the core, managers and requests, then swaps in a brand-new instance initialised with the
 * parameters saved in CocoSdkParams, so references kept from an earlier get() call point to the
 * retired instance.
 */
package com.alveren.service.message.core.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.dispatch.DispatchSdk;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.cmimlib.bean.network.LogUploadConfigInfoRes;
import com.alveren.service.message.cmimlib.chat.CertUtils;
import com.alveren.service.message.cmimlib.orm.empty.OrmEmpty;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.BaseRequest;
import com.alveren.service.message.core.CocoSdkParams;
import com.alveren.service.message.core.LaunchOption;
import com.alveren.service.message.core.fun.chat.ChatManager;
import com.alveren.service.message.core.fun.chat.SyncHelper;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.contact.ContactManager;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.info.InfoMgr;
import com.alveren.service.message.core.fun.info.UserInfoMgr;
import com.alveren.service.message.core.fun.other.EmotionConfigManager;
import com.alveren.service.message.core.fun.other.HostPlatFormConfigManager;
import com.alveren.service.message.core.fun.other.HybeeMgr;
import com.alveren.service.message.core.fun.other.QRCodeManager;
import com.alveren.service.message.core.fun.other.SplashScreenDataManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IFixLoginstatusListener;
import com.alveren.service.message.core.listener.IProgressListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.model.UpdateInfo;
import com.alveren.service.message.core.util.S3Util;
import com.alveren.service.message.core.util.SafeCall;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.log.LogFileUploader;
import com.google.gson.JsonElement;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CocoSDK {
    private Context mContext;
    /**
     * Set on the first init call, so isInit returns true as soon as init has started, before the
     * asynchronous configuration has finished.
     */
    private boolean imInit = false;
    /**
     * Starts true and becomes false in initData or onLogin; logout sets it back to true just
     * before the instance is replaced.
     */
    private boolean imLogout = true;
    /**
     * Guards initData against overlapping runs. It is set when a run starts and cleared by that
     * run's onSuccess or onError callback, or by logout.
     */
    private boolean isInitializing = false;
    private LaunchOption launchOption;
    /**
     * Managers built with this instance are tied to it and are discarded along with it when logout
     * replaces the singleton.
     */
    private HostPlatFormConfigManager hostPlatFormConfigManager = new HostPlatFormConfigManager(this);
    private NUCRequest nucRequest = new NUCRequest();
    private IMRequest imRequest = new IMRequest();
    private QrCodeRequest qrCodeRequest = new QrCodeRequest();
    private QRCodeManager qrCodeManager = new QRCodeManager(this);
    private ServiceAccountManager serviceAccountManager = new ServiceAccountManager();
    private UserInfoMgr userInfoMgr = new UserInfoMgr(this);
    private ContactManager contactManager = new ContactManager(this);
    private GroupManager groupMgr = new GroupManager(this);
    private InfoMgr infoMgr = new InfoMgr(this);
    private HybeeMgr hybeeMgr = new HybeeMgr(this);
    private CoCore coCore = new CoCore(this);
    //对外接口统一使用imOrmMgr
    private ImOrmMgr imOrmMgr = ImOrmMgr.getInstance();
    private ChatManager chatManager = new ChatManager(this);
    private SplashScreenDataManager splashScreenDataManager = new SplashScreenDataManager(this);
    private EmotionConfigManager emotionConfigManager = new EmotionConfigManager(this);
    /**
     * Set by initData and onLogin; it stays 0 until one of them runs.
     */
    private int versionCode; //版本号
    /**
     * Like errorListener, this is only stored and returned in this class.
     */
    private LoginStatusListener loginStatusListener;//对外的
    private ErrorListener errorListener;//对外的错误回调
    private IFixLoginstatusListener mIFixLoginstatusListener;//对内的

    /**
     * The holder class, and with it the instance, is created on the first get() call. The field is
     * not final because reInitCocoSdk assigns a new instance to it.
     */
    private static class SingleHolder { //懒汉单例
        private static CocoSDK instance = new CocoSDK();
    }

    public static CocoSDK get() {
        return SingleHolder.instance;
    }

    private CocoSDK() {
    }

    public void init(Context context) {
        init(context, new LaunchOption());
    }

    /**
     * The stored context is the application context, but the instanceof check below tests the
     * argument itself, so Waltz is initialised only when the caller passes its Application object.
     */
    public void init(Context mContext, LaunchOption launchOption) {
        this.mContext = mContext.getApplicationContext();
        if (!imInit) {
            imInit = true;
        }
        if (DebugMgr.isDebugMode()) {
            // The two LogUtil.init calls differ only in the third argument, which follows
            // DebugMgr.isDebugMode(); both pass the uid of the current user info.
            LogUtil.init(mContext, Log.DEBUG, true, true,
                    ConfigMgr.getInstance().getLogFileDir(),
                    getUserInfo().getUid());
        } else {
            LogUtil.init(mContext, Log.DEBUG, false, true,
                    ConfigMgr.getInstance().getLogFileDir(),
                    getUserInfo().getUid());
        }
        this.launchOption = launchOption;
        // CocoSdkParams keeps this context and launch option, so reInitCocoSdk can run init again
        // after logout without any help from the caller.
        CocoSdkParams cocoSdkParams = CocoSdkParams.getInstance();
        cocoSdkParams.setContext(this.mContext)
                .setLaunchOption(this.launchOption);
        if (mContext instanceof Application) {
            hybeeMgr().initWaltz((Application) mContext, launchOption.getInfoKey());
        }
        // Asynchronous: it returns before certificates, params and S3 settings are loaded, and the
        // hybee and core init below run without waiting for it.
        initCertificate();//初始化证书

        // setHybeeMgr can replace hybeeMgr in debug mode, so it is checked for null before init.
        if (hybeeMgr != null && this.mContext != null) {
            hybeeMgr.init(this.mContext);
        }

        if (coCore != null) {
            coCore.init();
        }

    }

    private void initCertificate() {
        get().hostPlatFormConfigManager().getCertificateConfig(new IResultListener<JsonElement>() {
            @Override
            public void onSuccess(JsonElement result) {
                if(result != null) {
                    // The certificate map is cleared before it is refilled, so keys missing from
                    // the new config are dropped. A JSONException stops the loop, the entries read
                    // up to that point are kept, and the steps below still run.
                    CertUtils.cetrs.clear();
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        Iterator<String> iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String value = jsonObject.getString(key);
                            CertUtils.cetrs.put(key, value);
                        }
                    } catch (JSONException e) {

                    }
                }
                // On success the order is params, then S3, then the three request inits. On the
                // error path only the request inits run, so S3Util is not configured by this
                // startup.
                initParamConfig();
                initS3();
                nucRequest.init();
                imRequest.init();
                qrCodeManager.init();
            }

            @Override
            public void onError(int code, String errMsg) {
                nucRequest.init();
                imRequest.init();
                qrCodeManager.init();
            }
        });
    }

    /**
     * 获取桶相关配置
     */
    public void initS3() {
        //获取桶相关配置
        get().hostPlatFormConfigManager().getS3BucketConfig(true, new IResultListener<PlatFormConfig.BucketConfigBean>() {
            @Override
            public void onSuccess(PlatFormConfig.BucketConfigBean bucketConfigBean) {
                if(bucketConfigBean != null) {
                    // getS3Client is called with the access key, secret key and endpoint, and its
                    // return value is not used here. The bucket name and CDN domain set below are
                    // what S3Upload reads. A null config or an error leaves earlier S3Util
                    // settings as they were.
                    S3Util.getS3Client(bucketConfigBean.getAccessKey(), bucketConfigBean.getSecretKey(), bucketConfigBean.getEndpoint());
                    S3Util.setCdnDomain(bucketConfigBean.getCdnDomain());
                    S3Util.setBucketName(bucketConfigBean.getBucket());
                    S3Util.setExpiration(bucketConfigBean.getExpiration());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 初始化通用配置
     */
    public void initParamConfig() {
        get().hostPlatFormConfigManager().getParamsConfig(new IResultListener<PlatFormConfig.ParamsConfigBean>() {
            @Override
            public void onSuccess(PlatFormConfig.ParamsConfigBean paramsConfigBean) {
                if(paramsConfigBean != null) {
                    // Passes the server's Android limits for log file size and retention days to
                    // LogFileUploader, then calls clearOldLogs.
                    LogFileUploader.updateLogConfig(paramsConfigBean.getAndroid().getMaxLogFileSize(), paramsConfigBean.getAndroid().getMaxLogSaveDays());
                    LogFileUploader.clearOldLogs();
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.d("  获取maxImage失败msg=  ", msg + "_code=", code);
            }
        });
    }

    public boolean isInit() {
        return imInit;
    }

    public boolean isInitializing() {
        return isInitializing;
    }

    /**
     * With no uid stored in CocoKV this returns true without asking the core; otherwise the core
     * decides for that uid.
     */
    public boolean isLongInit() {
        String uid = CocoKV.getUserInfoString("uid", "");
        if (TextUtils.isEmpty(uid)) {
            return true;
        } else {
            return getCoCore().isLongInit(uid);
        }
    }

    /**
     * Does nothing when no uid is stored. Otherwise it clears the core's cache for that uid and
     * then removes the uid, so a second call does nothing.
     */
    public void clearInitCache() {
        String uid = CocoKV.getUserInfoString("uid", "");
        if (TextUtils.isEmpty(uid)) {
            return;
        } else {
            getCoCore().clearInitCache(uid);
            CocoKV.userInfoRemove("uid");
        }
    }

    public LaunchOption getLaunchOption() {
        return launchOption;
    }

    public boolean isInitData() {
        return getCoCore().isInit();
    }

    /**
     * Passes the stored uid, which is empty when none is saved, together with a null listener.
     */
    public void tryInitLastUserInfo() {
        String uid = CocoKV.getUserInfoString("uid", "");
        getCoCore().initUserInfo(uid, null);
    }

    /**
     * versionCode is stored even while a run is in progress; such a repeated call returns without
     * ever invoking its own listener.
     */
    public void initData(Activity activity, int versionCode, final IProgressListener iProgressListener) {
        this.versionCode = versionCode;
        if (isInitializing) {
            return;
        }
        imLogout = false;
        isInitializing = true;
        // The anonymous wrapper gets the caller's listener through setListener. It resets
        // isInitializing before forwarding success or error and passes progress straight through;
        // each path calls SafeCall with the listener and 1 as the last argument.
        getCoCore().initData(activity, new IProgressListener() {
            private IProgressListener listener;

            IProgressListener setListener(IProgressListener listener) {
                this.listener = listener;
                return this;
            }

            @Override
            public void onProgress(int percent, int max) {
                SafeCall.callProgress(listener, percent, max, 1);
            }

            @Override
            public void onSuccess() {
                isInitializing = false;
                SafeCall.callSuccess(listener, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                isInitializing = false;
                SafeCall.callError(listener, code, errMsg, 1);
            }
        }.setListener(iProgressListener));

    }

    /**
     * Marks the user as logged in without the isInitializing guard or the progress reporting that
     * initData has.
     */
    public void onLogin(int versionCode) {
        this.versionCode = versionCode;
        imLogout = false;
        getCoCore().onLogin();
    }

    public boolean isImLogout() {
        return imLogout;
    }

    public void logout() {
        logout(null);
    }

    /**
     * The steps run in a fixed order. The remote and core logouts come first, then local identity
     * is cleared and managers and requests are torn down. The singleton is replaced and
     * re-initialised only at the very end, so code holding this instance sees cleared state rather
     * than a fresh one.
     */
    public void logout(final ICallListener callback) {
        // Waltz logout is skipped while monkey testing is on.
        if (!DebugMgr.isOpenMonkey()) {
            Waltz.getSingleton().logout();
        }
        LogUtil.d("isInitData:", isInitData());
        getCoCore().logout();


        imRequest().logout(callback);

        // Token and uid are cleared only after the core and IM logouts have been started.
        getUserInfo().setServerToken(null);
        getUserInfo().setUid(null);
        CmailInfoSp.setUserId("");
        Cmail.logout(); // the user's mail accounts stop syncing
        DispatchSdk.INSTANCE.logout(); // the ring SDK, signed in as the user (Init.loginRing)

        destroyMgr(chatManager);
        destroyMgr(contactManager);
        destroyMgr(groupMgr);
        destroyMgr(userInfoMgr);
        destroyMgr(hybeeMgr);
        destroyMgr(infoMgr);
        destroyMgr(qrCodeManager);
        destroyMgr(hostPlatFormConfigManager);
        destroyMgr(emotionConfigManager);
        //只要执行这逻辑，其实已经登出了（不管初始化与否）
        if (!isInitData()) {
            if (callback != null) {
                callback.onSuccess();
            }
        }
        destroyRequest(imRequest);
        destroyRequest(nucRequest);
        destroyRequest(qrCodeRequest);
        // Affects this instance only; the new instance built below starts again from
        // ImOrmMgr.getInstance().
        imOrmMgr = new ImOrmMgr(OrmEmpty.class);
        isInitializing = false;
        imLogout = true;
        LogFileUploader.changeLogUserId("");
        reInitCocoSdk();

    }

    /**
     * The new instance starts with fresh managers, requests and flags, and init runs with the
     * context and launch option saved in CocoSdkParams, which starts the certificate chain again.
     * Listeners set through setLoginStatusListener, setErrorListener, fixLoginStatue or
     * setNetStatusListener are not copied, so they stay unset on the new instance until they are
     * set again.
     */
    private void reInitCocoSdk(){
        SingleHolder.instance = new CocoSDK();
        CocoSdkParams cocoSdkParams = CocoSdkParams.getInstance();
        CocoSDK.get().init(cocoSdkParams.getContext(), cocoSdkParams.getLaunchOption());
    }


    /**
     * Skips a null manager and otherwise calls onLogout; logout uses it for every manager it tears
     * down.
     */
    private void destroyMgr(BaseManager manager) {
        if (manager != null) {
            manager.onLogout();
        }
    }

    private void destroyRequest(BaseRequest request) {
        if (request != null) {
            request.onLogout();
        }
    }


    public void feedback(String content, ICallListener iSuccess) {
        getCoCore().feedback(content, iSuccess);
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public ContactManager contactManager() {
        return contactManager;
    }

    public ServiceAccountManager serviceAccountManager() {
        return serviceAccountManager;
    }

    public GroupManager groupManager() {
        return groupMgr;
    }

    public UserInfoMgr userInfoMgr() {
        return userInfoMgr;
    }

    public InfoMgr infoMgr() {
        return infoMgr;
    }

    public HybeeMgr hybeeMgr() {
        return hybeeMgr;
    }

    /**
     * Outside debug mode the call is ignored and the HybeeMgr created with the instance stays in
     * place.
     */
    public void setHybeeMgr(HybeeMgr hybeeMgr) {
        if (DebugMgr.isDebugMode()) {
            this.hybeeMgr = hybeeMgr;
        }
    }

    public QRCodeManager qrCodeManager() {
        return qrCodeManager;
    }

    public HostPlatFormConfigManager hostPlatFormConfigManager() {
        return hostPlatFormConfigManager;
    }

    public SplashScreenDataManager splashScreenDataManager() {
        return splashScreenDataManager;
    }

    public EmotionConfigManager emotionConfigManager() {
        return emotionConfigManager;
    }

    public IMRequest imRequest() {
        return imRequest;
    }

    public NUCRequest nucRequest() {
        return nucRequest;
    }

    public QrCodeRequest qrCodeRequest() {
        return qrCodeRequest;
    }


    /**
     * 对外orm
     */
    public ImOrmMgr imOrmMgr() {
        return imOrmMgr;
    }

    private CoCore getCoCore() {
        return coCore;
    }


    /**
     * @param skipCheckInit 是否跳过判断是否初始化
     */
    public void fixLoginStatue(boolean skipCheckInit, IFixLoginstatusListener iFixLoginstatusListener) {
        // The listener is also stored here, so getIFixLoginstatusListener can return it later to
        // code that did not register it.
        mIFixLoginstatusListener = iFixLoginstatusListener;
        getCoCore().fixLoginStatue(skipCheckInit, iFixLoginstatusListener);
    }

    public void socketUnAuthorized() {
        getCoCore().socketUnAuthorized();
    }

    public boolean isCoreInit() {
        return getCoCore().isInit();
    }

    public Context getContext() {
        return mContext;
    }

    public MyselfUserInfo getUserInfo() {
        // Reads through userInfoMgr, so after logout the retired instance still returns the same
        // user info object, now with its uid and token cleared.
        return userInfoMgr().getUserInfo();
    }

    /**
     * 检测更新
     */
    public void checkUpdate(int versionNum, IResultListener<UpdateInfo> iSuccess) {
        getCoCore().checkUpdate(versionNum, iSuccess);
    }

    public void uploadNetworkInfo(boolean isLogin, int buildNo, String versionNum, String logUrl, String userId, String userName, int logType, int triggerMethod, String deviceId, String resourceId, IResultListener<Integer> iSuccess) {
        // The arguments are forwarded in a different order: userId and userName come before logUrl
        // in the core call.
        getCoCore().uploadNetworkInfos(isLogin, buildNo, versionNum, userId, userName, logUrl, logType, triggerMethod, deviceId, resourceId, iSuccess);
    }

    public void queryLogUploadConfig(IResultListener<LogUploadConfigInfoRes.LogUploadConfig> iSuccess) {
        getCoCore().queryLogUploadConfig(iSuccess);
    }

    public void queryWithDrawAuth(IResultListener<Boolean> iCallListener) {
        getCoCore().queryWithDrawAuth(iCallListener);
    }


    public int getVersionCode() {
        return versionCode;
    }

    public int getNetStatus() {
        // Reports the sync status of this instance's chatManager. The listener set below goes to
        // that manager's message connector, so both belong to the current instance only.
        return chatManager.getSyncStatus();
    }

    public void setNetStatusListener(SyncHelper.NetStatusListener netStatusListener) {
        chatManager.getMsgConnector().setNetStatusListener(netStatusListener);
    }


    public void setLoginStatusListener(LoginStatusListener loginStatusListener) {
        this.loginStatusListener = loginStatusListener;
    }

    public LoginStatusListener getLoginStatusListener() {
        return loginStatusListener;
    }

    public IFixLoginstatusListener getIFixLoginstatusListener() {
        return mIFixLoginstatusListener;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public interface LoginStatusListener {
        void onStatusChange(int status);
    }

    public interface ErrorListener {
        void onErrorHappen(String errorCode, String errorMessage, Map<String, String> errorParams);
    }


}
