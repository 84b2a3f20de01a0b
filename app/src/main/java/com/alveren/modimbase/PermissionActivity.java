/*
 * Base activity that runs a callback once the given runtime permissions are held, asking for them
 * first when needed. It also shows or hides one shared wait dialog and shows toasts. The
 * runWithPermission overloads either run the success callback at once or hand off to
 * performRequestPermissions. That method stores the callbacks and request code in fields before
 * asking. onRequestPermissionsResult later reads those fields for a matching code and runs one
 * callback. Only one request is tracked at a time, so a second request before the first result
 * replaces the stored callbacks.
 */
package com.alveren.modimbase;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.AuthorityPermissionUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.run.Runnable2;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

public abstract class PermissionActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * Callbacks of the pending request, set by performRequestPermissions and cleared when
     * onRequestPermissionsResult runs one of them.
     */
    private Runnable mSuccessRunnable;
    private Runnable mErrorRunnable;
    /**
     * Starts at 0; results carrying any other code are ignored. The runWithPermission overloads
     * always store 1.
     */
    private int mRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing as the activity is destroyed.
        hideWaitDialog();
    }

    /**
     * Created on the first show; hideWaitDialog sets it to null only when it was showing, so the
     * next show builds a new one.
     */
    WaitDialog waitDialog;

    public void showWaitDialog() {
        showWaitDialog(true, "");
    }

    public void showWaitDialog(boolean isCancelable) {
        showWaitDialog(isCancelable, "");
    }

    /**
     * Posts to the UI thread; inside run, the constructor arguments come back as mP1 (cancelable)
     * and mP2 (text).
     */
    public void showWaitDialog(boolean isCancelable, String text) {
        runOnUiThread(new Runnable2<Boolean, String>(isCancelable, text) {
            @Override
            public void run() {
                // Nothing is shown once the activity is finishing.
                if (isFinishing())
                    return;

                if (waitDialog == null)
                    waitDialog = new WaitDialog(PermissionActivity.this);
                // One flag governs both back-key cancel and outside-touch cancel, overriding the
                // false that WaitDialog sets in its constructor.
                waitDialog.setCancelable(mP1);
                waitDialog.setCanceledOnTouchOutside(mP1);
                waitDialog.setText(mP2);

                // Calling again while visible only updates the flags and the text.
                if (!waitDialog.isShowing())
                    waitDialog.show();
            }
        });
    }

    public void hideWaitDialog() {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect nbsHandler = this.nbsHandler;
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // A dialog that exists but is not showing is kept for reuse; a shown one is
                // dismissed and released.
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }
                NBSRunnableInspect nbsHandler1 = this.nbsHandler;
                if (nbsHandler1 != null) {
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }

    public void showToast(String msg) {
        ToastUtil.show(this, msg, Toast.LENGTH_SHORT);
    }

    /**
     * For callers off the UI thread; showToast itself runs on the caller's thread.
     */
    public void showToastOnUI(final String msg) {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInspect nbsHandler = this.nbsHandler;
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                showToast(msg);
                NBSRunnableInspect nbsHandler1 = this.nbsHandler;
                if (nbsHandler1 != null) {
                    nbsHandler1.sufRunMethod();
                }
            }
        });
    }

    /**
     * Without an error callback, a denial ends in the toast shown by onRequestPermissionsResult.
     */
    public boolean runWithPermission(String[] permission, Runnable successRunnable) {
        return runWithPermission(permission, successRunnable, null);
    }

    /**
     * Returns true when successRunnable ran now, and false when a request was started and the
     * callback waits for the result.
     */
    public boolean runWithPermission(String[] permission, Runnable successRunnable, Runnable errorRunnable) {
        // A true result sends the array to performRequestPermissions with request code 1. A false
        // result runs successRunnable at once on the calling thread, so it must not be null on
        // that path.
        if (AuthorityPermissionUtils.checkEachSelfPermission(permission, this)) {
            performRequestPermissions(
                    ApplicationUtils.getResources().getString(R.string.cannot_operate_without_permission_please_enable_permission),
                    permission,
                    1,
                    successRunnable, errorRunnable);
            return false;
        } else {
            successRunnable.run();
            return true;
        }
    }

    /**
     * Single-permission form that checks with ContextCompat and passes no error callback, so a
     * denial ends in the toast.
     */
    public boolean runWithPermission(String permission, Runnable successRunnable) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            performRequestPermissions(
                    ApplicationUtils.getResources().getString(R.string.cannot_operate_without_permission_please_enable_permission),
                    new String[]{permission},
                    1,
                    successRunnable);
            return false;
        } else {
            successRunnable.run();
            return true;
        }
    }

    public void performRequestPermissions(final String desc, String[] permission,
                                          final int requestCode, Runnable successRun) {
        performRequestPermissions(desc, permission, requestCode, successRun, null);
    }

    public void performRequestPermissions(final String desc, String[] permission,
                                          final int requestCode, Runnable successRun, final Runnable mErrorRunnable) {
        // A null or empty array runs only the error callback, never the success one.
        if (permission == null || permission.length == 0) {
            if (mErrorRunnable != null)
                mErrorRunnable.run();
            return;
        }
        // Below API 23 permissions are granted at install time, so the success callback runs
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AuthorityPermissionUtils.checkEachSelfPermission(permission, this)) {
                // Stored before the request so the result can be matched by code and find its
                // callbacks; this overwrites any request still pending.
                mRequestCode = requestCode;
                mSuccessRunnable = successRun;
                this.mErrorRunnable = mErrorRunnable;
                AuthorityPermissionUtils.requestEachPermissions(permission, requestCode, this);
            } else {
                // Nothing needs asking, so the callback runs at once.
                if (successRun != null)
                    successRun.run();
            }
        } else {
            if (successRun != null)
                successRun.run();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other codes leave the stored callbacks untouched.
        if (requestCode == mRequestCode) {
            if (AuthorityPermissionUtils.checkEachPermissionsGranted(grantResults)) {
                if (mSuccessRunnable != null) {
                    Runnable successRunnable = mSuccessRunnable;
                    // Both callbacks are dropped before one runs, so a later result with the same
                    // code does not run them again.
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                    successRunnable.run();
                }
            } else {
                // On denial the error callback runs after both fields are cleared. With no error
                // callback a toast is shown instead, and the fields stay set.
                if (mErrorRunnable != null) {
                    Runnable errorRunnable = mErrorRunnable;
                    mSuccessRunnable = null;
                    mErrorRunnable = null;
                    errorRunnable.run();
                } else {
                    showToast(ApplicationUtils.getResources().getString(R.string.cannot_operate_without_permission_please_enable_permission));
                }
            }
        }
    }
}
