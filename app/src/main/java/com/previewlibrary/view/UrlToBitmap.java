/*
 * Loads an image file as a bitmap reduced for QR decoding. A bounds-only pass reads the size, and
 * images taller than 4000 are refused. The sample size is derived from the width and adjusted by
 * the task type. The image is then decoded and either stretched to screen size or enlarged for
 * small images. Any exception yields null instead of a reference.
 */
package com.previewlibrary.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.UIUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.ref.WeakReference;

/**
 * 图片转换成Bitmap
 */
@NBSInstrumented
public class UrlToBitmap {

    /**
     * 加载用于识别二维码的缩小后的图片，失败时返回null
     *
     * @param type 加载图片的大小
     */
    public static WeakReference<Bitmap> getDecodeAbleBitmap(String picturePath, int type) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true; //设置为true,不加载图片到内存,仅仅只是读取图片的长宽
            NBSBitmapFactoryInstrumentation.decodeFile(picturePath, opts);
            // Height is checked on the full-size image, before sampling.
            int height = opts.outHeight;
            //图片高度超过4000时不解析
            if (height > 4000) {
                return null;
            }
            //按宽度750计算采样率
            int degree = (int) Math.ceil(opts.outWidth / 750.0);
            if (type == QrCodeAsyncTask.QRCODETASK_TYPE_LARGE) {
                degree = degree - 1;
            } else if (type == QrCodeAsyncTask.QRCODETASK_TYPE_SMALL) {
                degree = degree + 1;
            }
            // Clamps the 0 produced by LARGE on narrow images so the sample size never goes below
            // 1.
            if (degree < 1) {
                degree = 1;
            }
            opts.inJustDecodeBounds = false; //加载图片到内存
            opts.inSampleSize = degree; //按degree倍等比缩小图片的宽和高
            Bitmap bmp = NBSBitmapFactoryInstrumentation.decodeFile(picturePath, opts);
            if (type == QrCodeAsyncTask.QRCODETASK_TYPE_SCALE_PHONE_SIZE) {
                // Stretches to the exact screen width and height, ignoring the image's aspect
                // ratio.
                bmp = Bitmap.createScaledBitmap(bmp, UIUtils.getScreenWidth(), UIUtils.getScreenHeight(), true);
            } else {
                // Uses the original width: only images under 500 wide that were decoded unsampled
                // get resized by a factor of 2.0.
                if (degree == 1 && opts.outWidth < 500) {
                    bmp = BitmapUtils.changeBitmapSize(bmp, 2.0F);
                }
            }
            return new WeakReference<Bitmap>(bmp);
        } catch (Exception e) {
            // Any failure, including a null bitmap reaching the resize calls, is reported to the
            // caller as null.
            return null;//解码失败
        }
    }
}
