/*
 * Opens a shared light-app window when a broadcast carrying share parameters arrives. The header
 * layout and view ids are fixed here. Only the url, icon, description, title and id come from the
 * intent's bundle. The built WaltzWindowManager then opens the window through shareOpen with the
 * receiving context.
 */
package com.alveren.waltz.core.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alveren.waltz.core.sdk.WaltzWindowManager;

public class LocalBroadcastReceiver extends BroadcastReceiver {
    private Bundle mBundle;

    @Override
    public void onReceive(Context context, Intent intent) {
        mBundle = intent.getBundleExtra("share_params_key");

        // The bundle's "title" entry becomes the name, while the header title stays the fixed
        // "ACTIVITY".
        WaltzWindowManager waltzWindowManager = new WaltzWindowManager.Builder()
                .setIsHostNativeHeader(false)
                .setLayoutIdString("layout_top")
                .setLeftViewIdString("tv_nav_back")
                .setCenterViewIdString("tv_title")
                .hasCustomInterface(false)
                .setTitleContent("ACTIVITY")
                .setIsHideNativeHeader(false)
                .setIsBlackWaltzHeader(true)
                .setUrl(mBundle.getString("url"))
                .setIconUrl(mBundle.getString("iconUrl"))
                .setDescription(mBundle.getString("description"))
                .setName(mBundle.getString("title"))
                .setId(mBundle.getString("id"))
                .build();
        waltzWindowManager.shareOpen(context);
    }
}
