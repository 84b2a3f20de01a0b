package com.alveren.service.message.core.fun.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alveren.service.message.core.model.LightAppShareInfoBean;

/**
 * Receives the light-app window's share broadcast ("com.alveren.waltz.android.core", with the
 * page in the "share_params_key" bundle) and hands it to the share listener.
 */
public class ShareLightAppBroadcast extends BroadcastReceiver {

    private IShareAppListener mShareAppListener;

    public void setShareAppListener(IShareAppListener shareAppListener) {
        this.mShareAppListener = shareAppListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getBundleExtra("share_params_key");
        // Without a listener, or for other actions such as open.file, nothing is shared.
        if (bundle == null || mShareAppListener == null) {
            return;
        }
        mShareAppListener.onShareApp(new LightAppShareInfoBean(bundle.getString("id"), bundle.getString("title"),
                bundle.getString("url"), bundle.getString("description"), bundle.getString("iconUrl")));
    }
}
