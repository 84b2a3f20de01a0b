/*
 * Declares the login screen's view and presenter: the presenter issues GET, POST and PUT requests
 * for a JavaScript caller, plus two upload calls, and the view gets each result as a callback
 * name, payload and integer status, or an oauthSuccess signal.
 */
package com.alveren.waltz.core.sdk.contract;

import com.alveren.waltz.core.base.BasePresenter;
import com.alveren.waltz.core.base.BaseView;

import java.util.Map;

public interface LoginActivityContract {

    interface View extends BaseView {
        void responseRequestJavascript(String jsccallback, Object data, int status);

        void oauthSuccess();
    }

    interface Presenter extends BasePresenter {
        void getRequest(String username, String url, Map<String, String> header, String token, String data, String option);

        void postRequest(String username, String url, Map<String, String> header, String token, String data, String option);

        void putRequest(String username, String url, Map<String, String> header, String token, String data, String option);

        void uploadFileToCos(String cosData, String jsCallData);

        void batchUploadFilesToCos(String cosData, String jsCallData);

    }
}
