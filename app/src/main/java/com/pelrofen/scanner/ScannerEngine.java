package com.pelrofen.scanner;

import android.content.Context;
import android.text.TextUtils;

import com.pelrofen.nativelib.MultiCardCrop;
import com.pelrofen.view.AppkeySDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts the scanner engine with an app key. Returns 0 when the engine accepts the key, -1 for a
 * key it cannot read and -3 for a key whose expiry date has passed; otherwise the native engine's
 * own activation result.
 */
public class ScannerEngine {

    public static int initEngine(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        // Long keys carry their expiry date (yyyyMMdd); short open-API keys are checked by the
        // licence server instead.
        if (key.length() >= 26) {
            String expire = AppkeySDK.getExpireDate(key);
            if (expire == null || "error".equals(expire)) {
                return -1;
            }
            String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            if (expire.compareTo(today) < 0) {
                return -3;
            }
        }
        // The activation code itself is checked by the native engine.
        return MultiCardCrop.InitEngine(context, key);
    }
}
