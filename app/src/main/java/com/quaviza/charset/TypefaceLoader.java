package com.quaviza.charset;

import android.graphics.Typeface;

import com.tencent.tbs.license.a.bl;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces by font name, made once per name (an unknown name gives the default family).
 */
public class TypefaceLoader {
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public static synchronized Typeface getTypeface(bl host, String fontName) {
        Typeface typeface = CACHE.get(fontName);
        if (typeface == null) {
            typeface = Typeface.create(fontName, Typeface.NORMAL);
            CACHE.put(fontName, typeface);
        }
        return typeface;
    }
}
