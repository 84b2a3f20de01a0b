/*
 * Builds ACTION_VIEW intents for local files and starts them. The MIME type is chosen from the
 * file extension in openFileSysApp, or from a numeric code in openInSysWithFileType. Those two
 * methods set the static context, getUri reads it to build FileProvider URIs on Android N and
 * later, and each clears it after startActivity returns. The class also maps names to FileType,
 * resolves a Uri to a file path through MediaStore, and finds or inserts an image row in
 * MediaStore.
 */
package com.fenlelia.androidcommonutils;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.alveren.androidcommonutils.R;

import java.io.File;
import java.util.Locale;

/**
 * @describe 打开文件
 */

public class OpenFileUtils {

    /**
     * Set by openFileSysApp and openInSysWithFileType, read by getUri, and cleared after
     * startActivity. When it is not set, getUri uses the application context.
     */
    private static Context context;

    // android获取一个用于打开文件的通用intent
    private static Intent generateCommonIntent(String filePath, String type) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context, such as the application context,
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        // The intent is passed into getUri because getUri may add the read-permission flag to it.
        intent.setDataAndType(getUri(intent ,new File(filePath)), type);
        return intent;
    }

    private static Uri getUri(Intent intent, File file) {

        Uri outputFileUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Context uriContext = context != null ? context : ApplicationUtils.getApplicationContext();
            // The authority must match a FileProvider declared for this package. getUriForFile
            // throws IllegalArgumentException for files outside its configured paths.
            String authority = uriContext.getPackageName() + ".fileprovider";
            outputFileUri = FileProvider.getUriForFile(uriContext, authority, file);
            // Lets the receiving app read the content URI without holding storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {

            outputFileUri = Uri.fromFile(file);
        }

        return outputFileUri;
    }

    // android获取一个用于打开html文件的intent
    private static Intent generateHtmlFileIntent(String filePath) {
        Uri uri = Uri.parse(filePath).buildUpon().encodedAuthority("com.android.htmlfileprovider")
                .scheme("content").encodedPath(filePath).build();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "text/html");
        return intent;
    }

    // android获取一个用于打开ZIP文件的intent
    private static Intent generateZipFile(String filePath) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setDataAndType(uri, "application/x-gzip");
        return intent;
    }

    private final static String DATA_TYPE_HTML = "text/html";

    private final static String DATA_TYPE_PDF = "application/pdf";

    private final static String DATA_TYPE_TXT = "text/plain";

    private final static String DATA_TYPE_WORD = "application/msword";

    private final static String DATA_TYPE_PPT = "application/vnd.ms-powerpoint";

    private final static String DATA_TYPE_EXCEL = "application/vnd.ms-excel";

    private final static String DATA_TYPE_ZIP = "application/zip";

    private final static String DATA_TYPE_CHM = "application/x-chm";

    private final static String DATA_TYPE_RAR = "application/rar";

    /**
     * Used as the fallback type for unrecognised codes in openInSysWithFileType.
     */
    private final static String DATA_TYPE_ALL = "*/*";

    private final static String DATA_TYPE_APK = "application/vnd.android.package-archive";

    private final static String DATA_TYPE_VIDEO = "video/*";

    private final static String DATA_TYPE_AUDIO = "audio/*";

    private final static String DATA_TYPE_IMAGE = "image/*";

    public enum FileType {
        /**
         * 音频
         */
        FILE_TYPE_AUDIO,
        /**
         * 视频
         */
        FILE_TYPE_VIDEO,
        /**
         * 图片
         */
        FILE_TYPE_IMAGE,
        /**
         * apk
         */
        FILE_TYPE_APK,
        /**
         * ppt
         */
        FILE_TYPE_PPT,
        /**
         * excel
         */
        FILE_TYPE_EXCEL,
        /**
         * doc
         */
        FILE_TYPE_WORD,
        /**
         * pdf
         */
        FILE_TYPE_PDF,
        /**
         * chm
         */
        FILE_TYPE_CHM,
        /**
         * txt
         */
        FILE_TYPE_TXT,
        /**
         * html
         */
        FILE_TYPE_HTML,
        /**
         * zip
         */
        FILE_TYPE_ZIP,

        /**
         * Produced only for the exact extension "markdown", never for "md".
         */
        FILE_TYPE_MARKDONW,
        /**
         * unknown
         */
        FILE_TYPE_ALL
    }

    /**
     * 调用其他应用打开文件回调
     */
    public interface IOpenCallBack {
        /**
         * 第三方应用打开
         */
        void openWithOther();
    }

    /**
     * 根据文件完整路径获取文件类型
     *
     * @param filename 文件名或路径
     * @return 文件类型
     */
    public static FileType getFileType(String filename) {
        // Takes the text after the last dot, lowercased. With no dot, lastIndexOf gives -1, so the
        // whole name is used; for example "README" becomes "readme", which yields FILE_TYPE_ALL. A
        // null filename throws.
        String end = filename.substring(filename.lastIndexOf(".") + 1).toLowerCase(Locale.getDefault());
        FileType type = FileType.FILE_TYPE_ALL;
        switch (end) {
            case "mp3":
            case "m4a":
            case "ogg":
            case "wav":
            case "mid":
            case "xmf":
                type = FileType.FILE_TYPE_AUDIO;
                break;
            case "mp4":
            case "3gp":
                type = FileType.FILE_TYPE_VIDEO;
                break;
            case "jpg":
            case "gif":
            case "png":
            case "bmp":
            case "jpeg":
                type = FileType.FILE_TYPE_IMAGE;
                break;
            case "doc":
            case "docx":
                type = FileType.FILE_TYPE_WORD;
                break;
            case "ppt":
            case "pptx":
                type = FileType.FILE_TYPE_PPT;
                break;
            case "xls":
            case "xlsx":
                type = FileType.FILE_TYPE_EXCEL;
                break;
            // Unlike openFileSysApp, "log" and "rar" are not recognised here and fall through to
            // FILE_TYPE_ALL.
            case "txt":
                type = FileType.FILE_TYPE_TXT;
                break;
            case "pdf":
                type = FileType.FILE_TYPE_PDF;
                break;
            case "chm":
                type = FileType.FILE_TYPE_CHM;
                break;
            case "apk":
                type = FileType.FILE_TYPE_APK;
                break;
            case "html":
            case "htm":
                type = FileType.FILE_TYPE_HTML;
                break;
            case "zip":
                type = FileType.FILE_TYPE_ZIP;
                break;
            case "markdown":
                type = FileType.FILE_TYPE_MARKDONW;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * 获取文件在手机中的路径
     *
     * @param context 上下文对象
     * @param uri     文件URI
     * @return 文件在手机上的路径
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        // A URI without a scheme is treated as a bare path.
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Reads the DATA column. The result stays null if the cursor is null or empty, or the
            // column is absent.
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 获取图片文件在媒体库中的Uri，不存在时先插入
     *
     * @param context  上下文对象
     * @param filePath 图片路径
     * @return 图片的content Uri
     */
    public static Uri getImageContentUri(Context context, String filePath) {
        // Matches the row whose DATA column equals filePath exactly.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor
                    .getInt(cursor
                            .getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // 如果图片不在手机的共享图片数据库，就先把它插入。
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            // Inserts a row with only the path set. The returned Uri may be null if the insert
            // fails.
            return context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * android获取一个用于打开音视频文件的intent
     *
     * @param filePath 文件路径
     * @param type  MimeType
     * @return intent
     */
    public static Intent generateVideoAudioIntent(String filePath, String type) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // CLEAR_TOP and NEW_TASK are combined so the viewer can be launched from any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        // Goes through getUri, which uses the application context when OpenFileUtils.context is not set.
        Uri uri = getUri(intent, new File(filePath));
        intent.setDataAndType(uri, type);
        return intent;
    }

    /**
     * 调用其他应用打开文件
     *
     * @param context     上下文对象
     * @param filePath       文件路径
     */
    public static void openFileSysApp(Context context, String filePath, boolean custom, IOpenCallBack callBack) {

        // Stores the application context, not the caller's, for getUri to build the FileProvider
        // URI.
        OpenFileUtils.context = context.getApplicationContext();

        File file = new File(filePath);
        // Shows a toast using the caller's context and stops before any intent is built.
        if (!file.exists()) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.open_failed_because_file_may_be_moved),
                    Toast.LENGTH_SHORT);
            return;
        }

        // 自定义文件打开方式优先
        if (custom) {
            // When custom is true, the callback replaces the intent entirely; the file must still
            // exist to reach this point.
            if (null != callBack) {
                callBack.openWithOther();
            }
            return;
        }

        Intent intent;
        /* 取得扩展名 */
        String end = file.getName()
                .substring(file.getName().lastIndexOf(".") + 1)
                .toLowerCase(Locale.getDefault());
        /* 依扩展名的类型决定MimeType */
        switch (end) {
            case "mp3":
            case "m4a":
            case "ogg":
            case "wav":
            case "mid":
            case "xmf":
                intent = generateVideoAudioIntent(filePath, DATA_TYPE_AUDIO);
                break;
            case "3gp":
            case "mp4":
                intent = generateVideoAudioIntent(filePath, DATA_TYPE_VIDEO);
                break;
            case "jpg":
            case "gif":
            case "png":
            case "bmp":
            case "jpeg":
                intent = generateCommonIntent(filePath, DATA_TYPE_IMAGE);
                break;
            case "doc":
            case "docx":
                intent = generateCommonIntent(filePath, DATA_TYPE_WORD);
                break;
            case "ppt":
            case "pptx":
                intent = generateCommonIntent(filePath, DATA_TYPE_PPT);
                break;
            case "xls":
            case "xlsx":
                intent = generateCommonIntent(filePath, DATA_TYPE_EXCEL);
                break;
            case "txt":
            case "log":
                intent = generateCommonIntent(filePath, DATA_TYPE_TXT);
                break;
            case "pdf":
                intent = generateCommonIntent(filePath, DATA_TYPE_PDF);
                break;
            case "chm":
                intent = generateCommonIntent(filePath, DATA_TYPE_CHM);
                break;
            case "apk":
                intent = generateCommonIntent(filePath, DATA_TYPE_APK);
                break;
            case "html":
            case "htm":
                intent = generateHtmlFileIntent(filePath);
                break;
            case "zip":
                intent = generateCommonIntent(filePath, DATA_TYPE_ZIP);
                break;
            case "rar":
                intent = generateCommonIntent(filePath, DATA_TYPE_RAR);
                break;
            default:
                // An unrecognised extension is handed to the callback. With a null callback
                // nothing happens.
                if (null != callBack) {
                    callBack.openWithOther();
                }
                return;
        }
        // If no app can handle the intent, startActivity throws ActivityNotFoundException, which
        // propagates from this method.
        context.startActivity(intent);
        OpenFileUtils.context = null;
    }

    /**
     * 指定文件类型启动手机应用打开文件
     *
     * @param mContext 上下文对象
     * @param filePath    文件路径
     * @param fileType 文件类型
     */
    public static void openInSysWithFileType(Context mContext, String filePath,
                                             int fileType) {
        // Stores the caller's context as is, not the application context as openFileSysApp does.
        OpenFileUtils.context = mContext;
        Intent intent = null;

        switch (fileType) {
            case 2:
                intent = generateCommonIntent(filePath, DATA_TYPE_TXT);
                break;
            case 3:
                intent = generateCommonIntent(filePath, DATA_TYPE_IMAGE);
                break;
            case 4:
                intent = generateVideoAudioIntent(filePath, DATA_TYPE_AUDIO);
                break;
            case 5:
                intent = generateVideoAudioIntent(filePath, DATA_TYPE_VIDEO);
                break;
            default:
                intent = generateCommonIntent(filePath, DATA_TYPE_ALL);
                break;
        }

        // Launches through the static field, which at this point holds the same object as
        // mContext.
        context.startActivity(intent);

        OpenFileUtils.context = null;
    }


    private static void showListDialog(final Context context,
                                       String[] array, DialogInterface.OnClickListener onClickListener) {
        // AlertDialog needs a context that can host a window, typically an Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(ApplicationUtils.getResources().getString(R.string.please_select));

        // Item clicks go to the caller's listener; only Cancel is handled here, by dismissing.
        builder.setItems(array, onClickListener);

        builder.setNegativeButton(ApplicationUtils.getResources().getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

}
