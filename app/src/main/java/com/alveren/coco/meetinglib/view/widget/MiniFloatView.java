/*
 * Shows a small draggable overlay window above other apps while a meeting or one-to-one chat runs,
 * and keeps its content in step with the meeting state. The root view is inflated once and placed
 * through the shared layoutParams. showView adds or removes it from the window manager, and each
 * attach runs refreshUi. refreshUi shows the meeting layout (audio avatar or video texture) or the
 * chat layout, depending on the status given to setUserStatus and the presenter's isMeetMode.
 * Touches drag the window, and a confirmed single tap switches to full mode. On release the window
 * sticks to the nearer side edge and its position is stored per orientation in positionSaveMap,
 * which initLayoutParams reads back. Two main-looper handlers drive the delayed hiding of the
 * full-screen label and the repeating chat timer.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.imageload.IImageLoadListener;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.presenter.RecordManager;
import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.util.AutoSizeUtils;
import com.alveren.coco.meetinglib.util.ScreenUtils;
import com.alveren.coco.meetinglib.util.StringUtil;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.FloatUserStatus;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnTouchListener itself because the root view's touch listener is set to this
 * instance, so dragging and tap detection happen in onTouch.
 */
public class MiniFloatView implements View.OnTouchListener {

    /**
     * Message id that myHandler acts on: showView posts it 4000 ms after adding the window so
     * tvFull is hidden, and hiding the window removes any pending one.
     */
    static final int MSG_DISAPPPEAR = 0x3E9;

    /**
     * Inflated in initView; it is the view added to and removed from the window manager, and its
     * attach state is what isViewVisible reports.
     */
    FrameLayout flRootView;


    static final String TAG = "MiniFloatView";
    /** 是否正处于移动状态 */
    private boolean isMoving = false;


    private Context mContext;
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    /**
     * Subtracted from raw Y in onTouch so the dragged position is measured from below the status
     * bar, matching window y offsets.
     */
    private int mStatusBarHeight;
    /**
     * Created in initLayoutParams and mutated in place by updateViewPosition and autoStick; with
     * LEFT|TOP gravity, x and y are the window's offset from the top-left corner.
     */
    public WindowManager.LayoutParams layoutParams;
    private WindowManager mWindowManager;
    /**
     * Finger position inside the view at ACTION_DOWN; subtracting it from the raw coordinates
     * keeps the grabbed point under the finger instead of snapping the window's corner to it.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Width captured at ACTION_DOWN; autoStick needs it to leave exactly space pixels between the
     * right edge of the window and the screen edge.
     */
    private int floatViewWidth;

    /**
     * Holds the last released position under the four orientation keys below; it lives only in
     * memory on this instance, so a new MiniFloatView starts from the defaults.
     */
    Map<String, Integer> positionSaveMap = new HashMap<String, Integer>();
    public static final String FLOAT_VIEW_PORT_X = "float_view_port_x";
    public static final String FLOAT_VIEW_PORT_Y = "float_view_port_y";
    public static final String FLOAT_VIEW_LAND_X = "float_view_land_x";
    public static final String FLOAT_VIEW_LAND_Y = "float_view_land_Y";
    /** 视图距离屏幕的间隔距离 */
    private int space;
    /**
     * Fed every touch event in onTouch; only onSingleTapConfirmed is overridden, so a drag does
     * not count as a tap.
     */
    GestureDetector gestureDetector;


    FrameLayout meetLayout;

    //音频模式
    ConstraintLayout clAudioMode;
    ImageView ivDefaultAvatar;
    TextView tvRecording;

    //视频模式
    FrameLayout flVideoMode;
    TextureViewLayout textureViewLayout;
    ImageView ivVideoAvatar;
    ImageView ivBlurBg;
    TextView tvFull;

    //会话
    FrameLayout chatLayout;
    private ImageView avatar;
    private TextView avatarName;
    private TextView smallUserName;
    private TextView chatTime;
    private TextureViewLayout chatVideoLayout;

    /**
     * When null, refreshUi always falls to the chat layout, whatever the presenter's mode.
     */
    FloatUserStatus floatUserStatus;


    private String roomId;
    /**
     * Runs the self-reposting chat timer started in showView; hiding calls
     * removeCallbacksAndMessages(null) on it, which stops the loop.
     */
    private Handler handler;

    /**
     * Screen size and status bar height must be read before initView, because initView calls
     * initLayoutParams, which uses mScreenWidth and mScreenHeight for default positions.
     */
    public MiniFloatView(Context ctx) {
        mContext = ctx;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics screenMetrics = getScreenMetrics(ctx);
        mScreenWidth = screenMetrics.widthPixels;
        mScreenHeight = screenMetrics.heightPixels;
        mStatusBarHeight = ScreenUtils.getStatusBarHeight();
        initView();

        gestureDetector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                CMeetingUi.getInstance().switchFullMode();
                return super.onSingleTapConfirmed(e);
            }
        });
        // Gap kept between the docked window and the screen edge, 5 dp converted to pixels.
        space = AutoSizeUtils.dp2px(mContext, 5);
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Reports attachment to a window, not the View visibility flag; showView compares against it
     * so repeated show or hide requests become no-ops.
     */
    public boolean isViewVisible() {
        return flRootView.isAttachedToWindow();
    }

    void initView() {
        flRootView = (FrameLayout) View.inflate(mContext, R.layout.uopmeet_floatview_mini, null);
        // Refreshing on every attach makes each showing reflect the latest status, even if
        // setUserStatus was called while the window was hidden.
        flRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                refreshUi();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        flRootView.setOnTouchListener(this);

        meetLayout = flRootView.findViewById(R.id.meet_layout);

        //语音模式
        clAudioMode = flRootView.findViewById(R.id.cl_audiomode);
        ivDefaultAvatar = flRootView.findViewById(R.id.default_avatar);
        tvRecording = flRootView.findViewById(R.id.tv_recording);


        //视频模式
        flVideoMode = flRootView.findViewById(R.id.fl_videomode);
        textureViewLayout = flRootView.findViewById(R.id.texture_view_layout);
        ivBlurBg = flRootView.findViewById(R.id.bg_blur_iv);
        ivVideoAvatar = flRootView.findViewById(R.id.iv_videoavatar);
        tvFull = flRootView.findViewById(R.id.tv_full);


        //会话
        chatLayout = flRootView.findViewById(R.id.chat_layout);
        avatar = flRootView.findViewById(R.id.iv_avatar);
        avatarName = flRootView.findViewById(R.id.tv_avatar);
        smallUserName = flRootView.findViewById(R.id.tv_small_user_name);
        chatTime = flRootView.findViewById(R.id.tv_chat_time);
        chatVideoLayout = flRootView.findViewById(R.id.fl_chat_video);


        // chatTime is already looked up at this point, so the timer label gets its first text
        // before the window is ever shown.
        updateTime();
        initLayoutParams();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Looks up the same view as tvFull, so the listener goes on the label that showView
        // reveals and myHandler later hides.
        flRootView.findViewById(R.id.tv_full).setOnClickListener(onClickListener);
    }

    /**
     * Set only in initLayoutParams; onTouch uses it to choose which keys to save under, so it
     * reflects the orientation when the params were built, not when the drag happens.
     */
    private int rotation;

    /**
     * Uses the saved position for the current orientation if there is one, otherwise the defaults;
     * for example, a 1080x2340 portrait screen with nothing saved gives x = 1080 and y = 1170.
     */
    void initLayoutParams() {
        int type = getFloatWindowType();
        int x = 0, y = 0;
        rotation = mWindowManager.getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            x = getMapValue(FLOAT_VIEW_PORT_X, mScreenWidth);
            y = getMapValue(FLOAT_VIEW_PORT_Y, mScreenHeight / 2);
        } else {
            x = getMapValue(FLOAT_VIEW_LAND_X, mScreenWidth);
            y = getMapValue(FLOAT_VIEW_LAND_Y, mScreenHeight / 2);
        }
        // WRAP_CONTENT lets the content size the window, and TRANSLUCENT keeps transparent pixels
        // of the layout see-through over other apps.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type, 8 | 32 | 262144, PixelFormat.TRANSLUCENT);

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = x;
        layoutParams.y = y;
    }

    /**
     * From API 17 it uses getRealMetrics, which covers the whole display including system bars; a
     * null context throws before any lookup.
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        if (context == null) throw new RuntimeException("Activity must not be null.");
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }

        return dm;
    }


    /**
     * Returns the stored value whenever the key is present, so a saved 0 is kept rather than
     * replaced by the default.
     */
    Integer getMapValue(String key, Integer defValue) {
        if (positionSaveMap.containsKey(key)) return positionSaveMap.get(key);
        else return defValue;
    }

    @SuppressWarnings({"WrongConstant"})
    public static int getFloatWindowType() {
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        return type;
    }

    /**
     * Any exception from addView or removeView is caught and only printed, so a failed show leaves
     * the view detached and isViewVisible false.
     */
    public void showView(boolean isShow) {
        if (isShow == isViewVisible()) {
            return;
        }

        try {
            if (isShow) {
                mWindowManager.addView(flRootView, layoutParams);
                tvFull.setVisibility(View.VISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_DISAPPPEAR, 4000);
                // The timer loop starts only outside meeting mode, when the chat layout with its
                // elapsed-time label is the one being shown.
                if (CMeetingUi.getInstance().getPresenter() != null && !CMeetingUi.getInstance().getPresenter().isMeetMode()) {
                    // The runnable reposts itself every 800 ms until hiding clears the handler;
                    // the direct updateTime call below sets the label at once instead of waiting
                    // for the first run.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateTime();
                            handler.postDelayed(this, 800);
                        }
                    });
                    updateTime();
                }
                // Cleared because updateChatUi loads an avatar only when the icon is non-empty, so
                // a previous user's image would otherwise remain.
                avatar.setImageDrawable(null);
                refreshUi();
            } else {
                mWindowManager.removeView(flRootView);
                myHandler.removeMessages(MSG_DISAPPPEAR);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Separate from handler so hiding can remove only MSG_DISAPPPEAR here while handler is cleared
     * completely.
     */
    Handler myHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISAPPPEAR) {
                tvFull.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getRawX();
        float y = event.getRawY() - mStatusBarHeight; // 不含通知栏的状态

        gestureDetector.onTouchEvent(event);

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                floatViewWidth = flRootView.getWidth();
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                isMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isMoving) isMoving = true;
                Log.e(TAG, "move");
                // For example, a raw finger at (500, 900) with a 60 px status bar gives y = 840;
                // touched at (40, 30) inside the view, the window moves to (460, 810).
                updateViewPosition(x - mTouchStartX, y - mTouchStartY);
                break;
            case MotionEvent.ACTION_UP:
                // 拖放时自动滚动到靠边
                autoStick(event.getRawX());
                mTouchStartY = mTouchStartX = 0;

                // Saves the position after sticking, so the stored x is the docked edge value used
                // the next time params are built.
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    positionSaveMap.put(FLOAT_VIEW_PORT_X, layoutParams.x);
                    positionSaveMap.put(FLOAT_VIEW_PORT_Y, layoutParams.y);
                } else {
                    positionSaveMap.put(FLOAT_VIEW_LAND_X, layoutParams.x);
                    positionSaveMap.put(FLOAT_VIEW_LAND_Y, layoutParams.y);
                }
                break;
        }
        return true;
    }

    /*  更新 window 位置 */
    private synchronized void updateViewPosition(float x, float y) {
        // 更新浮动窗口位置参数
        layoutParams.x = (int) x; // 新的view 位置-> 左上角
        layoutParams.y = (int) y;
        if (layoutParams.x < 0) layoutParams.x = 0;
        if (layoutParams.y < 0) layoutParams.y = 0;

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP; // 每次更新 window 后恢复

        try {
            mWindowManager.updateViewLayout(flRootView, layoutParams); // 刷新显示
        } catch (Throwable ignored) {
        }
    }

    /**
     * 松手后靠边停靠
     */
    private synchronized void autoStick(float moveX) {
        layoutParams.x = (int) moveX; // 根据当前的位置，靠边吸附

        // Screen width is read again here rather than taken from mScreenWidth, so the current
        // orientation's width decides the midpoint.
        int[] screenSize = ScreenUtils.getRawScreenSize(mContext);
        int screenWidth = screenSize[0];
        if (layoutParams.x < screenWidth / 2) layoutParams.x = space; // 靠左吸附
        else layoutParams.x = screenWidth - floatViewWidth - space; // 靠右吸附

        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP; // 每次更新 window 后恢复

        try {
            mWindowManager.updateViewLayout(flRootView, layoutParams); // 刷新显示
        } catch (Throwable ignored) {
        }

    }

    /**
     * Only stores the status; the UI changes on the next refreshUi call or the next attach.
     */
    public void setUserStatus(FloatUserStatus floatUserStatus) {
        this.floatUserStatus = floatUserStatus;
    }


    /**
     * Meeting mode needs a non-null status and presenter with isMeetMode true; any other case
     * shows the chat layout instead.
     */
    public void refreshUi() {
        if (floatUserStatus != null && CMeetingUi.getInstance().getPresenter() != null && CMeetingUi.getInstance().getPresenter().isMeetMode()) {
            meetLayout.setVisibility(View.VISIBLE);
            chatLayout.setVisibility(View.GONE);
            if (floatUserStatus.isAudioMode()) {
                clAudioMode.setVisibility(View.VISIBLE);
                flVideoMode.setVisibility(View.GONE);
                updateVoiceModeUi();
            } else {
                clAudioMode.setVisibility(View.GONE);
                flVideoMode.setVisibility(View.VISIBLE);
                updateVideoModeUi();

            }

            if (RecordManager.getInstance().isRecording()) {
                tvRecording.setVisibility(View.VISIBLE);
            } else {
                tvRecording.setVisibility(View.GONE);
            }
            // Removes the chat video when meeting content is shown, so the chat layout never keeps
            // a texture from an earlier session.
            chatVideoLayout.removeTextureView();
        } else {
            meetLayout.setVisibility(View.GONE);
            chatLayout.setVisibility(View.VISIBLE);
            updateChatUi();
        }

    }

    int lastRenderUid = -1;

    /**
     * Drops any video texture from the meeting layout before loading the speaker's avatar as a
     * circle with a default image.
     */
    private void updateVoiceModeUi() {
        if (floatUserStatus != null) {
            textureViewLayout.removeTextureView();
            ImageLoad.get().with(flRootView.getContext()).load(floatUserStatus.userStatus.getIcon()).setDefaultImg(R.drawable.ic_default_avatar).setCircle(true).setDiskCache(true).into(ivDefaultAvatar);
        }
    }

    /**
     * Only this method and the field initializer write lastRenderUid.
     */
    public void reset() {
        lastRenderUid = -1;
    }

    /**
     * Called only from refreshUi after the null check, so floatUserStatus is non-null here. Video
     * or screen sharing shows a texture view; otherwise the avatar and its blurred backdrop are
     * shown.
     */
    private void updateVideoModeUi() {
        if (floatUserStatus.userStatus.isVideo() || floatUserStatus.isScreenShared()) {
            ivVideoAvatar.setVisibility(View.GONE);
            ivBlurBg.setVisibility(View.GONE);
            MeetingPresenter presenter = CMeetingUi.getInstance().getPresenter();
            List<UserStatus> subUserList = new ArrayList<>();
            TextureView textureView;
            // Screen sharing subscribes with an empty user list and the flag true; camera video
            // requests the low stream for the user's uid and subscribes to that single user.
            if (floatUserStatus.isScreenShared()) {
                textureView = floatUserStatus.userStatus.getScreenShareView();
                if (presenter!=null)
                CMeetingUi.getInstance().getPresenter().updateVideoSubscription(true, subUserList);
            } else {
                textureView = floatUserStatus.userStatus.getVideoView();
                RtcManager.getInstance().setRemoteVideoStreamType(floatUserStatus.userStatus.getUid(), Constants.VIDEO_STREAM_LOW);
                if (presenter!=null) {
                    subUserList.add(floatUserStatus.userStatus);
                    CMeetingUi.getInstance().getPresenter().updateVideoSubscription(false, subUserList);
                }
            }

            // Texture views are created lazily and stored back on the user status, so later
            // refreshes reuse the same view and its rendering setup.
            if (textureView == null){
                if (floatUserStatus.isScreenShared()){
                    textureView = RtcEngine.CreateTextureView(CMeetingSdk.getInstance().getApplication());
                    floatUserStatus.userStatus.setScreenShareView(textureView);
                    // Screen share rendering is bound to a fixed uid value instead of the user's
                    // uid.
                    RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(textureView, VideoCanvas.RENDER_MODE_FIT, 999999999));
                }else {
                    textureView = RtcEngine.CreateTextureView(CMeetingSdk.getInstance().getApplication());
                    floatUserStatus.userStatus.setVideoView(textureView);
                    // The local user's camera goes through the local setup, using the
                    // virtual-background variant with the meeting-mode flag when a presenter
                    // exists.
                    if (floatUserStatus.isSelf()){
                        if (presenter!=null){
                            RtcManager.getInstance().setupLocalVideoAndEnableVrBg(new VideoCanvas(textureView, VideoCanvas.RENDER_MODE_FIT, floatUserStatus.userStatus.getUid()), presenter.isMeetMode());
                        }else {
                            RtcManager.getInstance().setupLocalVideo(new VideoCanvas(textureView, VideoCanvas.RENDER_MODE_FIT, floatUserStatus.userStatus.getUid()));
                        }
                    }else {
                        RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(textureView, VideoCanvas.RENDER_MODE_FIT, floatUserStatus.userStatus.getUid()));
                    }
                }

            }

            textureViewLayout.addView(textureView);
        } else {
            textureViewLayout.removeTextureView();
            ivVideoAvatar.setVisibility(View.VISIBLE);
            ivBlurBg.setVisibility(View.VISIBLE);
            // After the avatar loads, the same icon is loaded again with blur into the backdrop;
            // if it fails, the backdrop falls back to a plain color resource.
            ImageLoad.get().with(flRootView.getContext()).load(floatUserStatus.userStatus.getIcon()).setDefaultImg(R.drawable.ic_default_avatar).setCircle(true).setDiskCache(true).listener(new IImageLoadListener() {
                @Override
                public void onException() {
                    ivBlurBg.setImageResource(R.color.icon_bg);
                }


                @Override
                public void onSuccess() {
                    ImageLoad.get().with(flRootView.getContext()).load(floatUserStatus.userStatus.getIcon()).setDefaultImg(R.drawable.ic_default_avatar).setCircle(true).setDiskCache(true).blur(true).into(ivBlurBg);
                }
            }).into(ivVideoAvatar);
        }
    }


    /**
     * Shows elapsed whole seconds since meeting start; for example, a start 125000 ms ago passes
     * 125 to the formatter. With no presenter or no start time it shows zeros.
     */
    public void updateTime() {
        if (CMeetingUi.getInstance() == null || chatTime == null) {
            return;
        }
        MeetingPresenter presenter = CMeetingUi.getInstance().getPresenter();
        if (presenter != null && presenter.getMeetStartTime() > 0) {
            chatTime.setText(StringUtil.formatHourMinuteSecondTime((System.currentTimeMillis() - presenter.getMeetStartTime()) / 1000));
        } else {
            chatTime.setText("00:00:00");
        }
    }


    /**
     * Does nothing without a presenter or a chat user; the name label gets the shortened form from
     * getSubName, while the small label shows the full name.
     */
    public void updateChatUi() {
        if (CMeetingUi.getInstance() == null || CMeetingUi.getInstance().getPresenter() == null) {
            return;
        }
        UserStatus userStatus = CMeetingUi.getInstance().getChatBigUser();
        if (userStatus == null) {
            Log.e(TAG, "getAudioChatToUser() but null");
            return;
        }
        if (avatarName != null) {
            avatarName.setText(StringUtil.getSubName(userStatus.getName()));
        }
        if (!TextUtils.isEmpty(userStatus.getIcon()) && avatar != null) {
            ImageLoad.get().with(mContext).setCircle(true).setDiskCache(true).load(userStatus.getIcon()).into(avatar);
        }

        // Once the chat user's video is prepared, their texture view goes into the chat video
        // frame; otherwise the frame is emptied and the small name is hidden but keeps its space.
        if (userStatus.isVideoPrepare()) {
            chatVideoLayout.addView(userStatus.getVideoView());
            smallUserName.setVisibility(View.VISIBLE);
            smallUserName.setText(userStatus.getName());
        } else {
            smallUserName.setVisibility(View.INVISIBLE);
            chatVideoLayout.removeTextureView();
        }
    }
}
