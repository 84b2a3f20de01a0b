/*
 * Holds the watermark configuration and the application context in static fields, so a value set
 * through any instance or through the static setter is shared process-wide. The preview screen
 * reads the watermark back on each resume.
 */
package com.alveren.service_tbs;

import android.content.Context;

import com.alveren.watermark.CmWaterConfig;

public class DocumentPreviewConfig {
    private static Context mContext;
    private static CmWaterConfig waterMark;

    /**
     * init and setWaterMarkConfig write the same static field, so the last call wins.
     */
    public void init(CmWaterConfig waterMark) {
        DocumentPreviewConfig.waterMark = waterMark;
    }

    public static CmWaterConfig getWaterMarkConfig() {
        return waterMark;
    }

    public void setWaterMarkConfig(CmWaterConfig waterMark) {
        DocumentPreviewConfig.waterMark = waterMark;
    }

    public static void setAppContext(Context context) {
        DocumentPreviewConfig.mContext = context;
    }

    public static Context getAppContext() {
        return mContext;
    }
}
