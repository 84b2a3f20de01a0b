/*
 * Builds one still-picture page. getInstance stores the item and the single-fling flag in the
 * arguments, and onViewCreated reads them back. It then wires the tap, long-press and load-result
 * handlers and calls displayImage. displayImage takes the path from getShownPath and hands it to
 * the shared ZoomMediaLoader, which reports back through mySimpleTarget. onStop and onDestroyView
 * release the loader's work and the view's picture.
 */
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.R;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

/**
 * One still picture of the preview. It shows the best local file of the item (original, normal,
 * display) and, when none is on disk, the item's URL (original, normal, small) through the
 * ZoomMediaLoader. A tap on the picture closes the preview, and so does a tap on the black area
 * when the builder asked for it; a long press goes to the OnLongClickCallback.
 */
public class BasePhotoFragment extends BaseFragment {
    /**
     * Must match the key GPreviewActivity.onFragmentCreated reads to find this page's item.
     */
    private static final String KEY_ITEM = "key_item";
    private static final String KEY_SINGLE_FLING = "isSingleFling";

    protected SmoothImageView imageView;
    protected View loading;
    protected View rootView;
    protected MySimpleTarget mySimpleTarget;
    private boolean singleFling;

    /**
     * A class that can't be made falls back to a plain BasePhotoFragment.
     */
    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> fragmentClass, IThumbViewInfo item, boolean singleFling) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception e) {
            fragment = new BasePhotoFragment();
        }
        // Keeping the item in the arguments lets a page that the state adapter recreates find it
        // again.
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view.findViewById(R.id.rootView);
        imageView = view.findViewById(R.id.photoView);
        loading = view.findViewById(R.id.loading);
        Bundle args = getArguments();
        if (args != null) {
            // Read here, not in getInstance, so the values also come back after the fragment is
            // recreated.
            beanViewInfo = args.getParcelable(KEY_ITEM);
            singleFling = args.getBoolean(KEY_SINGLE_FLING, false);
            if (beanViewInfo != null) {
                msgExtensionImg = beanViewInfo.getMsgExtensionImg();
            }
        }
        // Both callbacks hide the spinner; on failure the error drawable replaces the picture only
        // when the loader supplies one.
        mySimpleTarget = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                if (errorDrawable != null && imageView != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        imageView.setOnClickListener(v -> exitPage());
        // The black area closes the page only when the builder asked for single fling; a tap on
        // the picture always closes it.
        if (singleFling && rootView != null) {
            rootView.setOnClickListener(v -> exitPage());
        }
        imageView.setOnLongClickListener(v -> {
            if (mOnLongClickCallback != null) {
                mOnLongClickCallback.onLongClick(imageView);
            }
            // Returning true consumes the long press, so the tap listener does not also close the
            // page.
            return true;
        });
        displayImage();
    }

    private void exitPage() {
        // Outside a GPreviewActivity a tap does nothing.
        if (getActivity() instanceof GPreviewActivity) {
            ((GPreviewActivity) getActivity()).transformOut();
        }
    }

    /**
     * The local file or URL this page shows; empty when the item has neither.
     */
    String getShownPath() {
        String path = getImagePath();
        // URLs are tried only when there is no local path, in the order original, normal, small.
        // For example, an empty original URL with a set normal URL yields the normal URL.
        if (TextUtils.isEmpty(path) && msgExtensionImg != null) {
            if (!TextUtils.isEmpty(msgExtensionImg.getOriginImgUrl())) {
                path = msgExtensionImg.getOriginImgUrl();
            } else if (!TextUtils.isEmpty(msgExtensionImg.getNormalImgUrl())) {
                path = msgExtensionImg.getNormalImgUrl();
            } else if (!TextUtils.isEmpty(msgExtensionImg.getSmallImgUrl())) {
                path = msgExtensionImg.getSmallImgUrl();
            }
        }
        // Never returns null, so callers only need the emptiness check.
        return path == null ? "" : path;
    }

    @Override
    public void displayImage() {
        // Returns early before the view exists or after onDestroyView clears imageView, since
        // onFragmentCreated may call this at any time.
        if (getActivity() == null || imageView == null) {
            return;
        }
        String path = getShownPath();
        // Nothing to load: the spinner is hidden so it does not spin forever.
        if (TextUtils.isEmpty(path)) {
            loading.setVisibility(View.GONE);
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // getLoader throws if ZoomMediaLoader.init has not been called.
        ZoomMediaLoader.getInstance().getLoader().displayImage(this, path, imageView, mySimpleTarget);
    }

    @Override
    public void onStop() {
        // The loader stops this page's loads before the fragment itself stops.
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (imageView != null) {
            // Drops the bitmap and the long-press listener; clearing the field makes a later
            // displayImage return early.
            imageView.setImageBitmap(null);
            imageView.setOnLongClickListener(null);
            imageView = null;
        }
        super.onDestroyView();
    }
}
