/*
 * Hands pages the session token values held in WaltzStaticManager and the user info from
 * CMInforsUtils, each wrapped in a new JSONObject. The method argument is never read.
 */
package com.alveren.waltz.core.callApi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cm.android.infors.core.Logger;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.utils.CMInforsUtils;
import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供一些登录相关的接口
 *
 */

public class WZToken implements Serializable {


    /**
     * 获取当前 token，未登录时返回 "error"
     * @param method
     * @return
     */
    @JavascriptInterface
    public synchronized JSONObject get(String method) {
        JSONObject json = new JSONObject();
        try {
            // The token alone picks the branch. With a token set, cmToken is copied as it is. With
            // none, both keys hold the literal "error".
            if (!TextUtils.isEmpty(WaltzStaticManager.getToken())) {
                json.put("token", WaltzStaticManager.getToken());
                json.put("cmToken", WaltzStaticManager.getCmToken());
            } else {
                json.put("token", "error");
                json.put("cmToken", "error");
            }
        } catch (JSONException e) {
        }
        return json;
    }

    @JavascriptInterface
    public JSONObject getTouchUserInfo(String str) {
        JSONObject json = new JSONObject();
        try{
            // The value is a JSON string made by Gson, not a nested object, so the page must parse
            // it again. On a JSONException the object is returned empty.
            json.put("touchUserInfo", new Gson().toJson(CMInforsUtils.getUserInfo()));
        } catch (JSONException e) {
            Logger.d("getTouchUserInfo :: " + e.getMessage());
        }

        return json;
    }


}
