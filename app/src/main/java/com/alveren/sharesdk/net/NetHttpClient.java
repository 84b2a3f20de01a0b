/*
 * An immutable pair of a Retrofit and its OkHttpClient, both set once in the constructor. Callers
 * read the Retrofit through its getter.
 */
package com.alveren.sharesdk.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * NetRequest 创建的 Retrofit 与其 OkHttpClient
 */
public class NetHttpClient {
    private final Retrofit retrofit;
    private final OkHttpClient okHttpClient;

    public NetHttpClient(Retrofit retrofit, OkHttpClient okHttpClient) {
        this.retrofit = retrofit;
        this.okHttpClient = okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
