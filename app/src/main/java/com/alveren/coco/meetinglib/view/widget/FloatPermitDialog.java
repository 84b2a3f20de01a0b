/*
 * Shows a two-button dialog with a fixed message about the floating-window permission, and back or
 * outside taps cannot cancel it. showDialog checks that the activity is not finishing or
 * destroyed, then creates the dialog, sets the listener and shows it. onCreate wires the cancel
 * button to call onCancel and then dismiss, and the ok button to dismiss and then call onConfirm.
 * No flag guards against repeats, so each call shows a new dialog.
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

public class FloatPermitDialog extends Dialog {
    public FloatPermitDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyle();
        setContentView(R.layout.uopmeet_dialog_float_permit);
        // Because back and outside taps do nothing, the dialog only closes through its two
        // buttons, and both report to the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvMsg = findViewById(R.id.tv_msg);
        tvMsg.setText("申请悬浮权限");

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Cancel notifies the listener before dismissing, the reverse of the confirm
                // handler's order.
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        TextView tvConfirm = findViewById(R.id.tv_ok);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void setDialogStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * A null listener makes both buttons only dismiss.
     */
    IConfirmListener listener = null;

    void setListener(IConfirmListener listener) {
        this.listener = listener;
    }

    public static void showDialog(Activity context, IConfirmListener listener) {
        // The activity must be non-null here, since only its finishing and destroyed states are
        // checked before it is used.
        if (context.isFinishing() || context.isDestroyed())
            return;
        FloatPermitDialog dialog = new FloatPermitDialog(context);
        dialog.setListener(listener);
        dialog.show();
    }
}
