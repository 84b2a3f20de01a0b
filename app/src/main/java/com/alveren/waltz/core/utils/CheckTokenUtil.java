/*
 * checkToken either broadcasts 401 at once, when no token is stored, or posts an empty JSON body
 * with the token to the check endpoint on the shared client. The asynchronous reply becomes a
 * loginCode through sendLoginState. In both reply paths sendLoginState is called before the
 * caller's own Callback, if one was given. That Callback runs on OkHttp's worker thread, not the
 * main thread.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.net.WaltzHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sign-in state: checkToken asks the server (LoginApp/v1/check) whether the stored token is still
 * valid and tells the app through a local "loginState" broadcast carrying "loginCode": 200 when it
 * is, the server's status otherwise, 401 when there is no token, 1001 when the server cannot be
 * reached.
 */
public class CheckTokenUtil {

    public static final String ACTION_LOGIN_STATE = "loginState";
    public static final int CODE_NETWORK_ERROR = 1001;

    public static void checkToken(Activity activity, Callback callback) {
        String token = WaltzStaticManager.getToken();
        // The token test runs before any request, so a signed-out user gets 401 without touching
        // the network.
        if (token == null || token.isEmpty()) {
            sendLoginState(401);
            return;
        }
        String url = Waltz.getSingleton().getBaseUrl() + AppConstants.CHECK_TOKEN;
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .build();
        WaltzHttpUtils.getHttpClient(url).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendLoginState(CODE_NETWORK_ERROR);
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any 2xx is reported as 200, so receivers test one value; for example a 204 is
                // sent as 200 and a 403 as 403.
                sendLoginState(response.isSuccessful() ? 200 : response.code());
                // The response is passed on still open. A caller-supplied callback owns it and
                // must close it; with no callback it is closed here to release the connection.
                if (callback != null) {
                    callback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Sent through the application context, so no Activity is needed; delivery stays inside this
     * process, and the code travels in the "loginCode" extra.
     */
    public static void sendLoginState(int loginCode) {
        Intent intent = new Intent(ACTION_LOGIN_STATE);
        intent.putExtra("loginCode", loginCode);
        LocalBroadcastManager.getInstance(Waltz.getSingleton().getAppContext()).sendBroadcast(intent);
    }
}
