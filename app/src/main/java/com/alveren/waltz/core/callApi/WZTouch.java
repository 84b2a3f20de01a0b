/*
 * Builds a flat JSON object for a page from CMInforsUtils: the current user's id, name and gender,
 * plus company and department.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.cm.android.infors.core.Logger;
import com.cm.android.infors.request.modal.UserInfo;
import com.alveren.waltz.core.utils.CMInforsUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提供用户信息相关的接口
 *
 */

public class WZTouch implements Serializable {

    /**
     * 获取当前用户的全局信息
     *
     * @param method
     * @return
     */
    @JavascriptInterface
    public JSONObject getGlobalInfo(String method) {
        JSONObject json = new JSONObject();
        try{
            UserInfo userInfo = CMInforsUtils.getUserInfo();

            json.put("userid", userInfo.getUserid());
            json.put("username", userInfo.getUserName());
            json.put("gender", userInfo.getGender());

            json.put("company", CMInforsUtils.getCompany());
            json.put("department", CMInforsUtils.getDepartment());
        } catch (JSONException e) {
            // Keys put before a JSONException stay in the returned object, so the page may get a
            // partial result rather than none.
            Logger.d("getGlobalInfo :: " + e.getMessage());
        }

        return json;
    }


}
