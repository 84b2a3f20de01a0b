package com.alveren.cmail.utils;

import android.os.Looper;

import com.alveren.cmail.db.model.ReceiverBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class CmailUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * Whether the text is a mail address (used to find the account in a request path).
     */
    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String getCurrentDate() {
        return getDateByMillion(System.currentTimeMillis());
    }

    public static String getDateByMillion(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Receiver list as the JSON text of an address -> name map (the searchable receiverMap columns);
     * null for no list.
     */
    public static String convertReciversListToMap(List<ReceiverBean> receivers) {
        if (receivers == null) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (ReceiverBean receiver : receivers) {
            map.put(receiver.getAddress(), receiver.getName());
        }
        return new Gson().toJson(map);
    }

    /**
     * Mail headers for H5 carry their To list under "receivers".
     */
    public static JSONArray modifyReciverTORecivers(JSONArray headers) throws JSONException {
        for (int i = 0; i < headers.length(); i++) {
            JSONObject header = headers.getJSONObject(i);
            if (header.has("receiver")) {
                header.put("receivers", header.remove("receiver"));
            }
        }
        return headers;
    }
}
