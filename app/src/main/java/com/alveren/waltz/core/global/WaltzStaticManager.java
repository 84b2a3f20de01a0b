/*
 * Holds process-wide session state for light apps. Token, cm token, uid and account id are read
 * and written through UserInfoSp, while the authorizing flag, the need-auth flag, the open app ids
 * and the cached device id live in static fields. On first class load, if WaltzMMKVMgr reports
 * that the one-time transfer is still due, each preferences file named by the enum is read, its
 * value is copied into UserInfoSp, and the file is cleared. getDeviceId fetches the id once and
 * URL-encodes it when it holds characters outside printable ASCII.
 */
package com.alveren.waltz.core.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cm.android.infors.Infors;
import com.alveren.service.login.utils.UserInfoSp;
import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.utils.DeviceId;
import com.alveren.waltz.core.utils.storage.WaltzMMKVMgr;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WaltzStaticManager {
    private static final String TAG = "WaltzStaticManager";

    /**
     * Starts false, so isNotOauthState returns true until setOauthState(true) is called.
     */
    private static boolean isOauthing = false;

    // 当前调用授权的小程序 appId
    private final static List<String> openAppOrList = new ArrayList<>();

    private static boolean needOauth = false;

    private static String deviceId;

    static {
        if (WaltzMMKVMgr.checkMetaStaticTransferVersion()) {
            Arrays.stream(WALTZ_STATIC_NAMESPACE.values()).forEach(v -> {
                // Each constant names its own preferences file (typeName) and the key inside it
                // (keyName); a missing key yields null, which is handed to the matching setter as
                // is.
                SharedPreferences preferences = Waltz.getSingleton().getAppContext().getSharedPreferences(v.getTypeName(), Context.MODE_PRIVATE);
                String value = preferences.getString(v.getKeyName(), null);
                switch (v) {
                    case REFRESH_TOKEN: WaltzStaticManager.setToken(value); break;
                    case UID: WaltzStaticManager.setUid(value); break;
                    case CM_TOKEN: WaltzStaticManager.setCmToken(value); break;
                    case ACCOUNT_ID: WaltzStaticManager.setAccountId(value); break;
                    default: break;
                }
                // Clearing the old file after copying means these values are not read from it
                // again.
                preferences.edit().clear().apply();
                // Called once per constant, inside the loop, after that constant's file has been
                // copied and cleared.
                WaltzMMKVMgr.syncMetaStaticTransferVersion();
            });
        } else {
            LogUtils.d(WaltzStaticManager.class.getSimpleName(), "WaltzStaticManager static: 已完成同步，跳过");
        }
    }

    /**
     * 设置授权状态
     */
    public static void setOauthState(boolean state) {
        isOauthing = state;
    }

    /**
     * 获取授权状态：未授权的话返回true，默认值也是true
     */
    public static boolean isNotOauthState() {
        return !isOauthing;
    }


    /**
     * 轻应用 cm_token
     */
    public static void setCmToken(String cmToken) {
        UserInfoSp.INSTANCE.setCmToken(cmToken);
    }

    /**
     * 轻应用 access_token
     */
    public static void setToken(String token) {
        UserInfoSp.INSTANCE.setToken(token);
    }

    public static String getToken() {
        return UserInfoSp.INSTANCE.getToken();
    }

    public static String getCmToken() {
        return UserInfoSp.INSTANCE.getCmToken();
    }

    /**
     * 轻应用用户ID uid
     */
    public static void setUid(String uid) {
        UserInfoSp.INSTANCE.setUid(uid);
    }

    /**
     * 设置轻应用账号ID
     *
     * @param accountId 账号ID
     */
    public static void setAccountId(String accountId) {
        UserInfoSp.INSTANCE.setAccountId(accountId);
    }

    /**
     * 轻应用账号ID
     */
    public static String getAccountId() {
        return UserInfoSp.INSTANCE.getAccountId();
    }

    public static String getUid() {
        return UserInfoSp.INSTANCE.getUid();
    }

    /**
     * Duplicates are kept: opening the same appId twice adds it twice, and closeApp removes only
     * one occurrence, so isNotOpenApp stays false until the id has been closed as many times as it
     * was opened.
     */
    public static synchronized void setOpenApp(String appId) {
        openAppOrList.add(appId);
    }

    public static synchronized boolean isNotOpenApp(String appId) {
        return !openAppOrList.contains(appId);
    }

    public static synchronized void closeApp(String appId) {
        // An id that is not in the list is ignored; the nested call takes the same class lock,
        // which Java monitors allow re-entering, so it does not block.
        if(isNotOpenApp(appId)) {
            return;
        }
        openAppOrList.remove(appId);
    }

    public static boolean isNeedOauth() {
        return needOauth;
    }

    public static void setNeedOauth(boolean needOauth) {
        WaltzStaticManager.needOauth = needOauth;
    }

    public static String getDeviceId() {
        // The id is fetched only while the cached value is null or empty; Infors supplies it when
        // Waltz runs in Infors mode, and otherwise DeviceId builds it from the app context.
        if (TextUtils.isEmpty(deviceId)) {
            if (Waltz.getSingleton().getIsInfors()) {
                deviceId = Infors.getInstance().getDeviceId();
            } else {
                deviceId = DeviceId.getDeviceId(Waltz.getSingleton().getAppContext(), true);
            }
        }
        // An id containing 'é' fails checkValue, and that character is stored as %C3%A9; the
        // encoded value is cached, and since it is plain ASCII, later calls pass the check and do
        // not encode it again.
        if(!TextUtils.isEmpty(deviceId) && !checkValue(deviceId)) {
            try {
                deviceId = URLEncoder.encode(deviceId, "UTF-8");
                LogUtils.d(TAG, "encode deviceId=" + deviceId);
            } catch (UnsupportedEncodingException e) {
                LogUtils.e(TAG, "encode deviceId bug" + e.getMessage());
            }
        }
        return deviceId;
    }

    /**
     * 校验值是否安全，安全返回true，否则返回false；
     * 粗略检验，对于特殊字符、不可见字符、控制字符进行过滤
     */
    private static boolean checkValue(String value) {
        // Null counts as not allowed; getDeviceId never passes null here because it checks for
        // emptiness first.
        if (value == null) {
            return false;
        }
        int len = value.length();
        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            // 任何字符都不允许是控制字符（除了\t）以及大于0x7F的值
            if ((c <= 0x1F && c != '\t') || c >= 0x7F) {
                return false;
            }
        }
        return true;
    }

    /**
     * Describes where the old values were stored: typeName is the preferences file name and
     * keyName is the key read from it; the REFRESH_TOKEN value is copied through setToken.
     */
    private enum WALTZ_STATIC_NAMESPACE {
        REFRESH_TOKEN("refreshToken", "token"),
        CM_TOKEN("cmToken", "cmToken"),
        UID("uid", "uid"),
        ACCOUNT_ID("accountId", "accountId");

        private final String typeName;
        private final String keyName;

        WALTZ_STATIC_NAMESPACE(String typeName, String keyName) {
            this.typeName = typeName;
            this.keyName = keyName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getKeyName() {
            return keyName;
        }
    }
}
