/*
 * Exposes native phone and messaging features to web pages: most @JavascriptInterface methods take
 * JSON text from script, parse it with org.json, Gson or fastjson, and call into the messaging
 * SDK, the share manager, system settings or Android intents. Results reach the page as a direct
 * return value, as an asynchronous postNotificationByContainerId call keyed by the caller's
 * containerId and option, or through responseJavascript/errorResponseJavascript on the top
 * WaltzActivity using the callback named in the option data. Group creation spans several calls:
 * createGroup registers a one-shot listener under CONTACT_CREATE_GROUP_ID before opening the
 * contact picker, and that listener later opens a chat or creates a group. Audio recording keeps
 * the chosen recorder in the static isSelfDevelop so stop and cancel reach it, and calendar
 * requests are gated by the static lastRequestTime.
 */
package com.alveren.module.message.jsapi;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alveren.coco.utils.AppUtil;
import com.alveren.coco.utils.NuiRecordAudioUtil;
import com.alveren.coco.utils.RecordAudioUtil;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.PermissionMap;
import com.alveren.module.message.R;
import com.alveren.module.message.jsapi.jump.JumpFactory;
import com.alveren.module.message.model.CalendarEventReceiveInfo;
import com.alveren.module.message.model.CalendarEventSendInfo;
import com.alveren.module.message.model.JsContactInfo;
import com.alveren.module.message.model.LightappShareBean;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.model.calendarHandler.SystemCalendarHandler;
import com.alveren.module.message.share.ShareToMsg;
import com.alveren.module.message.utils.ContactSelectType;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.WaterMarkUtils;
import com.alveren.module.message.widget.imagePreview.ImagePreview;
import com.alveren.net.NetModuleKt;
import com.alveren.service.contact.ContactHelper;
import com.alveren.service.contact.JsContactListener;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatCard;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.RecentContact;
import com.alveren.service.message.core.model.SimpleGroupMemberInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.GsonUtils;
import com.alveren.service.message.core.util.JSONUtils;
import com.alveren.sharesdk.IShareItemListener;
import com.alveren.sharesdk.QueryInvoiceListener;
import com.alveren.sharesdk.ShareManager;
import com.alveren.sharesdk.shareCardsBean;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.fenlelia.androidcommonutils.log.TimeBetweenUtils;
import com.alveren.waltz.core.sdk.WaltzActivity;
import com.alveren.watermark.CmWaterConfig;
import com.alveren.watermark.CmWatermark;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.AuthorityPermissionUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance fields; state shared between calls lives in the static isSelfDevelop and
 * lastRequestTime fields and in the listener registered with ContactHelper.
 */
@NBSInstrumented
public class JsCocoApi implements Serializable {

    /**
     * Serves both as the tag passed to the contact picker in createGroup and as the key the result
     * listener is registered and removed under, which ties the picker's result to the listener
     * added by addContactListener.
     */
    private static final String CONTACT_CREATE_GROUP_ID = "contact_create_group_id";

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public JSONObject getUserInfo(String data) {
        // The object is returned even when a step throws; keys put before the failure stay in it,
        // so the page can receive a partial record, and a failure on the first lookup yields an
        // empty object.
        JSONObject json = new JSONObject();
        try {
            MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
            json.put("userId", WaltzStaticManager.getAccountId());
            json.put("psid", UserInfoSp.INSTANCE.getPsId());
            json.put("userName", userInfo.getName());
            json.put("gender", userInfo.getSex());
            // Portrait stays an empty string when none is stored; otherwise the stored value is
            // resolved into a full address through infoMgr.
            json.put("portrait", TextUtils.isEmpty(userInfo.getPortraitUrl()) ? "" : CocoSDK.get().infoMgr().getRealUrlByPortrait(userInfo.getPortraitUrl()));
            json.put("company", userInfo.getMainBusinessName());
            json.put("mainCompany", userInfo.getMainCompany());
            json.put("mainCompanyType", userInfo.getMainCompanyType());
            json.put("department", userInfo.getMainDepartmentName());
            json.put("uid", userInfo.getUid());
            json.put("phoneNumber", userInfo.getMobile());
            // The server token is sent with an "_a=" prefix, so the page receives it already in
            // name=value form.
            json.put("token", "_a="+userInfo.getServerToken());

            // loginServerKey carries the value of the net module's current auth system setting.
            json.put("loginServerKey", NetModuleKt.getAuthSystem().getValue());


            LogUtil.d("JsCocoApi   userInfo loaded");

            // The finished object is also handed back to the user info through setSimplyBusiness.
            userInfo.setSimplyBusiness(json);

        } catch (Exception e) {
            LogUtil.d("", e.getMessage());
        }
        return json;
    }

    /**
     * 获取用户名
     */
    @JavascriptInterface
    public JSONObject getUserName(String data) {
        // Only the display name is returned; a JSONException leaves the object empty.
        JSONObject json = new JSONObject();
        try {
            json.put("userName", CocoSDK.get().getUserInfo().getName());
        } catch (JSONException e) {
            LogUtil.d("", e.getMessage());
        }
        return json;
    }

    /**
     * Queries the WeChat invoice list asynchronously and returns nothing directly; each outcome is
     * posted to containerId with option, using 10000 for success with the content, 10001 for
     * failure with empty content, and 10002 for an app error where the error content becomes the
     * message.
     */
    @JavascriptInterface
    public void getWXInvoice(String data, String option, final String containerId) {
        LogUtil.d(" getWXInvoice: ");
        ShareManager.getInstance().getWechatInvoiceList(CocoSDK.get().getContext().getApplicationContext(), new QueryInvoiceListener() {

            @Override
            public void onSuccess(String content) {
                LogUtil.d("onSuccess ");
                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, JSONUtils.generateWXInvoiceResultJson(10000, "success", content), option);
            }

            @Override
            public void onFailed(String content) {
                LogUtil.d("onFailed:", content);
                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, JSONUtils.generateWXInvoiceResultJson(10001, "failed", ""), option);
            }

            @Override
            public void onAppError(String content) {
                LogUtil.d("content:  ", content);
                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, JSONUtils.generateWXInvoiceResultJson(10002, content, ""), option);
            }
        });
    }

    /**
     * Same result codes as the WeChat query, but the Alipay query runs against the current
     * foreground activity instead of the application context.
     */
    @JavascriptInterface
    public void getAlipayInvoice(String data, String option, final String containerId) {
        ShareManager.getInstance().getAlipayInvoiceList(ActivityMgr.getInstance().getCurrentActivity(), new QueryInvoiceListener() {

            @Override
            public void onSuccess(String content) {
                LogUtil.d("onSuccess() content=" + content);
                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, JSONUtils.generateAlipayInvoiceResultJson(10000, "success", content), option);
            }

            @Override
            public void onFailed(String content) {
                LogUtil.d("onFailed() content=" + content);
                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, JSONUtils.generateAlipayInvoiceResultJson(10001, "failed", ""), option);
            }

            @Override
            public void onAppError(String content) {
                LogUtil.d("onAppError() content=" + content);
                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, JSONUtils.generateAlipayInvoiceResultJson(10002, content, ""), option);
            }
        });
    }

    /**
     * True when the mock-location setting reads 0; a missing setting also counts as 0 through the
     * default, so the page sees it as safe.
     */
    @JavascriptInterface
    public boolean getGpsSafe(String data) {
        return Settings.Secure.getInt(CocoSDK.get().getContext().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) == 0;
    }

    /**
     * Delegates to isLocationEnabled, which reports whether the system location mode is anything
     * other than off.
     */
    @JavascriptInterface
    public boolean getGpsStatus(String data) {
        return isLocationEnabled();
    }

    /**
     * Returns the scan results the system already holds as {ssid, bssid} objects; no new scan is
     * started here. When Wi-Fi is disabled the array is empty.
     */
    @JavascriptInterface
    public JSONArray getWifiInfo(String data) {
        JSONArray mArray = new JSONArray();
        WifiManager wifiManager = (WifiManager) CocoSDK.get().getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            // A JSONException ends the loop, but entries added before it are kept and returned.
            try {
                for (ScanResult scanResult : scanResults) {
                    JSONObject json = new JSONObject();
                    json.put("ssid", scanResult.SSID);
                    json.put("bssid", scanResult.BSSID);
                    mArray.put(json);
                }
            } catch (JSONException e) {
                LogUtil.d("", e.getMessage());
            }
        }

        return mArray;
    }

    /**
     * Returns a string in every case: share_date_error when the JSON maps to null (as empty input
     * does) or to a bean with type 0, the exception message for malformed JSON, or otherwise
     * whatever handleShareToMsg reports.
     */
    @JavascriptInterface
    public String shareMsg(String data) {
        try {
            LightappShareBean lightappShareBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(data, LightappShareBean.class);
            if (lightappShareBean == null || lightappShareBean.getType() == 0) {
                return ApplicationUtils.getResources().getString(R.string.share_date_error);
            } else {
                return ShareToMsg.handleShareToMsg(lightappShareBean);
            }
        } catch (JsonSyntaxException e) {
            LogUtil.e("分享出错", e);
            return e.getMessage();
        }
    }

    /**
     * Picks a share path by sheetType: 0 shares the colleague JSON straight into a chat, 1 opens
     * the share sheet, 3 opens it only after the shareCards list passes isFalseData, and any other
     * value posts "分享出错". Outcomes are posted to containerId rather than returned.
     */
    @JavascriptInterface
    public void shareContent(String data, String option, String containerId) {
        int sheetType = 0;
        String colleagueShareData = "";
        shareCardsBean shareCards = null;
        JSONObject dataJsonObject = null;

        // If the body is not JSON, sheetType stays 0 and colleague stays empty, so the request
        // falls into the direct-share branch where the empty string parses to a null bean and
        // share_date_error is posted. If only colleague is missing, sheetType has already been
        // set.
        try {
            dataJsonObject = new JSONObject(data);
            sheetType = dataJsonObject.getInt("sheetType");
            colleagueShareData = dataJsonObject.getString("colleague");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (sheetType == 0) {
            try {
                LightappShareBean lightappShareBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(colleagueShareData, LightappShareBean.class);
                if (lightappShareBean == null || lightappShareBean.getType() == 0) {
                    Waltz.getSingleton()
                            .postNotificationByContainerId(CocoSDK.get().getContext(),
                                    containerId,
                                    ApplicationUtils.getResources().getString(R.string.share_date_error),
                                    option);
                } else {
                    Waltz.getSingleton()
                            .postNotificationByContainerId(CocoSDK.get().getContext(),
                                    containerId,
                                    ShareToMsg.handleShareToMsg(lightappShareBean),
                                    option);
                }
            } catch (JsonSyntaxException e) {
                LogUtil.e("分享出错", e);
                Waltz.getSingleton()
                        .postNotificationByContainerId(CocoSDK.get().getContext(),
                                containerId,
                                "分享出错",
                                option);
            }
        } else if (sheetType == 1) {
            toShare(colleagueShareData, data, option, containerId);
        } else if (sheetType == 3) {
            // dataJsonObject is non-null here, because sheetType can only become 3 after the body
            // parsed. A missing shareCards key leaves shareCards null, which isFalseData rejects.
            try {
                String shareCardsString = dataJsonObject.getString("shareCards");
                shareCards = new Gson().fromJson(shareCardsString, shareCardsBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //判断data
            if (isFalseData(shareCards)) {
                Waltz.getSingleton()
                        .postNotificationByContainerId(CocoSDK.get().getContext(),
                                containerId,
                                ApplicationUtils.getResources().getString(R.string.share_date_error),
                                option);
            } else {
                toShare(colleagueShareData, data, option, containerId);
            }
        } else {
            Waltz.getSingleton()
                    .postNotificationByContainerId(CocoSDK.get().getContext(),
                            containerId,
                            "分享出错",
                            option);
        }

    }

    /**
     * Hands the whole request data to Waltz.shareMessage, which calls back once the user acts:
     * goShare sends the colleague JSON through handleShareToMsg and posts its result, cancel posts
     * share_cancel, and shareDataMsg forwards the given result unchanged, all to the same
     * containerId and option.
     */
    private void toShare(final String finalColleagueShareData, String data, final String option, final String containerId) {
        Waltz.getSingleton().shareMessage(data, new IShareItemListener() {
            @Override
            public void goShare(String shareUUId) {
                try {
                    LightappShareBean lightappShareBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(finalColleagueShareData, LightappShareBean.class);
                    String shareResultStr = ShareToMsg.handleShareToMsg(lightappShareBean);
                    Waltz.getSingleton()
                            .postNotificationByContainerId(CocoSDK.get().getContext(),
                                    containerId,
                                    shareResultStr,
                                    option);
                } catch (JsonSyntaxException e) {
                    LogUtil.e("分享出错", e);
                    Waltz.getSingleton()
                            .postNotificationByContainerId(CocoSDK.get().getContext(),
                                    containerId,
                                    "分享出错",
                                    option);
                }
            }

            @Override
            public void cancel(String shareUUId) {
                Waltz.getSingleton()
                        .postNotificationByContainerId(CocoSDK.get().getContext(),
                                containerId,
                                ApplicationUtils.getResources().getString(R.string.share_cancel),
                                option);
            }

            @Override
            public void shareDataMsg(String result) {
                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(),
                        containerId,
                        result,
                        option);
            }
        });
    }

    /**
     * Rejects card lists that are null, empty, made only of zeros, or holding any value above 3.
     * Examples: [0] and [0,0] give true because the set has one value and the first card is 0;
     * [1,4] gives true on 4; [0,1] and [1,2,3] give false.
     */
    private boolean isFalseData(shareCardsBean shareCards) {
        if (shareCards == null) {
            return true;
        }
        List<Integer> cards = shareCards.getCards();
        if (cards.size() == 0) {
            return true;
        }
        Set<Integer> cardSet = new HashSet<>(cards);
        if (cardSet.size() > 0) {
            if (cardSet.size() == 1 && cards.get(0) == 0) {
                return true;
            }
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i) > 3) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocationEnabled() {
        // A SettingNotFoundException returns false, so a device without the setting is reported as
        // location off; otherwise any mode other than LOCATION_MODE_OFF counts as enabled.
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(CocoSDK.get().getContext().getApplicationContext()
                    .getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            LogUtil.e("",e);
            return false;
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF;

    }

    /**
     * 页面跳转统一入口
     */
    @JavascriptInterface
    public String jump(String data){
        // Malformed JSON or an object without "page" returns illegal_argument; otherwise the page
        // value selects a strategy from JumpFactory, which receives the whole object and supplies
        // the returned string.
        JsonObject jsonObject = null;
        try {
            jsonObject = JsonParser.parseString(data).getAsJsonObject();
        }catch (JsonSyntaxException e){
            return ApplicationUtils.getResources().getString(R.string.illegal_argument);
        }

        if (jsonObject == null || !jsonObject.has("page")) {
            return ApplicationUtils.getResources().getString(R.string.illegal_argument);
        } else {
            String jumpType = jsonObject.get("page").getAsString();
            return JumpFactory.getJumpStrategy(jumpType).jump(jsonObject);
        }
    }


    /**
     * 外部联系人判断
     */
    @JavascriptInterface
    public boolean getIsExternalContact(String data){
        // Without an "id" field the answer is false; otherwise it is exactly
        // contactManager().isFriend for that id.
        JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
        if(!jsonObject.has("id")){
            return false;
        }
        String id = jsonObject.get("id").getAsString();
       return CocoSDK.get().contactManager().isFriend(id);
    }


    /**
     * 创建群
     */
    @JavascriptInterface
    public boolean createGroup(String data) {
        // The listener must be registered before the picker opens so the result tagged with
        // CONTACT_CREATE_GROUP_ID has a receiver. True only means the multi-select picker was
        // launched; the group itself is created later by that listener.
        try {
            addContactListener();
            String ownUid = CocoSDK.get().userInfoMgr().getUserInfo().getUid();
            ContactUtils.selectContact(ActivityMgr.getInstance().getCurrentActivity(),
                    ContactSelectType.MULTIPLE_SELECTION, ownUid, CONTACT_CREATE_GROUP_ID);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 分享名片
     */
    @JavascriptInterface
    public boolean shareCard(String data) {
        // Only the first uid, name and route path are used, so several contacts share just the
        // first card; the route path becomes the department, and portrait and company are sent
        // empty. Any exception, such as empty lists or unparseable JSON, shows get_info_failed as
        // a toast and returns false.
        try {
            JsContactInfo mJsContactInfo = new GsonBuilder().disableHtmlEscaping().create().fromJson(data, JsContactInfo.class);
            ArrayList<String> mUids = mJsContactInfo.getUidList();
            ArrayList<String> mNames = mJsContactInfo.getNameList();
            ArrayList<String> mRoutePaths = mJsContactInfo.getRoutePathList();
            JsonObject mContent = new JsonObject();
            mContent.addProperty(ChatCard.KEY_NAME, mNames.get(0));
            mContent.addProperty(ChatCard.KEY_DEPARTMENT, mRoutePaths.get(0));
            mContent.addProperty(ChatCard.KEY_PORTRAITURL, "");
            mContent.addProperty(ChatCard.KEY_COMPANY, "");

            // The card content is the JSON text of mContent, wrapped in a ShareMessage for the
            // first uid and opened in the share flow by ShareUtil.openShare.
            ShareMessage mMessage = new ShareMessage(mUids.get(0), 10,
                    mContent.toString(), 100);
            ShareUtil.openShare(mMessage, 2);
            return true;
        } catch (Exception e) {
            LogUtil.d("获取信息失败  ", e.getMessage());
            ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string.get_info_failed),ToastUtil.TIP_MODE_DEFAULT);
            return false;
        }
    }

    /**
     * JS 复制文本到剪切板
     * @param param   data: {"copyString": "xxxxxxxx"}
     * @return 复制成功或失败的提示文本
     */
    @JavascriptInterface
    public String copyString(String param, String opaque) {
        // Returns copy_success or copy_failed text; a missing copyString key, bad JSON or a
        // clipboard error all give copy_failed. The second argument is not read.
        String result = "";
        try {
            JSONObject object = new JSONObject(param);
            String paramData = object.getString("copyString");

            ClipboardManager cm = (ClipboardManager) Waltz.getSingleton().getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is stored as plain text under the fixed label "Label".
            ClipData mClipData = ClipData.newPlainText("Label", paramData);
            cm.setPrimaryClip(mClipData);
            result = ApplicationUtils.getResources().getString(R.string.copy_success);
        } catch (Exception e) {
            result = ApplicationUtils.getResources().getString(R.string.copy_failed);
        }
        return result;
    }


    /**
     * 判断应用是否已安装
     */

    @JavascriptInterface
    public Boolean isAppInstall( String param) {
        // Returns false for unparseable input or a missing or empty appId; otherwise the answer is
        // AppUtil.checkApkExist for that id against the application.
        String appId;
        try {
            JSONObject paramObject = new JSONObject(param);
            appId = paramObject.getString("appId");
            if(TextUtils.isEmpty(appId)){
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return AppUtil.checkApkExist(ImBaseApplication.getApplication(), appId);
    }

    /**
     * 通过 url 拉起外部应用
     */
    @JavascriptInterface
    public void startApp( String param) {
        // Returns silently on bad JSON or an empty url; otherwise an ACTION_VIEW intent for the
        // url is started from the current activity.
        String url;
        try {
            JSONObject paramObject = new JSONObject(param);
            url = paramObject.getString("url");
            if(TextUtils.isEmpty(url)){
                return ;
            }
        } catch (Exception e) {
            return ;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets the target app open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityMgr.getInstance().getCurrentActivity().startActivity(intent);
    }


    @JavascriptInterface
    public String ringUp(String param,String opaque) {
        // Parse errors are swallowed and the page always gets an empty string back, whether or not
        // the dialer opened.
        try {
            JSONObject paramObject = new JSONObject(param);
            String phoneNumber = paramObject.getString("tel");
            callPhone(phoneNumber);
        }catch (Exception e){

        }
        return "";
    }

    public void callPhone(String phoneNumber){
        toPhonePage(phoneNumber);
    }

    public void toPhonePage(String url){
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call, so
        // no call permission is needed here.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The argument is appended to "tel:" as is, so "123" becomes tel:123.
        Uri data = Uri.parse("tel:" + url);
        intent.setData(data);
        ActivityMgr.getInstance().getCurrentActivity().startActivity(intent);
    }

    // 注册单聊跟创建群 监听器
    private void addContactListener() {
        // One picked contact opens a one-to-one chat with that uid and name; two or more go to
        // createGroup with a name built by ContactUtils.initGroupName from the picked names. The
        // listener removes itself after success or failure, so each registration handles at most
        // one picker result.
        ContactHelper.getInstance().addContactListener(CONTACT_CREATE_GROUP_ID,
                new JsContactListener() {
                    @Override
                    public void receiverFromJs(String data) {
                        JsContactInfo mJsContactInfo = new GsonBuilder().disableHtmlEscaping().create().fromJson(data, JsContactInfo.class);
                        ArrayList<String> mNames = mJsContactInfo.getNameList();
                        ArrayList<String> mUids = mJsContactInfo.getUidList();
                        if (mUids != null && mUids.size() == 1) {
                            ARouter.getInstance().build("/modchat/ChatActivity")
                                    .withString("chatId", mUids.get(0))
                                    .withString("chatName", mNames.get(0))
                                    .navigation();
                        } else {
                            String groupName = ContactUtils.initGroupName("", mNames);
                            createGroup(groupName, mUids);
                        }
                        removeContactListener();
                    }

                    @Override
                    public void receiverFail(String msg) {
                        ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string.create_group_failed), ToastUtil.TIP_MODE_DEFAULT);
                        removeContactListener();
                    }
                });
    }

    private void removeContactListener() {
        ContactHelper.getInstance().removeContactListener(CONTACT_CREATE_GROUP_ID);
    }

    /**
     * On success the new group id and the generated name open the chat screen; on any error only a
     * create_group_failed toast is shown and no chat opens.
     */
    private void createGroup(final String groupName, ArrayList<String> uids) {

        CocoSDK.get().groupManager().createGroup(groupName, uids, new IResultListener<String>() {
            @Override
            public void onSuccess(String gid) {
                ARouter.getInstance().build("/modchat/ChatActivity")
                        .withString("chatId", gid)
                        .withString("chatName", groupName)
                        .navigation();
            }

            @Override
            public void onError(int errnum, String errmsg) {
                ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string.create_group_failed),ToastUtil.TIP_MODE_DEFAULT);

            }
        });
    }


    /**
     * 获取最近联系人
     */
    @JavascriptInterface
    public String getRecentContacts(String param) {

        // Fetches recent contacts with the argument 7, then sorts the returned list in place.
        List<RecentContact> results = CocoSDK.get().chatManager().getRecentContacts(7);
        // 按照最后一条消息的时间排序
        Collections.sort(results, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact lhs, RecentContact rhs) {
                long left = lhs.getLastTime();
                long right = rhs.getLastTime();

                // Arguments are swapped to sort newest first: with last times 100 and 200,
                // Long.compare(200, 100) is positive, so the contact at 200 comes first.
                return Long.compare(right, left);
            }
        });

        JSONObject result = new JSONObject();

        try {
            // The list is serialized with Gson and reparsed into an org.json array so it can be
            // nested under contactList; a JSONException leaves the result as an empty object {}.
            String json = new GsonBuilder().disableHtmlEscaping().create().toJson(results);
            JSONArray array = new JSONArray(json);
            result.put("contactList", array);
        } catch (JSONException e) {
            LogUtil.e("",e);
        }

        String resultStr = result.toString();
        LogUtil.d("getRecentContacts() result = " + resultStr);
        return resultStr;
    }

    /**
     * Static, so shared by all instances: set when startRecordingAudio picks a recorder directly
     * and read by stop and cancel to reach that same recorder. It starts false, which routes stop
     * and cancel to NuiRecordAudioUtil.
     */
    public static boolean isSelfDevelop = false;

    /**
     * Static timestamp in milliseconds compared with the current time in getCalendarEvent; while
     * it is 0 the five-second gate passes.
     */
    public static long lastRequestTime = 0;

    /**
     * 开始录音
     */
    @JavascriptInterface
    public void startRecordingAudio(String data, String module, String containerId) {
        // When checkEachSelfPermission returns false, recording starts here: the speech-recognizer
        // config request picks NuiRecordAudioUtil on success and RecordAudioUtil on error,
        // recording the choice in isSelfDevelop. When it returns true, the call is forwarded to
        // TransparentActivity instead and isSelfDevelop is left unchanged.
        String[] permissions = new String[]{PermissionMap.getInstance().getPermission(PermissionMap.RECORD_AUDIO)};
        boolean hasAllPermission = AuthorityPermissionUtils.checkEachSelfPermission(permissions, ActivityMgr.getInstance().getCurrentActivity());
        if (!hasAllPermission) {
            CocoSDK.get().hostPlatFormConfigManager().getSpeechRecognizerConfig(new ICallListener() {
                @Override
                public void onSuccess() {
                    isSelfDevelop = false;
                    NuiRecordAudioUtil.startRecord(module, containerId);

                }

                @Override
                public void onError(int code, String message) {
                    isSelfDevelop = true;
                    RecordAudioUtil.startRecord(module, containerId);
                }
            });
        } else {
            // The caller's module goes into the option extra, while the module extra names this
            // operation for TransparentActivity.
            ARouter.getInstance().build("/app/TransparentActivity")
                    .withString("data", data)
                    .withString("option", module)
                    .withString("containerId", containerId)
                    .withString("module", "startRecordingAudio")
                    .navigation();
        }
    }

    /**
     * 结束录音
     */
    @JavascriptInterface
    public void stopRecordingAudio(String data, String module, String containerId) {

        // Uses the recorder chosen by the last direct start; before any start has run, the default
        // false sends this to NuiRecordAudioUtil.
        if (isSelfDevelop) {
            RecordAudioUtil.stopRecord( module, containerId);
        } else {
            NuiRecordAudioUtil.stopRecord(module, containerId);
        }
    }


    /**
     * 取消录音
     */
    @JavascriptInterface
    public void cancelRecordingAudio(String data, String module, String containerId) {
        // Same routing as stopRecordingAudio, so cancel reaches the recorder that start chose.
        if (isSelfDevelop) {
            RecordAudioUtil.cancelRecord( module, containerId);
        } else {
            NuiRecordAudioUtil.cancelRecord(module, containerId);
        }
    }

    /**
     * 获取API version
     */
    @JavascriptInterface
    public JSONObject getApiVersion( String param, String opaque) {
        // Always reports 4 under apiVersion; both arguments are ignored.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("apiVersion",4);
        } catch (JSONException e) {
            LogUtil.e("",e);
        }
        return mJSONObject;
    }


    /**
     * 获取version
     */
    @JavascriptInterface
    public String getVersionName(String param) throws PackageManager.NameNotFoundException {
        // Reads versionName of this application's own package; a NameNotFoundException is not
        // caught and propagates out of the call.
        Context context = ImBaseApplication.getApplication();
        PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageInfo(context.getPackageName(),0);
        return info.versionName;
    }

    @JavascriptInterface
    public void recentLogDirectoriesAtPath( String param, String opaque) {
        // The path comes from the data inside the opaque option object, not from param, and
        // replies go to the callback named there and only when the top activity is a
        // WaltzActivity. A missing path, a nonexistent path or an unlistable directory gets
        // errorResponseJavascript with an empty object.
        JsCallOptionData options = JSON.parseObject(opaque, JsCallOptionData.class);
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(options.getData());
        JsonObject result = new JsonObject();
        Activity topActivity = Waltz.getSingleton().getTopActivity();
        String path = null;
        if (jsonObject.containsKey("path")) {
            path = jsonObject.getString("path");
        } else {
            if (topActivity instanceof WaltzActivity) {
                ((WaltzActivity) topActivity).errorResponseJavascript(options.getCallback(), result);
            }
            return;
        }
        File[] paths = null;
        File pathsFile = new File(path);
        if (!pathsFile.exists()) {
            if (topActivity instanceof WaltzActivity) {
                ((WaltzActivity) topActivity).errorResponseJavascript(options.getCallback(), result);
            }
            return;
        }
        // A plain file is answered with its own name, isDir false and length, with no date filter.
        if (pathsFile.isFile()) {
            result.addProperty("name", pathsFile.getAbsolutePath());
            result.addProperty("isDir", false);
            result.addProperty("length", FileUtils.fileLength(pathsFile));
            if (topActivity instanceof WaltzActivity) {
                ((WaltzActivity) topActivity).responseJavascript(options.getCallback(), result);
            }
            return;
        }
        JsonArray jsonArray = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmm");
        // The window for the directory listing comes from TimeBetweenUtils with LAST_3_DAY;
        // inLast3Days checks each entry's name against its begin and end.
        TimeBetweenUtils.TimeBetweenVo vo = TimeBetweenUtils.getInstance().calcDays(TimeBetweenUtils.DayCount.LAST_3_DAY);

        // listFiles returns null when the directory cannot be read, which is answered as an error.
        paths = pathsFile.listFiles();
        if (paths == null) {
            if (topActivity instanceof WaltzActivity) {
                ((WaltzActivity) topActivity).errorResponseJavascript(options.getCallback(), result);
            }
            return;
        }
        for (File file : paths) {
            if (!inLast3Days(format, vo, file)) {
                continue;
            }
            JsonObject fileInfo = new JsonObject();
            fileInfo.addProperty("name", file.getAbsolutePath());
            fileInfo.addProperty("isDir", file.isDirectory());
            fileInfo.addProperty("length", FileUtils.fileLength(file));
            jsonArray.add(fileInfo);
        }
        // Entries outside the window are skipped, so a folder with no recent entries is answered
        // with an empty infos array rather than an error.
        result.add("infos", jsonArray);
        if (topActivity instanceof WaltzActivity) {
            ((WaltzActivity) topActivity).responseJavascript(options.getCallback(), result);
        }
    }

    // 文件名形如 xxx-yyyyMMddHHmm，按其中的时间判断是否在最近三天内
    private boolean inLast3Days(SimpleDateFormat format, TimeBetweenUtils.TimeBetweenVo vo, File file) {
        // Only the part between the first and second "-" is parsed, so in "a-b-c" just "b" is
        // read, and a name without "-" returns false. DateFormat.parse stops after the pattern, so
        // trailing text such as ".log" is ignored. Both window ends are inclusive, and a
        // ParseException counts as outside.
        try {
            String dateStr = file.getName().contains("-") ? file.getName().split("-")[1] : null;
            if (dateStr == null) {
                return false;
            }
            Date date = format.parse(dateStr);
            if (vo.getBegin() <= date.getTime() && vo.getEnd() >= date.getTime()) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 调起文件预览
     * @param paramData 参数
     */
    @JavascriptInterface
    public void viewFile(String paramData, String opaque) {
        // isNative true opens the in-app FileActivity, while false or a missing key opens
        // WaltzDownLoadFileActivity; packageName holds the full activity class name, resolved
        // inside this app's own package.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(paramData);
        boolean openFileBySelfApp = jsonObject.getBooleanValue("isNative");
        String filePath = jsonObject.getString("filePath");
        String packageName = openFileBySelfApp ? "com.alveren.module.message.chat.ui.activity.FileActivity"
                : "com.alveren.waltz.core.sdk.WaltzDownLoadFileActivity";
        Intent intent = new Intent();
        intent.setClassName(ApplicationUtils.getApplicationContext().getPackageName(), packageName);
        // The same path is sent under both the filePath and fileUrl extras, and openWithWps is
        // always false.
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileUrl", filePath);
        intent.putExtra("openWithWps", false);
        ActivityMgr.getInstance().getCurrentActivity().startActivity(intent);
    }

    /**
     * 获取群人员信息
     * @param paramData 参数
     */
    @JavascriptInterface
    public String getGroupMembersInfo(String paramData, String opaque) {
        // Returns an empty string when groupId is missing or empty or no group matches; otherwise
        // a JSON array with one SimpleGroupMemberInfo per member, in the member list's order.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(paramData);
        String groupId = jsonObject.getString("groupId");
        if (!TextUtils.isEmpty(groupId)) {
            // The page sends the server group id; the group is looked up by the local id derived
            // from it.
            String lgid = GroupManager.serverIdToLocalId(groupId);
            GroupMemberMgr groupMemberMgr = CocoSDK.get().groupManager().getGroup(lgid);
            if (groupMemberMgr != null) {
                List<GroupMemberInfo> memberInfoList = groupMemberMgr.getMemberList();
                List<SimpleGroupMemberInfo> simpleGroupMemberInfos = new ArrayList<>();
                for (GroupMemberInfo groupMemberInfo : memberInfoList) {
                    SimpleGroupMemberInfo simpleGroupMemberInfo = new SimpleGroupMemberInfo(groupMemberInfo);
                    simpleGroupMemberInfos.add(simpleGroupMemberInfo);
                }
                return GsonUtils.getGson().toJson(simpleGroupMemberInfos);
            }
        }
        return "";
    }

    /**
     * 浏览图片
     * @param paramData 参数
     */
    @JavascriptInterface
    public void brosweImage(String paramData, String opaque) {
        // The preview opens at the first index whose entry equals url: urls [a, b, a] with url a
        // opens at 0. If url or urls is empty or nothing matches, nothing opens but a success
        // reply is still sent; only an exception sends errorResponseJavascript, and either reply
        // needs a WaltzActivity on top and parsed option data.
        Activity topActivity = Waltz.getSingleton().getTopActivity();
        JsCallOptionData optionData = JSON.parseObject(opaque, JsCallOptionData.class);
        LogUtil.d("brosweImage() data = " + paramData);
        LogUtil.d("brosweImage() option = " + opaque);
        try {
            com.alibaba.fastjson.JSONObject imageJsonObject = JSON.parseObject(paramData);
            com.alibaba.fastjson.JSONArray urls = imageJsonObject.getJSONArray("urls");
            String url = imageJsonObject.getString("url");

            List<String> mUrls = new ArrayList<>();
            if (urls != null && !urls.isEmpty() && !TextUtils.isEmpty(url)) {
                int position = -1;
                for (int i = 0; i < urls.size(); i++) {
                    String newUrl = urls.getString(i);
                    mUrls.add(newUrl);
                    if (url.equals(newUrl) && position == -1) {
                        position = i;
                    }
                }
                if (position != -1) {
                    new ImagePreview(Waltz.getSingleton().getTopActivity()).startForUrl(mUrls, position);
                }
            }
            if (topActivity != null) {
                if (topActivity instanceof WaltzActivity) {
                    if (optionData != null) {
                        ((WaltzActivity) topActivity).responseJavascript(optionData.getCallback(), "");
                    }
                }
            }
        } catch (Exception e) {
            if (topActivity != null) {
                if (topActivity instanceof WaltzActivity) {
                    if (optionData != null) {
                        ((WaltzActivity) topActivity).errorResponseJavascript(optionData.getCallback(), "");
                    }
                }
            }
        }
    }


    @JavascriptInterface
    public JSONObject saveWaterImage(String paramData, String opaque) {
        // Returns a {code, result, message} object: "0" with the copied picture path on success,
        // "-2" with photo_is_too_large when the decoded image exceeds 512000 bytes, and "-1" with
        // failed for every other failure.
        JSONObject failedResult = createResultJsonString("-1", "", "failed");
        String base64 = null;
        try {
            JSONObject jsonObject = new JSONObject(paramData);
            base64 = jsonObject.optString("bitmap");
        } catch (JSONException e) {
            LogUtil.e("",e);
        }
        if (TextUtils.isEmpty(base64)) {
            return failedResult;
        }

        // 去掉 data URI 前缀
        if (base64.startsWith("data:image/jpeg;base64,")) {
            // Only the jpeg and png data URI prefixes are stripped; other text is passed to the
            // decoder as is.
            base64 = base64.replace("data:image/jpeg;base64,", "");
        } else if (base64.startsWith("data:image/png;base64,")) {
            base64 = base64.replace("data:image/png;base64,", "");
        }

        byte[] bytes;
        try {
            bytes = Base64.decode(base64, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            LogUtil.e("", e);
            return failedResult;
        }
        // The limit applies to decoded bytes, so 512000 bytes of image is about 682,700 characters
        // of base64 text.
        if (bytes == null || bytes.length > 512000) {
            JSONObject jsonObject = createResultJsonString("-2", "", ApplicationUtils.getResources().getString(R.string.photo_is_too_large));
            return jsonObject;
        }

        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);

        if (bitmap == null) {
            return failedResult;
        }


        // Watermark labels come from WaterMarkUtils.getWaterContent and are drawn at -10 degrees
        // in size-12 text, in a color whose alpha is 0F, over a fully transparent background.
        CmWaterConfig config = new CmWaterConfig()
                .setDegress(-10)
                .setMultiple(2)
                .setSpacingY(10)
                .setContentColor("#0F333333")
                .setBgColor("#00000000")
                .setFontSize(12)
                .setLabels(WaterMarkUtils.getWaterContent());
        Bitmap waterBitmap =
                CmWatermark.getInstance().setBitmapWaterMark(ImBaseApplication.getApplication(), bitmap, config);

        String dirUrl = ConfigMgr.getInstance().getSavedImgDir();
        String filePath = BitmapUtils.saveImg(ImBaseApplication.getApplication(), dirUrl, waterBitmap, "");
        // Both bitmaps are recycled only after saveImg has written the watermarked one; recycling
        // earlier would leave nothing to save.
        bitmap.recycle();
        waterBitmap.recycle();

        // The saved file is copied into the system pictures folder; a non-empty return marks
        // success and becomes the result value.
        String copyResult = BitmapUtils.copyImageFile2SysPICTURES(ApplicationUtils.getApplicationContext(),
                filePath);

        if (!TextUtils.isEmpty(copyResult)) {
            failedResult = createResultJsonString("0", copyResult, "success");
        }
        return failedResult;
    }


    /**
     * Builds the result object used by saveWaterImage; code is stored as a string, not a number.
     */
    private JSONObject createResultJsonString(String code, String result , String message) {
        JSONObject failedResult = new JSONObject();
        try {
            failedResult.put("code", code);
            failedResult.put("result", result);
            failedResult.put("message", message);
        } catch (JSONException e) {
            LogUtil.e("",e);
        }
        return failedResult;
    }

    /**
     * 截取图片矩形后扫描
     */
    @JavascriptInterface
    public void imageRectScanner(String data, final String opaque) {
        // Only routes data and option to EmptyActivity with module WZImageRectScanner; nothing is
        // returned or posted from this method.
        ARouter.getInstance().build("/app/EmptyActivity")
                .withString("module", "WZImageRectScanner")
                .withString("data", data)
                .withString("option", opaque)
                .navigation();
    }

    /**
     * 日历事件操作
     */
    @JavascriptInterface
    public void getCalendarEvent(String paramData, String opaque, final String containerId) {
        // Empty paramData posts an empty string at once. When checkEachSelfPermission returns
        // false the request is run here and the event list, or "" when there is none, is posted to
        // containerId. Otherwise the request goes to TransparentActivity with module
        // calendarEvent, unless lastRequestTime is within the last 5 seconds, in which case "" is
        // posted.
        com.alibaba.fastjson.JSONObject result = new com.alibaba.fastjson.JSONObject();
        List<CalendarEventSendInfo.CalendarEventBean> calendarEvents = new ArrayList<>();
        String[] permissions = new String[]{PermissionMap.getInstance().getPermission(PermissionMap.READ_CALENDAR), PermissionMap.getInstance().getPermission(PermissionMap.WRITE_CALENDAR)};
        if (!TextUtils.isEmpty(paramData)) {
            boolean hasAllPermission = AuthorityPermissionUtils.checkEachSelfPermission(permissions, ActivityMgr.getInstance().getCurrentActivity());
            if (!hasAllPermission) {
                calendarEvents = getCalendarEventResult(paramData);
                if (!CollUtil.isEmpty(calendarEvents)) {
                    // The bean list goes through a JSON string and back so it is stored as a
                    // fastjson array under CalendarEvents.
                    result.put("CalendarEvents", com.alibaba.fastjson.JSON.parseArray(JSON.toJSONString(calendarEvents)));
                }
                // A null or empty list leaves CalendarEvents unset, so the page receives ""
                // instead of an empty object.
                if (!result.containsKey("CalendarEvents")) {
                    result = null;
                }
                Object returnResult = result == null ? "" : result;

                Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, returnResult, opaque);
                return;
            }
            // 5 * 1000 is five seconds in milliseconds; with lastRequestTime at 0 the difference
            // is the whole epoch time and the route is taken.
            if ((System.currentTimeMillis() - lastRequestTime) > 5 * 1000) {
                ARouter.getInstance().build("/app/TransparentActivity")
                        .withString("data", paramData)
                        .withString("option", opaque)
                        .withString("containerId", containerId)
                        .withString("module", "calendarEvent")
                        .navigation();
                return;
            }
        }
        Waltz.getSingleton().postNotificationByContainerId(CocoSDK.get().getContext(), containerId, "", opaque);
    }

    /**
     * With a "type" field the request runs through handleCalendar; without one it queries events
     * with a null filter. Any exception, such as bad JSON or a non-numeric type, is swallowed and
     * the last assigned list is returned, which is the empty starting list if nothing was
     * assigned.
     */
    private List<CalendarEventSendInfo.CalendarEventBean> getCalendarEventResult(String paramData) {
        List<CalendarEventSendInfo.CalendarEventBean> calendarEventResults = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(paramData);
            if (jsonObject.has("type")) {
                calendarEventResults = handleCalendar(calendarEventResults, jsonObject);
            } else {
                Activity activity = ActivityMgr.getInstance().getCurrentActivity();
                calendarEventResults = SystemCalendarHandler.queryCalendarEvent(activity,null);
            }
        } catch (Exception e) {
        }
        return calendarEventResults;
    }

    /**
     * Parses the optional data string into an AndroidBean, leaving it null when data is absent or
     * empty, and dispatches on type to SystemCalendarHandler with the current activity. Insert,
     * modify and query replace the list with the handler's result; delete and unknown types return
     * the list passed in unchanged, which from getCalendarEventResult is empty.
     */
    private List<CalendarEventSendInfo.CalendarEventBean> handleCalendar(List<CalendarEventSendInfo.CalendarEventBean> calendarEventResults, JSONObject jsonObject) throws JSONException {
        /**
         *  type 操作日历的类型
         *  0. 新增
         *  1. 修改
         *  2. 查询
         *  3. 删除
         *  data 可不传
         */
        int type = jsonObject.getInt("type");
        String data = jsonObject.has("data") ? jsonObject.getString("data") : null;
        CalendarEventReceiveInfo.AndroidBean bean = TextUtils.isEmpty(data) ? null : new GsonBuilder().disableHtmlEscaping().create().fromJson(data, CalendarEventReceiveInfo.AndroidBean.class);
        Activity activity = ActivityMgr.getInstance().getCurrentActivity();
        switch (type) {
            case 0:
                calendarEventResults = SystemCalendarHandler.insertCalendar(activity, bean);
                break;
            case 1:
                calendarEventResults = SystemCalendarHandler.modifyCalendar(activity, bean);
                break;
            case 2:
                calendarEventResults = SystemCalendarHandler.queryCalendarEvent(activity, bean);
                break;
            case 3:
                SystemCalendarHandler.deleteCalendarEvent(activity, bean);
                break;
            default:
                break;
        }

        return calendarEventResults;
    }
}
