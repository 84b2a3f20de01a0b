/*
 * Shows a one-button MeetDialog with a fixed title and content and maps its clicks to the
 * listener: the left button to onCancel, the right and got-it buttons to onConfirm.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;

import com.alveren.coco.meetinglib.view.IConfirmListener;

/**
 * Tells the user that the account signed in on another device; "知道了" leaves the meeting
 * (IConfirmListener.onConfirm).
 */
public class LoginByRemoteTipsDialog {
    public static void showDialog(Activity activity, final IConfirmListener listener) {
        // listener is used without a null check in each click callback, so callers must pass one.
        MeetDialog.getInstance().getDialog(activity)
                .setTitle("您的账号已在其他设备登录")
                .setContent("当前设备将退出会议")
                .setOneButtonMode(true)
                .setMeetDialogClickListener(new MeetDialog.MeetDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        listener.onCancel();
                    }

                    @Override
                    public void onRightClick() {
                        listener.onConfirm();
                    }

                    @Override
                    public void onGotItClick() {
                        listener.onConfirm();
                    }
                })
                .show(activity, "LoginByRemoteTipsDialog");
    }
}
