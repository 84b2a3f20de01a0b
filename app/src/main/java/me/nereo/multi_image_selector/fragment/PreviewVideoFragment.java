/*
 * Previews one video file in a fragment. The path and the send-button text come from the
 * arguments. Before playback, media metadata is used to size the thumbnail and the VideoView to
 * fit the screen, and Glide loads a still frame into the thumbnail. The seek bar counts
 * milliseconds, and two labels show elapsed and total time. While the video plays, a main-looper
 * handler reposts itself every 200 ms to refresh them. Dragging the seek bar stops those posts and
 * seeks on release. The position saved in onPause is restored when the VideoView prepares again.
 * Send clicks and bar-toggle clicks go to the hosting MultiPreviewActivity.
 */
package me.nereo.multi_image_selector.fragment;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.WindowUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.lang.ref.WeakReference;

import lombok.SneakyThrows;
import me.nereo.multi_image_selector.MultiPreviewActivity;
import me.nereo.multi_image_selector.R;

/**
 * 预览视频
 */
@NBSInstrumented
public class PreviewVideoFragment extends BasePreviewFragment implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Message code used both to post and to remove the seek-bar refresh messages, so
     * stopUpdateSeekBar only cancels this kind of message.
     */
    private static final int UPDATE_SEEK_PROGRESS = 17;
    private static final String ARG_PATH = "path";
    private static final String ARG_REQUEST_CODE = "arg_request_code";
    private static final String ARG_SEND_BT_TEXT = "send_bt_text";
    public static final int MODEL_PREVIEW_ONLY = 17;

    public NBSTraceUnit _nbs_trace;

    private View mRootView;
    private Activity mActivity;

    private Button videoSendBT;
    /**
     * Video path from the arguments; it is passed to Uri.parse for metadata, to Glide for the
     * thumbnail and to setVideoPath for playback.
     */
    private volatile String fileName;
    private MyHandler mHandler;

    VideoView videoView;
    ImageView videoSwitchImg;
    SeekBar videoSeekBar;
    TextView progressTimeTV;
    TextView progressTimeLeftTV;
    ImageView playVideoImg;
    /**
     * 视频预览
     */
    ImageView thumbnailImg;
    private String initSendBtText;

    private String timePattern;

    //  记录暂停的状态
    private int pauseStateProgress = -1;


    public PreviewVideoFragment() {
    }

    /**
     * Stores both values as arguments, so onCreate can read them back when the fragment is
     * recreated.
     */
    public static PreviewVideoFragment newInstance(String path, String sendBtText) {
        PreviewVideoFragment fragment = new PreviewVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PATH, path);
        bundle.putString(ARG_SEND_BT_TEXT, sendBtText);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());

        super.onCreate(savedInstanceState);


        if (getArguments() != null) {
            Bundle args = getArguments();
            fileName = args.getString(ARG_PATH);
            initSendBtText = args.getString(ARG_SEND_BT_TEXT);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "me.nereo.multi_image_selector.fragment.PreviewVideoFragment", container);
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_preview_video, container, false);
        // Minutes and seconds, each zero-padded to two digits, as filled in by
        // setTextViewProgressTime.
        timePattern = "%02d:%02d";
        // Created before initView, because the seek-bar listener and the prepared callback post
        // and remove messages on it.
        mHandler = new MyHandler(Looper.getMainLooper(), this);

        initView();
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "me.nereo.multi_image_selector.fragment.PreviewVideoFragment");
        return rootView;

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so initView can pass this activity to Glide and to
        // MediaMetadataRetriever.
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "me.nereo.multi_image_selector.fragment.PreviewVideoFragment");
        super.onResume();
        mRootView.setFocusableInTouchMode(true);
        mRootView.requestFocus();

        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "me.nereo.multi_image_selector.fragment.PreviewVideoFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        // Saves where playback stood. When the view comes back and the VideoView prepares again,
        // onPrepared takes its else branch and seeks back here.
        pauseStateProgress = videoView.getCurrentPosition();
        super.onPause();
    }

    private void initView() {
        videoSendBT = mRootView.findViewById(R.id.video_send_bt);
        videoView = mRootView.findViewById(R.id.video_view);
        videoSwitchImg = mRootView.findViewById(R.id.video_switch_img);
        progressTimeTV = mRootView.findViewById(R.id.progress_time_tv);
        progressTimeLeftTV = mRootView.findViewById(R.id.progress_time_tv_left);
        videoSeekBar = mRootView.findViewById(R.id.video_seek_bar);
        playVideoImg = mRootView.findViewById(R.id.play_video_img);
        thumbnailImg = mRootView.findViewById(R.id.thumbnail_img);

        videoSwitchImg.setOnClickListener(this);
        playVideoImg.setOnClickListener(this);
        videoSendBT.setOnClickListener(this);
        videoView.setOnClickListener(this);
        thumbnailImg.setOnClickListener(this);

        // Falls back to the library's "done" string when no send text was given or the text is
        // empty.
        if (TextUtils.isEmpty(initSendBtText)) {
            videoSendBT.setText(ApplicationUtils.getResources().getString(R.string.mis_action_done));
        } else {
            videoSendBT.setText(initSendBtText);
        }

        videoView.requestFocus();

        initVideoListener();

        videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels pending refreshes so the handler does not move the thumb back while the
                // user drags it.
                stopUpdateSeekBar();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //当停止拖时的进度值，设置此进度值为视频当前进度值
                int progress = seekBar.getProgress();
                // The seek bar's max is the duration in milliseconds, so its progress can be
                // passed directly as a seek position.
                videoView.seekTo(progress);
                setTextViewProgressTime(progressTimeTV, progress);  //videoView.seekTo不会调用OnPrepared函数，所以要设置TextView
                startUpdateSeekBar();
            }
        });

        // Sizes the views from metadata before the path is set on the VideoView.
        calculateVideoLayout(fileName);

        playVideoImg.setVisibility(View.VISIBLE);
        Glide.with(mActivity)
                .asBitmap()
                .load(fileName)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(thumbnailImg);
        // Preparation is asynchronous; the prepared listener registered in initVideoListener runs
        // once it finishes.
        videoView.setVideoPath(fileName);
    }

    /**
     * If metadata cannot be read, the method returns early and the views keep their layout sizes
     * from the inflated layout.
     */
    @SneakyThrows
    private void calculateVideoLayout(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // Empty defaults stay if the retriever throws, which makes the check below return early.
        String videoWidth = "";
        String videoHeight = "";
        String degree = "";
        try {
            mmr.setDataSource(mActivity, Uri.parse(path));
            videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            degree = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION); //视频旋转方向
        } catch (IllegalArgumentException e) {
            LogUtil.e("", e);
        } catch (RuntimeException e) {
            LogUtil.e("", e);
        } finally {
            mmr.release();
        }

        if (TextUtils.isEmpty(videoWidth) || TextUtils.isEmpty(videoHeight)) {
            return;
        }
        int width = 0;
        int height = 0;
        int degreeInt = 0;
        try {
            width = Integer.parseInt(videoWidth);
            height = Integer.parseInt(videoHeight);
            // Width and height are parsed first, so if the rotation is missing or not a number
            // they keep their values and the rotation stays 0.
            degreeInt = Integer.parseInt(degree);
        } catch (NumberFormatException e) {
            LogUtil.e("", e);
        }

        calculateView(thumbnailImg, width, height, degreeInt);
        calculateView(videoView, width, height, degreeInt);


    }

    /**
     * Scales the video by the larger of the width and height ratios, so it fits the screen with
     * its aspect ratio kept. Example at rotation 0 with a 1920x1080 video on a 1080x2340 screen:
     * scaleX is 1.778 and scaleY is 0.4615, which gives a 1080x607 view. At rotation 90 the sides
     * swap to 1080x1920 and the scale is 1.0, giving 1080x1920. Any other remainder keeps the full
     * screen size. The cast requires the view to sit in a ConstraintLayout.
     */
    private void calculateView(View view, int videoWidth, int videoHeight, int degree) {
        //  VideoView此种模式取屏幕缩放比例最大值（及scaleX和scaleY最大值）
        int viewWidth = WindowUtils.getScreenDisplayMetrics(mActivity).widthPixels;
        float width = videoWidth;

        int viewHeight = WindowUtils.getScreenDisplayMetrics(mActivity).heightPixels;
        float height = videoHeight;

        if (degree % 180 == 0) {
            float scaleX = width * 1f / viewWidth;
            float scaleY = height * 1f / viewHeight;
            float scale = Math.max(scaleX, scaleY);

            width = width / scale;
            height = height / scale;
            viewWidth = (int) width;
            viewHeight = (int) height;
        } else if (degree % 180 == 90) {
            float temp = height;
            height = width;
            width = temp;

            float scaleX = width * 1f / viewWidth;
            float scaleY = height * 1f / viewHeight;
            float scale = Math.max(scaleX, scaleY);

            width = width / scale;
            height = height / scale;
            viewWidth = (int) width;
            viewHeight = (int) height;
        }

        ConstraintLayout.LayoutParams videoViewLP;
        videoViewLP = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        videoViewLP.height = viewHeight;
        videoViewLP.width = viewWidth;
        view.setLayoutParams(videoViewLP);
    }

    /**
     * 初始化视频监听
     */
    private void initVideoListener() {

        // On completion the play icon returns, and the bar and position are pinned to the end.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                switchPlayVideoIco(false);
                videoSeekBar.setProgress(videoView.getDuration());
                videoView.seekTo(videoView.getDuration()); //当视频播完了，mediaPlayer处于playbackcompleted状态，需要手动再调用此函数
                // Adds 500 ms to round to the nearest second, the same way the total label is
                // filled. Example: a duration of 9600 becomes 10100, which shows as 00:10 on both
                // labels.
                setTextViewProgressTime(progressTimeTV, videoView.getDuration() + 500);  //结束值加了0.5s
            }
        });

        // Removes the play-image click listener set in initView and disables the switch until the
        // video is prepared.
        prepareVideo(false);

        //当视频准备好
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // First preparation: the bar starts at 0 and the total time is filled in.
                if (pauseStateProgress == -1) {  //没有暂停过（没有backgroud过）
                    prepareVideo(true);
                    videoSeekBar.setMax(videoView.getDuration());
                    videoSeekBar.setProgress(0);
                    setTextViewProgressTime(progressTimeLeftTV, videoView.getDuration() + 500);
                    // Passing true takes the pause path, so the video stays paused with the play
                    // icon shown instead of starting on its own.
                    switchVideoStatus(true);
                } else {
                    // Returning after a pause: restores the bar, the elapsed label and the
                    // playback position. The video then stays paused, as in the first branch.
                    prepareVideo(true);
                    videoSeekBar.setMax(videoView.getDuration());
                    setTextViewProgressTime(progressTimeLeftTV, videoView.getDuration() + 500);
                    setTextViewProgressTime(progressTimeTV, pauseStateProgress);  //由于进度未刷新，故需要手动设置
                    videoSeekBar.setProgress(pauseStateProgress);
                    videoView.seekTo(pauseStateProgress);  //videoView.seekTo不会重新调用此方法
                    switchVideoStatus(true);
                }
            }
        });

        // Resets to the start, paused, with the play icon. Returning false lets VideoView carry on
        // with its own error handling.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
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
     * Enables or disables the play controls. In both cases it makes the thumbnail visible again;
     * only a play click hides it.
     */
    private void prepareVideo(boolean prepared) {
        videoSwitchImg.setEnabled(prepared);
        if (prepared) {
            playVideoImg.setOnClickListener(this);
        } else {
            playVideoImg.setOnClickListener(null);
        }
        thumbnailImg.setVisibility(View.VISIBLE);
    }

    /**
     * 切换视频状态
     */
    private void switchVideoStatus() {
        switchVideoStatus(videoView.isPlaying());
    }

    /**
     * 切换视频状态
     *
     * @param isPlaying 视频原始状态【播放中？暂停中】
     */
    private void switchVideoStatus(boolean isPlaying) {
        if (isPlaying) {
            videoView.pause();
            switchPlayVideoIco(false);
            stopUpdateSeekBar();
        } else {
            // At the end, where the completion listener seeks to the duration, playback rewinds to
            // 0 before starting again.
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

    /**
     * Removes any pending refresh first, so only one refresh chain runs. A delay of 0 makes the
     * first refresh happen on the next loop pass.
     */
    private void startUpdateSeekBar() {
        stopUpdateSeekBar();

        Message message;
        message = mHandler.obtainMessage();
        message.what = UPDATE_SEEK_PROGRESS;
        mHandler.sendMessageDelayed(message, 0);
    }

    private void stopUpdateSeekBar() {
        mHandler.removeMessages(UPDATE_SEEK_PROGRESS);
    }

    /**
     * Reschedules itself every 200 ms only while the video plays, so the chain ends by itself
     * after a pause, completion or error.
     */
    private void updateSeekProgress() {
        if (videoView.isPlaying()) {
            int currentPosition = videoView.getCurrentPosition();
            videoSeekBar.setProgress(currentPosition);
            setTextViewProgressTime(progressTimeTV, currentPosition);

            Message message = mHandler.obtainMessage();
            message.what = UPDATE_SEEK_PROGRESS;
            mHandler.sendMessageDelayed(message, 200);
        }
    }


    /**
     * The null check covers calls made before onCreateView has run initView.
     */
    public void onSetSendText(String text) {
        if (videoSendBT != null) {
            videoSendBT.setText(text);
        }
    }

    /**
     * The instrumentation enter and exit calls wrap all branches, so every click path passes the
     * exit call.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int i = v.getId();
        if (i == R.id.play_video_img || i == R.id.video_switch_img) {
            switchVideoStatus();
            // The thumbnail is hidden only once the user toggles playback, so the still frame
            // covers the VideoView until then.
            thumbnailImg.setVisibility(View.GONE);

        } else if (i == R.id.video_send_bt) {
            if (mActivity instanceof MultiPreviewActivity) {
                ((MultiPreviewActivity) mActivity).onFragmentSend();
            }
        } else if (i == R.id.video_view || i == R.id.thumbnail_img) {
            // Passes the current showBar value to the activity and then flips it, so the next tap
            // sends the opposite value.
            if (mActivity instanceof MultiPreviewActivity) {
                ((MultiPreviewActivity) mActivity).updateBarVisibile(showBar);
                ((MultiPreviewActivity) mActivity).updateActionBarVisibile(true);
                showBar = !showBar;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Consumes the long click and does nothing apart from the instrumentation calls.
     */
    @Override
    public boolean onLongClick(View v) {
        NBSActionInstrumentation.onLongClickEventEnter(v, this);
        NBSActionInstrumentation.onLongClickEventExit();
        return true;
    }

    /**
     * 切换 播放视频图标
     *
     * @param toPlay 当前状态
     */
    private void switchPlayVideoIco(boolean toPlay) {
        if (toPlay) {
            videoSwitchImg.setImageResource(R.drawable.ico_pause_video);
            playVideoImg.setVisibility(View.GONE);
        } else {
            videoSwitchImg.setImageResource(R.drawable.ico_resume_video);
            playVideoImg.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 显示 播放时间
     *
     * @param playTv 播放时间来源Textview
     * @param time   播放时间 （毫秒）
     */
    private void setTextViewProgressTime(TextView playTv, long time) {
        // Example: 125000 ms gives 2 minutes and 5 seconds, shown as 02:05. Minutes are not
        // wrapped at 60, so 3700000 ms shows as 61:40.
        int seconds = (int) (time / 1000 % 60);
        int minutes = (int) (time / 1000 / 60);

        String timeStr = String.format(timePattern, minutes, seconds);
        playTv.setText(timeStr);
    }


    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "me.nereo.multi_image_selector.fragment.PreviewVideoFragment", this);

        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "me.nereo.multi_image_selector.fragment.PreviewVideoFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Holds the fragment weakly, so a queued refresh message does not keep it reachable. Once the
     * reference is cleared, the message is dropped.
     */
    @NBSInstrumented
    static class MyHandler extends Handler {

        @Nullable
        WeakReference<PreviewVideoFragment> weakReference;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public MyHandler(Looper looper, PreviewVideoFragment fragment) {
            super(looper);
            weakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            super.handleMessage(msg);
            // Dropping the message here also ends the 200 ms refresh chain, because nothing
            // reposts it.
            if (weakReference == null || weakReference.get() == null) {
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
                return;
            }

            if (msg.what == UPDATE_SEEK_PROGRESS) {
                weakReference.get().updateSeekProgress();
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }
}
