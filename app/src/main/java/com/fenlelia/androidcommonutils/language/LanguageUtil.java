/*
 * Converts between the device locale, the integer language codes in LanguageConstant and
 * java.util.Locale values, then applies a chosen code to an app's resources. updateDefaultLanguage
 * derives the default code from the system locale. changeAppLanguage rewrites the existing
 * resources' configuration in place. attachBaseContext instead returns a new context built from
 * the chosen locale on Android N and later. The remaining helpers turn a code into a display
 * label, a language tag or a server key, and all of them treat an unknown code as simplified
 * Chinese.
 */
package com.fenlelia.androidcommonutils.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.Setting;

import java.util.Locale;

public class LanguageUtil {
    private static final String TAG = "LanguageUtil";

    /**
     * Writes the result into the shared LanguageConstant.defaultLanguageType field rather than
     * returning it, so anything that reads that field sees the new value after this call.
     */
    public static void updateDefaultLanguage() {
        Locale locale = Locale.getDefault();
        // 选择默认语言
        switch (locale.getLanguage()) {
            case "zh":
                // Only mainland China counts as simplified; zh_TW, zh_HK or a bare "zh" with no
                // country all map to LANGUAGE_CN_TW, which getLocaleByLanguage later turns into
                // zh-HK.
                if ("CN".equals(locale.getCountry())) {
                    LanguageConstant.defaultLanguageType = LanguageConstant.LANGUAGE_CN;
                } else {
                    LanguageConstant.defaultLanguageType = LanguageConstant.LANGUAGE_CN_TW;
                }
                break;
            case "en":
                LanguageConstant.defaultLanguageType = LanguageConstant.LANGUAGE_EN;
                break;
            // Any language other than Chinese or English falls back to simplified Chinese, not
            // English.
            default:
                LanguageConstant.defaultLanguageType = LanguageConstant.LANGUAGE_CN;
                break;
        }
    }

    /**
     * Mutates the Configuration object returned by the context's resources and pushes it back with
     * updateConfiguration, so the change affects those resources directly instead of producing a
     * new context.
     */
    public static void changeAppLanguage(Context mContext, int languageType) {
        Resources resources = mContext.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = getLocaleByLanguage(languageType);
        // 更改语言
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        LogUtil.d("changeLanguage   changeAppLanguage   getLanguage =", locale.getLanguage());
        // 更新配置
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }


    public static Locale getLocaleByLanguage(int languageType) {
        Locale locale;

        // Each code has a fixed locale: 1 gives zh_CN, 2 gives zh_HK and 3 gives en_US. Any other
        // value, including 0 or a negative code, gives zh_CN.
        switch (languageType) {
            case LanguageConstant.LANGUAGE_CN:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case LanguageConstant.LANGUAGE_CN_TW:
                locale = LanguageConstant.HK_LOCALE;
                break;
            case LanguageConstant.LANGUAGE_EN:
                locale = Locale.US;
                break;
            default:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
        }
        LogUtil.d(TAG, "getLocaleByLanguage: " + locale.getDisplayName());
        return locale;
    }

    /**
     * 改变应用语言（适配7.0）
     **/
    public static Context attachBaseContext(Context context, int languageType) {
        LogUtil.d(TAG, "attachBaseContext: " + Build.VERSION.SDK_INT);
        // Below Android N the context comes back untouched, so on those versions the locale has to
        // be applied through changeAppLanguage; callers must use the returned context for the new
        // locale to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, languageType);
        } else {
            return context;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, int languageType) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(languageType);

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Sets both the primary locale and a single-entry LocaleList so that resource lookup on N
        // and later sees only the chosen locale.
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    public static String getCurrentLanguageName(Context mContext, String AccountId) {
        int language = Setting.getLanguageType(mContext, AccountId);
        Locale locale = getLocaleByLanguage(language);

        // Returns a BCP 47 tag such as "zh-CN", "zh-HK" or "en-US", resolved from the per-account
        // language code stored in Setting.
        return locale.toLanguageTag();
    }


    public static String getLanguageDes(int languageType) {
        String languageDes = "简体中文";
        // Unknown codes keep the initial "简体中文" label because there is no default branch.
        switch (languageType) {
            case LanguageConstant.LANGUAGE_CN:
                languageDes = "简体中文";
                break;
            case LanguageConstant.LANGUAGE_CN_TW:
                languageDes = "繁體中文(香港)";
                break;
            case LanguageConstant.LANGUAGE_EN:
                languageDes = "English";
                break;
        }
        return languageDes;
    }


    /**
     * 获取服务器端参数
     */
    public static String getServerLanguageKey(int languageType) {
        // Unknown codes keep "zh-CN". For the three known codes the keys match the tags produced
        // by getCurrentLanguageName.
        String languageKey = "zh-CN";
        switch (languageType) {
            case LanguageConstant.LANGUAGE_CN:
                languageKey = "zh-CN";
                break;
            case LanguageConstant.LANGUAGE_CN_TW:
                languageKey = "zh-HK";
                break;
            case LanguageConstant.LANGUAGE_EN:
                languageKey = "en-US";
                break;
        }
        return languageKey;
    }


}
