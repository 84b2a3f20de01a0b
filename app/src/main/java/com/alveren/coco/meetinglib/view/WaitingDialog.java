/*
 * Keeps one app-wide waiting dialog with an animated spinner and optional tip text, in a static
 * field shared by all callers.
 */
package com.alveren.coco.meetinglib.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alveren.coco.meetinglib.R;

/**
 * 等待弹窗
 */
public class WaitingDialog {
    private static AlertDialog mAlertDialog = null;

    public static void showWaitingDialog(Context context, String tips) {
        // Any dialog already showing is closed first, so a new call replaces the old one.
        dismiss();
        mAlertDialog = new AlertDialog.Builder(context, R.style.CustomCircleProgressDialog).create();
        View view = LayoutInflater.from(context).inflate(R.layout.uopmeet_dialog_circle_progress, null);
        mAlertDialog.setView(view,0,0,0,0);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        TextView tvTip = view.findViewById(R.id.tvTip);
        // Null or empty tips hide the text view, leaving only the spinner.
        if (TextUtils.isEmpty(tips)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setText(tips);
        }
        ImageView img = view.findViewById(R.id.progressBar);
        // The cast needs the layout's progress image drawable to be an animation list.
        AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
        animationDrawable.start();
        mAlertDialog.show();

    }

    public static void dismiss() {
        try {
            // The reference is cleared only when the dialog was showing; exceptions from
            // dismissing are ignored.
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }
        } catch (Exception e) {
        }
    }
}
