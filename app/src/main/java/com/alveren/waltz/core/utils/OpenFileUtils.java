/*
 * Opens a local file in another app. The extension picks a MIME type, a generate method builds an
 * ACTION_VIEW intent whose URI comes from getUri, and the given context starts it. getUri reads
 * the static context field, so openFile and openInSysWithFileType set that field before building
 * an intent and reset it afterwards; the public generateVideoAudioIntent needs the field set too.
 * openFile hands files with no listed extension, and every existing file when bIntentWPS is set,
 * back through IOpenCallBack. getFileType repeats the extension table as an enum for callers that
 * pick their own viewer.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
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

import com.alveren.waltz.core.R;
import com.alveren.waltz.core.Waltz;

import java.io.File;
import java.util.Locale;

/**
 * 打开文件工具类
 */
public class OpenFileUtils {
    /**
     * Fallback type for openInSysWithFileType, so any app that views files can offer itself.
     */
    private static final String DATA_TYPE_ALL = "*/*";

    private static final String DATA_TYPE_APK = "application/vnd.android.package-archive";
    private static final String DATA_TYPE_VIDEO = "video/*";
    private static final String DATA_TYPE_AUDIO = "audio/*";
    private static final String DATA_TYPE_HTML = "text/html";
    private static final String DATA_TYPE_IMAGE = "image/*";
    private static final String DATA_TYPE_PPT = "application/vnd.ms-powerpoint";
    private static final String DATA_TYPE_EXCEL = "application/vnd.ms-excel";
    private static final String DATA_TYPE_WORD = "application/msword";
    private static final String DATA_TYPE_CHM = "application/x-chm";
    private static final String DATA_TYPE_TXT = "text/plain";
    private static final String DATA_TYPE_PDF = "application/pdf";
    private static final String DATA_TYPE_ZIP = "application/zip";
    private static final String DATA_TYPE_RAR = "application/rar";
    /**
     * Shared by all calls; it holds a value only between being set and cleared inside the open
     * methods, and getUri needs it for FileProvider and the package name.
     */
    private static Context context;

    private static Uri getUri(Intent intent, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        // A schemeless or file URI yields its path directly. A content URI is resolved through the
        // provider's DATA column and gives null when there is no row or no such column; other
        // schemes give null.
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    // 如果图片uri不可用，可以换成这个方法
    public static Uri getImageContentUri(Context context, String imagePath) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{imagePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor
                    .getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no matching row, a new row is inserted for the path and its URI is returned;
            // ContentResolver.insert may return null.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imagePath);
            return context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * 生成视频或者音频文件的 intent
     */
    public static Intent generateVideoAudioIntent(String param, String mime) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Unlike generateCommonIntent, no FLAG_ACTIVITY_NEW_TASK is added, so this intent has to
        // be started from an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        intent.setDataAndType(getUri(intent, new File(param)), mime);
        return intent;
    }


    /**
     * 根据不同类型跳转
     */
    public static void openFile(Context context, String param, boolean bIntentWPS, IOpenCallBack iOpenCall) {
        File file = new File(param);

        boolean fileExisted = file.exists();

        // A missing file only shows a toast; iOpenCall is not called.
        if (fileExisted == false) {
            Toast.makeText(context, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_file_moved), Toast.LENGTH_LONG).show();
            return;
        }

        // With bIntentWPS the system viewer is skipped entirely, and the file is only checked for
        // existence before the callback.
        if (bIntentWPS) {
            if(iOpenCall != null) {
                iOpenCall.openWithOther();
            }
            return;

        }

        // Set only after the early returns above, so those paths leave the field untouched.
        OpenFileUtils.context = context;
        // Takes the text after the last dot, lower-cased, so "Report.PDF" gives "pdf". A name
        // without a dot gives the whole name, because lastIndexOf returns -1 and the substring
        // starts at 0, and usually falls through to openWithOther.
        String subfix = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase(Locale.getDefault());

        Intent intent = null;
        // Branches are tested in order and the first match picks the MIME type and builder. html
        // and htm use their own builder, which does not call getUri.
        if ("m4a".equals(subfix) || "mp3".equals(subfix) || "mid".equals(subfix) || "xmf".equals(subfix)
                || "ogg".equals(subfix) || "wav".equals(subfix)) {
            intent = generateVideoAudioIntent(param, DATA_TYPE_AUDIO);
        } else if ("3gp".equals(subfix) || "mp4".equals(subfix)) {
            intent =  generateVideoAudioIntent(param, DATA_TYPE_VIDEO);
        } else if ("jpg".equals(subfix) || "gif".equals(subfix) || "png".equals(subfix)
                || "jpeg".equals(subfix) || "bmp".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_IMAGE);
        } else if ("apk".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_APK);
        } else if ("html".equals(subfix) || "htm".equals(subfix)) {
            intent = generateHtmlFileIntent(param);
        } else if ("ppt".equals(subfix) || "pptx".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_PPT);
        } else if ("xls".equals(subfix) || "xlsx".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_EXCEL);
        } else if ("doc".equals(subfix) || "docx".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_WORD);
        } else if ("zip".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_ZIP);
        } else if ("rar".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_RAR);
        } else if ("pdf".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_PDF);
        } else if ("chm".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_CHM);
        } else if ("txt".equals(subfix) || "log".equals(subfix)) {
            intent = generateCommonIntent(param, DATA_TYPE_TXT);
        } else {
            // Cleared here because this branch returns before the finally below.
            OpenFileUtils.context = null;
            if(iOpenCall != null) {
                iOpenCall.openWithOther();
            }
            return;
        }
        // After a successful start the calling context is cast to Activity and finished. The
        // finally clears the static field even when startActivity throws, for example when no app
        // handles the type, and the exception still reaches the caller; openFileWithSys turns it
        // into a toast.
        try {
            context.startActivity(intent);
            ((Activity)context).finish();
        } finally {
            OpenFileUtils.context = null;
        }
    }


    /**
     * 根据不同类型跳转
     */
    public static void openInSysWithFileType(Context context, String param, int fileType) {
        OpenFileUtils.context = context;
        Intent intent = null;

        switch (fileType) {
            case 2:
                intent = generateCommonIntent(param, DATA_TYPE_TXT);
                break;
            case 3:
                intent = generateCommonIntent(param, DATA_TYPE_IMAGE);
                break;
            case 4:
                intent = generateVideoAudioIntent(param, DATA_TYPE_AUDIO);
                break;
            case 5:
                intent = generateVideoAudioIntent(param, DATA_TYPE_VIDEO);
                break;
            default:
                intent = generateCommonIntent(param, DATA_TYPE_ALL);
                break;
        }
        OpenFileUtils.context.startActivity(intent);
        OpenFileUtils.context = null;
    }

    /**
     * 提示对话框
     */
    private static void showListDialog(final Context context, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(context);
        listDialog.setTitle("请选择");
        listDialog.setItems(items, listener);
        listDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((Activity) context).finish();
                dialogInterface.dismiss();
            }
        });


        listDialog.show();
    }

    /**
     * 生成通用型的 intent
     */
    private static Intent generateCommonIntent(String param, String dataType) {

        Intent intent = new Intent();
        // NEW_TASK lets this intent start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(param);

        intent.setDataAndType(getUri(intent, file), dataType);
        return intent;
    }

    /**
     * 生成html类型的intent
     *
     * @return Intent
     */
    private static Intent generateHtmlFileIntent(String param) {
        Uri uri = Uri.parse(param)
                .buildUpon()
                .encodedAuthority("com.android.htmlfileprovider")
                .scheme("content")
                .encodedPath(param)
                .build();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, DATA_TYPE_HTML);
        return intent;
    }

    public static FileType getFileType(String param){

        // Uses the same suffix rule as openFile but on the whole path. Unlike openFile, rar and
        // log are not recognised here while markdown is, and anything unmatched stays
        // FILE_TYPE_ALL.
        String subfix = param.substring(param.lastIndexOf(".") + 1, param.length()).toLowerCase(Locale.getDefault());
        FileType fileType = FileType.FILE_TYPE_ALL;
        if ("m4a".equals(subfix) || "mp3".equals(subfix) || "mid".equals(subfix) || "xmf".equals(subfix)
                || "ogg".equals(subfix) || "wav".equals(subfix)) {
            fileType = FileType.FILE_TYPE_AUDIO;
        } else if ("3gp".equals(subfix) || "mp4".equals(subfix)) {
            fileType = FileType.FILE_TYPE_VIDEO;
        } else if ("jpg".equals(subfix) || "gif".equals(subfix) || "png".equals(subfix)
                || "jpeg".equals(subfix) || "bmp".equals(subfix)) {
            fileType = FileType.FILE_TYPE_IMAGE;
        } else if ("apk".equals(subfix)) {
            fileType = FileType.FILE_TYPE_APK;
        } else if ("html".equals(subfix) || "htm".equals(subfix)) {
            fileType = FileType.FILE_TYPE_HTML;
        } else if ("ppt".equals(subfix) || "pptx".equals(subfix)) {
            fileType = FileType.FILE_TYPE_PPT;
        } else if ("xls".equals(subfix) || "xlsx".equals(subfix)) {
            fileType = FileType.FILE_TYPE_EXCEL;
        } else if ("doc".equals(subfix) || "docx".equals(subfix)) {
            fileType = FileType.FILE_TYPE_WORD;
        } else if ("pdf".equals(subfix)) {
            fileType = FileType.FILE_TYPE_PDF;
        } else if ("chm".equals(subfix)) {
            fileType = FileType.FILE_TYPE_CHM;
        } else if ("txt".equals(subfix)) {
            fileType = FileType.FILE_TYPE_TXT;
        } else if ("zip".equals(subfix)) {
           fileType = FileType.FILE_TYPE_ZIP;
        }else if("markdown".equals(subfix)){
            fileType = FileType.FILE_TYPE_MARKDONW;
        }
        return fileType;
    }

    /**
     * 创建 wps Intent
     */
    public static void installWPSApk(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // ACTION_VIEW on an https URI goes to whichever app handles web links; startActivity
        // throws when there is none.
        Uri uri = Uri.parse("https://apps.example/appMo/static/dl/?dlkey=foda");
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Values come only from getFileType; FILE_TYPE_ALL covers every extension it does not list.
     */
    public enum FileType {
        FILE_TYPE_AUDIO,           //音频文件类型
        FILE_TYPE_VIDEO,           //视频文件类型
        FILE_TYPE_IMAGE,           //图片文件类型
        FILE_TYPE_APK,             //apk文件类型
        FILE_TYPE_PPT,             //ppt文件类型
        FILE_TYPE_EXCEL,           //excl文件类型
        FILE_TYPE_WORD,            //word文件类型
        FILE_TYPE_PDF,             //pdf文件类型
        FILE_TYPE_CHM,             //chm文件类型
        FILE_TYPE_TXT,             //txt文件类型
        FILE_TYPE_HTML,           //html文件类型
        FILE_TYPE_ZIP,            //zip文件类型
        FILE_TYPE_MARKDONW,       //markdown 类型文件
        FILE_TYPE_ALL,            //其他文件类型
    }

    /**
     * 使用系统打开文件，提示打开错误
     */
    public static void openFileWithSys(Context context, String param) {
        // Any exception from openFile, such as no app for the MIME type, becomes a not-supported
        // toast instead of reaching the caller.
        try {
            openFile(context, param,false,null);
        } catch (Exception e) {
            Toast.makeText(context, Waltz.getSingleton().getAppContext().getString(R.string.waltzweb_file_not_support), Toast.LENGTH_LONG).show();
        }
    }

    public static String checkFilePath (String filePath){
        String path = "";
        if (filePath.startsWith("file://")){
            path = filePath.replace("file://", "");
        }else {
            path = filePath;
        }
        return path;
    }

    /**
     * Has a single method, so callers can pass a lambda; it receives the files that openFile does
     * not give to a system viewer.
     */
    public interface IOpenCallBack {
        /**
         * 其他方式打开
         */
        void openWithOther();
    }

}
