/*
 * Shows a title-less error dialog that has one confirm button and cannot be cancelled by back or
 * outside taps. It also keeps calls through showDialog from stacking, using a static flag shared
 * by all instances. showDialog skips activities that are null, finishing or destroyed. It also
 * returns early while the flag is set; otherwise it sets the flag, builds the dialog, attaches the
 * listener and shows it, and onCreate then fills in the message and button text. Confirm dismisses
 * the dialog, calls the listener and clears the flag, and window detach clears it too.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.view.IConfirmListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ErrorQuitDialog extends Dialog {
    private String errorTips;
    private String confirmText;

    public ErrorQuitDialog(Context context, String errorTips, String confirmText) {
        super(context);
        this.errorTips = errorTips;
        this.confirmText = confirmText;
    }

    /**
     * Shared by all instances. showDialog sets it; the confirm handler and window detach clear it.
     * While it is true, later showDialog calls do nothing.
     */
    private static boolean isShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        setContentView(R.layout.uopmeet_dialog_quit);
        // Back and outside taps cannot close the dialog, so confirm stays the one user path that
        // closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvMsg = findViewById(R.id.tv_msg);
        tvMsg.setText(errorTips);

        // The shared layout also holds a cancel button and a divider, and hiding both leaves the
        // confirm button as the only action.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_ver_line).setVisibility(View.GONE);
        TextView tvConfirm = findViewById(R.id.tv_ok);
        tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Dismiss runs before the listener is called, so anything the listener opens
                // appears after this dialog has started closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                isShowing = false;
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag here as well covers dismissals that skip the confirm button, such as a
        // dismiss from code, so later showDialog calls are not blocked.
        isShowing = false;
    }

    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * A null listener, the default, makes the confirm button only dismiss the dialog.
     */
    IConfirmListener listener = null;

    void setListener(IConfirmListener listener) {
        this.listener = listener;
    }

    public static void showDialog(Activity context, String errorTips, String confirmText, IConfirmListener listener) {
        // A dialog needs a live activity window, so for a finishing or destroyed activity nothing
        // is shown and the flag stays unchanged.
        if (context == null || context.isFinishing() || context.isDestroyed())
            return;
        if (isShowing) {
            return;
        }
        // The flag is set before the dialog is created, so a second showDialog call arriving
        // before this one is shown is already rejected.
        isShowing = true;
        ErrorQuitDialog dialog = new ErrorQuitDialog(context, errorTips, confirmText);
        dialog.setListener(listener);
        dialog.show();
    }
}
