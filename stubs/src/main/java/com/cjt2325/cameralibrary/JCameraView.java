// Stand-in for the CJT camera library's JCameraView. The camera is a device this build does not drive: the view
// shows only its tip text, never captures, and onResume() reports "no camera" through the ErrorListener.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    /**
     * Feature: take photos only (no video).
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;

    private final TextView mTipView;
    private int mFeatures = BUTTON_STATE_ONLY_CAPTURE;
    private ErrorListener mErrorListener;
    private JCameraListener mJCameraListener;
    private ClickListener mLeftClickListener;
    private ClickListener mRightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mTipView = new TextView(context);
        mTipView.setTextColor(Color.WHITE);
        addView(mTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setFeatures(int features) {
        this.mFeatures = features;
    }

    public void setTip(String tip) {
        mTipView.setText(tip);
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.mErrorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.mJCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener clickListener) {
        this.mLeftClickListener = clickListener;
    }

    public void setRightClickListener(ClickListener clickListener) {
        this.mRightClickListener = clickListener;
    }

    /**
     * No camera is opened here, so the error listener is told at once.
     */
    public void onResume() {
        if (mErrorListener != null) {
            mErrorListener.onError();
        }
    }

    public void onPause() {
    }
}
