/*
 * Hands page JavaScript the signed-in account's details as JSON through a bridge method, ignoring
 * both arguments.
 */
package com.alveren.waltz.core.nuc;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

public class NucAccountInfo {


    @JavascriptInterface
    public JSONObject getNucAccountInfo(String data, String jsCallBack) {
        return NucUserInfoManager.getInstance().getAccountInfo();
    }
}
