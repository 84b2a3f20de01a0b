/*
 * Shows a captured photo from a file path full screen with confirm and retake buttons, and reports
 * the choice back to the hosting activity. newInstance stores the request code and path in the
 * arguments bundle, and onCreate reads them back. onCreateView inflates the layout, then initView
 * and showImage wire the buttons and load the bitmap. The host is picked up in onAttach only if it
 * implements OnFragmentInteractionListener, and onClick turns the pressed button into RESULT_OK or
 * RESULT_CANCELED. onResult sends the request code, that result and an intent carrying the path
 * and the photo media type to the host, and onDetach drops the listener and recycles the last
 * bitmap.
 */
package com.alveren.module.message.ui.activity.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.lang.ref.WeakReference;

/**
 * 预览拍摄的图片
 */
@NBSInstrumented
public class PreviewShootImageFragment extends Fragment implements View.OnClickListener {

    /**
     * Keys of the arguments bundle; newInstance writes them and onCreate reads them, so both sides
     * must use these same constants.
     */
    private static final String ARG_REQUEST_CODE = "arg_request_code";
    private static final String ARG_PATH = "arg_path";

    /**
     * Trace unit field for the tracing instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Sent back unchanged with every result so the host can tell which screen answered; it stays 0
     * when no arguments were set.
     */
    private int mRequestCode;
    /**
     * Image file to show; it is also returned to the host as the "path" extra on both confirm and
     * retake.
     */
    private String mPath;

    private View mRootView;
    private ImageView previewIV;
    private ImageView cancelBT;
    private Button okBT;

    /**
     * Weak handle to the bitmap loaded last, so recycleBitmap can release it without this fragment
     * holding it strongly.
     */
    private WeakReference<Bitmap> bitmapWeakReference;

    /**
     * Callers create instances through newInstance, so the request code and the path always
     * arrive in the arguments bundle. The system uses this public empty constructor on re-creation.
     */
    public PreviewShootImageFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param requestCode request code passed back with the result
     * @param path        path of the image to preview
     * @return A new instance of fragment PreviewShootImageFragment.
     */
    public static PreviewShootImageFragment newInstance(int requestCode, String path) {
        PreviewShootImageFragment fragment = new PreviewShootImageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the empty constructor was used without setArguments; the
        // request code then stays 0 and the path null.
        if (getArguments() != null) {
            mRequestCode = getArguments().getInt(ARG_REQUEST_CODE);
            mPath = getArguments().getString(ARG_PATH);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.alveren.module.message.ui.activity.media.PreviewShootImageFragment", container);
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_preview_shoot_image, container, false);
        // initView must run after mRootView is assigned, because it finds every child view through
        // it.
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.alveren.module.message.ui.activity.media.PreviewShootImageFragment");
        return mRootView;
    }

    /**
     * 初始化数据
     */
    private void initView() {
        previewIV = mRootView.findViewById(R.id.preview_img);
        cancelBT = mRootView.findViewById(R.id.cancel_bt);
        okBT = mRootView.findViewById(R.id.ok_bt);

        cancelBT.setOnClickListener(this);
        okBT.setOnClickListener(this);
        previewIV.setOnClickListener(this);

        // The image is decoded synchronously while the view is being created.
        showImage(mPath, previewIV);

    }

    /**
     * Recycles any bitmap from an earlier load first, then decodes filePath through BitmapUtils,
     * shows it and keeps only a weak reference, so a second call replaces the previous bitmap.
     */
    private void showImage(String filePath, ImageView imageView) {
        // 回收图片
        recycleBitmap();

        Bitmap tempBitmap = BitmapUtils.getImageBitmap(filePath);
        imageView.setImageBitmap(tempBitmap);

        bitmapWeakReference = new WeakReference<>(tempBitmap);
    }

    /**
     * Does nothing when no image was loaded or the bitmap was already collected; otherwise it
     * recycles the bitmap and clears the reference, so a repeated call is a no-op.
     */
    private void recycleBitmap() {
        if (bitmapWeakReference != null && bitmapWeakReference.get() != null) {
            bitmapWeakReference.get().recycle();
            bitmapWeakReference.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is accepted without error, but clicks then
        // deliver no result at all.
        if (context instanceof OnFragmentInteractionListener) {
            this.mFragmentListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared so no result reaches a detached host, and the bitmap is released
        // at the same point.
        mFragmentListener = null;
        recycleBitmap();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Clicks on the preview image match neither id, so they fall through and send nothing.
        int viewId = v.getId();
        if (viewId == R.id.ok_bt) {
            //确定
            onResult(Activity.RESULT_OK);
        } else if (viewId == R.id.cancel_bt) {
            //重拍
            onResult(Activity.RESULT_CANCELED);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 将数据回传给调用页面
     */
    private void onResult(int resultCode) {
        // The keys "path" and "mediaType" match the ones VideoRecordActivity reads from recorder
        // results; for the photo preview request it forwards this intent as its own result on
        // RESULT_OK.
        Intent activityIntent = new Intent();
        activityIntent.putExtra("path", mPath);
        // The media type is always the photo constant here, whichever result code is sent.
        activityIntent.putExtra("mediaType", VideoRecordActivity.MEDIA_TYPE_PHOTO);

        if (mFragmentListener != null) {
            mFragmentListener.onFragmentInteraction(mRequestCode, resultCode, activityIntent);
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.alveren.module.message.ui.activity.media.PreviewShootImageFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.alveren.module.message.ui.activity.media.PreviewShootImageFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.alveren.module.message.ui.activity.media.PreviewShootImageFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.alveren.module.message.ui.activity.media.PreviewShootImageFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Set in onAttach and cleared in onDetach; onResult checks it for null before calling it.
     */
    private OnFragmentInteractionListener mFragmentListener;

}
