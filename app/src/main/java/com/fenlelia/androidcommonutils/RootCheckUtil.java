/*
 * Guesses whether the device is rooted. isRootDevice tests three signals in order and returns true
 * at the first hit: a Superuser.apk in the system app directories, the ro.secure property equal to
 * "0", and an su binary in a fixed list of directories. The property is read through reflection on
 * android.os.SystemProperties. Each hit and each directory probe is logged through LogUtil.
 */
package com.fenlelia.androidcommonutils;

import java.io.File;
import java.lang.reflect.Method;

public class RootCheckUtil {

    /**
     * The private constructor blocks instantiation; all members are static.
     */
    private RootCheckUtil() {
    }

    /**
     * 判断当前设备是否 root 获取权限
     *
     * @return true: 已 root
     */
    public static boolean isRootDevice(){
        if (checkSuperUserAPK()) {
            LogUtil.d("checkSuperUserAPK() :");
            return true;
        }

        // isUserVersion returns false only when ro.secure reads exactly "0".
        if (!isUserVersion()) {
            LogUtil.d("!isUserVersion :");
            return true;
        }

        if (checkRootPathSU()) {
            LogUtil.d("checkRootPathSU :");
            return true;
        }
        return false;
    }

    private static boolean checkSuperUserAPK(){
        String[] stringPath = {"/system/app/Superuser.apk", "/system/priv-app/Superuser.apk"};
        String path;
        try {
            for (int i = 0; i < stringPath.length; i++) {
                path = stringPath[i];
                File file = new File(path);
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Exceptions from the existence checks are logged, and the method reports false.
            LogUtil.e("", e.getMessage());
        }
        return false;
    }

    private static String getProperty(String key)
    {
        Class clazz;
        String value = null;
        try
        {
            // android.os.SystemProperties is a hidden platform class. If the lookup or the call
            // fails, the method returns null.
            clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", new Class[]
                    {
                            String.class
                    });
            Object propertyValue;
            // The receiver is null because get is a static method.
            propertyValue = get.invoke(null, new Object[] { key });

            if (propertyValue != null)
            {
                value = (String)propertyValue;
            }
        }
        catch (Exception e)
        {
            LogUtil.e("", e.getMessage());
        }

        return value;
    }

    private static boolean isUserVersion(){
        int secureProp = getROSecureProp();
        LogUtil.d("secureProp :" + secureProp);
        if(0 != secureProp){
            return true;
        }
        return false;
    }

    private static int getROSecureProp(){
        String secureProp = getProperty("ro.secure");
        // Defaults to 1, so a missing or unreadable property counts as secure. For example, null
        // gives 1, isUserVersion returns true, and this check does not report root.
        int resultNumber = 1;
        if(null != secureProp && "0".equals(secureProp)){
            resultNumber = 0;
        }
        return resultNumber;
    }

    private static boolean checkRootPathSU(){
        // Each entry ends with "/" so that appending "su" forms the full path; for example
        // "/sbin/" gives "/sbin/su".
        String[] stringPath = {"/system/bin/","/system/xbin/","/system/sbin/","/sbin/","/vendor/bin/","/su/bin/","/system/sd/xbin/","/system/bin/failsafe/","/data/local/xbin/","/data/local/bin/","/data/local/"};
        String path = "";
        try
        {
            for (int i = 0; i < stringPath.length; i++)
            {
                path = stringPath[i];
                File files = new File(path + "su");
                // Returns at the first directory holding su; later directories are not probed.
                if (files.exists())
                {
                    LogUtil.i("find su in : " + path);
                    return true;
                }
                else
                {
                    // Logs one line for each directory without su, up to all 11 entries.
                    LogUtil.i("not find su in : " + path);
                }
            }

        }
        catch (Exception e)
        {
            LogUtil.e("", e);
        }
        return false;
    }
}
