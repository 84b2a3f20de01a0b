package com.alveren.cmail.waltz.delegate;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.HelperCmailMailList;
import com.alveren.cmail.db.model.GetMailDataBean;
import com.alveren.cmail.db.model.SearchBean;
import com.alveren.cmail.waltz.CallJsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The MailDetail module's delegate, created by HybeeMgr for each light-app launch. The mail list
 * calls go to the mail list helper of Cmail; their data keys are the helper's parameter names, and
 * "mailList" holds the (account, box, uid, size) items.
 */
public class MailDetailDelegateImpl implements Serializable {
    private static final Type MAIL_LIST = new TypeToken<List<GetMailDataBean>>() {
    }.getType();
    private static final Type FETCH_LIST = new TypeToken<List<SearchBean.FetchListBean>>() {
    }.getType();

    public void pullRefreshMailList(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        if (helper != null && params != null) {
            helper.getMailHeader(mailList(params, MAIL_LIST), option, containerId, params.optInt("fetchType"),
                    params.optInt("filterType", -1), params.optInt("searchType", -1), params.optString("searchContent"),
                    params.optInt("mode"), params.optBoolean("isReFresh", true));
        }
    }

    public void getMailDataList(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        if (helper != null && params != null) {
            helper.getMailDataList(mailList(params, MAIL_LIST), option, containerId, params.optInt("fetchType"), params.optInt("mode"));
        }
    }

    public void mailFilter(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        if (helper != null && params != null) {
            helper.mailFilter(mailList(params, MAIL_LIST), params.optInt("fetchType"), params.optInt("filter"),
                    params.optInt("mode"), option, containerId);
        }
    }

    public void mailSearch(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        if (helper != null && params != null) {
            helper.mailSearch(mailList(params, FETCH_LIST), params.optInt("searchType"), params.optInt("mode"),
                    params.optString("searchKeyword"), option, containerId);
        }
    }

    public void getMailListStateByUidList(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        if (helper != null) {
            helper.getMailListStateByUidList(data, option, containerId);
        }
    }

    /**
     * The helper, or null (and the page is told) while mail has not been started.
     */
    private static HelperCmailMailList helper(String option, String containerId) {
        HelperCmailMailList helper = Cmail.getHelperCmailMailList();
        if (helper == null) {
            CallJsUtils.failResultToJs(999, "mail is not started", option, containerId);
        }
        return helper;
    }

    private static JSONObject params(String data, String option, String containerId) {
        try {
            return new JSONObject(data);
        } catch (JSONException | NullPointerException e) {
            CallJsUtils.failResultToJs(999, "invalid parameters", option, containerId);
            return null;
        }
    }

    private static <T> List<T> mailList(JSONObject params, Type type) {
        List<T> list = new Gson().fromJson(params.optString("mailList", "[]"), type);
        return list == null ? new java.util.ArrayList<>() : list;
    }
}
