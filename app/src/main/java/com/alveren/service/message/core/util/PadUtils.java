/*
 * Decides whether the app runs on a tablet and persists that decision in global key-value
 * settings. Detection combines the system property ro.build.characteristics, a stored isPad flag
 * and a stored device-type number. setIsPad writes both stored values together and pushes the flag
 * to Waltz, and getIsPad pushes it again on every read. isPad also requests the host platform pad
 * config when the stored version marker differs from the installed version code.
 */
package com.alveren.service.message.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.Waltz;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class PadUtils {

    /**
     * Stored under SP_KEY_DEVICETYPE; 0 comes back when nothing has been stored, which matches
     * neither constant.
     */
    public static final int DEVICETYPE_PHONE = 1;
    public static final int DEVICETYPE_PAD = 2;

    public static final String SP_KEY_DEVICETYPE = "deviceType";
    public static final String SP_KEY_IS_PAD = "isPad";

    private PadUtils() {
    }

    /**
     * Success with 1 is reported only when the system property says tablet, and only after
     * DEVICETYPE_PAD is stored. Otherwise error code 0 with an empty message is reported.
     * DEVICETYPE_PHONE is never stored here, so a previously stored pad type survives.
     */
    public static void isPad(CocoSDK cocoSDK, final ICallListener listener) {
//        版本有更新时先从网络获取配置
        boolean isNoUpdateVersion = isNoUpdateVersion(cocoSDK);
        if (!isNoUpdateVersion) {
            // Passes no listener, so this request's outcome is not what the listener below is
            // told.
            cocoSDK.hostPlatFormConfigManager().getHostPlatformPadConfig(null,true);
        }
//        再根据本地设备信息判断
        boolean padDevice = PadUtils.isPadDeviceType(cocoSDK.getContext());
        if (padDevice) {
            setDeviceTypeInSP(cocoSDK.getContext(), PadUtils.DEVICETYPE_PAD);
            SafeCall.callSuccess(listener, 1);
        } else {
            SafeCall.callError(listener, 0, "", 1);
        }
    }

    /**
     * True only when the "last" update string parses to the installed versionCode. Example: stored
     * "120" with versionCode 120 gives true. Empty storage gives 0, so any nonzero version code
     * gives false. A non-numeric value throws NumberFormatException and ends in the catch, also
     * giving false.
     */
    public static boolean isNoUpdateVersion(CocoSDK cocoSDK) {
        boolean isNew = false;
        try {
            String lastOldVersionCode = CocoKV.getUpdateString("last", "");
            int codeConfig = 0;
            if (!TextUtils.isEmpty(lastOldVersionCode))
                codeConfig = Integer.parseInt(lastOldVersionCode);
            PackageInfo packageInfo = cocoSDK.getContext().getPackageManager().getPackageInfo(cocoSDK.getContext().getPackageName(), 0);

            LogUtil.d("isNoUpdateVersion " + packageInfo.versionCode + "== " + codeConfig);
            return packageInfo.versionCode == codeConfig;
        } catch (Exception e) {
            isNew = false;
            LogUtil.d("isNoUpdateVersion false");
            LogUtil.e("", e);
        }
        return isNew;
    }

    /**
     * 从服务器请求并返回是否Pad
     */
    public static void refreshDeviceConfig(CocoSDK cocoSDK, final ICallListener listener) {
        cocoSDK.hostPlatFormConfigManager().getHostPlatformPadConfig(listener,false);
    }

    public static boolean isPadDevice(Context context) {
        // Any one source marking a pad is enough: the system property, the stored isPad flag, or a
        // stored device type of 2.
        return isPadDeviceType(context) || getIsPad(context) || getDeviceTypeFromSP(context) == DEVICETYPE_PAD;
    }

    /**
     * 判断设备的类型(根据系统属性 ro.build.characteristics 判定，只能判定是否是平板，其他的视为手机)
     *
     * @param context
     * @return
     */
    public static boolean isPadDeviceType(Context context) {
        try {
            // The loaded class is discarded; a failure here only prints a trace, and
            // SystemPropertiesGet handles the same failure again.
            Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        String val = SystemPropertiesGet("ro.build.characteristics");

        LogUtil.d("isPad:" + val);
        boolean isTablet = false;
        // SystemPropertiesGet returns "default" when reflection fails, so a failure reads as not a
        // tablet. "tablet" or "Tablet" gives true, and "default" gives false.
        if (val != null && val.equalsIgnoreCase("tablet")) {
            isTablet = true;
        }

        LogUtil.d("isPad:" + isTablet);
        return isTablet;
    }

    /**
     * 获得sysprop属性
     *
     * @param key
     * @return
     */
    public static String SystemPropertiesGet(String key) {
        String ret = "default";
        Class<?> SystemProperties;
        try {
            SystemProperties = Class.forName("android.os.SystemProperties");
            //Parameter types
            Class<?>[] paramTypes = {String.class};
            //Parameters
            Object[] params = {key};
            Method get = SystemProperties.getMethod("get", paramTypes);
            //Invoke
            ret = (String) get.invoke(SystemProperties, params);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * 读取文件每行的名称
     *
     * @param path
     * @return
     */
    public static Set<String> readFileContent(String path) {
        // Each line becomes one set entry, so duplicates collapse and order is lost. A missing
        // file yields an empty set, and a read error keeps the lines read so far.
        File filePath = new File(path);
        Set set = new HashSet();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(filePath));
            String str;
            while ((str = in.readLine()) != null) {
                set.add(str);
            }
        } catch (IOException e) {
            LogUtil.e("", e);
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                LogUtil.e("", e);
            }
        }
        return set;
    }

    public static String getFileName() {
        // Path of the pad list file inside the ConfigMgr file directory, in the one-name-per-line
        // form readFileContent reads.
        return ConfigMgr.getInstance().getFileDir() + File.separator + "padlist.txt";
    }

//    *****************************************配置信息***************************************

    public static void setIsPad(Context context, boolean isPad) {
        // Writes the flag and the matching device type together, so isPadDevice sees consistent
        // stored values.
        CocoKV.setKeyGlobalSettingBoolean(SP_KEY_IS_PAD, isPad);
        if(isPad){
            setDeviceTypeInSP(context,DEVICETYPE_PAD);
        }else{
            setDeviceTypeInSP(context,DEVICETYPE_PHONE);
        }
        Waltz.setIsPad(isPad);
    }

    public static boolean getIsPad(Context context){
        // Defaults to false when unset, and also pushes the value into Waltz, so this getter has a
        // side effect.
        boolean isPad = CocoKV.getKeyGlobalSettingBoolean(SP_KEY_IS_PAD, false);
        Waltz.setIsPad(isPad);
        return isPad;
    }

    public static int getDeviceTypeFromSP(Context context) {
        return CocoKV.getKeyGlobalSettingInt(SP_KEY_DEVICETYPE, 0);
    }

    public static void setDeviceTypeInSP(Context context, int deviceType) {
        LogUtil.d("setAutoSizeConfig  刷新设备数据 deviceType =", deviceType);
        CocoKV.setKeyGlobalSettingInt(SP_KEY_DEVICETYPE, deviceType);
    }


    /**
     * 根据type获取当前设备类型
     *
     * @param context
     * @return
     */
    public static String getDeviceType(Context context) {
        // Uses only the stored flag, not the system property or stored device type, so it can
        // disagree with isPadDevice.
        return (PadUtils.getIsPad(context)) ? "tablet" : "android";
    }
//    *****************************************end***************************************
}
