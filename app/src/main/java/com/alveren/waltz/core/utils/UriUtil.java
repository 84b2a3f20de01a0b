/*
 * Resolves Android URIs and URL strings into file paths or file names. getRealFilePath maps file
 * and content URIs to a filesystem path, getFileNameWithSuffix cuts the last path segment out of a
 * URL, and handleRequestFileResult turns a picked file's URI into a usable path, copying the
 * content into the app's files directory when needed. The methods are independent static helpers
 * with no shared state.
 */
package com.alveren.waltz.core.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.alveren.waltz.core.webview.WaltzWebChromeClient;
import com.fenlelia.androidcommonutils.FileUtilQ;
import com.fenlelia.androidcommonutils.FileUtils;
import com.fenlelia.androidcommonutils.IoUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.io.File;
import java.io.IOException;

public class UriUtil {
    public static String getRealFilePath( final Context context, final Uri uri ) {
        if ( null == uri ) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        // A URI with no scheme is treated like a file URI, and its path is returned as is.
        if ( scheme == null ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_FILE.equals( scheme ) ) {
            data = uri.getPath();
        } else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) ) {
            // Only the first row is read. Both DATA constants name the same MediaStore column, so
            // the projected column is found. Any other scheme, an empty cursor or a missing column
            // leaves the result null.
            Cursor cursor = context.getContentResolver().query( uri, new String[]{ MediaStore.Files.FileColumns.DATA }, null, null, null );

            if ( null != cursor ) {
                if ( cursor.moveToFirst() ) {
                    int index = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
                    if ( index > -1 ) {
                        data = cursor.getString( index );
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    public static String getFileNameWithSuffix( String downLoadUrl ) {
        if ( TextUtils.isEmpty( downLoadUrl ) ) {
            return "";
        }
        // Example: "dir/app.apk" gives "app.apk", while "dir/readme" gives "" because the segment
        // has no dot, and a trailing slash also gives "". A query string is kept, so
        // "dir/a.apk?x=1" gives "a.apk?x=1".
        int startIndex = downLoadUrl.lastIndexOf( "/" );
        if ( startIndex != -1 ) {
            startIndex++;
            String substring = downLoadUrl.substring( startIndex );
            return substring.contains( "." ) ? substring : "";
        } else {
            return "";
        }
    }


    /**
     * 处理相册文件返回结果
     **/


    public static String handleRequestFileResult( Context context, Uri uri ) {
        String mPath = "";
        AssetFileDescriptor fileDescriptor = null;
        try {
            String path = FileUtils.getPath( context, uri );
            if ( path != null ) {
                // The last segment of the resolved path becomes the file name. The test copy goes
                // into a folder named after the current wall-clock milliseconds.
                mPath = path.substring( path.lastIndexOf( '/' ) + 1 );
                //  应用内部存储目录：/data/data/（package name）/files
                String innerFilePath = context.getFilesDir() + File.separator + System.currentTimeMillis() + File.separator + mPath;
                FileUtilQ.copyFileFromOut( uri, innerFilePath );
                // When the copy is a picture or is not empty, the resolved path is returned, not
                // the internal copy.
                if ( com.fenlelia.androidcommonutils.FileUtil.isPictureFile( innerFilePath ) || ( new File( innerFilePath ).length() != 0 ) ) {
                    return path;
                }
            }
            // Fallback for when no path resolved or the test copy came out empty. The name is
            // appended straight after the current thread's CPU-time milliseconds with no
            // separator, so with a null path the file name is just that number.
            mPath = context.getFilesDir() + File.separator + SystemClock.currentThreadTimeMillis() + mPath;
            fileDescriptor = context.getContentResolver().openAssetFileDescriptor( uri, "r" );
            com.fenlelia.androidcommonutils.FileUtil.copyFile( fileDescriptor, new File( mPath ) );
            File file = new File( mPath );
            // An empty copy is deleted and reported as an empty string.
            if ( file.length() == 0 ) {
                file.delete();
                mPath = "";
            }
        } catch ( IOException e ) {
            // An IOException from resolving, opening or copying ends with an empty result and a
            // toast.
            LogUtil.e( WaltzWebChromeClient.TAG, "文件获取失败", e );
            mPath = "";
            ToastUtil.show( context, "文件获取失败", 2 );
        } finally {
            // Runs on every exit, including the early return of the resolved path.
            IoUtils.closeIO( fileDescriptor );
        }
        return mPath;

    }

}
