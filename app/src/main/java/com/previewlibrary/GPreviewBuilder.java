package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Intent of a preview screen (a GPreviewActivity) and starts it for a result.
 */
public class GPreviewBuilder {
    private final Activity mContext;
    private final Intent intent = new Intent();
    private Class<?> className;

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /**
     * The preview activity to start; GPreviewActivity when not set.
     */
    public GPreviewBuilder to(Class<?> className) {
        this.className = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGE_PATHS, new ArrayList<IThumbViewInfo>(imgUrls));
        return this;
    }

    /**
     * The page class for still pictures.
     */
    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> fragmentClass) {
        intent.putExtra(GPreviewActivity.KEY_CLASS_NAME, fragmentClass);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    /**
     * Whether a tap on the black area around the picture closes the preview.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /**
     * Whether the "n/m" page index is shown.
     */
    public GPreviewBuilder setSingleShowType(boolean showIndex) {
        intent.putExtra(GPreviewActivity.KEY_SHOW_INDEX, showIndex);
        return this;
    }

    public GPreviewBuilder enableCollect(boolean enableCollect) {
        intent.putExtra(GPreviewActivity.KEY_ENABLE_COLLECT, enableCollect);
        return this;
    }

    public void start(int requestCode) {
        intent.setClass(mContext, className == null ? GPreviewActivity.class : className);
        mContext.startActivityForResult(intent, requestCode);
        mContext.overridePendingTransition(0, 0);
    }
}
