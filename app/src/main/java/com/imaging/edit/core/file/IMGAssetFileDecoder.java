/*
 * Reads a picture from the app's assets, returning null when there is no context, the path is
 * empty, or opening or reading the asset fails.
 */
package com.imaging.edit.core.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

/** Decodes an asset:// uri; its path names the file inside the app's assets. */
public class IMGAssetFileDecoder extends IMGDecoder {
    private final Context context;

    public IMGAssetFileDecoder(Context context, Uri uri) {
        super(uri);
        this.context = context;
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) {
        String path = getUri().getPath();
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        // Asset paths are relative to the assets root, so the uri path's leading slash is
        // stripped: a path of "/img/a.png" opens "img/a.png". The stream is closed by
        // try-with-resources.
        try (InputStream in = context.getAssets().open(path.startsWith("/") ? path.substring(1) : path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
