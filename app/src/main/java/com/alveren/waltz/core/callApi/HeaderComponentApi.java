/*
 * Takes calls from page JavaScript through the @JavascriptInterface methods and hands them to the
 * header delegate, which sets the title, bar colors and brightness, navigates, or opens and closes
 * pages. Most methods parse a JSON string argument, pick out named fields and pass them on. JSON
 * parse errors are caught and logged or printed rather than thrown back to the page. The delegate
 * given at construction is the only state, and no method reaches it while it is null.
 */
package com.alveren.waltz.core.callApi;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.delegate.IHeaderComponentApiDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class HeaderComponentApi {
    /**
     * May be null, and every method checks it before calling it, so a null delegate turns every
     * call into a no-op apart from logging.
     */
    private final IHeaderComponentApiDelegate iHeaderComponentApiDelegate;

    public HeaderComponentApi(IHeaderComponentApiDelegate iHeaderComponentApiDelegate) {

        this.iHeaderComponentApiDelegate = iHeaderComponentApiDelegate;
    }


    @JavascriptInterface
    public void setTitle(String title) {
        LogUtils.e("setTitle", title);
        if (iHeaderComponentApiDelegate != null) {
            try {
                // title holds JSON, e.g. {"title":"Home","titleColor":"#FF0000"}. Each key is
                // applied only when present.
                JSONObject titleOptions = new JSONObject(title);
                if (titleOptions.has("title")) {
                    String titleText = titleOptions.getString("title");
                    iHeaderComponentApiDelegate.setTitle(titleText);
                }

                if (titleOptions.has("titleColor")) {
                    String titleColor = titleOptions.getString("titleColor");
                    // The length of at least 7 admits "#RRGGBB" and "#AARRGGBB" but skips short
                    // forms like "#FFF". Color.parseColor failures are caught by the broad catch
                    // below.
                    if (!TextUtils.isEmpty(titleColor) && titleColor.length() >= 7) {
                        iHeaderComponentApiDelegate.setTitleFontColor(Color.parseColor(titleColor));
                    }

                }
            } catch (Exception e) {
                LogUtils.e("setTitle::", " setTitle 解析异常 =》 " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * The style text reaches the delegate unchanged, unlike setBrightnessStyle, which reduces its
     * style to a boolean.
     */
    @JavascriptInterface
    public void setNavigationBarBrightnessStyle(String style) {
        if (iHeaderComponentApiDelegate != null) {
            iHeaderComponentApiDelegate.setNavigationBarBrightnessStyle(style);
        }
    }


    @JavascriptInterface
    public void jump(String url) {
        LogUtils.e("jump", url);
        if (iHeaderComponentApiDelegate != null) {
            iHeaderComponentApiDelegate.jump(url);
        }
    }

    /**
     * The url argument is ignored, because the delegate's close takes no arguments.
     */
    @JavascriptInterface
    public void close(String url) {
        if (iHeaderComponentApiDelegate != null) {
            iHeaderComponentApiDelegate.close();
        }
    }

    /**
     * param is only logged, and the delegate's back takes nothing from it.
     */
    @JavascriptInterface
    public void goBack(String param) {
        LogUtils.e("goBack", param);
        if (iHeaderComponentApiDelegate != null) {
            iHeaderComponentApiDelegate.back();
        }
    }

    @JavascriptInterface
    public void showNavigationBar(String param) {
        LogUtils.e("showNavigationBar", param);
        if (iHeaderComponentApiDelegate != null) {
            iHeaderComponentApiDelegate.showNavigationBar();
        }
    }

    @JavascriptInterface
    public void hideNavigationBar(String param) {
        LogUtils.e("showNavigationBar", param);
        if (iHeaderComponentApiDelegate != null) {
            iHeaderComponentApiDelegate.hideNavigationBar();
        }
    }

    @JavascriptInterface
    public void open(String data) {
        LogUtils.e("showNavigationBar", data);
        if (iHeaderComponentApiDelegate != null) {
            String url = null;
            String tipsMessage = null;
            String tipsTitle = null;
            try {
                JSONObject object = new JSONObject(data);
                // If the url key is missing, getString throws and jumps to the catch. url stays
                // null, the tips reads are skipped, and nothing opens.
                url = object.getString("url");
                // The check looks at the raw text. If getString then throws, the url read above is
                // kept and the page opens without tips.
                if (data.contains("tipsMessage")) {
                    tipsMessage = object.getString("tipsMessage");
                }
                if (data.contains("tipsTitle")) {
                    tipsTitle = object.getString("tipsTitle");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Without a url nothing opens.
            if (url == null)
                return;
            // The tip form is used whenever tipsMessage was read. tipsTitle may still be null.
            if (tipsMessage == null)
                iHeaderComponentApiDelegate.open(url);
            else
                iHeaderComponentApiDelegate.open(url, tipsTitle, tipsMessage);
        }
    }

    @JavascriptInterface
    public void setBackgroundColor(String colorData) {
        LogUtils.e("showNavigationBar", colorData);
        if (iHeaderComponentApiDelegate != null) {
            try {
                // A missing color key makes get throw a JSONException, which is logged. Otherwise
                // the value goes to the delegate without parseColor, so checking its format is
                // left to the delegate.
                JSONObject object = new JSONObject(colorData);
                // String.valueOf lets the color arrive as either a number or a string.
                String color = String.valueOf(object.get("color"));
                iHeaderComponentApiDelegate.setBackgroundColor(color);
            } catch (JSONException e) {
                LogUtils.e("showNavigationBar", e.getMessage());
            }
        }
    }

    @JavascriptInterface
    public void setStatusBarColor(String colorData) {
        LogUtils.e("showNavigationBar", colorData);
        if (iHeaderComponentApiDelegate != null) {
            try {
                JSONObject jsonObject = new JSONObject(colorData);
                // Color.parseColor takes "#RRGGBB", "#AARRGGBB" or a color name, and throws
                // IllegalArgumentException on anything else. The catch below handles that along
                // with JSON errors, so a bad color leaves the status bar unchanged.
                String color = jsonObject.getString("color");
                iHeaderComponentApiDelegate.setStatusBarBg(Color.parseColor(color));
            } catch (JSONException | IllegalArgumentException | IndexOutOfBoundsException e) {
                LogUtils.e("setStatusBarBgColor", e.getMessage());
            }
        }
    }

    @JavascriptInterface
    public void setBrightnessStyle(String styleData) {
        LogUtils.e("showNavigationBar", styleData);
        if (iHeaderComponentApiDelegate != null) {
            try {
                JSONObject jsonObject = new JSONObject(styleData);
                // A missing style key throws and is logged, so the delegate is not called at all,
                // which differs from an empty style giving false.
                String style = jsonObject.getString("style");
                // The delegate gets true for any non-empty style other than "light": "dark" gives
                // true, while "light" or "" gives false.
                iHeaderComponentApiDelegate.setBrightnessStyle(!TextUtils.isEmpty(style) && !style.equals("light"));
            } catch (JSONException e) {
                LogUtils.e("setStatusBarBgColor", e.getMessage());
            }
        }
    }

    /**
     * callback is passed through untouched so the delegate can answer the page. A missing appId or
     * a non-numeric sysVersionNum throws before the delegate is reached.
     */
    @JavascriptInterface
    public void clickItem(String param, String callback) {
        if (iHeaderComponentApiDelegate == null)
            return;

        try {
            JSONObject jsonObject = new JSONObject(param);
            String appId = jsonObject.getString("appId");
            // org.json getInt also accepts numeric strings such as "3". The value is passed on as
            // its decimal text.
            int sysVersionNum = jsonObject.getInt("sysVersionNum");
            iHeaderComponentApiDelegate.clickItem(appId, String.valueOf(sysVersionNum), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
