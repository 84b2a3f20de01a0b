/*
 * Gives pages login helpers. loginSuccess copies the identifiers and tokens from a login result
 * into WaltzStaticManager and resets the "_a" cookie for the NUC web host, then notifies the
 * delegate and starts NucUserInfoManager. encrypt and getHostInforsKey return small JSON objects.
 */
package com.alveren.waltz.core.callApi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.bean.NUCUserData;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.delegate.IWaltzLoginDelegate;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.nuc.NucUserInfoManager;
import com.alveren.waltz.core.utils.MD5Util;
import com.google.gson.Gson;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供一些登录相关的接口
 *
 */

public class WZLogin {
    private static final String TAG = "WZLogin";

    private IWaltzLoginDelegate loginDelegate;

    public WZLogin(IWaltzLoginDelegate loginDelegate) {
        this.loginDelegate = loginDelegate;
    }

    /**
     * 登录成功回调
     *
     * @param data {data:{uid, accountId, token, accessToken, cmToken}}
     * @param option
     */
    @JavascriptInterface
    public void loginSuccess(String data, String option) {
        LogUtils.d(TAG, "loginSuccess() option=" + option);
        if (loginDelegate != null) {
            try {
                // data must be an object whose "data" field holds the user JSON. Bad JSON or a
                // missing field throws JSONException, which is caught below, so nothing is stored
                // and the delegate is not called.
                JSONObject json = new JSONObject(data);
                String userData = json.getString("data");
                Gson gson = new Gson();
                NUCUserData nucUserData = gson.fromJson(userData, NUCUserData.class);
                // 保存登录返回的用户标识和 token，并同步到 cookie
                if (!TextUtils.isEmpty(nucUserData.getUid())) {
                    WaltzStaticManager.setUid(nucUserData.getUid());
                }

                if (!TextUtils.isEmpty(nucUserData.getAccountId())) {
                    WaltzStaticManager.setAccountId(nucUserData.getAccountId());
                }

                // Cookies for the host are removed before the "_a" cookie carrying the token is
                // synced, in that order. The host string is OkHttp's redacted form of the NUC web
                // URL.
                if (!TextUtils.isEmpty(nucUserData.getToken())) {
                    WaltzWebConfig.removeCookieByHost(HttpUrl.get(AppConstants.getWebNuc()).redact());
                    WaltzStaticManager.setToken(nucUserData.getToken());
                    WaltzWebConfig.syncCookie(HttpUrl.get(AppConstants.getWebNuc()).redact(), "_a=" + nucUserData.getToken());
                }

                // This runs after the token block, so when both values are present the accessToken
                // wins, both in WaltzStaticManager and in the cookie.
                if (!TextUtils.isEmpty(nucUserData.getAccessToken())) {
                    WaltzWebConfig.removeCookieByHost(HttpUrl.get(AppConstants.getWebNuc()).redact());
                    WaltzStaticManager.setToken(nucUserData.getAccessToken());
                    WaltzWebConfig.syncCookie(HttpUrl.get(AppConstants.getWebNuc()).redact(), "_a=" + nucUserData.getAccessToken());
                }

                if (!TextUtils.isEmpty(nucUserData.getCmToken())){
                    WaltzStaticManager.setCmToken(nucUserData.getCmToken());
                }
                // The delegate gets the inner user JSON string, not the parsed bean.
                // NucUserInfoManager is then given the accessToken even when it is empty.
                loginDelegate.loginSuccess(userData);
                NucUserInfoManager.getInstance().init(nucUserData.getAccessToken());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加密
     *
     * @param data   {data:'待加密字符串'}
     * @param option
     * @return encryptedString加密后的
     */
    @JavascriptInterface
    public Object encrypt(String data, String option) {
        JSONObject returnData = new JSONObject();
        try {
            JSONObject json = new JSONObject(data);
            String encryptStr = json.getString("data");
            // The string has "&sk=" and Waltz.getsEncryptStr() appended, then md5Password is
            // applied twice, the second pass hashing the first result. On a JSONException the
            // returned object is empty.
            String encryptedString = MD5Util.md5Password(MD5Util.md5Password(encryptStr + "&sk=" + Waltz.getsEncryptStr()));
            returnData.put("encryptedString", encryptedString);
        } catch (JSONException e) {
        }
        return returnData;
    }

    @JavascriptInterface
    public Object getHostInforsKey(String data, String option) {
        JSONObject returnData = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a null key gives an empty object.
            returnData.put("hostInforsKey", Waltz.getHostInforsKey());
        } catch (JSONException e) {
        }
        return returnData;
    }

}
