package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the picture picker (MultiImageSelectorActivity) for a result: the picked
 * me.nereo.multi_image_selector.bean.Image list comes back as the "select_result" extra, and
 * whether the originals are to be sent as "is_send_origin_selected".
 */
public class MultiImageSelector {
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SEND_ORIGIN = "is_send_origin_selected";

    private boolean mShowCamera = true;
    private boolean mShowGif = false;
    private boolean mShowVideo = true;
    private boolean mPickForSend = false;
    private int mMaxCount = 9;
    private int mMode = MultiImageSelectorActivity.MODE_MULTI;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /**
     * The picker has no camera cell; every caller turns it off.
     */
    public MultiImageSelector showCamera(boolean show) {
        mShowCamera = show;
        return this;
    }

    public MultiImageSelector showGif(boolean show) {
        mShowGif = show;
        return this;
    }

    public MultiImageSelector showVideo(boolean show) {
        mShowVideo = show;
        return this;
    }

    /**
     * Picked for sending in a chat: the picker offers "send the original".
     */
    public MultiImageSelector pickForSend(boolean pickForSend) {
        mPickForSend = pickForSend;
        return this;
    }

    public MultiImageSelector count(int count) {
        mMaxCount = count;
        return this;
    }

    public MultiImageSelector single() {
        mMode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mMode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(createIntent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext()), requestCode);
    }

    private Intent createIntent(Context context) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_GIF, mShowGif);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_VIDEO, mShowVideo);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_PICK_FOR_SEND, mPickForSend);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, mMaxCount);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mMode);
        return intent;
    }
}
