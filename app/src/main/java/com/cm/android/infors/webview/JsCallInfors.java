package com.cm.android.infors.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cm.android.infors.Infors;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets a web page (window.Infors) report events through the SDK.
 */
public class JsCallInfors {
    private final Context context;

    public JsCallInfors(Context context) {
        this.context = context;
    }

    /**
     * properties: a JSON object of strings, or empty.
     */
    @JavascriptInterface
    public void track(String eventId, String describe, String properties) {
        Map<String, String> map = properties == null || properties.isEmpty() ? new HashMap<>()
                : new Gson().<Map<String, String>>fromJson(properties, new TypeToken<Map<String, String>>() {}.getType());
        Infors.getInstance().track(eventId, describe, map);
    }
}
