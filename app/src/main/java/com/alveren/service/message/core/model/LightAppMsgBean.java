/*
 * Parses a light-app message from a JSON string and carries it between Android components as a
 * Parcelable. The JSON constructor keeps the raw text in jsContent and copies the optional
 * top-level fields. It then resolves one platform block of "params" into effectiveParam, trying
 * android, then mobile, then default. getParamsString and getForwardStatus re-parse jsContent on
 * every call rather than caching a result.
 */
package com.alveren.service.message.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlelia.androidcommonutils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LightAppMsgBean implements Parcelable {

    private String jsContent;
    private int version;
    private String title;
    private String desc;
    private String image;
    private String icon;
    private String appName;
    private LappContent params;
    private boolean hasLappParams = false; //增加此标志，判断有没有相关参数

    /*********************     自己定义的字段 *******************************/
    private LightAppParam effectiveParam;  //   android  mobile  default 取值顺序，其中getEffectiveParam()为生效的参数


    public boolean isHasLappParams() {
        return hasLappParams;
    }

    public void setHasLappParams(boolean hasLappParams) {
        this.hasLappParams = hasLappParams;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. hasLappParams and params are
     * not in the parcel, so a copy rebuilt here has false and null for them.
     */
    protected LightAppMsgBean(Parcel in) {
        version = in.readInt();
        title = in.readString();
        desc = in.readString();
        image = in.readString();
        icon = in.readString();
        appName = in.readString();
        jsContent = in.readString();
        // LightAppParam's class loader lets readParcelable instantiate it; writeParcelable on the
        // writing side needs LightAppParam to be Parcelable.
        effectiveParam = in.readParcelable(LightAppParam.class.getClassLoader());
    }

    public static final Creator<LightAppMsgBean> CREATOR = new Creator<LightAppMsgBean>() {
        @Override
        public LightAppMsgBean createFromParcel(Parcel in) {
            return new LightAppMsgBean(in);
        }

        @Override
        public LightAppMsgBean[] newArray(int size) {
            return new LightAppMsgBean[size];
        }
    };

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    public void setEffectiveParam(LightAppParam effectiveParam) {
        this.effectiveParam = effectiveParam;
    }

    public LightAppParam getEffectiveParam() {
        return effectiveParam;
    }

    public LappContent getParams() {
        return params;
    }

    public void setParams(LappContent params) {
        this.params = params;
    }

    public LightAppMsgBean() {
    }

    /**
     * Every key is optional: a missing key leaves its field at the default, 0 for version and null
     * for the strings. A value of the wrong type, or text that is not a JSON object, throws
     * JSONException out of the constructor. The params field is not filled here.
     */
    public LightAppMsgBean(String jsContent) throws JSONException {
        this.jsContent = jsContent;
        JSONObject jsonObject = new JSONObject(jsContent);

        if (jsonObject.has("version")) {
            setVersion(jsonObject.getInt("version"));
        }
        if (jsonObject.has("title")) {
            setTitle(jsonObject.getString("title"));
        }

        if (jsonObject.has("desc")) {
            setDesc(jsonObject.getString("desc"));
        }
        // "image" wins when both keys exist, and "img" is read only as a fallback, so
        // {"img":"a.png"} sets image to a.png.
        if (jsonObject.has("image")) {
            setImage(jsonObject.getString("image"));
        } else if (jsonObject.has("img")) {
            setImage(jsonObject.getString("img"));
        }

        if (jsonObject.has("icon")) {
            setIcon(jsonObject.getString("icon"));
        }
        if (jsonObject.has("appName")) {
            setAppName(jsonObject.getString("appName"));
        }

        //轻应用有没有定义参数的标志
        if (jsonObject.has("params")) {
            JSONObject jParams = jsonObject.getJSONObject("params");
            // True only for a non-empty object. "params":{} gives false, and effectiveParam then
            // ends up null because no platform key exists.
            hasLappParams = jParams != null && jParams.keys().hasNext();

            setEffectiveParam(getEffectiveParam(jsonObject.getJSONObject("params")));
        }
    }

    /**
     * Returns the "params" object re-serialised from jsContent, or "" when the key is absent or
     * jsContent does not parse. Spacing may differ from the input text.
     */
    public String getParamsString() {
        try {
            JSONObject jsonObject = new JSONObject(jsContent);
            if (jsonObject.has("params")) {
                JSONObject json = jsonObject.getJSONObject("params");
                return json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns 1 both when "forwardStatus" is missing and when parsing fails, so a caller cannot
     * tell a real 1 from either fallback.
     */
    public int getForwardStatus() {
        try {

            JSONObject jsonObject = new JSONObject(jsContent);

            if (jsonObject.has("forwardStatus")) {
                return jsonObject.getInt("forwardStatus");
            }
            return 1;

        } catch (JSONException e) {
            LogUtil.e("", e);
        }
        return 1;
    }

    /**
     * 获取当前平台，生效的轻应用参数
     */
    private LightAppParam getEffectiveParam(JSONObject jsonObject) {

        // The first platform key present wins, so {"mobile":{..},"default":{..}} yields the mobile
        // block. With no matching key the result is null. A present key whose value is not an
        // object throws; the exception is caught here and also yields null, and the later keys are
        // not tried.
        LightAppParam lightAppParam = new LightAppParam();
        try {

            if (getEffectiveParam(jsonObject, lightAppParam, "android"))
                return lightAppParam;

            if (getEffectiveParam(jsonObject, lightAppParam, "mobile"))
                return lightAppParam;

            if (getEffectiveParam(jsonObject, lightAppParam, "default"))
                return lightAppParam;
        } catch (JSONException e) {
            LogUtil.e("", e);
        }


        return null;

    }

    /**
     * Returns true after copying when the key exists and holds an object, and false when the key
     * is absent, which lets the caller move on to the next platform.
     */
    private boolean getEffectiveParam(JSONObject jsonObject, LightAppParam lightAppParam, String key) throws JSONException {
        if (jsonObject.has(key)) {
            JSONObject jObj = jsonObject.getJSONObject(key);
            if (jObj != null) {
                jsonObjectToParam(jObj, lightAppParam);
                return true;
            }
        }
        return false;
    }

    /**
     * Copies up to five optional keys into the given instance and returns that instance, leaving a
     * field untouched when its key is missing. getString gives the text of a nested object or
     * number, so "params" and "options" may arrive as JSON strings. On a JSONException it returns
     * null, but fields set before the failure stay on lightAppParam.
     */
    private static LightAppParam jsonObjectToParam(JSONObject jsonObject, LightAppParam lightAppParam) {
        JSONObject json = jsonObject;

        try {
            if (json.has("appId")) {
                lightAppParam.setAppId(json.getString("appId"));
            }
            if (json.has("service")) {
                lightAppParam.setService(json.getString("service"));
            }
            if (json.has("params")) {
                lightAppParam.setParams(json.getString("params"));
            }
            if (json.has("options")) {
                lightAppParam.setOptions(json.getString("options"));
            }
            if (json.has("linkPath")) {
                lightAppParam.setLinkPath(json.getString("linkPath"));
            }
        } catch (JSONException e) {
            LogUtil.e("", e);
            LogUtil.e(e.toString());
            return null;
        }
        return lightAppParam;
    }

    @Override
    public String toString() {
        return "LightAppMsgBean{" +
                "\n version =" + version +
                "\n title =" + title +
                "\n desc =" + desc +
                "\n image =" + image +
                "\n icon =" + icon +
                "\n appName =" + appName +
                "\n effectiveParam =" + (effectiveParam == null ? "null " : effectiveParam.toString()) +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format the Parcel constructor reads. A write that is reordered or
     * added without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(image);
        dest.writeString(icon);
        dest.writeString(appName);
        dest.writeString(jsContent);
        dest.writeParcelable(effectiveParam, flags);
    }

    /**
     * Holds one LightAppParam per platform. The JSON constructor does not fill it, so it stays
     * null until setParams is called.
     */
    public static class LappContent {
        private LightAppParam mobile;
        private LightAppParam pc;
        private LightAppParam android;
        private LightAppParam ios;

        public LightAppParam getMobile() {
            return mobile;
        }

        public void setMobile(LightAppParam mobile) {
            this.mobile = mobile;
        }

        public LightAppParam getPc() {
            return pc;
        }

        public void setPc(LightAppParam pc) {
            this.pc = pc;
        }

        public LightAppParam getAndroid() {
            return android;
        }

        public void setAndroid(LightAppParam android) {
            this.android = android;
        }

        public LightAppParam getIos() {
            return ios;
        }

        public void setIos(LightAppParam ios) {
            this.ios = ios;
        }

        @Override
        public String toString() {
            return "LightAppParam{" +
                    "  mobile =" + mobile +
                    "  pc =" + pc +
                    "  android =" + android +
                    "  ios =" + ios +
                    '}';
        }


    }
}
