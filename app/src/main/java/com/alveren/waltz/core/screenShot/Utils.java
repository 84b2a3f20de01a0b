/*
 * Static helpers for the screenshot feedback screens. They read screen size and status and
 * navigation bar heights from display metrics and system dimen resources, round dp to px, divide
 * with fixed rounding, and decode an image file down to a given height.
 */
package com.alveren.waltz.core.screenShot;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 截屏反馈用到的屏幕尺寸、单位换算和图片压缩
 */
public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 is
        // 26.25, giving 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        return getDimensionByName(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimensionByName(context, "navigation_bar_height");
    }

    private static int getDimensionByName(Context context, String name) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        // A missing system resource gives id 0, which is reported as a height of 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 两数相除，结果保留 scale 位小数（四舍五入）
     */
    public static double div(double v1, double v2, int scale) {
        // Going through Double.toString keeps the decimal text, so div(1, 3, 2) gives 0.33 and
        // div(2, 3, 2) gives 0.67. A v2 of 0 throws ArithmeticException.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * 按目标高度对图片采样并缩放，读不到图片时返回 null
     */
    public static Bitmap getCompressedBitmap(String path, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Only the bounds were decoded; a size of zero or less means the file is missing or not an
        // image.
        if (options.outHeight <= 0 || options.outWidth <= 0) {
            return null;
        }
        int sampleSize = 1;
        if (targetHeight > 0) {
            // Doubles the sample size while halving it again still stays at or above targetHeight.
            // A 4000-high image with target 800 ends at 4, because 4000/8 = 500 is too small, and
            // decodes 1000 high.
            while (options.outHeight / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null || targetHeight <= 0 || bitmap.getHeight() == targetHeight) {
            return bitmap;
        }
        // A final exact resize keeps the aspect ratio: 750×1000 scaled to height 800 gives width
        // 600.
        int width = Math.max(1, Math.round(bitmap.getWidth() * (targetHeight / (float) bitmap.getHeight())));
        return Bitmap.createScaledBitmap(bitmap, width, targetHeight, true);
    }
}
