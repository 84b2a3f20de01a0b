/*
 * Runs fingerprint authentication for BiometricLoginActivity on Android 6.0 and later and reports
 * each outcome back to it. verifyFingerPrint starts a FingerprintManager session. Its callbacks
 * record stats and count mismatches in failNum. On success they reset the app-wide verify flags
 * and foreground/background times before notifying the view. A lockout error sets isWait and
 * schedules one delayed message, and BiometricHandler later clears the wait on the activity.
 * detach only drops the view reference, so callbacks that arrive afterwards skip the view calls
 * but still update counters and flags.
 */
package com.alveren.module.account.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.alveren.modimbase.ForegroundCallbacks;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.StaticHandler;
import com.alveren.module.account.activity.BiometricLoginActivity;
import com.alveren.waltz.core.touch.MultiStat;
import com.alveren.waltz.core.touch.SingleStat;
import com.alveren.waltz.core.touch.Stat;
import com.fenlelia.androidcommonutils.LogUtil;

public class BiometricLoginPresenter {

    /**
     * What-code shared by the delayed post in onAuthenticationError and by
     * BiometricHandler.handleMessage; both must use the same value or the wait never ends.
     */
    private final static int MESSAGE_TIMES_EXCEEDED_LIMIT = 1001;

    /**
     * Replaced on every verifyFingerPrint call, so cancelVerify stops only the most recent
     * session; null until the first call.
     */
    private CancellationSignal cancellationSignal;
    private BiometricLoginActivity mView;
    /**
     * Mismatches since the last success: onAuthenticationFailed increments it, success resets it
     * to 0, and it is passed to setTipsInfo. Example: three wrong fingers in a row end with
     * setTipsInfo(3).
     */
    private int failNum = 0;
    /**
     * Set to true on a lockout error; callers change it through setWait.
     */
    private boolean isWait = false;
    /**
     * Created once per presenter, so a pending lockout message outlives individual
     * verifyFingerPrint calls and is not removed by detach.
     */
    private BiometricHandler handler;

    public BiometricLoginPresenter(BiometricLoginActivity view) {
        mView = view;
        handler = new BiometricHandler(mView);
    }

    /**
     * Does not cancel the fingerprint session or the pending handler message; call cancelVerify as
     * well if the session must stop.
     */
    public void detach() {
        mView = null;
    }

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public boolean isWait() {
        return isWait;
    }

    public void setWait(boolean wait) {
        isWait = wait;
    }

    /**
     * Returns without starting a session below API 23, after detach, or when USE_FINGERPRINT is
     * not granted. In each case a fresh CancellationSignal has already been created, so
     * cancelVerify finds a non-null signal after the first call.
     */
    public void verifyFingerPrint() {
        cancellationSignal = new CancellationSignal();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { //指纹识别最低版本为Android 6.0
            return;
        }
        if (mView == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(mView, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            FingerprintManager manager = (FingerprintManager) mView.getSystemService(Context.FINGERPRINT_SERVICE);
            // No CryptoObject and flags 0 are passed, so success only means an enrolled finger
            // matched; no key is unlocked by it.
            manager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) { //当出现错误的时候回调此函数，比如多次尝试都失败了的时候，errString是错误信息
                    super.onAuthenticationError(errorCode, errString);
                    LogUtil.d("BiometricLogin onAuthenticationError    errorCode =", errorCode, "   errString=", errString);

                    // FingerprintManager.FINGERPRINT_ERROR_LOCKOUT is 7. Only this temporary
                    // lockout starts the wait; other errors are only logged.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        if (mView != null) {
                            mView.setTipsInfo(7);
                        }
                        setWait(true);
                        // hasMessages stops repeated lockout errors from stacking timers: only the
                        // first one schedules the 60000 ms (60 s) release, and later errors while
                        // it is pending schedule nothing.
                        if (!handler.hasMessages(MESSAGE_TIMES_EXCEEDED_LIMIT)) {
                            handler.sendEmptyMessageDelayed(MESSAGE_TIMES_EXCEEDED_LIMIT, 60000);
                        }

                    }

                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) { //识别过程中的提示信息，只记录日志
                    super.onAuthenticationHelp(helpCode, helpString);
                    LogUtil.d("BiometricLogin onAuthenticationHelp    helpCode =", helpCode, "   helpString=", helpString);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    LogUtil.d("BiometricLogin onAuthenticationSucceeded    result =", result.toString());
                    // Success and failure both record the login-finger stats; they differ only in
                    // the status value and in the SUC versus FAIL single stat.
                    InfoManager.getInstance().track("S_FingerprintUnlockVerification", "S_指纹解锁验证", "status", "1");
                    MultiStat.newOne(Stat.ID_LOGIN_FINGER, Stat.DESC_LOGIN_FINGER).addOne(Stat.ID_LOGIN, Stat.DESC_LOGIN).statAll();
                    SingleStat.newOne(Stat.ID_FINGER_SUC, Stat.DESC_FINGER_SUC).stat();
                    // The counter and the shared static flags are reset before the view is called,
                    // so the activity already sees a verified state inside its own
                    // onAuthenticationSucceeded.
                    failNum = 0;
                    ImBaseApplication.hasVerify = true;
                    ForegroundCallbacks.isNotOpenBiometric = true;
                    ImBaseApplication.onBecameBackgroundTime = 0;
                    ImBaseApplication.onBecameForegroundTime = 0;
                    LogUtil.d("BiometricLogin     重置  onBecameBackgroundTime =", ImBaseApplication.onBecameBackgroundTime, "    ", ImBaseApplication.onBecameForegroundTime);
                    if (mView != null) {
                        mView.onAuthenticationSucceeded();
                    }
                }

                @Override
                public void onAuthenticationFailed() { //当指纹验证失败的时候会回调此函数，失败之后允许多次尝试
                    super.onAuthenticationFailed();
                    InfoManager.getInstance().track("S_FingerprintUnlockVerification", "S_指纹解锁验证", "status", "2");
                    MultiStat.newOne(Stat.ID_LOGIN_FINGER, Stat.DESC_LOGIN_FINGER).addOne(Stat.ID_LOGIN, Stat.DESC_LOGIN).statAll();
                    SingleStat.newOne(Stat.ID_FINGER_FAIL, Stat.DESC_FINGER_FAIL).stat();
                    // Incremented before setTipsInfo, so the view receives a count that includes
                    // this attempt; the first mismatch shows 1.
                    failNum++;
                    if (mView != null) {
                        mView.setTipsInfo(failNum);
                    }
                    LogUtil.d("BiometricLogin onAuthenticationFailed    failNum =", failNum);

                }

                @Override
                public void onAuthenticationAcquired(int acquireInfo) {
                }
            }, null);
        }

    }

    /**
     * Does nothing before the first verifyFingerPrint; otherwise cancels the latest session only.
     */
    public void cancelVerify() {
       if (cancellationSignal != null) {
           cancellationSignal.cancel();
       }
    }


    /**
     * Static nested class, so it holds no presenter reference; it reaches the screen only through
     * StaticHandler's activityWeakReference.
     */
    static class BiometricHandler extends StaticHandler {

        public BiometricHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, int what) {
            // Runs 60 seconds after the first lockout error; the instanceof check skips the call
            // when the reference is empty or holds another activity type.
            if (what == MESSAGE_TIMES_EXCEEDED_LIMIT) { //超过次数限制
                if (activityWeakReference.get() instanceof BiometricLoginActivity) {
                    ((BiometricLoginActivity) activityWeakReference.get()).setWait(false);
                    LogUtil.d("BiometricLogin BiometricHandler   setWait false");
                }
            }
        }
    }

}
