package com.alveren.service.message.core.fun.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.alveren.service.message.cmimlib.R;
import com.fenlelia.androidcommonutils.ToastUtil;

/**
 * Home-screen shortcuts of light apps. The light-app window asks with
 * "com.alveren.waltz.android.core.shortcut" (extras id, app_name, app_icon); the user is asked in
 * a WithoutActivityDialog whose buttons answer with ".shortcut.confirm" or ".shortcut.cancel".
 * On confirm the launcher is asked to pin a shortcut that starts the app with the light app's
 * "id" (SplashActivity opens it).
 */
public class ShortcutBroadcast extends BroadcastReceiver {
    static final String ACTION_SHORTCUT = "com.alveren.waltz.android.core.shortcut";
    static final String ACTION_CANCEL = "com.alveren.waltz.android.core.shortcut.cancel";
    static final String ACTION_CONFIRM = "com.alveren.waltz.android.core.shortcut.confirm";

    /** The light app waiting for the user's answer. */
    private String pendingId;
    private String pendingName;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_SHORTCUT.equals(action)) {
            pendingId = intent.getStringExtra("id");
            pendingName = intent.getStringExtra("app_name");
            if (TextUtils.isEmpty(pendingId)) {
                return;
            }
            new WithoutActivityDialog.Builder()
                    .setTitleRes(R.string.shortcut_add_title)
                    .setContentRes(R.string.shortcut_add_content)
                    .setCancelRes(R.string.cancel)
                    .setConfirmRes(R.string.shortcut_add_confirm)
                    .setCancelAction(ACTION_CANCEL)
                    .setConfirmAction(ACTION_CONFIRM)
                    .start(context);
        } else if (ACTION_CONFIRM.equals(action)) {
            if (TextUtils.isEmpty(pendingId)) {
                return;
            }
            boolean pinned = requestPin(context, pendingId, pendingName);
            pendingId = null;
            ToastUtil.show(context, context.getString(pinned ? R.string.string_notice_shortcut_confirm
                    : R.string.string_notice_shortcut_cancel), 0);
        } else if (ACTION_CANCEL.equals(action)) {
            pendingId = null;
            ToastUtil.show(context, context.getString(R.string.string_notice_shortcut_cancel), 0);
        }
    }

    /**
     * Asks the launcher to pin the shortcut; false when the launcher cannot pin or the app has
     * no launch activity.
     */
    static boolean requestPin(Context context, String id, String name) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        launch.setAction(Intent.ACTION_MAIN);
        launch.putExtra("id", id);
        String label = TextUtils.isEmpty(name) ? id : name;
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, "lightapp_" + id)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, context.getApplicationInfo().icon))
                .setIntent(launch)
                .build();
        return ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
