/*
 * Lets the user pick one of three app languages and, on confirm, applies that language across the
 * app and returns to the main screen. A tap on a row goes to selectLanguageType, which records the
 * choice and marks only that row's check box and label. init seeds both the initial and the
 * current choice from the saved per-user setting. The top bar's right menu is the confirm action,
 * and onMenuClick compares the current choice with the initial one to decide whether anything must
 * be applied. The lifecycle and touch overrides only wrap the inherited behaviour in tracing
 * hooks.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.event.RecreateActivityEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.language.LanguageUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 多语言设置
 */
@Route(path = "/app/MultiLanguageSettingActivity")
@NBSInstrumented
public class MultiLanguageSetActivity extends BaseImActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * The generated binding routes taps on the three row containers here. Any such tap enables the
     * confirm menu, even a tap on the language already in use; onMenuClick then sees no change and
     * only finishes.
     */
    @OnClick({R2.id.cl_cn,R2.id.cl_cn_hk,R2.id.cl_en})
    void onButtonClick(View v){
        int id = v.getId();
        if (id == R.id.cl_cn) {
            topBarView.setRightMenuEnable(true);
            selectLanguageType(1);
        } else if (id == R.id.cl_cn_hk) {
            topBarView.setRightMenuEnable(true);
            selectLanguageType(2);
        } else if (id == R.id.cl_en) {
            topBarView.setRightMenuEnable(true);
            selectLanguageType(3);
        } else {
            selectLanguageType(1);
        }
    }

    @BindView(R2.id.top_bar_language_setting)
    TopBarView topBarView;

    @BindView(R2.id.cl_cn)
    ConstraintLayout cnContainerCl;

    @BindView(R2.id.cl_cn_hk)
    ConstraintLayout cnHKContainerCl;

    @BindView(R2.id.cl_en)
    ConstraintLayout enContainerCl;

    @BindView(R2.id.cn_cb)
    CheckBox cnCheckBox;

    @BindView(R2.id.cn_hk_cb)
    CheckBox cnHKCheckBox;

    @BindView(R2.id.en_cb)
    CheckBox enCheckBox;

    @BindView(R2.id.cn_tv)
    TextView cnTextView;

    @BindView(R2.id.cn_hk_tv)
    TextView cnHKTextView;

    @BindView(R2.id.en_tv)
    TextView enTextView;

    /**
     * Loaded once in init and compared with mSelectLanguageType to tell whether the user changed
     * anything.
     */
    private int mInitLanguageType;

    private int mSelectLanguageType;

    /**
     * Set on the first confirm tap so later taps are ignored; it is not reset because finish runs
     * in the same call.
     */
    private boolean isProcess;

    @Override
    protected int getLayout() {
        return R.layout.activity_multi_language_set;
    }


    @Override
    protected void init() {
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_bar_language_setting));
        // Kept off until a row is tapped, so the page cannot be confirmed without a selection.
        topBarView.setRightMenuEnable(false);
        topBarView.setOnMenuClickListener(new TopBarView.OnMenuClickListener() {
            @Override
            public void onClick() {
                onMenuClick();
            }
        });

        // The saved language is read under the current user's id. Selecting it here marks the
        // matching row but leaves the menu disabled.
        mInitLanguageType = Setting.getLanguageType(this, getUserId_2());
        mSelectLanguageType = mInitLanguageType;
        selectLanguageType(mInitLanguageType);
    }

    private void onMenuClick() {
        if (isProcess) {
            return;
        }
        isProcess = true;
        // With no change only finish runs. Otherwise the steps run in this order: apply the
        // language to the activity and the application context, show the toast, broadcast the
        // change, save it for this user, refresh chat sessions, then open the main screen.
        if (mSelectLanguageType != mInitLanguageType) {
            showWaitDialog();
            LanguageUtil.changeAppLanguage(this, mSelectLanguageType);
            LanguageUtil.changeAppLanguage(ImBaseApplication.getApplication(), mSelectLanguageType);
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.process_success), Toast.LENGTH_LONG);
            Intent intent = new Intent();
            intent.setAction("action_local_language_changed");
            sendBroadcast(intent);
            Setting.setLanguageType(this, getUserId_2(), mSelectLanguageType);
            CocoSDK.get().chatManager().refreshChatSession();
            goMainActivity();
        }
        finish();
    }

    /**
     * Falls back to an empty string when the SDK has no user info, so the setting calls never get
     * a null id.
     */
    private String getUserId_2(){
        MyselfUserInfo myselfUserInfo = CocoSDK.get().getUserInfo();
        return  myselfUserInfo == null ? "" : myselfUserInfo.getUid();
    }

    /**
     * Sets each row's check box and label together; a single true argument leaves exactly one row
     * highlighted.
     */
    private void setCheckBoxes(boolean cnCheck, boolean cnHKCheck, boolean enCheck) {
        cnCheckBox.setChecked(cnCheck);
        cnTextView.setSelected(cnCheck);
        cnHKCheckBox.setChecked(cnHKCheck);
        cnHKTextView.setSelected(cnHKCheck);
        enCheckBox.setChecked(enCheck);
        enTextView.setSelected(enCheck);
    }

    // 1：简体中文，2：繁体中文，3：英文
    private void selectLanguageType(int languageType) {

        // Stored before the switch, so an unknown type is still kept as the choice. For example, 2
        // stores 2 and calls setCheckBoxes(false, true, false), while 5 stores 5 and leaves every
        // row as it was.
        mSelectLanguageType = languageType;

        switch (languageType) {
            case 1:
                setCheckBoxes(true, false, false);
                break;
            case 2:
                setCheckBoxes(false, true, false);
                break;
            case 3:
                setCheckBoxes(false, false, true);
                break;

            default:
                break;
        }
    }



    @Override
    public void recreateActivity(RecreateActivityEvent recreateActivityEvent) {
        //覆盖父类实现，不重建当前页面
    }

    /**
     * The main activity is opened by class name, with fromActivity set to 4 for the receiver to
     * read. The wait dialog shown in onMenuClick is hidden only after startActivity returns.
     */
    private void goMainActivity() {
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), "com.alveren.module.launcher.activity.MainActivity");
        //隐藏MainActivity的侧边抽屉
        intent.putExtra("hideSideMenu", true);
        intent.putExtra("fromActivity", 4);
        startActivity(intent);
        hideWaitDialog();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the gesture hook before normal dispatch, and the superclass
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The trace starts before super.onCreate and its end marker comes after, so the inherited
        // creation work falls inside the traced span. The other lifecycle overrides follow the
        // same begin, super, end pattern.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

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
