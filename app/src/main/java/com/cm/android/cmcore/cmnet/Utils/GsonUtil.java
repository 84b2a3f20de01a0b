package com.cm.android.cmcore.cmnet.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.lang.reflect.Array;

/**
 * Parses response text into beans for CMRetrofitClient.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parseObject(Class<T> javaBeanClass, String json) {
        return GSON.fromJson(json, javaBeanClass);
    }

    /**
     * The text must be a JSON array; each element is parsed as javaBeanClass.
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] parseArray(Class<T> javaBeanClass, String json) {
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        T[] result = (T[]) Array.newInstance(javaBeanClass, array.size());
        for (int i = 0; i < array.size(); i++) {
            result[i] = GSON.fromJson(array.get(i), javaBeanClass);
        }
        return result;
    }
}
