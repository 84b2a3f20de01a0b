/*
 * Wraps BaseApiService, a Retrofit service created for one base URL, and runs downloads on a
 * process-wide cached pool. download executes the call synchronously on a pool thread and gives
 * the raw response to getResponse. onHandleResponse then consumes the body on that thread, and
 * onNext or onError is posted through the callback's own handler with the callback's tag. The
 * nested Builder collects OkHttp and Retrofit settings, and build turns them into a fresh client.
 * That client stamps the fixed headers on every request and can add a persistent cookie jar or a
 * disk cache.
 */
package com.cm.android.cmcore.net;

import android.content.Context;

import com.cm.android.cmcore.cmnet.BaseApiService;
import com.cm.android.cmcore.net.callback.ResponseCallback;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit client for one base URL. Requests run on a background pool; callbacks handle the body
 * there and post their results through their own handler.
 */
public class CmNet {
    /**
     * Static, so every CmNet instance shares one pool; the pool starts a new thread for each
     * concurrent download when none is idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final BaseApiService apiService;

    private CmNet(Retrofit retrofit) {
        // Retrofit generates the interface's implementation from its annotations, bound to this
        // instance's base URL and client.
        apiService = retrofit.create(BaseApiService.class);
    }

    /**
     * GET url (relative to the base URL or absolute) streamed into callback.onHandleResponse. A
     * non-2xx answer or a failure reaches callback.onError; a non-null result reaches onNext.
     */
    public <T> void download(final String url, final ResponseCallback<T> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A synchronous execute works here because the code already runs on a pool
                    // thread; it returns once the response headers arrive, and the body is
                    // streamed afterwards.
                    Response<ResponseBody> response = apiService.downloadFile(url).execute();
                    // Called before the status check, so the callback also sees the raw response
                    // for failures; a runtime exception thrown here reaches onError with code -1.
                    callback.getResponse(response.raw());
                    if (!response.isSuccessful()) {
                        if (response.errorBody() != null) {
                            // Closing the unread error body releases the connection.
                            response.errorBody().close();
                        }
                        // The HTTP status becomes the error code: a 404 reaches onError with code
                        // 404 and the status message, and with no cause.
                        postError(callback, new CmThrowable(null, response.code(), response.message()));
                        return;
                    }
                    // try-with-resources closes the body once onHandleResponse returns or throws,
                    // so the handler must finish reading inside that call.
                    try (ResponseBody body = response.body()) {
                        final T result = callback.onHandleResponse(body);
                        // A null result skips onNext and posts no onError either, so the callback
                        // hears nothing more from this method.
                        if (result != null) {
                            callback.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onNext(callback.tag, result);
                                }
                            });
                        }
                    }
                } catch (CmThrowable e) {
                    // A CmThrowable thrown from onHandleResponse keeps its own code, such as -100
                    // for a local file error, instead of being wrapped again.
                    postError(callback, e);
                } catch (Exception e) {
                    // Any other exception, such as an IOException from the network, is wrapped
                    // with code -1 and kept as the cause.
                    postError(callback, new CmThrowable(e, -1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /**
     * Delivers on the callback's handler, which uses the main looper by default, so onError does
     * not run on the pool thread.
     */
    private static <T> void postError(final ResponseCallback<T> callback, final CmThrowable e) {
        callback.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(callback.tag, e);
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        private final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        private final Map<String, String> headers = new HashMap<>();
        private String baseUrl;
        private boolean cookie;
        private boolean cache;
        private boolean skipSSL;

        public Builder(Context context) {
            // Keeps the application context so that a Builder created from an Activity does not
            // hold that Activity; the cookie storage and the cache directory use it.
            this.context = context.getApplicationContext();
        }

        public Builder addInterceptor(Interceptor interceptor) {
            okHttpBuilder.addInterceptor(interceptor);
            return this;
        }

        /**
         * Milliseconds.
         */
        public Builder connectTimeout(long timeout) {
            okHttpBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
            return this;
        }

        /**
         * Also in milliseconds.
         */
        public Builder readTimeout(long timeout) {
            okHttpBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
            return this;
        }

        /**
         * true turns off certificate checks (test servers only).
         */
        public Builder skipSSLSocketFactory(boolean skip) {
            // Only recorded here; it takes effect in build.
            skipSSL = skip;
            return this;
        }

        public Builder converterFactory(Converter.Factory factory) {
            retrofitBuilder.addConverterFactory(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            retrofitBuilder.addCallAdapterFactory(factory);
            return this;
        }

        public Builder addCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /**
         * Headers added to every request.
         */
        public Builder header(Map<String, String> headers) {
            // Merged into the builder's map, so a later call overwrites equal keys and keeps the
            // rest.
            this.headers.putAll(headers);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addCookie(boolean cookie) {
            this.cookie = cookie;
            return this;
        }

        /**
         * Each build gets its own client from the settings so far, so one Builder can serve
         * several base URLs.
         */
        public CmNet build() {
            // Building and then reopening the OkHttp builder gives a copy, so the interceptor,
            // cookie jar, cache and SSL settings added below stay out of okHttpBuilder, and
            // repeated builds do not stack them.
            OkHttpClient.Builder client = okHttpBuilder.build().newBuilder();
            // Snapshot of the headers, so headers added to the Builder after build do not reach
            // this client.
            final Map<String, String> fixedHeaders = new HashMap<>(headers);
            client.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> entry : fixedHeaders.entrySet()) {
                        // Entries with a null key or value are skipped.
                        if (entry.getKey() != null && entry.getValue() != null) {
                            // header replaces any value of the same name already on the request,
                            // so these fixed values override headers that the call itself set.
                            request.header(entry.getKey(), entry.getValue());
                        }
                    }
                    return chain.proceed(request.build());
                }
            });
            if (cookie) {
                // PersistentCookieJar keeps cookies in SharedPreferences, so they survive app
                // restarts.
                client.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context)));
            }
            if (cache) {
                // HTTP cache of 10 * 1024 * 1024 = 10,485,760 bytes, kept in the cmnet folder of
                // the app's cache directory.
                client.cache(new Cache(new File(context.getCacheDir(), "cmnet"), 10 * 1024 * 1024));
            }
            if (skipSSL) {
                trustAll(client);
            }
            // Each build gets a new Retrofit from the shared retrofitBuilder, so converter and
            // call-adapter factories added earlier apply to it; a null baseUrl makes Retrofit
            // throw here.
            return new CmNet(retrofitBuilder.client(client.build()).baseUrl(baseUrl).build());
        }

        private static void trustAll(OkHttpClient.Builder client) {
            X509TrustManager trustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
                client.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
                client.hostnameVerifier((hostname, session) -> true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
