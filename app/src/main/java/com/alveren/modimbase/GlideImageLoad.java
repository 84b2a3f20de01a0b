/*
 * Both loadImage overloads start a Glide request, one from a URL and one from a resource id, and
 * hand it to into. into layers the options onto the builder and then loads into the view. A
 * listener, when given, only reports the outcome, and Glide still draws the result or the default
 * image.
 */
package com.alveren.modimbase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alveren.coco.meetinglib.imageload.IImageLoad;
import com.alveren.coco.meetinglib.imageload.IImageLoadListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The meeting SDK's image backend (injected at app start through ImageWrapper.injectLoader), on
 * Glide: circle crops, a blur drawn from a small copy of the image stretched over the view, the
 * default image while loading and on failure.
 */
public class GlideImageLoad implements IImageLoad {

    @Override
    public void loadImage(Context context, String url, ImageView view, boolean isCacheOnDisk, boolean iscircle, boolean isBlur,
                          int defaultImage, IImageLoadListener listener) {
        into(Glide.with(context).load(url), view, isCacheOnDisk, iscircle, isBlur, defaultImage, listener);
    }

    @Override
    public void loadImage(Context context, int targetRes, ImageView view, boolean isCacheOnDisk, boolean iscircle, boolean isBlur,
                          int defaultImage, IImageLoadListener listener) {
        into(Glide.with(context).load(targetRes), view, isCacheOnDisk, iscircle, isBlur, defaultImage, listener);
    }

    private static void into(RequestBuilder<Drawable> request, ImageView view, boolean isCacheOnDisk, boolean iscircle,
                             boolean isBlur, int defaultImage, IImageLoadListener listener) {
        // Each builder call returns the builder to go on with, so the result is reassigned every
        // time. NONE makes this load skip the disk cache.
        request = request.diskCacheStrategy(isCacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (iscircle) {
            request = request.circleCrop();
        }
        if (isBlur) {
            // Loads at 5% of the target size: a 400×400 px view gets a 20×20 bitmap, which looks
            // blurred once stretched back over the view.
            request = request.sizeMultiplier(0.05f);
        }
        // -1 means no default image; any other id shows while loading and replaces a failed load.
        if (defaultImage != -1) {
            request = request.placeholder(defaultImage).error(defaultImage);
        }
        if (listener != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onException();
                    // Returning false lets Glide go on to set the error drawable on the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                               boolean isFirstResource) {
                    listener.onSuccess();
                    // false again, so Glide itself puts the drawable into the view.
                    return false;
                }
            });
        }
        request.into(view);
    }
}
