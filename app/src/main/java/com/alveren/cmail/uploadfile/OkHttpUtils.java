package com.alveren.cmail.uploadfile;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * One OkHttpClient per host and setting, shared by the mail downloads and uploads.
 */
public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private final Map<String, OkHttpClient> clients = new ConcurrentHashMap<>();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param retryOnConnectionFailure retry a request once the connection to the host failed
     * @param followRedirects          follow HTTP redirects of the host
     */
    public OkHttpClient getHttpClient(String host, boolean retryOnConnectionFailure, boolean followRedirects) {
        return clients.computeIfAbsent(host + "|" + retryOnConnectionFailure + "|" + followRedirects, key ->
                new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(retryOnConnectionFailure)
                        .followRedirects(followRedirects)
                        .build());
    }
}
