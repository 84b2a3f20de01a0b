package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/**
 * Told by the media loader when a preview picture has been shown or could not be loaded.
 */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
