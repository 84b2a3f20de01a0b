/*
 * Supplies user, app and update information to web pages as JSON through three
 * @JavascriptInterface methods of a WebView bridge. Each method builds a fresh JSONObject, logs
 * any JSONException and still returns the object with whatever keys were put before the failure.
 */
package com.alveren.module.lapp.core.jsbrigde;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alveren.modimbase.AppConstant;
import com.alveren.module.lapp.R;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WZInfo implements Serializable {
    /**
     * 获取初始化信息
     *
     * @param parameters 参数
     */
    @JavascriptInterface
    public JSONObject getInitInfo(String parameters) {

        JSONObject json = new JSONObject();
        try {
            //获取用户对象
            MyselfUserInfo userInfo =CocoSDK.get().getUserInfo();
            json.put("companyCode", userInfo.getMainCompanyBu());//企业code
            json.put("userName", userInfo.getName());//用户名
            json.put("gender", userInfo.getSex());//性别
            json.put("department", userInfo.getMainDepartmentName());//部门
            json.put("hostPlatformId", Waltz.getSingleton().getHostPlatformKey());//主机code
            json.put("uid", userInfo.getUid());//uid
            // The choice between the two appId values depends only on whether ConfigMgr's current
            // server type is DEV.
            json.put("appId", ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.DEV ? "YOUR_DEV_APP_ID" : "YOUR_APP_ID");//appid
            json.put("mobile", userInfo.getMobile());//手机号
            // A null or empty portrait stays an empty string; otherwise the value sent is whatever
            // infoMgr's getRealUrlByPortrait returns for it.
            json.put("portrait", TextUtils.isEmpty(userInfo.getPortraitUrl()) ? "" : CocoSDK.get().infoMgr().getRealUrlByPortrait(userInfo.getPortraitUrl()));//头像
            json.put("company", userInfo.getMainBusinessName());//公司名
            json.put("mainCompany", userInfo.getMainCompany());//名称
            json.put("mainCompanyType", userInfo.getMainCompanyType()); //企业类型

            // userId falls back to an empty string when the user has no main business, so the key
            // is present whenever the earlier puts succeeded.
            BaseUserInfoV3.Business business = userInfo.getMainBusiness();
            if (business != null) {
                json.put("userId", business.getAccountId()); //用户id
            } else {
                json.put("userId", "");
            }
            // The object is handed to userInfo only after every key is set, so it receives the
            // full payload including userId.
            userInfo.setSimplyBusiness(json);
        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        return json;
    }

    /**
     * 获取APP信息
     *
     * @param parameters 参数
     */
    @JavascriptInterface
    public JSONObject getAppInfo(final String parameters) {
        JSONObject json = new JSONObject();
        // sha is the first six characters of COMMIT_ID, or an empty string when COMMIT_ID is null
        // or empty.
        String sha=TextUtils.isEmpty(AppConstant.COMMIT_ID )?"":AppConstant.COMMIT_ID.substring(0, 6);
        // Example: version name N, code C and sha S give N_C_S; with no commit id the result is
        // N_C, with no trailing underscore.
        String fullVersion= AppConstant.VERSION_NAME + "_" + AppConstant.VERSION_CODE + (TextUtils.isEmpty(sha) ? "" : "_" + sha);

        try {
            json.put("appVersion", AppConstant.VERSION_NAME);//app版本名
            // Sent as a string, unlike the boolean value in isLatestVersion.
            json.put("appBuildVersion", AppConstant.VERSION_CODE+"");///版本号
            json.put("appName", ApplicationUtils.getResources().getString(R.string.cmuop));//app名字
            json.put("appSha", sha);//commitId
            json.put("appFullVersion",fullVersion);//App全版本号
        } catch (JSONException e) {
            LogUtil.e("",e);
        }
        LogUtil.d("getAppInfo()=", json.toString());
        return json;
    }

    /**
     * 是否为最新版本
     *
     * @param parameters 参数
     */
    @JavascriptInterface
    public JSONObject isLatestVersion(String parameters) {
        JSONObject json = new JSONObject();
        // Inverts UpdateUtils.isIsCanUpgrade: when an upgrade is available the page receives
        // false.
        boolean is= !UpdateUtils.isIsCanUpgrade();//true：已是最新版本；false：可以更新
        try {
            json.put("isLatestVersion", is);//是否最新版本
        } catch (JSONException e) {
           LogUtil.e("",e);
        }
        LogUtil.d("isLatestVersion()=", json.toString());
        return json;
    }


}
