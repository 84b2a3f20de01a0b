/*
 * Centre-crops to the requested size and rounds every corner with one radius. equals, hashCode and
 * the disk cache key depend on that radius alone, so Glide reuses cached results only for the same
 * px radius.
 */
package com.alveren.modimbase;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the image to the target size and rounds all four corners
 * with a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.alveren.modimbase.GlideRoundTransform";

    private final float radius;

    public GlideRoundTransform(Context context, float radiusDp) {
        // Converts dp to px once, at construction: 8 dp at density 2.0 gives 16 px. The same dp on
        // screens of different density therefore yields different cache keys.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Writes the px radius as a 4-byte float after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
