/*
 * Moves image and file bytes between local Files and Android content URIs, writing through
 * MediaStore on Android Q and later. Most static helpers get a ContentResolver, stream bytes
 * between a content URI and a local path, and release the streams through the overloaded close
 * helpers. Uri2OS, Uri2IS, isFileExists on Q and later, and getImageOption read the shared static
 * context, so initContext must run before them; the other methods take a Context argument.
 * Failures are mostly logged and reported as false, null or an unfilled result rather than thrown.
 */
package com.fenlelia.androidcommonutils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@NBSInstrumented
public class FileUtilQ {

    /**
     * Shared context read by Uri2OS, Uri2IS and isFileExists; it must be set through initContext
     * first, or those calls throw NullPointerException.
     */
    private static Context mContext;
    /**
     * Column order matters: getMediaPathCompatibleQ(Context) reads columns by array index, and
     * index 4, the bucket display name, is the sort key.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
    };

    /**
     * Each call replaces the stored context for all later static calls.
     */
    public static void initContext(Context mContext) {
        FileUtilQ.mContext = mContext;
    }


    /**
     * Inserts a MediaStore image row under a fixed relative path, compresses the bitmap at quality
     * 100 and streams the bytes into that row. The result is true only when the output stream
     * opened and every byte was written and flushed. existfilePath only picks the format: PNG when
     * it names a file that ImageUtils.isSmallPng accepts, otherwise JPEG. The MIME type stays
     * image/jpeg either way.
     */
    public static boolean saveImageWithAndroidQ(Context context, Bitmap bitmap, String fileName, String existfilePath) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is an image");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.TITLE, "Image.jpg");

        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/cmft");

        // A null context stops here, before any resolver work, so no row is inserted.
        if (context == null) {
            return false;
        }

        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return false;
        }
        // insert can return null; then no stream opens, saveSucc stays false and nothing is
        // deleted.
        Uri insertUri = resolver.insert(external, values);
        OutputStream os = null;
        BufferedInputStream bis = null;
        boolean saveSucc = false;
        try {
            // The whole compressed image is held in memory before it is copied.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap.CompressFormat log = Bitmap.CompressFormat.JPEG;
            if (!TextUtils.isEmpty(existfilePath) && ImageUtils.isSmallPng(new File(existfilePath))) {
                log = Bitmap.CompressFormat.PNG;
            }
            bitmap.compress(log, 100, baos);
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            bis = new BufferedInputStream(isBm);

            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) {
                byte[] buffer = new byte[4096];
                int len;
                // Copies in 4096-byte chunks, so a 10000-byte image is written as 4096, 4096 and
                // 1808 bytes.
                while ((len = bis.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
                saveSucc = true;
            }
        } catch (IOException e) {
            // write failures are reported through the return value
        } finally {
            close(os, bis);
        }
        // Removes the inserted row when the write failed, so no empty entry stays in the gallery.
        if (!saveSucc && insertUri != null) {
            resolver.delete(insertUri, null, null);
        }

        return saveSucc;

    }

    /**
     * Overload resolution picks this version for the call in saveImageWithAndroidQ, because
     * BufferedInputStream is more specific than InputStream.
     */
    private static void close(OutputStream os, BufferedInputStream bis) {
        try {
            if (os != null) {
                os.close();
            }
            if (bis != null) {
                bis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null when the URI is null or the provider throws FileNotFoundException.
     */
    public static OutputStream Uri2OS(Uri contentUri) {
        OutputStream os = null;
        try {
            ContentResolver resolver = mContext.getContentResolver();
            if (contentUri != null) {
                os = resolver.openOutputStream(contentUri);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return os;
    }

    /**
     * Same contract as Uri2OS, but opens the URI for reading.
     */
    public static InputStream Uri2IS(Uri contentUri) {
        InputStream fis = null;
        try {
            ContentResolver resolver = mContext.getContentResolver();
            if (contentUri != null) {
                fis = resolver.openInputStream(contentUri);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fis;
    }


    /**
     * Creates the parent directories, then opens the destination before the source, so the
     * destination file exists, possibly empty, even when the source cannot be opened. Copy errors
     * are logged, not thrown, and the InputStream close overload flushes the output before
     * closing.
     */
    public static void copyFileFromOut(Uri srcContentUri, String des) {
        File dstFile = new File(des);
        File parentFile = dstFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            fileOutputStream = new FileOutputStream(des);
            inputStream = Uri2IS(srcContentUri);
            if (inputStream != null) {
                IoUtils.copy(inputStream, fileOutputStream);
            } else {
                LogUtil.d("程序异常  destPath =", des);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(fileOutputStream, inputStream);
        }

    }

    /**
     * Gives each call its own directory named by the current time in milliseconds: cacheFPath
     * "/c", name "a.jpg" and time 1700 give "/c/1700/a.jpg". The path is returned whether or not
     * the copy succeeded.
     */
    public static String getMediaPathCompatibleQ(String cacheFPath, String uri, String name) {
        String dstFilePath = cacheFPath + File.separator + System.currentTimeMillis() + File.separator + name;
        Uri contentUri = Uri.parse(uri);
        copyFileFromOut(contentUri, dstFilePath);
        return dstFilePath;
    }

    /**
     * Works like copyFileFromOut, but reads through the given context's resolver, so it does not
     * depend on initContext.
     */
    public static void copyFileFromUri(Context context, Uri srcContentUri, String des) {
        File dstFile = new File(des);
        File parentFile = dstFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            fileOutputStream = new FileOutputStream(des);
            inputStream = context.getContentResolver().openInputStream(srcContentUri);
            if (inputStream != null) {
                IoUtils.copy(inputStream, fileOutputStream);
            } else {
                LogUtil.d("程序异常  destPath =", des);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(fileOutputStream, inputStream);
        }

    }

    /**
     * Only the immediate parent directory is created, with mkdir rather than mkdirs. Returns true
     * once the copy and the explicit closes finish; any exception gives false.
     */
    public static boolean copyFileFromIn(File srcFile, File dstFile) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            if (!dstFile.getParentFile().exists()) {
                dstFile.getParentFile().mkdir();
            } //创建目标文件所在目录


            inputStream = new FileInputStream(srcFile);
            outputStream = new FileOutputStream(dstFile);
            IoUtils.copy(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            close(outputStream, inputStream);
            closeInputStream(inputStream);
        }
        return false;
    }


    /**
     * Inserts a Downloads entry with the APK MIME type in a folder named after fileFolder with
     * every slash removed: "a/b" becomes "Download/ab/". When the source file does not exist, the
     * entry stays with no bytes written.
     */
    public static void copyToAndroidQ(Context context, String srcFileName, String fileName, String fileFolder) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/" + fileFolder.replaceAll("/", "") + "/");
        Uri external = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri insertUri = resolver.insert(external, contentValues);
        // A failed insert returns quietly, and the caller gets no sign of it.
        if (insertUri == null) {
            return;
        }
        String path = insertUri.toString();
        FileInputStream fileInputStream = null;
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = resolver.openOutputStream(insertUri);
            if (fileOutputStream == null) {
                return;
            }
            File cacheFile = new File(srcFileName);
            if (cacheFile.exists()) {
                fileInputStream = new FileInputStream(cacheFile);
                byte[] buf = new byte[1444];
                int byteCount;
                while ((byteCount = fileInputStream.read(buf)) != -1) {
                    fileOutputStream.write(buf, 0, byteCount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(fileOutputStream, fileInputStream);
        }

    }

    /**
     * Flushes before closing so that buffered bytes reach the provider; an IOException is logged.
     */
    private static void close(OutputStream fileOutputStream, InputStream fileInputStream) {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.flush();
                fileOutputStream.close();
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries images sorted by bucket display name in descending order and reads every projected
     * column from the first row only. The cursor is closed on each path before the version check.
     */
    public void getMediaPathCompatibleQ(Context context) {

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null,
                IMAGE_PROJECTION[4] + " DESC");
        if (cursor == null) {
            return;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }
        String data = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
        String dName = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
        int id = cursor.getInt(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
        String cameraId = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
        String cameraName = cursor.getString(cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
        cursor.close();
        String path = "";
        // On Q and later, builds the row's content URI by appending its id: id 42 gives the images
        // media URI followed by "/42".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
            path = uri.toString();
        }

    }

    /**
     * Before Q, this is a plain filesystem check. On Q and later, the File's path is treated as a
     * content URI, and the file counts as existing when the provider opens it for reading.
     */
    public static boolean isFileExists(File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return file.exists();
        }
        ContentResolver contentResolver = mContext.getContentResolver();
        AssetFileDescriptor f = null;
        try {
            f = contentResolver.openAssetFileDescriptor(Uri.parse(file.getPath().replaceFirst("^content:/(?!/)", "content://")), "r");
            return f != null;
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            close(f);
        }
    }

    /**
     * inJustDecodeBounds fills outWidth, outHeight and outMimeType without allocating pixels. When
     * the URI cannot be opened, the options come back unfilled.
     */
    public static BitmapFactory.Options getImageOption(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream fis = Uri2IS(Uri.parse(path));
        if (fis != null) {
            NBSBitmapFactoryInstrumentation.decodeStream(fis, null, options);
            closeInputStream(fis);
        }
        return options;

    }

    public static BitmapFactory.Options getImageOptionV2(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads bounds from a filesystem path instead of a content URI, so it needs no context.
        NBSBitmapFactoryInstrumentation.decodeFile(path, options);
        return options;

    }

    private static void close(AssetFileDescriptor f) {
        if (f != null) {
            try {
                f.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Q is API level 29.
     */
    public static boolean isAndQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Accepts null and logs close failures instead of throwing them.
     */
    public static void closeInputStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
