/*
 * Shows a short toast through the application context and ignores a null context, so callers need
 * not check for it.
 */
package com.alveren.waltz.download.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the container's messages.
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
