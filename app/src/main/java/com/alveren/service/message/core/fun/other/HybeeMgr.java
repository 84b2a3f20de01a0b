/*
 * Connects the host app to the Waltz light-app runtime. It routes Waltz logging into LogUtil,
 * pushes company, user and font settings, and opens Waltz apps, pages, windows and fragments. Most
 * launch paths pass a pair of parallel arrays built by getAllWaltzInterfaceNames and
 * getAllWaltzInterfaces, which place the common modules first, then per-call modules, then seven
 * fixed modules at matching indexes. init(Context) stores the context and registers local
 * broadcast receivers that onLogout removes, and checkToken and its unregister call reuse that
 * stored context.
 */
package com.alveren.service.message.core.fun.other;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.cmail.waltz.MailDetail;
import com.alveren.cmail.waltz.MailLogin;
import com.alveren.cmail.waltz.delegate.MailDetailDelegateImpl;
import com.alveren.cmail.waltz.delegate.MailLoginDelegateImpl;
import com.alveren.coco.meetinglib.waltz.Cmeeting;
import com.alveren.service.message.cmimlib.Constant;
import com.alveren.service.message.cmimlib.R;
import com.alveren.service.message.cmimlib.hybee.TokenApi;
import com.alveren.service.message.cmimlib.hybee.WZCamera;
import com.alveren.service.message.cmimlib.hybee.WZDeviceModule;
import com.alveren.service.message.cmimlib.hybee.WZLogger;
import com.alveren.service.message.cmimlib.hybee.WZScanner;
import com.alveren.service.message.core.BaseManager;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.LoginState;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzLogPlugin;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.sdk.WaltzWindowManager;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;

import java.io.UnsupportedEncodingException;

public class HybeeMgr implements BaseManager {
    private CocoSDK mCocoSDK;
    private Context mContext;
    /**
     * The receivers are created once with the manager and reused, so onLogout followed by
     * init(Context) registers the same instances again.
     */
    private ShareLightAppBroadcast mShareLightAppBroadcast = new ShareLightAppBroadcast();
    private LoginStatueErrBroadcast mLoginStatueErrBroadcast = new LoginStatueErrBroadcast();
    private ShortcutBroadcast mShortcutBroadcast = new ShortcutBroadcast();

    public HybeeMgr(CocoSDK cocoSDK) {
        this.mCocoSDK = cocoSDK;
    }

    /**
     * The no-argument BaseManager init does nothing; setup happens in init(Context), which needs a
     * context.
     */
    @Override
    public void init() {

    }

    /**
     * Sends every Waltz log level to the matching LogUtil call, then runs Waltz initialization for
     * the company and sets WZLogger as the file-upload delegate.
     */
    public void initWaltz(Application application, String companyCode) {
        LogUtils.setLogPlugin(new WaltzLogPlugin() {

            @Override
            public void v(String tag, String msg) {
                LogUtil.v(tag, msg);
            }

            @Override
            public void d(String tag, String msg) {
                LogUtil.d(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                LogUtil.i(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                LogUtil.w(tag, msg);
            }

            @Override
            public void w(String tag, String msg, Throwable t) {
                LogUtil.w(tag, msg, t);
            }

            @Override
            public void e(String tag, String msg) {
                LogUtil.e(tag, msg);
            }

            @Override
            public void e(String tag, String msg, Throwable t) {
                LogUtil.e(tag, msg, t);
            }

            @Override
            public boolean isLogOpen() {
                return true;
            }
        });
        // The log plugin is installed before this init call, so it is already in place for any
        // logging the init does.
        WaltzInitUtilsKt.init(application, companyCode);
        Waltz.getSingleton().setFileUploadDelegate(new WZLogger());
    }

    //设置WebView字体大小
    public void initWaltzFontSize(Context context) {

        if (context == null) {//对象为空
            return;
        }
        // Only the large-mode flag decides the size: true sends 4 and false sends 0; the delta
        // font size is logged but not passed on, and the context is only checked for null.
        LogUtil.d("initWaltzFontSize  fontSizeStyle=", Setting.getDeltaFontSize());
        Waltz
                .getSingleton()
                .setWebViewTextSize(Setting.isWebViewLargeMode() ?
                        4 : 0);

    }

    /**
     * The context must be stored before registerListener, because every LocalBroadcastManager call
     * here, including checkToken, unRegisterCheckTokenReceiver and onLogout, gets its manager from
     * mContext, so this has to run before them.
     */
    public void init(Context context) {
        this.mContext = context;
        registerListener();
        initWaltzFontSize(context);
    }

    public void setCompany(String companyCode) {
        Waltz
                .getSingleton()
                .setCompanyCode(companyCode);
    }

    public void loginInfors() {
        // Only uid, sex, name, main company BU and main department come from the SDK user; the
        // other slots get empty strings, the fixed platform "android" and 0.
        MyselfUserInfo userInfo = mCocoSDK.getUserInfo();
        Waltz
                .getSingleton()
                .loginInfors(userInfo.getUid(), "",
                        "android", "", userInfo.getSex(),
                        0, "", userInfo.getName(), userInfo.getMainCompanyBu(),
                        userInfo.getMainDepartmentName());
    }

    public void checkToken(Activity activity, BroadcastReceiver mBroadcastReceiver) {
        // The caller's receiver is registered for the "loginState" local broadcast before the
        // check starts, so it is listening when the result is broadcast; the caller must later
        // pass the same receiver to unRegisterCheckTokenReceiver.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mBroadcastReceiver,
                new IntentFilter("loginState"));
        LoginState.INSTANCE.checkToken();
    }

    public void unRegisterCheckTokenReceiver(BroadcastReceiver mBroadcastReceiver) {
        // Any exception is swallowed, so the caller gets no signal if unregistering fails.
        try {
            LocalBroadcastManager.getInstance(mContext)
                    .unregisterReceiver(mBroadcastReceiver);
        }catch (Exception e){

        }

    }

    private void registerListener() {
        IntentFilter intentFilter = new IntentFilter();
        // One filter carries both actions, so the share receiver hears either of them.
        intentFilter.addAction("com.alveren.waltz.android.core");
        intentFilter.addAction("com.alveren.waltz.android.open.file");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mShareLightAppBroadcast, intentFilter);
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mLoginStatueErrBroadcast,
                new IntentFilter("refreshTokenFalseToLogin"));
        //快捷方式刷新
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mShortcutBroadcast, new IntentFilter("com.alveren.waltz.android.core.shortcut"));
        // The same shortcut receiver is registered once per action with separate filters;
        // LocalBroadcastManager.unregisterReceiver drops every registration of a receiver, so the
        // single call in onLogout removes all three.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mShortcutBroadcast, new IntentFilter("com.alveren.waltz.android.core.shortcut.cancel"));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mShortcutBroadcast, new IntentFilter("com.alveren.waltz.android.core.shortcut.confirm"));
    }

    //取消注册监听器
    @Override
    public void onLogout() {

        // Undoes registerListener only; receivers added through checkToken are not touched.
        // Exceptions are swallowed so logout carries on even if unregistering throws.
        try {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLoginStatueErrBroadcast);
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mShareLightAppBroadcast);
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mShortcutBroadcast);
        }catch (Exception e){

        }
    }

    //跳转进入Waltz的App
    public void startWaltzApp(Activity activity, String appId, String parameters) {
        // No per-call modules are given, so the app gets the common modules followed by the seven
        // fixed ones; the two trailing strings stay empty.
        Waltz
                .getSingleton()
                .launchApp(activity, appId,
                        parameters, true,
                        getAllWaltzInterfaces(null),
                        getAllWaltzInterfaceNames(null),
                        "", "");
    }

    public void startWaltzAppWithLinkPath(Activity activity, String appId, String linkpath, String parameters) {
        // Same as startWaltzApp, with the link path passed before the parameters.
        Waltz
                .getSingleton()
                .launchAppWithLinkPath(activity, appId,
                        linkpath, parameters, true,
                        getAllWaltzInterfaces(null),
                        getAllWaltzInterfaceNames(null),
                        "", "");
    }

    public void callWaltzAppSubpage(Activity activity, String appId,
                                    int waltzVersion,
                                    String pageId, String params) {
        try {
            // An UnsupportedEncodingException from callAppService is only logged, so the caller
            // gets no signal that the page did not open.
            Waltz
                    .getSingleton()
                    .callAppService
                            (
                                    activity,
                                    appId,
                                    waltzVersion,
                                    pageId,
                                    params,
                                    "",
                                    "",
                                    getAllWaltzInterfaces(null),
                                    getAllWaltzInterfaceNames(null));
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("", e);
        }
    }

    public void callWaltzAppSubPageWithNoticeName(Activity activity, String appId,
                                                  int waltzVersion,
                                                  String pageId, String params,Object[] waltzInterfaces,
                                                  String[] waltzInterfaceNames,String noticeName) {
        try {
            // Unlike the other subpage calls, the caller's modules and names are merged between
            // the common and fixed ones, so both arrays must have the same length to keep each
            // name aligned with its object; noticeName is passed through unchanged.
            Waltz
                    .getSingleton()
                    .callAppServiceWithNotice
                            (
                                    activity,
                                    appId,
                                    waltzVersion,
                                    pageId,
                                    params,
                                    "",
                                    "",
                                    getAllWaltzInterfaces(waltzInterfaces),
                                    getAllWaltzInterfaceNames(waltzInterfaceNames),
                                    noticeName);
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("", e);
        }
    }


    public void callWaltzAppSubpage(Activity activity, String appId,
                                    int waltzVersion,
                                    String pageId, String params,
                                    String appName, String appIco,
                                    String appType) {
        try {
            // Same path as the shorter overload, but appName and appIco go where that one sends
            // empty strings.
            Waltz
                    .getSingleton()
                    .callAppService
                            (
                                    activity,
                                    appId,
                                    waltzVersion,
                                    pageId,
                                    params,
                                    appName,
                                    appIco,
                                    getAllWaltzInterfaces(null),
                                    getAllWaltzInterfaceNames(null));
        } catch (UnsupportedEncodingException e) {
            LogUtil.e("", e);
        }
    }

    //跳转人脸识别统一网页
    public void goToFaceId(Activity activity, Object object) {

        // Opens the face-recognition URL from Constant in a Waltz-headed window titled from the
        // face_collect string, with the merged modules, the production environment and no
        // watermark.
        new com.alveren.waltz.core.sdk.WaltzWindowManager.Builder()
                .setIsWaltzHeader(true)
                .setTitleContent(ApplicationUtils.getResources().getString(R.string.face_collect))
                .hasCustomInterface(true)
                .addJavascriptObject(getAllWaltzInterfaces(null))
                .addJavascriptModuleName(getAllWaltzInterfaceNames(null))
                .setAppEnvironment("production")
                .setUrl(Constant.WEB_FACE_RECOGNITION)
                .setWaterMarkEnable(false)
                .build()
                .justLoadUrl(activity);

    }

    //跳转选择联系人
    public void jumpToSelectContact(Activity activity, String params, String url, String CallId) {
        // Opens the app with this hard-coded id for a result, with url as the page and CallId as
        // the last argument; jumpToSearchContact launches the same id without waiting for a
        // result.
        LaunchUtil.launchAppForResult(
                activity,
                "4cce8f7a06c70843c4ab69d91f080ab9",
                url,
                "",
                -1,
                params,
                "",
                "",
                null,
                getAllWaltzInterfaces(null),
                getAllWaltzInterfaceNames(null),
                CallId);
    }

    public void jumpToUserDetail(Activity activity, String uid, String ad) {
        // The uid goes into the parameters slot, and ad goes into the slot where startWaltzApp
        // sends an empty string.
        Waltz
                .getSingleton()
                .launchApp(activity, "8424230ead35ab60bff3197017b7a490",
                        uid, true,
                        getAllWaltzInterfaces(null),
                        getAllWaltzInterfaceNames(null), ad, "");

    }

    public void jumpToSearchContact(Activity activity, String params, String url) {
        // Here params fills the parameters slot and url the slot jumpToUserDetail uses for ad.
        Waltz
                .getSingleton()
                .launchApp(activity, "4cce8f7a06c70843c4ab69d91f080ab9",
                        params, true,
                        getAllWaltzInterfaces(null),
                        getAllWaltzInterfaceNames(null), url, "");
    }

    //投诉与建议反馈
    public void startFeedBack(Activity activity, String needAuth,
                              Object[] waltzes, String[] names) {
        // The caller's arrays go straight to Waltz, without the common or fixed modules merged in.
        Waltz
                .getSingleton()
                .startFeedback(activity, needAuth, waltzes, names);
    }

    public void setHostApi(Object[] waltzes, String[] names) {
        // Like startFeedBack, the arrays are set as given, without the merged modules.
        Waltz
                .getSingleton()
                .setHostPlatformApi(waltzes, names);
    }

    public void setShareAppListener(IShareAppListener shareAppListener) {
        // Hands the listener to the share receiver that registerListener attaches to the two Waltz
        // actions.
        mShareLightAppBroadcast.setShareAppListener(shareAppListener);
    }


    //获取邮件页面
    public Fragment createMailFragment(String appId, Object waltzs[], String names[]) {
        // Builds a tab fragment with the caller's modules merged in and GPS off; createFragment
        // differs only in taking no extra modules and turning GPS on.
        WaltzWindowManager.Builder builder = new WaltzWindowManager.Builder()
                .setAppEnvironment("production")
                .setTabId(appId)
                .setHomeInfoApp(false)
                .hasCustomInterface(true)
                .addJavascriptObject(getAllWaltzInterfaces(waltzs))
                .addJavascriptModuleName(getAllWaltzInterfaceNames(names))
                .setIsHideNativeHeader(true) //hybee做自己的头部
                .setWaterMarkEnable(false)
                .setFullScreen(false) //不是是否全屏
                .setGps(false)
                .setNeedAdapterStatusBar(true);

        WaltzWindowManager mWaltzWindowManager = builder.build();

        return mWaltzWindowManager.getWaltzFragment();
    }

    //获取页面
    public Fragment createFragment(String appId) {
        WaltzWindowManager.Builder builder = new WaltzWindowManager.Builder()
                .setAppEnvironment("production")
                .setTabId(appId)
                .setHomeInfoApp(false)
                .hasCustomInterface(true)
                .addJavascriptObject(getAllWaltzInterfaces(null))
                .addJavascriptModuleName(getAllWaltzInterfaceNames(null))
                .setIsHideNativeHeader(true) //hybee做自己的头部
                .setWaterMarkEnable(false)
                .setFullScreen(false) //不是是否全屏
                .setGps(true)
                .setNeedAdapterStatusBar(true);

        WaltzWindowManager mWaltzWindowManager = builder.build();

        return mWaltzWindowManager.getWaltzFragment();
    }

    public void startWaltzWithUrl(Activity activity, String headTitle, String url) {
        // A plain URL window with no custom interface, so no module arrays are built for it.
        WaltzWindowManager.Builder builder = new WaltzWindowManager.Builder()
                .setIsHostNativeHeader(false)
                .setIsWaltzHeader(true)
                .setIsBlackWaltzHeader(true)
                .hasCustomInterface(false)
                .setTitleContent(headTitle)
                .setUrl(url);

        WaltzWindowManager mWaltzWindowManager = builder.build();
        mWaltzWindowManager.justLoadUrl(activity);
    }

    public void initPlatformHostInfoConfig() {
        Waltz
                .getSingleton()
                .initPlatformHostInfoConfig();
    }


    public String getWaltzUid() {
        // Reads the uid held by WaltzStaticManager, not the SDK user info that loginInfors sends.
        return WaltzStaticManager.getUid();
    }

    public String getWaltzToken() {
        return WaltzStaticManager.getToken();
    }


    /**
     * Common modules set by setCommonWaltzInterface and placed at the front of every merged array;
     * while they are null they add nothing.
     */
    private String[] waltzInterfaceNames;
    private Object[] waltzInterfaces;

    public void setCommonWaltzInterface(String[] names, Object[] interfaces) {
        // Null or length-mismatched input is ignored and the previous arrays stay in place. The
        // arrays are stored by reference, so later edits by the caller show up in every merged
        // array.
        if (names == null || interfaces == null) {
            return;
        }
        if (names.length != interfaces.length) {
            LogUtil.d("name.length != interface.length");
            return;
        }
        this.waltzInterfaceNames = names;
        this.waltzInterfaces = interfaces;
    }

    public String[] getAllWaltzInterfaceNames(String[] names) {
        // The names array uses the same layout as getAllWaltzInterfaces. With 2 common names and 1
        // extra, totalCount is 2+1+7=10: indexes 0-1 hold common names, 2 the extra name and 3-9
        // the fixed names. The 7 must equal the number of fixed entries added below.
        int enterLightAppCount = 7;
        int extraLength = (names == null ? 0 : names.length);
        int commonLength = (waltzInterfaceNames == null ? 0 : waltzInterfaceNames.length);
        int totalCount = commonLength + extraLength + enterLightAppCount;
        String[] allScannerNameArray;
        allScannerNameArray = new String[totalCount];
        int commonIndex = 0;
        for (; commonIndex < totalCount && commonIndex < commonLength; commonIndex++) {
            allScannerNameArray[commonIndex] = waltzInterfaceNames[commonIndex];
        }
        if (names != null) {
            // Extra names start right after the common ones, so names[0] lands at index
            // commonLength.
            for (; commonIndex < totalCount && commonIndex < extraLength + commonLength; commonIndex++) {
                allScannerNameArray[commonIndex] = names[commonIndex - commonLength];
            }
        }


        // Each fixed name sits at the same index as its object in getAllWaltzInterfaces, for
        // example WZToken with TokenApi and MailAccount with MailLogin, so both lists must be
        // reordered together.
        allScannerNameArray[commonIndex++] = "WZToken"; //轻应用支持需要
        allScannerNameArray[commonIndex++] = "WZScanner"; //轻应用支持需要
        allScannerNameArray[commonIndex++] = "WZCamera"; //轻应用支持当前app需要关闭摄像头
        allScannerNameArray[commonIndex++] = "WZDeviceModule";
        allScannerNameArray[commonIndex++] = "Cmeeting"; //轻应用支持会议
        allScannerNameArray[commonIndex++] = "MailAccount"; //邮箱
        allScannerNameArray[commonIndex++] = "MailDetail"; //邮箱
        return allScannerNameArray;
    }

    public Object[] getAllWaltzInterfaces(Object[] modules) {
        // Mirrors getAllWaltzInterfaceNames, so index i here matches index i there; callers must
        // pass extras of equal length to both, or names shift against objects.
        int enterLightAppCount = 7;
        int extraLength = (modules == null ? 0 : modules.length);
        int commonLength = (waltzInterfaces == null ? 0 : waltzInterfaces.length);
        int totalCount = commonLength + extraLength + enterLightAppCount;
        Object[] allInterfaceArray = new Object[totalCount];
        int commonIndex = 0;
        for (; commonIndex < totalCount && commonIndex < commonLength; commonIndex++) {
            allInterfaceArray[commonIndex] = waltzInterfaces[commonIndex];
        }
        if (modules != null) {
            for (; commonIndex < totalCount && commonIndex < extraLength + commonLength; commonIndex++) {
                allInterfaceArray[commonIndex] = modules[commonIndex - commonLength];
            }
        }

        // The seven fixed modules are created anew on every call, so each launch gets its own
        // instances.
        allInterfaceArray[commonIndex++] = new TokenApi(); //轻应用支持需要
        allInterfaceArray[commonIndex++] = new WZScanner();
        allInterfaceArray[commonIndex++] = new WZCamera();//轻应用支持当前app需要关闭摄像头
        allInterfaceArray[commonIndex++] = new WZDeviceModule();
        allInterfaceArray[commonIndex++] = new Cmeeting();//轻应用支持会议
        allInterfaceArray[commonIndex++] = new MailLogin(new MailLoginDelegateImpl());
        allInterfaceArray[commonIndex++] = new MailDetail(new MailDetailDelegateImpl());
        return allInterfaceArray;
    }
}
