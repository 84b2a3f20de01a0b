package com.alveren.service.message.core.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.hutool.core.collection.CollUtil;

import com.alveren.appst.AppStManager;
import com.alveren.appst.FolderManager;
import com.alveren.cmail.Cmail;
import com.alveren.cmail.utils.CmailInfoSp;
import com.alveren.modimbase.AppSetting;
import com.alveren.module.account.activity.Init;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.bean.network.CreateHostPlatformLogRequestBean;
import com.alveren.service.message.cmimlib.bean.network.LogUploadConfigInfoRes;
import com.alveren.service.message.cmimlib.bean.network.UploadNetWorkInfoRes;
import com.alveren.service.message.cmimlib.bean.server.FeedbackReq;
import com.alveren.service.message.cmimlib.bean.server.LoginReq;
import com.alveren.service.message.cmimlib.bean.update.VersionUpgradeRes;
import com.alveren.service.message.cmimlib.bean.server.HttpResult;
import com.alveren.service.message.cmimlib.http.NetHelper;
import com.alveren.service.message.cmimlib.http.service.BaseCCallBack;
import com.alveren.service.message.cmimlib.http.service.BaseResultCallBack;
import com.alveren.service.message.cmimlib.http.service.ImRequestService;
import com.alveren.service.message.core.fun.info.SynClientStore;
import com.alveren.service.message.core.fun.other.WithDrawAuthDataMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IFixLoginstatusListener;
import com.alveren.service.message.core.listener.IProgressListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.UpdateInfo;
import com.alveren.service.message.core.util.SafeCall;
import com.cm.android.infors.Infors;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SDK's core behind CocoSDK: signs the user in to the IM server (user-bindTokens), loads the
 * user's data (store, contacts, groups, sessions) and opens the IM connection, and runs the
 * account-wide requests (feedback, upgrade check, log upload, withdraw permission).
 * A user whose data was loaded once on this device is remembered (CocoKV "init_<uid>"); until
 * then the start-up is a long init that goes through sign-in.
 */
class CoCore {
    private static final String TAG = "CoCore ";
    /** Init steps reported through IProgressListener. */
    static final int INIT_STEPS = 4;
    /** Status given to IFixLoginstatusListener / LoginStatusListener: the sign-in is lost. */
    static final int STATUS_RELOGIN = 1;
    static final int STATUS_OK = 0;

    private final CocoSDK cocoSDK;
    private ImRequestService requestService;
    private volatile boolean isInit = false;

    CoCore(CocoSDK cocoSDK) {
        this.cocoSDK = cocoSDK;
    }

    void init() {
        requestService = NetHelper.getAuthorNetClient(Constant.WEBURL_1_2, NetHelper.TYPE_SERVER).getRetrofit().create(ImRequestService.class);
    }

    private ImRequestService service() {
        if (requestService == null) {
            init();
        }
        return requestService;
    }

    private String cookie() {
        return "_a=" + cocoSDK.getUserInfo().getServerToken();
    }

    boolean isInit() {
        return isInit;
    }

    /**
     * True until the data of uid has been loaded once on this device.
     */
    boolean isLongInit(String uid) {
        return TextUtils.isEmpty(CocoKV.getUserInfoString("init_" + uid, ""));
    }

    void clearInitCache(String uid) {
        CocoKV.userInfoRemove("init_" + uid);
    }

    /**
     * Opens the store of uid and takes the user kept there as the current user (no request).
     */
    void initUserInfo(String uid, ICallListener listener) {
        if (TextUtils.isEmpty(uid)) {
            SafeCall.callError(listener, -1, "no user", 1);
            return;
        }
        cocoSDK.imOrmMgr().init(cocoSDK.getContext(), uid);
        cocoSDK.imOrmMgr().setCurrentUserId(uid);
        MyselfUserInfo info = cocoSDK.imOrmMgr().getUserInfoOperation() == null ? null
                : cocoSDK.imOrmMgr().getUserInfoOperation().getUserInfo(uid);
        if (info != null) {
            cocoSDK.userInfoMgr().setInfo(info);
            NetHelper.setUserInfo(cocoSDK.getUserInfo());
        }
        SafeCall.callSuccess(listener, 1);
    }

    /**
     * Signs in to the IM server with the login service's token: the reply is the current user
     * (uid, server token), kept in CocoKV ("uid") and the user's store; then the data is loaded.
     */
    void onLogin() {
        // Businesses the SDK holds already (a later sign-in) are checked by the main screen's opening.
        final boolean businessesHeld = !CollUtil.isEmpty(cocoSDK.getUserInfo().getBusinessList());
        signIn(new ICallListener() {
            @Override
            public void onSuccess() {
                Init.loginRing(cocoSDK.getContext(), cocoSDK.getUserInfo());
                if (!businessesHeld) {
                    Init.checkCompanyStatus(); // the main company, now that the user's businesses have come
                }
                AppSetting.initPushSwitch(cocoSDK.getContext()); // the user's push switch (a sign-out stops push)
                initData(null, null);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.e(TAG, "sign in failed ", code, " ", errMsg);
            }
        });
    }

    private void signIn(final ICallListener listener) {
        LoginReq req = new LoginReq();
        req.setToken(UserInfoSp.INSTANCE.getToken());
        req.setDeviceId(Infors.getInstance().getDeviceId());
        if (cocoSDK.getLaunchOption() != null) {
            req.setPushId(cocoSDK.getLaunchOption().getPushId());
        }
        service().bindTokensV3(req).enqueue(new BaseResultCallBack<MyselfUserInfo>(true, new IResultListener<MyselfUserInfo>() {
            @Override
            public void onSuccess(MyselfUserInfo info) {
                if (info == null || TextUtils.isEmpty(info.getUid())) {
                    SafeCall.callError(listener, -1, "no user", 1);
                    return;
                }
                // Signing in again as the same user keeps the open store; it is open before the
                // device id is written through it.
                if (TextUtils.equals(info.getUid(), cocoSDK.imOrmMgr().getCurrentUserId())) {
                    cocoSDK.imOrmMgr().checkInit(cocoSDK.getContext(), info.getUid());
                } else {
                    cocoSDK.imOrmMgr().init(cocoSDK.getContext(), info.getUid());
                }
                cocoSDK.imOrmMgr().setCurrentUserId(info.getUid());
                info.setDeviceId(Infors.getInstance().getDeviceId());
                cocoSDK.userInfoMgr().setInfo(info);
                NetHelper.setUserInfo(cocoSDK.getUserInfo());
                CocoKV.setUserInfoString("uid", info.getUid());
                CmailInfoSp.setUserId(info.getUid()); // mail's user: the one whose accounts sync
                Setting.setDefaultUid(info.getUid()); // the per-user settings' user
                FolderManager.initDirs(info.getUid(), AppStManager.INSTANCE.channelType()); // the app store's folders
                Cmail.login(); // mail's user's accounts' sync starts, once the settings and folders are the user's
                if (cocoSDK.imOrmMgr().getUserInfoOperation() != null) {
                    cocoSDK.imOrmMgr().getUserInfoOperation().insert(cocoSDK.getUserInfo());
                }
                SafeCall.callSuccess(listener, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        }));
    }

    /**
     * Loads the signed-in user's data in steps (user, managers, sessions, withdraw permission, emoji
     * groups, connection) and remembers that uid is initialised. A user not yet known is first read
     * from the store.
     */
    void initData(Activity activity, final IProgressListener listener) {
        final String uid = cocoSDK.getUserInfo().getUid();
        if (TextUtils.isEmpty(uid)) {
            String lastUid = CocoKV.getUserInfoString("uid", "");
            initUserInfo(lastUid, null);
        }
        final MyselfUserInfo userInfo = cocoSDK.getUserInfo();
        if (TextUtils.isEmpty(userInfo.getUid())) {
            SafeCall.callError(listener, 401, "not signed in", 1);
            return;
        }
        SafeCall.callProgress(listener, 1, INIT_STEPS, 1);
        cocoSDK.userInfoMgr().init();
        cocoSDK.infoMgr().init();
        cocoSDK.contactManager().init();
        cocoSDK.groupManager().init();
        cocoSDK.chatManager().init();
        SafeCall.callProgress(listener, 2, INIT_STEPS, 1);
        cocoSDK.chatManager().initChatSession(true, new ICallListener() {
            @Override
            public void onSuccess() {
                SafeCall.callProgress(listener, 3, INIT_STEPS, 1);
                SynClientStore.sycToLocal();
                isInit = true;
                CocoKV.setUserInfoString("init_" + userInfo.getUid(), "1");
                WithDrawAuthDataMgr.getInstance().queryWithDrawAuth();
                cocoSDK.emotionConfigManager().getEmotionConfig(null);
                cocoSDK.chatManager().getMsgConnector().websocketConnect(userInfo);
                SafeCall.callProgress(listener, INIT_STEPS, INIT_STEPS, 1);
                SafeCall.callSuccess(listener, 1);
            }

            @Override
            public void onError(int code, String errMsg) {
                SafeCall.callError(listener, code, errMsg, 1);
            }
        });
    }

    /**
     * The server token stays until CocoSDK has sent user-destroyTokens with it.
     */
    void logout() {
        isInit = false;
    }

    /**
     * Checks the sign-in by signing in again. Reports STATUS_OK or STATUS_RELOGIN to the listener
     * and to the SDK's LoginStatusListener. Without skipCheckInit nothing is checked before the
     * data was loaded.
     */
    void fixLoginStatue(boolean skipCheckInit, final IFixLoginstatusListener listener) {
        if (!skipCheckInit && !isInit) {
            return;
        }
        signIn(new ICallListener() {
            @Override
            public void onSuccess() {
                report(STATUS_OK);
            }

            @Override
            public void onError(int code, String errMsg) {
                report(STATUS_RELOGIN);
            }

            private void report(int status) {
                if (listener != null) {
                    listener.onFixLoginStatus(status);
                }
                if (cocoSDK.getLoginStatusListener() != null) {
                    cocoSDK.getLoginStatusListener().onStatusChange(status);
                }
            }
        });
    }

    /**
     * The IM server refused the connection's token: the sign-in is checked again, and a new
     * server token connects again.
     */
    void socketUnAuthorized() {
        fixLoginStatue(true, status -> {
            if (status == STATUS_OK) {
                cocoSDK.chatManager().getMsgConnector().websocketConnect(cocoSDK.getUserInfo());
            }
        });
    }

    void feedback(String content, ICallListener listener) {
        FeedbackReq req = new FeedbackReq();
        req.setContent(content);
        service().feedback(req).enqueue(new BaseCCallBack<HttpResult<Object>>(listener));
    }

    /**
     * Asks the host platform whether build versionNum must be upgraded (signed in: with the
     * cookie) and turns the reply into UpdateInfo.
     */
    void checkUpdate(int versionNum, final IResultListener<UpdateInfo> listener) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("build", String.valueOf(versionNum));
        map.put("platform", "android");
        Call<VersionUpgradeRes> call = TextUtils.isEmpty(cocoSDK.getUserInfo().getServerToken())
                ? service().versionUpgrade(map) : service().versionUpgradeByAunth(cookie(), map);
        call.enqueue(new Callback<VersionUpgradeRes>() {
            @Override
            public void onResponse(Call<VersionUpgradeRes> call, Response<VersionUpgradeRes> response) {
                VersionUpgradeRes res = response.body();
                if (res == null || !res.isSuccess()) {
                    SafeCall.callError(listener, response.code(), response.message(), 1);
                    return;
                }
                VersionUpgradeRes.Body body = res.getData();
                if (body == null) {
                    SafeCall.callSuccess(listener, new UpdateInfo(false), 1);
                    return;
                }
                boolean need = "1".equals(body.getIsUpgrade()) || "true".equalsIgnoreCase(body.getIsUpgrade());
                UpdateInfo info = new UpdateInfo(need, body.getResourceUrl(), body.getVersionNo(), body.getBuild(),
                        body.getUpdateDesc(), body.getUpdateLevel(), body.getResourceMd5(), body.getSysVersionNo(), body.getFileSize());
                if (body.getUpgradeStartTime() != null) {
                    info.setUpgradeStartTime(body.getUpgradeStartTime());
                }
                if (body.getUpgradeEndTime() != null) {
                    info.setUpgradeEndTime(body.getUpgradeEndTime());
                }
                SafeCall.callSuccess(listener, info, 1);
            }

            @Override
            public void onFailure(Call<VersionUpgradeRes> call, Throwable t) {
                SafeCall.callError(listener, -1, t.getMessage(), 1);
            }
        });
    }

    /**
     * Reports a log or network-diagnosis upload to the host platform (signed in or not).
     * The listener gets the HTTP status.
     */
    void uploadNetworkInfos(boolean isLogin, int buildNo, String versionNum, String userId, String userName, String logUrl,
                            int logType, int triggerMethod, String deviceId, String resourceId, final IResultListener<Integer> listener) {
        CreateHostPlatformLogRequestBean bean = new CreateHostPlatformLogRequestBean();
        bean.setBuild(buildNo);
        bean.setVersionNo(versionNum);
        bean.setUserId(userId);
        bean.setUserName(userName);
        bean.setLogUrl(logUrl);
        bean.setLogType(logType);
        bean.setTriggerMethod(triggerMethod);
        bean.setDeviceId(deviceId);
        bean.setResourceId(resourceId);
        Call<UploadNetWorkInfoRes> call = isLogin ? service().uploadNetworkInfo(cookie(), bean) : service().upLoadLogByUnAuth(bean);
        call.enqueue(new Callback<UploadNetWorkInfoRes>() {
            @Override
            public void onResponse(Call<UploadNetWorkInfoRes> call, Response<UploadNetWorkInfoRes> response) {
                if (response.isSuccessful()) {
                    SafeCall.callSuccess(listener, response.code(), 1);
                } else {
                    SafeCall.callError(listener, response.code(), response.message(), 1);
                }
            }

            @Override
            public void onFailure(Call<UploadNetWorkInfoRes> call, Throwable t) {
                SafeCall.callError(listener, -1, t.getMessage(), 1);
            }
        });
    }

    void queryLogUploadConfig(final IResultListener<LogUploadConfigInfoRes.LogUploadConfig> listener) {
        service().queryLogUploadConfig(cookie(), new ArrayMap<String, String>()).enqueue(new Callback<LogUploadConfigInfoRes>() {
            @Override
            public void onResponse(Call<LogUploadConfigInfoRes> call, Response<LogUploadConfigInfoRes> response) {
                LogUploadConfigInfoRes res = response.body();
                if (!response.isSuccessful() || res == null) {
                    SafeCall.callError(listener, response.code(), response.message(), 1);
                    return;
                }
                SafeCall.callSuccess(listener, res.getData(), 1);
            }

            @Override
            public void onFailure(Call<LogUploadConfigInfoRes> call, Throwable t) {
                SafeCall.callError(listener, -1, t.getMessage(), 1);
            }
        });
    }

    /**
     * Whether this user may withdraw messages older than two minutes (v1/withdrawals).
     */
    void queryWithDrawAuth(IResultListener<Boolean> listener) {
        service().queryWithDrawAuth(cookie()).enqueue(new BaseResultCallBack<Boolean>(listener));
    }
}
