/*
 * Builds the store/home URL from the base URL, adds the host key as hostAppId, attaches the token
 * when one exists, and runs a GET on the shared client. The reply text goes to success. A non-2xx
 * status, a missing body, a network error or an unparsable base URL goes to fail. The unparsable
 * case calls fail on the caller's thread, the others on OkHttp's worker thread.
 */
package com.alveren.waltz.core.utils;

import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.delegate.IHostPlatformConfigDelegate;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.net.WaltzHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The host platform's configuration from the app store (store/home for this host's key): the
 * response text goes to success, any failure to fail.
 */
public class HostPlatformConfigUtil {

    public static void getHostPlatformConfig(final IHostPlatformConfigDelegate callback) {
        HttpUrl base = HttpUrl.parse(Waltz.getSingleton().getBaseUrl() + AppConstants.getHomeApp);
        // HttpUrl.parse returns null for a malformed base, such as one without a scheme.
        if (base == null) {
            callback.fail();
            return;
        }
        String hostKey = Waltz.getSingleton().getHostPlatformKey();
        // A missing key is sent as an empty hostAppId rather than left out of the query.
        HttpUrl url = base.newBuilder().addQueryParameter("hostAppId", hostKey == null ? "" : hostKey).build();
        Request.Builder builder = new Request.Builder().url(url).get();
        String token = WaltzStaticManager.getToken();
        // Without a token the request is still sent, just without an Authorization header.
        if (token != null && !token.isEmpty()) {
            builder.header("Authorization", token);
        }
        WaltzHttpUtils.getHttpClient(url.toString()).newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.fail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        callback.success(response.body().string());
                    } else {
                        callback.fail();
                    }
                } finally {
                    // Closing in finally releases the connection even if reading the body throws.
                    response.close();
                }
            }
        });
    }
}
