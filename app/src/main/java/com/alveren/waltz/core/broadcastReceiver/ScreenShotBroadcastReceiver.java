/*
 * A broadcast receiver whose onReceive takes no action on the context or intent it is given.
 */
package com.alveren.waltz.core.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alveren.waltz.core.screenShot.ScreenShotManager;

public class ScreenShotBroadcastReceiver extends BroadcastReceiver {
    private ScreenShotManager screenShotManager;

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
