/*
 * Shows the about screen: a version line built from build constants, a home page link, and an icon
 * and share QR code chosen by the server type that ConfigMgr reports. init fills the bound views.
 * Long-pressing the home page text copies it to the clipboard, and tapping the homepage row
 * records a tracking event before opening the page in a browser. Taps on the version text are
 * counted in the activity's own onClick; from the fourth tap on, when a test user id is set, that
 * user's info is shown as formatted JSON in a full-screen dialog. The lifecycle, key and touch
 * overrides only wrap the superclass calls in NBS instrumentation.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.JSONTool;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.SysUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
@Route(path = "/app/AboutActivity")
public class AboutActivity extends BaseImActivity implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    @BindView(R2.id.ll_version)
    TextView version;
    @BindView(R2.id.ll_home_url)
    TextView homeUrl;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.rl_recomd_to_colleague)
    RelativeLayout rlRecomToColleague;
    /**
     * Number of version taps that must be exceeded before the test user dialog can open, so the
     * fourth tap is the first that can show it.
     */
    private final static int COUNT_OPEN = 3;
    /**
     * Running tap count on the version text; it is only ever incremented, so once past COUNT_OPEN
     * every further tap tries to open the dialog again.
     */
    private int count = 0;

    @Override
    protected void init() {
        // A non-empty COMMIT_ID adds an underscore and its first six characters; for example
        // version name 2.3, code 45 and commit abcdef7890 give the cmuop string text followed by
        // 2.3_45_abcdef.
        final String versionInfo = !TextUtils.isEmpty(AppConstant.COMMIT_ID) ?
                ("_" + AppConstant.COMMIT_ID.substring(0, 6)) : "";
        version.setText(ApplicationUtils.getResources().getString(R.string.cmuop) + AppConstant.VERSION_NAME + "_" +
                AppConstant.VERSION_CODE + versionInfo);
        homeUrl.setText(ConfigMgr.getInstance().getHomePage());
        // Long-pressing the home page text copies the displayed URL, used as both clip label and
        // clip text, and shows a success toast; if the clipboard service is null nothing is copied
        // and no toast appears.
        homeUrl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                if (cm != null) {
                    //注意ClipData类的一些方法比如：newPlainText();newHtmlText();newIntent(),newRawUri(),newUri()
                    // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                    ClipData clipData = ClipData.newPlainText(homeUrl.getText().toString(),homeUrl.getText().toString());
                    // 把数据集设置（复制）到剪贴板
                    cm.setPrimaryClip(clipData);
                    ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.copy_success), Toast.LENGTH_LONG);
                }
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning false leaves the long press unconsumed, so the view's normal
                // long-click handling can still run.
                return false;
            }
        });
        // Version taps go to this activity's onClick, which drives the test user dialog.
        version.setOnClickListener(this);
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_about));

        // The icon follows the configured server type, and any type other than PROD, RC or SIT
        // falls back to icon_di.
        if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD) { //生产环境
            ivIcon.setImageResource(R.mipmap.icon_prod);
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.RC) { //RC环境
            ivIcon.setImageResource(R.mipmap.icon_rc);
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT) { //测试环境
            ivIcon.setImageResource(R.mipmap.icon_sit);
        } else {
            ivIcon.setImageResource(R.mipmap.icon_di);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @OnClick(R2.id.ll_homepage)
    void onHomepageClick(View view) {
        // The tracking event is recorded before the browser is launched, so it is sent whether or
        // not the page opens.
        InfoManager.getInstance().track("C_EnterOfficialWebsite","进入官网");
        SysUtils.startWeb(this, ConfigMgr.getInstance().getHomePage());
    }

    /**
     * Picks the QR code by server type the same way init picks the icon, except that RC shares the
     * production code; DialogUtil displays the chosen image.
     */
    @OnClick(R2.id.rl_recomd_to_colleague)
    void onRecomondClick(View view) {
        final int codeId;
        if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD) { //生产环境
            codeId = R.drawable.prod_qr_code;
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.RC) { //RC环境
            codeId = R.drawable.prod_qr_code;
        } else if (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT) { //测试环境
            codeId = R.drawable.sit_share_qr_code;
        } else {
            codeId = R.drawable.di_share_qr_code;
        }
        DialogUtil.showDownloadQrCode(this, codeId);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // For example, the first three taps only raise count to 3; the fourth makes it 4, which
        // exceeds COUNT_OPEN.
        count++;
        if (count > COUNT_OPEN && !TextUtils.isEmpty(AppConstant.testUID)) {
            // The lookup passes no listener and uses the returned value directly; a null result
            // ends the click without a dialog.
            UserInfoV3 info = CocoSDK.get().contactManager().getUserInfoV3(AppConstant.testUID, null);
            if (info == null) {
                // Exit is reported before this early return so that each onClickEventEnter is
                // matched by exactly one exit.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_notice, null);
            TextView text = view.findViewById(R.id.dialog_notice_text);
            // HTML escaping is turned off so characters such as <, > and = appear as written
            // instead of as unicode escapes.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // The Gson output is passed through JSONTool.stringToJSON, and that result is both
            // displayed and copied on long press.
            final String fomateInfo = JSONTool.stringToJSON(gson.toJson(info));
            // Scrolling is enabled on the text view itself, so text longer than the view can be
            // scrolled inside it.
            text.setVerticalScrollBarEnabled(true);
            text.setMovementMethod(ScrollingMovementMethod.getInstance());
            text.setText(fomateInfo);
            text.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    NBSActionInstrumentation.onLongClickEventEnter(view, this);
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        //注意ClipData类的一些方法比如：newPlainText();newHtmlText();newIntent(),newRawUri(),newUri()
                        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                        ClipData clipData = ClipData.newPlainText(fomateInfo, fomateInfo);
                        // 把数据集设置（复制）到剪贴板
                        cm.setPrimaryClip(clipData);
                        ToastUtil.show(AboutActivity.this, ApplicationUtils.getResources().getString(R.string.copy_success), Toast.LENGTH_LONG);
                    } else {
                        ToastUtil.show(AboutActivity.this, ApplicationUtils.getResources().getString(R.string.copy_failed), Toast.LENGTH_LONG);
                    }
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Unlike the home page long press, this one returns true and consumes the
                    // event.
                    return true;
                }
            });
            TextView confirmBt = view.findViewById(R.id.dialog_notice_button);
            confirmBt.setText(ApplicationUtils.getResources().getString(R.string.confirm));
            // The dialog is created before the confirm listener so the listener can capture it as
            // a final local.
            final Dialog dialog = DialogUtil.showFullScreenDialog(this, view, true);
            confirmBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    // Dismiss failures are logged rather than rethrown, so they do not escape the
                    // click handler.
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        LogUtil.e("", e);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch events are handed to the gesture instrument before normal dispatch; the return
        // value comes from the superclass alone.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the superclass's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restart and resume each wrap the superclass call in begin and end instrumentation calls and
     * add no behaviour of their own.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Start and stop are reported to the application state monitor before the superclass runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
