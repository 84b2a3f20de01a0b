/*
 * Bitmap helpers for map images. clipRect cuts a centred band with a fixed 2.5 width-to-height
 * ratio and rounded bottom corners. overlayBitmap draws a marker bitmap centred on a background.
 * saveBitmap writes a bitmap as a timestamped PNG in the configured file directory and returns its
 * path. clipRect recycles its input, and saveBitmap recycles its input on success, so the caller
 * gives up that bitmap; overlayBitmap leaves both of its inputs alone.
 */
package com.alveren.coco.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * bitmap处理类
 **/
public class BitmapUtils {

    /**
     * 裁剪bitmap
     *
     * @param srcBp    原始bitmap
     * @param mapRatio 裁剪宽度占原始宽度的比例
     */
    public static Bitmap clipRect(Bitmap srcBp, float mapRatio) {
        // A null source returns null before any target bitmap is allocated.
        if(srcBp == null) {
            return null;
        }
        //原始宽度
        int width = srcBp.getWidth();
        //原始高度
        int height = srcBp.getHeight();
        //裁剪后宽度
        int clipWidth = (int) (width * (mapRatio <= 0 || mapRatio > 1 ? 1 : mapRatio));
        //根据宽高比，设置裁剪后的高度
        int clipHeight = (int) (clipWidth / 2.5);
        //裁剪后的bitmap, 比例是2.5
        Bitmap bitmapTarget = Bitmap.createBitmap(clipWidth, clipHeight, Bitmap.Config.ARGB_8888);
        // Example: width 1000, height 800 and mapRatio 0.8 give an 800x320 target and a source
        // window from (100,240) to (900,560), a centred band. A ratio of 0 or less, or above 1,
        // falls back to the full width, so a 1000-wide source gives 1000x400.
        Canvas canvas = new Canvas(bitmapTarget);

		/*设置bitmap的剪裁区域，在生成bitmap */
        //原始bitmap的剪裁区域
        Rect rectSrc = new Rect();
        //裁剪位置Left点
        int left = (width - clipWidth) / 2;
        //裁剪位置top点
        int top = (height - clipHeight) / 2;
        //原图
        rectSrc.set(left, top, left + clipWidth, top + clipHeight);
        //目标bitmap
        Rect rectMap = new Rect();
        rectMap.set(0, 0, clipWidth, clipHeight);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Path path = new Path();

        int radius = UIUtils.dip2px(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_5));
        // The eight radii run as x/y pairs for top-left, top-right, bottom-right and bottom-left,
        // so the top corners stay square and only the bottom two are rounded.
        path.addRoundRect(new RectF(rectMap), new float[]{0, 0, 0, 0, radius, radius, radius, radius}, Path.Direction.CCW);
        //剪切一个底部圆角的区域
        canvas.clipPath(path);
        path.setFillType(Path.FillType.EVEN_ODD);

		/*截取的bitmap区域画到画布上，但是只画了剪切区域*/
        canvas.drawBitmap(srcBp, rectSrc, rectMap, paint);

        //回收原始bitmap
        srcBp.recycle();
        // srcBp has been recycled by now, so callers must not draw or reuse the bitmap they passed
        // in; only the returned bitmap is valid.
        return bitmapTarget;
    }


    /**
     * Returns a new bitmap the size of backBmp; neither input is recycled, so the caller still
     * owns both.
     */
    public static Bitmap overlayBitmap(Bitmap backBmp, Bitmap frontBmp) {
        if(backBmp == null) {
            return null;
        }
        int backBmpWidth = backBmp.getWidth();
        int backBmpHeight = backBmp.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(backBmpWidth, backBmpHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(backBmp, 0, 0, null);
        int frontBmpWidth = frontBmp.getWidth();
        int frontBmpHeight = frontBmp.getHeight();
        //圆点标记扣除三角尖形高度所以需要下移半个高度
        int left = (backBmpWidth - frontBmpWidth) / 2;
        // Example: a 100x100 background and a 20x30 marker give left 40 and top 35 - 15 = 20. The
        // marker's bottom edge lands at 50, the background's centre, so the marker's bottom tip
        // points at the centre.
        int top = (backBmpHeight - frontBmpHeight) / 2 - frontBmpHeight / 2;
        canvas.drawBitmap(frontBmp, left, top, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }


    public static String saveBitmap(Bitmap bitmap) {
        if(bitmap == null) {
            // An empty string means no file was written; the failure path below returns the same
            // value.
            return "";
        }
        String path;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name is timestamped to the second, so two saves within the same second produce the
        // same path and the later write replaces the earlier file.
        path = ConfigMgr.getInstance().getFileDir() + "/map_img" + sdf.format(new Date()) + ".png";
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(path);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The bitmap is recycled only on this success path; when the file cannot be opened it
            // stays usable and the method returns "".
            bitmap.recycle();
            return path;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
