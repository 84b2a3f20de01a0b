/*
 * Opens the library's zoomable gallery, hosted in ImagesPreviewActivity with UserFragment for each
 * page, from one of several inputs: message image extensions, ready-made ThumbViewInfo items,
 * plain URLs, or a single named image. Each entry point wraps its input in ThumbViewInfo objects,
 * attaches a screen rectangle where one is computed, and hands the list to GPreviewBuilder with
 * the start index and a request code. The constructor installs the shared image loader first, so
 * any instance is ready to launch.
 */
package com.alveren.module.message.widget.imagePreview;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.alveren.module.message.ui.activity.ImagesPreviewActivity;
import com.alveren.service.message.cmimlib.chat.ImageTaskMgr;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 多功能图片预览类
 * 可传入多张图片
 */

public class ImagePreview {

    /**
     * Activity passed to GPreviewBuilder.from, used as the launching context for every start call.
     */
    private Activity mContext;

    public ImagePreview(Activity context) {
        this.mContext = context;
        // Sets the global ZoomMediaLoader on every construction, replacing any earlier loader;
        // UserFragment repeats this if it finds none set.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }



    /**
     * Every entry gets the same bounds, taken from the single view passed in, so all images share
     * the tapped view's on-screen rectangle; position is the index into msgExtensionImgs to open
     * first.
     */
    public void startByExImgList(List<MsgExtensionImg> msgExtensionImgs, int position, int requestCode, View view) {

        ArrayList albums = new ArrayList();
        albums.clear();

        for (int i = 0; i < msgExtensionImgs.size(); i++) {
            Rect bounds = new Rect();

            view.getGlobalVisibleRect(bounds);

            ThumbViewInfo viewInfo = null;
            viewInfo = new ThumbViewInfo(msgExtensionImgs.get(i));

            viewInfo.setBounds(bounds);

            albums.add(viewInfo);
        }

        GPreviewBuilder.from(mContext)
                .to(ImagesPreviewActivity.class)
                .setData(albums)
                .setUserFragment(UserFragment.class)
                .setCurrentIndex(position)
                .setSingleFling(true)  //是否在黑屏区域点击返回
                .start(requestCode);
    }

    /**
     * Mutates the caller's list in place: each item's bounds are overwritten with the view's
     * visible rectangle. Unlike startByExImgList, the collect option is turned on.
     */
    public void start(List<ThumbViewInfo> thumbs,  int position, int requestCode, View view) {


        for (int i = 0; i < thumbs.size(); i++) {
            Rect bounds = new Rect();
            view.getGlobalVisibleRect(bounds);
            thumbs.get(i).setBounds(bounds);
        }

        GPreviewBuilder.from(mContext)
                .to(ImagesPreviewActivity.class)
                .setData(thumbs)
                .setUserFragment(UserFragment.class)
                .setCurrentIndex(position)
                .setSingleFling(true)  //是否在黑屏区域点击返回
                .enableCollect(true)
                .start(requestCode);

    }

    /**
     * Shorthand with the collect option off.
     */
    public void startForUrl(List<String> imageUrls, int position) {
        startForUrl(imageUrls,position,false);
    }

    //根据url 预览网络图片
    public void startForUrl(List<String> imageUrls, int position, boolean showCollect) {

        if (imageUrls == null || imageUrls.isEmpty()){
            return;
        }

        List<ThumbViewInfo> thumbViewInfos = new ArrayList<>();

        for (int i = 0; i < imageUrls.size(); i++) {
            // Each image gets an id obtained from ImageTaskMgr for its index, so three URLs ask
            // for ids 0, 1 and 2; the same URL then fills the small, normal and original slots,
            // since only one address is known.
            long id = ImageTaskMgr.getInstance().addCustomID(i);
            String url = imageUrls.get(i);

            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setSmallImgUrl(url);
            imageInfo.setNormalImgUrl(url);
            imageInfo.setOriginalImgUrl(url);

            MsgExtensionImg msgExtensionImg = new MsgExtensionImg();
            msgExtensionImg.setDirection(2);
            msgExtensionImg.setId(id);
            msgExtensionImg.setImageInfo(imageInfo);
            thumbViewInfos.add(new ThumbViewInfo(msgExtensionImg));
        }

        // No bounds are set on these items, and the request code is fixed at 200 instead of being
        // passed in.
        GPreviewBuilder.from(mContext)
                .to(ImagesPreviewActivity.class)
                .setData(thumbViewInfos)
                .setUserFragment(UserFragment.class)
                .setCurrentIndex(position)
                .setSingleFling(true)  //是否在黑屏区域点击返回
                .enableCollect(showCollect)
                .start(200);
    }

    /**
     * Previews one image built from the image string; the loop runs exactly once and the bounds
     * stay an empty Rect, as no view is given. The name is attached only when non-empty, otherwise
     * the default empty user stays.
     */
    public void start(String name, String image, int requestCode) {

        ArrayList albums = new ArrayList();

        for (int i = 0; i < 1; i++) {
            Rect bounds = new Rect();

            ThumbViewInfo viewInfo = null;

            viewInfo = new ThumbViewInfo(image);

            viewInfo.setBounds(bounds);

            if(!TextUtils.isEmpty(name)) {
                viewInfo.setUser(name);
            }

            albums.add(viewInfo);
        }

        GPreviewBuilder.from(mContext)
                .to(ImagesPreviewActivity.class)
                .setData(albums)
                .setUserFragment(UserFragment.class)
                .setCurrentIndex(0)
                .setSingleShowType(false)
                .setSingleFling(true)  //是否在黑屏区域点击返回
                .start(requestCode);
    }

}
