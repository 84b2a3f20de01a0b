package com.alveren.cmail.core;

import com.alveren.cmail.bean.MailInfoToH5;
import com.alveren.cmail.javamail.EmailFileReader;
import com.alveren.cmail.utils.Constant;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.waltz.CallJsUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper for mail detail work (importing .eml files goes through EmailFileReader.readFile).
 */
public class HelperCmailMailDetail extends HelperCmail {

    /**
     * Imports the .eml file for the H5 page: the parsed mail (a large body and the attachments kept
     * in the sandbox) goes to the page as JSON.
     */
    public void readEmlFile(String filePath, String option, String webView) {
        getExecutor().execute(() -> {
            MailInfoToH5 mailInfo = EmailFileReader.readFile(filePath, this);
            if (mailInfo == null) {
                CallJsUtils.failResultToJs(999, "file not found", option, webView);
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("code", 0);
                jsonObject.put("message", Constant.getSUCCESS());
                jsonObject.put("result", new Gson().toJson(mailInfo));
            } catch (JSONException e) {
                LogUtils.error(getTag(), "报错-> " + e);
            }
            CallJsUtils.callJs(jsonObject, option, webView);
        });
    }
}
