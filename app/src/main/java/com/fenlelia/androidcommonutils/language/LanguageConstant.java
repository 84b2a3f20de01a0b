/*
 * Integer codes for the three supported app languages, the zh-HK locale used for traditional
 * Chinese, and the mutable default language code.
 */
package com.fenlelia.androidcommonutils.language;

import java.util.Locale;

public class LanguageConstant {
    public final static int LANGUAGE_CN = 1;
    public final static int LANGUAGE_CN_TW = 2;
    public final static int LANGUAGE_EN = 3;
    public static Locale HK_LOCALE = new Locale("zh", "HK");
    /**
     * 系统默认语言
     */
    public static int defaultLanguageType = LANGUAGE_CN;
}
