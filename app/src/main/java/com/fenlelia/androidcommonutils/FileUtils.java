/*
 * Turns an Android Uri into a file-system path. Document Uris are sorted by provider:
 * external-storage ids split at ':' into volume and relative path, download ids are either raw
 * paths or numeric row ids, and media ids pick a MediaStore table and a row. Other content Uris
 * are queried directly, and file Uris give their own path.
 */
package com.fenlelia.androidcommonutils;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * File path behind a file:// or content:// Uri (documents from external storage, downloads
     * and media included), through UriUtils' column lookups. Null when the provider gives none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if (UriUtils.isExternalStorageDocument(uri)) {
                    // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                    // giving the external storage directory plus "/DCIM/a.jpg"; any other volume
                    // gives null.
                    String[] split = docId.split(":");
                    if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                        return Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                    return null;
                }
                if (UriUtils.isDownloadsDocument(uri)) {
                    // A "raw:" id already carries the path: "raw:/storage/x.pdf" gives
                    // "/storage/x.pdf".
                    if (docId.startsWith("raw:")) {
                        return docId.substring("raw:".length());
                    }
                    // Any other download id must be numeric; otherwise Long.parseLong throws, and
                    // the catch below logs it and returns null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return UriUtils.getDataColumn(context, contentUri, null, null);
                }
                if (UriUtils.isMediaDocument(uri)) {
                    String[] split = docId.split(":");
                    Uri contentUri = null;
                    if ("image".equals(split[0])) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(split[0])) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(split[0])) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // Null for an unknown media type or an id without ':'; otherwise split[1] is
                    // the row id matched against _id.
                    if (contentUri == null || split.length < 2) {
                        return null;
                    }
                    return UriUtils.getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
                return null;
            }
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return UriUtils.getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        } catch (Exception e) {
            // Any failure in a provider lookup is logged here and gives null instead of
            // propagating.
            LogUtil.e("getPath", e);
        }
        return null;
    }
}
