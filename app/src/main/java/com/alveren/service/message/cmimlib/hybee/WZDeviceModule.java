/*
 * Answers a page's getSystemInfo call synchronously with one JSONObject holding screen and bar
 * metrics, the font size setting and the current language name. Both arguments are unused. The
 * language lookup is keyed by the logged-in user's uid.
 */
package com.alveren.service.message.cmimlib.hybee;

import android.webkit.JavascriptInterface;

import com.alveren.service.message.cmimlib.bean.staticBean.SystemInfoBen;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.language.LanguageUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WZDeviceModule implements Serializable {

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    public JSONObject getSystemInfo(final String originalData, final String callBackId) {
        JSONObject jsonObj = new JSONObject();
        // A JSONException stops filling midway, and the returned object keeps only the keys put
        // before it.
        try {
            jsonObj.put("screenWidth", SystemInfoBen.getScreenWidth());
            jsonObj.put("screenHeight", SystemInfoBen.getScreenHeight());
            jsonObj.put("statusBarHeight", SystemInfoBen.getStatusBarHeight());
            jsonObj.put("navigationBarHeight", SystemInfoBen.getNavigationBarHeight());
            jsonObj.put("fontSizeSetting", Setting.getFontSizeRange());
            jsonObj.put("language", getLanguage());
        } catch (JSONException ignored) {

        }
        return jsonObj;
    }

    /**
     * Passes an empty uid rather than null when CocoSDK reports no user.
     */
    private String getLanguage() {
        String uId = "";
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        if (userInfo != null) {
            uId = userInfo.getUid();
        }
        return LanguageUtil.getCurrentLanguageName(CocoSDK.get().getContext(), uId);
    }
}
