/*
 * Collects app-wide constants: intent extra key names with codes for the screen that starts
 * another, handler message codes, feature switches and build details. The build fields are set
 * once, when the class is first used, by the static initializer, which asks getBuildConfigValue to
 * read them by reflection from the BuildConfig class in the application context's package.
 */
package com.alveren.modimbase;

import android.content.Context;

import com.fenlelia.androidcommonutils.ApplicationUtils;

public class AppConstant {

    public static final int APP_FONTSIZE_MAX = 1;
    public static final int FORMACTIVITY_CHATACTIVITY = 1;
    public static final int FORMACTIVITY_CHATMSGSEARCHACTIVITY = 3;
    public static final int FORMACTIVITY_FONTSETTINGACTIVITY = 3;
    public static final int FORMACTIVITY_GROUPDETAILSACTIVITY = 2;
    public static final int FORMACTIVITY_LOGINACTIVITY = 1;
    public static final int FORMACTIVITY_MULTI_LANGUAGE_SETTINGACTIVITY = 4;
    public static final int FORMACTIVITY_SPLASHACTIVITY = 2;
    public static final String FORMACTIVITY_TYPE = "fromActivity";
    public static final int FORM_RESEND_PAGE = 6;
    public static final int FORM_WORK_STATUS_PAGE = 5;
    public static final int HANDLER_WHAT_STAT_LOGOUT = 1;
    /**
     * Evaluates to 2, one after the logout message code.
     */
    public static final int HANDLER_WHAT_STAT_FIX_LOGIN_STATUS = HANDLER_WHAT_STAT_LOGOUT + 1;
    public static final int INTRODUCTORY_VERSION = 5;
    public static final boolean IS_FONT_SIZE_OPEN = true;
    public static final boolean IS_LANGUAGE_OPEN = true;

    /**
     * Not final, so code elsewhere may reassign this label at runtime.
     */
    public static String OFFICIAL_ACCOUNT = "公众号";

    /**
     * 服务账号卡片信息的版本号
     */
    public static final int SERVICE_ACCOUNT_CARD_UI_VERSION = 1;

    public static final int TOACTIVITY_MEMBERSRECORDACTIVITY = 1;
    public static final String TO_ACTIVITY = "toActivity";

    public static String testUID = "";
    /**
     * Set only by the static initializer; VERSION_CODE stays 0 and the three strings stay null
     * when no application context is available, and each one is null or 0 when its BuildConfig
     * value is not found.
     */
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String MEETING_APPID;
    public static String COMMIT_ID;

    //从应用的BuildConfig读取构建信息
    static {
        // Runs on first use of this class; if no application context is available yet, the build
        // fields stay 0 or null.
        Context applicationContext = ApplicationUtils.getApplicationContext();
        if (applicationContext != null) {
            Object versionCode = getBuildConfigValue(applicationContext, "VERSION_CODE");
            // BuildConfig's int field comes back boxed as an Integer, so it is unboxed here, with
            // null falling back to 0.
            VERSION_CODE = versionCode != null ? (Integer) versionCode : 0;
            VERSION_NAME = (String) getBuildConfigValue(applicationContext, "VERSION_NAME");
            MEETING_APPID = (String) getBuildConfigValue(applicationContext, "MEETING_APPID");
            COMMIT_ID = (String) getBuildConfigValue(applicationContext, "COMMIT_ID");
        }
    }

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private AppConstant() {
        //静态常量不允许生成对象
    }

    /**
     * Reads a public static field from the app's BuildConfig, found through the package name;
     * returns null if the class or field is missing or inaccessible.
     */
    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            // get(null) works because the field is static, so no instance is needed.
            return Class.forName(context.getPackageName() + ".BuildConfig").getField(fieldName).get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached after any of the three caught failures, once its stack trace is printed.
        return null;
    }
}
