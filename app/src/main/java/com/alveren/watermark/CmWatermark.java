/*
 * Single shared entry point for the watermark feature. init registers a lifecycle callback on the
 * application, and that callback asks this object which config to apply when an activity resumes.
 * In whole mode one shared config serves every activity; otherwise configs are looked up by
 * activity simple class name in a map filled by addNeedWatermarkAct. The other methods apply a
 * config directly to a view's background or foreground, or draw it onto a copy of a bitmap.
 */
package com.alveren.watermark;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CmWatermark {
    private CmWatermark() {
    }

    private Map<String, CmWaterConfig> hashMap = new HashMap<>();

    public static final String TAG = CmWatermark.class.getSimpleName();

    /**
     * Holder class: the JVM creates the instance lazily, once, on the first access made by
     * getInstance.
     */
    static class Singleton {
        static CmWatermark cmWatermark = new CmWatermark();
    }

    public static CmWatermark getInstance() {
        return Singleton.cmWatermark;
    }

    private CmWaterConfig mWholeCmWaterConfig;
    private boolean mIsWhole;


    public void init(Application application, boolean isWhole) {
        mIsWhole = isWhole;
        application.registerActivityLifecycleCallbacks(new WatermarkProcess(isWhole));

    }

    public void addNeedWatermarkAct(String actName, CmWaterConfig cmWaterConfig) {
        // Calls made before init see mIsWhole as false, so their configs are stored; in whole
        // mode, or with an empty name, the config is dropped.
        if (mIsWhole || TextUtils.isEmpty(actName))
            return;
        // Keys are simple class names such as "MainActivity", matching the lookup in
        // WatermarkProcess; a second put for the same name replaces the earlier config.
        hashMap.put(actName, cmWaterConfig);
    }

    public void setWholeWatermarkConfig(CmWaterConfig cmWaterConfig) {
        this.mWholeCmWaterConfig = cmWaterConfig;
    }

    public CmWaterConfig getWholeCmWaterConfig() {
        return mWholeCmWaterConfig;
    }

    /**
     * 对特定的view设置水印
     * @param context
     * @param view
     */
    public void setWaterMarkForView(Context context, View view, CmWaterConfig cmWaterConfig){
        try {
            WaterMarkBg waterMarkBg = new WaterMarkBg(context, cmWaterConfig);
            view.setBackground(waterMarkBg);
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * Below API 23 the drawable is built but not attached, since View.setForeground exists only
     * from Marshmallow.
     */
    public void setWaterMarkForegroundView(Context context, View view, CmWaterConfig cmWaterConfig){
        try {
            WaterMarkBg waterMarkBg = new WaterMarkBg(context, cmWaterConfig);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                view.setForeground(waterMarkBg);
            }
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * 对图片设置水印
     * @param context
     * @param bitmap
     * @param cmWaterConfig
     * @return
     */
    public Bitmap setBitmapWaterMark(Context context, Bitmap bitmap, CmWaterConfig cmWaterConfig){
        // A null source returns null before the config is read.
        if (bitmap == null)
            return null;
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        WaterMarkBg waterMarkBg = new WaterMarkBg(context,  cmWaterConfig);

        // The result is a new ARGB_8888 bitmap of the same size. The source is drawn first, so the
        // watermark, including its background fill, lands on top of it.
        Bitmap newBitmap = Bitmap.createBitmap(bw,bh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap,0,0,null);
        // Bounds must be set before draw because WaterMarkBg sizes its grid from getBounds().
        waterMarkBg.setBounds(0,0,bw,bh);
        waterMarkBg.draw(canvas);
        canvas.save();
        canvas.restore();
        return newBitmap;
    }

    /**
     * This and getWatermarkConfig use the same simple-name key; an empty name gives false or null.
     */
    public boolean isNeedWatermark(String activityName){
        if (TextUtils.isEmpty(activityName))
            return false;
        return hashMap.containsKey(activityName);
    }

    public CmWaterConfig getWatermarkConfig(String activityName){
        if (TextUtils.isEmpty(activityName))
            return null;
        return hashMap.get(activityName);
    }
}
