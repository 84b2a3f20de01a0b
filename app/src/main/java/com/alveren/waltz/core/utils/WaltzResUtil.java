package com.alveren.waltz.core.utils;

import android.content.Context;

/**
 * Resource ids looked up by name in the host app's package (host-supplied headers).
 */
public class WaltzResUtil {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
