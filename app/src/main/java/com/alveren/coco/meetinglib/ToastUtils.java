/*
 * Shows short on-screen messages from any thread by posting Toast creation to the main thread. Two
 * overloads take a Context; the third uses the current activity and skips the toast when no usable
 * activity exists.
 */
package com.alveren.coco.meetinglib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alveren.coco.meetinglib.util.ThreadUtils;

public class ToastUtils {
    private static final String TAG = "ToastUtils";

    public static void showToast(final Context context, final String msg) {
        // Exceptions that come out of the posting call are logged instead of reaching the caller.
        try {
            ThreadUtils.executeOnMainThread(() ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        } catch (Exception e) {
            Log.e(TAG, "showToast()" + e.toString());
        }

    }

    public static void showToast(final Context context, final String msg, final int length) {
        try {
            // Zero or a negative value falls back to LENGTH_SHORT; for example, -1 becomes
            // LENGTH_SHORT, while LENGTH_LONG passes through unchanged.
            int realLength = length <= 0 ? Toast.LENGTH_SHORT : length;
            ThreadUtils.executeOnMainThread(() ->
                    Toast.makeText(context, msg, realLength).show());
        } catch (Exception e) {
            Log.e(TAG, "showToast()" + e.toString());
        }

    }

    public static void showToast(final String msg, int length) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        ThreadUtils.executeOnMainThread(() -> {
            // The activity is looked up when the task runs, not when it is posted, so an activity
            // that is finishing or destroyed at that moment gets no toast.
            Activity activity = ActivityManager.getInstance().getCurrentActivity();

            if (activity != null && !activity.isFinishing()
                    && !activity.isDestroyed()) {
                Toast.makeText(activity, msg, length).show();
            }
        });
    }
}
