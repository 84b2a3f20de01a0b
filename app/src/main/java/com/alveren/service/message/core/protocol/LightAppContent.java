/*
 * Serializable light-app message payload: display fields, a forward status, and a params JSON
 * object from which one platform-specific LightAppParam is derived. The constructor parses the
 * params text twice, once with Gson into the stored JsonObject and once with org.json to pick the
 * effective param. Because the JsonObject and the derived param are not written by default Java
 * serialization, custom writeObject/readObject carry params as JSON text, and the effective param
 * is rebuilt lazily after deserialization. getJsonContent produces the outgoing message JSON from
 * these fields.
 */
package com.alveren.service.message.core.protocol;

import com.alveren.service.message.core.model.LightAppParam;
import com.alveren.service.message.core.util.GsonUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轻应用的消息内容
 */
public class LightAppContent implements Serializable {

    private String title;
    private String desc;
    private String imgUrl;
    private String appName;
    private String appIcon;
    private JsonObject params;
    private int forwardStatus;

    /**
     * The fields Java serialization writes. params is left out, since JsonObject is not
     * Serializable, and goes as its JSON text in writeObject; Gson still reads and writes it.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("title", String.class),
            new ObjectStreamField("desc", String.class),
            new ObjectStreamField("imgUrl", String.class),
            new ObjectStreamField("appName", String.class),
            new ObjectStreamField("appIcon", String.class),
            new ObjectStreamField("forwardStatus", int.class)};

    /**
     * Transient and possibly null; it is rebuilt from params on first access through
     * getEffectiveParam().
     */
    private transient LightAppParam effectiveParam;

    public LightAppContent(String title, String desc, String imgUrl, String appName, String appIcon, String params, int forwardStatus) {
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.appName = appName;
        this.appIcon = appIcon;
        this.params = GsonUtils.getGson().fromJson(params, JsonObject.class);
        this.forwardStatus = forwardStatus;
        try {
            // If the params text is not valid org.json JSON, the exception is only printed and
            // effectiveParam stays null until the lazy getter retries.
            setEffectiveParam(getEffectiveParam(new JSONObject(params)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    public int getForwardStatus() {
        return forwardStatus;
    }

    public void setForwardStatus(int forwardStatus) {
        this.forwardStatus = forwardStatus;
    }

    public void setEffectiveParam(LightAppParam effectiveParam) {
        this.effectiveParam = effectiveParam;
    }

    /**
     * Lazily derives the param from the stored JsonObject when it is missing, e.g. after
     * deserialization or after setParams; it can still return null when params is null or has no
     * usable platform entry.
     */
    public LightAppParam getEffectiveParam() {
        if (effectiveParam == null && params != null) {
            try {
                setEffectiveParam(getEffectiveParam(new JSONObject(params.toString())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return effectiveParam;
    }

    /**
     * Tries the keys in a fixed order and uses the first one present: "android", then "mobile",
     * then "default". E.g. {"mobile":{...},"default":{...}} takes "mobile". If none is present, or
     * the first present key is not a JSON object, the result is null and the later keys are not
     * tried.
     */
    private LightAppParam getEffectiveParam(JSONObject data) {
        LightAppParam param = new LightAppParam();
        try {
            if (getEffectiveParam(data, param, "android"))
                return param;
            if (getEffectiveParam(data, param, "mobile"))
                return param;
            if (getEffectiveParam(data, param, "default"))
                return param;
        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        return null;
    }

    private boolean getEffectiveParam(JSONObject data, LightAppParam param, String key) throws JSONException {
        if (data.has(key)) {
            jsonObjectToParam(data.getJSONObject(key), param);
            return true;
        }
        return false;
    }

    /**
     * Copies only the keys that are present, leaving other fields of the param at their defaults;
     * if reading one value throws, the error is logged and the fields already copied are kept.
     */
    private static void jsonObjectToParam(JSONObject data, LightAppParam param) {
        try {
            if (data.has("appId"))
                param.setAppId(data.getString("appId"));
            if (data.has("service"))
                param.setService(data.getString("service"));
            if (data.has("params"))
                param.setParams(data.getString("params"));
            if (data.has("options"))
                param.setOptions(data.getString("options"));
            if (data.has("linkPath"))
                param.setLinkPath(data.getString("linkPath"));
        } catch (JSONException e) {
            LogUtil.e("", e);
            LogUtil.e(e.toString());
        }
    }

    /**
     * Default fields are written first, then params as JSON text or null; readObject must read in
     * this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(params == null ? null : params.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json = (String) in.readObject();
        // A null entry restores null params; otherwise the text is parsed back into a JsonObject.
        params = json == null ? null : GsonUtils.getGson().fromJson(json, JsonObject.class);
    }

    /**
     * Writes the image URL under both "img" and "image" and nests params as an object;
     * forwardStatus is not written. If params is null, the exception is logged and the JSON goes
     * out without a params key.
     */
    public String getJsonContent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 1);
            jsonObject.put("title", title);
            jsonObject.put("desc", desc);
            jsonObject.put("img", imgUrl);
            jsonObject.put("image", imgUrl);
            jsonObject.put("icon", appIcon);
            jsonObject.put("appName", appName);
            jsonObject.put("params", new JSONObject(params.toString()));
        } catch (Exception e) {
            LogUtil.e("getJsonContent()", e);
        }
        return jsonObject.toString();
    }
}
