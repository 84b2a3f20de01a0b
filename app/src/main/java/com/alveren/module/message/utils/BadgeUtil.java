package com.alveren.module.message.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Number on the launcher icon. Launchers that show one listen for the badge-count broadcast; the
 * others ignore it.
 */
public class BadgeUtil {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /**
     * Sets the icon number back to 0, e.g. on logout, so no count of the last user stays visible.
     */
    public static void clearBadgeNum(Context context) {
        setBadgeNum(context, 0);
    }

    private static void setBadgeNum(Context context, int count) {
        if (context == null) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Without a launcher activity the app has no icon to badge.
        if (component == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
