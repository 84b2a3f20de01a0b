package com.alveren.modimbase.noticeKit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Base of a floating notice view laid over an activity's content. NoticekitViewManager creates it
 * from a NoticekitIntent: performCreate builds the root, asks the subclass for its content and
 * layout params, and the manager adds the root to the activity. Subclasses fill in the four
 * abstract steps.
 */
public abstract class AbsNoticekitView {

    private String mTag;
    private Bundle mBundle;
    private Activity mActivity;
    private NoticekitFrameLayout mRootView;
    private View mChildView;
    private NoticekitViewLayoutParams mLayoutParams;

    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            updateWebViewheight();
        }
    };

    /**
     * Called by the manager; tag and bundle come from the intent.
     */
    void performCreate(Activity activity, String tag, Bundle bundle) {
        mActivity = activity;
        mTag = tag;
        mBundle = bundle;
        mRootView = new NoticekitFrameLayout(activity);
        onCreate(activity);
        mChildView = onCreateView(activity, mRootView);
        mRootView.addView(mChildView);
        onViewCreated(mRootView);
        mLayoutParams = new NoticekitViewLayoutParams();
        initDokitViewLayoutParams(mLayoutParams);
        mRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        });
    }

    /**
     * Called by the manager after the root is removed from the activity.
     */
    void performDestroy() {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        onDestroy();
        mActivity = null;
    }

    void performRefresh(Bundle extData) {
        refreshView(extData);
    }

    public abstract void onCreate(Context context);

    public abstract View onCreateView(Context context, FrameLayout rootView);

    public abstract void onViewCreated(FrameLayout rootView);

    public abstract void initDokitViewLayoutParams(NoticekitViewLayoutParams params);

    /**
     * Called after every layout pass of the view, so a subclass can note measured heights.
     */
    protected void updateWebViewheight() {
    }

    /**
     * Called when the same view is attached again with new data; the new bundle replaces the old.
     */
    protected void refreshView(Bundle extData) {
        mBundle = extData;
    }

    /**
     * Called when the activity that holds this view pauses.
     */
    public void onPause() {
    }

    public void onDestroy() {
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public String getTag() {
        return mTag;
    }

    Activity getActivity() {
        return mActivity;
    }

    NoticekitFrameLayout getRootView() {
        return mRootView;
    }

    NoticekitViewLayoutParams getLayoutParams() {
        return mLayoutParams;
    }

    /**
     * The shorter side of the screen in px, the same in either orientation.
     */
    public int getScreenShortSideLength() {
        DisplayMetrics dm = mRootView.getResources().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }
}
