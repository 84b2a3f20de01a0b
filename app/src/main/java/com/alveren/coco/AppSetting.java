/*
 * Static wrapper over CocoKV storage for app preferences: per-user switches for fingerprint, face
 * and gesture login, each reading false when never set, a global language-tip flag, and a per-user
 * first-reminder step. Each getter reads the same key that its matching setter writes.
 */
package com.alveren.coco;

import com.alveren.coco.constant.SPConstant;
import com.fenlelia.androidcommonutils.CocoKV;

/**
 * App 设置类
 */
public class AppSetting {

    /**
     * 获取指纹登录开关
     */
    public static boolean isFingerPrintEnable(final String uid) {
        return CocoKV.getFingerprintSetting(uid, false);
    }

    /**
     * 设置指纹登录开关
     */
    public static void setFingerPrintEnable(final String uid, boolean enable) {
        CocoKV.setFingerprintSetting(uid, enable);
    }

    /**
     * 获取人脸登录开关
     */
    public static boolean isFaceEnable(final String uid) {
        return CocoKV.getFaceUnlock(uid, false);
    }

    /**
     * 设置人脸登录开关
     */
    public static void setFaceEnable(final String uid, boolean enable) {
        CocoKV.setFaceUnlock(uid, enable);
    }

    /**
     * 获取手势登录开关
     */
    public static boolean isGestureEnable(final String uid) {
        return CocoKV.getGestureUnlock(uid, false);
    }

    /**
     * 设置手势登录开关
     */
    public static void setGestureEnable(final String uid, boolean enable) {
        CocoKV.setGestureUnlock(uid, enable);
    }

    /**
     * Stored under one global key shared by all users, not per uid; the getter returns 0 until
     * something has been written.
     */
    public static void setMultiLanguageViewed(int viewed) {
        CocoKV.setKeyGlobalSettingInt(SPConstant.SP_KEY_LANGUAGE_TIP_VIEWED, viewed);
    }


    public static int getMultiLanguageViewed() {
        return CocoKV.getKeyGlobalSettingInt(SPConstant.SP_KEY_LANGUAGE_TIP_VIEWED, 0);
    }


    /**
     * The caller picks the default, which is returned when no step is stored for this uid.
     */
    public static int getFirstRemindSettingStep(final String uid, int defaultValue) {
        return CocoKV.getFirstRemindSettingInt(uid, defaultValue);
    }

    public static void setFirstRemindSettingStep(final String uid, int step) {
        CocoKV.setFirstRemindSettingInt(uid, step);
    }
}
