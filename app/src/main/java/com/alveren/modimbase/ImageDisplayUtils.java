/*
 * Static helpers that put images into ImageViews through Glide, plus a few related image
 * utilities. The portrait methods treat an empty string as the default image, a numeric string as
 * a drawable resource id, and any other string as a server portrait that is resolved to a URL and
 * fetched with the current token and user agent as headers, but only when a token exists. Loads
 * that start from an ImageView go through loadImage, which picks the context and skips the request
 * when the owning Activity is finishing or destroyed. The other display methods load a local File
 * or string directly with the caller's context, and downloadPicture hands a decoded Bitmap to a
 * result listener instead of a view.
 */
package com.alveren.modimbase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alveren.service.message.cmimlib.NetThrowableConverter;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.UIUtils;

import java.io.File;
import java.io.IOException;

public class ImageDisplayUtils {
    /**
     * Deferred load step: loadImage calls onLoad with the context it chose, and only when that
     * context is not a finishing or destroyed Activity.
     */
    private interface Loadable {
        void onLoad(Context context);
    }

    public static void displayPortrait(String portrait, ImageView iview) {
        // Uses the circular default background as placeholder and a 4dp corner rounding.
        displayPortrait(portrait, iview, R.drawable.profile_image_circle_default_bg, 4); // 4dp
    }

    /**
     * @param portrait         可以是加载本地图片
     * @param imageView
     * @param defaultImage
     * @param transformRoundDP android_default 4
     */
    public static void displayPortrait(String portrait, final ImageView imageView, final int defaultImage, final float transformRoundDP) {
        // A null view is ignored silently, with no placeholder and no error.
        if (imageView == null) {
            return;
        }

        // A null or empty portrait shows the default image and makes no network request.
        if (TextUtils.isEmpty(portrait)) {
            imageView.setImageResource(defaultImage);
            return;
        }

        // A portrait that parses as an int, such as "123", is taken as a drawable resource id and
        // set directly; any other string throws NumberFormatException and takes the network path
        // below.
        try {
            int resId = Integer.parseInt(portrait);
            imageView.setImageResource(resId);
        } catch (NumberFormatException e) {
            // With no user info or no server token, nothing is loaded and the view keeps whatever
            // it already showed, since no placeholder has been set yet.
            if (CocoSDK.get().getUserInfo() != null && CocoSDK.get().getUserInfo().getServerToken() != null) {
                final String realUrlByPortrait = CocoSDK.get().infoMgr().getRealUrlByPortrait(portrait);
                // The token and user agent travel as request headers; Glide keys its caches by the
                // URL, not by these headers.
                final GlideUrl glideUrl = new GlideUrl(realUrlByPortrait,
                        new LazyHeaders.Builder()
                                .addHeader("Authorization", CocoSDK.get().getUserInfo().getServerToken())
                                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                                .build());

                loadImage(imageView, new Loadable() {

                    @Override
                    public void onLoad(Context context) {
                        // dontAnimate stops the crossfade from the placeholder, and
                        // DiskCacheStrategy.ALL keeps both the fetched source and the rounded
                        // result on disk.
                        Glide.with(context).load(glideUrl)
                                .placeholder(defaultImage)
                                .dontAnimate()
                                .transform(new GlideRoundTransform(imageView.getContext(), transformRoundDP))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(imageView);
                    }
                });

            }
        }
    }

    /**
     * Same empty, numeric and token checks as displayPortrait, but with a CornerTransform and no
     * disk cache.
     */
    public static void displayPortraitWithNoRound(String portrait, final ImageView imageView, final int defaultImage) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(portrait)) {
            imageView.setImageResource(defaultImage);
            return;
        }

        try {
            int resId = Integer.parseInt(portrait);
            imageView.setImageResource(resId);
        } catch (NumberFormatException e) {
            if (CocoSDK.get().getUserInfo() != null && CocoSDK.get().getUserInfo().getServerToken() != null) {
                final String realUrlByPortrait = CocoSDK.get().infoMgr().getRealUrlByPortrait(portrait);
                // The radius is the dp_5 dimension value passed through UIUtils.dip2px.
                final CornerTransform transformation = new CornerTransform(imageView.getContext(), UIUtils.dip2px(imageView.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_5)));
                //只是绘制右下角圆角
                transformation.setExceptCorner(false, false, true, true);
                final GlideUrl glideUrl = new GlideUrl(realUrlByPortrait,
                        new LazyHeaders.Builder()
                                .addHeader("Authorization", CocoSDK.get().getUserInfo().getServerToken())
                                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                                .build());

                loadImage(imageView, new Loadable() {
                    @Override
                    public void onLoad(Context context) {
                        // asBitmap makes Glide decode to a Bitmap before the transform; with
                        // DiskCacheStrategy.NONE each load that misses the memory cache goes back
                        // to the network.
                        Glide.with(context)
                                .asBitmap()
                                .load(glideUrl)
                                .placeholder(defaultImage)
                                .dontAnimate()
                                .transform(transformation)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(imageView);
                    }
                });
            }
        }
    }

    /**
     * 仅仅是圆角的
     *
     * @param portrait
     * @param imageView
     * @param defaultImage
     */
    public static void displayPortraitRound(String portrait, final ImageView imageView, final int defaultImage, float transRadius) {
        // Same checks as the other portrait methods; the transRadius argument is not read, and the
        // radius comes from the dp_6 dimension instead.
        if (imageView == null) {
            return;
        }

        if (TextUtils.isEmpty(portrait)) {
            imageView.setImageResource(defaultImage);
            return;
        }

        try {
            int resId = Integer.parseInt(portrait);
            imageView.setImageResource(resId);
        } catch (NumberFormatException e) {
            if (CocoSDK.get().getUserInfo() != null && CocoSDK.get().getUserInfo().getServerToken() != null) {
                final String realUrlByPortrait = CocoSDK.get().infoMgr().getRealUrlByPortrait(portrait);
                final GlideUrl glideUrl = new GlideUrl(realUrlByPortrait,
                        new LazyHeaders.Builder()
                                .addHeader("Authorization", CocoSDK.get().getUserInfo().getServerToken())
                                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                                .build());
                final CornerTransform transformation = new CornerTransform(imageView.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_6));
                // Passes false for every corner flag, unlike displayPortraitWithNoRound, which
                // passes true for the last two.
                transformation.setExceptCorner(false, false, false, false);
                loadImage(imageView, new Loadable() {
                    @Override
                    public void onLoad(Context context) {
                        // Skips both the memory and the disk cache, so every call fetches again.
                        // It builds the request from the view's own context rather than from the
                        // context handed in by loadImage.
                        Glide.with(imageView.getContext())
                                .asBitmap()
                                .skipMemoryCache(true)
                                .load(glideUrl)
                                .placeholder(defaultImage)
                                .dontAnimate()
                                .transform(transformation)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(imageView);
                    }
                });
            }
        }
    }

    /**
     * imageUrl is always treated as a local file path. Exceptions from building the request, such
     * as the NullPointerException from new File(null), are caught and logged instead of thrown.
     */
    public static void displayPortrait(Context context, final String imageUrl, int errorId, ImageView ivPic) {
        if (context == null || ivPic == null) {
            return;
        }
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(new File(imageUrl))
                    .error(errorId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivPic);
        } catch (Exception e) {
            LogUtil.e("displayPortrait    ", e);
        }

    }

    /**
     * Loads a local file with the given placeholder and a fixed error image; the listener receives
     * the decoded Drawable or the failure.
     */
    public static void displayPortraitWithCallBack(final Context context, String imageUrl, final ImageView ivPic, int placeHolderId, RequestListener<Drawable> callBack) {
        if (context == null || ivPic == null) {
            return;
        }
        try {
            Glide.with(context)
                    .load(new File(imageUrl))
                    .placeholder(placeHolderId)
                    .error(R.mipmap.img_load_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(callBack).into(ivPic);
        } catch (Exception e) {
            LogUtil.e("displayPortrait    ", e);
        }
    }

    /**
     * allCacheDisk chooses between DiskCacheStrategy.ALL and NONE; otherwise this matches the
     * overload above.
     */
    public static void displayPortraitWithCallBack(final Context context, String imageUrl, final ImageView ivPic, int placeHolderId, boolean allCacheDisk, RequestListener<Drawable> callBack) {
        if (context == null || ivPic == null) {
            return;
        }
        try {
            Glide.with(context)
                    .load(new File(imageUrl))
                    .placeholder(placeHolderId)
                    .error(R.mipmap.img_load_error)
                    .diskCacheStrategy(allCacheDisk ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                    .listener(callBack)
                    .into(ivPic);
        } catch (Exception e) {
            LogUtil.e("displayPortrait    ", e);
        }
    }

    /**
     * override takes width first, so the h and w parameters are passed in the order (w, h). Disk
     * caching is off, and decoding as a Drawable lets Glide animate GIF content.
     */
    public static void displayGif(final Context context, String imageUrl, final ImageView ivPic, int h, int w, int placeHolderId, RequestListener<Drawable> callBack) {
        if (context == null || ivPic == null) {
            return;
        }
        try {
            Glide.with(context)
                    .load(new File(imageUrl))
                    .placeholder(placeHolderId)
                    .error(R.mipmap.img_load_error)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(w, h)
                    .listener(callBack)
                    .into(ivPic);
        } catch (Exception e) {
            LogUtil.e("displayPortrait    ", e);
        }
    }

    /**
     * asBitmap decodes only the first frame of an animated GIF. No disk strategy is set, so
     * Glide's default applies.
     */
    public static void displayGifFirstFrame(final Context context, String imageUrl, final ImageView ivPic, int h, int w, int placeHolderId, RequestListener<Bitmap> callBack) {
        if (context == null || ivPic == null) {
            return;
        }
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(new File(imageUrl))
                    .placeholder(placeHolderId)
                    .error(R.mipmap.img_load_error)
                    .override(w, h)
                    .listener(callBack)
                    .into(ivPic);
        } catch (Exception e) {
            LogUtil.e("displayPortrait    ", e);
        }
    }

    /**
     * The string is passed as is, so Glide's loaders decide whether it is a URL, a URI or a path,
     * rather than forcing new File as the methods above do.
     */
    public static void displayPortraitWithFilePath(final Context context, String imageUrl, final ImageView ivPic) {
        if (context == null || ivPic == null) {
            return;
        }
        try {
            Glide.with(context)
                    .load(imageUrl)
                    .error(R.mipmap.img_load_error)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivPic);
        } catch (Exception e) {
            LogUtil.e("displayPortrait    ", e);
        }
    }

    /**
     * Each option is added only when its argument is positive: a resource id of 0 sets no
     * placeholder or error image, a radiuDp of 0 applies no transform, and width 200 with height 0
     * skips the override.
     */
    public static void displayPortraitWithNoErrorImg(Context context, final String imageUrl, final ImageView ivPic, int drawableResourceId, int radiuDp, int width, int height) {
        if (context == null || ivPic == null) {
            return;
        }

        RequestOptions options = new RequestOptions();

        if (drawableResourceId > 0) {
            options = options.placeholder(context.getResources().getDrawable(drawableResourceId))
                    .error(context.getResources().getDrawable(drawableResourceId));
        }

        if (radiuDp > 0) {
            options = options.transform(new RoundAndOverrideTransform(context, radiuDp));
        }

        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }

        // Copied into a final local so the anonymous Loadable can capture it.
        final RequestOptions finalOptions = options.diskCacheStrategy(DiskCacheStrategy.ALL);

        // Unlike the other local loads, this goes through loadImage, so the context argument is
        // replaced by the view's context and inner onLoad parameter shadows the outer one.
        loadImage(ivPic, new Loadable() {
            @Override
            public void onLoad(Context context) {
                Glide.with(context)
                        .load(imageUrl)
                        .apply(finalOptions)
                        .into(ivPic);

            }
        });

    }


    /**
     * 读取照片的旋转角度
     *
     * @param path 照片路径
     * @return 角度
     */
    public static float readPictureDegree(String path) {
        // 0 is returned when the file cannot be read, when the tag is missing (read as
        // ORIENTATION_NORMAL), and for every orientation other than the three rotations, such as
        // the flip values.
        float degree = 0;
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            LogUtil.d("readPictureDegree: orientation = " , orientation);
            // For example, ORIENTATION_ROTATE_90 gives 90.0f and ORIENTATION_ROTATE_270 gives
            // 270.0f.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90.0f;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180.0f;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270.0f;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            // An unreadable file is only logged; the method still returns 0.
            LogUtil.e("", e);
        }
        LogUtil.d("readPictureDegree: degree = " , degree);

        return degree;
    }


    public static void downloadPicture(final Context context, String portrait, final IResultListener<Bitmap> callBack) {
        // Defaults to no disk caching.
        downloadPicture(context, portrait, callBack, DiskCacheStrategy.NONE);
    }


    public static void downloadPicture(Context context, String portrait, final IResultListener<Bitmap> callBack, DiskCacheStrategy cacheStrategy) {
        // The token is read here only for the emptiness check; the header below reads it from the
        // SDK again.
        String token = CocoSDK.get().getUserInfo() == null ? null : CocoSDK.get().getUserInfo().getServerToken();
        LogUtil.d("downloadPicture() portrait = " + portrait);
        // Reports code 827 when the URL or token is missing; only here is a null callback
        // tolerated.
        if (TextUtils.isEmpty(portrait) || TextUtils.isEmpty(token)) {
            if (callBack != null) {
                callBack.onError(827, "url or token is null");
            }
            return;
        }


        // The portrait string is used directly as the URL, without the getRealUrlByPortrait lookup
        // done by the display methods.
        final GlideUrl glideUrl = new GlideUrl(portrait, new LazyHeaders.Builder()
                .addHeader("Authorization", CocoSDK.get().getUserInfo().getServerToken())
                .addHeader("User-Agent", UserAgentUtil.getInstance().getUA())
                .build());


        // Unwraps one level of a non-Activity ContextWrapper, such as a Dialog's themed context,
        // so that an Activity behind it can be detected below. An Application is also a
        // ContextWrapper, so it is replaced by its base context too.
        if (context instanceof ContextWrapper && !(context instanceof Activity)) { // Dialog的上下文也是ContextWrapper
            // 说明是Activity动态申请的Dialog
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            // A finishing or destroyed Activity ends the call silently, without invoking the
            // callback.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        if (context == null) {
            return;
        }


        // A CustomTarget receives the Bitmap instead of a view. PREFER_ARGB_8888 asks for
        // full-colour decoding.
        Glide.with(context)
                .asBitmap()
                .load(glideUrl)
                .diskCacheStrategy(cacheStrategy)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(new CustomTarget<Bitmap>() {

                    // The target holds no reference to the bitmap, so clearing needs no cleanup
                    // here.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Failure is reported as code 997 with the connection-failed message.
                        callBack.onError(997, NetThrowableConverter.getConnectFailed());
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        callBack.onSuccess(resource);
                    }

                });


    }

    /**
     * Keeps the view's current measured width and sets its height to match the source aspect
     * ratio: a measured width of 300 with a 400x200 source gives 300 * 0.5 = 150. Non-positive
     * source sizes leave the view unchanged.
     */
    public static void adjustImageViewScale(ImageView imageView, int srcWidth, int srcHeight) {
        if (imageView == null || srcWidth <= 0 || srcHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = (int) (imageView.getMeasuredWidth() * ((srcHeight * 1.0f) / (srcWidth)));
        imageView.setLayoutParams(lp);
    }


    /**
     * 取ImageView的Context加载图片，Activity正在结束或已销毁时不加载
     *
     * @param imageView
     * @param loadable
     */
    private static void loadImage(ImageView imageView, Loadable loadable) {
        LogUtil.d("loadImage() imageView=" + imageView + "loadable=" + loadable);
        // A null view, a null context or a null loadable ends the call without loading.
        if (imageView == null || imageView.getContext() == null || loadable == null) {
            return;
        }

        Context context = imageView.getContext();

        // Unwraps a non-Activity ContextWrapper, as in downloadPicture, but only when its base
        // context yields an application context.
        if (context instanceof ContextWrapper && !(context instanceof Activity)) { // Dialog的上下文也是ContextWrapper
            //说明是Activity动态申请的Dialog
            if (((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                context = ((ContextWrapper) context).getBaseContext();
            }

        }
        // An Activity context loads only while it is neither finishing nor destroyed. Any other
        // context, such as an Application, loads unconditionally.
        if (context instanceof Activity) {
            Activity activity = ((Activity) context);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                loadable.onLoad(context);
            }
        } else {
            if (context != null) {
                loadable.onLoad(context);
            }
        }

    }
}
