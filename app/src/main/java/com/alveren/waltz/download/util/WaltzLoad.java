/*
 * Builds and caches network clients for talking to the service, and supplies two JSON header maps.
 * Both getCmNet and getCmNet1 get their builder from getCmNetBuilder, so they share one builder
 * with the same logging, timeouts, converters and token headers. Each getter keeps the first
 * client it builds. All three lazy checks lock on the class object, so every WaltzLoad instance in
 * the process waits on the same lock, while each instance keeps its own cached objects.
 */
package com.alveren.waltz.download.util;

import android.content.Context;
import android.util.Log;

import com.cm.android.cmcore.net.CmNet;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WaltzLoad {
    private String mTokenKey;
    private String mToken;
    private String mBaseUrl;
    /**
     * Each client is built on the first call of its getter and then returned unchanged for the
     * life of this object.
     */
    private CmNet mNormalCmNet, mNormalCmNet1;
    private CmNet.Builder mBuilder;

    /**
     * Only stores the values. No builder or client exists until getCmNet or getCmNet1 runs.
     */
    public WaltzLoad(String baseUrl, String tokenKey, String token) {
        mBaseUrl = baseUrl;
        mTokenKey = tokenKey;
        mToken = token;
    }

    /**
     * Service 交互的 CmNet
     */
    public CmNet getCmNet(Context context) {
        // The check runs once outside the lock so later calls skip locking, and again inside so
        // that a thread that waited on the lock does not build a second client.
        if (mNormalCmNet == null) {
            synchronized (WaltzLoad.class) {
                if (mNormalCmNet == null) {
                    mNormalCmNet = getCmNetBuilder(context).baseUrl(mBaseUrl).addCookie(true).build();
                }
            }
        }
        return mNormalCmNet;
    }

    /**
     * Service 交互的 CmNet1
     */
    public CmNet getCmNet1(Context context, String baseUrl) {
        // The baseUrl argument counts only when the client is first built. Later calls return that
        // same client even if they pass a different URL.
        if (mNormalCmNet1 == null) {
            synchronized (WaltzLoad.class) {
                if (mNormalCmNet1 == null) {
                    mNormalCmNet1 = getCmNetBuilder(context).baseUrl(baseUrl).addCookie(true).build();
                }
            }
        }
        return mNormalCmNet1;
    }

    private CmNet.Builder getCmNetBuilder(Context context) {
        // The context and token values from the first call are the ones the builder keeps.
        // Contexts passed on later calls are ignored.
        if (mBuilder == null) {
            synchronized (WaltzLoad.class) {
                if (mBuilder == null) {
                    // getTokenHeader is evaluated here, once, so the headers the builder carries
                    // are fixed from this moment.
                    mBuilder = new CmNet.Builder(context)
                            .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(String message) {
                                    // Level BASIC below prints only the request line and the
                                    // response status, without headers or bodies. It logs at
                                    // debug level with an empty tag.
                                    Log.d("", "MOA-HTTP请求 ::: " + message);
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BASIC))
                            .connectTimeout(30 * 1000)
                            .readTimeout(30 * 1000L)
                            .skipSSLSocketFactory(false)
                            .converterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addCache(false)
                            .header(getTokenHeader());
                }
            }
        }
        return mBuilder;
    }

    public Map<String, String> getHeader() {
        // Capacity 3 holds these two entries without the table growing.
        Map<String, String> headers = new HashMap<>(3);
        headers.put("Content-Type", "application/json;charset=utf-8");
        headers.put("Accept", "application/json");
        return headers;
    }

    public Map<String, String> getTokenHeader() {
        Map<String, String> headers = new HashMap<>(3);
        headers.put("Content-Type", "application/json;charset=utf-8");
        headers.put("Accept", "application/json");
        // A null mTokenKey becomes HashMap's null key. A key equal to Content-Type or Accept
        // replaces that entry and leaves two headers. With three entries the table rounds up to 4
        // slots with a threshold of 3, so no resize happens.
        headers.put(mTokenKey, mToken);
        return headers;
    }
}
