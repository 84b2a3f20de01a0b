package com.alveren.coco.meetinglib.imageload;

import android.content.Context;
import android.widget.ImageView;

/**
 * Pluggable image backend. ImageWrapper sends every request to the one instance set through
 * injectLoader. The two overloads differ only in the source: a network url or a local resource id.
 */
public interface IImageLoad {
    /**
     * 加载图片
     *
     * @param context context
     * @param url     图片网络地址
     * @param view    imageview
     * @param isCacheOnDisk 是否缓存硬盘
     * @param iscircle 是否圆形
     * @param defaultImage 默认图片
     * @param listener 加载监听
     */
    void loadImage(Context context, String url, ImageView view, boolean isCacheOnDisk, boolean iscircle, boolean isBlur, int defaultImage
            , IImageLoadListener listener);

    /**
     * 加载图片
     * @param context context
     * @param targetRes 本地图片地址
     * @param view imageview
     * @param iscircle 是否圆形
     * @param defaultImage 默认图片
     * @param listener 加载监听
     */
    void loadImage(Context context, int targetRes, ImageView view, boolean isCacheOnDisk, boolean iscircle, boolean isBlur, int defaultImage
            , IImageLoadListener listener);

}
