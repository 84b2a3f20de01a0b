/*
 * Wraps a built Retrofit so that callers create service interfaces through it. CMBuilder forwards
 * each setting to the Retrofit.Builder it was given and checks base URLs before forwarding them.
 * build then wraps the result in a new CMRetrofit.
 */
package com.cm.android.cmcore.cmnet;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public  class CMRetrofit {
    public Retrofit instance;
    /**
     * Uses the runtime class name, so a subclass gets its own tag.
     */
    public String TAG = getClass().getSimpleName();

    public CMRetrofit(Retrofit instance) {
        this.instance = instance;
    }

    /**
     * The Retrofit this wraps (a new Retrofit.Builder without a base URL would throw
     * IllegalStateException on build).
     */
    public Retrofit getRetrofit() {
        return instance;
    }

    /**
     * Retrofit.create returns a proxy that implements the given service interface.
     */
    public <T> T create(Class<T> clazz) {
        return instance.create(clazz);
    }

    public static final class CMBuilder {
        private Retrofit.Builder builder;

        /**
         * The given builder is mutated in place, not copied.
         */
        public CMBuilder(Retrofit.Builder retrofit) {
            builder = retrofit;
        }

        /**
         * Shares the call factory setting with callFactory, so whichever is called later wins.
         */
        public CMBuilder client(OkHttpClient client) {
            builder.callFactory(client);
            return this;
        }

        public CMBuilder callFactory(Call.Factory factory) {
            builder.callFactory(factory);
            return this;
        }

        public CMBuilder baseUrl(String baseUrl) {
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            // HttpUrl.parse returns null for text it cannot parse, such as text with no scheme, so
            // this fails early and names the input.
            if (httpUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + baseUrl);
            }

            builder.baseUrl(baseUrl);
            return this;
        }

        public CMBuilder baseUrl(HttpUrl baseUrl) {
            List<String> pathSegments = baseUrl.pathSegments();
            // A path ending in / has an empty last segment: /a/ gives a and an empty segment,
            // while /a gives only a.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            builder.baseUrl(baseUrl);
            return this;
        }

        public CMBuilder addConverterFactory(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public CMBuilder addCallAdapterFactory(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public CMBuilder callbackExecutor(Executor executor) {
            builder.callbackExecutor(executor);
            return this;
        }

        public CMBuilder validateEagerly(boolean validateEagerly) {
            builder.validateEagerly(validateEagerly);
            return this;
        }

        public CMRetrofit build() {
            // Throws IllegalStateException if no base URL was set.
            Retrofit build = builder.build();
            return new CMRetrofit(build);
        }
    }

}
