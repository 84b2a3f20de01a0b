/*
 * Runs a camera capture screen inside a host activity: a tap on the shoot button takes a still
 * photo, and a long press records an MP4. The resulting file path goes to the host through
 * OnFragmentInteractionListener, tagged with the request code given to newInstance. init builds
 * the views, the VideoCamera and its renderer once the layout is inflated. onResume and onReShow
 * start the preview, onPause and onHide stop it, and onDetach releases the camera and the
 * orientation listener. The isProcessing flag lets only one capture run at a time, the orientation
 * listener supplies the rotation used when recording starts, and a handler that holds the fragment
 * weakly fades the hint text three seconds after setup.
 */
package com.alveren.module.message.ui.activity.media;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.BaseImFragment;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.utils.RecordAudioUtil;
import com.alveren.coco.widget.media.AspectFrameLayout;
import com.alveren.coco.widget.media.FocusView;
import com.alveren.coco.widget.media.ShootView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.PermissionMap;
import com.alveren.module.message.R;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.ugsvlibrary.camera.CameraRecorder;
import com.alveren.ugsvlibrary.camera.Video;
import com.alveren.ugsvlibrary.camera.VideoCamera;
import com.alveren.ugsvlibrary.camera.webrtc.CapturerObserver;
import com.alveren.ugsvlibrary.camera.webrtc.Size;
import com.alveren.ugsvlibrary.camera.webrtc.SurfaceViewRenderer;
import com.alveren.ugsvlibrary.camera.webrtc.VideoFrame;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.WindowUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.lang.ref.WeakReference;

@NBSInstrumented
public class VideoRecordFragment extends BaseImFragment implements View.OnClickListener{

    private static final String TAG = "VideoRecordFragment";
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so init can use it
     * for screen metrics and camera setup.
     */
    private Activity mActivity;
    private static final String ARG_REQUEST_CODE = "arg_request_code";
    private OnFragmentInteractionListener mFragmentListener;
    /**
     * Read from the arguments in onCreate and passed back unchanged in every listener callback
     * (photo, video and cancel), so the host can match the result to its request.
     */
    private int mRequestCode;
    private TextView tipTV;
    private ImageView back_img;
    private ShootView mShootView;
    private ImageView camera_switch_img;
    private AspectFrameLayout aspectFrameLayout;
    private View mRootView;
    private SurfaceViewRenderer surfaceViewRenderer;
    private VideoCamera videoCamera;
    private FocusView focusView;
    /**
     * Zoom level that the gesture handlers keep between 1 and 100; it stays 0 until the first
     * double tap or pinch.
     */
    private int cameraZoom;
    /**
     * Rotation in degrees, snapped to 0, 90, 180 or 270 by the orientation listener and read once
     * per recording in startRecordVideo; it stays 0 until a sensor reading falls inside one of the
     * snap windows.
     */
    private int currentOrientation;
    private OrientationEventListener mOrientationListener;
    private MyHandler mHandler;
    /**
     * Message code the handler uses to fade out the hint text.
     */
    private static final int DISMISS_TIP_TV = 17;
    /**
     * Passed to RecordParam as is; the shoot button gets its own 30-second limit separately in
     * init.
     */
    private long maxRecordTime = Long.MAX_VALUE;
    /**
     * Threshold in milliseconds: stopRecordVideo turns any shorter press into a photo and deletes
     * the video file.
     */
    private long minRecordTime = 1000;
    /**
     * Makes releaseCamera act once per camera; init resets it when a new VideoCamera is built.
     */
    private boolean cameraReleased = false;
    /**
     * Stops the mic conflict dialog from stacking; it is cleared only when the dialog's button is
     * clicked.
     */
    private boolean isShowConflictDialog = false;
    /**
     * Paths of the last captured files, kept so onReShow and a cancelled activity result can
     * delete them.
     */
    private String lastPhotoFilePath, lastVideoFilePath;

    /**
     * Stores the request code in the fragment arguments so it survives fragment recreation;
     * onCreate reads it back.
     */
    public static VideoRecordFragment newInstance(int requestCode) {
        VideoRecordFragment fragment = new VideoRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing calls bracket each lifecycle method and do not affect the camera flow.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRequestCode = getArguments().getInt(ARG_REQUEST_CODE);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),"com.alveren.module.message.ui.activity.media.VideoRecordFragment",container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_video_record,container,false);
        // init must run after mRootView is assigned, because all of its view lookups go through
        // it.
        init();
        View view = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),"com.alveren.module.message.ui.activity.media.VideoRecordFragment");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only if the host implements the interface; otherwise results are
        // dropped, since every callback checks for null.
        if (context instanceof OnFragmentInteractionListener) {
            mFragmentListener = (OnFragmentInteractionListener) context;
        }
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        Log.d("VideoRecordFragment", "onDetach: ");
        super.onDetach();
        mFragmentListener = null;
        // The camera is released here rather than in onPause, so the stop/start cycle in onPause
        // and onResume reuses the same camera.
        releaseCamera();
        if(mOrientationListener != null) {
            // Disabling stops sensor callbacks; dropping the reference makes a later onDetach skip
            // this block.
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.alveren.module.message.ui.activity.media.VideoRecordFragment");
        Log.d("VideoRecordFragment", "onResume: ");
        super.onResume();
        // Runs on every resume, paired with the stopPreview in onPause.
        startPreview();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.alveren.module.message.ui.activity.media.VideoRecordFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        Log.d("VideoRecordFragment", "onPause: isRemoving() = " + isRemoving());
        super.onPause();
        videoCamera.stopPreview();
    }

    /**
     * Host-driven hide: stops the preview but keeps the camera, so onReShow can restart it without
     * rebuilding anything.
     */
    public void onHide() {
        mShootView.setVisibility(View.GONE);
        videoCamera.stopPreview();
    }

    public void onReShow() {
        mShootView.setVisibility(View.VISIBLE);
        startPreview();
        // Deletes the files from the previous capture, so paths already handed to the listener no
        // longer exist after this call.
        deleteTempFile(lastPhotoFilePath);
        deleteTempFile(lastVideoFilePath);
    }

    protected void init() {
        tipTV = mRootView.findViewById(R.id.tip_tv);
        surfaceViewRenderer = mRootView.findViewById(R.id.surfaceviewrender);
        mShootView = mRootView.findViewById(R.id.shoot_bt_view);
        back_img = mRootView.findViewById(R.id.back_img);
        camera_switch_img = mRootView.findViewById(R.id.camera_switch_img);
        focusView = mRootView.findViewById(R.id.focus_view);
        aspectFrameLayout = mRootView.findViewById(R.id.layout_aspect);
        int screenWidth = WindowUtils.getScreenDisplayMetrics(mActivity).widthPixels;
        int screenHeight = WindowUtils.getScreenDisplayMetrics(mActivity).heightPixels;
        // Matches the preview frame to the screen shape, for example 1080 by 2340 pixels gives a
        // ratio of about 0.4615.
        aspectFrameLayout.setAspectRatio((double) screenWidth / screenHeight);

        back_img.setOnClickListener(this);
        camera_switch_img.setOnClickListener(this);

        // The camera must be initialised before the renderer, because the renderer is set up with
        // the camera's EGL context.
        videoCamera = new VideoCamera();
        videoCamera.init(mActivity, false);
        surfaceViewRenderer.init(videoCamera.getEglBase().getEglBaseContext(), null);
        // Re-arms releaseCamera for this new camera.
        cameraReleased = false;
        setGestureListener();
        // 30 * 1000 ms caps a press at 30 seconds on the button.
        mShootView.setMaxTime(30 * 1000);
        mShootView.setOnPressEventListener(new ShootView.OnPressEventListener() {
            @Override
            public void onShortClick() {
                // A short tap always takes a photo; it does nothing while another capture holds
                // isProcessing.
                takePhoto();
            }

            @Override
            public void onStartLongPress() {
                // Recording starts only after the permission and microphone checks pass.
                requestPermissionAndStartRecord();

            }

            @Override
            public void onFinishLongPress(long recordTime) {
                // Restores the back button that requestPermissionAndStartRecord hid when recording
                // began.
                back_img.setVisibility(View.VISIBLE);
                stopRecordVideo(recordTime);

            }

            @Override
            public void onLongPress(long durTime) {
            }
        });
        mHandler = new MyHandler(this);
        // The hint fades 3000 ms after setup; MyHandler drops the message if the fragment has been
        // collected by then.
        mHandler.sendEmptyMessageDelayed(DISMISS_TIP_TV,3000);
        initOrientationListener();
    }

    /**
     * Shown when the microphone is busy. The flag is set before the dialog opens, so repeated long
     * presses do not open a second one.
     */
    private void showConflictDialog(){
        if(isShowConflictDialog) return;
        if (mActivity != null) {
            isShowConflictDialog = true;
            DialogUtil.show1Button2Text(mActivity, ApplicationUtils.getResources().getString(R.string.mic_open_fail),ApplicationUtils.getResources().getString(R.string.mic_open_fail_retry), false,false,ApplicationUtils.getResources().getString(R.string.sure),"", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    isShowConflictDialog = false;
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private void setGestureListener() {
        surfaceViewRenderer.setonGestureListener(new SurfaceViewRenderer.OnGestureListener() {
            @Override
            public void onSingleClick(float x, float y) {
                if (videoCamera != null) {
                    // Focuses at the tapped view coordinates and draws the focus ring at the same
                    // point.
                    videoCamera.focus(x, y);
                }
                if (focusView != null) {
                    focusView.showFocusView(x, y);
                }
            }

            @Override
            public void onDoubleClick() {
                if (videoCamera == null) {
                    return;
                }
                // Each double tap adds 20, clamped to 1..100; for example 90 becomes 110 and is
                // clamped to 100, and the first double tap from 0 gives 20.
                cameraZoom = cameraZoom + 20;
                if (cameraZoom < 1) {
                    cameraZoom = 1;
                } else if (cameraZoom > 100) {
                    cameraZoom = 100;
                }
                videoCamera.setCameraZoom(cameraZoom);
            }

            @Override
            public void onScaleDiff(float diff) {
                LogUtil.d("onScaleDiff", "onScaleDiff() diff=" + diff);
                if (videoCamera == null) {
                    return;
                }

                // Scales the pinch distance by the view width, so a spread across the full width
                // adds 100; for example zoom 40, diff 270, width 1080 gives 40 + 25 = 65. The int
                // cast truncates, so with zoom 40 a diff of 5 (0.46) leaves the zoom at 40.
                cameraZoom = (int) ((cameraZoom + diff * 100f / surfaceViewRenderer.getWidth()));
                if (cameraZoom < 1) {
                    cameraZoom = 1;
                } else if (cameraZoom > 100) {
                    cameraZoom = 100;
                }
                videoCamera.setCameraZoom(cameraZoom);
            }
        });
    }

    /**
     * Public so the host can release early; the flag makes later calls, including the one from
     * onDetach, do nothing. The renderer is released before the camera.
     */
    public void releaseCamera() {
        if (!cameraReleased) {
            Log.d("VideoRecordFragment", "releaseCamera: ");
            cameraReleased = true;
            if (surfaceViewRenderer != null) {
                surfaceViewRenderer.release();
            }
            if (videoCamera != null) {
                videoCamera.release();
            }
        }
    }

    private void startPreview() {
        // Uses default preview parameters and draws into the renderer; the observer takes no
        // action on start, stop or frames.
        VideoCamera.PreviewParam previewParam = new VideoCamera.PreviewParam();
        videoCamera.startPreview(previewParam, surfaceViewRenderer, new CapturerObserver() {
            @Override
            public void onCapturerStarted(boolean b, Size size, CameraCharacteristics cameraCharacteristics) {

            }

            @Override
            public void onCapturerStopped() {

            }

            @Override
            public void onFrameCaptured(VideoFrame videoFrame) {

            }
        });
    }

    private void switchCamera() {
        videoCamera.switchCamera();
    }

    /**
     * Shared by photo and video capture and set before each one starts, so a second tap or press
     * while a capture runs is ignored.
     */
    private volatile boolean isProcessing = false;
    private void takePhoto() {
        if (isProcessing) {
            return;
        }
        isProcessing = true;
        // The file name is the current time in milliseconds, inside the configured image
        // directory.
        lastPhotoFilePath = ConfigMgr.getInstance().getImgDir() + File.separator + System.currentTimeMillis() + ".jpg";
        videoCamera.getSnapShot(lastPhotoFilePath, new VideoCamera.SnapShotListener() {
            @Override
            public void onSuccess() {
                // The listener gets the path before the flag is cleared.
                previewPhoto(lastPhotoFilePath);
                isProcessing = false;
            }

            @Override
            public void onFail(String error) {
                // On failure a toast is shown and the flag is cleared, so the next tap can try
                // again.
                ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.process_failed), ToastUtil.TIP_MODE_FAILED);
                isProcessing = false;
            }
        });
    }

    /**
     * Does nothing unless the host is a BaseImActivity. Recording starts only from a long press
     * made while both the camera and audio permissions are already held.
     */
    private void requestPermissionAndStartRecord(){
        if (mActivity instanceof BaseImActivity) {
            PackageManager packageManager = mActivity.getPackageManager();
            String packageName = mActivity.getPackageName();
            // If either permission is missing, both are requested together; the second runnable
            // shows a notice when the request is denied.
            if (packageManager.checkPermission(PermissionMap.getInstance().getPermission(PermissionMap.CAMERA), packageName) != PackageManager.PERMISSION_GRANTED ||
                    packageManager.checkPermission(PermissionMap.getInstance().getPermission(PermissionMap.RECORD_AUDIO), packageName) != PackageManager.PERMISSION_GRANTED) {
                ((BaseImActivity) mActivity).runWithPermission(new String[]{ PermissionMap.getInstance().getPermission(PermissionMap.CAMERA),
                                PermissionMap.getInstance().getPermission(PermissionMap.RECORD_AUDIO)},
                        new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (nbsHandler != null) {
                                    nbsHandler.preRunMethod();
                                }
                                if (nbsHandler != null) {
                                    nbsHandler.sufRunMethod();
                                }
                            }
                        },
                        new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (nbsHandler != null) {
                                    nbsHandler.preRunMethod();
                                }
                                ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.no_audio_permission), ToastUtil.TIP_MODE_NOTICE);
                                if (nbsHandler != null) {
                                    nbsHandler.sufRunMethod();
                                }
                            }
                        });
            } else {
                // With the permissions held, the microphone must also be free: if the meeting SDK
                // is using it or RecordAudioUtil reports it unavailable, the conflict dialog is
                // shown instead of recording.
                if(CMeetingSdk.getInstance().isUseMic()){
                    showConflictDialog();
                    return;
                }

                if(!RecordAudioUtil.isAvailable()){
                    showConflictDialog();
                    return;
                }

                // Hidden for the length of the press; onFinishLongPress shows it again.
                back_img.setVisibility(View.GONE);

                startRecordVideo();
            }
        }
    }

    private void startRecordVideo(){
        if (isProcessing) {
            return;
        }
        isProcessing = true;
        // The MP4 is named by the current time in milliseconds, inside the configured video
        // directory.
        lastVideoFilePath = ConfigMgr.getInstance().getVideoFileDir() + File.separator + System.currentTimeMillis() + ".mp4";
        int screenWidth = WindowUtils.getScreenDisplayMetrics(mActivity).widthPixels;
        int screenHeight = WindowUtils.getScreenDisplayMetrics(mActivity).heightPixels;
        VideoCamera.RecordParam param = new VideoCamera.RecordParam();
        // Records at screen pixel size, with the rotation snapped by the orientation listener at
        // the moment recording starts.
        param.setRecordWidth(screenWidth).setRecordHeight(screenHeight)
                .setMaxRecordTime(maxRecordTime).setMinRecordTime(minRecordTime)
                .setRecordFile(lastVideoFilePath).setRotation(currentOrientation);

        if(videoCamera.isRecording()) {
            // Stops any recording still running before a new one begins.
            videoCamera.stopRecord();
        }
        LogUtil.d("recordVideo" + "videoCamera.isRecording() = " + videoCamera.isRecording());
        // The record listener's callbacks take no action; the press end in stopRecordVideo decides
        // what happens to the file.
        videoCamera.startRecord(param, new CameraRecorder.OnRecordListener() {
            @Override
            public void onRecordTimeUpdate(long recordTime) {

            }

            @Override
            public void onRecordTimeMax() {

            }

            @Override
            public void onRecordVideoFail() {

            }

            @Override
            public void onRecordVideoSuccess(Video video) {

            }
        });
    }


    /**
     * Called when the long press ends, with the press duration measured by ShootView. It acts on
     * the file only if the camera is still recording.
     */
    private void stopRecordVideo(long recordTime) {
        LogUtil.d("recordVideo", "videoCamera.isRecording() = " +",recordTime = " + recordTime);
        if(videoCamera == null){
            return;
        }
        if (videoCamera.isRecording()) {
            videoCamera.stopRecord();
            // A short press is treated as a tap. For example, 600 ms is under 1000, so the flag is
            // cleared first, otherwise takePhoto would return at once; then a photo is taken and
            // the partial MP4 is deleted. The return skips the reset below because takePhoto
            // manages the flag itself.
            if (recordTime < minRecordTime) {
                isProcessing = false;
                takePhoto();
                deleteTempFile(lastVideoFilePath);
                return;
            } else {
                previewVideo(lastVideoFilePath);
            }
        }
        // Also reached when nothing was recording, for example after the permission or conflict
        // checks returned early, so the flag cannot stay set.
        isProcessing = false;
    }

    /**
     * Reports a photo to the host as RESULT_OK, with extras "path" and "mediaType" set to "photo".
     */
    private void previewPhoto(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("mediaType", "photo");
        if (mFragmentListener != null) {
            mFragmentListener.onFragmentInteraction(mRequestCode, Activity.RESULT_OK, intent);
        }

    }

    /**
     * Same as previewPhoto, but with "mediaType" set to "video" and an extra "model" value.
     */
    private void previewVideo(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("mediaType", "video");
        intent.putExtra("model",18);
        if (mFragmentListener != null) {
            mFragmentListener.onFragmentInteraction(mRequestCode, Activity.RESULT_OK, intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled preview deletes both captured files. Any other result is forwarded to the
        // host activity, which then finishes.
        if(resultCode == Activity.RESULT_CANCELED){
            deleteTempFile(lastPhotoFilePath);
            deleteTempFile(lastVideoFilePath);
        } else {
            mActivity.setResult(resultCode,data);
            mActivity.finish();
        }
    }

    private void deleteTempFile(String filePath) {
        // Null or empty paths are ignored. The result of delete is not checked, so a failed delete
        // passes silently.
        if(TextUtils.isEmpty(filePath)) return;
        File fileToDelete = new File(filePath);
        if (fileToDelete.exists()) {
            fileToDelete.delete();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Dispatches on view id: the switch icon toggles the camera and the back icon reports a
        // cancel.
        if (id == R.id.camera_switch_img) {
            switchCamera();

        } else if (id == R.id.back_img) {
            onResult(Activity.RESULT_CANCELED);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Sends the given result code to the host with an empty Intent.
     */
    private void onResult(int result) {
        Intent intentData = new Intent();
        if (mFragmentListener != null) {
            mFragmentListener.onFragmentInteraction(mRequestCode, result, intentData);
        }
    }

    private void initOrientationListener() {
        mOrientationListener = new OrientationEventListener(mActivity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Readings within 10 degrees of a right angle snap to it; for example 355 gives 0
                // and 95 gives 90. Readings outside those windows, such as 45 or exactly 350,
                // return early and keep the previous rotation.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (orientation > 350 || orientation < 10) {
                    currentOrientation = 0;
                } else if (orientation > 80 && orientation < 100) {
                    currentOrientation = 90;
                } else if (orientation > 170 && orientation < 190) {
                    currentOrientation = 180;
                } else if (orientation > 260 && orientation < 280) {
                    currentOrientation = 270;
                } else {
                    return;
                }
            }
        };
        // When the device cannot report orientation, the listener stays off and currentOrientation
        // keeps its last value.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    @NBSInstrumented
    private static class MyHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private WeakReference<VideoRecordFragment> weakReference;

        public MyHandler(VideoRecordFragment fragment) {
            this.weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            // If the fragment has been collected, the message is dropped without doing any work.
            if (weakReference == null || weakReference.get() == null) {
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
                return;
            }
            VideoRecordFragment fragment = weakReference.get();
            switch (msg.what) {
                case DISMISS_TIP_TV:
                    dismissTipTV(fragment);
                    break;
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }

        private void dismissTipTV(VideoRecordFragment fragment) {
            // Fades the hint's alpha from 1 to 0 over 300 ms. The view stays in the layout, just
            // fully transparent; the update listener keeps a strong reference to the fragment
            // while the animation runs.
            ValueAnimator animator = ValueAnimator.ofFloat(1, 0).setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    fragment.tipTV.setAlpha(value);
                }
            });
            animator.start();
        }
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.alveren.module.message.ui.activity.media.VideoRecordFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.alveren.module.message.ui.activity.media.VideoRecordFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
    public NBSTraceUnit _nbs_trace;
}
