/*
 * Static helpers that read, write and convert Android bitmaps and hand the results to the camera
 * and the system media store. Image files are decoded with their EXIF rotation applied, or only
 * their bounds read for size. Bitmaps are saved as JPEG or PNG to plain paths or gallery folders,
 * and saves for the gallery are followed by a media-scanner broadcast through notifySys so the
 * gallery sees the new file. Camera capture goes through getUri, which picks between a
 * FileProvider content Uri and a file Uri. Bitmaps can also be turned into Base64 text and back.
 * None of the methods keep shared state; each call stands alone.
 */
package com.fenlelia.androidcommonutils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alveren.androidcommonutils.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedInputStream;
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
     * 获取照片的宽 高
     * @param path
     * @return
     */
    public static Size getImgSize(String path) {
        // With inJustDecodeBounds set, only the image header is read and no pixel memory is
        // allocated, so outWidth and outHeight are filled without building a Bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(path, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // When the image is stored sideways, width and height are swapped so the result matches
        // how it is shown; a 4000x3000 file stored rotated 90 degrees returns Size(3000, 4000).
        if (ImageUtils.isWHReversed(path)) {
            //宽高颠倒了
            return new Size(outHeight, outWidth);
        } else {
            return new Size(outWidth, outHeight);
        }
    }

    /**
     * 保存Bitmap到本地
     */
    public static String saveBitmap(String path, Bitmap bitmap) {
        // The file name comes from the current millisecond clock, so a time of 12345 in directory
        // /a gives /a/picture_12345.jpg; two calls in the same millisecond would target the same
        // file.
        long time = System.currentTimeMillis();
        String filePath = path + File.separator + "picture_" + time + ".jpg";
        FileOutputStream out = null;
        BufferedOutputStream buffer = null;
        try {
            out = new FileOutputStream(filePath);
            buffer = new BufferedOutputStream(out);
            // JPEG at quality 100 keeps the highest JPEG quality, but any transparency in the
            // bitmap is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buffer);
            buffer.flush();
            buffer.close();
        } catch (IOException e) {
            LogUtil.e("", e);
            // An empty string rather than null signals failure, so callers must check with
            // isEmpty.
            return "";
        } finally {
            IoUtils.closeIO(out);
            IoUtils.closeIO(buffer);
        }

        return filePath;
    }

    /**
     * 保存照片到本地
     */
    public static String saveBitmap2(String savePath, Bitmap bitmap) {
        // A null bitmap returns "" before any directory or file is created.
        if (bitmap == null) {
            return "";
        }
        FileOutputStream out = null;
        BufferedOutputStream buffer = null;
        try {
            File f = new File(savePath);
            File pathFile = f.getParentFile();
            // Missing parent directories are created so the FileOutputStream below does not fail
            // on a path whose folders do not exist yet.
            if (!pathFile.exists()) {
                pathFile.mkdirs();
            }
            out = new FileOutputStream(savePath);
            buffer = new BufferedOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buffer);
            buffer.flush();
            buffer.close();
        } catch (IOException e) {
            LogUtil.e("", e);
            return "";
        } finally {
            IoUtils.closeIO(out);
            IoUtils.closeIO(buffer);
        }
        // On success the caller's own path is returned unchanged, unlike saveBitmap, which builds
        // the name itself.
        return savePath;
    }

    /**
     * 启动拍照，返回保存照片的Uri
     *
     * @param activity    实现函数的activity
     * @param requestCode 返回码
     * @return 照片Uri
     */
    public static Uri takePhoto(Activity activity, int requestCode) {
        // The returned Uri is the only link to the captured photo, because the camera writes into
        // EXTRA_OUTPUT; the caller must keep it to read the image when the activity result with
        // requestCode arrives.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File tempFile = null;
        Uri imageUri = null;
        // Without an app that can handle ACTION_IMAGE_CAPTURE nothing is launched and null is
        // returned.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 创建图片文件
                tempFile = FileUtil.createImageFile(activity);
            } else {
                // When external storage is not mounted, a toast is shown and tempFile stays null,
                // so the intent is never started.
                ToastUtil.show(activity,
                        activity.getResources().getString(R.string.memory_exception), Toast.LENGTH_SHORT);
            }
            if (tempFile != null) {
                try {
                    // An existing file of that name is deleted and created again, so the camera
                    // always writes into a fresh, empty file.
                    if (FileUtilQ.isFileExists(tempFile)) {
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                    }
                    tempFile.createNewFile();
                } catch (IOException e) {
                    LogUtil.e(e.getMessage());
                }
            }

            if (tempFile != null) {
                // The Uri is built before the intent is started because it must already be in
                // EXTRA_OUTPUT when the camera app receives the intent.
                imageUri = getUri(activity, intent, tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                activity.startActivityForResult(intent, requestCode);
            }
        }
        return imageUri;
    }

    /**
     * Returns a Uri that another app can use to reach tempFile, and changes the given intent as a
     * side effect.
     */
    public static Uri getUri(Context context, Intent intent, File tempFile) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            // From Android 7.0 on, passing a file Uri to another app throws
            // FileUriExposedException, so a content Uri is used; the authority packageName +
            // ".fileprovider" must match a provider declared in the manifest, or getUriForFile
            // throws.
            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", tempFile);
            // The flag lets the receiving app read the content Uri without holding a storage
            // permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(tempFile);
        }
        return imageUri;
    }

    /**
     * 获得缓存路径,有权限判断
     *
     * @param context  上下文
     * @param cacheDir 路径名
     * @return
     */
    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        File appCacheDir = null;
        // External storage is used only when it is mounted and WRITE_EXTERNAL_STORAGE is granted;
        // either check failing leaves appCacheDir null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context)) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheDir);
        }
        // Falls back to the app's internal cache when external storage was skipped or the folder
        // neither exists nor can be created, so the result is never null.
        if (appCacheDir == null || (!FileUtilQ.isFileExists(appCacheDir) && !appCacheDir.mkdirs())) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    private static boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 保存图片到图库
     *
     * @param context
     * @param targetUrl 保存目录
     * @param bmp
     */
    public static String saveToGallery(Context context, String targetUrl, Bitmap bmp, String sourcePath) {
        // A null bitmap returns "" so saveImg never calls compress on null.
        if (null == bmp) {
            return "";
        }
        return saveImg(context, targetUrl, bmp, sourcePath);
    }

    public static String copyImageFile2SysPICTURES(Context context, String sourceFilePath) {
        // A missing source returns "" and nothing is copied or created.
        if(!FileUtil.isFileExist(sourceFilePath)) return "";
        String targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        if(!new File(targetDir).exists()) new File(targetDir).mkdirs();
        File sourceImgFile = new File(sourceFilePath);
        String sourceImgName = sourceImgFile.getName();
        // The copy keeps the source file name inside the public Pictures directory.
        String targetImgPath = targetDir + File.separator + sourceImgName;
        File targetImgFile = new File(targetImgPath);
        FileUtil.copyFile(sourceImgFile, targetImgFile);
        notifySys(context, targetImgFile);
        return targetImgPath;
    }

    /**
     * 通知系统刷新多媒体文件
     *
     * @param ctx
     * @param file
     */
    public static void notifySys(Context ctx, File file) {
        // A null context returns quietly, so callers may pass one without checking.
        if (ctx == null) {
            return;
        }
        // From KitKat on, only the single file is scanned; older versions instead broadcast
        // MEDIA_MOUNTED for the whole external storage root, which makes the system rescan all of
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // No broadcast is sent for an empty path.
            if (!TextUtils.isEmpty(file.getPath())) {
                //路径不为空才发送广播
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                ctx.sendBroadcast(intent);
            }
        } else {
            ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Inserts a media-store entry for a new GIF, streams the source bytes into it, and returns a
     * file path for the saved image or "" on failure.
     */
    public static String saveGif2Gallery(Context ctx, String gifSourcePath, String targetUrl) {
        //文件
        File appPictureDir = new File(targetUrl);
        if (!FileUtilQ.isFileExists(appPictureDir)) {
            appPictureDir.mkdirs();
        }
        //图片名
        String fileName = "COCO_" + System.currentTimeMillis() + ".gif";
        //文件
        File gifFile = new File(appPictureDir, fileName);
        // 小于Android 10(Q) 存储路径可以用绝对路径，大于 Q 就只能用相对路径
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/gif");
        String RELATIVE_PATH = "Pictures/demoapp";
        // From Android 10 on, the entry is placed by RELATIVE_PATH and the returned path is
        // rebuilt under external storage; before that, the absolute path is written to the DATA
        // column.
        if (FileUtilQ.isAndQ()) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, RELATIVE_PATH);
            gifFile = new File(Environment.getExternalStorageDirectory(), RELATIVE_PATH + File.separator + fileName);
        } else {
            values.put(MediaStore.Images.Media.DATA,gifFile.getAbsolutePath());
        }
        ContentResolver resolver = ctx.getContentResolver();
        // The row is inserted before any bytes are copied; a null Uri means the media store
        // refused it, and nothing has been written yet.
        Uri uri =  resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if(uri == null) {
            LogUtil.d(" uri is null ");
            return "";
        }
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        try {
            OutputStream outputStream = resolver.openOutputStream(uri);
            bos = new BufferedOutputStream(outputStream);
            FileInputStream inputStream = new FileInputStream(gifSourcePath);
            bis = new BufferedInputStream(inputStream);
            // The copy runs in 1024-byte chunks only when openOutputStream returned a stream; read
            // returns -1 at end of the source.
            if (outputStream != null) {
                byte[] buffer = new byte[1024];
                int length = -1;
                while((length = bis.read(buffer)) != -1){
                    bos.write(buffer,0, length);
                }
                bos.flush();
            }
            bis.close();
            bos.close();
            notifySys(ctx, gifFile);
            // The returned path is built from targetUrl (RELATIVE_PATH from Android 10 on) and the
            // generated name.
            return gifFile.getPath();
        } catch (FileNotFoundException e) {
            LogUtil.d(" ", e.toString());
            // On a failed copy the inserted row is deleted, so no empty GIF entry is left in the
            // gallery.
            resolver.delete(uri, null, null);
        } catch (IOException e) {
            LogUtil.d(" ", e.toString());
            resolver.delete(uri, null, null);
        } finally {
            IoUtils.closeIO(bis);
            IoUtils.closeIO(bos);
        }
        return "";
    }

    /**
     * 保存图片
     *
     * @param ctx
     * @param targetUrl 保存目录
     * @param bmp
     */
    public static String saveImg(Context ctx, String targetUrl, Bitmap bmp, String sourcePath) {
        //文件
        File appPictureDir = new File(targetUrl);
        if (!FileUtilQ.isFileExists(appPictureDir)) {
            appPictureDir.mkdirs();
        }
        //图片名
        String fileName = "COCO_" + System.currentTimeMillis() + ".jpg";
        //文件
        File file = new File(appPictureDir, fileName);
        //获取文件输出流
        FileOutputStream fos = null;
        try {
            //保存到本地
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // The format stays JPEG unless a source path is given and that file counts as a small
            // PNG, in which case PNG keeps its lossless data and transparency; the quality value
            // 100 is ignored for PNG.
            if (!TextUtils.isEmpty(sourcePath)) {
                //较小的png图片保存为png
                if (ImageUtils.isSmallPng(new File(sourcePath))) {
                    format = Bitmap.CompressFormat.PNG;
                }
            }
            fos = new FileOutputStream(file);
            bmp.compress(format, 100, fos);
            fos.flush();
            // 最后通知图库更新
            notifySys(ctx, file);
            // The path is returned only after the gallery has been notified, and any exception
            // returns "".
            return file.getPath();
        } catch (FileNotFoundException e) {
            LogUtil.e("", e);
        } catch (IOException e) {
            LogUtil.e("", e);
        } finally {
            IoUtils.closeIO(fos);
        }
        return "";
    }

    /**
     * Plain holder for pixel dimensions, filled by getImgSize with width and height already
     * swapped for rotation.
     */
    public static class Size {
        public int width = 0;
        public int height = 0;

        public Size(int w, int h) {
            width = w;
            height = h;
        }
    }

    /**
     * 读取照片旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static float readPictureDegree(String path) {
        float degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing orientation tag is read as ORIENTATION_NORMAL, giving 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            LogUtil.d("readPictureDegree: orientation = ", orientation);
            // Only the three plain rotations are mapped; flipped, transposed or unknown values
            // leave degree at 0, as does an IOException while reading the EXIF data.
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
            }
        } catch (IOException e) {
            LogUtil.e("", e);
        }
        LogUtil.d("readPictureDegree: degree = ", degree);
        return degree;
    }

    /**
     * 保存照片到图库
     *
     * @param ctx
     * @param targetUrl
     * @param sourcePath
     * @return
     */
    public static String saveToGallery(Context ctx, String targetUrl, String sourcePath) {
        Bitmap bmp = getImageBitmap(sourcePath);
        if (null == bmp) {
            return "";
        }
        // An empty sourcePath is passed, so saveImg always writes JPEG here, even for a PNG
        // source.
        return saveImg(ctx, targetUrl, bmp, "");
    }

    public static Bitmap getImageBitmap(String path) {
        // The decode here is not downsampled, so the full-resolution image is loaded into memory.
        Bitmap bm = NBSBitmapFactoryInstrumentation.decodeFile(path);
        float degree = readPictureDegree(path);
        // A nonzero EXIF angle redraws the bitmap through a rotation matrix; a 4000x3000 photo
        // tagged 90 degrees becomes 3000x4000, and filtering smooths the resampled pixels.
        if (degree != 0) {
            Matrix m = new Matrix();
            m.postRotate(degree);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        }
        return bm;
    }

    public static Bitmap getBitmapFromFile(String path) {
        // Empty or null paths return null without touching the file system.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            fis = new FileInputStream(path);
            // A stream that does not hold a decodable image also gives null, the same result as a
            // missing file.
            bitmap = NBSBitmapFactoryInstrumentation.decodeStream(fis);
        } catch (FileNotFoundException e) {
            LogUtil.e("", e);
        } finally {
            IoUtils.closeIO(fis);
        }
        return bitmap;
    }


    public static boolean saveBitmap2AbsolutePath(String filepath, Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            File file = new File(filepath);
            String filedir = file.getParent();
            File dirpath = new File(filedir);
            if (!dirpath.exists()) {
                dirpath.mkdirs();
            }
            // createNewFile does nothing when the file already exists; the FileOutputStream then
            // truncates it, so an older image is overwritten.
            file.createNewFile();
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); //保存成jpeg就不支持透明指令了
            fos.flush();
            fos.close();
        } catch (IOException e) {
            LogUtil.e("", e);
            return false;
        } finally {
            IoUtils.closeIO(fos);
        }
        // Returns true only when every step from creating folders to closing succeeded; any
        // IOException returns false.
        return true;
    }

    /**
     * 将Bitmap通过Base64编码转成字符串
     *
     * @param bit
     * @return
     */
    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 40, which trades detail for a shorter string,
        // and transparency is dropped.
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        // NO_WRAP writes the Base64 text without line breaks, and base64ToBitmap decodes with the
        // same flag.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 解码字符串得到bytes数组。接着从Byte数组生成一个Bitmap
     *
     * @param imageDataString
     * @return
     */
    public static Bitmap base64ToBitmap(String imageDataString) {
        Bitmap bitmap = null;
        try {
            //将字符串转换为byte数组
            byte[] bytes = Base64.decode(imageDataString, Base64.NO_WRAP);
            bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            LogUtil.e("base64ToBitmap: ", e.getMessage());
        }
        return bitmap;
    }

    public static Bitmap changeBitmapSize(Bitmap sourceBmp, float scale) {
        int bw = sourceBmp.getWidth();
        int bh = sourceBmp.getHeight();
        Matrix matrix = new Matrix();
        // The same factor is used on both axes, so proportions are kept: an 800x600 bitmap with
        // scale 0.5 becomes 400x300, and a scale above 1 enlarges it.
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(sourceBmp, 0, 0, bw, bh, matrix, true);
    }

    /**
     * Drawable对象转换成Bitmap对象
     *
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        // The drawable must be a BitmapDrawable; any other Drawable type makes this cast throw
        // ClassCastException.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }
}
