/*
 * Exposes two JavaScript-callable methods to a WebView page. Each builds a fresh JSONObject from
 * app-wide state and returns it directly. get reports the session tokens held by
 * WaltzStaticManager, and getUserInfo flattens the current user's profile from CocoSDK. Both
 * ignore their options argument and swallow exceptions, so a failure partway through returns
 * whatever keys were already put.
 */
package com.alveren.service.message.cmimlib.hybee;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.global.WaltzStaticManager;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenApi implements Serializable {
    /**
     * 获取token信息
     */
    @JavascriptInterface
    public JSONObject get(String options) {
        JSONObject jsonObj = new JSONObject();
        try {
            final String token = WaltzStaticManager.getToken();
            // A null or empty token sets both fields to the literal string "error", so the page
            // always receives both keys.
            if (!TextUtils.isEmpty(token)) {
                jsonObj.put("token", WaltzStaticManager.getToken());
                jsonObj.put("cmToken", WaltzStaticManager.getCmToken());
            } else {
                jsonObj.put("token", "error");
                jsonObj.put("cmToken", "error");
            }
        } catch (JSONException e) {
        }
        return jsonObj;
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public JSONObject getUserInfo(String options) {
        JSONObject jsonObj = new JSONObject();
        try {

            // If getUserInfo returns null, the first put throws and the catch returns an empty
            // object. Any later failure likewise returns only the keys put before it.
            MyselfUserInfo currentUserInfo = CocoSDK.get().getUserInfo();
            jsonObj.put("company", currentUserInfo.getMainBusinessName());
            jsonObj.put("companyCode", currentUserInfo.getMainCompanyBu());
            jsonObj.put("mainCompany", currentUserInfo.getMainCompany());
            jsonObj.put("mainCompanyType", currentUserInfo.getMainCompanyType());
            jsonObj.put("gender", currentUserInfo.getSex());
            jsonObj.put("userName", currentUserInfo.getName());
            jsonObj.put("phone", currentUserInfo.getMobile());
            jsonObj.put("uid", currentUserInfo.getUid());
            jsonObj.put("userId", WaltzStaticManager.getAccountId());
            jsonObj.put("psid", UserInfoSp.INSTANCE.getPsId());

            // Email falls back to an empty string when there is no main business, so the key is
            // present either way.
            BaseUserInfoV3.Business business = currentUserInfo.getMainBusiness();
            if (business != null)
                jsonObj.put("email", business.getAccountEmail());
            else
                jsonObj.put("email", "");


            // Called only after every key, email included, has been put, so it receives the
            // complete object.
            currentUserInfo.setSimplyBusiness(jsonObj);

        } catch (Exception ignored) {
        }

        return jsonObj;
    }


}
