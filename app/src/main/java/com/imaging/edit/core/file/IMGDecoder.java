package com.imaging.edit.core.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/** Decodes the picture behind a uri; with inJustDecodeBounds only the size is read. */
public abstract class IMGDecoder {
    private final Uri uri;

    public IMGDecoder(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public abstract Bitmap decode(BitmapFactory.Options options);
}
