/*
 * Fluent builder that collects the options for one image load and hands them to a single shared
 * IImageLoad in into(). The loader is static and must be installed with injectLoader before any
 * into() call, while the other fields belong to each wrapper. When both a URL and a resource id
 * are set, the URL is used.
 */
package com.alveren.coco.meetinglib.imageload;

import android.content.Context;
import android.widget.ImageView;

import java.util.Objects;

public class ImageWrapper {

    /**
     * Shared by every wrapper; stays null until injectLoader receives a non-null loader, and a
     * null argument keeps the previous one.
     */
    private static IImageLoad mImageLoader;
    private Context mContext;
    private String mUrl;
    /**
     * -1 means no resource was set; into() uses it to detect a missing source.
     */
    private int mTargetRes = -1;
    private int mDefaultImage = -1;
    private IImageLoadListener mImageLoadListener;
    private boolean mDiskCache;
    private boolean circle;
    private boolean isBlur;


    public static void injectLoader(IImageLoad loader) {
        if (loader != null) {
            mImageLoader = loader;
        }
    }




    public ImageWrapper with(Context context) {
        mContext = context;
        return this;
    }

    public ImageWrapper load(String url) {
        // Null becomes an empty string, so even load(null) counts as a URL source and wins over
        // any resource id.
        this.mUrl = url == null ? "" : url;
        return this;
    }

    public ImageWrapper load(int res) {
        this.mTargetRes = res;
        return this;
    }

    public ImageWrapper setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public ImageWrapper setDefaultImg(int defaultImg) {
        this.mDefaultImage = defaultImg;
        return this;
    }

    public ImageWrapper setDiskCache(boolean diskCache) {
        this.mDiskCache = diskCache;
        return this;
    }

    public ImageWrapper listener(IImageLoadListener listener) {
        this.mImageLoadListener = listener;
        return this;
    }

    public ImageWrapper blur(boolean isBlur) {
        this.isBlur = isBlur;
        return this;
    }


    public void into(ImageView imageView) {
        Objects.requireNonNull(mImageLoader, "please call injectLoader(IImageLoad loader) first");
        if (mContext == null || imageView == null) {
            throw new NullPointerException("context or imageView must not be null");
        }

        // Neither source set: the URL is still null and the resource is still the -1 value.
        if (mUrl == null && mTargetRes == -1) {
            throw new NullPointerException("mUrl and mTargetRes only one can be null");
        }

        // The URL is checked first, so calling both load variants takes the URL branch;
        // mDefaultImage is passed through as-is, even at -1.
        if (mUrl != null) {
            mImageLoader.loadImage(mContext, mUrl, imageView, mDiskCache, circle, isBlur, mDefaultImage, mImageLoadListener);
        } else {
            mImageLoader.loadImage(mContext, mTargetRes, imageView, mDiskCache, circle, isBlur, mDefaultImage, mImageLoadListener);
        }
    }





}
