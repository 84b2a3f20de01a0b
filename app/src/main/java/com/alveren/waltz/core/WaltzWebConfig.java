/*
 * Static controls for the embedded web view: cookie lookup with a token fallback, cookie writes
 * and removal, a cache path and a debug switch. Cookie changes go through the platform
 * CookieManager and are then flushed on a background pool, so callers never wait on storage.
 * Clearing all cookies also clears the token, uid and account id held in the static session
 * holder.
 */
package com.alveren.waltz.core;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.alveren.net.NetTokenManager;
import com.alveren.waltz.core.global.WaltzStaticManager;

import java.io.File;

import okhttp3.HttpUrl;

/**
 *  Waltz控制配置类
 */
public class WaltzWebConfig {

    /**
     * 当前控制类tag
     */
    private static final String TAG = WaltzWebConfig.class.getSimpleName();

    /**
     *  设置webview缓存路径地址
     * <pre>
     *     注意（多webview时，都需要设置到同一个目录中）
     * </pre>
     */
    static final String FILE_CACHE_PATH = "waltzweb-cache";
    /**
     * Separator plus folder name, which getCachePath appends to the app cache directory.
     */
    static final String WALTZWEB_CACHE_PATCH = File.separator + FILE_CACHE_PATH;
    static String WALTZWEB_FILE_PATH;

    /**
     *  设置当前SDK输出为调试状态
     */
    public static boolean DEBUG = false;
    /**
     * Volatile, so a value set on one thread is seen by others; it is set only inside the
     * synchronized initCookiesManager.
     */
    private static volatile boolean IS_INITIALIZED = false;

    /**
     *  获取对应url下的所有cookie信息
     * @param url
     * @return
     */
    public static String getCookiesByUrl(String url) {
        String cookie = realGetCookiesByUrl(url);
        // A null or empty cookie, including the result for every non-http URL, falls back to the
        // token cookie. For example, a file: URL yields _a= followed by the token.
        return TextUtils.isEmpty(cookie) ? "_a=" + WaltzStaticManager.getToken() : cookie;
    }


    /**
     * 获取对应url下的所有cookie信息
     *
     * @param url
     * @return
     */
    private static String realGetCookiesByUrl(String url) {
        // Any string that does not start with http gets no lookup; https strings pass the same
        // test.
        if (!(url.startsWith("http") || url.startsWith("https"))) {
            return null;
        }
        String cookie = null;
        if( CookieManager.getInstance() != null ) {
            // HttpUrl.get throws IllegalArgumentException for an http-prefixed string it cannot
            // parse.
            HttpUrl httpUrl = HttpUrl.get(url);
            cookie = CookieManager.getInstance().getCookie(httpUrl.redact());
        }
        return cookie;
    }

    public static String getNUCCookie(){
        return "_a=" + WaltzStaticManager.getToken();
    }

    /**
     * 获取Host 对应token
     *
     * @param host
     * @return
     */
    @Deprecated
    public static String getTokenByHost(String host) {
        String gatewayToken = NetTokenManager.INSTANCE.getGatewayToken(host);
        if (!TextUtils.isEmpty(gatewayToken)){
            return gatewayToken;
        }
        // If the host has no gateway token, the token cookie is returned instead.
        return getNUCCookie();
    }

    /**
     *  调试模式
     */
    public static void debug() {
        DEBUG = true;
        // Also turns on remote debugging of web contents for the whole process.
        WebView.setWebContentsDebuggingEnabled(true);
    }

    /**
     *  清除所有cookie
     */
    public static void removeAllCookies() {
        removeAllCookies(null);
    }

    /**
     * 同步cookies
     *
     * @param url
     * @param cookie
     */
    public static void syncCookie(String url, String cookie) {
        // A null or empty cookie does nothing, not even a flush.
        if( TextUtils.isEmpty(cookie) ) return;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The new cookie string goes first, followed by whatever the manager already holds for the
        // URL.
        cookieManager.setCookie(url, cookie + ";" + cookieManager.getCookie(url));
        toSyncCookies();
    }

    /**
     *  移除对应hos 的所有cookie
     *
     * @param host
     */
    public static void removeCookieByHost(final String host) {
        // file URLs are skipped; a null host throws NullPointerException here.
        if( host.startsWith("file://") ) return;
        CookieManager cookieManager = CookieManager.getInstance();
        if( cookieManager != null ) {
            cookieManager.setCookie(host, "");
            toSyncCookies();
        }
    }

    /**
     *  获取waltz webView 的缓存路径
     * @param context
     * @return
     */
    public static String getCachePath(Context context ) {
        return context.getCacheDir().getAbsolutePath() + WALTZWEB_CACHE_PATCH;
    }

    /**
     *  清除所有CooKie
     * @param callback
     */
    public static void removeAllCookies(ValueCallback<Boolean> callback) {
        // Session ids are cleared before the cookies, so the token fallbacks no longer see the old
        // token.
        WaltzStaticManager.setToken(null);
        WaltzStaticManager.setUid(null);
        WaltzStaticManager.setAccountId(null);
        // A null callback is replaced by one that only logs the result.
        if (callback == null) {
            callback = WaltzWebConfig.getDefaultIgnoreCallback();
        }
        CookieManager.getInstance().removeAllCookies(callback);
        CookieManager.getInstance().removeSessionCookies(callback);
        toSyncCookies();
    }

    /**
     * Only sets the flag; calling it again has no further effect.
     */
    static synchronized void initCookiesManager() {
        if (!IS_INITIALIZED) {
            IS_INITIALIZED = true;
        }
    }

    private static void toSyncCookies() {
        // flush writes cookie state to storage, and running it on the shared AsyncTask pool keeps
        // that work off the caller's thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            CookieManager.getInstance().flush();
        });
    }

    private static ValueCallback<Boolean> getDefaultIgnoreCallback() {
        return aBoolean -> LogUtils.i(TAG, "removeExpiredCookies:" + aBoolean);
    }
}
