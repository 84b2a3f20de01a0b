/*
 * Sends content to other apps through the system share sheet. share(Activity, ShareSysBean) reads
 * the type from the bean the web page sent. It routes images to shareImage through shareToSystem,
 * and links to shareText. shareImage and share(Activity, String) both build an ACTION_SEND intent
 * with a stream URI chosen by API level. A missing file or empty text is reported by toast, and
 * the call returns without sharing.
 */
package com.alveren.waltz.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.alveren.waltz.core.LogUtils;
import com.alveren.waltz.core.Waltz;
import com.alveren.waltz.core.bean.ShareSysBean;
import com.alveren.waltz.download.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 分享
 */

public class WaltzShareUtils {

    private static final String TAG = "WaltzShareUtils";

    private static final String IMAGE = "image";
    private static final String LINK = "link";

    /**
     * 弹出系统，底部分享布局
     *
     * @param activity
     * @param data     h5传递过来的数据
     */
    public static void share( Activity activity, ShareSysBean data ) {
        if ( data == null ) {
            return;
        }
        // Null data or a null inner bean ends the call silently. A type other than image or link
        // is ignored.
        String type = data.getType();
        ShareSysBean.DataBean dataBean = data.getData();
        if ( dataBean == null ) {
            return;
        }
        if ( TextUtils.equals( IMAGE, type ) ) {
            // A ready file path is preferred over base64 content. When both are null, nothing is
            // shared.
            if ( dataBean.getPath() != null ) {
                shareToSystem( activity, dataBean.getPath() );
            } else {
                String base64Str = dataBean.getBase64Str();
                String path;
                if ( base64Str != null ) {
                    String base64Img;
                    // A data-URL style value such as "data:image/png;base64,AAAA" is cut to
                    // "AAAA". Only the second comma-separated piece is kept.
                    if ( !TextUtils.isEmpty( base64Str ) && base64Str.contains( "," ) ) {
                        base64Img = base64Str.split( "," )[ 1 ];
                    } else {
                        base64Img = base64Str;
                    }
                    LogUtils.d( TAG, "share: base64Str " + base64Str );
                    LogUtils.d( TAG, "share: base64Img " + base64Img );
                    path = FileUtil.saveBase64ImgToFile( base64Img );
                    LogUtils.d( TAG, "share: path " + path );
                    shareToSystem( activity, path );
                }
            }
        } else if ( TextUtils.equals( LINK, type ) ) {
            String link = dataBean.getLink();
            shareText( activity, link );
        }

    }

    /**
     * 跳转手机分享
     *
     * @param activity
     * @param path
     */
    public static void shareToSystem( Activity activity, String path ) {
        shareImage( activity, path, null );
    }

    /**
     * 弹出微信分享布局
     */
    public static void shareToWeChat( Activity activity, String path ) {
        // Same as shareToSystem, but restricted to one fixed package. A toast is shown when that
        // package has no matching activity.
        shareImage( activity, path, "com.tencent.mm" );
    }


    /**
     * 分享文本内容
     *
     * @param activity
     * @param content
     */
    public static void shareText( Activity activity, String content ) {
        // Empty or null text shows a toast and shares nothing.
        if ( TextUtils.isEmpty( content ) ) {
            ToastUtils.showToast( Waltz.getSingleton().getAppContext(), "分享的内容为空" );
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction( Intent.ACTION_SEND );
        sendIntent.setType( "text/plain" );
        sendIntent.putExtra( Intent.EXTRA_TEXT, content );
        activity.startActivity( sendIntent );
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param pathName
     * @param packageName
     */

    private static void shareImage( Activity activity, String pathName, String packageName ) {

        File file = new File( pathName );

        // Existence is checked first so no intent is built for a missing file. Toasts here use the
        // application context from Waltz.
        if ( !file.exists() ) {
            ToastUtils.showToast( Waltz.getSingleton().getAppContext(), "文件不存在" );
            return;
        }

        Intent shareIntent = new Intent();
        shareIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION );
        shareIntent.setAction( Intent.ACTION_SEND );

        try {
            Uri uri;
            // From Android 7.0, file URIs can't be handed to other apps. So the image is inserted
            // into the MediaStore image collection under the title waltzShare, and the returned
            // content URI is shared. Below 7.0, a plain file URI is used.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {

                String insertImage = MediaStore.Images.Media.insertImage( activity.getContentResolver(), pathName, "waltzShare", null );
                // insertImage returns null when the insert fails. It throws FileNotFoundException
                // for an unreadable file, which is only logged below.
                if ( insertImage == null ) {
                    ToastUtils.showToast( Waltz.getSingleton().getAppContext(), "分享失败" );
                    return;
                }
                uri = Uri.parse( insertImage );
            } else {
                uri = Uri.fromFile( file );
            }
            shareIntent.putExtra( Intent.EXTRA_STREAM, uri );
            // The MIME type is fixed to JPEG whatever the file's format.
            shareIntent.setType( "image/jpeg" );
            if ( !TextUtils.isEmpty( packageName ) ) {
                shareIntent.setPackage( packageName );

                // With the package set, resolveActivity checks that some activity of that app
                // accepts the intent before it is started.
                if ( activity.getPackageManager().resolveActivity( shareIntent, 0 ) == null ) {
                    ToastUtils.showToast( Waltz.getSingleton().getAppContext(), "没有安装此应用" );
                    return;
                }
            }

            activity.startActivity( shareIntent );
        } catch ( FileNotFoundException e ) {
            LogUtils.d( TAG, "shareToWeChat: 文件未找到" );
        }

    }

    /**
     * Shares any existing file by path with a wildcard type. Unlike shareImage, it goes through
     * FileProvider rather than MediaStore on newer devices.
     */
    public static void share( Activity activity, String url ) {
        File shareFile = new File( url );
        if ( !shareFile.exists() ) {
            ToastUtils.showToast( Waltz.getSingleton().getAppContext(), "文件不存在" );
            return;
        }


        Intent shareIntent = new Intent();
        shareIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION );
        shareIntent.setAction( Intent.ACTION_SEND );

        try {
            Uri uri;
            // The authority is the package name plus ".fileprovider". It has to match the provider
            // declared for the app, and the file has to lie in a path that provider exposes, or
            // getUriForFile throws. That exception is caught and logged below.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
                // 7.0 以上获取系统的 Uri 权限
                uri = FileProvider.getUriForFile( activity, activity.getApplicationContext().getPackageName() + ".fileprovider", shareFile );


            } else {
                uri = Uri.fromFile( shareFile );
            }
            shareIntent.putExtra( Intent.EXTRA_STREAM, uri );
            shareIntent.setType( "*/*" );

            activity.startActivity( shareIntent );
        } catch ( Exception exception ) {
            // Any exception, including no activity being able to handle the intent, is only
            // logged.
            LogUtils.d( TAG, "shareToWeChat: 文件未找到" );
        }


    }

}
