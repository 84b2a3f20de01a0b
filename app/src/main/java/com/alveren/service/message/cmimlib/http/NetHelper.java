/*
 * Builds Retrofit clients on OkHttp for the messaging services and supplies the interceptors they
 * share. Each public factory wraps getCommonRes, getAuthorRes or a download body wrapper in an
 * interceptor and passes it to getClient. getClient derives a builder from the shared base client
 * in OkHttpHelper, adds redirect handling, timeouts and optional monitoring, then pairs the built
 * client with a Retrofit instance. The interceptors and helpers read static state at request time:
 * the user info from setUserInfo, the lazily created cookie jar and cdnServer. So setUserInfo
 * should run before requests that need the current server token.
 */
package com.alveren.service.message.cmimlib.http;

import android.text.TextUtils;

import com.cm.android.infors.apm.network.InforsInterceptor;
import com.alveren.net.interceptor.RedirectInterceptor;
import com.alveren.service.message.cmimlib.DebugMgr;
import com.alveren.service.message.cmimlib.bean.server.BaseReq;
import com.alveren.service.message.cmimlib.http.file.FileDownload;
import com.alveren.service.message.cmimlib.http.file.FileResponseBody;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.EventListener;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求帮助类
 */
@NBSInstrumented
public class NetHelper {

  private static final String TAG = "NetHelper";

  /**
   * Any negative type fails the range check in getCommonRes, so requests with this type get no
   * CallerModule headers.
   */
  public static final short TYPE_NONE = -1;

  /**
   * Used as an index into MODULE_NAME and MODULE_VERSION, giving IOCP_MSG_WEBCLIENT version 1.1.0.
   */
  public static final short TYPE_SERVER = 1;

  /**
   * Used as an index into MODULE_NAME and MODULE_VERSION, giving IOCP_COCO version 1.1.0.
   */
  public static final short TYPE_NUC = 2;

  /**
   * Read at the same index as MODULE_VERSION while only this array's length is checked, so both
   * arrays must keep the same length and order.
   */
  private static final String[] MODULE_NAME = new String[] {
      "UserCenterH5",
      "IOCP_MSG_WEBCLIENT",
      "IOCP_COCO"
  };

  private static final String[] MODULE_VERSION = new String[] {
      "1.0.0",
      "1.1.0",
      "1.1.0"
  };

  /**
   * Starts as an empty instance rather than null, so the token code in getCommonRes and getBaseReq
   * runs even before setUserInfo; setting null makes both skip the token.
   */
  private static MyselfUserInfo userInfo = new MyselfUserInfo();

  private static boolean isNetError = false;

  private static boolean useDefaultDns = false;

  /**
   * Created on first use by getCookieMgr and kept for the whole process; setCookie and
   * insertCookie write into it.
   */
  private static JavaNetCookieJar cookieJar = null;

  /**
   * The server (its base URL) that stands in for the CDN hosts given to replaceUrlHost, set by the
   * server setting; null keeps those hosts.
   */
  public static String cdnServer = null;

  public static void setUserInfo(MyselfUserInfo userInfo){
    NetHelper.userInfo = userInfo;
  }

  /**
   * Client whose requests get JSON and module headers for type plus the server-token cookie via
   * getCommonRes, with a default Gson converter.
   */
  public static NetClient getAuthorNetClient(String baseUrl, final short type) {
    Interceptor commonInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        return getCommonRes(chain, type);
      }
    };
    return getClient(baseUrl, false, true, HttpLoggingInterceptor.Level.BODY, new Interceptor[] {commonInterceptor}, true, GsonConverterFactory.create());
  }

  /**
   * Same as the two-argument getAuthorNetClient, but parses with a lenient Gson and adds a second
   * RedirectInterceptor after the common one, on top of the one getClient always puts first.
   */
  public static NetClient getAuthorNetClientByAuth(String baseUrl, final short type) {
    Interceptor commonInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        return getCommonRes(chain, type);
      }
    };
    Gson gson = new GsonBuilder().setLenient().create();
    return getClient(baseUrl, false, true, HttpLoggingInterceptor.Level.BODY, new Interceptor[] {
            commonInterceptor, new RedirectInterceptor()}, true, GsonConverterFactory.create
            (gson));
  }

  /**
   * Lenient-Gson variant that adds only the common interceptor.
   */
  public static NetClient getAuthorNetClientByAuthWithAutoCookie(String baseUrl, final short type, String originUrl) {
    Interceptor commonInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        return getCommonRes(chain, type);
      }
    };
    Gson gson = new GsonBuilder().setLenient().create();
    return getClient(baseUrl, false, true, HttpLoggingInterceptor.Level.BODY, new Interceptor[] {commonInterceptor}, true, GsonConverterFactory.create
            (gson));
  }

  /**
   * Lets the caller choose needCert; otherwise it matches the two-argument overload.
   */
  public static NetClient getAuthorNetClient(String baseUrl, final short type, boolean needCert) {
    Interceptor commonInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        return getCommonRes(chain, type);
      }
    };
    return getClient(baseUrl, false, needCert, HttpLoggingInterceptor.Level.BODY, new Interceptor[] {commonInterceptor}, true, GsonConverterFactory.create());
  }

  /**
   * Same headers as the other type-based factories, but hands back the Retrofit instance and takes
   * the level from the caller.
   */
  public static Retrofit getAuthorNetClient(String baseUrl, HttpLoggingInterceptor.Level level, final short type){
    Interceptor[] interceptors = new Interceptor[]{
        new Interceptor() {
          @Override
          public Response intercept(Chain chain) throws IOException {
            return getCommonRes(chain, type);
          }
        }
    };
    NetClient netClient = getClient(baseUrl, false, true, level, interceptors, true, GsonConverterFactory.create());
    return netClient.getRetrofit();
  }

  /**
   * Token-based client: getAuthorRes sets the Authorization header, then SendLogInterceptor, added
   * after it, logs each exchange.
   */
  public static Retrofit getAuthorNetClient(String baseUrl, final String token) {
    Interceptor commonInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        return getAuthorRes(chain, token);
      }
    };
    NetClient netClient = getClient(baseUrl, false, true, HttpLoggingInterceptor.Level.NONE,
        new Interceptor[] {commonInterceptor, new SendLogInterceptor()}, true, GsonConverterFactory.create());
    return netClient.getRetrofit();
  }

  /**
   * Hands every response body to FileResponseBody together with callback; the User-Agent is added
   * to the response headers, not to the outgoing request.
   */
  public static Retrofit getDownloadClient(String baseUrl, boolean innerEnv, boolean isAddInfoInterceptor, final FileDownload.FileDownloadCallback<ResponseBody> callback) {
    Interceptor downloadInterceptor = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());

        return response.newBuilder()
            .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
            .body(new FileResponseBody<>(response.body(), callback))
            .build();
      }
    };
    Interceptor[] interceptors = new Interceptor[]{
        downloadInterceptor
    };
    NetClient netClient = getClient(baseUrl, innerEnv, false, HttpLoggingInterceptor.Level.HEADERS, interceptors, isAddInfoInterceptor, GsonConverterFactory.create());
    return netClient.getRetrofit();
  }


  /**
   * Fixes eventListener to null and reorders the converter and flag arguments for the full
   * overload.
   */
  public static NetClient getClient(String baseUrl, boolean innerEnv, boolean needCert, HttpLoggingInterceptor.Level type,
      Interceptor[] interceptor, boolean isAddInfoInterceptor, Converter.Factory converter) {
    return getClient(baseUrl,innerEnv,needCert,type,interceptor,converter,isAddInfoInterceptor,null);
  }

  public static NetClient getClient(String baseUrl, boolean innerEnv, boolean needCert, HttpLoggingInterceptor.Level type,
      Interceptor[] interceptor, Converter.Factory converter, boolean isAddInfoInterceptor,EventListener eventListener) {
    // A builder from newBuilder shares the base client's connection pool and dispatcher, so every
    // client made here reuses them.
    OkHttpClient.Builder client = OkHttpHelper.getBuilder();
    client.retryOnConnectionFailure(true);
    // OkHttp's own redirect following is switched off and RedirectInterceptor is added before the
    // caller's interceptors, so it is the outermost application interceptor.
    client.addInterceptor(new RedirectInterceptor()).followRedirects(false).followSslRedirects(false);

    addInterceptor(interceptor, client);

    // Connect, read and write each time out after 20 seconds.
    client.connectTimeout(20, TimeUnit.SECONDS);
    client.readTimeout(20, TimeUnit.SECONDS);
    client.writeTimeout(20, TimeUnit.SECONDS);
    // The monitoring network interceptor is added only when requested and debug switch 6 is off;
    // as a network interceptor it sees requests as they go on the wire.
    if(isAddInfoInterceptor && !DebugMgr.isDebug(6)) {
        client.addNetworkInterceptor(InforsInterceptor.getInstance());
    }

    // Release builds outside debug mode ignore any system proxy and connect directly.
    if(DebugMgr.isProd() && !DebugMgr.isDebugMode()){
        client.proxy(Proxy.NO_PROXY);
    }

    OkHttpClient okHttpClient;
        if (!(client instanceof OkHttpClient.Builder)){
             okHttpClient = client.build();
        }else{
             // Builds the client through the instrumentation hook's builderInit instead of
             // client.build().
             okHttpClient = NBSOkHttp3Instrumentation.builderInit((OkHttpClient.Builder) client);
        }
    Retrofit.Builder retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient);
    // Retrofit uses the first factory that accepts a type, so String and primitive bodies go to
    // the scalars converter and all other types go to the given converter.
    retrofit.addConverterFactory(ScalarsConverterFactory.create());
    if(converter != null){
      retrofit.addConverterFactory(converter);
    }
    NetClient netClient = new NetClient(retrofit.build(), okHttpClient);
    return netClient;
  }

  /**
   * A null or empty array adds nothing; otherwise interceptors are added in array order, the first
   * one running outermost.
   */
  static void addInterceptor(Interceptor[] interceptor, OkHttpClient.Builder httpClient) {
    if (interceptor != null && interceptor.length > 0) {
      for (Interceptor i : interceptor) {
        httpClient.addInterceptor(i);
      }
    }
  }

  /**
   * Seeds the shared cookie jar with the server token as cookie _a for two fixed hosts; it reads
   * userInfo at call time, so it must run after setUserInfo to carry the current token.
   */
  public static void insertCookie(){
    setCookie("https://alpha.example", "_a=" + userInfo.getServerToken() + "; Domain=alpha.example; Path=/; HTTPOnly");
    setCookie("https://beta.example", "_a=" + userInfo.getServerToken() + "; Domain=beta.example; Path=/; HTTPOnly");
  }

  /**
   * setCookie is a Set-Cookie header value parsed against url, so its Domain must fit url's host;
   * an unparseable url is only logged.
   */
  public static void setCookie(String url, String setCookie){
    HttpUrl httpUrl = HttpUrl.parse(url);
    if(httpUrl != null){
      Cookie cookie = Cookie.parse(httpUrl, setCookie);
      JavaNetCookieJar cookieMgr = getCookieMgr();
      cookieMgr.saveFromResponse(httpUrl, Arrays.asList(cookie));
    } else {
      LogUtil.e("url is not right:", url);
    }
  }

  /**
   * A CookieManager with ACCEPT_ALL keeps cookies for any domain; JavaNetCookieJar adapts it to
   * OkHttp's cookie interface.
   */
  public static JavaNetCookieJar getCookieMgr(){
    if(cookieJar == null){
      CookieManager cookieManager = new CookieManager();
      cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
      cookieJar = new JavaNetCookieJar(cookieManager);
    }
    return cookieJar;
  }

  /**
   * headers() replaces every header already on the request with the set built here; with a null
   * token that set is empty, so the request leaves with none.
   */
  public static Response getAuthorRes(Interceptor.Chain chain, String token) throws IOException {
    Headers.Builder builder = new Headers.Builder();
    if (null != token) {
      builder.add("Authorization", token);

      // Asking for identity encoding keeps the body uncompressed.
      builder.add("Accept-Encoding", "identity");
      builder.add("User-Agent", UserAgentUtil.getInstance().getUA());
    }
    Request request;
    try {
      request = chain.request().newBuilder().headers(builder.build()).build();
    } catch (Exception ex) {
      throw new IOException(ex.getMessage());
    }
    return chain.proceed(request);
  }

  /**
   * addHeader appends, so a Content-Type or User-Agent already on the request stays and a second
   * value is added next to it.
   */
  public static Response getCommonRes(Interceptor.Chain chain, short type) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    builder.addHeader("Content-Type", "application/json; encoding=utf-8");
    // Example: type 1 adds CallerModule IOCP_MSG_WEBCLIENT with version 1.1.0, while -1 or 3 adds
    // neither header.
    if(type >= 0 && type < MODULE_NAME.length) {
      builder.addHeader("CallerModule", MODULE_NAME[type]);
      builder.addHeader("CallerModuleVersion", MODULE_VERSION[type]);
    }
    if(userInfo != null){
      String cookies = request.headers().get("Cookie");
      // The token cookie is added only when no Cookie header already holds _a=, which keeps a
      // token set elsewhere from being sent twice.
      if(cookies == null || !cookies.contains("_a=")) {
        builder.addHeader("Cookie", "_a=" + userInfo.getServerToken());
      }
    }
    builder.addHeader("User-Agent", UserAgentUtil.getInstance().getUA());
    Request newRequest;
    try {
      newRequest = builder.build();
    } catch (Exception ex) {
      throw new IOException(ex.getMessage());
    }

    return chain.proceed(newRequest);
  }

  /**
   * Creates the request through its no-argument constructor and fills in token and user id; if the
   * class can't be instantiated it logs and returns null, so callers must check.
   */
  public static <T extends BaseReq> T getBaseReq(Class<T> cls){
    T t = null;
    try {
      t = cls.newInstance();
      if(userInfo != null){
        t.setToken(userInfo.getServerToken());
        t.setUserId(userInfo.getUid());
      }
    } catch (InstantiationException | IllegalAccessException e) {
      LogUtil.e("", e);
    }
    return t;
  }

  /**
   * Reads the whole response body into a string to log it, then rebuilds the response with a new
   * body from that string, because the original body can be read only once.
   */
  public static class SendLogInterceptor implements Interceptor{

    @Override
    public Response intercept(Chain chain) throws IOException {
      Request request = chain.request();
      long startTime = System.currentTimeMillis();
      Response response = chain.proceed(chain.request());
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      // The content type is taken before string() consumes the body, so the rebuilt body keeps the
      // same media type.
      MediaType mediaType = response.body().contentType();
      String content = response.body().string();
      LogUtil.d("\n");
      LogUtil.d("----------Start----------------");
      LogUtil.d("| ", request.toString());
      // Only form-encoded POST bodies are logged; other bodies and methods log just the request
      // line.
      if("POST".equals(request.method())){
        StringBuilder sb = new StringBuilder();
        if (request.body() instanceof FormBody) {
          FormBody body = (FormBody) request.body();
          for (int i = 0; i < body.size(); i++) {
            sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
          }
          // Drops the trailing comma: "a=1,b=2," becomes "a=1,b=2".
          if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
          }
          LogUtil.d("| RequestParams:{", sb.toString(), "}");
        }
      }
      LogUtil.d("| Response:", content);
      LogUtil.d("----------End:", duration, "毫秒----------");
      return response.newBuilder()
              .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
              .body(ResponseBody.create(mediaType, content))
              .build();
    }
  }

  /**
   * When cdnServer is set, its authority (host plus any port) replaces newHostStr; a malformed
   * urlStr or cdnServer is logged and urlStr is returned unchanged.
   */
  public static String replaceUrlHost(String urlStr, String newHostStr){
    try {
      if (cdnServer != null) {
        newHostStr = new URL(cdnServer).getAuthority();
      }
      URL url = new URL(urlStr);
      String oldHostStr = url.getHost();
      String portStr = String.valueOf(url.getPort());
      if(TextUtils.equals(portStr, "-1")){
        return urlStr.replace(oldHostStr, newHostStr);
      }else{
        return urlStr.replace(oldHostStr+":"+portStr, newHostStr);
      }
    } catch (MalformedURLException e) {
      LogUtil.e("", e);
    }
    return urlStr;
  }
}
