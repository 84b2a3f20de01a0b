package com.alveren.modimbase;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alveren.coco.AppSetting;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;

/**
 * Flags shared by the biometric unlock screen and the foreground watch that opens it when the app
 * comes back from the background.
 */
public class ForegroundCallbacks {

    /**
     * True while BiometricLoginActivity is open (set in its init, cleared in its onStop).
     */
    public static boolean hasOpen = false;

    /**
     * True when the unlock screen must not be opened (again): after a successful verify, or once
     * the screen is released.
     */
    public static boolean isNotOpenBiometric = true;

    /**
     * The foreground watch, called by the app-state listener when the app comes back to the
     * foreground over activity: the unlock screen opens over it when the signed-in user turned
     * fingerprint unlock on, the app has been in the background since the last unlock, and the
     * screen allows it (isNeedStartBio; the unlock screen itself does not). A successful unlock
     * brings activity's task (startTaskId) back to the front.
     */
    public static void onBecameForeground(Activity activity) {
        if (hasOpen || ImBaseApplication.onBecameBackgroundTime == 0
                || !(activity instanceof BaseImActivity) || !((BaseImActivity) activity).isNeedStartBio()) {
            return;
        }
        String uid = Setting.getDefaultUid();
        if (TextUtils.isEmpty(uid) || !AppSetting.isFingerPrintEnable(uid)) {
            return;
        }
        LogUtil.d("BiometricLogin  foreground over ", activity.getClass().getSimpleName());
        // Stamped just before the start, so the screen's init accepts the launch (3 s window).
        ImBaseApplication.startEnterBiomet = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), "com.alveren.module.account.activity.BiometricLoginActivity");
        intent.putExtra("startTaskId", activity.getTaskId());
        activity.startActivity(intent);
    }
}
