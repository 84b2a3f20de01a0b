/*
 * Routes a scanned QR string to an action, testing in order web URLs, app-protocol strings, short
 * links with the scheme prefix of the current server environment, and codes the ScanPresenter
 * recognizes. Anything else only shows an unsupported-type toast. URLs and short links may open a
 * light app through HybeeUtil, app-protocol content is first resolved by the presenter, and
 * recognized codes are handed to the presenter. The waitDialog field is shared by showWaitDialog
 * and hideWaitDialog, which both run on the UI thread, and every decode call first replaces it
 * with the dialog passed in.
 */
package com.alveren.module.message.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alveren.modimbase.WaitDialog;
import com.alveren.module.message.R;
import com.alveren.module.message.presenter.QRCodeHandler;
import com.alveren.module.message.presenter.ScanPresenter;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.SysUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UriUtils;
import com.fenlelia.androidcommonutils.run.Runnable2;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.cos.xml.utils.UrlUtil;

public class QrHandler {

    /**
     * Created lazily by showWaitDialog when null and reset to null when hideWaitDialog dismisses
     * it.
     */
    private WaitDialog waitDialog;

    /**
     * isMainPage makes the activity finish after the URL, app-protocol and short-link branches,
     * whether they succeeded or failed; the presenter branch does not finish it here.
     */
    public void decodeQrResultHandler(Activity activity, ScanPresenter mPresenter, String result, boolean isMainPage, WaitDialog waitDialog) {
        this.waitDialog = waitDialog;
        if (UrlUtil.isUrl(result)) {
            try {
                Uri uri = Uri.parse(result);
                String path = uri.getQueryParameter("path");//如果是http类型链接，则有这个参数
                String scheme = uri.getQueryParameter("scheme");
                String openType = uri.getQueryParameter("openType");//文档提供
                LogUtil.d("path: " + path);
                LogUtil.d("scheme : " + uri.getQueryParameter("scheme"));
                // Only when path is "jumpLapp" and scheme contains "cmuop" is openType parsed. A
                // missing or non-numeric openType then throws and ends in the unsupported toast
                // from the catch below, and only the value 1 opens the light app.
                if (TextUtils.equals("jumpLapp", path) && !TextUtils.isEmpty(scheme) && scheme.contains("cmuop") && Integer.valueOf(openType) == 1) {
                    jumpLightApp(activity, uri);
                    return;
                } else {
                    String targetUrl = result.trim();// 去掉首尾空白
                    if (!targetUrl.startsWith("http")) {
                        targetUrl = "http://" + targetUrl;
                    }
                    SysUtils.startWeb(activity, targetUrl);
                }
            } catch (Exception e) {
                ToastUtil.show(activity, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
            if (isMainPage) {
                activity.finish();
            }
        } else if (UriUtils.isAppProtocol(result)) {
            try {
                // The dialog stays up until a callback in handleOpenApp answers, or until an
                // exception here hides it.
                showWaitDialog(activity, false, "");
                String appProContent = UriUtils.getAppProContent(result);
                String version = UriUtils.getAppProVersion(appProContent);
                handleOpenApp(activity, mPresenter, appProContent, version);
            } catch (Exception e) {
                hideWaitDialog(activity);
                ToastUtil.show(activity, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
            if (isMainPage) {
                activity.finish();
            }
        } else if (!TextUtils.isEmpty(result) && result.startsWith(getShortLinkTag())) {
            Uri uri = Uri.parse(result);
            String openType = uri.getQueryParameter("openType");//文档提供
            LogUtil.d("openType: " + openType);
            LogUtil.d("scheme : " + uri.getQueryParameter("scheme"));

            // A missing or non-numeric openType is treated as unsupported.
            boolean isLightApp = false;
            try {
                isLightApp = Integer.valueOf(openType) == 1;
            } catch (NumberFormatException ignored) {
            }
            if (isLightApp) {
                jumpLightApp(activity, uri);
            } else {
                ToastUtil.show(activity, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
            if (isMainPage) {
                activity.finish();
            }
        } else if (mPresenter.isCocoQrCode(result)) {
            showWaitDialog(activity, false, "");
            LogUtil.d(result);
            // 二维码手机端解析
            mPresenter.handleScanResult(result, CocoSDK.get().getUserInfo().getUid(), new ScanPresenter.OnQRCodeScanCallBack() {
                @Override
                public void onScan(boolean isMainPage) {
                }

                @Override
                public void onScanFinish(boolean succ, boolean isMainPage) {
                    LogUtil.e( "handleScanResult  onScanFinish  ");
                    hideWaitDialog(activity);
                }

                @Override
                public void onError(String errorInfo) {
                    ToastUtil.show(activity, errorInfo, ToastUtil.TIP_MODE_DEFAULT);
                    hideWaitDialog(activity);
                    LogUtil.e( "handleScanResult  onError  ", errorInfo);
                }
            });
        } else {
            ToastUtil.show(activity, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
        }

    }

    /**
     * Maps the server type from ConfigMgr to the short-link prefix: DEV, PROD and SIT each have
     * their own scheme, and any other type gets an empty prefix.
     */
    private String getShortLinkTag() {
        if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.DEV) {
            return "cmuop-di://";
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD) {
            return "cmuop://";
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT) {
            return "cmuop-sit://";
        } else {
            return "";
        }
    }

    /**
     * Without serviceId the light app opens by appId and linkPath; with one it opens that service
     * page, passing -1 as the third argument.
     */
    private void jumpLightApp(Activity activity, Uri uri) {
        String appId = uri.getQueryParameter("appId");
        String linkPath = uri.getQueryParameter("linkPath");
        String serviceId = uri.getQueryParameter("serviceId");
        String openParams = uri.getQueryParameter("openParams");

        if (TextUtils.isEmpty(serviceId)) {
            HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(activity, appId, linkPath, openParams);
        } else {
            HybeeUtil.hybeeMgr().callWaltzAppSubpage(activity, appId, -1, serviceId, openParams);
        }
    }

    private void handleOpenApp(Activity activity, ScanPresenter mPresenter, String appProContent, String version) {

        // Every occurrence of the version followed by "/" is removed from the content before the
        // presenter resolves it, e.g. with version "v2", "v2/abc" becomes "abc". Both callbacks
        // hide the dialog first, then either open the subpage with the returned details or toast
        // the error.
        mPresenter.handleOpenApp(appProContent.replace(version + "/", ""), version, new QRCodeHandler.OpenLightAppCallBack() {
            @Override
            public void onOpenLightAppSucc(String appId, String params, String serviceId, String appName, String ico, String option) {
                hideWaitDialog(activity);
                HybeeUtil.hybeeMgr().callWaltzAppSubpage(activity, appId, -1, serviceId, params, appName, ico, option);
            }

            @Override
            public void onOpenLightAppFail(String errorMsg) {
                hideWaitDialog(activity);
                ToastUtil.show(activity, errorMsg, ToastUtil.TIP_MODE_DEFAULT);
            }
        });
    }

    /**
     * Runs on the UI thread and does nothing once the activity is finishing. isCancel controls
     * both back-key and outside-touch cancelling, and show is skipped when the dialog is already
     * visible, so repeated calls reuse one dialog.
     */
    public void showWaitDialog(final Activity activity, final boolean isCancel, final String text) {
        activity.runOnUiThread(new Runnable2<Boolean, String>(isCancel, text) {
            @Override
            public void run() {
                if (activity.isFinishing())
                    return;

                if (waitDialog == null) {
                    waitDialog = new WaitDialog(activity);
                }
                waitDialog.setCancelable(mP1);
                waitDialog.setCanceledOnTouchOutside(mP1);
                waitDialog.setText(mP2);
                if (!waitDialog.isShowing()) {
                    waitDialog.show();
                }
            }
        });
    }

    /**
     * Only a visible dialog is dismissed and dropped; a held dialog that is not showing stays in
     * the field and is reused by the next show.
     */
    public void hideWaitDialog(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (this.nbsHandler != null) {
                    this.nbsHandler.preRunMethod();
                }
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }
                if (this.nbsHandler != null) {
                    this.nbsHandler.sufRunMethod();
                }
            }
        });
    }
}
