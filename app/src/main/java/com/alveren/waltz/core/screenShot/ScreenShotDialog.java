/*
 * Keeps one app-wide floating dialog that shows an inflated layout over an activity, in a
 * transparent window at the right edge, vertically centred. init must come first: it dismisses any
 * earlier dialog, inflates the layout and shows it. setPositiveButton and getView then work on
 * that layout. A tap anywhere on the layout runs the listener and then releases the dialog.
 * release and hide both dismiss the dialog and drop the view.
 */
package com.alveren.waltz.core.screenShot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alveren.waltz.core.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ScreenShotDialog {
    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static ScreenShotDialog MyDialog;
    private Dialog dialog;
    private View rootView;
    private long mTag;

    public static ScreenShotDialog getInstance() {
        if (MyDialog == null) {
            synchronized (ScreenShotDialog.class) {
                if (MyDialog == null) {
                    MyDialog = new ScreenShotDialog();
                }
            }
        }
        return MyDialog;
    }

    private ScreenShotDialog() {

    }

    public void setTag (long tag) {
        mTag = tag;
    }

    public long getmTag() {
        return mTag;
    }

    /**
     * Returns null for a null activity, after any old dialog is already gone. For a finishing
     * activity the dialog is created but neither shown nor given its content view, yet the
     * instance is still returned.
     */
    public ScreenShotDialog init(Activity activity, int resource) {
        // 确保单例 只有一个生效。
        if (dialog != null) {
            dismissShown();
            dialog = null;
        }

        if (activity == null) {
            return null;
        }

        rootView = LayoutInflater.from(activity).inflate(resource, null);
        dialog = new AlertDialog.Builder(activity, R.style.transparentScreenDialog).create();
        dialog.setOwnerActivity(activity);
        if (!activity.isFinishing()) {
            dialog.show();

            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setBackgroundColor(Color.TRANSPARENT);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.x = Utils.dp2px(activity, 15);//与右侧边缘的距离
                wl.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                window.setAttributes(wl);
            }

            dialog.setContentView(rootView);
        }

        return this;
    }

    /**
     * Needs a successful init, since rootView must be set. The listener is on the whole root view,
     * not just the text, so a tap anywhere on the layout counts. The dialog is released after the
     * callback runs, or straight away when ocl is null.
     */
    public ScreenShotDialog setPositiveButton(String str, final OnClickListener ocl) {
        TextView tv_positive = rootView.findViewById(R.id.tv_dialog_feedback);
        tv_positive.setText(str);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                if (ocl == null) {
                    release();
                }
                else {
                    ocl.onClick(v);
                    release();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return this;
    }

    public void release() {
        // Dismisses whenever a dialog exists; hide goes through dismissShown and acts only while
        // the dialog is showing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            rootView = null;
        }
    }

    // A destroyed activity has already taken the dialog's window away: dismissing it then throws.
    private void dismissShown() {
        Activity owner = dialog.getOwnerActivity();
        // With no owner recorded, the dialog is dismissed as usual.
        if (owner == null || !owner.isDestroyed()) {
            dialog.dismiss();
        }
    }

    public View getView(int id){
        // Looks up ids in the current layout; valid only between init and release or hide.
        return rootView.findViewById(id);
    }

    public void hide() {
        if (dialog != null)
        {
            // A dialog that exists but isn't showing is kept, along with its view.
            if (dialog.isShowing()) {
                dismissShown();
                dialog = null;
                rootView = null;
            }
        }
    }

    public interface OnClickListener{
        void onClick(View view);
    }
}
