/*
 * Each helper builds a dialog, shows it at once and returns it so the caller can dismiss it later.
 * showNotice uses a plain AlertDialog, while the other two wrap their own dialog classes.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.utils.dialog.FileOpenListDialog;
import com.alveren.waltz.core.utils.dialog.WPSInstallDialog;

import java.util.List;

/**
 * 容器里的提示框：强制升级提示、选择打开方式、安装 WPS 提示
 */
public class DialogUtil {

    /**
     * 新版本提示：点“确定”关闭对话框并交给 listener（刷新页面）；cancelable 为 false 时不能取消
     */
    public static AlertDialog showNotice(Activity activity, boolean cancelable, final View.OnClickListener listener) {
        // Returns null instead of showing over a finishing Activity, so callers must null-check
        // the result.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.waltzweb_upgrade_notice)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        // getButton only returns the button after show() has built the dialog, so the listener is
        // attached here. Replacing the default handler means the dialog closes only through the
        // explicit dismiss below, and listener runs after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return dialog;
    }

    public static FileOpenListDialog showOpenFileDialog(Activity activity, List<String> list, FileOpenListDialog.onSelectListener listener) {
        FileOpenListDialog dialog = new FileOpenListDialog(activity, list, listener);
        dialog.show();
        return dialog;
    }

    public static WPSInstallDialog showWPSInstallNotice(Activity activity, View.OnClickListener listener) {
        WPSInstallDialog dialog = new WPSInstallDialog(activity, listener);
        dialog.show();
        return dialog;
    }
}
