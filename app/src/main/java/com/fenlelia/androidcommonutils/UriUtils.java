package com.fenlelia.androidcommonutils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

public class UriUtils {

    /**
     * 通过Uri得到文件路径.
     */
    public static String getRealPathFromURI(final Context context, Uri uri) {
        // Stays null when the cursor is null or empty, or when the query throws and the path
        // fallback below does not apply.
        String result = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        result = cursor.getString(column_index);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // The fallback runs only when the query throws, not when it merely returns no row.
            LogUtil.e("shareFile", e.getMessage());

            String path = uri.getPath();
            LogUtil.d("   getRealPathFromURI    path =", path);

            //  /extfiles/Android
            if(!TextUtils.isEmpty(path) && path.startsWith("/extfiles/Android/")) {
                File extDir = Environment.getExternalStorageDirectory();
                if (extDir != null) { //  sd卡
                    result = path.replace("/extfiles", extDir.toString());
                    LogUtil.d("   getRealPathFromURI    res =", result);
                }

                File file = new File(result);
                if (!file.exists()) {

                } else {

                }

            }

        }

        return result;
    }

    /**
     * Returns the first row's _data value for the Uri and optional selection, or null when there
     * is no cursor or no row. The cursor is closed on every path, but query exceptions reach the
     * caller.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


    // 将Uri内容复制到缓存目录并返回文件路径
    public static String getFilePathFromURI(Context context, Uri uri) {
        // Returns null when the name is empty, when it resolves outside the cache directory, or
        // when copying fails. A later Uri with the same last segment overwrites the earlier copy.
        String fileName = getFileName(uri);
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(context.getCacheDir() + File.separator + fileName);
            // The name holds no slash, but a name such as .. would resolve above the cache
            // directory; the canonical check rejects it while photo.jpg passes.
            if (!isDirectChild(context.getCacheDir(), copyFile)) {
                return null;
            }
            if (!UriUtils.copy(context, uri, copyFile)) {
                return null;
            }
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Canonical forms resolve ., .. and symbolic links before the parent comparison; an I/O error
     * while resolving counts as not a child.
     */
    private static boolean isDirectChild(File dir, File file) {
        try {
            File parent = file.getCanonicalFile().getParentFile();
            return parent != null && parent.equals(dir.getCanonicalFile());
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * For /external/images/media/42 this gives 42; a path ending in a slash gives an empty string.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    public static boolean copy(Context context, Uri srcUri, File dstFile) {
        boolean ret = true;
        InputStream is = null;
        OutputStream os = null;
        try {
            if (!dstFile.getParentFile().exists())
                dstFile.getParentFile().mkdir();
            is = context.getContentResolver().openInputStream(srcUri);
            // A null stream from the resolver is reported as failure before the output file is
            // opened.
            if (is == null) return false;
            os = new FileOutputStream(dstFile);
            IoUtils.copy(is, os);
            is.close();
            os.flush();
            os.close();
        } catch (Exception e) {
            // Any exception while opening or copying is logged and turns the result into false.
            ret = false;
            LogUtil.e(e.getMessage());
        } finally {
            // Runs on every path, so both streams are also closed when copying fails.
            IoUtils.closeIO(is);
            if (os != null) {
                try {
                    os.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
        return ret;
    }

    // 正则表达式用于判定是否为URL
    public static final String URL_REGEX = "(http(s?)://)?([A-Za-z0-9_.\\-]+(\\.com|\\.cn|\\.net|\\.top|\\.art|\\.vip|\\.xyz|\\.xin|\\.ltd|\\.shop|\\.club|\\.online|\\.store|\\.info|\\.wang|\\.cc|\\.beer|\\.luxe|\\.pro|\\.ink|\\.site|\\.fun|\\.tech|\\.biz|\\.group|\\.design|\\.link|\\.work|\\.mobi|\\.ren|\\.kim|\\.pub|\\.org|\\.name|\\.co|\\.tv|\\.red|\\.live|\\.wiki|\\.im|\\.io)|(((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}))(:[0-9]{0,5})?([/][\\w/?=&#%.:;\\-]*[-A-Za-z0-9+&@#/%=~_|])?";

    /**
     * 校验是否为url地址
     */
    public static boolean isURL(String path) {
        return !TextUtils.isEmpty(path) && Pattern.compile(URL_REGEX).matcher(path.trim()).matches();
    }


    public static boolean isAppProtocol(String content){
        return content.startsWith("app://");
    }

    public static String getAppProContent(String content){

        if(TextUtils.isEmpty(content)){
            return "";
        }

        if(content.contains("app://")){

            return content.replace("app://", "");

        }

        return "";

    }

    public static String getAppProVersion(String content){
        if(TextUtils.isEmpty(content)){
            return "";
        }

        // Returns the first two characters, so 12home gives 12.
        return content.substring(0, 2);
    }


}
