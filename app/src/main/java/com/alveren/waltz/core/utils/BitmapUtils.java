/*
 * Static helpers that move images between files, the camera, the media store, a WebView and
 * in-memory Bitmaps. Decoding goes through NBSBitmapFactoryInstrumentation, and writing goes
 * through Bitmap.compress into a file or a content-resolver stream, mostly as JPEG at quality 100.
 * The gallery path decodes a file, turns it upright using readPictureDegree, writes it through the
 * two saveImg overloads and then asks the media scanner to index it through notifySys. Many
 * methods report failure by printing the exception and returning an empty string, null or false
 * instead of throwing. No state is kept between calls, and file names are built from the current
 * time in milliseconds.
 */
package com.alveren.waltz.core.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@NBSInstrumented
public class BitmapUtils {


    /**
     * Writes the bitmap as a full-quality JPEG named picture_<millis>.jpg inside path and returns
     * the full file name. It returns an empty string when opening or writing fails. Nothing here
     * creates the directory, so it must already exist. Two calls within the same millisecond
     * target the same name, and the second overwrites the first.
     */
    public static String saveBitmap(String path, Bitmap mBitmap) {
        long time = System.currentTimeMillis();
        String filename = path + File.separator + "picture_" + time + ".jpg";
        FileOutputStream fileOutputStream = null;
        BufferedOutputStream bufferedOutputStream;

        try {
            fileOutputStream = new FileOutputStream(filename);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            // Closing the buffered stream also closes the file stream beneath it, so on success
            // this single close is enough.
            bufferedOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the file stream may still be open, so it is closed here. A partly written
            // file can be left on disk.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            return "";
        }

        return filename;
    }

    // 获取图片的大小,inJustDecodeBounds只解码图片的边界，目的是得到图片的宽高信息
    public static Size getImgSize(String mPath) {
        // With inJustDecodeBounds set, the decode reads only the image header and fills outWidth
        // and outHeight without allocating pixels. Large images can therefore be measured cheaply,
        // and the returned bitmap is ignored.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(mPath, options);
        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;
        return new Size(imgWidth, imgHeight);
    }

    // 图片大小类
    public static class Size {
        /**
         * Plain holder for a pixel width and height, as filled in by getImgSize.
         */
        public int width = 0;
        public int height = 0;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }


    /**
     * 拍照
     *
     * @param mActivity
     */
    public static Uri takePhoto(Activity mActivity, int requestCode) {
        // Returns the Uri the camera app is told to write into. It returns null when no activity
        // handles ACTION_IMAGE_CAPTURE or no file could be prepared. Because the photo goes to
        // EXTRA_OUTPUT, the caller keeps this Uri to read the image once the result for
        // requestCode arrives.
        Uri fileUri = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            File photoFile = null;
            String state = Environment.getExternalStorageState();
            // The target file is only created while external storage is mounted. Otherwise a toast
            // shows the storage error and the camera is not started.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                photoFile = FileUtil.createImageFile(mActivity);
            } else {
                Toast.makeText(mActivity, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_momery_error), Toast.LENGTH_LONG)
                        .show();
            }
            if (photoFile != null) {
                try {
                    // Any old file at the same path is removed and an empty one created, so the
                    // camera writes into a fresh file. A failure here is only printed, and the
                    // launch still goes ahead.
                    if (photoFile.exists()) {
                        photoFile.delete();
                    }
                    photoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (photoFile != null) {
                fileUri = getUri(mActivity, takePictureIntent, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                mActivity.startActivityForResult(takePictureIntent, requestCode);
            }
        }
        return fileUri;
    }

    public static Uri getUri(Context mActivity, Intent takePictureIntent, File photoFile) {
        Uri photoURI;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", photoFile);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        } else {
            photoURI = Uri.fromFile(photoFile);
        }
        return photoURI;
    }


    /**
     * Prefers a directory named cacheDir under the external storage root. It falls back to the
     * app's internal cache when storage is not mounted, write permission is missing, or the
     * directory neither exists nor can be created.
     */
    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && hasExternalStoragePermission(context)) {
            file = new File(Environment.getExternalStorageDirectory(), cacheDir);
        }
        if (file == null || (!file.exists() && !file.mkdirs())) {
            file = context.getCacheDir();
        }
        return file;
    }


    private static boolean hasExternalStoragePermission(Context context) {
        // Checks WRITE_EXTERNAL_STORAGE for the calling process or this app itself.
        int perm = context
                .checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 只用于系统截图方式保存
     *
     * @param context
     * @param targetUrl
     * @param imagePath
     * @return
     */
    public static String saveToGallery(Context context, String targetUrl, String imagePath) {
        // Decodes the image at imagePath, turns it upright using its EXIF orientation and saves
        // the result into targetUrl through saveImg. Returns an empty string when the file cannot
        // be decoded. Example: a 4000x3000 photo tagged ROTATE_90 becomes a 3000x4000 bitmap
        // before saving.
        String path = "";
        Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(imagePath);
        float pictureDegree = readPictureDegree(imagePath);
        if (pictureDegree != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(pictureDegree);
            // createBitmap with a rotation matrix returns a new bitmap sized to the rotated
            // bounds, and the filter flag smooths the resampled pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true); // 旋转图片
        }

        if (bitmap == null) {
            return path;
        }

        return saveImg(context, targetUrl, bitmap);
    }


    /**
     * 保存图片到相册
     *
     * @param path
     * @param bm
     * @return
     */
    public static String saveToGallery(Context context, String path, Bitmap bm) {
        String filePath = "";
        // Saves an already decoded bitmap without any rotation, returning the saved path from
        // saveImg.
        filePath = saveImg(context, path, bm);
        return filePath;
    }


    /**
     * Tells the media scanner about a newly written image so it appears in the gallery. From
     * KitKat only that file is scanned, via ACTION_MEDIA_SCANNER_SCAN_FILE. Older versions
     * broadcast ACTION_MEDIA_MOUNTED for the whole external storage root. A null context makes
     * this do nothing.
     */
    public static void notifySys(Context context, File file) {
        if (context == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //4.4及以上使用的方式
            if (!TextUtils.isEmpty(file.getPath()))
            {
                // 通知系统更新图库
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                context.sendBroadcast(intent);
            }
        } else {
            //4.4以下使用的方式
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * 在目标目录下保存图片并通知系统更新图库
     *
     * @param context
     * @param targetUrl
     * @param bitmap
     * @return 保存后的文件路径
     */
    public static String saveImg(Context context, String targetUrl, Bitmap bitmap) {
        // Creates targetUrl and its parents if needed, writes the bitmap there as
        // COCO_<millis>.jpg, triggers a media scan and returns the path. The path is returned even
        // if writing failed, because the inner saveImg only prints its IOException.
        File appDir = new File(targetUrl);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "COCO_" + System.currentTimeMillis() + ".jpg";
        File file = saveImg(appDir, fileName, bitmap);
        notifySys(context, file);
        return file.getPath();
    }

    /**
     * Writes the bitmap as a full-quality JPEG to saveDir/fileName, replacing any file of that
     * name, and always returns the File. The finally block closes the stream whether or not
     * compress or flush threw.
     */
    public static File saveImg(File saveDir, String fileName, Bitmap bitmap) {
        File file = new File(saveDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    @TargetApi(Build.VERSION_CODES.Q)
    public static String saveSignImage(Context context, Bitmap bitmap) {
        // Inserts the image through the MediaStore instead of a file path, which also works under
        // scoped storage from Android Q. Returns the content Uri as a string. Returns an empty
        // string when the insert gives no Uri or anything throws.
        String picturePath = "";
        try {
            String saveImageTitle = "COCO_" + System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, saveImageTitle);
            // Below Q the DATA column is set to a path in the public Pictures directory under the
            // same display name. From Q it is left out, and the media store chooses the location.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.ImageColumns.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saveImageTitle).getPath());
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
            ContentResolver contentResolver = context.getContentResolver();
            Uri insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            if (insertUri != null) {
                OutputStream outputStream = contentResolver.openOutputStream(insertUri);
                if (outputStream != null) {
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                }
                // The Uri string is returned even when no output stream could be opened. So a
                // non-empty result means the row was inserted, not that pixels were written.
                picturePath = insertUri.toString();
            }
        } catch (Exception e) {
            picturePath = "";
        }
        return picturePath;
    }

    /**
     * 解析图片旋转角度
     *
     * @param picPath
     * @return
     */
    public static float readPictureDegree(String picPath) {
        // Maps the EXIF orientation tag to the angle the image must be rotated by. ROTATE_90,
        // ROTATE_180 and ROTATE_270 give 90, 180 and 270. A missing tag, NORMAL, the mirrored
        // orientations and an unreadable file all give 0.
        float degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(picPath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;

    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        try {
            // Loads the full-size image behind the Uri through the content resolver. Any failure
            // is logged together with the Uri and turned into null.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            return bitmap;
        } catch (Exception e) {
            LogUtils.e("[Android]", e.getMessage());
            LogUtils.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getBitmapFromFile(String filePath) {
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            // Returns null when the file does not exist or its bytes cannot be decoded. In both
            // cases the stream is closed in finally.
            fis = new FileInputStream(filePath);
            //  将fis转换成bitmap
            bitmap = NBSBitmapFactoryInstrumentation.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static boolean saveBitmap2AbsolutePath(String targetFilePath, Bitmap bitmap) {
        try {
            // Writes PNG, which is lossless, so the quality value of 100 has no effect. The parent
            // directory must already exist, otherwise createNewFile throws and the method returns
            // false. An existing file is kept by createNewFile and then truncated by the output
            // stream.
            File dest = new File(targetFilePath);
            dest.createNewFile();
            FileOutputStream out = new FileOutputStream(dest);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 将Bitmap转换成字符串
    public static String Bitmap2StrByBase64(Bitmap bit) {
        // Encodes the bitmap as a full-quality JPEG, then as Base64 with NO_WRAP, so the string
        // has no line breaks. Any transparency is lost because JPEG has no alpha channel.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * webView转Bitmap
     *
     * @param web webview
     * @return Bitmap
     */
    public static Bitmap getWebViewBitmap(WebView web) {
        if (web == null) {
            return null;
        }

        // The content height is multiplied by the WebView's current scale to get pixels, then
        // rounded by adding 0.5 before the int cast. For example, 2000 at scale 1.5 gives 3000.5,
        // so 3000.
        float scale = web.getScale();//webView缩放比例
        int webViewHeight = (int) (web.getContentHeight() * scale + 0.5);

        // RGB_565 uses two bytes per pixel and has no alpha, which halves the memory of a tall
        // page compared with ARGB_8888. Drawing the view onto this canvas captures what the
        // WebView paints at that size.
        Bitmap bitmap = Bitmap.createBitmap(web.getWidth(), webViewHeight,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        web.draw(canvas);
        return bitmap;
    }

    /**
     * 给图片添加水印
     *
     * @param context
     * @param bitmap
     * @return
     */
    public static Bitmap watermarkWebView(Context context, Bitmap bitmap, String logoText) {

        // 上下文、图片或水印文字为空时直接返回原图
        if (context == null || bitmap == null || TextUtils.isEmpty(logoText)) {
            // When any input is missing, nothing is drawn. Otherwise the given bitmap itself is
            // drawn on and returned, so it must be mutable for the Canvas to accept it.
            return bitmap;
        }

        // The text is 12sp converted to pixels. The colour #10333333 is dark grey with an alpha of
        // 0x10 out of 0xFF, so the mark stays faint.
        float textSize = sp2px(context, 12);
        int textColor = Color.parseColor("#10333333");
        int spaceH = 100; // 水印的横向间隔
        int spaceV = 120; // 水印的竖向间隔
        int degree = -20; // 水印的旋转角度

        // 创建绘笔
        Paint paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);  //抗锯齿

        // 绘制画布对像
        Canvas canvas = new Canvas(bitmap);
        // Rotating the canvas by -20 degrees about its origin makes every text row below run on a
        // slant.
        canvas.save();
        // 旋转画布
        canvas.rotate(degree);

        // 绘制水印：获取字符串的宽度和高度，使之能均匀的铺满整个画布
        Rect rotateBounds = new Rect();
        // The measured text bounds set the step sizes: rows are textHeight+120 apart, and copies
        // within a row are twice the text width plus 100 apart.
        paint.getTextBounds(logoText, 0, logoText.length(), rotateBounds);
        int textWidth = rotateBounds.width();
        int textHeight = rotateBounds.height();
        int bitmapHeight = bitmap.getHeight(); //高
        int bitmapWidth = bitmap.getWidth(); //宽

        //y表示  0->高
        int i = 0;
        // Each pass advances y before drawing, so the first row sits at textHeight+120 and the
        // last can start just past the bitmap height. Row i starts x at -w*i and adds w before
        // each draw, so row 0 begins at w, row 1 at 0 and row 2 at -w. The rotation pushes lower
        // rows to the right, and this leftward start offsets that push. Example: text 80 by 30
        // pixels gives w=260 and rows at y=150, 300 and 450.
        for (float y = 0; y <= bitmapHeight; i++) {
            y = y + textHeight + spaceV;
            //x表示  0-> 宽，每行错开一段距离
            float w = textWidth * 2 + spaceH;
            float x = -w * i;
            while (x <= bitmapWidth) {
                x += w;
                canvas.drawText(logoText, x, y, paint);
            }
        }
        return bitmap;
    }

    public static int sp2px(Context context, float spValue) {
        // Multiplies by scaledDensity, which includes the user's font-size setting, and rounds by
        // adding 0.5. For example, 12sp at 3.0 gives 36.5, which truncates to 36.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
