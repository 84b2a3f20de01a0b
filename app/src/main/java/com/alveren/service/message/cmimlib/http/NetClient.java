package com.alveren.service.message.cmimlib.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A Retrofit instance together with the OkHttpClient it runs on, as NetHelper builds them.
 */
public class NetClient {

    private final Retrofit retrofit;
    private final OkHttpClient okHttpClient;

    public NetClient(Retrofit retrofit, OkHttpClient okHttpClient) {
        this.retrofit = retrofit;
        this.okHttpClient = okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
