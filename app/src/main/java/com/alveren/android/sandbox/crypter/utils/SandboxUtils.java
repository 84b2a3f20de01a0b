/*
 * Checks whether a package is installed by asking PackageManager for its info; a
 * NameNotFoundException means it is absent and yields false.
 */
package com.alveren.android.sandbox.crypter.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class SandboxUtils {

    public static boolean isAPKInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
