package com.alveren.modimbase;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.alveren.modimbase.event.QuitEvent;
import com.alveren.modimbase.event.RecreateActivityEvent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.language.LanguageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the IM screens. onCreate checks that the screen may live (checkLive), sets the layout
 * from getLayout, registers on the default EventBus (so subclasses may simply declare @Subscribe
 * methods) and calls init; onDestroy unregisters and calls release. The screen uses the language
 * saved for the last signed-in user, and is rebuilt on a RecreateActivityEvent.
 */
public abstract class BaseImActivity extends PermissionActivity {

    protected Activity mActivity;
    /** The language type this screen was built with (LanguageUtil's types; 3 is English). */
    protected int currentActivityLocale;

    private View normalView;
    private LoadingDialog loadingDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void attachBaseContext(Context newBase) {
        currentActivityLocale = getUserLanguageType(newBase);
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, currentActivityLocale));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        if (!checkLive()) {
            // The system restored this screen in a new process before the IM SDK was set up
            // again: start over from the launcher.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
            return;
        }
        normalView = getLayoutInflater().inflate(getLayout(), null);
        setContentView(normalView);
        // Binds the screen's committed *_ViewBinding (its @BindView fields and click methods).
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            release();
        }
        super.onDestroy();
    }

    protected abstract int getLayout();

    /**
     * Runs once the layout is set; find views and start loading here.
     */
    protected abstract void init();

    /**
     * init with the saved state, for screens whose views keep their own (a map view); calls init.
     */
    protected void init(Bundle savedInstanceState) {
        init();
    }

    /**
     * Runs on destroy, for screens that came up; detach presenters and listeners here.
     */
    protected void release() {
    }

    /**
     * Whether this screen may run now. By default only once the IM SDK is set up; screens that
     * work without a signed-in user (login, privacy, debug) return true.
     */
    protected boolean checkLive() {
        return CocoSDK.get().isInit();
    }

    /**
     * Whether the biometric unlock may be started over this screen when the app comes back to
     * the foreground; the unlock screen itself returns false. Read by the unlock watch of the
     * login part.
     */
    protected boolean isNeedStartBio() {
        return true;
    }

    /**
     * The language type saved for the last signed-in user (the default when none).
     */
    protected int getUserLanguageType(Context context) {
        return Setting.getLanguageType(context, Setting.getDefaultUid());
    }

    /**
     * Posted on logout (settings, the unlock screen's switch account, a refused privacy relogin)
     * once login has opened: every screen of the old session closes. The login screen stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quit(QuitEvent event) {
        finish();
    }

    /**
     * Rebuilds the screen, for example after a font size or language change. Screens that must
     * not be rebuilt override this with an empty body.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recreateActivity(RecreateActivityEvent recreateActivityEvent) {
        recreate();
    }

    @Override
    public void showWaitDialog(boolean isCancelable, String text) {
        super.showWaitDialog(isCancelable, text);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (waitDialog != null) {
                    waitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            onWaitDialogCancel();
                        }
                    });
                }
            }
        });
    }

    /**
     * Called when the user cancels the wait dialog (back key or a tap outside, when cancelable).
     */
    public void onWaitDialogCancel() {
    }

    public void showLoadingDialog(boolean isCancelable, String text, DialogInterface.OnDismissListener onDismissListener) {
        if (isFinishing()) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCancelable(isCancelable);
        loadingDialog.setText(text);
        loadingDialog.setOnDismissListener(onDismissListener);
        loadingDialog.show();
    }

    /**
     * Dismisses the loading dialog after delayMillis (at once for 0); a showLoadingDialog in
     * between cancels it.
     */
    public void hideLoadingDialog(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }, delayMillis);
    }

    /**
     * Hides the status bar and the navigation bar (camera and video screens).
     */
    public void fullScreenDisplay() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Shows errorView in place of the screen's layout, until showNormalView.
     */
    public void showErrorTipView(View errorView) {
        setContentView(errorView);
    }

    public void showNormalView() {
        if (normalView != null && normalView.getParent() == null) {
            setContentView(normalView);
        }
    }
}
