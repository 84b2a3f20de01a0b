package com.alveren.cmail.waltz;

import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.utils.Constant;
import com.alveren.cmail.utils.logUtils.LogUtils;
import com.alveren.cmail.web.ApiCallBack;
import com.alveren.cmail.web.resBean.BaseRes;
import com.alveren.waltz.core.Waltz;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a call of the H5 mail app: the reply goes to the light-app container that made the call
 * (containerId), paired with the call by its options (option), like every other JS module's reply.
 */
public class CallJsUtils {
    private static final String TAG = "CallJsUtils";

    public static void callJs(JSONObject result, String option, String containerId) {
        LogUtils.debug(TAG, "callJs() containerId = " + containerId + ",result = " + result);
        Waltz.getSingleton().postNotificationByContainerId(CmailCenter.getContext(), containerId, result, option);
    }

    /**
     * Error reply: the code and message with an empty result.
     */
    public static void failResultToJs(int code, String message, String option, String containerId) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("message", message);
            result.put("result", "");
        } catch (JSONException e) {
            LogUtils.error(TAG, "报错-> " + e);
        }
        callJs(result, option, containerId);
    }

    /**
     * A callback that answers the call with the response's code, message and result (a text as it
     * is, anything else as JSON), or with the failure.
     */
    public static <T> ApiCallBack<BaseRes<T>> apiCallBack(String option, String containerId) {
        return new ApiCallBack<BaseRes<T>>() {
            @Override
            public void onSuccess(BaseRes<T> res) {
                JSONObject result = new JSONObject();
                try {
                    result.put("code", res.code);
                    result.put("message", res.message);
                    result.put("result", res.result instanceof String ? res.result : new Gson().toJson(res.result));
                } catch (JSONException e) {
                    LogUtils.error(TAG, "报错-> " + e);
                }
                callJs(result, option, containerId);
            }

            @Override
            public void onFail(int code, String msg) {
                failResultToJs(code, msg, option, containerId);
            }
        };
    }

    /**
     * Whether the account is bound (and so can be used); an unbound account answers as an account
     * failure.
     */
    public static void bindResultToJs(boolean bound, String option, String containerId) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", bound ? 0 : -1);
            result.put("message", bound ? Constant.getSUCCESS() : Constant.getACCOUNT_FAILED());
            result.put("result", bound);
        } catch (JSONException e) {
            LogUtils.error(TAG, "报错-> " + e);
        }
        callJs(result, option, containerId);
    }
}
