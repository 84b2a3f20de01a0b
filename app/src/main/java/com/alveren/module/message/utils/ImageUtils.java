/*
 * Loads user and group portraits into image views and turns views into bitmaps. A portrait string
 * is first tried as an integer drawable resource id. Otherwise it is resolved to a real URL
 * through CocoSDK and loaded with Glide, and any URL not beginning with "file" carries the server
 * token as an Authorization header. The CircleTextImageView variant also sets a short text label
 * from getSubName and builds its Glide request inside a runnable handed to
 * ThreadPollUtils.executeOnMainThread. createBitmapFromView draws on one static Canvas under a
 * lock and gets its bitmap from createBitmapSafely, which can retry after an OutOfMemoryError.
 */
package com.alveren.module.message.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.waltz.core.sdk.UserAgentUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

public class ImageUtils {

    /**
     * 私聊等级
     */
    public static final int STYLE_DEFAULT = 0;
    /**
     * 群聊等级
     */
    public static final int STYLE_GROUP = 1;

    /**
     * 私聊 昵称
     */
    public static final String PRIVATE_CHAT = ApplicationUtils.getApplicationContext().getString(R.string.chat);
    /**
     * 群聊 昵称
     */
    public static final String GROUP_CHAT = ApplicationUtils.getApplicationContext().getString(R.string.group_chat);
    /**
     * 服务号 昵称
     */
    public static final String SERVICE_ACCOUNT = ApplicationUtils.getApplicationContext().getString(R.string.official_account);

    /**
     * Uses STYLE_DEFAULT, so the label follows the two-character rule of getSubName rather than
     * the group rule.
     */
    public static void displayPortrait(String userName, String imageUrl, CircleTextImageView iv, boolean isLeveingStaff) {
        displayPortrait(userName, imageUrl, iv, isLeveingStaff, STYLE_DEFAULT);
    }
    /**
     * Read once from the system resources when the class loads; dp2Px scales by it.
     */
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    /**
     * One Canvas shared by every createBitmapFromView call; callers synchronize on it and detach
     * the target bitmap after drawing.
     */
    private static final Canvas sCanvas = new Canvas();
    /**
     * Null userName and imageUrl are treated as empty strings, and a view without a context ends
     * the call before anything is set.
     */
    public static void displayPortrait(final String userName, final String imageUrl, final CircleTextImageView iv, boolean isLeveingStaff, int style) {
        if(iv == null || iv.getContext() == null){
            return;
        }
        //群聊 设置字体以适应不同宽度
        if(style == STYLE_GROUP){
            iv.setAdaptiveFontStyle(true);
        }else{
            iv.setAdaptiveFontStyle(false);
        }
        // Glide.with throws for a destroyed Activity, so the call stops here, after the font style
        // but before any text is set.
        if (iv.getContext() instanceof Activity && ((Activity) iv.getContext()).isDestroyed()){
            return;
        }
        String text = "";
        String path = "";
        int imageResId = 0;
        if (userName != null) {
            text = userName;
        }

        if (imageUrl != null) {
            path = imageUrl;
        }

        iv.setText(text);
        iv.setIsLeaving(isLeveingStaff);
        try {
            // A purely numeric path is taken as a drawable resource id, e.g. "42" goes to
            // setImageResource(42), and such a view keeps the full name as its text. Empty and
            // non-numeric paths throw NumberFormatException and take the catch branch.
            imageResId = Integer.parseInt(path);
            iv.setImageResource(imageResId);
        } catch (NumberFormatException e) {
            iv.setText(getSubName(style, text));
            // With no portrait path the view gets a request for an empty model; a new Glide
            // request on a view cancels any earlier one bound to it, and the short label set above
            // stays visible.
            if (TextUtils.isEmpty(path)) {
                ((RequestBuilder) Glide.with(iv.getContext())
                        .load("")
                        .dontAnimate()).into(iv);
                return;
            }
            // The URL is resolved on the calling thread; only the Glide request below is built
            // inside the runnable.
            String glideUrl = CocoSDK.get().infoMgr().getRealUrlByPortrait(path);
            final String realUrl = glideUrl;
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // URLs beginning with "file" are loaded without headers; anything else needs
                    // the logged-in user's server token, and without one nothing is loaded, so
                    // only the text label shows.
                    if (!realUrl.startsWith("file")) {
                        if (CocoSDK.get().getUserInfo() == null || CocoSDK.get().getUserInfo().getServerToken() == null) {
                            return;
                        }
                        // The token is read when the runnable runs, not when displayPortrait was
                        // called, so the header reflects the user info at that moment.
                        GlideUrl cache = new GlideUrl(realUrl,
                                new LazyHeaders.Builder()
                                        .addHeader("Authorization", CocoSDK.get().getUserInfo().getServerToken())
                                        .addHeader( "User-Agent", UserAgentUtil.getInstance().getUA())
                                        .build());
                        Context context = iv.getContext();
                        // Checked again inside the runnable because the activity may have finished
                        // between the call and the time the runnable runs.
                        if(context instanceof Activity){
                            Activity activity = (Activity) iv.getContext();
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(cache).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false from both callbacks keeps Glide's default handling, so
                        // the drawable or error still reaches iv.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv);
                    } else {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(iv.getContext())
                                .load(realUrl)
                                .dontAnimate()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv);
                    }
                }
            });
        }

    }

    /**
     * 获取头像展示名字
     * @param style
     * @param text
     * @return
     */
    private static String getSubName(int style, String text) {
        // Group labels keep up to 10 GBK length units as measured by StringUtils; longer names are
        // cut by StringUtils.substring with the same limit.
        if(style == STYLE_GROUP){
            int maxChinesStr = 10;
            if (StringUtils.getGBKLength(text) <= maxChinesStr) {
                return text;
            }else{
                return StringUtils.substring(text, maxChinesStr, "GBK");
            }
        } else {
            // Other styles show two characters: the first two when StringUtils.isEnglish accepts
            // the text, otherwise the last two, so a three-character name judged not English
            // yields its final two. Names shorter than two characters are shown whole.
            if (text.length() >= 2) {
                return StringUtils.isEnglish(text) ? text.substring(0, 2) : text.substring(text.length() - 2);
            }
            return text;
        }
    }

    /**
     * Same resolution as the CircleTextImageView variant but with no text label and no runnable,
     * so Glide's into runs on the caller's thread, which Glide requires to be the main thread.
     */
    public static void displayPortrait(String imageUrl, ImageView imageView, int defaultImg) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        if (imageView.getContext() instanceof Activity && ((Activity) imageView.getContext()).isDestroyed()) {
            return;
        }

        int imageResId = 0;

        try {
            // A null imageUrl also throws NumberFormatException here, so null and empty both reach
            // the default-image check.
            imageResId = Integer.parseInt(imageUrl);
            imageView.setImageResource(imageResId);
        } catch (NumberFormatException e) {
            // The placeholder request is used only when a default image is given; an empty URL
            // with defaultImg 0 goes on to URL resolution.
            if (TextUtils.isEmpty(imageUrl) && defaultImg != 0) {
                ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                        .load("")
                        .placeholder(defaultImg))
                        .dontAnimate())
                        .into(imageView);
                return;
            }
            String realUrl = CocoSDK.get().infoMgr().getRealUrlByPortrait(imageUrl);
            // Non-file URLs need the server token; without a logged-in user the view is left
            // unchanged.
            if (!realUrl.startsWith("file")) {
                if (CocoSDK.get().getUserInfo() == null || CocoSDK.get().getUserInfo().getServerToken() == null) {
                    return;
                }
                GlideUrl cache = new GlideUrl(realUrl,
                        new LazyHeaders.Builder()
                                .addHeader("Authorization", CocoSDK.get().getUserInfo().getServerToken())
                                .addHeader( "User-Agent", UserAgentUtil.getInstance().getUA())
                                .build());
                ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                        .load(cache).dontAnimate())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                        .load(realUrl)
                        .dontAnimate())
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);
            }
        }
    }

    /**
     * The result bitmap is created from the drawing cache before destroyDrawingCache runs, so the
     * order of these calls matters. Drawing cache stays enabled on the view afterwards.
     */
    public static Bitmap viewConversionBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * Convert Dp to Pixel
     */
    public static int dp2Px(int dp) {

        // Rounds to the nearest pixel, e.g. 3 dp at density 1.5 is 4.5 and becomes 5, and 12 dp at
        // density 2.0 becomes 24.
        return Math.round(dp * DENSITY);
    }

    public static Bitmap createBitmapFromView(View view, int backgroundColor) {
        // An ImageView showing a BitmapDrawable returns that drawable's own bitmap rather than a
        // new one, and backgroundColor is not applied in that case.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // An ARGB_8888 bitmap of the view's current size, with one retry after an
        // OutOfMemoryError; if both attempts fail, null is returned.
        Bitmap bitmap = createBitmapSafely(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            // The shared canvas is locked so concurrent callers cannot retarget it mid-draw. The
            // background rectangle is painted first and the view drawn on top, then the bitmap is
            // detached so the static canvas keeps no reference to it.
            synchronized (sCanvas) {
                Canvas canvas = sCanvas;
                canvas.setBitmap(bitmap);
                Paint paint = new Paint();
                paint.setColor(backgroundColor);
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), paint);
                view.draw(canvas);
                canvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    /**
     * Each OutOfMemoryError with retryCount above zero triggers System.gc and another attempt with
     * one fewer retry, so retryCount 1 gives at most two attempts. After the last failure it
     * returns null.
     */
    public static Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int retryCount) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (retryCount > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, retryCount - 1);
            }
            return null;
        }
    }

}
