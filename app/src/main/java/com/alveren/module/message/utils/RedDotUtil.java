/*
 * Decides whether feature red dots appear from per-feature status values stored in AppSetting,
 * where -1 means not viewed, 0 the initial status and 1 viewed. Each isShow check reads its
 * status, and the initial status is rewritten as viewed and gives false, so only a status
 * explicitly set to not viewed shows a dot. The remind-setting step check always returns false.
 */
package com.alveren.module.message.utils;

import com.alveren.modimbase.AppSetting;

public class RedDotUtil {
    /**
     * 功能未查看
     */
    public static final int FOUNCTION_NOT_VIEWED = -1;
    /**
     * 功能初始化状态
     */
    public static final int FOUNCTION_INIT_STATUS = 0;
    /**
     * 功能已查看
     */
    public static final int FOUNCTION_VIEWED = 1;

    /**
     * 显示红点的步骤1
     */
    public static int SHOW_STEP_ONE = 1;
    /**
     * 显示红点的步骤2
     */
    public static int SHOW_STEP_TWO = 2;
    /**
     * 显示红点的步骤3
     */
    public static int SHOW_STEP_THREE = 4;

    /**
     * 是否解锁按钮上面的红点
     */
    private static final boolean IS_UN_LOCK_NEW = false;
    /**
     * 多语言按钮上面的红点
     */
    private static final boolean IS_MULTI_LANGUAGE_NEW = false;
    /**
     * 字体按钮上面的红点
     */
    private static final boolean IS_FONT_SIZE_NEW = false;
    /**
     * 工作状态按钮上面的红点
     */
    private static final boolean IS_WORK_STATUS_NEW = false;

    /**
     * 提醒方式设置按钮上面的红点
     */
    private static final boolean IS_SHOW_REMIND_SETTING_STEP_NEW = false;
    /**
     * 是否需要显示红点
     */
    public static boolean isNeedShowDot() {
        // Work status is not part of this test. The || stops at the first true, so the checks
        // after it are not run on that call and their initial-to-viewed writes are skipped.
        return needShowRemindSettingStep(SHOW_STEP_ONE)
                || isShowFontDot() || isShowUnlockDot() || isShowMultiLanguageDot();
    }

    /**
     * 是否显示解锁红点
     */
    public static boolean isShowUnlockDot() {
        boolean isShowRedDot = false;
        int unLockStatus = AppSetting.getUnLockViewed();
        // A status of 0 is turned into viewed on first read, so the dot never shows for it; any
        // value other than -1 and 0 also gives false.
        if (unLockStatus == FOUNCTION_INIT_STATUS) {
            AppSetting.setUnLockViewed(FOUNCTION_VIEWED);
            isShowRedDot = false;
        } else if (FOUNCTION_NOT_VIEWED == unLockStatus) {
            isShowRedDot = true;
        }
        return isShowRedDot;
    }

    /**
     * 是否显示字体红点
     */
    public static boolean isShowFontDot() {
        boolean isShowRedDot = false;
        int fontSizeStatus = AppSetting.getFontSizeViewed();
        if (fontSizeStatus == FOUNCTION_INIT_STATUS) {
            AppSetting.setFontSizeViewed(FOUNCTION_VIEWED);
            isShowRedDot = false;
        } else if (FOUNCTION_NOT_VIEWED == fontSizeStatus) {
            isShowRedDot = true;
        }
        return isShowRedDot;
    }

    /**
     * 是否显示多语言红点
     */
    public static boolean isShowMultiLanguageDot() {
        boolean isShowRedDot = false;
        // This status lives in com.alveren.coco.AppSetting, not in the imported AppSetting.
        int multiLanguageStatus = com.alveren.coco.AppSetting.getMultiLanguageViewed();
        if (multiLanguageStatus == FOUNCTION_INIT_STATUS) {
            com.alveren.coco.AppSetting.setMultiLanguageViewed(FOUNCTION_VIEWED);
            isShowRedDot = false;
        } else if (FOUNCTION_NOT_VIEWED == multiLanguageStatus) {
            isShowRedDot = true;
        }
        return isShowRedDot;
    }

    /**
     * 判断是否显示工作状态红点
     */
    public static boolean isShowWorkStatusDot() {
        // Same rule as the other checks; isNeedShowDot does not call this one.
        boolean isShowRedDot = false;
        int workStatus = AppSetting.getWorkStatusViewed();
        if (workStatus == FOUNCTION_INIT_STATUS) {
            AppSetting.setWorkStatusViewed(FOUNCTION_VIEWED);
            isShowRedDot = false;
        } else if (FOUNCTION_NOT_VIEWED == workStatus) {
            isShowRedDot = true;
        }
        return isShowRedDot;
    }

    public static void deleteShowRemindSettingStep(int step) {
    }

    /**
     * 判断是否 需要显示指定步骤的红点
     */
    public static boolean needShowRemindSettingStep(int step) {
        // Returns false for every step, so this term never turns on the dot in isNeedShowDot.
        return false;
    }
}
