/*
 * Each MailDetail call's JSON text becomes typed arguments for the mail helpers or
 * FetchOutMailAdapter, and the page is answered here whenever the call can't go on. Public methods
 * start with guards (helper, params, outsideParams, or readEmlFile's own detail-helper check). On
 * failure a guard replies through CallJsUtils.failResultToJs with code 999 and gives null, so the
 * caller just stops. Lists inside the data come as JSON text and are read with Gson into one of
 * the two cached list types or a list of uids. There are no instance fields, and the helpers are
 * looked up from Cmail on each call.
 */
package com.alveren.cmail.waltz.delegate;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.core.HelperCmailMailDetail;
import com.alveren.cmail.core.HelperCmailMailList;
import com.alveren.cmail.db.model.GetMailDataBean;
import com.alveren.cmail.db.model.SearchBean;
import com.alveren.cmail.outsidemail.FetchOutMailAdapter;
import com.alveren.cmail.waltz.CallJsUtils;
import com.alveren.cmail.web.RetrofitCallBack;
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
 * "mailList" holds the (account, box, uid, size) items. One outside mail's calls go to
 * FetchOutMailAdapter with "mailAccount", "boxName" (or "srcBoxName" and "destBoxName"), "uid" or
 * "uidList" and "flag"; an .eml import to the mail detail helper with "filePath".
 */
public class MailDetailDelegateImpl implements Serializable {
    /**
     * Without the full generic type Gson would build plain maps rather than GetMailDataBean items;
     * the anonymous TypeToken subclass keeps List<GetMailDataBean> past erasure, and it is made
     * once and reused by the list calls.
     */
    private static final Type MAIL_LIST = new TypeToken<List<GetMailDataBean>>() {
    }.getType();
    /**
     * Only mailSearch reads its mailList with this type; the other list calls use MAIL_LIST.
     */
    private static final Type FETCH_LIST = new TypeToken<List<SearchBean.FetchListBean>>() {
    }.getType();

    public void pullRefreshMailList(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        // Both guards have already answered the page when they give null, so a null here just ends
        // the call.
        if (helper != null && params != null) {
            // Missing keys fall back to defaults: fetchType and mode to 0, filterType and
            // searchType to -1, searchContent to an empty string, isReFresh to true. So
            // {"fetchType":1} is passed as (1, -1, -1, "", 0, true).
            helper.getMailHeader(mailList(params, MAIL_LIST), option, containerId, params.optInt("fetchType"),
                    params.optInt("filterType", -1), params.optInt("searchType", -1), params.optString("searchContent"),
                    params.optInt("mode"), params.optBoolean("isReFresh", true));
        }
    }

    public void getMailDataList(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        if (helper != null && params != null) {
            // Only fetchType and mode are read here, both 0 when absent.
            helper.getMailDataList(mailList(params, MAIL_LIST), option, containerId, params.optInt("fetchType"), params.optInt("mode"));
        }
    }

    public void mailFilter(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        if (helper != null && params != null) {
            // The filter value comes from the key "filter", not "filterType" as in
            // pullRefreshMailList, and option and containerId go last.
            helper.mailFilter(mailList(params, MAIL_LIST), params.optInt("fetchType"), params.optInt("filter"),
                    params.optInt("mode"), option, containerId);
        }
    }

    public void mailSearch(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        JSONObject params = params(data, option, containerId);
        if (helper != null && params != null) {
            // The keyword key is "searchKeyword", unlike "searchContent" in pullRefreshMailList,
            // and searchType falls back to 0 here rather than -1.
            helper.mailSearch(mailList(params, FETCH_LIST), params.optInt("searchType"), params.optInt("mode"),
                    params.optString("searchKeyword"), option, containerId);
        }
    }

    public void getMailListStateByUidList(String data, String option, String containerId) {
        HelperCmailMailList helper = helper(option, containerId);
        if (helper != null) {
            // The data is handed on as raw text: it is neither parsed nor checked here.
            helper.getMailListStateByUidList(data, option, containerId);
        }
    }

    public void fetchMailContent(String data, String option, String containerId) {
        JSONObject params = outsideParams(data, option, containerId);
        if (params != null) {
            // A missing uid reads as 0; apiCallBack turns the adapter's BaseRes into the page's
            // reply.
            FetchOutMailAdapter.fetchMailContent(params.optString("mailAccount"), params.optString("boxName"),
                    params.optLong("uid"), CallJsUtils.apiCallBack(option, containerId));
        }
    }

    /**
     * The data is the mail body as mailSend reads it (subject, content, receivers, attachments),
     * with its mailAccount.
     */
    public void mailSend(String data, String option, String containerId) {
        JSONObject params = outsideParams(data, option, containerId);
        if (params != null) {
            // Unlike the other outside calls, the whole parsed object goes on with option and
            // containerId instead of a callback, so the reply to the page is not built here.
            FetchOutMailAdapter.mailSend(params.optString("mailAccount"), params, option, containerId);
        }
    }

    public void moveMail(String data, String option, String containerId) {
        JSONObject params = outsideParams(data, option, containerId);
        if (params != null) {
            // srcBoxName and destBoxName take the place of boxName; a missing key reads as an
            // empty string.
            FetchOutMailAdapter.moveMail(params.optString("mailAccount"), params.optString("srcBoxName"),
                    params.optString("destBoxName"), uids(params), CallJsUtils.apiCallBack(option, containerId));
        }
    }

    public void deleteMail(String data, String option, String containerId) {
        JSONObject params = outsideParams(data, option, containerId);
        if (params != null) {
            // This is the only outside call here whose callback is wrapped in a RetrofitCallBack
            // keyed by the account.
            FetchOutMailAdapter.deleteMail(params.optString("mailAccount"), params.optString("boxName"), uids(params),
                    new RetrofitCallBack<>(params.optString("mailAccount"), CallJsUtils.apiCallBack(option, containerId)));
        }
    }

    /**
     * flag: 0 unread, 1 read, 2 not starred, 3 starred.
     */
    public void modifyMailStatus(String data, String option, String containerId) {
        JSONObject params = outsideParams(data, option, containerId);
        if (params != null) {
            // A missing flag reads as 0.
            FetchOutMailAdapter.modifyMailStatus(params.optString("mailAccount"), params.optString("boxName"),
                    params.optInt("flag"), uids(params), CallJsUtils.apiCallBack(option, containerId));
        }
    }

    public void readEmlFile(String data, String option, String containerId) {
        JSONObject params = params(data, option, containerId);
        // This call checks the mail detail helper, not the list helper that the other calls need.
        HelperCmailMailDetail helper = Cmail.getHelperCmailMailDetail();
        if (helper == null) {
            CallJsUtils.failResultToJs(999, "mail is not started", option, containerId);
        } else if (params != null) {
            helper.readEmlFile(params.optString("filePath"), option, containerId);
        }
    }

    /**
     * The data of a call on one outside account's mail, or null (and the page is told): the company
     * gateway's calls for these are not in this source.
     */
    private static JSONObject outsideParams(String data, String option, String containerId) {
        // The data is parsed only after the list helper is found, so these two guards send at most
        // one failure reply between them.
        JSONObject params = helper(option, containerId) == null ? null : params(data, option, containerId);
        // Accounts that Cmail.isSupportMail accepts are turned away, because these calls go only
        // through FetchOutMailAdapter. A missing mailAccount reaches isSupportMail as an empty
        // string.
        if (params != null && Cmail.isSupportMail(params.optString("mailAccount"))) {
            CallJsUtils.failResultToJs(999, "not an outside account", option, containerId);
            return null;
        }
        return params;
    }

    /**
     * The "uidList" of the data.
     */
    private static List<Long> uids(JSONObject params) {
        // A missing uidList becomes "[]" and so an empty list; {"uidList":[12,15]} gives the text
        // "[12,15]" and the Longs 12 and 15.
        return new Gson().fromJson(params.optString("uidList", "[]"), new TypeToken<List<Long>>() {
        }.getType());
    }

    /**
     * The helper, or null (and the page is told) while mail has not been started.
     */
    private static HelperCmailMailList helper(String option, String containerId) {
        // The helper is looked up on each call and never kept, so one that is set after this
        // delegate was made is still found.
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
        // A missing key gives "[]" and so an empty list. Gson returns null for an empty string, so
        // the check below keeps callers from getting null.
        List<T> list = new Gson().fromJson(params.optString("mailList", "[]"), type);
        return list == null ? new java.util.ArrayList<>() : list;
    }
}
