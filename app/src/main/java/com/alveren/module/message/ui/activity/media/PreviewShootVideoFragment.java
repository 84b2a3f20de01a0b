/*
 * Plays a video full screen, either one just recorded, with a send button, or one taken from a
 * chat message, with a long-press menu to forward, collect or save it. onCreate reads the
 * arguments and onCreateView binds the views, then initView wires the listeners, sizes the
 * placeholder thumbnail and calls saveVideo2Cache. saveVideo2Cache either gives a local file to
 * the VideoView or starts a download whose ITaskListener callbacks drive the progress wheel and
 * later set the path. When the VideoView is prepared, playback starts and MyHandler polls the
 * position every 200 ms to move the seek bar and time labels. Results go back to the host through
 * OnFragmentInteractionListener, tagged with the request code.
 */
package com.alveren.module.message.ui.activity.media;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.BaseImFragment;
import com.alveren.coco.widget.BottomDialog;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.widget.ProgressWheel;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.ui.dialog.LoadingDialogFragment;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.VideoUtils;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.protocol.Converter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.ImageUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.MD5Utils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.WindowUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 预览视频的界面
 *
 */
@NBSInstrumented
public class PreviewShootVideoFragment extends BaseImFragment implements View.OnClickListener, View.OnLongClickListener, MsgExtensionObject.ITaskListener {

    /**
     * Message code for the seek-bar polling loop. MyHandler dispatches it to updateSeekProgress,
     * and stopUpdateSeekBar removes it.
     */
    private static final int UPDATE_SEEK_PROGRESS = 17;
    public NBSTraceUnit _nbs_trace;
    @BindView(R2.id.container_cl)
    ConstraintLayout containerCL;
    @BindView(R2.id.media_action_container_rl)
    RelativeLayout mediaActionContainerRl;
    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.video_view)
    VideoView videoView;
    @BindView(R2.id.progress_time_tv)
    TextView progressTimeTV;
    @BindView(R2.id.progress_time_left_tv)
    TextView progressTimeLeftTV;
    @BindView(R2.id.video_send_bt)
    Button videoSendBt;
    @BindView(R2.id.pw_progress)
    ProgressWheel pwProgress;
    @BindView(R2.id.play_video_img)
    ImageView playVideoImg;

    @BindView(R2.id.video_seek_bar)
    SeekBar videoSeekBar;

    @BindView(R2.id.video_switch_img)
    ImageView videoSwitchImg;
    @BindView(R2.id.relativeLayout_bg)
    RelativeLayout relativeLayoutBg;
    @BindView(R2.id.thumbnail_img)
    ImageView thumbnailImg;

    //区分从拍摄过来  还是从视频消息气泡过来
    public static final int MODEL_PREVIEW_ONLY = 17;
    /**
     * In this mode the send button is shown and the long-press menu is off. When the arguments
     * carry no model, onCreate falls back to MODEL_PREVIEW_ONLY.
     */
    public static final int MODEL_PREVIEW_AND_SEND = 18;

    // 视频跳转类型
    private static final String ARG_MODEL = "model";
    // 视频地址
    private static final String ARG_PATH = "path";
    /**
     * The request code is read back in onCreate and passed with every onFragmentInteraction call,
     * so the host can match the result.
     */
    private static final String ARG_REQUEST_CODE = "arg_request_code";

    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach. While
     * it is null, cancelDownload and onResult deliver nothing.
     */
    private OnFragmentInteractionListener mListener;
    private int mRequestCode;
    private int model;
    /**
     * Local path of the video. When it is empty or names a missing file, a download starts. It is
     * volatile because onSuccess rewrites it from the download callback while the main thread and
     * pool tasks read it.
     */
    private volatile String fileName;
    /**
     * Remote address of the video. saveVideo2Cache checks only whether it is empty, and
     * showVideoSnap uses it as the last choice for the placeholder image.
     */
    private String fileUrl;
    /**
     * Defaults to 0. It is used to look up the message in collect and to update the chat session
     * after a download.
     */
    private long msgId;
    private MsgExtensionVideo msgExtensionVideo;
    private View mRootView;
    private Activity mActivity;
    private LoadingDialogFragment loadingDialogFragment;
    private FragmentManager fragmentManager;
    /**
     * Chooses what a finished download means. When true, onSuccess copies the file to the gallery
     * and onFailed shows the save-failed toast. When false, onSuccess plays the file and onFailed
     * shows the load-failed toast.
     */
    private volatile boolean isSave2Gallery = false;
    private MyHandler mHandler;
    /**
     * Format string that setTextViewProgressTime fills with minutes first, then seconds.
     */
    private String timePattern;
    private String additionalData;
    private String textContent;
    private String jsonContent;
    /**
     * -1 until the first onPause after preparation; any other value is a playback position in
     * milliseconds.
     */
    private int pauseStateProgress = -1;

    /**
     * When true, the collect entry is left out of the long-press menu, which moves the save entry
     * from position 2 to position 1.
     */
    private boolean disableCollect;

    public PreviewShootVideoFragment() {
        // Required empty public constructor
    }

    /**
     * 从拍摄过来
     *
     * @param requestCode the requestCode
     * @param model       {@link PreviewShootVideoFragment#MODEL_PREVIEW_ONLY} ,don't shoot video,camera preview only!
     *                    {@link PreviewShootVideoFragment#MODEL_PREVIEW_AND_SEND} , we
     *                    could preview shoot video later ,and whether send it to server or not
     * @param path        the shoot video path
     */
    public static PreviewShootVideoFragment newInstance(int requestCode, int model, String path) {
        // Only model, path and request code go into the arguments, so fileUrl, msgId and
        // msgExtensionVideo keep their defaults in onCreate.
        PreviewShootVideoFragment fragment = new PreviewShootVideoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MODEL, model);
        args.putString(ARG_PATH, path);
        args.putInt(ARG_REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 视频气泡过来进入
     *
     * @param requestCode the requestCode
     * @param bundle      extras such as fileUrl, msgId, msgExtensionVideo and model
     *                    ({@link PreviewShootVideoFragment#MODEL_PREVIEW_ONLY} or
     *                    {@link PreviewShootVideoFragment#MODEL_PREVIEW_AND_SEND})
     */
    public static PreviewShootVideoFragment newInstance(int requestCode, Intent bundle) {
        // Writes the request code into the caller's Intent before its extras become the arguments.
        // onCreate reads the plain keys "fileUrl", "msgId", "msgExtensionVideo", "additionalData",
        // "textContent", "jsonContent" and "disableCollect", plus "model" and "path".
        bundle.putExtra(ARG_REQUEST_CODE, requestCode);
        PreviewShootVideoFragment fragment = new PreviewShootVideoFragment();
        fragment.setArguments(bundle.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mRequestCode = bundle.getInt(ARG_REQUEST_CODE);
            // An absent model key means preview-only.
            model = bundle.getInt(ARG_MODEL, MODEL_PREVIEW_ONLY);
            fileName = bundle.getString(ARG_PATH);
            fileUrl = bundle.getString("fileUrl");
            msgId = bundle.getLong("msgId", 0);
            msgExtensionVideo = bundle.getParcelable("msgExtensionVideo");
            additionalData = bundle.getString("additionalData");
            textContent = bundle.getString("textContent");
            jsonContent = bundle.getString("jsonContent");
            disableCollect = bundle.getBoolean("disableCollect", false);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewShootVideoFragment", container);

        mRootView = inflater.inflate(R.layout.fragment_preview_shoot_video, container, false);
        // The views must be bound before initView runs, because initView uses them all.
        ButterKnife.bind(this, mRootView);
        timePattern = ApplicationUtils.getResources().getString(R.string.minute_second_pattern);
        // The handler runs on the main looper because it touches views. It holds the fragment only
        // weakly, so polling messages still queued cannot keep a discarded fragment in memory.
        mHandler = new MyHandler(Looper.getMainLooper(), this);
        initView();

        View view = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewShootVideoFragment");
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        mActivity = getActivity();
        // The host must be a FragmentActivity for this cast. The manager is kept so the wait
        // dialog can be shown and looked up by tag.
        fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dismisses any wait dialog before the listener is dropped, so no loading dialog outlives
        // the fragment.
        hideWaitDialog();
        mListener = null;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewShootVideoFragment");

        super.onResume();
        videoSwitchImg.setEnabled(true);
        playVideoImg.setOnClickListener(this);
        // The VideoView only reports a real duration once prepared, so onPrepared sets this
        // maximum again.
        videoSeekBar.setMax(videoView.getDuration());
        mRootView.setFocusableInTouchMode(true);
        mRootView.requestFocus();
        // While the progress wheel is visible, releasing Back cancels the download and is consumed
        // by returning true. Otherwise false lets normal back handling run.
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
                        && pwProgress.isShown()
                ) {
                    pwProgress.setVisibility(View.GONE);
                    cancelDownload();
                    return true;
                }
                return false;
            }
        });
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewShootVideoFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        // A duration above 0 means the player was prepared, so the position is saved. Once
        // pauseStateProgress is no longer -1, onPrepared takes its resume branch. For example, a
        // pause at 12340 ms leads to a seek back to 12340 with playback left paused.
        if (videoView.getDuration() > 0) {
            pauseStateProgress = videoView.getCurrentPosition();
        }
        super.onPause();

    }


    private void initView() {
        // Order matters here: listeners first, then the model-specific setup, the seek bar, sizing
        // of the thumbnail, and last saveVideo2Cache, which may start a download or load the
        // player.
        containerCL.setOnClickListener(this);
        backImg.setOnClickListener(this);
        videoSwitchImg.setOnClickListener(this);
        playVideoImg.setOnClickListener(this);
        videoSendBt.setOnClickListener(this);
        //从别的地方过来  MODEL_PREVIEW_ONLY  ，不要发送按钮
        if (model == MODEL_PREVIEW_ONLY) {
            backImg.setImageResource(R.drawable.ico_shoot_video_back);
            videoSendBt.setVisibility(View.GONE);
            playVideoImg.setOnLongClickListener(this);
            videoView.setOnLongClickListener(this);
            relativeLayoutBg.setOnLongClickListener(this);
            mediaActionContainerRl.setOnLongClickListener(this);

            // The duration string is in milliseconds. Unparsable or null text leaves it at 0.
            // Adding 500 rounds to the nearest second in the label, so 4600 ms becomes 5100 and
            // shows 5 seconds instead of 4.
            long duration = 0;
            try {
                duration = Long.parseLong(msgExtensionVideo.getDuration());
            } catch (NumberFormatException e) {

            }
            setTextViewProgressTime(progressTimeLeftTV, (duration + 500));
        } else if (model == MODEL_PREVIEW_AND_SEND) {
            //从拍摄过来的   MODEL_PREVIEW_AND_SEND  需要发送按钮
            backImg.setImageResource(R.drawable.ico_shoot_video_revert);
            videoSendBt.setVisibility(View.VISIBLE);
            // Clearing the long-click listeners makes the forward, collect and save menu
            // unreachable when previewing a recording to send.
            playVideoImg.setOnLongClickListener(null);
            videoView.setOnLongClickListener(null);
            relativeLayoutBg.setOnLongClickListener(null);
            mediaActionContainerRl.setOnLongClickListener(null);
        }

        videoView.requestFocus();
        initVideoListener();

        // The seek bar range is in milliseconds because its maximum is the video duration. Polling
        // stops while the thumb is dragged, so updateSeekProgress cannot move it back. On release
        // the player seeks and polling resumes.
        videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopUpdateSeekBar();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                videoView.seekTo(progress);
                setTextViewProgressTime(progressTimeTV, progress);
                startUpdateSeekBar();
            }
        });

        // The wheel and play overlay start hidden. The download path shows the wheel again, and
        // switchPlayVideoIco shows the overlay whenever playback stops.
        pwProgress.setVisibility(View.GONE);
        playVideoImg.setVisibility(View.GONE);
        calculateVideoSnapLayout();
        saveVideo2Cache();
    }

    /**
     * Removes the task from TasksMgr and pauses it, then reports RESULT_CANCELED with no data so
     * the host can close the preview.
     */
    private void cancelDownload() {
        TasksMgr.getInstance().deleteTask(msgExtensionVideo);
        msgExtensionVideo.pauseTask();
        if (mListener != null) {
            mListener.onFragmentInteraction(mRequestCode, Activity.RESULT_CANCELED, null);
        }

    }


    /**
     * Only a preview-only message video has stored dimensions to shape the placeholder. If any
     * field fails to parse, rotation resets to 0, but values parsed before the failure stay. For
     * example, width "720", height "1280" and rotation "" give 720, 1280, 0. If the width fails,
     * the height stays 0 and sizing is skipped.
     */
    private void calculateVideoSnapLayout() {
        if (model == MODEL_PREVIEW_ONLY && msgExtensionVideo != null) {
            String rotation = msgExtensionVideo.getRotation();
            String videoWidthStr = msgExtensionVideo.getWidth();
            String videoHeightStr = msgExtensionVideo.getHeight();
            int videoWidth = 0;
            int videoHeight = 0;
            int videoRotation = 0;
            try {
                videoWidth = Integer.parseInt(videoWidthStr);
                videoHeight = Integer.parseInt(videoHeightStr);
                videoRotation = Integer.parseInt(rotation);
            } catch (NumberFormatException e) {
                videoRotation = 0;
            }
            if (videoHeight != 0 && videoWidth != 0) {
                calculateSnapView(thumbnailImg, videoWidth, videoHeight, videoRotation);
            }
        }
    }

    /**
     * @return ture 视频全屏真实播放，false，占位页
     */
    private boolean calculateVideoLayout(String path) {
        // Reads the rotation and size from the file itself. Any RuntimeException from
        // setDataSource or extraction, such as for a missing or unreadable file, makes the method
        // return false. The finally block releases the retriever on both paths.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String rotation;
        String videoWidthStr;
        String videoHeightStr;
        try {
            retriever.setDataSource(path);
            rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            videoWidthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoHeightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (RuntimeException e) {
            LogUtil.e("", e);
            return false;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                LogUtil.e("", e);
            }
        }
        // Without a width and height the VideoView keeps its size, and the caller shows the "not
        // supported" toast.
        if (TextUtils.isEmpty(videoWidthStr) || TextUtils.isEmpty(videoHeightStr)) {
            return false;
        }
        int videoWidth = 0;
        int videoHeight = 0;
        int videoRotation = 0;
        // A null or non-numeric rotation throws here after width and height were already parsed,
        // so the rotation simply stays 0.
        try {
            videoWidth = Integer.parseInt(videoWidthStr);
            videoHeight = Integer.parseInt(videoHeightStr);
            videoRotation = Integer.parseInt(rotation);
        } catch (NumberFormatException e) {
            LogUtil.e("", e);
        }
        if (videoHeight != 0 && videoWidth != 0) {
            calculateView(videoView, videoWidth, videoHeight, videoRotation);
            return true;
        } else {
            return false;
        }
    }


    /**
     * @param videoRotation 旋转角度
     */
    private void calculateSnapView(View SnapView, int videoWidth, int videoHeight, int videoRotation) {
        // Fits the image inside the screen while keeping its shape. The shorter video side is
        // always used as the width and the longer side as the height.
        int screentWidth = WindowUtils.getScreenDisplayMetrics(mActivity).widthPixels;
        int screentHeight = WindowUtils.getScreenDisplayMetrics(mActivity).heightPixels;
        int vWidth = Math.min(videoHeight, videoWidth);
        int vHeight = Math.max(videoHeight, videoWidth);
        // Dividing both sides by the larger ratio fits the view inside the screen and may scale
        // small videos up. On a 1080x2340 screen, 1920x1080 at rotation 0 gives vWidth 1080 and
        // vHeight 1920, ratios 1.0 and 0.82, so the view is 1080x1920. At rotation 90 the ratios
        // are 1.78 and 0.46, giving 1080x607. Any other remainder, such as from -90 or 45, leaves
        // the full screen size.
        if (videoRotation % 180 == 0) {
            //横屏
            float rateW = (float) 1.0 * vWidth / screentWidth;
            float rateH = (float) 1.0 * vHeight / screentHeight;
            float rate = Math.max(rateW, rateH);
            screentWidth = (int) (vWidth / rate);
            screentHeight = (int) (vHeight / rate);
        } else if (videoRotation % 180 == 90) {
            //竖屏
            float rateW = (float) 1.0 * vHeight / screentWidth;
            float rateH = (float) 1.0 * vWidth / screentHeight;
            float rate = Math.max(rateW, rateH);
            screentWidth = (int) (vHeight / rate);
            screentHeight = (int) (vWidth / rate);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) SnapView.getLayoutParams();
        layoutParams.height = screentHeight;
        layoutParams.width = screentWidth;
        SnapView.setLayoutParams(layoutParams);
    }

    /**
     * @param videoRotation 旋转角度
     */
    private void calculateView(View videoView, int videoWidth, int videoHeight, int videoRotation) {
        // Uses the same fit-inside scaling as calculateSnapView, but with the raw width and
        // height. On a 1080x2340 screen, 1920x1080 at rotation 0 gives ratios 1.78 and 0.46, so
        // the view is 1080x607. At rotation 90 the sides swap: ratios 1.0 and 0.82 give 1080x1920.
        // A 640x480 video at rotation 0 scales up to 1080x810.
        int screentWidth = WindowUtils.getScreenDisplayMetrics(mActivity).widthPixels;
        int screentHeight = WindowUtils.getScreenDisplayMetrics(mActivity).heightPixels;
        if (videoRotation % 180 == 0) {
            //横屏
            float rateW = (float) 1.0 * videoWidth / screentWidth;
            float rateH = (float) 1.0 * videoHeight / screentHeight;
            float rate = Math.max(rateW, rateH);
            screentWidth = (int) (videoWidth / rate);
            screentHeight = (int) (videoHeight / rate);
        } else if (videoRotation % 180 == 90) {
            //竖屏
            float rateW = (float) 1.0 * videoHeight / screentWidth;
            float rateH = (float) 1.0 * videoWidth / screentHeight;
            float rate = Math.max(rateW, rateH);
            screentWidth = (int) (videoHeight / rate);
            screentHeight = (int) (videoWidth / rate);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.height = screentHeight;
        layoutParams.width = screentWidth;
        videoView.setLayoutParams(layoutParams);
    }


    private void saveVideo2Cache() {

        // Preview-only mode with no usable local file downloads the video. In send mode the
        // recorded file goes straight to the layout check. A file that cannot be measured gets a
        // "not supported" toast and is never loaded.
        if (model == MODEL_PREVIEW_ONLY && (TextUtils.isEmpty(fileName) || !new File(fileName).exists())) {
            // With neither a local file nor a remote address there is nothing to show, so a toast
            // is shown and the whole activity closes.
            if (TextUtils.isEmpty(fileUrl)) {
                ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.video_not_exist), ToastUtil.TIP_MODE_NOTICE);
                mActivity.finish();
                return;
            }
            // The snapshot covers the screen during the download. The listener is registered under
            // the class name, and progress, success and failure then arrive in onProgress,
            // onSuccess and onFailed.
            showVideoSnap();
            isSave2Gallery = false;
            msgExtensionVideo.addListener(getClass().getName(), this);
            pwProgress.setVisibility(View.VISIBLE);
            msgExtensionVideo.download();
        } else if (calculateVideoLayout(fileName)) {
            videoView.setVideoPath(fileName);
        } else {
            ToastUtil.show(getActivity(), ApplicationUtils.getApplicationContext().getString(R.string.not_support_this_video), 0, -1);
        }
    }

    /**
     * Chooses the placeholder source in this order: the local snapshot file, then the snapshot
     * address, then the video address itself.
     */
    private void showVideoSnap() {
        String snapPath;
        if (FileUtil.isFileExist(msgExtensionVideo.getSnapFileName())) {
            snapPath = msgExtensionVideo.getSnapFileName();
        } else if (!TextUtils.isEmpty(msgExtensionVideo.getSnapFileUrl())) {
            snapPath = msgExtensionVideo.getSnapFileUrl();
        } else {
            snapPath = fileUrl;
        }
        ImageDisplayUtils.displayPortraitWithNoErrorImg(mActivity, snapPath, thumbnailImg, 0, 0, 0, 0);
    }


    private void initVideoListener() {
        // On completion the seek bar is filled and the label shows the full duration, with the
        // same +500 ms rounding used for the total.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                switchPlayVideoIco(false);
                //结束后彻底播放完
                videoSeekBar.setProgress(videoView.getDuration());
                setTextViewProgressTime(progressTimeTV, (videoView.getDuration() + 500));
            }
        });
        // Until the player is prepared, the thumbnail stays visible and the play controls are
        // disabled.
        prepareVideo(false);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // A value of -1 means the first preparation. Controls unlock, the total time is
                // shown and switchVideoStatus() starts playback because the player is idle. A
                // later preparation, after onPause saved a position, seeks back there and calls
                // switchVideoStatus(true), which pauses, so the video waits for the user.
                if (pauseStateProgress == -1) {
                    prepareVideo(true);
                    hideWaitDialog();

                    videoSeekBar.setMax(videoView.getDuration());
                    videoSeekBar.setProgress(0);
                    setTextViewProgressTime(progressTimeLeftTV, (videoView.getDuration() + 500));
                    switchVideoStatus();
                } else {
                    //之前播放过
                    setTextViewProgressTime(progressTimeTV, pauseStateProgress);
                    videoSeekBar.setProgress(pauseStateProgress);
                    videoView.seekTo(pauseStateProgress);
                    switchVideoStatus(true);
                }

            }
        });
        // On error the player rewinds, pauses and shows the play overlay. Returning false lets
        // VideoView report the error to the user itself.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                videoSeekBar.setProgress(0);
                videoView.seekTo(0);
                videoView.pause();
                switchPlayVideoIco(false);
                setTextViewProgressTime(progressTimeTV, 0);
                return false;
            }
        });
    }

    /**
     * Gates the controls on readiness. True hides the thumbnail and enables the switch and play
     * taps; false does the reverse.
     */
    private void prepareVideo(boolean success) {
        videoSwitchImg.setEnabled(success);
        if (success) {
            thumbnailImg.setVisibility(View.GONE);
            playVideoImg.setOnClickListener(this);

        } else {
            thumbnailImg.setVisibility(View.VISIBLE);
            playVideoImg.setOnClickListener(null);

        }
    }


    private void switchVideoStatus() {
        switchVideoStatus(videoView.isPlaying());
    }

    /**
     * Toggles playback. Pausing also stops the polling chain, and starting restarts it.
     */
    private void switchVideoStatus(boolean isPlaying) {
        if (isPlaying) {
            videoView.pause();
            switchPlayVideoIco(false);
            stopUpdateSeekBar();
        } else {
            // A finished video reports a position equal to its duration, so it is rewound to 0 and
            // play starts again from the beginning.
            if (videoView.getCurrentPosition() == videoView.getDuration()) {
                videoSeekBar.setProgress(0);
                videoView.seekTo(0);
                setTextViewProgressTime(progressTimeTV, 0);
            }

            videoView.start();
            switchPlayVideoIco(true);
            startUpdateSeekBar();
        }
    }

    private void startUpdateSeekBar() {
        // Any pending poll is removed first, so only one chain of updates runs. A delay of 0 runs
        // the first update on the next main-loop pass.
        stopUpdateSeekBar();
        Message msg = mHandler.obtainMessage();
        msg.what = UPDATE_SEEK_PROGRESS;
        mHandler.sendMessageDelayed(msg, 0);
    }

    @NBSInstrumented
    static class MyHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        WeakReference<PreviewShootVideoFragment> weakReference;

        public MyHandler(Looper looper, PreviewShootVideoFragment fragment) {
            super(looper);
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Tracing hooks wrap the dispatch. If the fragment has been collected, the message is
            // dropped.
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            super.handleMessage(msg);
            if (weakReference != null && weakReference.get() != null) {
                if (msg.what == UPDATE_SEEK_PROGRESS) {
                    weakReference.get().updateSeekProgress();
                }
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }

    private void stopUpdateSeekBar() {
        mHandler.removeMessages(UPDATE_SEEK_PROGRESS);
    }

    private void updateSeekProgress() {

        // The update reschedules itself every 200 ms only while playing. Once paused or finished
        // the chain ends, and startUpdateSeekBar must start it again.
        if (videoView.isPlaying()) {
            int currentPosition = videoView.getCurrentPosition();
            videoSeekBar.setProgress(currentPosition);
            setTextViewProgressTime(progressTimeTV, currentPosition);
            Message msg = mHandler.obtainMessage();
            msg.what = UPDATE_SEEK_PROGRESS;
            mHandler.sendMessageDelayed(msg, 200);
        }
    }


    /**
     * When playback stops, the pause icon changes to resume and the large play overlay appears.
     * When playback starts, the overlay is hidden.
     */
    private void switchPlayVideoIco(boolean isPlaying) {
        if (isPlaying) {
            videoSwitchImg.setImageResource(R.drawable.ico_pause_video);
            playVideoImg.setVisibility(View.GONE);
        } else {
            videoSwitchImg.setImageResource(R.drawable.ico_resume_video);
            playVideoImg.setVisibility(View.VISIBLE);
        }
    }

    private void setTextViewProgressTime(TextView progressTimeTV, long newMillProgress) {
        // Integer division truncates, so 75499 ms becomes 75 seconds, shown as minute 1 and second
        // 15. Minutes are not capped at 60, so 3723000 ms shows 62 and 3.
        long secondTotalProgress = newMillProgress / 1000;
        int second = (int) (secondTotalProgress % 60);
        int minute = (int) (secondTotalProgress / 60);
        progressTimeTV.setText(String.format(timePattern, minute, second));

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
        // Back during a download cancels it. Otherwise the host gets RESULT_CANCELED along with
        // the path. Send builds a snapshot before replying.
        if (id == R.id.back_img) {
            if (pwProgress.isShown()) {
                pwProgress.setVisibility(View.GONE);
                cancelDownload();
            } else {
                onResult(Activity.RESULT_CANCELED, new Bundle());
            }
        } else if (id == R.id.play_video_img || id == R.id.video_switch_img) {
            switchVideoStatus();
        } else if (id == R.id.video_send_bt) {
            createVideoSnapAndSendVideo(fileName);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onLongClick(View view) {
        NBSActionInstrumentation.onLongClickEventEnter(view, this);
        int id = view.getId();
        // Returning true always consumes the long press. While the download wheel is visible the
        // menu is not shown.
        if (id == R.id.video_view || id == R.id.play_video_img || id == R.id.bg_rl || id == R.id.media_action_container) {
            if (!pwProgress.isShown()) {
                showBottomDialog();
            }
        }
        NBSActionInstrumentation.onLongClickEventExit();
        return true;
    }

    private void showBottomDialog() {
        // Menu positions depend on disableCollect. With 3 entries they are forward, save and
        // cancel. With 4 entries they are forward, collect, save and cancel. Cancel falls into the
        // default case and does nothing.
        final List<String> mNames = new ArrayList<>();
        mNames.add(ApplicationUtils.getResources().getString(R.string.forward_video));
        if (!disableCollect) {
            mNames.add(ApplicationUtils.getResources().getString(R.string.collect_video));
        }
        mNames.add(ApplicationUtils.getResources().getString(R.string.save_video));
        mNames.add(ApplicationUtils.getResources().getString(R.string.cancel));


        DialogUtil.showBottomDialog(mActivity, new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                if (mNames.size() == 3) {
                    switch (position) {
                        case 0:
                            forwardMsg();
                            break;
                        case 1:
                            saveVideo2Gallery();
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            forwardMsg();
                            break;
                        case 1:
                            collect();
                            break;
                        case 2:
                            saveVideo2Gallery();
                            break;
                        default:
                            break;
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        }, mNames);
    }

    private void collect() {
        // Looks up the stored message to find its sender's name for the collection label. If the
        // lookup errors or returns no user, the video is still collected with an empty name.
        // Nothing happens when the extension or the message is missing.
        if (msgExtensionVideo != null) {
            ICMessage icMessage = CocoSDK.get().imOrmMgr().getICMessageOperator().getMessage(msgId);
            if (icMessage != null) {
                CocoSDK.get().contactManager().getUserInfoV3(icMessage.getSenderId(), new IResultListener<UserInfoV3>() {
                    @Override
                    public void onSuccess(UserInfoV3 userInfo) {
                        String resource;
                        if (userInfo != null) {
                            resource = Converter.msgExtensionVideoToResource(msgExtensionVideo, CollectManger.getCollectDisplay(userInfo.getName(), msgExtensionVideo.geChatSessionEntity()));
                        } else {
                            resource = Converter.msgExtensionVideoToResource(msgExtensionVideo, CollectManger.getCollectDisplay("", msgExtensionVideo.geChatSessionEntity()));
                        }
                        CollectManger.getsInstance().collectMessage(resource);

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String resource = Converter.msgExtensionVideoToResource(msgExtensionVideo, CollectManger.getCollectDisplay("", msgExtensionVideo.geChatSessionEntity()));
                        CollectManger.getsInstance().collectMessage(resource);
                        LogUtil.d("onError : ", errorMsg);
                    }
                });
            } else {
                LogUtil.d("collect icMessage null");
            }

        }

    }

    //保存到相册
    private void saveVideo2Gallery() {
        // With no local file, the download is started with the flag set, and onSuccess does the
        // copy. Otherwise the copy to DCIM runs on a pool thread behind the wait dialog, which
        // hideWaitDialog dismisses from the main thread.
        if (TextUtils.isEmpty(fileName) || !new File(fileName).exists()) {
            isSave2Gallery = true;
            msgExtensionVideo.addListener(getClass().getName(), this);
            pwProgress.setVisibility(View.VISIBLE);
            msgExtensionVideo.download();
        } else {
            showWaitDialog(false, ApplicationUtils.getResources().getString(R.string.on_load), null);
            ThreadPollUtils.executeOnCacheThreadPool(() -> {
                VideoUtils.copyVideoFile2DCIM(mActivity, fileName);
                hideWaitDialog();
                ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.saved_success), ToastUtil.TIP_MODE_SUCCESS);
            });
        }
    }

    //分享视频消息
    private void forwardMsg() {
        // Changes are made on a new MsgExtensionVideo built from the current one: id reset to 0
        // and direction set to 1. msgExtensionVideo itself is not changed by these calls.
        MsgExtensionVideo forwardedVideo = new MsgExtensionVideo(msgExtensionVideo);
        forwardedVideo.setDirection(1);
        forwardedVideo.setId(0L);
        // The share target prefers the remote address, then the local file name, and is left empty
        // if both are missing.
        String fileUrl="";
        if(!TextUtils.isEmpty(msgExtensionVideo.getFileUrl())){
            fileUrl= msgExtensionVideo.getFileUrl();
        }else if(!TextUtils.isEmpty(msgExtensionVideo.getFileName())){
            fileUrl= msgExtensionVideo.getFileName();
        }

        ShareMessage message = new ShareMessage(fileUrl, 4, forwardedVideo, 100);
        message.setAddition(additionalData);
        message.setTextContent(textContent);
        message.setJsonContent(jsonContent);
        message.setExtensionObject(forwardedVideo);
        ShareUtil.openShare(message, 7);

    }

    private void onResult(int resultCode, Bundle bundle) {
        // Adds the path and the media type "video" to the caller's bundle and wraps it in an
        // Intent. Nothing is delivered when no listener is attached.
        Intent intent = new Intent();
        bundle.putString("path", fileName);
        bundle.putString("mediaType", "video");
        intent.putExtras(bundle);
        if (mListener != null) {
            mListener.onFragmentInteraction(mRequestCode, resultCode, intent);
        }
    }

    private void createVideoSnapAndSendVideo(String path) {
        showWaitDialog(false, ApplicationUtils.getResources().getString(R.string.processing), null);
        // Thumbnail creation and compression run on a pool thread. The snapshot sits next to the
        // video: "/x/a.mp4" becomes "/x/a.png", while "/x/a.MP4" becomes "/x/a.MP4.png" because
        // the suffix check is case-sensitive.
        ThreadPollUtils.executeOnCacheThreadPool(() -> {
            Bitmap bitmap = VideoUtils.createVideoThumbnail(path);
            String snapPath;
            if (path.endsWith(".mp4")) {
                snapPath = path.substring(0, path.length() - ".mp4".length()) + ".png";
            } else {
                snapPath = path.concat(".png");
            }
            try {
                ImageUtils.compressImage(bitmap, 640, 480, 20 * 1024, snapPath);
            } catch (IOException e) {
                LogUtil.e("", e);
                hideWaitDialog();
                ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.process_failed), ToastUtil.TIP_MODE_FAILED);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("snapFilePath", snapPath);
            // The result is posted to the UI thread with the snapshot path added. If the activity
            // is already gone, no result is sent.
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        hideWaitDialog();
                        onResult(Activity.RESULT_OK, bundle);
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewShootVideoFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.alveren.module.message.ui.activity.media.PreviewShootVideoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onSuccess(long id) {
        // The downloaded path replaces fileName, and the chat session for msgId is updated. In
        // save mode the file is copied to the gallery. Otherwise, on the main thread, the player
        // is sized and given the path, and its preparation then starts playback through
        // onPrepared. The wheel is hidden on the main thread in both cases.
        fileName = msgExtensionVideo.getFileName();
        msgExtensionVideo.updateChatSessionData(msgId);
        if (isSave2Gallery) {
            VideoUtils.copyVideoFile2DCIM(mActivity, fileName);
            ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.saved_success), ToastUtil.TIP_MODE_SUCCESS);
        } else {
            ThreadPollUtils.executeOnMainThread(() -> {
                boolean calculateVideoLayout = calculateVideoLayout(fileName);
                thumbnailImg.setVisibility(View.GONE);
                if (calculateVideoLayout) {
                    videoView.setVideoPath(fileName);
                } else {
                    ToastUtil.show(getActivity(), ApplicationUtils.getApplicationContext().getString(R.string.not_support_this_video), 0, -1);
                }
            });
        }
        ThreadPollUtils.executeOnMainThread(() -> pwProgress.setVisibility(View.GONE));

    }


    private boolean calculateMD5(String newFilePath) {
        // The file's MD5 is computed first. A missing extension or an empty expected value counts
        // as a match. Otherwise the result is true only when the two strings are equal.
        String newMD5 = MD5Utils.getFileMD5(newFilePath);
        //如果没有给MD5值，跳过下载管的校验
        if (msgExtensionVideo == null || TextUtils.isEmpty(msgExtensionVideo.getVideoFileMD5())) {
            return true;
        }
        if (!TextUtils.equals(newMD5, msgExtensionVideo.getVideoFileMD5())) {
            return false;
        }
        return true;
    }


    /**
     * Send results do not apply here, because this fragment only downloads through the task
     * listener.
     */
    @Override
    public void onMsgSendSuccess(long id, String userId) {

    }

    @Override
    public void onMsgSendFailed(long id, String userId) {

    }

    @Override
    public void onProgress(final float total, final float progress, final long id) {
        // Updates from other tasks are ignored by id. The ratio is capped at 0.99, so the wheel
        // tops out at 356 degrees and "99%" until onSuccess hides it. For example, 1500 of 2000
        // gives 0.75, which is 270 degrees and "75%". With 0 of 0, the NaN result casts to 0 and
        // shows "0%".
        ThreadPollUtils.executeOnMainThread(() -> {
            if (id == msgExtensionVideo.getId()) {
                double pcsProgress = progress / total;
                double dProgress = pcsProgress >= 0.99 ? 0.99 : pcsProgress;
                this.pwProgress.setProgress((int) (360 * dProgress));
                int progressValue = (int) (dProgress * 100);
                if (progressValue >= 99) {
                    this.pwProgress.setText("99%");
                } else {
                    this.pwProgress.setText(progressValue + "%");
                }

            }
        });
    }

    @Override
    public void onFailed(String msg, long id) {
        LogUtil.d("onFailed:  ");
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (isSave2Gallery) {
                    ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.saved_failed), ToastUtil.TIP_MODE_FAILED);
                } else {
                    ToastUtil.show(mActivity, ApplicationUtils.getResources().getString(R.string.load_failed), ToastUtil.TIP_MODE_FAILED);
                }
                pwProgress.setVisibility(View.GONE);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    private void hideWaitDialog() {
        // Runs at once on the main thread and is posted there from any other thread. It does
        // nothing while the activity is finishing, and it dismisses only a dialog that is both
        // added and registered under its tag.
        Runnable r = () -> {
            if (mActivity.isFinishing()) {
                return;
            }
            if (loadingDialogFragment != null && loadingDialogFragment.isAdded()
                    && fragmentManager.findFragmentByTag("loadingDialogFragment") != null) {
                loadingDialogFragment.dismiss();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            ThreadPollUtils.executeOnMainThread(r);
        }
    }

    /**
     * @param isCancelable 等待框是否能取消
     * @param text         等待框中显示的文本
     */
    private void showWaitDialog(boolean isCancelable, final String text, final DialogInterface.OnCancelListener cancelListener) {
        // A single dialog instance is reused. It is shown only when not already added and no
        // fragment holds the tag, so repeated calls never stack dialogs. Cancelability, text and
        // cancel listener apply only when it is newly shown.
        Runnable r = () -> {
            if (mActivity.isFinishing()) {
                return;
            }
            if (loadingDialogFragment == null) {
                loadingDialogFragment = new LoadingDialogFragment();
            }
            if (!loadingDialogFragment.isAdded() && fragmentManager.findFragmentByTag("loadingDialogFragment") == null) {
                loadingDialogFragment.show(fragmentManager, "loadingDialogFragment");
                loadingDialogFragment.setCancelable(isCancelable);
                loadingDialogFragment.setTextContent(text);
                loadingDialogFragment.setOnCancelListener(cancelListener);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            ThreadPollUtils.executeOnMainThread(r);
        }
    }

    private void updateDialogProgress(final String progress) {
        // Always posts to the main thread, and replaces the dialog text only if a dialog was ever
        // created.
        ThreadPollUtils.executeOnMainThread(() -> {
            if (loadingDialogFragment != null) {
                loadingDialogFragment.setTextContent(progress);
            }
        });
    }


}
