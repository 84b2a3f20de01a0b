/*
 * Turns JSON text into Java values for callers that may pass either JSON or plain text. Each
 * method first rejects empty input and text with no colon before parsing, because a non-empty JSON
 * object must contain one. On a parse failure, the methods return null or fall back to the input
 * rather than throwing. The header variant converts every value to a String so the result can feed
 * HTTP header builders.
 */
package com.alveren.waltz.core.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ParseJsonUtils {
    /**
     * 鉴别是否为json字符串，是的话解析后返回map
     */
    public static Map<String, Object> iteraJson(String data) {

        if (TextUtils.isEmpty(data)) {
            return null;
        }

        if (data.toString().indexOf(":") == -1) {
            return null;
        }

        try {
            JSONObject jsonObject = JSONObject.parseObject(data);
            Map<String, Object> params = new HashMap<>();
            Iterator<String> iterator = jsonObject.keySet().iterator();
            while (iterator.hasNext()) {
                String next = iterator.next().toString();
                params.put(next, jsonObject.get(next));
            }

            return params;
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * Returns a normalised JSON string by parsing and re-serialising the input. Object parsing is
     * tried first, then array parsing if that throws. Text with no colon, such as "[1,2]" or
     * "hello", comes back unchanged, as does any text that neither parse accepts.
     */
    public static String iteraString(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        if (data.indexOf(":") == -1) {
            return data;
        }

        try {
            return JSON.toJSONString(JSONObject.parseObject(data));
        } catch (ClassCastException | JSONException e) {
        }

        try {
            return JSON.toJSONString(JSON.parseArray(data));
        } catch (JSONException e) {
        }
        return data;
    }

    public static Map<String, String> iteraHeader(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        if (data.toString().indexOf(":") == -1) {
            return null;
        }
        JSONObject jsonObject;
        try {
            jsonObject = JSONObject.parseObject(data);
        } catch (JSONException e) {
            return null;
        }
        Iterator<String> iterator = jsonObject.keySet().iterator();
        Map<String, String> params = new HashMap<>();

        while (iterator.hasNext()) {
            String next = iterator.next().toString();
            // String.valueOf turns nested objects into their JSON text and a JSON null into
            // "null". For example, {"n":5} maps n to "5".
            params.put(next, String.valueOf(jsonObject.get(next)));
        }
        return params;
    }
}
