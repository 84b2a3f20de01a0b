/*
 * Lets page script save a base64 image to external storage, optionally stamped with a text
 * watermark. The JSON result string is returned synchronously, and the callback id is not read.
 * The input is parsed, its data-URI prefix is stripped, its size is checked and it is decoded to a
 * bitmap. A watermark is drawn when the text is non-blank, then BitmapUtils.saveImg writes the
 * image into the directory from getSavedImgDir, and both bitmaps are recycled. Every outcome is
 * shaped by createResultJsonString with code, result and message.
 */
package com.alveren.waltz.core.callApi;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.alveren.android.sandbox.crypter.utils.ActivityTracker;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.utils.BitmapUtils;
import com.alveren.watermark.CmWaterConfig;
import com.alveren.watermark.CmWatermark;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 调用多媒体相关 业务
 */
@NBSInstrumented
public class WaltzMedia {

    public WaltzMedia() {
    }

    /**
     * 加水印图片并保存
     */
    @JavascriptInterface
    public String saveBitmapWithWaterMark(final String bitmapWithWaterMark, final String callBackId) {
        // This default failure, code -1, is returned for a missing picture, an undecodable bitmap
        // or an empty saved file name.
        String ret = createResultJsonString("-1", "", "failed") ;
        String base64Pic = null;
        String waterMark = null;
        try {
            // A parse error is only logged. base64Pic stays null, and the empty check below
            // returns the failure result.
            JSONObject jsonBox = new JSONObject(bitmapWithWaterMark);
            base64Pic = jsonBox.optString("bitmap") ;
            waterMark = jsonBox.optString("waterMark") ;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(base64Pic)) {
            return ret;
        }
        // Only the JPEG and PNG data-URI prefixes are removed. Any other prefix reaches the
        // decoder unchanged.
        if (base64Pic.startsWith("data:image/jpeg;base64,")) {
            base64Pic = base64Pic.replace("data:image/jpeg;base64,", "");
        } else if (base64Pic.startsWith("data:image/png;base64,")) {
            base64Pic = base64Pic.replace("data:image/png;base64,", "");
        }

        byte[] bytes = Base64.decode(base64Pic, Base64.NO_WRAP);
        // The limit is on the decoded bytes: 500 * 1024 = 512000. A 512001-byte image returns code
        // -2 before any bitmap is created.
        if (bytes == null || bytes.length > 500 * 1024) {//限制传入的图片大小
            return createResultJsonString("-2", "", "图片过大") ;
        }
        Bitmap originalBitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);

        if (null == originalBitmap) {
            return ret;
        }

        Bitmap waterMarkImgBmp = null;
        // A single space counts as no watermark, just like an empty or missing value. The original
        // bitmap is then saved as it is.
        if (waterMark != null && waterMark.length() != 0 && !" ".equals(waterMark)) {
            CmWatermark cmWatermark = CmWatermark.getInstance();
            CmWaterConfig config = new CmWaterConfig()
                    .setDegress(-10)
                    .setMultiple(2)
                    .setSpacingY(10)
                    .setContentColor("#0d333333")
                    .setFontSize(12)
                    .setLabels(waterMark);
            waterMarkImgBmp = cmWatermark.setBitmapWaterMark(Waltz.getSingleton().getAppContext(), originalBitmap, config);
        } else {
            waterMarkImgBmp = originalBitmap;
        }

        String fileName = BitmapUtils.saveImg(ActivityTracker.get().tryGetTopActivity(), getSavedImgDir(), waterMarkImgBmp);
        // When no watermark was drawn, both names refer to the same bitmap.
        originalBitmap.recycle();
        waterMarkImgBmp.recycle();
        if (!TextUtils.isEmpty(fileName)) {
            ret = createResultJsonString("0", fileName, "success");
        }

        return ret;
    }

    private String createResultJsonString(String code, String resultString, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("result", resultString);
            result.put("message", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Creates the directory tree under the external storage root if it is absent. The path is
     * returned whether or not the directories could be made.
     */
    public String getSavedImgDir() {
        String Dir = Environment.getExternalStorageDirectory().getPath() + "/cmft/picture";
        File file = new File(Dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return Dir;
    }

}
