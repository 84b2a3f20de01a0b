/*
 * Declares the main screen's view and presenter. The presenter issues HTTP requests for an app,
 * either through request with a method string or through per-method calls, each carrying a header
 * map, token, option JSON and a long connerId. It also covers uploads, the oauth flag and item
 * clicks. The view receives JavaScript responses and errors, oauth success, and requests to open a
 * login app, refresh from a Bundle or move to a second page.
 */
package com.alveren.waltz.core.sdk.contract;

import android.content.Context;
import android.os.Bundle;

import com.alveren.waltz.core.base.BasePresenter;
import com.alveren.waltz.core.base.BaseView;

import java.util.Map;

public interface WaltzActivityContract {

    interface View extends BaseView {
        /**
         * 项目的相关信息，点击跳转到二级页面
         */
        void clickItemToPreActivity(String name, String url, String position);

        void responseJavascript(String jsccallback, Object data);

        /**
         * Carries both a statuscode and a separate status, where the login contract's variant has
         * only status.
         */
        void responseRequestJavascript(String jsccallback, Object data, int statuscode, int status);

        void errorResponseJavascript(String jsccallback, Object data);

        void oauthSuccess();

        void openLoginApp(String appName, String appId);

        void refreshApp(Bundle outState);

        void requestError(String json);
    }

    interface Presenter extends BasePresenter {

        void request(String appId, String method, String url, Map<String, String> header, String token, String datas, String jsCallOptionJson, final long connerId);

        void getRequest(String username, String url, Map<String, String> header, String token, String data, String option, final long connerId);

        void postRequest(String username, String url, Map<String, String> header, String token, String data, String option, final long connerId);

        void putRequest(String username, String url, Map<String, String> header, String token, String data, String option, final long connerId);

        void deleteRequestInfo(String id, String tag, Map<String, String> header, String token, String data, String option, final long connerId);

        void uploadFileToCos(String cosData, String jsCallData);

        void batchUploadFilesToCos(String cosData, String jsCallData);

        /**
         * putRequestInfo and updateRequestInfo take an int status where the other request calls
         * take a data string.
         */
        void putRequestInfo(String tag, String id, Map<String, String> header, String token, int status, String option, final long connerId);

        void updateRequestInfo(String tag, String id, Map<String, String> header, String token, int status, String option, final long connerId);

        void isNeedOauth(boolean needOauth);

        void clickItem(Context context, String position, String appName, String appID);

        void clickItemToPreActivity(String position, String appName, String appID);

    }
}
