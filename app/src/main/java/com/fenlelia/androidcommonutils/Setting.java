/*
 * Reads and writes app preferences through CocoKV. A global-settings store keeps the current user
 * id, a migration flag, a token string and a global language type. A per-user MMKV store, looked
 * up by that user id, keeps the font settings and the user's language type. Both font getters fall
 * back to 0 when no per-user store comes back. The language type is written to the user store and
 * then copied to the global store, and it is read from whichever store the uid argument selects.
 */
package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.text.TextUtils;

import com.fenlelia.androidcommonutils.language.LanguageConstant;
import com.tencent.mmkv.MMKV;

public class Setting {
    public static final String KEY_UID = "uid";
    public static final String KEY_WECHAT_TOKEN = "wechat_token";
    public static final String KEY_GLOBAL_SETTING = "global_setting";

    public static final String KEY_LIGHT_APP_FONT_MODE = "lightAppFontMode";
    public static final int FONT_SIZE_MAX = 1;

    public static final int FONT_SIZE_NORMAL = 0;
    public static final String SP_KEY_LANGUAGE_TYPE = "LANGUAGE_TYPE";

    public static final String SP_KEY_IMAGE_SCANNER_APP_KEY = "imageScannerAppKey";

    /**
     * Reads "deltaFontSize" from the store of the user returned by getDefaultUid, giving 0 when
     * that store is null or the key is absent; isWebViewLargeMode, getFontSizeRange and
     * ToastUtil's font size all build on this value.
     */
    public static int getDeltaFontSize() {
        MMKV mmkv = CocoKV.getUserIdMMKv(Setting.getDefaultUid());
        if (mmkv == null) {
            return 0;
        }
        return mmkv.getInt("deltaFontSize", 0);
    }

    public static String getDefaultUid() {
        return CocoKV.getKeyGlobalSettingString(KEY_UID, "");
    }

    public static void setDefaultUid(String uid) {
        CocoKV.setKeyGlobalSettingString(KEY_UID, uid);
    }

    public static void setHasMigrated2MMKV(boolean initedMMKV) {
        CocoKV.setKeyGlobalSettingBoolean("MMKVmigrated", initedMMKV);
    }

    public static boolean isHasMigrated2MMKV() {
        return CocoKV.getKeyGlobalSettingBoolean("MMKVmigrated", false);
    }

    // 保存授权码
    public static void saveWeChatToken(String json) {
        CocoKV.setKeyGlobalSettingString(KEY_WECHAT_TOKEN, json);
    }

    public static String getWeChatToken() {
        return CocoKV.getKeyGlobalSettingString(KEY_WECHAT_TOKEN, "");
    }

    public static int getLightAppFontMode() {
        MMKV mmkv = CocoKV.getUserIdMMKv(Setting.getDefaultUid());
        if (mmkv == null) {
            return 0;
        }
        return mmkv.getInt(KEY_LIGHT_APP_FONT_MODE, FONT_SIZE_NORMAL);
    }

    public static boolean isWebViewLargeMode() {
        // Both values must equal FONT_SIZE_MAX (1): delta 1 with mode 0 gives false, and only 1
        // and 1 gives true.
        return ((getDeltaFontSize() == FONT_SIZE_MAX) && (getLightAppFontMode() == FONT_SIZE_MAX));
    }

    public static int getFontSizeRange() {
        // Shifts the delta by one, so the default 0 gives range 1 and delta 1 gives 2.
        return getDeltaFontSize() + 1;
    }

    public static void setLanguageType(Context context, String uid, int type) {
        // With an empty uid nothing is written to either store, not even the global copy.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        LogUtil.d("language  setLanguageType     type =", type);
        // Writes the user value first and then mirrors it globally, so getLanguageType with an
        // empty uid later returns the same type.
        CocoKV.getUserIdMMKv(uid).putInt(SP_KEY_LANGUAGE_TYPE, type);
        setGlobalLanguageType(context, type);
    }
    public static void setGlobalLanguageType(Context context, int type) {
        LogUtil.d("language  setGlobalLanguageType     type =", type);
        CocoKV.setKeyGlobalSettingInt(SP_KEY_LANGUAGE_TYPE, type);
    }

    public static int getLanguageType(Context context, String uid) {
        int type = LanguageConstant.defaultLanguageType;
        if (!TextUtils.isEmpty(uid)) {
            // With a non-empty uid the global value is never consulted; defaultLanguageType is
            // returned when the user store lacks the key.
            type = CocoKV.getUserIdMMKv(uid).getInt(SP_KEY_LANGUAGE_TYPE, type);
            LogUtil.d("language  getLanguageType    setting  type =", type);
            return type;
        }
        type = CocoKV.getKeyGlobalSettingInt(SP_KEY_LANGUAGE_TYPE, type);
        LogUtil.d("language  getLanguageType    globalSetting  type =", type);
        return type;
    }
}
