/*
 * Singleton facade that turns GET, POST, PUT, PATCH, DELETE and download requests into Retrofit
 * calls, then returns or reports the response body as raw text, a Gson-parsed bean or array, or a
 * placeholder body. Every request builds a fresh Retrofit from one static OkHttp builder, so
 * interceptors, certificates, pinning and the cookie jar must be set before the requests they
 * should affect. A verb method picks a BaseApiService overload from which of headers, params and
 * body are non-null and records the call through adjustCurrentCall. It then hands the call to a
 * blocking handler that returns the result, or to an async one that reports through AsyncCallback.
 * Handlers drop finished calls from callList, which cancelAllCalls cancels and empties.
 */
package com.cm.android.cmcore.cmnet;

import android.content.Context;

import com.cm.android.cmcore.cmnet.Utils.CertificateUtil;
import com.cm.android.cmcore.cmnet.Utils.GsonUtil;
import com.cm.android.cmcore.cmnet.Utils.LogUtil;
import com.cm.android.cmcore.cmnet.callback.AsyncCallback;
import com.cm.android.cmcore.cmnet.interfaces.NetworkApi;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.InputStream;
import java.net.UnknownServiceException;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@NBSInstrumented
public class CMRetrofitClient implements NetworkApi {
    /**
     * Static, so every instance and every request shares it; initializeCMRetrofit builds a client
     * from it per request, so anything added here only applies to requests issued afterwards.
     */
    private static OkHttpClient.Builder defaultHttpClient = new OkHttpClient.Builder();
    /**
     * Calls not yet handled; copy-on-write so cancelAllCalls can iterate while callback threads
     * remove finished calls.
     */
    private CopyOnWriteArrayList<Call<ResponseBody>> callList = new CopyOnWriteArrayList<>();
    /**
     * The most recently issued call; it is not cleared when that call finishes, so it can refer to
     * a completed call.
     */
    private volatile Call<ResponseBody> currentCall;
    /**
     * Lazily created singleton; volatile so the double-checked read in getInstance sees a fully
     * constructed object.
     */
    private static volatile CMRetrofitClient sNewInstance;
    /**
     * Null until setCookiesStore runs; while null, clearCookies and clearSession do nothing.
     */
    private static ClearableCookieJar cookieJar;
    /**
     * Callback executor for downloads; a cached pool creates threads on demand and lets idle ones
     * expire.
     */
    private static final ExecutorService downloadCallbackExecutor = Executors.newCachedThreadPool();
    public void configureOkHttpClient(Interceptor interceptor) {
        // Interceptors accumulate on the shared builder in call order; calling again adds another
        // rather than replacing.
        defaultHttpClient.addInterceptor(interceptor);
    }

    public void setCertificate(InputStream... is){
        SSLSocketFactory sslSocketFactory = CertificateUtil.getSSLSocketFactory(is);
        // The factory built by CertificateUtil from the given streams applies to clients built for
        // later requests.
        defaultHttpClient.sslSocketFactory(sslSocketFactory);
    }
    public void configureCertificatePinner(CertificatePinner certificatePinner){
        // Replaces any pinner set earlier on the shared builder.
        defaultHttpClient.certificatePinner(certificatePinner);
    }
    /**
     * provide OKhttpClient builder,make sure u build it right
     */
    public void setOkHttpClient(OkHttpClient.Builder okHttpClientBuilder){
        // Swaps the whole shared builder, so interceptors, certificates or a cookie jar set on the
        // old one no longer apply; configure after calling this. cookieJar still refers to the old
        // jar.
        defaultHttpClient = okHttpClientBuilder;
    }

    /**
     * Set up permanent Cookies
     */

    public void setCookiesStore(Context context){
        // The application context is used so the persistor does not hold on to an Activity;
        // cookies are cached in memory by SetCookieCache and persisted through SharedPreferences.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context.getApplicationContext()));
        defaultHttpClient.cookieJar(cookieJar);
    }

    /**
     * clear all sessions and permanent Cookies
     */

    public void clearCookies(){
        if (null != cookieJar) {
            // Removes cookies from both the memory cache and the persisted store.
            cookieJar.clear();
        }
    }

    /**
     * clear sessions(temporary Cookies)
     */

    public void clearSession(){
        if (null != cookieJar) {
            // Drops in-memory session cookies while keeping those already persisted.
            cookieJar.clearSession();
        }
    }

    /**
     * Returns the live shared builder, not a copy, so changes made to it affect later requests.
     */
    public OkHttpClient.Builder getHttpClient(){
        return defaultHttpClient;
    }

    public static CMRetrofitClient getInstance() {
        // Double-checked locking: the outer read skips the lock once the instance exists, and the
        // inner check stops two racing threads from both creating one.
        if(sNewInstance == null){
            synchronized (CMRetrofit.class){
                if(sNewInstance == null){
                    sNewInstance = new CMRetrofitClient();
                }
            }
        }
        return sNewInstance;
    }

    public void cancelCurrentCall(){
        // Only the latest call is cancelled; earlier calls still in callList keep running.
        if(currentCall != null)
            currentCall.cancel();
    }

    public void cancelAllCalls(){
        for(Call<ResponseBody> call : callList) {
            // A null can be in the list when building a synchronous GET call threw, hence the
            // check.
            if(null != call)
                call.cancel();
        }
        // Emptied after cancelling, so later remove calls from the cancelled calls' callbacks find
        // nothing.
        callList.clear();
    }
    @Override
    public <T> void doAsyncGet(String baseUrl, String url, Map<String, String> headerMap,Map<String,String> paramsMap, AsyncCallback<T> callback,Class<T> javaBeanClass) {
        // The service is rebuilt for each request from the builder's current state.
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;
        // Picks one of four executeGet overloads by which maps are present; the headers-only
        // overload takes (headerMap, url). For example, headerMap set and paramsMap null reaches
        // the third branch.
        if (null != headerMap && null != paramsMap)
            call = baseApiService.executeGet(url, headerMap, paramsMap);
        else if (null == headerMap && null != paramsMap)
            call = baseApiService.executeGet(url, paramsMap);
        else if(null != headerMap && null == paramsMap)
            call = baseApiService.executeGet(headerMap, url);
        else
            call =  baseApiService.executeGet(url);

        // Registered before enqueueing so cancelCurrentCall and cancelAllCalls can reach it while
        // it is in flight.
        adjustCurrentCall(call);
        handleAsyncResponsetoObject(call, javaBeanClass, callback);
    }
    /**
     * Makes the call both the current one and cancellable through callList; the response handlers
     * remove it again.
     */
    private void adjustCurrentCall(Call<ResponseBody> call){
        currentCall = call;
        callList.add(call);
    }

    @Override
    public <T> T[] doSyncGetArray(String baseUrl, String url,  Map<String, String> headerMap,Map<String,String> paramsMap, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;
        // An exception while building the call is logged and call stays null; the handler then
        // skips the request and returns null.
        try {
            if (null != headerMap && null != paramsMap)
                call = baseApiService.executeGet(url, headerMap, paramsMap);
            else if (null == headerMap && null != paramsMap)
                call = baseApiService.executeGet(url, paramsMap);
            else if(null != headerMap && null == paramsMap)
                call = baseApiService.executeGet(headerMap, url);
            else
                call =  baseApiService.executeGet(url);
        } catch (Exception e) {
            LogUtil.CatcheExceptionLogs(e);
        }
        adjustCurrentCall(call);
        return handleSyncResponsetoArray(call, javaBeanClass);
    }

    @Override
    public <T> T doSyncGetObject(String baseUrl, String url, Map<String, String> headerMap,Map<String,String> paramsMap, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;
        // Same overload choice and null-on-failure path as doSyncGetArray.
        try {
            if (null != headerMap && null != paramsMap)
                call = baseApiService.executeGet(url, headerMap, paramsMap);
            else if (null == headerMap && null != paramsMap)
                call = baseApiService.executeGet(url, paramsMap);
            else if(null != headerMap && null == paramsMap)
                call = baseApiService.executeGet(headerMap, url);
            else
                call =  baseApiService.executeGet(url);
        } catch (Exception e) {
            LogUtil.CatcheExceptionLogs(e);
        }
        adjustCurrentCall(call);
        return handleSyncResponseToObject(call, javaBeanClass);
    }

    @Override
    public <T> void doAsyncPost(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;
        // An else-if chain, so paramsMap wins: with both params and a body, fields are sent and
        // requestBody is ignored. With neither, a bare POST goes out, with headers when given;
        // e.g. headerMap set and the others null reaches executePost(url, headerMap).
        if(null != headerMap && null != paramsMap) {
            call = baseApiService.executePostByFields(url, headerMap, paramsMap);
        }
        else if(null == headerMap && null != paramsMap)
            call = baseApiService.executePostByFields(url, paramsMap);
        else if(null != headerMap && null != requestBody)
            call = baseApiService.executePostByBody(url, headerMap, requestBody);
        else if(null == headerMap && null != requestBody)
            call = baseApiService.executePostByBody(url, requestBody);
        else if(null != headerMap && null != paramsMap && null != requestBody)
            call = baseApiService.executePost(url, headerMap);
        else if(null != headerMap && null == paramsMap)
            call = baseApiService.executePost(url, headerMap);
        else if(null != headerMap && null == requestBody)
            call =baseApiService.executePost(url, headerMap);
        else
            call = baseApiService.executePost(url);

        adjustCurrentCall(call);
        handleAsyncResponsetoObject(call, javaBeanClass, callback);
    }

    @Override
    public <T> T doSyncPost(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);

        Call<ResponseBody> call = null;
        // Same precedence as doAsyncPost: form fields before a body, then a bare POST with or
        // without headers.
        if(null != headerMap && null != paramsMap)
            call = baseApiService.executePostByFields(url, headerMap, paramsMap);
        else if(null == headerMap && null != paramsMap)
            call = baseApiService.executePostByFields(url, paramsMap);
        else if(null != headerMap && null != requestBody)
            call = baseApiService.executePostByBody(url, headerMap, requestBody);
        else if(null == headerMap && null != requestBody)
            call = baseApiService.executePostByBody(url, requestBody);
        else  if(null != headerMap && null == paramsMap && null == requestBody)
            call = baseApiService.executePost(url, headerMap);
        else if(null != headerMap && null == paramsMap)
            call = baseApiService.executePost(url, headerMap);
        else if(null != headerMap && null == requestBody)
            call =baseApiService.executePost(url, headerMap);
        else
            call = baseApiService.executePost(url);

        adjustCurrentCall(call);
        return handleSyncResponseToObject(call, javaBeanClass);
    }

    @Override
    public <T> void doAsyncPatch(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;

        // These are independent ifs, so the last match wins. With both paramsMap and requestBody,
        // the body variant replaces the fields call. With neither, the PATCH goes out with an
        // empty body.
        if(null == paramsMap && null == requestBody)
            requestBody = Util.EMPTY_REQUEST;
        if(null != headerMap && null != paramsMap)
            call = baseApiService.executePatchByFields(url, headerMap, paramsMap);
        if(null == headerMap && null != paramsMap)
            call = baseApiService.executePatchByFields(url, paramsMap);
        if(null != headerMap && null != requestBody)
            call = baseApiService.executePatchByBody(url, headerMap, requestBody);
        if(null == headerMap && null != requestBody)
            call = baseApiService.executePatchByBody(url, requestBody);

        // call is never null here: when paramsMap is null the empty-body default guarantees
        // requestBody is set, so one of the last two branches matches.
        adjustCurrentCall(call);
        handleAsyncResponsetoObject(call, javaBeanClass, callback);
    }

    @Override
    public <T> T doSyncPatch(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;

        // Same last-match rule as the async PATCH, and the same empty body with neither
        // paramsMap nor requestBody.
        if(null == paramsMap && null == requestBody)
            requestBody = Util.EMPTY_REQUEST;
        if(null != headerMap && null != paramsMap)
            call = baseApiService.executePatchByFields(url, headerMap, paramsMap);
        if(null == headerMap && null != paramsMap)
            call = baseApiService.executePatchByFields(url, paramsMap);
        if(null != headerMap && null != requestBody)
            call = baseApiService.executePatchByBody(url, headerMap, requestBody);
        if(null == headerMap && null != requestBody)
            call = baseApiService.executePatchByBody(url, requestBody);
        // As in doAsyncPatch, one of the branches always assigns call.
        adjustCurrentCall(call);
        return handleSyncResponseToObject(call, javaBeanClass);
    }

    @Override
    public <T> void doAsyncPut(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;

        // Same empty-body default and last-match rule as the async PATCH, so with both params and
        // a body the body variant is sent.
        if(null == paramsMap && null == requestBody)
            requestBody = Util.EMPTY_REQUEST;
        if(null != headerMap && null != paramsMap)
            call = baseApiService.executePutByFields(url, headerMap, paramsMap);
        if(null == headerMap && null != paramsMap)
            call = baseApiService.executePutByFields(url, paramsMap);
        if(null != headerMap && null != requestBody)
            call = baseApiService.executePutByBody(url, headerMap, requestBody);
        if(null == headerMap && null != requestBody)
            call = baseApiService.executePutByBody(url, requestBody);
        adjustCurrentCall(call);
        handleAsyncResponsetoObject(call, javaBeanClass, callback);
    }

    @Override
    public <T> T doSyncPut(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;

        // Unlike the async PUT, this is an else-if chain: fields win over a body. With no params
        // and no body, the PUT goes out empty, with its headers when given.
        if(null != headerMap && null != paramsMap)
            call = baseApiService.executePutByFields(url, headerMap, paramsMap);
        else if(null == headerMap && null != paramsMap)
            call = baseApiService.executePutByFields(url, paramsMap);
        else if(null != headerMap && null != requestBody)
            call = baseApiService.executePutByBody(url, headerMap, requestBody);
        else if(null == headerMap && null != requestBody)
            call = baseApiService.executePutByBody(url, requestBody);
        else if(null != headerMap)
            call = baseApiService.executePutByBody(url, headerMap, Util.EMPTY_REQUEST);
        else
            call = baseApiService.executePutByBody(url);

        adjustCurrentCall(call);
        return handleSyncResponseToObject(call, javaBeanClass);
    }

    @Override
    public <T> void doAsyncDelete(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, AsyncCallback<T> callback, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;
        // Independent ifs again: a body overrides params when both are given. With no params and
        // no body, the DELETE goes out with an empty body.
        if(null == paramsMap && null == requestBody)
            requestBody = Util.EMPTY_REQUEST;
        // executeDelete is overloaded on whether its last argument is a Map of params or a
        // RequestBody, with and without headers.
        if(null != headerMap && null != paramsMap)
            call = baseApiService.executeDelete(url, headerMap, paramsMap);
        if(null == headerMap && null != paramsMap)
            call = baseApiService.executeDelete(url, paramsMap);
        if(null != headerMap && null != requestBody)
            call = baseApiService.executeDelete(url, headerMap, requestBody);
        if(null == headerMap && null != requestBody)
            call = baseApiService.executeDelete(url, requestBody);
        adjustCurrentCall(call);
        handleAsyncResponsetoObject(call, javaBeanClass, callback);
    }

    @Override
    public <T> T doSyncDelete(String baseUrl, String url, Map<String, String> headerMap, Map<String, String> paramsMap, RequestBody requestBody, Class<T> javaBeanClass) {
        BaseApiService baseApiService = initializeCMRetrofit(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;
        // Same empty-body default and body-over-params rule as doAsyncDelete.
        if(null == paramsMap && null == requestBody)
            requestBody = Util.EMPTY_REQUEST;
        if(null != headerMap && null != paramsMap)
            call = baseApiService.executeDelete(url, headerMap, paramsMap);
        if(null == headerMap && null != paramsMap)
            call = baseApiService.executeDelete(url, paramsMap);
        if(null != headerMap && null != requestBody)
            call = baseApiService.executeDelete(url, headerMap, requestBody);
        if(null == headerMap && null != requestBody)
            call = baseApiService.executeDelete(url, requestBody);
        adjustCurrentCall(call);
        return handleSyncResponseToObject(call, javaBeanClass);
    }
    /**
     * Results are delivered on a shared callback executor rather than Retrofit's
     * default. The handler still reads the whole body into memory unless javaBeanClass is
     * ResponseBody.
     */
    public <T> void downloadLargeFileAsync(String baseUrl, String url,  Map<String, String> headerMap,Map<String,String> paramsMap, AsyncCallback<T> callback, Class<T> javaBeanClass){
        // This Retrofit delivers callbacks on downloadCallbackExecutor; the downloadFile overloads
        // are chosen the same way as executeGet's.
        BaseApiService baseApiService = initializeCMRetrofitForDownloading(baseUrl).create(BaseApiService.class);
        Call<ResponseBody> call = null;
        if (null != headerMap && null != paramsMap)
            call = baseApiService.downloadFile(url, headerMap, paramsMap);
        else if (null == headerMap && null != paramsMap)
            call = baseApiService.downloadFile(url, paramsMap);
        else if(null != headerMap && null == paramsMap)
            call = baseApiService.downloadFile(headerMap,url);
        else
            call = baseApiService.downloadFile(url);

        adjustCurrentCall(call);
        handleAsyncResponsetoObject(call, javaBeanClass, callback);
    }
    private CMRetrofit initializeCMRetrofit(String baseUrl){
        // Builds a new Retrofit and OkHttp client from the shared builder; the builder goes
        // through NBSOkHttp3Instrumentation.builderInit, which yields the client. Retrofit's
        // baseUrl rejects a URL whose path lacks a trailing slash. Calls are typed
        // Call<ResponseBody>, so the handlers below parse bodies with GsonUtil themselves.
        return new CMRetrofit.CMBuilder(new Retrofit.Builder().client(
                defaultHttpClient instanceof OkHttpClient.Builder
                ? NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) defaultHttpClient) :
                defaultHttpClient.build()))
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl).build();
    }

    private CMRetrofit initializeCMRetrofitForDownloading(String baseUrl){
        // All downloads share one callback executor whose idle threads are released.
        ExecutorService executorService = downloadCallbackExecutor;
        // Same as initializeCMRetrofit except for the callback executor.
        return new CMRetrofit.CMBuilder(new Retrofit.Builder().client(
                defaultHttpClient instanceof OkHttpClient.Builder
                        ? NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) defaultHttpClient) :
                        defaultHttpClient.build()))
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl).callbackExecutor(executorService).build();
    }

    /**
     * Enqueues the call and reports through callback: a non-2xx status gives onFailure with the
     * HTTP code, a transport failure gives -1, and any exception while reading, parsing or inside
     * callback.onResponse gives -2. A null call is ignored.
     */
    private <T> void handleAsyncResponsetoObject(Call<ResponseBody> call, final Class<T> javaBeanClass, final AsyncCallback<T> callback){
        if(null != call) {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // Removed first, so the call leaves the list even when the processing below
                    // fails.
                    callList.remove(call);
                    try {
                        // Hundreds digit of the status: 204 / 100 = 2, and 2 % 10 = 2, so it
                        // passes; 404 gives 4 and fails with code 404.
                        if (2 != response.code() / 100 % 10) {
                            callback.onFailure(call, new UnknownServiceException(), response.code());
                            return;
                        }
                        // For ResponseBody the callback gets a placeholder with no content type,
                        // zero length and a null source; the real body is left unread on the
                        // response passed as the third argument.
                        if (javaBeanClass.equals(ResponseBody.class)) {
                            ResponseBody body = new ResponseBody() {
                                @Override
                                public MediaType contentType() {
                                    return null;
                                }

                                @Override
                                public long contentLength() {
                                    return 0;
                                }

                                @Override
                                public BufferedSource source() {
                                    return null;
                                }
                            };
                            callback.onResponse(body, null, response);
                            return;
                        } else {
                            // Reads the whole body into memory and decodes it with the platform
                            // default charset, regardless of any charset the response declares.
                            String bodyContent = new String(response.body().bytes());
                            if (javaBeanClass.equals(String.class)) {
                                callback.onResponse(bodyContent, null, response);
                                return;
                            } else {
                                // Any exception GsonUtil throws while parsing falls to the catch
                                // and reports -2.
                                Object body = GsonUtil.parseObject(javaBeanClass, bodyContent);
                                callback.onResponse(body, null, response);
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.CatcheExceptionLogs(e);
                        callback.onFailure(call, e, -2);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport errors and cancellations arrive here with code -1.
                    callback.onFailure(call, t, -1);
                    callList.remove(call);
                }
            });
        }
    }

    /**
     * Array variant of the async handler: the parsed beans go in the callback's second argument
     * with the first left null, and the call is removed only after the callback returns.
     */
    private <T> void handleAsyncResponseToArray(Call<ResponseBody> call, final Class<T> javaBeanClass, final AsyncCallback<T> callback){
        if(null != call) {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    try {
                        if (2 != response.code() / 100 % 10) {
                            callback.onFailure(call, new UnknownServiceException(), response.code());
                            return;
                        }

                        Object beans[] = GsonUtil.parseArray(javaBeanClass, new String(response.body().bytes()));
                        callback.onResponse(null, (T[]) beans, response);

                    } catch (Exception e) {
                        LogUtil.CatcheExceptionLogs(e);
                        callback.onFailure(call, e, -2);
                    }
                    callList.remove(call);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    callback.onFailure(call, t, -1);
                    callList.remove(call);
                }
            });
        }
    }

    /**
     * Blocks the calling thread on execute, so it must not run on Android's main thread. There is
     * no status check: for a non-2xx response Retrofit's body() is null, the read throws, and the
     * result is null, as with any other error.
     */
    private <T> T[] handleSyncResponsetoArray(Call<ResponseBody> call, Class<T> javaBeanClass){
        Object[] obs = null;
        if(null != call) {
            try {
                retrofit2.Response<ResponseBody> responce = call.execute();
                obs = GsonUtil.parseArray(javaBeanClass, new String(responce.body().bytes()));
            } catch (Exception e) {
                LogUtil.CatcheExceptionLogs(e);
            }
        }
        callList.remove(call);
        return (T[]) obs;
    }

    /**
     * Blocking counterpart of handleAsyncResponsetoObject: returns the raw text for String.class
     * and otherwise the Gson-parsed bean. Any exception, including the null body of a non-2xx
     * response, yields null.
     */
    private <T> T handleSyncResponseToObject(Call<ResponseBody> call, Class<T> javaBeanClass){
        Object object = null;
        if(null != call) {
            try {
                retrofit2.Response<ResponseBody> responce = call.execute();
                String bodystring = new String(responce.body().bytes());
                if(javaBeanClass.equals(String.class)){
                    return (T) bodystring;
                }
                object = GsonUtil.parseObject(javaBeanClass, bodystring);
            } catch (Exception e) {
                LogUtil.CatcheExceptionLogs(e);
            }
        }
        callList.remove(call);
        return (T) object;
    }
}
