/*
 * Sets up a WebView for a JSON bridge between page scripts and Java objects, and handles
 * downloads, per-draw callbacks and teardown. Page scripts call callNative on the inner interface
 * object exposed under BRIDGE_NAME. That call reads module and handlerName, finds the object
 * registered for that namespace with addJavascriptObject, picks a public method by its parameter
 * list, and invokes it. The result is returned and also posted back to handleMessageFromNative on
 * the main thread. getUserInfo runs the same lookup inside Java with a fixed request. The
 * namespace map and containerId are written from Java callers and read on the bridge thread.
 */
package com.alveren.waltz.core.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.cm.android.infors.webview.JsCallInfors;
import com.alveren.waltz.core.CompletionHandler;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.bean.JsCallOptionData;
import com.alveren.waltz.core.bean.NativeUserInfo;
import com.alveren.waltz.core.constant.AppConstants;
import com.alveren.waltz.core.delegate.IWaltzWebViewPageFinish;
import com.alveren.waltz.core.delegate.IWebPageStack;
import com.alveren.waltz.core.delegate.IWebViewChromeClientListener;
import com.alveren.waltz.core.delegate.IWebViewClientListener;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.alveren.waltz.core.sdk.WaltzDownLoadFileActivity;
import com.alveren.waltz.core.utils.NetworkUtil;
import com.alveren.waltz.core.widget.WaltzLayout;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered namespace objects are never added to the WebView themselves; page scripts reach them
 * through the single inner bridge object, which dispatches by module name.
 */
@SuppressLint("SetJavaScriptEnabled")
@NBSInstrumented
public class WaltzWebView extends WebView {

    private static final String TAG = "WaltzWebView";

    /**
     * js交互的接口名
     */
    private static final String BRIDGE_NAME = "waltzSDK";

    /**
     * 主View
     */
    private WaltzLayout mainLayout;

    /**
     * WebChromeClient
     */
    private WaltzWebChromeClient mBaseWebChromeClient;

    /**
     * WebViewClient
     */
    private WaltzWebViewClient mBaseWebViewClient;

    /**
     * 标识符
     */
    private final String mIdentifier = UUID.randomUUID().toString();

    /**
     * 命令空间接口映射表
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    /**
     * WebView内部指定Js交互接口
     */
    private final InnerJavascriptInterface innerJavascriptInterface = new InnerJavascriptInterface();

    /**
     * Bound to the main looper so runOnMainThread can move script evaluation from the bridge's
     * background thread to the UI thread, where WebView calls must run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Activity上下文对象
     * 注意内存泄漏
     */
    private final Activity mContext;

    /**
     * Stays null until setContainerId is called. It is passed as the third argument only to bridge
     * methods that take three String parameters.
     */
    private String containerId;

    /**
     * An Activity is required, not just any Context, because downloads start activities from it
     * and may finish it.
     */
    public WaltzWebView(Activity context) {
        this(context, null);
    }

    public WaltzWebView(Activity context, AttributeSet attrSet) {
        this(context, attrSet, android.R.attr.webViewStyle);
    }

    /**
     * initWebView must run after mContext is assigned, because the clients, NetworkUtil and the
     * Infors object all receive mContext.
     */
    public WaltzWebView(Activity ctx, AttributeSet attrSet, int defStyle) {
        super(ctx, attrSet, defStyle);
        this.mContext = ctx;
        initWebView();
    }

    /**
     * May be null. When set, it is called after every draw, not once per page load.
     */
    private IWaltzWebViewPageFinish iWaltzWebViewPageFinish;

    /**
     * The listener runs after super has painted, on the UI thread, for every frame drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iWaltzWebViewPageFinish != null) {
            //每次绘制时通知页面展示监听器
            iWaltzWebViewPageFinish.onAbsPageFinish();
        }
    }

    /**
     * 设置下载监听（传入的监听器不会被使用，下载统一交给下载页面处理）
     */
    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        // Because the argument is never read, even setDownloadListener(null) installs this
        // handler.
        super.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            LogUtils.d("WaltzX5WebView", "onDownloadStart: url = " + url + "  " + userAgent + "  " + contentDisposition + "  " + mimetype + " " + contentLength);
            String fileName = "文件预览";
            if (contentDisposition != null) {
                // For example, with attachment; filename="report.pdf" the second part contains
                // filename=. Splitting it on = gives "report.pdf" with quotes, and removing the
                // quotes leaves report.pdf. Only the text between the first and second = is kept.
                // If no part matches, the fixed default name stays.
                String[] dispositionParts = contentDisposition.split(";");
                if (dispositionParts.length > 0) {
                    for (String dispositionPart : dispositionParts) {
                        if (dispositionPart.contains("filename=")) {
                            String[] nameAndValue = dispositionPart.split("=");
                            if (nameAndValue.length > 1) {
                                fileName = nameAndValue[1].replaceAll("\"", "");
                                break;
                            }
                        }
                    }
                }
            }
            // The download activity gets the URL, the derived name and a third boolean extra set
            // to false.
            Intent intentDwnFile = new Intent(this.getContext(), WaltzDownLoadFileActivity.class);
            intentDwnFile.putExtra("filePath", url);
            intentDwnFile.putExtra("fileName", fileName);
            intentDwnFile.putExtra("openWithWps", false);
            // If the host activity is finishing or destroyed, nothing is launched and the download
            // is dropped.
            if (null != mContext && !mContext.isDestroyed() && !mContext.isFinishing()) {
                mContext.startActivity(intentDwnFile);
                LogUtils.d(TAG, "filePath=" + url + "webUrl=" + getUrl());
                // When the download URL equals the current page URL, the page itself was the file,
                // so the activity showing it is finished and the download activity is left on top.
                if (url.equals(getUrl())) {
                    mContext.finish();
                }
            }
        });
    }

    public void attachView(WaltzLayout waltzLayout) {
        mainLayout = waltzLayout;
    }

    public WaltzLayout getLayout() {
        return mainLayout;
    }

    /*
     初始化web配置
   */
    public void initWebView() {
        // Runs from the constructor. Calling it again builds new client objects, which drops
        // listeners set through the setter methods, and appends the custom agent to the user agent
        // a second time.
        WebSettings webSettings = this.getSettings();
        webSettings.setSupportZoom(true);
        // A scale of 1 together with overview mode and a wide viewport lays the page out at its
        // own viewport width, then shrinks it to fit the screen.
        this.setInitialScale(1);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);

        String mUserAgent = webSettings.getUserAgentString();
        if (!TextUtils.isEmpty(mUserAgent)) {
            mUserAgent = mUserAgent.replaceAll(",", ""); //app升级 再次编译时，打开ios灰色页面问题
        }
        // setMobileUA receives the comma-stripped copy. The agent applied on the next line is
        // built from the settings' unchanged string, with getUA() appended after a space.
        UserAgentUtil.getInstance().setMobileUA(mUserAgent);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + UserAgentUtil.getInstance().getUA());
        // 通过反射开启插件支持（新系统已无此方法）
        try {
            // Looked up by reflection so the call compiles and runs without this method. A missing
            // method is only logged and any other failure is printed, so setup always continues.
            Class<?> clazz = webSettings.getClass();
            Method method = clazz.getMethod(
                    "setPluginsEnabled", new Class[]{boolean.class});
            method.invoke(webSettings, new Object[]{true});
        } catch (NoSuchMethodException e1) {
            LogUtils.i(TAG, e1.getMessage());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        //不缓存密码
        webSettings.setSavePassword(false);
        //不缓存表单数据
        webSettings.setSaveFormData(false);
        //字体大小
        webSettings.setTextZoom(AppConstants.WEB_VIEW_TEXT_SIZE);

        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (NetworkUtil.isNetworkConnected(mContext)) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);

        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);

        // 允许第三方Cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        //环境路由, 兼容http和https
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // This is a static, process-wide switch, so it enables remote debugging for every WebView
        // in the app.
        setWebContentsDebuggingEnabled(true);
        // Both clients are kept in fields so the listener setters can forward to them; those
        // setters depend on this having run.
        mBaseWebChromeClient = new WaltzWebChromeClient(mContext, this);
        mBaseWebViewClient = new WaltzWebViewClient(mContext, this);

        setWebChromeClient(mBaseWebChromeClient);
        setWebViewClient(mBaseWebViewClient);

        // removeJavascriptInterface searchBoxJavaBridge_ 解决4.2 系统漏洞
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibilityTraversal");
        removeJavascriptInterface("accessibility");
        // Exposes the one bridge object; pages call waltzSDK.callNative(json). Interfaces added
        // this way become visible to scripts from the next page load onward.
        super.addJavascriptInterface(innerJavascriptInterface, BRIDGE_NAME);
        // A second object, built with the activity, is exposed to scripts under the name Infors.
        super.addJavascriptInterface(new JsCallInfors(mContext), "Infors");
    }

    public void setGeolocation(boolean isUse) {
        getSettings().setGeolocationEnabled(isUse);
    }

    public WaltzWebChromeClient getBaseWebChromeClient() {
        return mBaseWebChromeClient;
    }

    /**
     * 获取标识符
     */
    public String getIdentifier() {
        return mIdentifier;
    }

    /**
     * 通过已注册的coco模块获取用户信息，解析 responseData 中的 body
     */
    public NativeUserInfo getUserInfo() {
        // Result is non-null only when a synchronous coco getUserInfo handler returns a value
        // whose text parses as a JSON object. When no module is registered or the handler is
        // asynchronous, the reply lacks responseData, so a JSONException is caught and null
        // returned.
        NativeUserInfo userInfo = null;
        try {
            String nativeInfo = getNativeInfo();

            if (nativeInfo != null) {
                // For example, a reply with responseData {"code":"10000","body":"{\"id\":\"7\"}"}
                // yields body {"id":"7"}, which Gson maps onto matching NativeUserInfo fields. The
                // outer code stays -1 even on success, so it is not checked here.
                String body = new JSONObject(nativeInfo)
                        .getJSONObject("responseData").getString("body");
                JSONObject jsonObject = new JSONObject(body);
                Gson gson = new Gson();
                userInfo = gson.fromJson(jsonObject.toString(), NativeUserInfo.class);
            } else {
                LogUtils.e(TAG, "getUserInfo(): responseData == null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    public void setIWebViewChromeClientListener(IWebViewChromeClientListener listener) {
        mBaseWebChromeClient.setChromeClientListener(listener);
    }

    public void setIWebViewClientListener(IWebViewClientListener listener) {
        mBaseWebViewClient.setIWebViewClientListener(listener);
    }

    /**
     * All three setters forward to the clients built in initWebView, so they work only after
     * construction.
     */
    public void setIX5WebPageStack(IWebPageStack iWebPageStack) {
        mBaseWebViewClient.setIX5WebPageStack(iWebPageStack);
    }

    @Override
    public void destroy() {
        // Every clear and the blank load run before super.destroy(), since a destroyed WebView
        // must not be used. clearCache(true) also removes disk files, and the WebView cache is
        // shared by every WebView in the app.
        clearCache(true);
        clearFormData();
        clearMatches();
        clearSslPreferences();
        clearDisappearingChildren();
        clearHistory();
        clearAnimation();
        loadUrl("about:blank");
        removeAllViews();
        super.destroy();
    }

    /**
     * 添加JS对象
     *
     * @param javascriptInterface 对象
     * @param namespace           命名空间
     */
    public void addJavascriptObject(Object javascriptInterface, String namespace) {
        // A null namespace is stored under the empty key, so null and "" name the same slot. A
        // null object is ignored rather than clearing it. Registering twice under one namespace
        // keeps only the later object.
        if (namespace == null) {
            namespace = "";
        }
        if (javascriptInterface != null) {
            javaScriptNamespaceInterfaces.put(namespace, javascriptInterface);
        }
    }

    /**
     * 删除JS对象
     *
     * @param namespace 命名空间
     */
    public void removeJavascriptObject(String namespace) {
        // Null is mapped to the empty key, as in addJavascriptObject.
        if (namespace == null) {
            namespace = "";
        }
        javaScriptNamespaceInterfaces.remove(namespace);
    }

    /**
     * 以固定的 getUserInfo 请求调用coco模块中的Java方法，返回结果json
     */
    @SuppressLint({"NewApi"})
    private String getNativeInfo() {
        // Uses the same dispatch as callNative with a fixed request, trying (String,
        // CompletionHandler), then (String, String), then (String); it has no three-String form.
        // ret stays {"code":-1} and is returned as is when the module, method or annotation is
        // missing, or when invoking throws.
        JSONObject ret = new JSONObject();
        try {
            /** 固定的请求参数
             * getUserInfo 是java中方法的名  不要传错了
             * */
            String jsonStr = "{\"module\":\"coco\",\"handlerName\":\"getUserInfo\",\"data\":{},\"callback\":\"\"}";
            JSONObject jsonObject = new JSONObject(jsonStr);
            String module = jsonObject.getString("module");
            Object jsModule = this.javaScriptNamespaceInterfaces.get(module);
            String methodName = jsonObject.getString("handlerName");
            ret.put("code", -1);

            if (jsModule == null) {
                return ret.toString();
            }
            // getString on an object value returns its JSON text, so the handler receives "{}".
            String argument = jsonObject.getString("data");
            Class<?> cls = jsModule.getClass();
            Method method;
            boolean asyn = false;
            boolean extraInfo = false;

            try {
                //(String, CompletionHandler)
                method = cls.getMethod(methodName, new Class[]{String.class, CompletionHandler.class});
                asyn = true;
            } catch (Exception e) {
                try {
                    //(String, String)
                    method = cls.getMethod(methodName, new Class[]{String.class, String.class});
                    extraInfo = true;
                } catch (Exception e2) {
                    try {
                        //(String)
                        method = cls.getMethod(methodName, new Class[]{String.class});
                    } catch (Exception e3) {
                        LogUtils.e(TAG, e3.getMessage());
                        method = null;
                    }
                }
            }

            if (method == null) {
                return ret.toString();
            } else {
                // Only methods marked @JavascriptInterface may be called, the same rule WebView
                // applies to objects it exposes directly.
                JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
                if (annotation == null) {
                    return ret.toString();
                }
            }

            // getMethod returns only public methods. setAccessible lets a public method declared
            // in a non-public class still be invoked.
            method.setAccessible(true);

            try {
                if (!asyn) {
                    Object jsret;
                    if (!extraInfo) {
                        jsret = method.invoke(jsModule, argument);
                    } else {
                        // The two-String form also receives the whole request JSON as its second
                        // argument.
                        jsret = method.invoke(jsModule, argument, jsonStr);
                    }

                    // A null result makes getUserInfo log and return null.
                    if (jsret == null) {
                        return null;
                    }

                    JSONObject dataObject = new JSONObject();

                    ret.put("responseId", 0);

                    dataObject.put("code", "10000");
                    dataObject.put("body", jsret);
                    dataObject.put("msg", "call android success");
                    ret.put("responseData", dataObject);
                    // Renaming the key gives
                    // {"module":"coco","handlerName":"getUserInfo","data":{},"responseId":""}, and
                    // responseData is added to it below.
                    String messageJson = jsonStr.replace("callback", "responseId");

                    JSONObject message = new JSONObject(messageJson);

                    message.put("responseData", dataObject);

                    String url = "javascript:handleMessageFromNative(" + message + ")";

                    // The page receives this result too, even though the request came from Java.
                    evaluateJavascript(url);

                    return ret.toString();
                } else {
                    // For a CompletionHandler method the call returns at once and this method
                    // falls through to ret with code -1, so getUserInfo gets nothing from such a
                    // handler.
                    method.invoke(jsModule, argument, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            callComplete(retValue);
                        }

                        @Override
                        public void complete() {
                            callComplete(null);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            callComplete(value);
                        }

                        private void callComplete(Object retValue) {
                            try {
                                JSONObject ret = new JSONObject();
                                JSONObject dataObject = new JSONObject();

                                ret.put("responseId", 0);
                                dataObject.put("code", 10000);
                                dataObject.put("body", retValue);
                                dataObject.put("msg", "call android success");
                                ret.put("responseData", dataObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                return ret.toString();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * Callable from any thread, including the bridge thread. The script's result is discarded.
     */
    public void evaluateJavascript(final String script) {
        runOnMainThread(() -> _evaluateJavascript(script));
    }


    public void evaluateJavascriptWithValueCallback(final String script, final ValueCallback<String> valueCallback) {
        runOnMainThread(() -> _evaluateJavascriptWithValueCallback(script, valueCallback));
    }

    /**
     * On the main thread the runnable runs inline, in order with the caller. Otherwise it is
     * posted, so it runs later, after callNative has already returned its value.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @SuppressLint("NewApi")
    private void _evaluateJavascript(String script) {
        LogUtils.d(TAG, "_evaluateJavascript() script=" + script);
        super.evaluateJavascript(script, null);
    }

    @SuppressLint("NewApi")
    private void _evaluateJavascriptWithValueCallback(String script, ValueCallback<String> valueCallback) {
        LogUtils.d(TAG, "_evaluateJavascriptWithValueCallback() script=" + script);
        super.evaluateJavascript(script, valueCallback);
    }


    /**
     * 自定义JS交互接口
     */
    private class InnerJavascriptInterface {

        /**
         * Runs on the WebView's JavaScript thread, not the UI thread. The first matching method
         * signature decides how arguments are passed. The return value goes straight to the
         * calling script, and the same reply is also pushed to handleMessageFromNative, keyed by
         * the request's callback value.
         */
        @JavascriptInterface
        public String callNative(String data) {
            /** 根据 module 与 handlerName 调用已注册对象的Java方法，并通过 handleMessageFromNative 回传结果
             data
             * {"module":"coco","handlerName":"getUserInfo","data":{},"callback":1592650170901_1592650257944229}
             */
            LogUtils.i("JavascriptInterface callNative option:", data);
            JSONObject ret = new JSONObject();
            try {
                // Malformed JSON, or a missing module or handlerName key, throws before code is
                // set, so the catch below returns {}.
                JSONObject jsonObject = new JSONObject(data);
                String module = jsonObject.getString("module");
                Object jsModule = javaScriptNamespaceInterfaces.get(module);
                String methodName = jsonObject.getString("handlerName");
                // When the module is unregistered or the method lacks the annotation, {"code":0}
                // is returned and handleMessageFromNative is not called, so any page callback for
                // that request never fires.
                ret.put("code", 0);

                if (jsModule == null) {
                    return ret.toString();
                }
                // An object value becomes its JSON text; for example, {"data":{"a":1}} yields
                // {"a":1} as a string. A missing data key throws.
                String argument = jsonObject.getString("data");
                Class<?> cls = jsModule.getClass();
                Method method = null;
                boolean asyn = false;
                boolean extraInfo = false;
                boolean containerInfo = false;

                //找到该方法
                try {
                    // Signatures are tried as (String, CompletionHandler), then three Strings,
                    // then two, then one. If a class has several of these overloads under the same
                    // name, the earlier form wins.
                    method = cls.getMethod(methodName, new Class[]{String.class, CompletionHandler.class});
                    asyn = true;
                } catch (Exception e) {
                    try {
                        method = cls.getMethod(methodName, new Class[]{String.class, String.class, String.class});
                        containerInfo = true;
                    } catch (Exception e2) {
                        try {
                            method = cls.getMethod(methodName, new Class[]{String.class, String.class});
                            extraInfo = true;
                        } catch (Exception e3) {
                            try {
                                method = cls.getMethod(methodName, new Class[]{String.class});
                            } catch (Exception e4) {
                                LogUtils.e("callNative", e3.getMessage());
                            }
                        }
                    }
                }

                if (method == null) {
                    JSONObject dataObject = new JSONObject();
                    // JSONObject.put with a null value removes the key, so body is absent from
                    // this reply and from the 10001 reply below.
                    dataObject.put("code", "10002");
                    dataObject.put("body", null);
                    dataObject.put("msg", "not found function");
                    ret.put("responseData", dataObject);

                    // The raw request is parsed again with fastjson only to read its callback. The
                    // page matches replies to requests by this value, placed in responseId.
                    JsCallOptionData jsCallOptionData = JSON.parseObject(data, JsCallOptionData.class);
                    ret.put("responseId", jsCallOptionData.getCallback());
                    String url = "javascript:handleMessageFromNative(" + ret + ")";
                    evaluateJavascript(url);
                    return ret.toString();
                } else {
                    JavascriptInterface annotation = method.getAnnotation(JavascriptInterface.class);
                    if (annotation == null) {
                        return ret.toString();
                    }
                }

                method.setAccessible(true);

                try {
                    if (!asyn) {
                        Object jsret;
                        // With three parameters the handler gets the data text, the whole raw
                        // request and containerId, which may still be null.
                        if (!extraInfo && !containerInfo) {
                            jsret = method.invoke(jsModule, argument);
                        } else if (!containerInfo) {
                            jsret = method.invoke(jsModule, argument, data);
                        } else {
                            jsret = method.invoke(jsModule, argument, data, containerId);
                        }

                        // A null result sends nothing to the page and returns null to the script.
                        if (jsret == null) {
                            return null;
                        }

                        JSONObject dataObject = new JSONObject();

                        // The synchronous path sends the string "10000", while the asynchronous
                        // path sends the number 10000.
                        dataObject.put("code", "10000");
                        dataObject.put("body", jsret);
                        dataObject.put("msg", "call android success");
                        ret.put("responseData", dataObject);

                        JsCallOptionData jsCallOptionData = JSON.parseObject(data, JsCallOptionData.class);
                        ret.put("responseId", jsCallOptionData.getCallback());

                        // Example reply:
                        // {"code":0,"responseData":{"code":"10000","body":...,"msg":"call android
                        // success"},"responseId":<callback>}.
                        String url = "javascript:handleMessageFromNative(" + ret + ")";

                        evaluateJavascript(url);
                        return ret.toString();
                    } else {
                        // callNative returns {"code":0} at once. Each complete or setProgressData
                        // call later sends its own reply with the same responseId, so one request
                        // can produce several messages to the page.
                        method.invoke(jsModule, argument, new CompletionHandler<Object>() {
                            @Override
                            public void complete(Object retValue) {
                                callComplete(retValue);
                            }

                            @Override
                            public void complete() {
                                callComplete(null);
                            }

                            @Override
                            public void setProgressData(Object value) {
                                callComplete(value);
                            }

                            private void callComplete(Object retValue) {
                                try {
                                    JSONObject ret = new JSONObject();
                                    JSONObject dataObject = new JSONObject();

                                    JsCallOptionData jsCallOptionData = JSON.parseObject(data, JsCallOptionData.class);
                                    ret.put("responseId", jsCallOptionData.getCallback());
                                    dataObject.put("code", 10000);
                                    dataObject.put("body", retValue);
                                    dataObject.put("msg", "call android success");
                                    ret.put("responseData", dataObject);
                                    evaluateJavascript("javascript:handleMessageFromNative(" + ret + ")");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception from invoke, including one thrown inside the handler, or from
                    // building the success reply ends here. It is reported to the page as code
                    // 10001, with the method name in msg.
                    e.printStackTrace();
                    JSONObject dataObject = new JSONObject();
                    dataObject.put("code", "10001");
                    dataObject.put("body", null);
                    dataObject.put("msg", String.format("Call failed：The parameter of \"%s\" in Java is invalid.", methodName));
                    ret.put("responseData", dataObject);
                    JsCallOptionData jsCallOptionData = JSON.parseObject(data, JsCallOptionData.class);
                    ret.put("responseId", jsCallOptionData.getCallback());
                    String url = "javascript:handleMessageFromNative(" + ret + ")";
                    evaluateJavascript(url);
                    return ret.toString();
                }
            } catch (JSONException e) {
                // Reached when a JSON step throws, either before dispatch or while building a
                // reply. Whatever ret holds at that point is returned.
                e.printStackTrace();
            }
            return ret.toString();
        }
    }

    /**
     * 设置页面容器id
     */
    public void setContainerId(String mContainerId) {
        // Affects only three-String handlers, on the bridge calls that follow.
        this.containerId = mContainerId;
    }

    /**
     * 设置页面展示监听器（每次绘制时回调）
     */
    public void setWaltzWebViewPageFinishInterface(IWaltzWebViewPageFinish iWaltzWebViewPageFinish) {
        this.iWaltzWebViewPageFinish = iWaltzWebViewPageFinish;
    }

    /**
     * 始终视为文本编辑器，以便弹出软键盘
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }
}
