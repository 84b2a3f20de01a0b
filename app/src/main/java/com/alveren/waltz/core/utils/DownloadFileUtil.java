package com.alveren.waltz.core.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.WaltzWebConfig;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.net.WaltzDownloadHttpUtils;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.alveren.waltz.core.sdk.contract.WaltzActivityContract;
import com.alveren.waltz.model.bean.CacheInfo;
import com.alveren.waltz.model.data.CacheInfoMgr;
import com.alveren.waltz.model.data.DatabaseMgr;
import com.alveren.waltz.model.utils.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadFileUtil {

    public static void downloadFile(WaltzActivityContract.View mView,String url,String resourceMd5, String inParamName, String option) {
        if (TextUtils.isEmpty(url)) return;
        // Hashing the URL gives each distinct URL its own stable directory, so repeated downloads
        // of one URL land beside each other and are de-duplicated by checkFileExists.
        String md5 = MD5Util.md5Password(url);
        String saveDir = Waltz.getSingleton().getAppContext().getFilesDir().getAbsolutePath()+ "/waltz/cacheFile" + "/" + md5;
        File saveFile = new File(saveDir);
        if (!saveFile.exists()){
            saveFile.mkdirs();
        }
        String fileName = md5 + ".waltzDownload";
        File tempFile = new File(saveDir+"/"+fileName);

        // Any leftover temp file from an earlier attempt is recreated empty; an IOException here
        // is only printed and the request still goes ahead.
        try {
            if (tempFile.exists()){
                tempFile.delete();
            }
            tempFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String baseUrl = Waltz.getSingleton().getBaseUrl();
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, so the empty check
        // above does not cover every bad input.
        HttpUrl httpUrl = HttpUrl.get(url);
        String topPrivateDomain = httpUrl.topPrivateDomain();
        HttpUrl baseHttpUrl = TextUtils.isEmpty(baseUrl) ? null : HttpUrl.parse(baseUrl);
        // The URL counts as own-domain when its host equals the base URL's host, or when both
        // share a non-null top private domain, so sibling subdomains of the base host also receive
        // the token.
        boolean ownDomain = baseHttpUrl != null && (baseHttpUrl.host().equals(httpUrl.host())
                || (topPrivateDomain != null && topPrivateDomain.equals(baseHttpUrl.topPrivateDomain())));
        String cookie = ownDomain ? getToken(baseUrl, null) : "";
        Request request = new Request.Builder()
                .addHeader("Authorization", cookie)
                .addHeader("Cookie", cookie)
                .addHeader("NUC_COOKIE", ownDomain ? getToken(AppConstants.getWebNuc(), null) : "")
                .addHeader("User-Agent",UserAgentUtil.getInstance().getUA())
                .addHeader("Accept","image/gif, image/jpeg, image/pjpeg, image/webp, image/apng, application/xml, application/xaml+xml, application/xhtml+xml, application/x-shockwave-flash, application/x-ms-xbap, application/x-ms-application, application/msword, application/vnd.ms-excel, application/vnd.ms-xpsdocument, application/vnd.ms-powerpoint, application/signed-exchange, text/plain, text/html, */*")
                .url(url)
                .get()
                .build();
        // The token is also registered in the download client's cookie jar, scoped to the top
        // private domain (or the bare host when there is none) with Path=/. Later requests through
        // that client then carry it too.
        Cookie tokenCookie = Cookie.parse(httpUrl, cookie + "; Domain=" + (TextUtils.isEmpty(topPrivateDomain) ? httpUrl.host() : topPrivateDomain) + "; Path=/; HTTPOnly");
        if (ownDomain && tokenCookie != null) {
            WaltzDownloadHttpUtils.getCookieMgr().saveFromResponse(httpUrl, Collections.singletonList(tokenCookie));
        }
        // The callbacks run on an OkHttp worker thread, not the caller's thread.
        WaltzDownloadHttpUtils.getDownloadHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onError(option);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (response.isSuccessful()) {
                        String realFileName = HttpUtils.getRealFileName(response);
                        realFileName = TextUtils.isEmpty(realFileName)? inParamName : realFileName;
                        // When a file of that name already exists, a suffix is added instead of
                        // overwriting.
                        realFileName = checkFileExists(saveDir,realFileName,0);
                        LogUtils.d("DownloadFileUtil", "onResponse: realFileName = "+realFileName);
                        File targetFile = new File(saveDir + "/" + realFileName);
                        // The canonical-path check rejects names containing separators or ".."
                        // that would resolve outside saveDir; such responses are reported as
                        // errors.
                        if (!isInsideDir(new File(saveDir), targetFile)) {
                            onError(option);
                            return;
                        }
                        ResponseBody body = response.body();
                        if (null != body){
                            BufferedSource source = body.source();
                            try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                                byte[] buffer = new byte[4096];
                                int readCount = 0;
                                InputStream inputStream = source.inputStream();
                                while ((readCount = inputStream.read(buffer)) > 0) {
                                    outputStream.write(buffer,0,readCount);
                                }
                                outputStream.flush();
                                inputStream.close();
                                // The copy finishes writing the temp file before it is renamed to
                                // the final name. A null body, a non-2xx status, or an early
                                // return all fall through to onError.
                                tempFile.renameTo(targetFile);
                                outputStream.close();
                                tempFile.delete();
                                source.close();
                                onFinish(targetFile,option);
                                return;
                            }
                        }
                    }
                    onError(option);
                } finally {
                    // Closing in finally releases the connection on both the success and error
                    // paths.
                    response.close();
                }
            }

            private void onError(String option) {
                // Posted to the UI thread; option is parsed as JsCallOptionData only to obtain the
                // callback name.
                ThreadUtils.post2UI(()-> {
                    JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("filePath", null);
                    } catch (JSONException ignored) {

                    }
                    if (null != mView)mView.responseJavascript(bean.getCallback(), jsonObject);
                });
            }

            // Unlike onError, this runs on the OkHttp callback thread. The cache row's srcMd5 is
            // the URL hash, not resourceMd5.
            private void onFinish(File file,String option) {
                String filePath = file.getAbsolutePath();
                CacheInfoMgr cacheInfoMgr = DatabaseMgr.getInstance().getCacheInfoMgr();
                CacheInfo cacheInfo = new CacheInfo();
                cacheInfo.setUrl(url);
                cacheInfo.setLocalUrl("file://"+filePath);
                cacheInfo.setSrcMd5(md5);
                cacheInfoMgr.insert(cacheInfo);
                JsCallOptionData bean = JSON.parseObject(option, JsCallOptionData.class);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("filePath", "file://" + filePath);
                } catch (JSONException ignored) {

                }
                if (null != mView)mView.responseJavascript(bean.getCallback(), jsonObject);
            }
        });
    }

    /**
     * Appending a separator before the prefix test stops a sibling such as ".../abc2" from
     * matching a directory ".../abc".
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator);
    }

    /**
     * Recurses until it finds a free name: index 0 tries the name itself, index 1 appends "(0)",
     * index 2 "(1)". For example, if "a.pdf" and "a.pdf(0)" both exist, it returns "a.pdf(1)".
     */
    private static String checkFileExists(String saveDir, String fileName, int index) {
        String name = index == 0 ? fileName : fileName + "(" + (index - 1) + ")";
        File file = new File(saveDir,name);
        if (file.exists()){
            return checkFileExists(saveDir,fileName,index+1);
        }
        return name;
    }

    /**
     * Returns the configured NUC cookie, or an empty string when none is set; the result does not
     * depend on the arguments.
     */
    private static String getToken(String host, String uuid) {
        String nucCookie = WaltzWebConfig.getNUCCookie();
        nucCookie = TextUtils.isEmpty(nucCookie) ? "" : nucCookie;
        return nucCookie;
    }
}
