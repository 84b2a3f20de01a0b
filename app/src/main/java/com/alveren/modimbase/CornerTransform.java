/*
 * Rounds a centre-cropped bitmap with a px radius and keeps chosen corners square. cornerBits
 * folds the four corner flags into one number, and equals, hashCode and updateDiskCacheKey all
 * include it. Transforms that differ only in their square corners therefore get separate memory
 * and disk cache entries.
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
 * Glide transformation: centre-crops the image and rounds its corners with a radius in px. Corners
 * named in setExceptCorner stay square.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.alveren.modimbase.CornerTransform";

    private final float radius;
    private boolean exceptLeftTop;
    private boolean exceptRightTop;
    private boolean exceptLeftBottom;
    private boolean exceptRightBottom;

    /**
     * The radius is kept exactly as passed, in px, with no density conversion, unlike
     * GlideRoundTransform.
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * A true argument keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's roundedCorners takes its radii clockwise from the top left (top left, top right,
        // bottom right, bottom left), so right bottom is passed before left bottom; an excepted
        // corner gets radius 0.
        return TransformationUtils.roundedCorners(pool, cropped,
                exceptLeftTop ? 0 : radius, exceptRightTop ? 0 : radius,
                exceptRightBottom ? 0 : radius, exceptLeftBottom ? 0 : radius);
    }

    private int cornerBits() {
        // Bits 1, 2, 4 and 8 stand for left top, right top, left bottom and right bottom. With
        // left top and right bottom square this gives 1|8 = 9, and the largest value, 15, fits the
        // byte written to the cache key.
        return (exceptLeftTop ? 1 : 0) | (exceptRightTop ? 2 : 0) | (exceptLeftBottom ? 4 : 0) | (exceptRightBottom ? 8 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return other.radius == radius && other.cornerBits() == cornerBits();
    }

    @Override
    public int hashCode() {
        return (ID.hashCode() * 31 + Float.floatToIntBits(radius)) * 31 + cornerBits();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Five bytes: the radius as a 4-byte float, then the corner bits.
        messageDigest.update(ByteBuffer.allocate(5).putFloat(radius).put((byte) cornerBits()).array());
    }
}
