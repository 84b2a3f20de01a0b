/*
 * Routes the app from its launch and login screens to the next screen, and prepares the signed-in
 * session along the way. The turnTo methods build an Intent and copy share, schema and push
 * payloads from the calling activity's intent into it. They pick the target class by comparing the
 * stored privacy-policy consent with the platform's current version, start that screen, and finish
 * the caller after a delay. Before the main screen opens, the user is handed to InfoManager,
 * signed into the ring SDK, and checked for a valid main company; with no match and several
 * businesses, the company picker opens instead. The state lives in the CocoSDK user info and the
 * CocoKV privacy store, and the class holds none itself.
 */
package com.alveren.module.account.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.http.CallUpdateReq;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.waltz.Cmeeting;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.ring.IRingEventHandler;
import com.alveren.ring.ResponderId;
import com.alveren.ring.RingSdk;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.StartScreenDataBean;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.run.Runnable1;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Init {

    /**
     * 判断是否进入选择公司界面
     */
    public static boolean isNeedReselectMainCompany() {
        MyselfUserInfo info = CocoSDK.get().getUserInfo();
        boolean needReselectMainCompany = false;
        ArrayList<BaseUserInfoV3.Business> userInfoBusiness = info.getBusinessList();
        if (userInfoBusiness == null)
            return false;
        if (info.getBusinessList().size() == 0) {
            return false;
        }

        // A missing or empty business list has already returned false. Past that point, an empty
        // main company forces reselection, and the loop leaves true unless some business matches
        // both the id and the id type. For example, main company X of type 1 with businesses (X,2)
        // and (Y,1) gives true, because neither matches both fields.
        if (TextUtils.isEmpty(info.getMainCompany()) || info.getBusinessList() == null) {
            needReselectMainCompany = true;
        } else {
            for (BaseUserInfoV3.Business business : info.getBusinessList()) {
                if (TextUtils.equals(business.getBusinessId(), info.getMainCompany()) && TextUtils.equals(business.getBusinessIdType(), info.getMainCompanyType())) {
                    needReselectMainCompany = false;
                    break;
                } else {
                    needReselectMainCompany = true;
                }
            }
        }
        return needReselectMainCompany;
    }

    public static boolean needJumpCompanyActivity() {
        MyselfUserInfo info = CocoSDK.get().getUserInfo();
        if (isNeedReselectMainCompany()) {
            ArrayList<BaseUserInfoV3.Business> userInfoBusiness1 = info.getBusinessList();
            //两种情况：1.只有一家公司，且公司的businessid跟mainCompany不一致，则主动触发一次更新
            if (userInfoBusiness1.size() == 1) {
                String businessId = userInfoBusiness1.get(0).getBusinessId();
                String businessIdType = userInfoBusiness1.get(0).getBusinessIdType();
                //重新赋值，并刷新数据
                info.setMainCompany(businessId);
                info.setMainCompanyType(businessIdType);
                // modifyCompany gets no callback and is not awaited, so the local fields set just
                // above are what the rest of this launch sees.
                CocoSDK.get().userInfoMgr().modifyCompany(businessId, businessIdType, null);
                return false;
            }
            //2.有很多公司，需要重新获取数据
            return true;
        }
        return false;
    }

    public static void checkCompanyStatus() {
        MyselfUserInfo info = CocoSDK.get().getUserInfo();
        // Unlike turnToMainActivity, this leaves the current activity open and sends no "from"
        // extra; the main company is blanked before the picker opens.
        if (Init.needJumpCompanyActivity()) {
            info.setMainCompany("");
            ARouter.getInstance().build("/app/MyCompanyActivity").withBoolean("setCompany", true).navigation();
        }
    }

    /**
     * 跳转轻应用页面
     */
    public static void turnToLightAppActivity(Activity activity, String appId, String jsonExtObj) {
        HybeeUtil.hybeeMgr().startWaltzApp(activity, appId, jsonExtObj);
    }

    /**
     * 跳转主界面
     */
    public static void turnToMainActivity(final Activity activity, int from) {
        boolean isAgree = false;
        String privatePolicyVersion;
        privatePolicyVersion = CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion();
        String agreeProtocolVersion = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "");
        // A "tempAgreed" marker is replaced by the current policy version and counts as agreed. An
        // empty store is seeded with a fixed version and also counts as agreed. Otherwise only an
        // exact match with the platform's version agrees, and any other stored value sends the
        // user to the privacy screen below.
        if (TextUtils.equals(agreeProtocolVersion, "tempAgreed")) {
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", privatePolicyVersion);
            isAgree = true;
        } else if (TextUtils.isEmpty(agreeProtocolVersion)) {
            CocoKV.sPrivacyPolicyMMKv.putString("PROTOCOL_VERSION", "20201218");
            isAgree = true;
        } else if (TextUtils.equals(privatePolicyVersion, agreeProtocolVersion)) {
            isAgree = true;
        }
        LogUtil.d("isAgree =" + isAgree);
        LogUtil.d("agreeProtocolVersion : ", agreeProtocolVersion);
        LogUtil.d("turnToMainActivity init app  当前activity是", activity);
        LogUtil.d("tpolicyVersion : ", privatePolicyVersion);

        // The session is set up before the company check, so InfoManager and the ring SDK are
        // signed in even when the company picker opens instead of the main screen.
        MyselfUserInfo info = CocoSDK.get().getUserInfo();
        InfoManager.getInstance().login(info);
        loginRing(activity, info);
        HybeeUtil.hybeeMgr().initWaltzFontSize(activity);
        //兜底先重新获取下公司信息
        if (Init.needJumpCompanyActivity()) {
            info.setMainCompany("");
            // "from" carries the caller's simple class name, and the caller is still finished
            // after the usual delay.
            ARouter.getInstance().build("/app/MyCompanyActivity").withString("from", activity.getClass().getSimpleName()).withBoolean("setCompany", true).navigation();
            delayFinish(activity);
        } else {
            Intent mainIntent = new Intent();
            // getShareFileUri drops intent data that looks like a JSON push payload, so only a
            // non-JSON URI becomes the main intent's data.
            Uri shareFileUri = getShareFileUri(activity);
            Bundle shareBundle = activity.getIntent().getBundleExtra("shareBundle");
            if (shareFileUri != null) {
                LogUtil.d("turnToMainActivityShareFileIntent:", shareFileUri.toString());
                mainIntent.setData(shareFileUri);
            }
            if (shareBundle != null) {
                mainIntent.putExtra("shareBundle", shareBundle);
            }
            String schemadata = activity.getIntent().getStringExtra("SchemaData");
            if (!TextUtils.isEmpty(schemadata)) {
                LogUtil.d("schemadata:  " + schemadata);
                mainIntent.putExtra("SchemaData", schemadata);
            }

            mainIntent.putExtra("fromActivity", from);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // "extras" can be written up to three times, and the last non-empty source wins: first
            // the caller's "extras", then its "JPushExtra", then the manufacturer payload from
            // getManufacturerJPushData.
            Intent intent = activity.getIntent();
            if (intent != null && intent.hasExtra("extras")) {
                mainIntent.putExtra("extras", intent.getStringExtra("extras"));
                LogUtil.d("LoginActivity传递的推送数据  ", intent.getStringExtra("extras"));
            }
            if (intent != null && intent.getExtras()!= null &&!TextUtils.isEmpty(intent.getExtras().getString("JPushExtra"))) {
                mainIntent.putExtra("extras", intent.getExtras().getString("JPushExtra"));
                LogUtil.d("极光推送传递的推送数据  ", intent.getExtras().getString("JPushExtra"));
            }
            String manufacturerJPushData = getManufacturerJPushData(activity);
            if (!TextUtils.isEmpty(manufacturerJPushData)) {
                LogUtil.d("manufacturerJPushData  ", manufacturerJPushData);
                mainIntent.putExtra("extras", manufacturerJPushData);
            }

            if (activity.getIntent() != null && activity.getIntent().hasExtra("shareMessage")) {
                mainIntent.putExtra("shareMessage", activity.getIntent().getStringExtra("shareMessage"));
                LogUtil.d("shareString =" + mainIntent.getStringExtra("shareMessage"));
            }

            if (isAgree) {
                mainIntent.setClassName(activity.getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
            } else {
                mainIntent.setClassName(activity.getPackageName(), "com.alveren.module.account.activity.ShowPrivacyPolicyActivity");
            }
            activity.startActivity(mainIntent);
            delayFinish(activity);
        }
    }

    /**
     * 跳转主界面
     */
    public static void turnToMainActivity(final Activity activity, StartScreenDataBean.LappDtoBean splashScreenData) {
        // This variant skips both the privacy-consent check and the company check, always opens
        // MainActivity, and passes the splash data as a Gson JSON string under "splashScreenData".
        LogUtil.d("turnToMainActivity init app  当前activity是", activity);
        MyselfUserInfo info = CocoSDK.get().getUserInfo();
        InfoManager.getInstance().login(info);
        loginRing(activity, info);
        HybeeUtil.hybeeMgr().initWaltzFontSize(activity);
        Intent mainIntent = new Intent();
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.putExtra("splashScreenData", new Gson().toJson(splashScreenData));
        mainIntent.setClassName(activity.getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
        activity.startActivity(mainIntent);
        delayFinish(activity);

    }

    /**
     * Signs the ring SDK in as the signed-in user, if any (on the meeting's signalling app), with the meeting
     * business: an answered meeting ring signs the meeting SDK in as the user and joins the meeting its body names,
     * as a light app's Cmeeting.joinMeeting takes it ({"roomId", "password"} or {"cmToken"}); a declined one signs it in
     * and refuses the invitation to the body's room, as the calling screen's hang-up does. A first sign-in from
     * the login screen reaches the main screen before the IM sign-in has the user, so that sign-in calls it too.
     */
    public static void loginRing(Context context, MyselfUserInfo info) {
        // A user without a uid gets no ring handler and no ring sign-in.
        if (TextUtils.isEmpty(info.getUid())) {
            return;
        }
        RingSdk.INSTANCE.registerBusiness(new IRingEventHandler() {
            @Override
            public String getResponseId() {
                return ResponderId.CMEETING.getValue();
            }

            @Override
            public void onReject(String body) {
                asMeetingUser("ring reject", () -> {
                    try {
                        // The body must be JSON, and its roomId (empty when absent, as optString
                        // gives) goes into the update with the current meeting user id. A body
                        // that cannot be parsed is only logged, so no refusal is sent.
                        CMeetingSdk.getInstance().update(new CallUpdateReq(AGORASp.getUserId(), 2, 7,
                                new JSONObject(body).optString("roomId"), "", 1), null);
                    } catch (JSONException e) {
                        LogUtil.e("ring reject: bad body ", body);
                    }
                });
            }

            @Override
            public void onAnswer(String body) {
                asMeetingUser("ring answer", () -> new Cmeeting().joinMeeting(body, null));
            }
        });
        // The signalling app id comes from the release or the dev string resource, chosen by
        // CMeetingSdk.isRelease(), and the ring user id is the IM uid.
        RingSdk.INSTANCE.login((Application) context.getApplicationContext(), context.getString(CMeetingSdk.isRelease()
                ? R.string.agora_app_release_id : R.string.agora_app_dev_id), info.getUid());
    }

    /** Signs the meeting SDK in as the signed-in user, then runs next (a failure is logged under what). */
    private static void asMeetingUser(String what, Runnable next) {
        MyselfUserInfo myself = CocoSDK.get().getUserInfo();
        // The meeting SDK is initialised afresh for every ring event with the current user's uid,
        // name and portrait. next runs only from initSuccess, so on failure the answer or refusal
        // is dropped once the error is logged.
        CMeetingSdk.getInstance().initSDK(ConstantApp.MEET_INIT_APP_ID, new UserInfo(myself.getUid(), myself.getName(),
                myself.getPortraitUrl()), new CMeetingSdk.IInitializeListener() {
            @Override
            public void initSuccess() {
                next.run();
            }

            @Override
            public void initFailed(int code, String msg) {
                LogUtil.e(what + ": meeting init failed ", msg);
            }
        });
    }

    public static void turnToLoginActivity(Activity activity) {
        turnToLoginActivity(activity, null);
    }

    public static void turnToLoginActivity(Activity activity, String nPushData) {
        boolean isNoAgree = false;
        String policyVersion = CocoSDK.get().hostPlatFormConfigManager().getPrivatePolicyVersion();
        String agreeProtocolVersion = CocoKV.sPrivacyPolicyMMKv.getString("PROTOCOL_VERSION", "");
        // Any stored consent that is empty or differs from the platform's policy version opens the
        // privacy screen instead of the login screen. No "tempAgreed" handling or seeding happens
        // here, unlike in turnToMainActivity, so an empty store always leads to the privacy
        // screen.
        if (TextUtils.isEmpty(agreeProtocolVersion) || (!TextUtils.isEmpty(agreeProtocolVersion) && !TextUtils.equals(agreeProtocolVersion, policyVersion))) {
            isNoAgree = true;
        }
        LogUtil.d("isNoAgree =" + isNoAgree + " agreeProtocolVersion: " + agreeProtocolVersion);
        LogUtil.d("isNoAgree =" + isNoAgree + " policyVersion: " + policyVersion);
        Intent loginIntent = new Intent();
        // The data is null when the caller had no URI or when its URI looked like a push payload.
        loginIntent.setData(getShareFileUri(activity));
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginIntent.putExtra("uploadLog", true);
        // The push payload is passed on only when it is non-empty.
        if (!TextUtils.isEmpty(nPushData)) {
            loginIntent.putExtra("extras", nPushData);
        }

        if (activity.getIntent() != null && activity.getIntent().hasExtra("shareMessage")) {
            loginIntent.putExtra("shareMessage", activity.getIntent().getStringExtra("shareMessage"));
            LogUtil.d("shareString =" + loginIntent.getStringExtra("shareMessage"));
        }
        if (activity.getIntent() != null && activity.getIntent().hasExtra("SchemaData")) {
            loginIntent.putExtra("SchemaData", activity.getIntent().getStringExtra("SchemaData"));
            LogUtil.d("shareString =" + loginIntent.getStringExtra("shareMessage"));
        }

        if (!isNoAgree) {
            loginIntent.setClassName(activity.getPackageName(), "com.alveren.module.account.activity.LoginActivity");
        } else {
            loginIntent.setClassName(activity.getPackageName(), "com.alveren.module.account.activity.ShowPrivacyPolicyActivity");
        }
        activity.startActivity(loginIntent);
        delayFinish(activity);
    }

    private static Uri getShareFileUri(Activity activity) {
        Uri shareFileUri = null;
        Intent intent = activity.getIntent();
        if (intent != null) {
            shareFileUri = intent.getData();
            if (shareFileUri != null) {
                LogUtil.d("handleShareFile  ", shareFileUri.toString());
                if (isHuaWeiJPushData(shareFileUri.toString())) {
                    shareFileUri = null;
                }
            }
        }
        return shareFileUri;
    }

    private static String getManufacturerJPushData(Activity activity) {
        String huaWeiData = null;
        String oppoData = null;
        String manufacturerJPushData = null;
        Intent intent = activity.getIntent();
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            oppoData = activity.getIntent().getExtras().getString("JPushExtra");
        }
        // The intent's data string is the first candidate for the parsed source, and the
        // "JMessageExtra" extra is used only when there is no data.
        if (intent != null) {
            if (intent.getData() != null) {
                huaWeiData = intent.getData().toString();
            }
            if (TextUtils.isEmpty(huaWeiData) && intent.getExtras() != null) {
                huaWeiData = intent.getExtras().getString("JMessageExtra");
            }
        }
        // The parsed source wins when present, and its "n_extras" field is taken; optString gives
        // an empty string when that field is missing, and the caller then ignores it. If the
        // parsed source is not valid JSON, for example a plain content URI, the result falls back
        // to the "JPushExtra" value, which may be null.
        if (!TextUtils.isEmpty(huaWeiData) || !TextUtils.isEmpty(oppoData)) {
            try {
                manufacturerJPushData = !TextUtils.isEmpty(huaWeiData) ? new JSONObject(huaWeiData).optString("n_extras") : oppoData;
            } catch (JSONException e) {
                Log.w("ManufacturerJPushData", "parse notification error");
                manufacturerJPushData = oppoData;
            }
        }
        return manufacturerJPushData;
    }

    public static void delayFinish(final Activity activity) {
        //不能过早销毁启动页
        HandleUtil.runOnUiGround(new Runnable1<Activity>(activity) {
            @Override
            public void run() {
                mP1.finish();
            }
        }, 2000);
    }

    public static boolean isHuaWeiJPushData(String shareString) {
        // Returns true only for a non-empty string that starts with "{" and ends with "}". No JSON
        // parsing is done, so "{x}" also passes, and getManufacturerJPushData then falls back on
        // its JSONException path.
        return !TextUtils.isEmpty(shareString) && shareString.startsWith("{") && shareString.endsWith("}");
    }


}
