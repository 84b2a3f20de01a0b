/*
 * Settings screen that ties each row to a tracking event and a routed page, shows red dots and
 * status text, checks for app updates and signs the user out. init looks up the views and fills
 * them once. onResume clears the repeat-tap guard and redraws the dots and notification text, and
 * an UpdatePushStatusEvent redraws that text again. onButtonClick shares clickedMap with
 * handlerCheckUpdate, whose callbacks release the update row's guard themselves. Sign-out runs
 * either from the two-button dialog through logout(), which also posts QuitEvent, or from
 * LogoutBottomDialog through onClick, while the overridden lifecycle and touch methods wrap their
 * super calls in NBS tracing hooks.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.event.QuitEvent;
import com.alveren.modimbase.event.UpdatePushStatusEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.presenter.LogoutPresenter;
import com.alveren.module.message.ui.dialog.LogoutBottomDialog;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.FingerprintUtils;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.RedDotUtil;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.UpdateInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
@Route(path = "/app/SettingActivity")
public class SettingActivity extends BaseImActivity implements View.OnClickListener{

    /**
     * The findViewById lookups must come before refreshNoUpgradeUI, initRedDotStatus and
     * initisAlreadySetNotify, because those methods dereference the fields set here.
     */
    @Override
    protected void init() {
        // The bottom dialog gets this activity as its listener, so its tv_cancle and
        // tv_selectlogout taps arrive in onClick.
        logoutBottomDialog = new LogoutBottomDialog(this);
        logoutBottomDialog.setOnClickListener(this);
        upgradeRedPoint = findViewById(R.id.iv_have_new_version);
        isAlreadySetNotify = findViewById(R.id.tv_is_already_set);
        unlockSetting = findViewById(R.id.iv_have_new_security_unlock);
        fontDesTxt = findViewById(R.id.txt_font_detail);
        fontRedDotImg = findViewById(R.id.iv_font_notify);
        noUpgrade = findViewById(R.id.tv_no_new_version);
        multiLanguageDotImg = findViewById(R.id.iv_multi_language_dot);
        multiLanguageDetailTV = findViewById(R.id.multi_language_detail);
        mcheckNewVersion = findViewById(R.id.check_new_version);
        redDot = findViewById(R.id.iv_red_dot);        //为顶部栏设置边距
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_setting));
        // The first upgrade state comes from UpdateUtils.isIsCanUpgrade. handlerCheckUpdate later
        // redraws the same views from a fresh UpdateInfo.
        refreshNoUpgradeUI(UpdateUtils.isIsCanUpgrade());
        initRedDotStatus();
        initisAlreadySetNotify();
        // These four rows are made visible at runtime, whatever visibility activity_setting gives
        // them.
        findViewById(R.id.ll_new_setting).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_font).setVisibility(View.VISIBLE);
        findViewById(R.id.font_ll_divider).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_language).setVisibility(View.VISIBLE);

        // The top red dot belongs to reminder step two. Tapping ll_newmsgsetting deletes that step
        // and hides the dot again.
        if (RedDotUtil.needShowRemindSettingStep(RedDotUtil.SHOW_STEP_TWO)) {
            redDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout params are edited in place and then set back with requestLayout, so the new
     * constraints take effect. When canUpgrade is false only topToTop changes, and bottomToBottom
     * keeps its current value.
     */
    private void refreshNoUpgradeUI(boolean canUpgrade){
        // The cast requires check_new_version to be a direct child of a ConstraintLayout; any
        // other parent throws ClassCastException here.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mcheckNewVersion.getLayoutParams();
        // Example: with canUpgrade true, the red point shows and both the top and bottom of
        // check_new_version are bound to ll_check_update. With false, its top is bound to
        // tv_no_new_version, which shows the latest-version text.
        if (canUpgrade) {
            upgradeRedPoint.setVisibility(View.VISIBLE);
            noUpgrade.setVisibility(View.GONE);
            lp.topToTop = R.id.ll_check_update;
            lp.bottomToBottom = R.id.ll_check_update;
        }else {
            noUpgrade.setVisibility(View.VISIBLE);

            lp.topToTop = R.id.tv_no_new_version;
            // The version name is appended straight after the resource string, with no separator
            // added in code.
            noUpgrade.setText(ApplicationUtils.getResources().getString(R.string.is_latest_version) + ApplicationUtils.getAppVersionName((this)));
        }
        mcheckNewVersion.setLayoutParams(lp);
        mcheckNewVersion.requestLayout();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * Tapping tv_logout only opens a confirmation dialog. The session ends only in the confirm
     * listener below.
     */
    @OnClick(R2.id.tv_logout)
    void onLogOut(View view) {
        String tips = ApplicationUtils.getResources().getString(R.string.are_you_sure_exit_account);
        String sureTxt = ApplicationUtils.getResources().getString(R.string.confirm);
        String cancelStr = ApplicationUtils.getResources().getString(R.string.cancel);
        DialogUtil.show2Button(this, tips, sureTxt, null, cancelStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                LogUtil.d(" logout  3 ", v);
                InfoManager.getInstance().track("C_QuitLogin", "C_退出登录");
                // The tap is always tracked. In monkey mode the session is kept, so automated taps
                // cannot sign the user out.
                if (!DebugMgr.isOpenMonkey()) {
                    logout();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }, null);
    }

    /**
     * These view fields are assigned in init. initRedDotStatus and initisAlreadySetNotify
     * dereference them, so neither may run before init.
     */
    LogoutBottomDialog logoutBottomDialog;
    /**
     * One presenter instance serves both sign-out paths, logout() and the tv_selectlogout branch
     * of onClick.
     */
    LogoutPresenter logoutPresenter = new LogoutPresenter();
    TextView isAlreadySetNotify;
    ImageView fontRedDotImg;
    ImageView unlockSetting;
    TextView fontDesTxt;
    TextView noUpgrade;
    ImageView multiLanguageDotImg;
    TextView multiLanguageDetailTV;
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        // Returning from any routed page runs this method, so most row guards are released here.
        // The dots and the notification text are redrawn because the page just visited may have
        // changed those settings.
        super.onResume();

        //清空防重复点击记录
        clickedMap.clear();
        initRedDotStatus();
        initisAlreadySetNotify();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Maps a view id to a nonzero mark while that row's action is pending. Only presence with a
     * value above 0 is checked; the 10 itself is never read.
     */
    private Map<Integer,Integer> clickedMap = new ConcurrentHashMap<>();
    @OnClick({R2.id.ll_about, R2.id.ll_font,R2.id.ll_upload_log,R2.id.ll_newmsgsetting,
            R2.id.ll_security_unlock, R2.id.ll_check_update, R2.id.ll_devices,R2.id.ll_language,
            R2.id.ll_network_diagnosis,R2.id.ll_todoremindersetting})
    void onButtonClick(View view){
        // Example: the first tap on ll_about stores 10 under its id and opens AboutActivity. A
        // second tap before onResume finds 10 > 0 and returns with only a log line.
        int vid = view.getId();
        // A repeated tap on a row that already has a mark is logged and dropped.
        if(clickedMap.get(vid)!=null && clickedMap.get(vid)>0){
            LogUtil.d(" 重复点击 ","  vid=",vid);
            return;
        }else {
            // The mark is set before the branch is chosen, so every row starts guarded. A branch
            // that opens no page has to remove the mark itself, as ll_security_unlock does.
            clickedMap.put(vid,10);
        }
        if(vid == R.id.ll_about){
            InfoManager.getInstance().track("C_SettingAbout", "C_关于");
            ARouter.getInstance().build("/app/AboutActivity").navigation();
        }else if (vid == R.id.ll_font){
            InfoManager.getInstance().track("C_MySetFontSize", "C_字体大小");
            //去掉小红点
            if (RedDotUtil.isShowFontDot()) {
                // The font dot is marked as viewed before navigation, so initRedDotStatus hides it
                // when onResume runs on return.
                AppSetting.setFontSizeViewed(1);
            }
            ARouter.getInstance().build("/app/FontSettingActivity").navigation();
        }else if(vid == R.id.ll_upload_log){
            InfoManager.getInstance().track("C_UploadLog", "C_上传日志");
            ARouter.getInstance().build("/app/LogUploadActivity").navigation();
        }else if(vid == R.id.ll_newmsgsetting){
            InfoManager.getInstance().track("C_NewsNotice", "C_新消息通知");
            ARouter.getInstance().build("/app/NewMsgSettingActivity").navigation();
            RedDotUtil.deleteShowRemindSettingStep(RedDotUtil.SHOW_STEP_TWO);
            redDot.setVisibility(View.GONE);
        }else if (vid == R.id.ll_security_unlock){
            InfoManager.getInstance().track("C_SecurityUnlock", "C_安全解锁设置");
            // No page opens on this branch, so onResume will not run. The guard is removed and the
            // dots are refreshed right here, and the row can be tapped again.
            if (!FingerprintUtils.isSupportFingerprint(this)) {
                clickedMap.remove(vid);
                ToastUtil.show(this,
                        ApplicationUtils.getResources().getString(R.string.feature_is_development_stay_tuned),
                        ToastUtil.TIP_MODE_DEFAULT);
                //去掉小红点
                AppSetting.setUnLockViewed(1);
                // The dots are redrawn right away because no page opens on this branch and
                // onResume will not run.
                initRedDotStatus();
            } else {
                ARouter.getInstance().build("/app/SecurityUnlockSettingActivity").navigation();
            }
        }else if (vid == R.id.ll_check_update){
            InfoManager.getInstance().track("C_CheckVersion", "C_新版本检测");
            // The guard for this row is released only from handlerCheckUpdate's callbacks.
            handlerCheckUpdate(vid);
        }else if(vid == R.id.ll_devices){
            // The hybee app is started by its identifier string. Nothing in this branch removes
            // the guard, so it is cleared by the next onResume.
            HybeeUtil.hybeeMgr().startWaltzApp(this, "3c35c71f669afd1ce7b52cae2dbdae6c", "");
        }else if(vid == R.id.ll_language){
            ARouter.getInstance().build("/app/MultiLanguageSettingActivity").navigation();

            // The viewed flag is written through the fully qualified com.alveren.coco.AppSetting,
            // not through the imported com.alveren.modimbase.AppSetting.
            if (RedDotUtil.isShowMultiLanguageDot()) {
                // 去掉小红点
                com.alveren.coco.AppSetting.setMultiLanguageViewed(1);
            }
            // The language tap is tracked after the navigation request, through the public helper
            // below.
            goLanguageSettingPageTouchEvent();
        }else if(vid == R.id.ll_network_diagnosis){
            InfoManager.getInstance().track("C_SettingNetwork", "C_网络检测");
            ARouter.getInstance().build("/app/NetworkDiagonsisActivity").navigation();
        }else if (vid == R.id.ll_todoremindersetting){
            InfoManager.getInstance().track("C_NotifToDoTask", "C_待办提醒");
            //待办提醒设置为小程序子页面
            HybeeUtil.hybeeMgr().callWaltzAppSubpage(this, "9c23de2861f7767775abe0470e4dc48a", -1, "TodoTip", "");
        }
    }

    TextView mcheckNewVersion;
    ImageView redDot;

    private ImageView upgradeRedPoint;

    /**
     * Both callbacks release the vid guard through HandleUtil.runOnBackGround with 1000, so a
     * failed check can be retried as well.
     */
    private void handlerCheckUpdate(final int vid) {
        UpdateUtils.checkUpdate(this, new IResultListener<UpdateInfo>() {
            @Override
            public void onSuccess(final UpdateInfo updateInfo) {
                // The result goes first to the UpdateUtils.checkUpdate overload with a true flag.
                // After that, the guard release is scheduled and the rows are redrawn.
                UpdateUtils.checkUpdate(updateInfo, SettingActivity.this,true);
                HandleUtil.runOnBackGround(new Runnable() {
                    // Each run is bracketed by preRunMethod and sufRunMethod on its own
                    // NBSRunnableInspect instance.
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        // clickedMap is a ConcurrentHashMap, so this removal may run off the main
                        // thread while onButtonClick reads the map.
                        clickedMap.remove(vid);//移除防重复点击标志
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                },1000);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mcheckNewVersion.getLayoutParams();
                // This mirrors refreshNoUpgradeUI. If noUpgrade is null, lp is reapplied without
                // changes and only the red point is updated.
                if (!updateInfo.isNeedUpdate()) {
                    String isLatestVersion = ApplicationUtils.getResources().getString(R.string.is_latest_version);
                    String reason = ApplicationUtils.getResources().getString(R.string.is_latest_version_toast);
                    // The toast uses is_latest_version_toast, and the row text uses the separate
                    // is_latest_version string.
                    ToastUtil.show(getBaseContext(), reason, ToastUtil.TIP_MODE_DEFAULT);

                    if (null != noUpgrade)
                    {
                        noUpgrade.setVisibility(View.VISIBLE);
                        noUpgrade.setText(isLatestVersion + ApplicationUtils.getAppVersionName((SettingActivity.this)));
                        lp.topToTop = R.id.tv_no_new_version;
                    }
                    // Unlike refreshNoUpgradeUI, this branch also hides the red point. A fresh
                    // check can therefore clear a dot that init showed.
                    upgradeRedPoint.setVisibility(View.GONE);
                } else {
                    upgradeRedPoint.setVisibility(View.VISIBLE);
                    if (null != noUpgrade )
                    {
                        noUpgrade.setVisibility(View.GONE);
                        lp.topToTop = R.id.ll_check_update;
                        lp.bottomToBottom = R.id.ll_check_update;
                    }
                }
                mcheckNewVersion.setLayoutParams(lp);
                mcheckNewVersion.requestLayout();
            }

            @Override
            public void onError(int code, String msg) {
                HandleUtil.runOnBackGround(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        clickedMap.remove(vid);//移除防重复点击标志
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                },1000);

                // The server message is appended after a full-width colon and may be null or
                // empty.
                ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.check_version_failed) + "："+msg, ToastUtil.TIP_MODE_DEFAULT);
            }
        });
    }

    /**
     * This public helper only sends the language tracking event. onButtonClick calls it after
     * navigating.
     */
    public void goLanguageSettingPageTouchEvent() {
        InfoManager.getInstance().track("C_MySetLanguage", "C_多语言");
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
         // tv_cancle only dismisses the bottom dialog and changes no state.
         if (id == R.id.tv_cancle) {
            logoutBottomDialog.dismiss();

        } else if (id == R.id.tv_selectlogout) {
            LogUtil.d("onClick    tv_selectlogout");
            logoutBottomDialog.dismiss();
            logoutPresenter.logout();
            ARouter.getInstance().build("/modlogin/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Order: end the session, open the login page in a fresh task (CLEAR_TASK drops this screen
     * and its back stack), then post QuitEvent to subscribers.
     */
    private void logout() {
        logoutPresenter.logout();
        ARouter.getInstance().build("/modlogin/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        EventBus.getDefault().post(new QuitEvent());
    }

    /**
     * The unlock and font dots use INVISIBLE and so keep their space. The language dot uses GONE.
     * Each detail text is shown exactly when its dot is hidden.
     */
    private  void initRedDotStatus() {

        unlockSetting.setVisibility(RedDotUtil.isShowUnlockDot() ? View.VISIBLE : View.INVISIBLE);

        fontRedDotImg.setVisibility(RedDotUtil.isShowFontDot() ? View.VISIBLE : View.INVISIBLE);
        // isShowFontDot is read twice. True gives a VISIBLE dot and GONE detail text; false gives
        // an INVISIBLE dot and VISIBLE text.
        fontDesTxt.setVisibility(RedDotUtil.isShowFontDot() ? View.GONE : View.VISIBLE);

        // The language pair follows the same rule, but its dot is GONE instead of INVISIBLE when
        // hidden.
        multiLanguageDotImg.setVisibility(
                RedDotUtil.isShowMultiLanguageDot() ? View.VISIBLE : View.GONE);
        multiLanguageDetailTV.setVisibility(
                RedDotUtil.isShowMultiLanguageDot() ? View.GONE : View.VISIBLE);
    }

    private  void initisAlreadySetNotify(){
        // "activated" shows only when system notifications are on for the app, the new-message
        // setting is on for the current uid, and reminder step two is not pending. In all other
        // cases the text is empty.
        boolean isenabled = NotificationManagerCompat.from(ImBaseApplication.getApplication()).areNotificationsEnabled();
        // This needs CocoSDK to have a current user, because getUid is read straight from
        // getUserInfo. A false result from either check empties the text.
        if((isenabled && AppSetting.isNewMsgNotifyEnable(CocoSDK.get().getUserInfo().getUid()) )){
            if (RedDotUtil.needShowRemindSettingStep(RedDotUtil.SHOW_STEP_TWO)) {
                isAlreadySetNotify.setText("");
            } else {
                isAlreadySetNotify.setText(ApplicationUtils.getResources().getString(R.string.activated));
            }

        }
        else {
            isAlreadySetNotify.setText("");
        }
    }

    /**
     * Runs on the main thread because it writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNotificationStatus(final UpdatePushStatusEvent event) {
        // Only the status text is refreshed here. The red dots are redrawn only in init, onResume
        // and the ll_security_unlock branch.
        initisAlreadySetNotify();
        LogUtil.d(" updateNotificationStauts ");

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent){
        // Each touch is reported to NBSGestureInstrument before the normal dispatch, and the super
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
    public NBSTraceUnit _nbs_trace;

    @Override
   public void onCreate(Bundle savedInstanceState) {
      // Tracing starts before super.onCreate, so the base class's create work falls inside the
      // trace that activityCreateEndIns then closes.
      NBSTraceEngine.startTracing(SettingActivity.this.getClass().getName());
      super.onCreate(savedInstanceState);
      NBSAppInstrumentation.activityCreateEndIns();
   }
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // This only delegates; there is no key handling of its own.
      return super.onKeyDown(keyCode, event);
   }
    @Override
    public void onRestart() {
        // The restart begin and end hooks sit on either side of super.onRestart, like the resume
        // hooks in onResume.
        NBSAppInstrumentation.activityRestartBeginIns(SettingActivity.this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onStart() {
        // The application state monitor hears of the start before super.onStart, and onStop
        // mirrors this with activityStopped.
        NBSApplicationStateMonitor.getInstance().activityStarted(SettingActivity.this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The monitor is told before super.onStop, and no end hook follows, unlike onStart and
        // onRestart.
        NBSApplicationStateMonitor.getInstance().activityStopped(SettingActivity.this.getClass().getName());
        super.onStop();
    }
}
