/*
 * Static helper that builds, shows and returns a confirmation AlertDialog, so the caller can keep
 * it and dismiss it later.
 */
package com.alveren.waltz.core.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框：标题、内容、确定（交给 listener）和取消
 */
public class WaltzDialog {

    public static AlertDialog show(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        // The buttons use the system ok and cancel strings, so their labels follow the device
        // language, and OK still closes the dialog when the listener is null.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        return dialog;
    }
}
