package com.quaviza.pptxreader.txtext;

import android.graphics.Bitmap;

/**
 * A picture bullet: where the picture comes from and its decoded bitmap.
 */
public class BulletImage {
    public String source;
    public Bitmap bitmap;

    public BulletImage(String source, Bitmap bitmap) {
        this.source = source;
        this.bitmap = bitmap;
    }

    /**
     * Lets go of a bitmap its owner has already recycled, so it is not drawn any more.
     */
    public void release() {
        if (bitmap != null && bitmap.isRecycled()) {
            bitmap = null;
        }
    }
}
