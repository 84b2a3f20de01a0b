/*
 * Builds request URLs for two services by joining a base URL, picked by the static isDebug flag,
 * with an API name and query parameters; the upload endpoints are fixed strings switched by the
 * same flag.
 */
package com.alveren.ugsvlibrary.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.alveren.loglibrary.Log;

import java.util.Map;
import java.util.Set;

public class HttpUtil {

  private static final String COS_SERGVER_DEBUG_URL =
                                          "https://cos-di1.sit.vendor.example";
  private static final String VOD_SERGVER_DEBUG_URL = "https://vod-di1.sit.vendor.example";
  private static final String TAG = "HttpUtil";

  private static final String COS_SERGVER_URL = "";

  private static final String VOD_SERGVER_URL = "";

  /**
   * Read on every call, so changing it switches all later URLs; it starts true.
   */
  public static boolean isDebug = true;

  public static String getUrlWithParam(String url,
                                       Map<String, String> mapParams) {
    // An empty url gives "" and a null map gives the url unchanged.
    if (TextUtils.isEmpty(url)) {
      return "";
    }

    if (mapParams == null) {
      return url;
    }
    StringBuilder sb = new StringBuilder();
    Set<String> keySet = mapParams.keySet();
    // Values are URL encoded when appended, and the order follows HashMap iteration rather
    // than insertion.
    for (String s : keySet) {
      // Every pair starts with "&"; keys are appended unencoded.
      sb.append("&");
      sb.append(s);
      sb.append("=");
      sb.append(Uri.encode(mapParams.get(s)));
    }
    StringBuilder sbUrl = new StringBuilder();
    sbUrl.append(url);
    // An empty map appends nothing.
    if (sb.length() > 0) {
      // The first "&" becomes "?" unless the url already has a query, so {k: "v w"} on "/a" gives
      // "/a?k=v%20w" and on "/a?x=1" gives "/a?x=1&k=v%20w".
      if (!url.contains("?")) {
        sb.replace(0, 1, "?");
      }
      sbUrl.append(sb);
    }
    Log.d(TAG, "getUrlWithParam()" + sbUrl.toString());
    return sbUrl.toString();
  }

  public static String getCosServerApiUrl(String apiName, Map<String,
      String> mapParams) {
    // apiName is appended straight after a base with no trailing slash, so it needs its own
    // leading "/".
    if (isDebug) {
      return getUrlWithParam(COS_SERGVER_DEBUG_URL + apiName, mapParams);
    } else {
      return getUrlWithParam(COS_SERGVER_URL + apiName, mapParams);
    }
  }

  public static String getVodServerApiUrl(String apiName, Map<String,
      String> mapParams) {
    if (isDebug) {
      return getUrlWithParam(VOD_SERGVER_DEBUG_URL + apiName, mapParams);
    } else {
      return getUrlWithParam(VOD_SERGVER_URL + apiName, mapParams);
    }
  }

  // 上传
  public static String getUploadSever() {
    return isDebug ? "https://vod-di1.sit.client.example/transcode/media/upload" :
            "https://vod.client.example/transcode/media/upload";
  }

  // 查询是否上传过
  public static String getIsUploadSever() {
    return isDebug ? "https://vod-di1.sit.client.example/transcode/media" +
            "/checkIsUpload" : "https://vod.client" +
            ".example/transcode/media/checkIsUpload";
  }
}
