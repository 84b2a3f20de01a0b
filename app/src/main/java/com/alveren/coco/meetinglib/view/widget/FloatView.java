/*
 * Shows a small floating call window that is added straight to the WindowManager as an overlay. It
 * displays the elapsed meeting time, remote or local video and an avatar, and it reacts to call
 * events. The constructor reads the real screen size, inflates the layout and builds window
 * parameters from positions saved per orientation. showView adds or removes the root view and
 * starts or stops an 800 ms timer that reruns updateTime. Dragging moves the window, a confirmed
 * single tap switches to full mode, and on release the window snaps to the nearer side and its
 * position is saved for the next initLayoutParams call. Most call callbacks act only while the
 * window is attached: they end the session, show a toast and hide it.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.Toast;

import com.alveren.coco.meetinglib.CallMsg;
import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.ToastUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.bean.Message;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.alveren.coco.meetinglib.imageload.ImageLoad;
import com.alveren.coco.meetinglib.presenter.MeetingPresenter;
import com.alveren.coco.meetinglib.util.AutoSizeUtils;
import com.alveren.coco.meetinglib.util.ScreenUtils;
import com.alveren.coco.meetinglib.util.StringUtil;
import com.alveren.coco.meetinglib.util.Utils;
import com.alveren.coco.meetinglib.view.CMeetingUi;
import com.alveren.coco.meetinglib.view.CallMiniUi;
import com.alveren.coco.meetinglib.view.ICallView;

import java.util.HashMap;
import java.util.Map;

public class FloatView implements View.OnTouchListener, ICallView {
    static final int MSG_DISAPPPEAR = 1001;
    static final String TAG = FloatView.class.getSimpleName();
    public static final String FLOAT_VIEW_PORT_X = "float_view_port_x";
    public static final String FLOAT_VIEW_PORT_Y = "float_view_port_y";
    public static final String FLOAT_VIEW_LAND_X = "float_view_land_x";
    public static final String FLOAT_VIEW_LAND_Y = "float_view_land_Y";
    /**
     * This is the display rotation read in initLayoutParams, and onTouch uses this stored value,
     * not the current rotation, to pick the portrait or landscape keys when saving.
     */
    private int rotation;
    private WindowManager mWindowManager;
    private TextureView localView;
    private Context mContext;
    public WindowManager.LayoutParams layoutParams;
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    /**
     * updateUi sets this value and canCancel() reports it.
     */
    public boolean canCancel = true;
    private boolean isCaller = true;
    private TextureViewLayout chatVideoLayout;
    private ImageView avatar;
    private TextView avatarName;
    private TextView smallUserName;
    private TextView chatTime;
    private String roomId;
    private FrameLayout flRootView;
    /**
     * This map is held in memory for each instance and records the last dropped x and y for each
     * orientation, keyed by the FLOAT_VIEW_* constants.
     */
    Map<String, Integer> positionSaveMap = new HashMap<>();
    /**
     * These hold the finger's offset inside the view at ACTION_DOWN, which is subtracted from raw
     * screen coordinates so the window keeps its grip point instead of jumping its corner to the
     * finger.
     */
    private float mTouchStartX;
    private float mTouchStartY;
    /**
     * Raw Y is reduced by this height before it is used as the window's y during a drag.
     */
    private int mStatusBarHeight;
    /**
     * The view width is captured at ACTION_DOWN so autoStick can place the right edge when it
     * snaps right.
     */
    private int floatViewWidth;
    GestureDetector gestureDetector;
    /**
     * This is a 5 dp gap kept between the window and the screen edge it snaps to.
     */
    private int space;

    public boolean isViewVisible() {
        // This tests whether the view is attached to a window, not its View visibility, and
        // showView relies on it to decide whether to add or remove the view.
        return flRootView.isAttachedToWindow();
    }

    /**
     * This hook runs each time the root view is attached to a window; it does nothing here but can
     * be overridden.
     */
    protected void refreshUi() {
        //no op
    }

    public FloatView(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = getScreenMetrics(context);
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        mStatusBarHeight = ScreenUtils.getStatusBarHeight();
        initView();
        // A confirmed single tap fires only when no double tap follows and the finger did not move
        // beyond touch slop, so drags do not switch to full mode.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                CallMiniUi.getInstance().switchFullMode();
                return super.onSingleTapConfirmed(e);
            }
        });
        space = AutoSizeUtils.dp2px(mContext, 5f);
        // The handler is bound to the main looper so timer runs always touch views on the UI
        // thread, whatever thread builds this object.
        handler = new Handler(Looper.getMainLooper());
    }

    void initView() {
        flRootView = (FrameLayout) View.inflate(mContext, R.layout.uopmeet_chat_view_mini, null);
        avatar = flRootView.findViewById(R.id.iv_avatar);
        avatarName = flRootView.findViewById(R.id.tv_avatar);
        chatTime = flRootView.findViewById(R.id.tv_chat_time);
        chatVideoLayout = flRootView.findViewById(R.id.fl_chat_video);
        smallUserName = flRootView.findViewById(R.id.tv_small_user_name);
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
        initLayoutParams();
        // This first call fills in the time text before the window is ever shown.
        updateTime();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        flRootView.setOnClickListener(onClickListener);
    }

    void initLayoutParams() {
        int showWindowType = getFloatWindowType();
        rotation = mWindowManager.getDefaultDisplay().getRotation();
        int floatViewX;
        int floatViewY;
        // Until a drag saves a position, the defaults put x at the screen width and y at half the
        // screen height, measured when the object was built. For a 1080x2340 portrait screen that
        // gives (1080, 1170).
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                floatViewX = getMapValue(FLOAT_VIEW_PORT_X, mScreenWidth);
                floatViewY = getMapValue(FLOAT_VIEW_PORT_Y, mScreenHeight / 2);
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
            default:
                floatViewX = getMapValue(FLOAT_VIEW_LAND_X, mScreenWidth);
                floatViewY = getMapValue(FLOAT_VIEW_LAND_Y, mScreenHeight / 2);
                break;
        }
        // The window is 99 by 166 dp. Not focusable keeps key and input-method events with the app
        // underneath, not touch modal lets touches outside pass to other windows, and watch
        // outside touch still reports them as ACTION_OUTSIDE.
        layoutParams = new WindowManager.LayoutParams(
                Utils.dp2px(mContext, 99f),
                Utils.dp2px(mContext, 166f),
                showWindowType, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSPARENT);
        // Left and top gravity makes x and y offsets from the top-left corner, which the drag and
        // snap code assume.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = floatViewX;
        layoutParams.y = floatViewY;
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        if (context == null) {
            throw new RuntimeException("Activity must not be null.");
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics on API 17 and up includes the areas used by system bars, while older
        // versions fall back to getMetrics.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(dm);
        } else {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm;
    }

    Integer getMapValue(String key, Integer defaultValue) {
        if (positionSaveMap.containsKey(key)) {
            return positionSaveMap.get(key);
        }
        return defaultValue;
    }

    public static int getFloatWindowType() {
        // API 26 and up requires TYPE_APPLICATION_OVERLAY for app overlays, API 23 to 25 and
        // versions below 19 use TYPE_PHONE, and API 19 to 22 use TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return WindowManager.LayoutParams.TYPE_PHONE;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            return WindowManager.LayoutParams.TYPE_PHONE;
        }
    }

    private Handler handler;

    public void showView(boolean show) {
        // Returning when the requested state already matches attachment prevents adding the view
        // twice or removing a view that is not attached.
        if (show == isViewVisible()) {
            return;
        }
        try {
            if (show) {
                mWindowManager.addView(flRootView, layoutParams);
                // The runnable reposts itself every 800 ms and never stops on its own; only
                // removeCallbacksAndMessages(null) in the hide branch ends it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateTime();
                        handler.postDelayed(this, 800);
                    }
                });
                updateTime();
            } else {
                // All handler callbacks are cleared before the view is removed, so no tick runs
                // against a detached view.
                handler.removeCallbacksAndMessages(null);
                mWindowManager.removeView(flRootView);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are screen positions, while getX and getY in the ACTION_DOWN branch are
        // positions inside the view.
        float xUp = event.getRawX();
        float yUp = event.getRawY() - mStatusBarHeight;
        // The gesture detector sees every event, including moves, before the switch so it can tell
        // taps from drags.
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                floatViewWidth = flRootView.getWidth();
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                isMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isMoving) {
                    isMoving = true;
                }
                Log.e(TAG, "move");
                // The new top-left is the finger position minus the grip offset. For example, a
                // raw position of (500, 900), a status bar of 60 and an offset of (30, 40) give y
                // = 840, and the window moves to (470, 800).
                updateViewPosition(xUp - mTouchStartX, yUp - mTouchStartY);
                break;
            case MotionEvent.ACTION_UP:
                // Snapping uses the finger's raw X, not the window's left edge, to choose a side.
                autoStick(event.getRawX());
                mTouchStartY = 0;
                mTouchStartX = 0;

                //保存用户拖动修改后的view对应的坐标
                switch (rotation) {
                    case Surface.ROTATION_0:
                    case Surface.ROTATION_180:
                        positionSaveMap.put(FLOAT_VIEW_PORT_X, layoutParams.x);
                        positionSaveMap.put(FLOAT_VIEW_PORT_Y, layoutParams.y);
                        break;
                    case Surface.ROTATION_90:
                    case Surface.ROTATION_270:
                    default:
                        positionSaveMap.put(FLOAT_VIEW_LAND_X, layoutParams.x);
                        positionSaveMap.put(FLOAT_VIEW_LAND_Y, layoutParams.y);
                        break;
                }
                break;

        }
        // Returning true consumes every event, so the view's own touch handling does not run, and
        // taps reach code only through the gesture detector.
        return true;
    }

    private boolean isMoving = false;

    /**
     * 更新WindowManager中View的位置
     */
    private synchronized void updateViewPosition(float x, float y) {
        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        // Only negative coordinates are clamped to 0.
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        }

        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        try {
            mWindowManager.updateViewLayout(flRootView, layoutParams);
        } catch (Throwable throwable) {
        }
    }

    /**
     * 更新WindowManager中View的位置
     */
    private synchronized void autoStick(float x) {
        layoutParams.x = (int) x;
        int[] screenSize = ScreenUtils.getRawScreenSize(mContext);
        // The snap side depends on the finger's X against half the raw screen width. On a 1080 px
        // wide screen at density 3, the view is 297 px and the space is 15 px, so a finger at 400
        // gives x = 15 and a finger at 700 gives x = 1080 - 297 - 15 = 768.
        if (layoutParams.x < screenSize[0] / 2) {
            layoutParams.x = space;
        } else {
            layoutParams.x = screenSize[0] - floatViewWidth - space;
        }
        // Y keeps the dragged value and is only lifted to 0 if it is negative.
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }

        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        try {
            mWindowManager.updateViewLayout(flRootView, layoutParams);
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onCreateFail() {
        // Unlike the other failure callbacks, this one acts even when the window is not attached.
        UopMeetingSession.getInstance().endSession();
        ToastUtils.showToast("您的网络状态不好", Toast.LENGTH_SHORT);
        showView(false);
    }

    @Override
    public void onCallJoined() {
        Log.d(TAG, "onCallJoined()");
    }

    @Override
    public void onCallBusy() {
        // The callback does anything only while the mini window is attached; when it is hidden, it
        // neither ends the session nor shows a toast.
        if (!isViewVisible())
            return;
        UopMeetingSession.getInstance().endSession();
        ToastUtils.showToast("对方忙线中，通话结束", Toast.LENGTH_SHORT);
        showView(false);
    }

    @Override
    public void onConversationFail(Message message) {
        ToastUtils.showToast("连接失败", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        showView(false);
    }

    @Override
    public void onCallRefuse() {
        if (!isViewVisible())
            return;
        ToastUtils.showToast("对方已拒绝", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        showView(false);
    }

    @Override
    public void onCallCancel(CallMsg callMsg) {
        if (!isViewVisible())
            return;
        // A cancel counts only for the room stored by updateUi, and the message's room name must
        // be non-null for this comparison.
        if (!callMsg.getRoomName().equals(roomId))
            return;
        ToastUtils.showToast("通话已取消", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        showView(false);
    }

    /**
     * 未接听逻辑
     */
    @Override
    public void onCallDeadline() {
        if (!isViewVisible())
            return;
        // Only the caller gets a toast, while the callee's session ends silently.
        if (isCaller) {
            ToastUtils.showToast("对方未接听", Toast.LENGTH_SHORT);
        }
        UopMeetingSession.getInstance().endSession();
        showView(false);
    }

    /**
     * 未连接状态下挂断
     */
    @Override
    public void onConnectDeadline() {
        if (!isViewVisible())
            return;
        ToastUtils.showToast("连接失败", Toast.LENGTH_SHORT);
        UopMeetingSession.getInstance().endSession();
        showView(false);
    }

    @Override
    public void showMeetTime() {
        updateTime();
    }

    @Override
    public boolean canCancel() {
        return canCancel;
    }

    public void updateTime() {
        // The method returns early before chatTime is inflated or when CallMiniUi has no instance.
        // initView calls it only after chatTime is assigned.
        if (chatTime == null || CallMiniUi.getInstance() == null) {
            return;
        }
        MeetingPresenter presenter = CMeetingUi.getInstance().getPresenter();
        if (presenter != null && presenter.getMeetStartTime() > 0) {
            // A start time above 0 marks a started meeting, and elapsed seconds are (now - start)
            // / 1000. For example, a start 125,000 ms ago gives 125 seconds before formatting.
            chatTime.setText(StringUtil.formatHourMinuteSecondTime((System.currentTimeMillis() - presenter.getMeetStartTime()) / 1000));
            UserStatus userStatus = presenter.getChatToUser();
            // When the remote user's video is ready, their view and name are shown; otherwise the
            // texture view is removed and only the time stays visible. This check repeats on every
            // 800 ms tick.
            if (userStatus != null && userStatus.isVideoPrepare()) {
                chatVideoLayout.addView(userStatus.getVideoView());
                smallUserName.setText(userStatus.getName());
                smallUserName.setVisibility(View.VISIBLE);
            } else {
                chatVideoLayout.removeTextureView();
                smallUserName.setVisibility(View.INVISIBLE);
                chatTime.setVisibility(View.VISIBLE);
            }
        } else {
            // Before the meeting starts, the label shows connecting text while CallMiniUi reports
            // connecting and waiting-to-answer text otherwise.
            if (CallMiniUi.getInstance() != null && CallMiniUi.getInstance().isConnecting()) {
                chatTime.setText("连接中");
            } else {
                chatTime.setText("等待接听");
            }
        }
    }

    public void updateUi(String roomId, UserStatus myStatus, String chatUserId, String avatarUrl, TextureView mLocalView, boolean isCaller, boolean canCancel) {
        // The room id is used later by onCallCancel, isCaller by onCallDeadline, and canCancel by
        // canCancel().
        this.roomId = roomId;
        this.isCaller = isCaller;
        this.canCancel = canCancel;
        this.localView = mLocalView;
        // The old avatar is cleared first so a previous image does not remain when the new URL is
        // empty.
        avatar.setImageDrawable(null);
        if (!TextUtils.isEmpty(avatarUrl) && avatar != null) {
            ImageLoad.get().with(mContext)
                    .setCircle(true)
                    .setDiskCache(true)
                    .load(avatarUrl)
                    .into(avatar);
            if (avatarName != null) {
                // The name label is set from chatUserId in both branches, with or without an
                // avatar URL.
                avatarName.setText(StringUtil.getSubName(chatUserId));
            }
        } else {
            if (avatarName != null) {
                avatarName.setText(StringUtil.getSubName(chatUserId));
            }
        }
        // The local preview set here lasts only until the meeting start time is set, after which
        // each timer tick in updateTime replaces it with the remote view or removes it.
        if (mLocalView != null) {
            chatVideoLayout.addView(mLocalView);
            smallUserName.setText(myStatus != null ? myStatus.getName() : "");
            smallUserName.setVisibility(View.VISIBLE);
        } else {
            chatVideoLayout.removeTextureView();
            chatTime.setVisibility(View.VISIBLE);
            smallUserName.setVisibility(View.INVISIBLE);
        }
    }
}
