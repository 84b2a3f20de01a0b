package cxw.cn.audiorecordlib.asr;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of a dictation (iat) result: the first candidate word of each entry of
 * "ws", joined in order. Text that is not such JSON gives "".
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                if (candidates.length() > 0) {
                    ret.append(candidates.getJSONObject(0).getString("w"));
                }
            }
        } catch (JSONException | NullPointerException e) {
            return "";
        }
        return ret.toString();
    }
}
