/*
 * Shows a floating notice card built from a JSON string passed under "kitData": an icon, a title,
 * an HTML description in a WebView, up to two action buttons and a confirm button. onViewCreated
 * looks up the views, parses the data in initData and wires the buttons; each button detaches the
 * card from NoticekitViewManager, and the action buttons then open a light app from their action's
 * eventParams. Heights measured in updateWebViewheight are saved in the manager under this view's
 * tag and restored by the next initData. A lifecycle listener lives from onCreate to onDestroy and
 * checks each resumed activity's root layout.
 */
package com.alveren.modimbase.noticeKit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.util.List;

@NBSInstrumented
public class NoticeDokitView extends AbsNoticekitView {

    private static final String TAG = "NoticeDokitView";


    private TextView tvTime;
    private TextView tvLocation;
    private ImageView noticeIcon;
    private TextView noticeTip;
    private TextView tvContent;
    private TextView tvAction1;
    private TextView tvAction2;
    private TextView tvConfirm;
    private WebView desWebView;
    private RelativeLayout contentRoot;
    private LinearLayout llAction;

    /**
     * Parsed notice data, replaced on every initData; the click listeners and the WebView error
     * handler read it when they run, so they always see the latest data.
     */
    private NoticeKitBean kitBean;
    /**
     * Set on the first load error and never reset, so the description is reloaded at most once for
     * the life of this view, even across refreshView calls.
     */
    private boolean isWebViewLoadError = false;

    /**
     * Only inspects and logs: it returns early when the window or the app content root is missing,
     * and logs a note when the root's description names SwipeBackLayout; no state is changed.
     */
    private void resolveActivity(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        ViewGroup dokitAppContentView = (ViewGroup) NoticeKitUtils.getDokitAppContentView(activity);
        if (dokitAppContentView == null) {
            LogUtil.d("当前根布局功能不支持");
            return;
        }
        if (dokitAppContentView.toString().contains("SwipeBackLayout")) {
            LogUtil.d(TAG, "普通模式下布局层级功能暂不支持以SwipeBackLayout为根布局,请改用系统模式");
        }
    }

    @Override
    public View onCreateView(Context context, FrameLayout rootView) {
        // attachToRoot is false, so the view comes back unattached and rootView only supplies the
        // layout params used during inflation.
        View contentView = LayoutInflater.from(context).inflate(R.layout.notice_float_view, rootView, false);
        return contentView;
    }

    @Override
    public void onViewCreated(final FrameLayout rootView) {
        noticeIcon = (ImageView) findViewById(R.id.notice_icon);
        noticeTip = (TextView) findViewById(R.id.notice_tip);
        tvContent = (TextView) findViewById(R.id.tv_title);
        contentRoot = (RelativeLayout)findViewById(R.id.content_root);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvAction1 = (TextView) findViewById(R.id.tv_action_1);
        desWebView = (WebView) findViewById(R.id.des_web_view);
        tvAction2 = (TextView) findViewById(R.id.tv_action_2);
        tvConfirm = (TextView) findViewById(R.id.tv_action_confirm);
        llAction = (LinearLayout) findViewById(R.id.ll_action);
        // With no bundle or empty kitData, nothing is filled in and none of the three buttons gets
        // a click listener.
        Bundle bundle = getBundle();
        if (null != bundle) {
            final String kitData = bundle.getString("kitData");
            if (!TextUtils.isEmpty(kitData)) {
                initData(kitData);
                tvAction1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // The card is detached before the jump, so it disappears even if
                        // openLightApp then shows a toast instead of opening anything.
                        NoticekitViewManager.getInstance().detach(NoticeDokitView.this);
                        // Reads the first action's eventParams object, the same index whose label
                        // initData placed on this button.
                        JsonObject jumpParams = kitBean.getAction().get(0).getEvent().get("eventParams").getAsJsonObject();
                        openLightApp(jumpParams);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                tvAction2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        NoticekitViewManager.getInstance().detach(NoticeDokitView.this);
                        // Same as the first button, but uses the second action, index 1.
                        JsonObject jumpParams = kitBean.getAction().get(1).getEvent().get("eventParams").getAsJsonObject();
                        openLightApp(jumpParams);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        // Confirm only dismisses the card.
                        NoticekitViewManager.getInstance().detach(NoticeDokitView.this);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }

    }

    /**
     * Reads appId, serviceId, openParams (turned back into a JSON string) and openType, then opens
     * the target only when the network is up, appId is non-empty and openType is 1. Each failed
     * check shows its own toast and stops; for example, openType 2 shows the unsupported-jump
     * toast. All four fields are read before any check, so a missing key throws before the network
     * check is reached.
     */
    private void openLightApp(JsonObject jumpParams) {
        String appId = jumpParams.get("appId").getAsString();
        String serviceId = jumpParams.get("serviceId").getAsString();
        String openParams = jumpParams.get("openParams").getAsJsonObject().toString();
        int openType = jumpParams.get("openType").getAsInt();
        LogUtil.d("jumpParams: ", jumpParams.toString());
        if (!NetWorkUtils.isNetWorkEnabled(ApplicationUtils.getApplicationContext())) {
            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.network_unavailable), Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.invalid_lightapp_version), Toast.LENGTH_SHORT);
            return;
        }
        // only open type 1 is supported
        if (openType == 1) {
            // The target is opened in the activity that ActivityMgr reports as current.
            CocoSDK.get().hybeeMgr().callWaltzAppSubpage(ActivityMgr.getInstance().getCurrentActivity(), appId, -1, serviceId, openParams);
        } else {
            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.unsupport_jump_type), Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void updateWebViewheight() {
        super.updateWebViewheight();
        // The save is skipped while the WebView height is 0, for example before layout, so only
        // measured sizes are stored under this view's tag.
        if(desWebView.getHeight()!=0){
            LastNoticekitViewPosInfo noticekitViewPosInfo = new LastNoticekitViewPosInfo();
            noticekitViewPosInfo.setWebViewHeight(desWebView.getHeight());
            noticekitViewPosInfo.setContentHeight(contentRoot.getHeight());
            NoticekitViewManager.getInstance().saveDokitViewPosInfo(getTag(),noticekitViewPosInfo);
        }
    }

    /**
     * Called from onViewCreated and again from refreshView, so each call resets the WebView and
     * the action buttons instead of adding to them.
     */
    private void initData(String data) {
        Gson gson = new Gson();
        kitBean = gson.fromJson(data, NoticeKitBean.class);

        ImageDisplayUtils.displayPortraitWithNoErrorImg(tvAction1.getContext(),kitBean.getIcon(),noticeIcon,0,0,0,0);
        noticeTip.setText(kitBean.getTitle());

        desWebView.setVisibility(View.VISIBLE);
        // The cache and history are cleared so content from an earlier notice does not carry over
        // into this one.
        desWebView.clearCache(true);
        desWebView.clearHistory();

        // Restores the heights that updateWebViewheight saved for this tag, so a repeated notice
        // opens at its last measured size; both heights are applied only when the saved WebView
        // height is non-zero.
        LastNoticekitViewPosInfo dokitViewPosInfo = NoticekitViewManager.getInstance().getDokitViewPosInfo(getTag());
        if(dokitViewPosInfo!=null) {
            LastNoticekitViewPosInfo noticekitViewPosInfo = NoticekitViewManager.getInstance().getDokitViewPosInfo(getTag());
            if (noticekitViewPosInfo.getWebViewHeight() != 0) {
                ViewGroup.LayoutParams params = desWebView.getLayoutParams();
                params.height = noticekitViewPosInfo.getWebViewHeight();
                desWebView.setLayoutParams(params);
            }
            if (noticekitViewPosInfo.getWebViewHeight() != 0) {
                ViewGroup.LayoutParams params = contentRoot.getLayoutParams();
                params.height = noticekitViewPosInfo.getContentHeight();
                contentRoot.setLayoutParams(params);
            }
        }


        // On a load error the description is loaded once more from kitBean. When a page finishes
        // loading, the content root switches to wrapping its content if the action row measures
        // shorter than its minimum height.
        NBSWebLoadInstrument.setWebViewClient(desWebView,new NBSWebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if(!isWebViewLoadError){
                    NBSWebLoadInstrument.loadDataWithBaseURL(desWebView,null,kitBean.getDesc(),"text/html","utf-8",null);
                }
                isWebViewLoadError = true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                super.onPageFinished(webView,url);
                // Example: if the action row measures 0 px against a minimum of 48 px, contentRoot
                // goes back to WRAP_CONTENT and drops any fixed height restored from saved info.
                if (llAction.getMeasuredHeight() < llAction.getMinimumHeight()) {
                    ViewGroup.LayoutParams layoutParams = contentRoot.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    contentRoot.setLayoutParams(layoutParams);
                }
            }
        });
        // The description is loaded as HTML text, UTF-8 encoded, with no base URL and no history
        // URL.
        NBSWebLoadInstrument.loadDataWithBaseURL(desWebView,null,kitBean.getDesc(),"text/html","utf-8",null);
        List<NoticeKitBean.NoticeAction> action = kitBean.getAction();
        // Both buttons are hidden first, so a refresh with fewer actions hides the leftover
        // button. Only the first two actions get a button; for example, a single action shows
        // tvAction1 with its label and leaves tvAction2 gone.
        tvAction1.setVisibility(View.GONE);
        tvAction2.setVisibility(View.GONE);
        for (int i = 0; i < action.size(); i++) {
            if (i == 0) {
                tvAction1.setVisibility(View.VISIBLE);
                tvAction1.setText(action.get(0).getLabel());
            } else if (i == 1) {
                tvAction2.setVisibility(View.VISIBLE);
                tvAction2.setText(action.get(1).getLabel());
            }
        }
    }

    @Override
    protected void refreshView(Bundle extData) {
        super.refreshView(extData);
        LogUtil.d("refreshView:  ");
        String kitData = extData.getString("kitData");
        if (!TextUtils.isEmpty(kitData)) {
            initData(kitData);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initDokitViewLayoutParams(NoticekitViewLayoutParams params) {
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.x = 0;
        LogUtil.d("params.y:  ",params.y);
        params.width = getScreenShortSideLength();
        params.height = NoticekitViewLayoutParams.WRAP_CONTENT;
    }


    /**
     * Only activity resumes are acted on; pauses and fragment events are ignored.
     */
    private LifecycleListenerUtil.LifecycleListener mLifecycleListener = new LifecycleListenerUtil.LifecycleListener() {
        @Override
        public void onActivityResumed(Activity activity) {
            resolveActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onFragmentAttached(Fragment fragment) {

        }

        @Override
        public void onFragmentDetached(Fragment fragment) {

        }
    };

    @Override
    public void onCreate(Context context) {
        // The current top activity is checked right away, because the listener only hears about
        // activities resumed after it is registered.
        Activity topActivity = NoticeKitUtils.getTopActivity();
        resolveActivity(topActivity);
        LifecycleListenerUtil.registerListener(mLifecycleListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy:  ");
        // Pairs with the registration in onCreate; without it, the listener would keep receiving
        // resumes after this view is destroyed.
        LifecycleListenerUtil.unRegisterListener(mLifecycleListener);
    }
}
