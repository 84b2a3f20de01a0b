/*
 * Converts bitmaps to and from byte arrays, Base64 strings and JPEG files for the share code.
 * getUrlBitmap downloads and decodes an image over HTTP. saveImg writes a bitmap under the app's
 * external files directory and then asks the media scanner to index it through notifySys.
 * saveBase64ImgToFile decodes Base64 via base64ToPicture and writes the result under the external
 * storage root. Most methods swallow I/O errors and signal failure with null or an empty string,
 * and network and decode calls go through NBS instrumentation wrappers.
 */
package com.alveren.sharesdk.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

@NBSInstrumented
public class BitmapUtils {
    /**
     * Returns null on a malformed URL, on any I/O error, and when the downloaded bytes do not
     * decode as an image. It does blocking network I/O, so it cannot run on the main thread.
     */
    public static Bitmap getUrlBitmap(String imgUrl) {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL url = new URL(imgUrl);
            conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            conn.setConnectTimeout(5000);//设置超时时间
            is = conn.getInputStream();//获得图片的数据流
            //将得到的数据转化成BITMAP
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int len ;
            byte[] bys = new byte[1024];
            // Copies the stream in 1 KB chunks until read returns -1, so the whole body is held in
            // memory before decoding.
            while((len = is.read(bys)) != -1){
                bos.write(bys,0,len);
            }
            byte[] bytes = bos.toByteArray();
            return NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Bitmap 转为 PNG 字节数组，needRecycle 为 true 时回收 bitmap
     */
    public static byte[] bmpToByteArray(Bitmap bmp,
                                        boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value is ignored for this format.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress has written the bytes, so the output is unaffected, but
        // the caller must not use bmp again when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Bitmap转换为Base64
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        // NO_WRAP keeps the result on one line, without the line breaks that DEFAULT inserts every
        // 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    //把base64String 转成Bitmap 保存到本地  并返回文件路径
    public static String saveBase64ImgToFile(String base64Str) {
        Bitmap bmp = null;
        // Writes under the shared external storage root, unlike saveImg, which uses the
        // app-specific directory.
        String path = Environment.getExternalStorageDirectory() + "/shareSdk/share";
        String filePath = "";
        try {
            bmp = BitmapUtils.base64ToPicture(base64Str);
            // Undecodable input yields a null bitmap, and the still-empty filePath is returned as
            // the failure value.
            if (bmp == null) {
                return filePath;
            }
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            File shareImage = new File(path, System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(shareImage);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            filePath = shareImage.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return filePath;
    }

    /**
     * 把 base64Str 转成Bitmap
     */
    public static Bitmap base64ToPicture(String base64Str) {
        Bitmap bitmap = null;
        // Base64.decode throws IllegalArgumentException on bad input, which saveBase64ImgToFile
        // does not catch because it catches only IOException.
        byte[] bytes = Base64.decode(base64Str, Base64.DEFAULT);
        bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @return 返回的地址为图片的路径，失败时为空串
     */
    public static String saveImg(Context mContext, Bitmap bitmap) {
        // getExternalFilesDir("") is the app-specific external directory, and shared files go into
        // its shareSdk/share subfolder.
        String path = mContext.getExternalFilesDir("") + "/shareSdk/share";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String imgName = "COCO_" + System.currentTimeMillis() + ".jpg";
        File shareImage = new File(file, imgName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(shareImage);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            // The media scan is requested before the path is returned, so gallery apps can list
            // the new image.
            notifySys(mContext, shareImage);
            return shareImage.getPath();
        } catch (FileNotFoundException e) {

        } catch (IOException e) {
        } finally {
            // The stream is closed on both the success and failure paths, and close errors are
            // ignored.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {

            }
        }
        // Reached only after an exception, so callers treat the empty string as failure.
        return "";
    }

    public static boolean isFileExists(File file, Context context) {
        // Below Android Q, existence is a plain file-system check. From Q on, the path is treated
        // as a content URI and counts as existing only if it opens for reading.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        } else {
            AssetFileDescriptor afd = null;
            ContentResolver cr = context.getContentResolver();
            try {
                android.net.Uri url = Uri.parse(file.getPath().replaceFirst("^content:/(?!/)", "content://"));
                afd = cr.openAssetFileDescriptor(url, "r");
                if (afd != null) return true;
                else return false;
            } catch (FileNotFoundException e) {
                return false;
            } finally {
                // Runs after the return value is chosen, so the descriptor is released in every
                // branch.
                close(afd);
            }
        }
    }

    /**
     * Tolerates null and logs instead of throwing, so it can be called from a finally block.
     */
    private static void close(AssetFileDescriptor afd) {
        if (afd != null) {
            try {
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通知系统刷新图片
     */
    public static void notifySys(Context context, File file) {
        if (context == null) {
            return;
        }
        // From KitKat on, only the given file is scanned. Older versions broadcast MEDIA_MOUNTED
        // for the whole external storage, which rescans all of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!TextUtils.isEmpty(file.getPath())) {
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                scanIntent.setData(uri);
                context.sendBroadcast(scanIntent);
            }
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }


}
