/*
 * Shows short messages as centered toasts built from the meeting toast layout, posting the work to
 * the main thread. The form without a context looks up the current activity and drops the message
 * when there is none.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alveren.coco.meetinglib.ActivityManager;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.util.ThreadUtils;

/**
 * 会议Toast
 */
public class MeetingToast {
    public static void showToast(final Context context, final String msg, final int duration) {
        // Posting through ThreadUtils lets callers on any thread use this; the view is inflated
        // inside the runnable.
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override public void run() {
                Toast toast = new Toast(context);
                View view = LayoutInflater.from(context).inflate(R.layout.uopmeet_toast_meeting, null);
                TextView toastTv = view.findViewById(R.id.toast_tv);
                toastTv.setText(msg);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                // Any duration other than LENGTH_LONG, including raw millisecond values, falls
                // back to LENGTH_SHORT.
                toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    public static void showToast(String msg, int duration) {
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (activity != null) {
            showToast(activity, msg, duration);
        }
    }
}
