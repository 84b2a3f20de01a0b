/*
 * Builds a view Intent for a local file and copies an InputStream into a file in the app's
 * external cache directory. getIntent turns the path into a Uri through getUri and attaches it
 * with the given MIME type. On Android N and later getUri uses a FileProvider content Uri and
 * grants read access; on older versions it uses a plain file Uri. inputStreamToFile copies the
 * stream in 1 KB chunks and closes both streams.
 */
package com.alveren.module.login.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.alveren.module.login.ExtendKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShowPrivacyUtils {

    /**
     * 创建Intent
     */
    public static Intent getIntent(String filePath, String dataType) {
        Intent intent = new Intent();
        // NEW_TASK lets the intent be started from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(filePath);
        Uri uri = getUri(intent, file);
        intent.setDataAndType(uri, dataType);
        return intent;
    }

    private static Uri getUri(Intent intent, File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider" and must match a FileProvider
            // declared in the manifest, or getUriForFile throws.
            uri = FileProvider.getUriForFile(ExtendKt.getContext(),
                    ExtendKt.getContext().getPackageName() + ".fileprovider", file);
            // Without this grant the receiving app cannot open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 将输入流转为文件
     *
     * @param ins
     * @param fileName
     */
    public static File inputStreamToFile(InputStream ins, String fileName) throws IOException {
        // FileOutputStream truncates any existing cache file with the same name, so a repeated
        // call replaces the old content.
        File file = new File(ExtendKt.getContext().getExternalCacheDir(), fileName);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, and only bytesRead bytes are written because the
            // last chunk is usually shorter than 1024.
            while ((bytesRead = ins.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        } finally {
            // The nested finally closes os even when closing ins throws.
            try {
                if (ins != null) {
                    ins.close();
                }
            } finally {
                if (os != null) {
                    os.close();
                }
            }
        }
        return file;
    }
}
