/*
 * Lock screen that asks for fingerprint verification before returning the user to the task given
 * by startTaskId. init finishes at once in two cases: when it runs more than 3 s after
 * ImBaseApplication.startEnterBiomet was stamped, or when fingerprint unlock is off for the
 * current uid. setTipsInfo turns a failure count into the prompt, try-again or re-login dialog, or
 * a toast. onAuthenticationSucceeded moves the saved task to the front. onStop relaunches this
 * screen when another non-login activity of the app comes on top, stamping startEnterBiomet first.
 * Static flags on ForegroundCallbacks and ImBaseApplication carry this state between instances.
 */
package com.alveren.module.account.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.AppSetting;
import com.alveren.coco.widget.BiometricDialog;
import com.alveren.coco.widget.TryAgainDialog;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ForegroundCallbacks;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.event.QuitEvent;
import com.alveren.module.account.R;
import com.alveren.module.account.presenter.BiometricLoginPresenter;
import com.alveren.module.message.presenter.LogoutPresenter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 指纹/面容解锁 入口
 */
@NBSInstrumented
@Route(path = "/modlogin/BiometricLoginActivity")
public class BiometricLoginActivity extends BaseImActivity implements View.OnClickListener, View.OnLongClickListener {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_biometric)
    ImageView ivBiometric;
    @BindView(R.id.tv_click)
    TextView tvClickText;

    @BindView(R.id.tv_switch_account)
    TextView tvSwitchAccount;

    /**
     * Filled only in init's fingerprint branch; dialogContent2 is reused as the second line of the
     * try-again dialog.
     */
    private String dialogContent1;
    private String dialogContent2;
    private String notMatchToast;

    /**
     * The three dialogs are built lazily on first use and then reused, so their texts are fixed at
     * creation.
     */
    private TryAgainDialog tryAgainDialog;
    private TryAgainDialog toLoginDialog;
    private Dialog dialog;
    private BiometricLoginPresenter presenter;
    /**
     * Read from the "startTaskId" extra (default 0); used by moveTaskToFront and forwarded when
     * testNeedRestart relaunches this activity.
     */
    private int startTaskId;

    @Override
    protected int getLayout() {
        return R.layout.activity_biometric_login;
    }

    @Override
    protected boolean isNeedStartBio() {
        return false;
    }

    @Override
    protected void init() {
        // isNotOpenBiometric starts false so that onStop's testNeedRestart may relaunch this
        // screen; release sets it back to true.
        ImBaseApplication.hasVerify = false;
        ForegroundCallbacks.hasOpen = true;
        ForegroundCallbacks.isNotOpenBiometric = false;
        startTaskId = getIntent().getIntExtra("startTaskId", 0);

        LogUtil.d("BiometricLogin  init startTaskId =", startTaskId);



        /*
         如果是系统自己拉起应用
         不符合设定逻辑流程了
         不在展示输入密码界面
         直接finish
         */
        boolean flag = System.currentTimeMillis() - ImBaseApplication.startEnterBiomet > 3000;
        LogUtil.d("BiometricLogin   isNotOpenBiometric =", ForegroundCallbacks.isNotOpenBiometric,
                "    startEnterBiomet =", ImBaseApplication.startEnterBiomet,
                "   flag =", flag);
        // Example: startEnterBiomet stamped at 10 000 ms and init running at 13 500 ms gives a 3
        // 500 ms gap, over 3 000. The app then opens the main screen, shows the wait dialog and
        // finishes without any prompt.
        if (flag) {
            LogUtil.d("BiometricLogin   系统自己拉起的页面，不符合设定的逻辑流程，直接finish掉 =");
            ARouter.getInstance().build("/launcher/MainActivity").navigation();

            showWaitDialog();

            LogUtil.d("BiometricLogin   finish");
            finish();
            return;
        }


        // The setting is looked up for the uid of the current CocoSDK user; when it is off, the
        // activity finishes and presenter stays null.
        if (AppSetting.isFingerPrintEnable(CocoSDK.get().getUserInfo().getUid())) {
            tvClickText.setText(ApplicationUtils.getResources().getString(R.string.click_to_finger_unlock));
            dialogContent1 = ApplicationUtils.getResources().getString(R.string.cmuop_finger_unlock);
            dialogContent2 = ApplicationUtils.getResources().getString(R.string.please_verify_have_fingerprint);
            notMatchToast = ApplicationUtils.getResources().getString(R.string.fingerprint_not_match);
        } else {
            //需要保护，但是没有指纹。
            //回到页面
            LogUtil.d("BiometricLogin   finish");
            finish();
            return;
        }

        presenter = new BiometricLoginPresenter(this);
        // A missing "timer" value reads as 0, so the gap is huge and the prompt opens at once.
        // Example: timer 100 000 and now 120 000 gives 20 000 < 30 000, so no prompt opens and the
        // user must tap.
        long startTime = getSharedPreferences("biometricTimerTask", Context.MODE_PRIVATE).getLong("timer", 0);
        LogUtil.d(" currentTimeMillis =", startTime);
        if (System.currentTimeMillis() - startTime >= 30 * 1000) {
            LogUtil.d(" currentTimeMillis =", System.currentTimeMillis());
            showTipsDialog();
        } else {
            LogUtil.d(" todo what ");
        }

        // Pulses the icon between full and half opacity, 500 ms each way, forever.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        ivBiometric.startAnimation(animation);
        tvClickText.setOnClickListener(this);
        ivBiometric.setOnClickListener(this);

        // Long presses start the prompt too; see onLongClick for how their failure rule differs.
        ivBiometric.setOnLongClickListener(this);
        tvClickText.setOnLongClickListener(this);
        tvSwitchAccount.setOnClickListener(this);
    }

    /**
     * Closes this screen through ActivityMgr, then brings the saved task back together with the
     * home stack.
     */
    public void onAuthenticationSucceeded() {
        ActivityMgr.getInstance().forceFinishActivity(ImBaseApplication.getApplication(), this);
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        LogUtil.d("BiometricLogin  onAuthenticationSucceeded  startTaskId =", startTaskId);
        am.moveTaskToFront(startTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Under five failures a tap restarts the prompt; at five or more it shows the re-login
        // dialog only when the presenter reports isWait, and otherwise does nothing.
        if (id == R.id.tv_click || id == R.id.iv_biometric) {
            if (presenter.getFailNum() < 5) {
                showTipsDialog();
            } else {
                if (presenter.isWait()) {
                    showToLoginDialog();
                }
            }
        } else if (id == R.id.tv_switch_account) {

            toLoginActivity();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Stores the flag in the presenter, which onClick reads back through isWait.
     */
    public void setWait(boolean isWait) {
        presenter.setWait(isWait);
    }

    /**
     * Verification starts on the calling thread; the dialog work runs through executeOnMainThread.
     * The re-login and try-again dialogs are closed first so that only the prompt remains.
     */
    public void showTipsDialog() {
        presenter.verifyFingerPrint();
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (toLoginDialog != null) {
                    toLoginDialog.dismiss();
                }

                dismissTryAgainDialigIfNeed();

                // Built once; its cancel button only stops verification and leaves closing to the
                // dialog itself.
                if (dialog == null) {
                    String content2 = ApplicationUtils.getResources().getString(R.string.cancel);
                    dialog = new BiometricDialog(BiometricLoginActivity.this, dialogContent1, dialogContent2,
                            content2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            presenter.cancelVerify();
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
                dialog.show();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    private void dismissTryAgainDialigIfNeed(){
        if (tryAgainDialog != null && tryAgainDialog.isShowing()) {
            tryAgainDialog.dismiss();
        }
    }

    /**
     * Closes the prompt and try-again dialogs, then shows the re-login dialog. Confirm logs out
     * through toLoginActivity; cancel only runs the instrumentation hooks.
     */
    public void showToLoginDialog() {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                dismissTryAgainDialigIfNeed();

                if (toLoginDialog == null) {
                    String content1 = ApplicationUtils.getResources().getString(R.string.fingerprint_unable_now);
                    String content2 = ApplicationUtils.getResources().getString(R.string.
                            fingerprint_verify_count_exceed_limit);
                    String confirmText = ApplicationUtils.getResources().getString(R.string.reLogin);
                    String cancelText = ApplicationUtils.getResources().getString(R.string.cancel);
                    toLoginDialog = new TryAgainDialog(BiometricLoginActivity.this, content1, content2,
                            confirmText, "#4187F9", cancelText,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    NBSActionInstrumentation.onClickEventEnter(view);
                                    toLoginActivity();
                                    NBSActionInstrumentation.onClickEventExit();
                                }
                            }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSActionInstrumentation.onClickEventEnter(view);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
                toLoginDialog.show();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());

        super.onResume();

        // Logs the tracked activity stack, for debugging only.
        List<Activity> activities = ActivityMgr.getInstance().getActivitiesByApplication(ImBaseApplication.getApplication());
        for (int i = 0; i < activities.size(); i++) {
            LogUtil.d(" BiometricLogin   onResume  i= ", i, "   Activity =", activities.get(i).getClass().getSimpleName());
        }

        LogUtil.d("BiometricLogin   onResume");

        // If a prompt or try-again dialog was still visible when the screen left the foreground,
        // verification is started again so that the visible dialog is backed by a new presenter
        // verification.
        if ((tryAgainDialog != null && tryAgainDialog.isShowing()) ||
                (dialog != null && dialog.isShowing())) {
            if ( presenter != null) {
                presenter.verifyFingerPrint();
            }

        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Every call first closes the prompt and re-login dialogs. Then: 1 or 4 restarts verification
     * and shows the try-again dialog; 2 restarts it and shakes that dialog; 3 hides it, toasts and
     * cancels. Five or more shows the re-login dialog and resets the count. Zero or negative
     * values only close the dialogs.
     */
    public void setTipsInfo(int failNum) {
        //关闭弹窗
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (toLoginDialog != null) {
                    toLoginDialog.dismiss();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

        // Only the first call here creates tryAgainDialog; later failures reuse it.
        if (failNum == 1 || failNum == 4) {//弹出请重试对话框
            presenter.verifyFingerPrint();
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    if (tryAgainDialog == null) {
                        String content1 = ApplicationUtils.getResources().getString(R.string.try_again);
                        String confirmText = ApplicationUtils.getResources().getString(R.string.reLogin);
                        String cancelText = ApplicationUtils.getResources().getString(R.string.cancel);
                        tryAgainDialog = new TryAgainDialog(BiometricLoginActivity.this, content1,
                                dialogContent2, confirmText, "#4187F9",
                                cancelText, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                presenter.cancelVerify();
                                toLoginActivity();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSActionInstrumentation.onClickEventEnter(view);
                                presenter.cancelVerify();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });

                    }
                    tryAgainDialog.show();
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });

        } else if (failNum == 2) {
            // Runs on the calling thread rather than through executeOnMainThread. If no failure 1
            // came first, tryAgainDialog is null and only verification restarts, with no visible
            // feedback.
            presenter.verifyFingerPrint();
            if (tryAgainDialog != null) {
                Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                tryAgainDialog.getContent1TextView().startAnimation(shake);
                tryAgainDialog.show();
            }
        } else if (failNum == 3) {
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    dismissTryAgainDialigIfNeed();
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });

            // Verification is cancelled, so the user must tap the icon to try again.
            ToastUtil.show(this, notMatchToast, Toast.LENGTH_SHORT);
            presenter.cancelVerify();
        } else if (failNum >= 5) {
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    dismissTryAgainDialigIfNeed();
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            });

            // The re-login dialog's own runnable also closes the prompt and try-again dialogs.
            showToLoginDialog();
            presenter.cancelVerify();
            // With the count back at 0, onClick's check of fewer than five failures passes again,
            // so the next tap reopens the prompt instead of the re-login dialog.
            presenter.setFailNum(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void release() {

        // Later testNeedRestart calls then return before relaunching. presenter is null when init
        // finished early, hence the check.
        ForegroundCallbacks.isNotOpenBiometric = true;
        LogUtil.d("BiometricLogin   onDestroy");
        if (null != presenter) {
            presenter.detach();
        }
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // Cleared before testNeedRestart so the shared flag no longer reports this screen as open.
        ForegroundCallbacks.hasOpen = false;
        LogUtil.d("BiometricLogin   onStop");
        testNeedRestart();
    }

    private void testNeedRestart() {

        // A fully qualified class name from ActivityMgr; it is resolved by Class.forName, so an
        // unknown name lands in the catch block.
        String topActivity = ActivityMgr.getInstance().getTopActivity(this);

        boolean flag = false;
        try {
            Class cls = Class.forName(topActivity);


            // When the user has reached a login screen, this lock is force-finished instead of
            // being relaunched over it.
            if (TextUtils.equals(cls.getSimpleName(), "WaltzLoginActivity") ||
                    TextUtils.equals(cls.getSimpleName(), "LoginActivity")) {
                LogUtil.d("BiometricLogin  t opActivity =",topActivity," 当前在登录页");
                ActivityMgr.getInstance().forceFinishActivity(ImBaseApplication.getApplication(), this);
                return;
            }
        } catch (ClassNotFoundException e) {
            LogUtil.e("", e);
            // An unresolvable class name stops the restart after logging.
            flag = true;
        }

        LogUtil.d("testNeedRestart  topActivity =", topActivity);

        if (flag) {
            LogUtil.d("back home");
            return;
        }


        if (TextUtils.isEmpty(topActivity)) {
            LogUtil.d("activity=null");
            return;
        }

        // This screen is still on top, so nothing needs relaunching.
        if (topActivity.contains("BiometricLoginActivity")) {
            LogUtil.d("activity=this");
            return;
        }

        LogUtil.d("testNeedRestart  currentActivity =", topActivity.substring(topActivity.lastIndexOf('.') + 1));


        if (ForegroundCallbacks.isNotOpenBiometric) {
            LogUtil.d("toSaveBgTime=true");
            return;
        }

        LogUtil.d("BiometricLogin   444 启动BiometricLoginActivity");
        // Stamped just before launching, so the new instance's init finds a gap under 3 s and
        // keeps its prompt.
        ImBaseApplication.startEnterBiomet = System.currentTimeMillis();


        // Started from the first tracked activity with an explicit class name; with no tracked
        // activity it goes through the ARouter path. Both carry startTaskId.
        List<Activity> activities = ActivityMgr.getInstance().getActivitiesByApplication(this.getApplication());
        if (!activities.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("startTaskId", startTaskId);
            intent.setClassName(getPackageName(), "com.alveren.module.account.activity.BiometricLoginActivity");
            LogUtil.d("BiometricLogin  启动的Activity =", activities.get(0).getClass().getSimpleName());
            activities.get(0).startActivity(intent);
        } else {
            ARouter.getInstance().build("/modlogin/BiometricLoginActivity").withInt("startTaskId",
                    startTaskId).navigation();
        }
    }



    /**
     * Logs out, then opens the login screen in a fresh task that clears the current one. It posts
     * a QuitEvent for other listeners and finishes this screen.
     */
    public void toLoginActivity() {
        //点击切换账号退出，或者点击重新登录
        new LogoutPresenter().logout();
        LogUtil.d("BiometricLogin    toLoginActivity");
        ARouter.getInstance().build("/modlogin/LoginActivity").withFlags(Intent
                .FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        EventBus.getDefault().post(new QuitEvent());
        finish();
    }

    /**
     * 禁止用户点关闭
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * At five or more failures this opens the re-login dialog only when the count is exactly 7,
     * unlike onClick's isWait check. Returning false leaves the long press unconsumed, so Android
     * also delivers onClick on release and both may call showTipsDialog.
     */
    @Override
    public boolean onLongClick(View v) {
        NBSActionInstrumentation.onLongClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_click || id == R.id.iv_biometric) {
            if (presenter.getFailNum() < 5) {
                showTipsDialog();
            } else {
                if (presenter.getFailNum() == 7) {
                    showToLoginDialog();
                }
            }
        }
        NBSActionInstrumentation.onLongClickEventExit();
        return false;
    }

    /**
     * Only logs; startTaskId keeps the value read in init, even if the new intent carries another.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("BiometricLogin    onNewIntent");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
/**
 * Runs the base onCreate between the trace start and the create-end hook.
 */
public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());

    super.onCreate(savedInstanceState);

    NBSAppInstrumentation.activityCreateEndIns();

}

/**
 * Passes every key straight to the base class.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) {




    return super.onKeyDown(keyCode, event);
}

/**
 * Wraps onRestart in begin and end instrumentation hooks.
 */
public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());

    super.onRestart();

    NBSAppInstrumentation.activityRestartEndIns();

}

/**
 * Reports the start to the state monitor before the base onStart and closes with the start-end
 * hook.
 */
public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

    super.onStart();

    NBSAppInstrumentation.activityStartEndIns();

}
}
