package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Loads the pictures of the preview pages; the app plugs its own loader in through
 * ZoomMediaLoader.init.
 */
public interface IZoomMediaLoader {
    /**
     * Shows a still picture (local path or URL) in imageView and reports the outcome to target.
     */
    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget target);

    /**
     * Same for an animated GIF.
     */
    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget target);

    /**
     * Stops the loads of a page that is no longer shown.
     */
    void onStop(Fragment context);

    /**
     * Frees the loader's memory cache when the preview closes.
     */
    void clearMemory(Context context);
}
