/*
 * Bridge operations a page calls by name. Every method returns void and nearly all take a
 * callbackId string, so any result has to travel back by that id rather than through a return
 * value. The operations cover launching other apps, reading params, opening, caching and sharing
 * files, screenshots and external links.
 */
package com.alveren.waltz.core.delegate;

import com.alveren.waltz.core.bean.WaltzPopupItem;

public interface IWaltzApiDelegate {

    /**
     * Takes only a parameter name and no callbackId.
     */
    void getParam(final String paramName);

    /**
     * The token is typed Object, so any value can be passed; the implementation decides how to
     * deliver it.
     */
    void setResultData(final Object token, final String callbackId);

    void openFile(final String params, final String callbackId);

    void launchAppForResult(final String appId, final String url, final String query, final String extra,final String callbackId);

    void launchApp(final String appId, final String url, final String query, final String extra,final String callbackId, final String screenShotEnable);

    /**
     * Longest launchApp overload: besides URL, query and extra it takes an array of popup items
     * and two separate callback id strings.
     */
    void launchApp(String appId, String url, final String query, final String extra, WaltzPopupItem[] popupItemArray, final String callBackId, final String callbackId1, final String screenShotEnable);

    void callAppService(String appId, String serviceName, String message, String callbackId, String extras);

    void launchAppWithUrl(final String appId, final String url, final String query, final String extra,final String callbackId);

    void lastScreenShotLappInfo(final String appId, final String callbackId);

    void takeFullWebShot(final String args,final String callbackId);

    void share(final String args, final String callbackId);

    void cacheFile(final String params, final String callbackId);

    /**
     * The second argument is a type string, not a callbackId.
     */
    void jumpToWXMiniProgram(final String params, final String type);

    void openExternalLinks(String params, String callbackId);

    void openFileWithWps(String params,final String callbackId);
}
