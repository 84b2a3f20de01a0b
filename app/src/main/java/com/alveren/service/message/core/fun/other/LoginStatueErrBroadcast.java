package com.alveren.service.message.core.fun.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alveren.service.message.core.sdk.CocoSDK;

/**
 * The light-app container could not refresh the token ("refreshTokenFalseToLogin"): the login
 * has expired, so the SDK is set logged out the same way as on an HTTP 401 and the user must
 * sign in again.
 */
public class LoginStatueErrBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CocoSDK.get().fixLoginStatue(false, null);
    }
}
