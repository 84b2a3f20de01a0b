/*
 * Startup screen that checks for an app update, runs a token check, and then either opens the main
 * screen or shows an error page. init registers a local broadcast receiver for "loginState",
 * passing it this activity, and then calls initWithUpdate. That method either waits for a
 * forced-update check or starts initCore at once. initCore re-arms navigation and calls
 * LoginState.INSTANCE.checkToken. The listener callbacks loginSuccess and loginFailure hand off to
 * onSuccess or to initCoreOnError. The error page's click handler loops back into initCore, so
 * every retry follows the same path.
 */
package com.alveren.module.account.activity;

import android.animation.ObjectAnimator;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.event.QuitEvent;
import com.alveren.module.account.CheckTokenBroadcastReceiver;
import com.alveren.module.account.LoginResultListener;
import com.alveren.module.account.R;
import com.alveren.module.account.R2;
import com.alveren.module.account.iview.ILoginView;
import com.alveren.module.account.presenter.LoginPresenter;
import com.alveren.module.message.presenter.LogoutPresenter;
import com.alveren.module.message.utils.BadgeUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.appconfig.utils.UpdateUtils;
import com.alveren.service.message.core.fun.other.LogUploadManager;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.UpdateInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.sdk.LoginState;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.HandleUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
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

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
@Route(path = "/modlogin/LoginActivity")
public class LoginActivity extends BaseImActivity implements ILoginView, LoginResultListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.pb_init)
    ProgressBar pbInit;
    @BindView(R2.id.tv_main_progress)
    TextView tvInit;
    @BindView(R2.id.iv_home_portrait)
    CircleTextImageView ivPortrait;
    @BindView(R2.id.load_layout)
    RelativeLayout rlLoad;
    @BindView(R2.id.layout_main)
    FrameLayout flMain;

    LoginPresenter mPresenter;
    /**
     * Set once onSuccess has opened the main screen and cleared by every initCore, so repeated
     * success callbacks within one attempt do nothing.
     */
    private boolean isJumptoMainActivity = false;
    /**
     * Registered in init and unregistered in release, which nulls it so a second release does not
     * unregister it again.
     */
    private CheckTokenBroadcastReceiver receiver;

    /**
     * Error page container, looked up lazily from R.id.net_error by initNetErrorView or
     * resetNormalView on first use.
     */
    private View networkView;
    /**
     * Fade-in of the loading layout, kept so that showProgress and release can cancel one that is
     * still running.
     */
    private ObjectAnimator alphaAnim;

    /**
     * Read from the "uploadLog" intent extra; when true, initWithUpdate queries the log upload
     * config before anything else.
     */
    private boolean needUploadLog = false;

    /**
     * Error kinds for initNetErrorView. NET shows the fixed network tip; DATA shows the load tip
     * with the message appended. The kind also decides whether a retry logs out first.
     */
    private final static int ERRORTYPE_NET = 1;
    private final static int ERRORTYPE_DATA = 2;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void init() {
        mPresenter = new LoginPresenter(this);
        receiver = new CheckTokenBroadcastReceiver(this);
        // Listens only on the in-process LocalBroadcastManager, and only for the "loginState"
        // action.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter("loginState"));
        needUploadLog = getIntent().getBooleanExtra("uploadLog", false);
        initWithUpdate();
    }

    @Override
    protected boolean checkLive() {
        return true;
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        //清除角标
        BadgeUtil.clearBadgeNum(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void release() {
        // Nulling the receiver makes release safe to reach twice without unregistering the same
        // receiver again.
        if(receiver != null){
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
            receiver = null;
        }
        if(mPresenter != null){
            mPresenter.detachView();
        }
        if(alphaAnim != null){
            alphaAnim.cancel();
        }
    }

    private void initWithUpdate() {
        LogUtil.i("init app:", "跳转登录:" + needUploadLog);
        if (needUploadLog) {
            LogUploadManager.queryLogUploadConfig(false, AppConstant.VERSION_CODE, AppConstant.VERSION_NAME);
        }
        // Forced-update path: startup waits for the check. A failed check, or an upgrade that
        // reports an error, reaches initCore. A successful upgrade ends with Init.delayFinish and
        // does not log in.
        if (UpdateUtils.isAlreadyNeedUpdate()) {
                showWaitDialog(false, ApplicationUtils.getResources().getString(R.string.check_and_upgrading));
            UpdateUtils.checkUpdate(this, new IResultListener<UpdateInfo>() {
                @Override
                public void onSuccess(UpdateInfo updateInfo) {
                    LogUtil.d("UpdateUtils   updateInfo =" + updateInfo.toString());

                    // Unlike the optional path, this call gets a listener and the flag pair
                    // (false, true), so its outcome decides whether login continues.
                    UpdateUtils.checkUpdate(updateInfo, LoginActivity.this, false, true, new ICallListener() {
                        @Override
                        public void onSuccess() {
                            Init.delayFinish(LoginActivity.this);
                        }

                        @Override
                        public void onError(int code, String errMsg) {
                            LogUtil.i("需要升级，但没升级：", errMsg);
                            initCore();
                        }
                    });

                }

                @Override
                public void onError(int code, String msg) {
                    // A failed update lookup hides the progress bar and continues to login instead
                    // of blocking startup.
                    pbInit.setVisibility(View.GONE);
                    initCore();
                }
            });
        } else {
            // Optional-update path: the check runs in the background with no listener on the final
            // outcome, and initCore starts at once without waiting for it.
            UpdateUtils.checkUpdate(this, new IResultListener<UpdateInfo>() {
                @Override
                public void onSuccess(UpdateInfo updateInfo) {
                    LogUtil.d("UpdateUtils  onSuccess   updateInfo =" + updateInfo.toString());
                    UpdateUtils.checkUpdate(updateInfo, getBaseContext(), false, false, null);
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
            initCore();
        }
    }


    public void initCore() {
        // Runs 500 ms later on the main thread. Each retry from the error page also comes through
        // here, so the wait dialog is reset every time.
        ThreadPollUtils.executeOnMainThreadDelay(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                hideWaitDialog();
                // Reset before the token check so the next onSuccess can open the main screen
                // again after an earlier attempt.
                isJumptoMainActivity = false;
                // 再次触发登录
                showWaitDialog(true, ApplicationUtils.getResources()
                        .getString(R.string.jump_to_login));
                LoginState.INSTANCE.checkToken();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        }, 500);
    }

    private void initCoreOnProgress(int current, int max) {
        LogUtil.d("init app:current=", current, ",max=", max);
        // For any current of 15 or less, including the 0 sent by initCoreOnError, the portrait is
        // cleared to the default background and blank text before the user's portrait is loaded
        // over it.
        if (current <= 15) {
            MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
            LogUtil.d("init app: Portrait url= " + userInfo.getPortraitUrl());

            ivPortrait.setImageResource(R.drawable.profile_image_circle_default_bg);
            ivPortrait.setText("");
            ImageUtils.displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), ivPortrait, userInfo.isResign());
        }
        // Only a step of exactly 2 swaps the wait dialog for the fading-in loading layout.
        if (current == 2) {
            hideWaitDialog();
            showProgress();
        }
        LogUtil.d("  setMax=", max, " || setProgress =", current,
                "    per =", (int) ((current * 1.0 / max) * 100));

        pbInit.setMax(max);
        pbInit.setProgress(current);
        // Example: current 30 and max 120 give 30.0/120 = 0.25, times 100 is 25.0, cast to 25 and
        // shown as "25%". With max 0 the division gives Infinity or NaN, which the int cast turns
        // into Integer.MAX_VALUE or 0.
        tvInit.setText((int) ((current * 1.0 / max) * 100) + "%");

    }

    private void initCoreOnError(int code, String errMsg) {
        hideWaitDialog();
        LogUtil.e("onError     code =", code, "  errMsg =", errMsg);

        // Each failure is tracked as an "AppInit"/"onError" event with its code and message before
        // the screen reacts.
        Map<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(code));
        map.put("errMsg", errMsg);
        InfoManager.getInstance().track("AppInit",
                "onError", map);

        String loginErrorText = ApplicationUtils.getResources().getString(R.string.login_error);
        String initFailedText = ApplicationUtils.getResources().getString(R.string.init_failed);
        // Routing: 798 and 799 count as network errors before login succeeded. 408, 998, 504 and
        // 997 are network errors after login succeeded. 401 and -1 go to onLoginFail. Every other
        // code is a data error after login succeeded.
        if (code == 798) {
            initNetErrorView(false, ERRORTYPE_NET, loginErrorText + "：" + errMsg);
        } else if (code == 799) {
            initNetErrorView(false, ERRORTYPE_NET, loginErrorText + "：" + errMsg);
        } else if (code == 408 ||
                code == 998 ||
                code == 504 ||
                code == 997
                ) {
            initNetErrorView(true, ERRORTYPE_NET, initFailedText + "：" + errMsg);
        } else {
            // These two codes show no error page; the login app is opened instead.
            if (code == 401 || code == -1) {
                onLoginFail();
            } else {
                initNetErrorView(true, ERRORTYPE_DATA, initFailedText + "：" + errMsg);
            }
        }

        // Resets the bar to 0 of 100 (shown as "0%"), and because 0 is within 15 this also reloads
        // the portrait.
        initCoreOnProgress(0, 100);
    }

    protected void onLoginFail() {
        // Posted to the UI thread so it can be called from any thread.
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUtil.d("openLoginApp");
                Waltz.getSingleton().openLoginApp(LoginActivity.this);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * 展示加载界面
     */
    private void showProgress() {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                rlLoad.setVisibility(View.VISIBLE);
                pbInit.setVisibility(View.VISIBLE);
                flMain.setBackgroundResource(R.color.white);
                // Cancels any earlier fade so two animators never drive the same alpha.
                if (alphaAnim != null) {
                    alphaAnim.cancel();
                }
                // Fades the loading layout from 0.2 to full opacity over 2000 ms.
                alphaAnim = ObjectAnimator.ofFloat(rlLoad, "alpha", 0.2f, 1f);
                alphaAnim.setDuration(2000);
                alphaAnim.start();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * 初始化网络错误界面
     *
     * @param isLoginSuccess 登录是否成功
     * @param errorType      错误类型（1=网络错误，2=远程服务器错误（加载数据失败））
     * @param msg            错误信息
     */
    private void initNetErrorView(final boolean isLoginSuccess, final int errorType, final String msg) {
        if (networkView == null) {
            networkView = findViewById(R.id.net_error);
        }
        TextView tv_error_page = networkView.findViewById(R.id.network_error_tip);
        TopBarView topBarView = networkView.findViewById(R.id.tp_error_page);
        ImageView iv_net = networkView.findViewById(R.id.iv_error);
        if (errorType == ERRORTYPE_NET) {
            iv_net.setImageResource(R.drawable.network_error);
            String t = ApplicationUtils.getResources().getString(R.string.network_error_tip);
            SpannableString spannableString = new SpannableString(t);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            // Colours the characters from index 21 up to but not including 27. The string resource
            // must be at least 27 characters long, or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(colorSpan, 21, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_error_page.setText(spannableString);
        } else {
            iv_net.setImageResource(R.drawable.load_failed);
            tv_error_page.setText(ApplicationUtils.getResources().getString(R.string.load_error_tip) + "（" + msg + "）");
        }
        // The toast shows msg for both error kinds, even though the network kind leaves it off the
        // page text.
        ToastUtil.show(mContext, msg, Toast.LENGTH_SHORT);
        //点击错误界面则重新登录
        networkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // Each call replaces the previous click listener, so a retry uses the flags from
                // the latest error.
                resetNormalView();
                // Logs out before retrying unless this was a network error after a successful
                // login. So only codes 408, 998, 504 and 997 retry with the session kept.
                if (isLoginSuccess == false || errorType != ERRORTYPE_NET) {
                    new LogoutPresenter().logout();
                }
                initCore();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Back on the error page's top bar closes the activity rather than retrying.
        topBarView.setOnBackButtonClickListener(new TopBarView.OnBackButtonClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        topBarView.setTitle(ApplicationUtils.getResources().getString(R.string.login));

        // Clears the fullscreen and no-limits flags so the error page and its top bar are laid out
        // inside the system bars.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        networkView.setVisibility(View.VISIBLE);
        // INVISIBLE hides the loading layout but keeps its space in the frame.
        rlLoad.setVisibility(View.INVISIBLE);

        ViewUtils.setTopBarMarginRL(this, findViewById(R.id.tp_error_page));

    }

    /**
     * Hides only the error page; the loading layout comes back when the retry reaches step 2 of
     * the progress.
     */
    private void resetNormalView() {
        if (networkView == null) {
            networkView = findViewById(R.id.net_error);
        }
        networkView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void quit(QuitEvent event) {
    }

    public void onSuccess() {
        String uid = CocoSDK.get().getUserInfo().getUid();
        BaseUserInfoV3.Business mainBusiness = CocoSDK.get().getUserInfo().getMainBusiness();
        // The user profile for monitoring is set only when the user has a main business.
        if (mainBusiness != null) {
            ImBaseApplication.setTingYunUserProfile(
                    mainBusiness.getPsId(),
                    uid,
                    mainBusiness.getCompanyName(),
                    CocoSDK.get().getUserInfo().getName());
        }
        // The language is resolved per uid and stored globally before the main screen opens, so
        // that screen starts in the chosen language.
        int localLangCode = ImBaseApplication.initAppLanguage(this, uid);
        Setting.setGlobalLanguageType(this, localLangCode);

        // A repeated success within the same attempt only logs and does not navigate a second
        // time.
        if (isJumptoMainActivity) {
            LogUtil.d(" onSuccess   isJumptoMainActivity =", isJumptoMainActivity);
        } else {
            hideWaitDialog();
            Init.turnToMainActivity(this, 1);
            isJumptoMainActivity = true;
        }
    }

    @Override
    public void loginSuccess() {
        // onSuccess touches the dialog and starts an activity, so it is handed to
        // HandleUtil.runOnUiGround rather than called directly.
        HandleUtil.runOnUiGround(this::onSuccess);
        // Host config and the SDK login hook run on the calling thread right after onSuccess has
        // been handed off.
        CocoSDK.get().hybeeMgr().initPlatformHostInfoConfig();
        CocoSDK.get().onLogin(AppConstant.VERSION_CODE);
    }

    @Override
    public void loginFailure(int code, String msg) {
        // The code and message are captured by the lambda and routed through initCoreOnError on
        // the UI handler.
        HandleUtil.runOnUiGround(() -> initCoreOnError(code, msg));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported to the gesture instrument before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so it covers the base class's own setup.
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
