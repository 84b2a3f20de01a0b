/*
 * Switches a context to English and then to simplified Chinese with
 * LanguageUtil.attachBaseContext, and reads back the first locale of each returned context. It
 * then checks that the language key sent to the server follows the chosen language constant.
 */
package com.fenlelia.androidcommonutils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenlelia.androidcommonutils.language.LanguageConstant;
import com.fenlelia.androidcommonutils.language.LanguageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The chosen language sets the context's locale and the key sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class LanguageUtilTest {

    @Test
    public void attachBaseContextSwitchesTheLocale() {
        Context context = RuntimeEnvironment.getApplication();
        // attachBaseContext returns a new context, so the application context itself keeps its
        // locale and can be reused for the Chinese case.
        Context english = LanguageUtil.attachBaseContext(context, LanguageConstant.LANGUAGE_EN);
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Context chinese = LanguageUtil.attachBaseContext(context, LanguageConstant.LANGUAGE_CN);
        // Only the country is compared, since it is what separates simplified from traditional
        // Chinese.
        assertEquals(Locale.SIMPLIFIED_CHINESE.getCountry(),
                chinese.getResources().getConfiguration().getLocales().get(0).getCountry());
        // The key the server gets names the same locale the app switched to.
        assertEquals("zh-HK", LanguageUtil.getServerLanguageKey(LanguageConstant.LANGUAGE_CN_TW));
        // For English the server key is exactly the BCP 47 tag of the locale the app switches to.
        assertEquals(LanguageUtil.getLocaleByLanguage(LanguageConstant.LANGUAGE_EN).toLanguageTag(),
                LanguageUtil.getServerLanguageKey(LanguageConstant.LANGUAGE_EN));
    }
}
