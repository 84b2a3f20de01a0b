package com.alveren.waltz.core.net;

import android.text.TextUtils;

import com.alveren.waltz.core.sdk.UserAgentUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttp clients for the page's requests (WZHttp, upload, NUC): each request carries the Waltz
 * User-Agent, and the given cookie (for example "_a=token") as its Cookie header.
 */
public class WaltzHttpUtils {

    private static final long TIMEOUT_SECONDS = 30;

    private static OkHttpClient sBaseClient;

    private static synchronized OkHttpClient baseClient() {
        if (sBaseClient == null) {
            sBaseClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return sBaseClient;
    }

    public static OkHttpClient getHttpClient(String url) {
        return getHttpClient(url, null);
    }

    /**
     * The cookie is added only to requests for the host of url; requests the client makes to
     * other hosts (redirects) go without it, and without the Cookie header the request carried.
     */
    public static OkHttpClient getHttpClient(String url, final String cookie) {
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        final String host = target == null ? null : target.host();
        return baseClient().newBuilder().addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            if (request.header("User-Agent") == null) {
                builder.header("User-Agent", UserAgentUtil.getInstance().getUA());
            }
            return chain.proceed(builder.build());
        }).addNetworkInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            if (host != null && !host.equals(request.url().host())) {
                builder.removeHeader("Cookie");
            } else if (!TextUtils.isEmpty(cookie) && request.header("Cookie") == null) {
                builder.header("Cookie", cookie);
            }
            return chain.proceed(builder.build());
        }).build();
    }
}
