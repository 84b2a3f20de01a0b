/*
 * Bridges HTTP calls and file uploads started by JavaScript in a web container to native
 * networking, and reports each outcome back through the view's JavaScript callbacks. The GET,
 * POST, PUT, DELETE and generic request methods all follow one path: reject non-http URLs, choose
 * a token cookie by host, fill the caller's header map, build an OkHttp request, enqueue it, and
 * in the callback copy Set-Cookie values into the web cookie store before calling
 * mView.responseRequestJavascript with the callback name parsed from the option JSON. Responses
 * arrive later on OkHttp dispatcher threads. The upload methods pass one file, or a freshly zipped
 * set of files, to the app's upload delegate. The OAuth flags live in WaltzStaticManager, and most
 * request completions clear them.
 */
package com.alveren.waltz.core.sdk.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.base.BaseFragmentPresenter;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.global.WaltzStaticManager;
import com.alveren.waltz.core.logger.utils.FileUtils;
import com.alveren.waltz.core.net.WaltzHttpUtils;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.core.utils.HandlerOkHttpExceptionUtil;
import com.alveren.waltz.core.utils.LaunchUtil;
import com.alveren.waltz.core.utils.ParseJsonUtils;
import com.alveren.waltz.model.bean.RequestInfo;
import com.alveren.waltz.model.data.DatabaseMgr;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Presenter for the web container view; it has no fields of its own and works through the
 * inherited mView, which the request callbacks null-check but the upload paths call directly, so
 * those paths need an attached view.
 */
public class WaltzFragmentPresenter extends BaseFragmentPresenter<WaltzActivityContract.View>
    implements WaltzActivityContract.Presenter {

  /**
   * Sends a GET with the params flattened into the query string. The method lock covers only
   * building and enqueueing; the synchronized callback methods below lock the callback object, not
   * the presenter.
   */
  public synchronized void getRequest(final String appId, String url, Map<String, String> header, String params,
                                      final String data, final String option, final long containerId) {
    // Only URLs whose text begins with "http" go on, and "https" passes because it also begins
    // with "http"; anything else is answered at once with "false", status 0 and code 4001, with no
    // network call, and a null url throws here.
    if (!url.startsWith("http") && !url.startsWith("https")) {
      // The option JSON is parsed only to get the JavaScript callback name; when it yields null,
      // no reply is sent.
      final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
      if (mView != null && result != null) {
        mView.responseRequestJavascript(result.getCallback(), "false", 0, 4001);
      }
      return;
    }
    //拿到这个url的host，设定到header里的host
    String host = HttpUrl.get(url).host();
    String urlPath = HttpUrl.get(url).redact();
    String cookie;
    // The session token goes out as cookie "_a" only when the host exactly equals the configured
    // cookie domain or one of two fixed host names; a subdomain such as "api." plus one of them
    // does not match and gets an empty Cookie value.
    if (host.equals(Waltz.getSingleton().getNucCookieDomain()) || host.equals("portal.example")
        || host.equals("notify.example")) {
      cookie = "_a=" + WaltzStaticManager.getToken();
    } else {
      cookie = "";
    }
    // The caller's map is changed in place and these puts overwrite same-named entries, but keys
    // match case-sensitively, so a caller entry named "cookie" survives next to "Cookie" and both
    // are sent.
    if (header == null) {
      header = new HashMap<>();
    }
    header.put("Cookie", cookie);
    header.put("Referer", url);
    header.put("Host", host);

    header.put("User-Agent", UserAgentUtil.getInstance().getUA());

    Map<String, String> headerMap = header;
    String fullUrl = url + "?" + getParam(ParseJsonUtils.iteraJson(params));
    // headers() replaces every header set before it, so the remove/add of User-Agent on the two
    // previous lines is discarded and the value from headerMap goes out; both hold the same
    // getUA() result.
    Request request = new Request.Builder()
        .url(fullUrl)
        .removeHeader("User-Agent")
        .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
        .headers(getHeader(headerMap))
        .build();

    // The client is chosen from the full URL and the cookie string, so both must be computed
    // before this point.
    OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(fullUrl, cookie);

    Call call = okHttpClient.newCall(request);
    // enqueue returns at once, and OkHttp later runs exactly one of onFailure or onResponse.
    call.enqueue(new Callback() {
      @Override
      public synchronized void onFailure(Call call, IOException e) {
        // A transport failure, such as a timeout or a lost connection, clears both OAuth flags and
        // reports "false" with status 0 and the code HandlerOkHttpExceptionUtil derives from the
        // exception.
        WaltzStaticManager.setNeedOauth(false);
        oauthState(false);
        final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
        if (mView != null && result != null) {
          mView.responseRequestJavascript(result.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
        }

      }

      @Override

      public synchronized void onResponse(Call call, Response response) throws IOException {

        // isSuccessful means a code from 200 to 299; other codes still reach JavaScript with their
        // body and status 1, so the page has to look at the code it receives.
        if (response.isSuccessful()) {

          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);
          // bytes() reads the whole body into memory and new String decodes it with the platform
          // default charset; a body can be read only once, so each branch reads it exactly once.
          String result = new String(response.body().bytes());
          // response.request() is the final request after any redirects, so Set-Cookie values are
          // stored under the redacted form of the URL that actually answered; with no Set-Cookie
          // headers the loop does nothing.
          List<String> cookie = response.headers().values("Set-Cookie");
          String host = response.request().url().redact();
          for (String item : cookie) {

            WaltzWebConfig.syncCookie(host, item);

          }

          if (TextUtils.isEmpty(result)) {

            result = "";

          }

          // The option is parsed again inside the callback instead of being captured earlier; a
          // null result drops the reply.
          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        } else {

          // In this method non-2xx responses also clear both OAuth flags, and the raw error body
          // is passed through unchanged.
          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);
          String result = new String(response.body().bytes());
          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        }

      }
    });

  }

  /**
   * Sends params as a JSON body to the url as given; unlike the GET path, nothing is added to the
   * query string.
   */
  public void postRequest(final String appId, final String url, Map<String, String> header, String params, String data, final String option, final long containerId) {
    // Same scheme gate as the GET path: a non-http URL gets "false", status 0 and code 4001 right
    // away.
    if (!url.startsWith("http") && !url.startsWith("https")) {
      final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
      if (mView != null && result != null) {
        mView.responseRequestJavascript(result.getCallback(), "false", 0, 4001);
      }
      return;
    }
    //拿到这个url的host，设定到header里的host
    String host = HttpUrl.get(url).host();
    String urlPath = HttpUrl.get(url).redact();

    String cookie;

    // The host test here puts the literals first, but it gives the same result as in getRequest
    // because host is never null after HttpUrl.get.
    if (host.equals(Waltz.getSingleton().getNucCookieDomain()) || "portal.example".equals(host)
        || "notify.example".equals(host)) {

      cookie = "_a=" + WaltzStaticManager.getToken();

    } else {

      cookie = "";

    }

    if (header == null) {
      header = new HashMap<>();
    }
    header.put("Cookie", cookie);
    header.put("Referer", url);
    header.put("Host", host);

    header.put("User-Agent", UserAgentUtil.getInstance().getUA());


    Map<String, String> headerMap = header;

    // params is sent as raw text with a UTF-8 JSON content type; nothing checks that it is valid
    // JSON.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

    // Here headers() comes first, so the following remove/add pair leaves exactly one User-Agent,
    // the getUA() value.
    Request request = new Request.Builder()
        .url(url)
        .headers(getHeader(headerMap))
        .removeHeader("User-Agent")
        .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
        .post(body)
        .build();

    OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, cookie);

    Call call = okHttpClient.newCall(request);
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        WaltzStaticManager.setNeedOauth(false);
        oauthState(false);
        final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
        if (mView != null && result != null) {
          mView.responseRequestJavascript(result.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
        }
      }

      @Override

      public void onResponse(Call call, Response response) throws IOException {

        if (response.isSuccessful()) {

          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);

          String result = new String(response.body().bytes());

          List<String> cookie = response.headers().values("Set-Cookie");
          // Cookies are keyed by the redacted URL of the final request, the same key the other
          // verbs use.
          String host = response.request().url().redact();
          for (String item : cookie) {

            WaltzWebConfig.syncCookie(host, item);

          }

          if (TextUtils.isEmpty(result)) {

            result = "";

          }

          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        } else {

          // Unlike the success branch, this branch leaves both OAuth flags as they were.
          String result = new String(response.body().bytes());
          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        }

      }
    });
  }

  /**
   * mContext must be an Activity or the cast throws ClassCastException; an empty or null version
   * launches with -1, otherwise version must be a decimal integer, so "3" launches version 3 and
   * "v3" throws NumberFormatException.
   */
  public void clickItem(Context mContext, final String appId, final String version, final String option) {

    if (TextUtils.isEmpty(version)) {

      LaunchUtil.launchApp((Activity) mContext, appId, -1, null, option, mView, null, null);

    } else {

      LaunchUtil.launchApp((Activity) mContext, appId, Integer.parseInt(version), null, option, mView, null, null);

    }

  }

  public void clickItemToPreActivity(String appId, String data, String option) {
  }

  /**
   * Issues a DELETE with no body, putting params in the query string just as getRequest does; both
   * response branches clear the OAuth flags.
   */
  public void deleteRequestInfo(String appId, String url, Map<String, String> header, String params, String data, final String option, final long containerId) {
    if (!url.startsWith("http") && !url.startsWith("https")) {
      final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
      if (mView != null && result != null) {
        mView.responseRequestJavascript(result.getCallback(), "false", 0, 4001);
      }
      return;
    }

    String host = HttpUrl.get(url).host();
    // From here on the header and cookie rules match getRequest, including the in-place change to
    // the caller's header map.
    String urlPath = HttpUrl.get(url).redact();

    String cookie;
    if (host.equals(Waltz.getSingleton().getNucCookieDomain()) || host.equals("portal.example")
        || host.equals("notify.example")) {

      cookie = "_a=" + WaltzStaticManager.getToken();

    } else {

      cookie = "";

    }
    if (header == null) {
      header = new HashMap<>();
    }
    header.put("Cookie", cookie);
    header.put("Referer", url);
    header.put("Host", host);

    header.put("User-Agent", UserAgentUtil.getInstance().getUA());


    Map<String, String> headerMap = header;

    String fullUrl = url + "?" + getParam(ParseJsonUtils.iteraJson(params));


    // Because headers() comes before the User-Agent swap here, the swap sets the final value;
    // delete() with no argument sends an empty body.
    Request request = new Request.Builder()
        .url(fullUrl)
        .headers(getHeader(headerMap))
        .removeHeader("User-Agent")
        .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
        .delete()
        .build();
    OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(fullUrl, cookie);

    Call call = okHttpClient.newCall(request);
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        WaltzStaticManager.setNeedOauth(false);
        oauthState(false);
        final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
        if (mView != null && result != null) {
          mView.responseRequestJavascript(result.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
        }
      }

      @Override

      public void onResponse(Call call, Response response) throws IOException {

        if (response.isSuccessful()) {

          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);
          String result = new String(response.body().bytes());

          List<String> cookie = response.headers().values("Set-Cookie");
          String host = response.request().url().host();
          String redactedUrl = response.request().url().redact();
          for (String item : cookie) {

            // The redacted URL, not the bare host computed just above, is the key handed to the
            // cookie store.
            WaltzWebConfig.syncCookie(redactedUrl, item);

          }

          if (TextUtils.isEmpty(result)) {

            result = "";

          }

          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        } else {

          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);
          String result = new String(response.body().bytes());
          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        }

      }
    });
  }

  /**
   * Copies every map entry into an OkHttp header set in iteration order; + "" turns a null key or
   * value into the text "null", and Headers.Builder.add throws IllegalArgumentException for a name
   * or value it rejects, such as an empty name or one containing a newline.
   */
  private Headers getHeader(Map<String, String> headerMap) {

    Headers.Builder builder = new Headers.Builder();

    Iterator<Map.Entry<String, String>> iterator = headerMap.entrySet().iterator();

    while (iterator.hasNext()) {

      Map.Entry<String, String> item = iterator.next();

      builder.add(item.getKey() + "", item.getValue() + "");

    }

    return builder.build();

  }

  /**
   * Builds a form-encoded query: each key and value is turned into text (null becomes "null"),
   * URL-encoded as UTF-8 and joined as k=v&, then the trailing & is cut; {"q":"a b","n":2} gives
   * "q=a+b&n=2" in the map's iteration order, and a null or empty map gives "".
   */
  private String getParam(Map<String, Object> map) {

    String param = "";

    if (map != null) {

      Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();

      while (iterator.hasNext()) {

        Map.Entry<String, Object> mapEntry = iterator.next();

        String key = null;
        // Every Java platform must support UTF-8, so these catches do not fire in practice; if one
        // did, that entry would be left out of the query.
        try {
          key = URLEncoder.encode(mapEntry.getKey() + "", "UTF-8");
          String value = null;
          try {
            value = URLEncoder.encode(mapEntry.getValue() + "", "UTF-8");
            param += key + "=" + value + "&";
          } catch (UnsupportedEncodingException e) {
          }
        } catch (UnsupportedEncodingException e) {
        }

      }

      // The guard keeps substring from running on an empty string, where length() - 1 would be -1
      // and throw.
      if (!TextUtils.isEmpty(param)) {

        param = param.substring(0, param.length() - 1);

      }

    }
    return param;
  }

  /**
   * Writes the global need-OAuth flag; the request callbacks reset it to false by calling
   * WaltzStaticManager directly rather than through this method.
   */
  public void isNeedOauth(boolean needOauth) {

    WaltzStaticManager.setNeedOauth(needOauth);

  }

  /**
   * Sets the global OAuth state flag, which is separate from the need-OAuth flag written by
   * isNeedOauth; request completions call it with false.
   */
  public void oauthState(boolean needOauth) {

    WaltzStaticManager.setOauthState(needOauth);

  }

  /**
   * Stores one request as a database row: requestType is kept as given as the method code, the
   * header map is serialized to a JSON string by fastjson, and status is always set to 1.
   */
  public void putRequestInfo(final String appId, final String url, final Map<String, String> header, String params, final int requestType, final String option, final long containerId) {

    RequestInfo requestInfo = new RequestInfo();
    requestInfo.setRequestMethod(requestType);
    requestInfo.setOption(option);
    requestInfo.setRequestBody(params);
    requestInfo.setRequestHeader(JSONObject.toJSONString(header));
    requestInfo.setUrl(url);
    requestInfo.setAppId(appId);
    requestInfo.setStatus(1);
    requestInfo.setContainerId(containerId);
    DatabaseMgr.getInstance().getRequestInfoMgr().insert(requestInfo);
  }

  /**
   * Sends a PUT with params as a JSON body under the same cookie and header rules as postRequest;
   * unlike POST, both response branches clear the OAuth flags.
   */
  public void putRequest(String appId, String url, Map<String, String> header, String params, String data, final String option, final long containerId) {
    if (!url.startsWith("http") && !url.startsWith("https")) {
      final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
      if (mView != null && result != null) {
        mView.responseRequestJavascript(result.getCallback(), "false", 0, 4001);
      }
      return;
    }

    String host = HttpUrl.get(url).host();
    String urlPath = HttpUrl.get(url).redact();

    String cookie;
    if (host.equals(Waltz.getSingleton().getNucCookieDomain()) || "portal.example".equals(host)
        || "notify.example".equals(host)) {

      cookie = "_a=" + WaltzStaticManager.getToken();

    } else {

      cookie = "";

    }

    if (header == null) {
      header = new HashMap<>();
    }
    header.put("Cookie", cookie);
    header.put("Referer", url);
    header.put("Host", host);

    header.put("User-Agent", UserAgentUtil.getInstance().getUA());

    Map<String, String> headerMap = header;

    // PUT requires a body in OkHttp, so the JSON body is built even when params is empty text.
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

    Request request = new Request.Builder()
        .url(url)
        .headers(getHeader(headerMap))
        .removeHeader("User-Agent")
        .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
        .put(body)
        .build();

    OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, cookie);

    Call call = okHttpClient.newCall(request);
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        WaltzStaticManager.setNeedOauth(false);
        oauthState(false);
        final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
        if (mView != null && result != null) {
          mView.responseRequestJavascript(result.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
        }
      }

      @Override

      public void onResponse(Call call, Response response) throws IOException {

        if (response.isSuccessful()) {

          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);
          String result = new String(response.body().bytes());

          List<String> cookie = response.headers().values("Set-Cookie");

          String host = response.request().url().host();
          String urlPath = response.request().url().redact();

          for (String item : cookie) {

            // Cookies are keyed by the redacted request URL, held in a local named urlPath.
            WaltzWebConfig.syncCookie(urlPath, item);

          }

          if (TextUtils.isEmpty(result)) {

            result = "";

          }

          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        } else {

          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);
          String result = new String(response.body().bytes());
          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        }

      }
    });
  }

  @Override
  public void updateRequestInfo(String appId, String url, Map<String, String> header, String params, final int requestType, final String option, final long containerId) {

  }

  /**
   * option must parse to an object whose data field is itself a JSON object, and a null option or
   * data throws before any reply. With a filePath key the file is uploaded and left on disk
   * afterward; without one the page gets code -1 through errorResponseJavascript, which receives
   * the whole option string rather than the callback name.
   */
  @Override
  public void uploadFileToCos(String data, String option) {
    JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
    JSONObject jsonObject = JSON.parseObject(optionData.getData());
    if (jsonObject.containsKey("filePath")) {
      String filePath = jsonObject.getString("filePath");
      uploadFile(option, optionData, filePath);
    } else {
      JsonObject json = new JsonObject();
      json.addProperty("code", -1);
      mView.errorResponseJavascript(option, json);
    }
  }

  /**
   * Zips every entry of data.filePaths into one archive and uploads it; the archive is deleted
   * once the upload ends, whether it succeeds or fails, while the source files stay.
   */
  @Override
  public void batchUploadFilesToCos(String data, String option) {
    LogUtils.d("WZLogger", "batchUploadFilesToCos");
    JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);
    JSONObject jsonObject = JSON.parseObject(optionData.getData());
    List<String> filePathList = new ArrayList<>();
    if (jsonObject.containsKey("filePaths")) {
      JSONArray jsonArray = jsonObject.getJSONArray("filePaths");
      // Each array element is turned into text, so a numeric element 5 becomes the path "5", and a
      // null element throws NullPointerException.
      for (Object o : jsonArray) {
        filePathList.add(o.toString());
      }

      File logDir = FileUtils.getLogDir(Waltz.getSingleton().getAppContext());
      // The timestamp, down to milliseconds, names both a new subfolder of the log directory and
      // the archive inside it, giving logDir/T/Android_T.zip for a timestamp T.
      String time = new SimpleDateFormat("yyyyMMdd_HH_mm_ss_SSS", Locale.getDefault()).format(new Date());
      String zipName = logDir.getAbsolutePath() + File.separator + time + File.separator + "Android_" + time + ".zip";
      // When zip returns false the page gets code -1 and no upload is attempted.
      boolean zip = FileUtils.zip(zipName, filePathList.toArray(new String[filePathList.size()]));
      if (zip) {
        uploadFile(option, optionData, zipName, true);
      } else {
        JsonObject json = new JsonObject();
        json.addProperty("code", -1);
        mView.errorResponseJavascript(option, json);
      }

    } else {
      JsonObject json = new JsonObject();
      json.addProperty("code", -1);
      mView.errorResponseJavascript(option, json);
    }
  }

  /**
   * Generic verb: method goes straight to OkHttp, which forbids a body for GET and HEAD (hence the
   * null body for those two) and requires one for POST, PUT and PATCH. The check is
   * case-sensitive, and params are only ever sent as the body, so a GET sent this way carries no
   * params at all.
   */
  @Override
  public void request(String appId, String method, String url, Map<String, String> header, String params, String data, final String option, final long containerId) {
    if (!url.startsWith("http") && !url.startsWith("https")) {
      final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
      if (mView != null && result != null) {
        mView.responseRequestJavascript(result.getCallback(), "false", 0, 4001);
      }
      return;
    }
    //拿到这个url的host，设定到header里的host
    String host = HttpUrl.get(url).host();
    String urlPath = HttpUrl.get(url).redact();

    String cookie;
    if (host.equals(Waltz.getSingleton().getNucCookieDomain()) || host.equals("portal.example")
        || host.equals("notify.example")) {

      cookie = "_a=" + WaltzStaticManager.getToken();

    } else {

      cookie = "";

    }

    if (header == null) {
      header = new HashMap<>();
    }
    header.put("Cookie", cookie);
    header.put("Referer", url);
    header.put("Host", host);

    header.put("User-Agent", UserAgentUtil.getInstance().getUA());


    Map<String, String> headerMap = header;

    // The body is built for every verb, but the method line below uses it only when method is
    // neither "GET" nor "HEAD".
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

    Request request = new Request.Builder()
        .url(url)
        .headers(getHeader(headerMap))
        .removeHeader("User-Agent")
        .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
        .method(method, "GET".equals(method) || "HEAD".equals(method) ? null : body)
        .build();

    OkHttpClient okHttpClient = WaltzHttpUtils.getHttpClient(url, cookie);

    Call call = okHttpClient.newCall(request);
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        WaltzStaticManager.setNeedOauth(false);
        oauthState(false);
        final JsCallOptionData result = JSON.parseObject(option, JsCallOptionData.class);
        if (mView != null && result != null) {
          mView.responseRequestJavascript(result.getCallback(), "false", 0, HandlerOkHttpExceptionUtil.handlerException(e));
        }
      }

      @Override

      public void onResponse(Call call, Response response) throws IOException {

        if (response.isSuccessful()) {

          WaltzStaticManager.setNeedOauth(false);

          oauthState(false);
          // On success the flags are cleared before the body is read, so they are reset even if
          // reading the body throws.
          String result = new String(response.body().bytes());
          List<String> cookie = response.headers().values("Set-Cookie");
          String host = response.request().url().host();
          String redactedUrl = response.request().url().redact();
          for (String item : cookie) {

            WaltzWebConfig.syncCookie(redactedUrl, item);

          }

          if (TextUtils.isEmpty(result)) {

            result = "";

          }

          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        } else {

          // Like POST, a non-2xx response in this method leaves both OAuth flags unchanged.
          String result = new String(response.body().bytes());
          final JsCallOptionData optionData = JSON.parseObject(option, JsCallOptionData.class);

          if (mView != null && optionData != null) {

            mView.responseRequestJavascript(optionData.getCallback(), result, 1, response.code());

          }

        }

      }
    });
  }

  /**
   * Single-file upload that leaves the file on disk afterward.
   */
  private void uploadFile(final String option, final JsCallOptionData optionData, final String filePath) {
    uploadFile(option, optionData, filePath, false);
  }

  /**
   * Hands filePath to the app's upload delegate and answers JavaScript: success returns
   * {"data":{"path":<response body>}} to the callback, and failure returns {"code":-1} with the
   * whole option string. When delete is true the file is removed after either outcome.
   */
  private void uploadFile(final String option, final JsCallOptionData optionData, final String filePath, final boolean delete) {
    Waltz.getSingleton().getFileUploadDelegate().upload(filePath, new retrofit2.Callback<String>() {
      @Override
      public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
        // A non-2xx reply is sent to onFailure with a null Throwable so the error reply and the
        // file cleanup stay in one place; onFailure never reads t.
        if (!response.isSuccessful()) {
          onFailure(call, null);
          return;
        }
        JsonObject json = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("path", response.body());
        json.add("data", data);
        mView.responseJavascript(optionData.getCallback(), json);
        if (delete) {
          //删除文件
          FileUtils.delete(new File(filePath));
        }
      }

      @Override
      public void onFailure(retrofit2.Call<String> call, Throwable t) {
        JsonObject json = new JsonObject();
        json.addProperty("code", -1);
        mView.errorResponseJavascript(option, json);
        if (delete) {
          //删除文件
          FileUtils.delete(new File(filePath));
        }
      }
    });
  }

}
