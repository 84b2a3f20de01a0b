package com.alveren.coco.constant;

/**
 * 常量管理类
 */
public class SPConstant {
    /**
     * 翻译广告是否已经显示了
     */
    public static final String SP_KEY_LANGUAGE_TIP_VIEWED = "multiLanguageViewed";
}
