/*
 * Shows a draggable mini meeting window as a system overlay through WindowManager. The constructor
 * measures the real screen, inflates the layout, adds local and remote Agora texture views, and
 * prepares layout params placed from remembered positions. showView adds or removes the root view.
 * When it shows it, a main-looper handler hides the full-screen hint after four seconds. Every
 * touch goes both to a gesture detector, whose single tap asks SipMeetingUi to switch to full
 * screen, and to the drag code, which snaps the window to the nearer side on release and remembers
 * the spot for the current orientation. updateUi and onFirstRemoteVideoDecoded choose among remote
 * video, local video and the audio avatar.
 */
package com.alveren.coco.rtc2siplib.view.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.coco.meetinglib.presenter.RtcManager;
import com.alveren.coco.meetinglib.util.AGORASp;
import com.alveren.coco.meetinglib.util.AutoSizeUtils;
import com.alveren.coco.meetinglib.util.ScreenUtils;
import com.alveren.coco.meetinglib.util.ThreadUtils;
import com.alveren.coco.meetinglib.util.Utils;
import com.alveren.coco.rtc2siplib.R;
import com.alveren.coco.rtc2siplib.view.SipMeetingUi;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

public class FloatView implements View.OnTouchListener {
    /**
     * Handler message that hides the full-screen hint once the delay posted by showView passes.
     */
    static final int MSG_DISAPPPEAR = 1001;

    private Context mContext;
    private FrameLayout flRootView;
    /**
     * 大小窗状态
     */
    private TextView tvFull;

    /**
     * Gap in pixels (5 dp) kept between a snapped window and the screen edge.
     */
    private int space;

    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    /**
     * Subtracted from raw touch Y during drags, so window y is counted from below the status bar.
     */
    private int mStatusBarHeight;

    private WindowManager mWindowManager;
    public WindowManager.LayoutParams layoutParams;

    private float mTouchStartX;
    private float mTouchStartY;

    private GestureDetector gestureDetector;
    private int floatViewWidth;
    /**
     * Read only in initLayoutParams, so every later save on release goes under the orientation the
     * window was built in.
     */
    private int rotation;//0竖屏 1 左 2 反向竖屏 3 右

    /**
     * 音频模式
     */
    private ImageView ivDefaultAvatar;//头像
    private ImageView ivBlurBg;//背景模糊图
    private ConstraintLayout clAudioMode;//音频模式

    /**
     * 视频模式
     */
    private FrameLayout flVideoMode;
    private TextureView localVideoView;//本地画面
    private TextureView remoteVideoView;//对方画面

    /**
     * 画面记忆
     */
    public static final String FLOAT_VIEW_LAND_X = "float_view_land_x";
    /**
     * Keys into positionSaveMap, which lives in memory on this instance. Saved positions last only
     * as long as this FloatView object, which SipMeetingUi keeps and reuses.
     */
    public static final String FLOAT_VIEW_LAND_Y = "float_view_land_Y";

    public static final String FLOAT_VIEW_PORT_X = "float_view_port_x";
    public static final String FLOAT_VIEW_PORT_Y = "float_view_port_y";


    public FloatView(Context context) {
        this.mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = getScreenMetrics(context);
        this.mScreenWidth = metrics.widthPixels;
        this.mScreenHeight = metrics.heightPixels;

        this.mStatusBarHeight = ScreenUtils.getStatusBarHeight();
        initView();

        // A single tap counts only once the detector rules out a double tap; a drag does not fire
        // it.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                SipMeetingUi.getInstance().switchFull();
                return super.onSingleTapConfirmed(e);
            }
        });
        // Example: at a density of 3, 5 dp becomes 15 px.
        space = AutoSizeUtils.dp2px(mContext, 5);
    }

    public boolean isViewVisible() {
        // Visible means attached to a window, and showView toggles that through addView and
        // removeView.
        return flRootView.isAttachedToWindow();
    }

    void initView() {
        flRootView = (FrameLayout) View.inflate(mContext, R.layout.floatview, null);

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

        clAudioMode = flRootView.findViewById(R.id.cl_audiomode);
        ivDefaultAvatar = flRootView.findViewById(R.id.default_avatar);

        flVideoMode = flRootView.findViewById(R.id.fl_videomode);
        ivBlurBg = flRootView.findViewById(R.id.bg_blur_iv);

        tvFull = flRootView.findViewById(R.id.tv_full);

        // The local view is bound to the engine at once with the user's own uid. The remote view
        // is bound later, in onFirstRemoteVideoDecoded, once a remote uid is known. It is added
        // second, so it draws above the local view in the frame.
        localVideoView = RtcEngine.CreateTextureView(mContext);
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flVideoMode.addView(localVideoView, localLayoutParams);
        RtcManager.getInstance().setupLocalVideoAndEnableVrBg(new VideoCanvas(localVideoView,
                VideoCanvas.RENDER_MODE_FIT, (int) AGORASp.getUserId()), false);
        remoteVideoView = RtcEngine.CreateTextureView(mContext);
        FrameLayout.LayoutParams remoteLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        flVideoMode.addView(remoteVideoView, remoteLayoutParams);

        initLayoutParams();

    }

    void initLayoutParams() {
        int type = getFloatWindowType();
        int x;
        int y;
        // Rotation values 0 and 180 count as portrait; 90 and 270 use the landscape keys.
        rotation = mWindowManager.getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            // Without a saved position, x is the full screen width and y is half the screen
            // height. Example: a 1080x2340 portrait screen with nothing saved gives x=1080,
            // y=1170.
            x = getMapValue(FLOAT_VIEW_PORT_X, mScreenWidth);
            y = getMapValue(FLOAT_VIEW_PORT_Y, mScreenHeight / 2);
        } else {
            x = getMapValue(FLOAT_VIEW_LAND_X, mScreenWidth);
            y = getMapValue(FLOAT_VIEW_LAND_Y, mScreenHeight / 2);
        }
        // The window is 104x150 dp. The flags let touches outside it reach other windows and keep
        // the overlay from taking input focus.
        layoutParams =
                new WindowManager.LayoutParams(
                        Utils.dp2px(mContext, 104),
                        Utils.dp2px(mContext, 150),
                        type,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = x;
        layoutParams.y = y;
    }

    /**
     * 获取屏幕大小
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        if (context == null) {
            // Fails fast on a null context, since the window service below needs one.
            throw new RuntimeException("Activity must not be null.");
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // On API 17 and above, real metrics give the full display size, including areas such as
        // the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    Map<String, Integer> positionSaveMap = new HashMap<>();

    Integer getMapValue(String key, Integer defaultValue) {
        // Returns the saved value only when the key is present; otherwise the caller's default is
        // used.
        if (positionSaveMap.containsKey(key)) {
            return positionSaveMap.get(key);
        }
        return defaultValue;
    }

    public static int getFloatWindowType() {
        int type;
        // From API 26, apps must use TYPE_APPLICATION_OVERLAY for overlays; older levels fall back
        // to phone or toast window types.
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

    public void showView(boolean show) {
        // Returns early when the window is already in the requested state, so addView and
        // removeView are called only on a state change.
        if (show == isViewVisible()) {
            return;
        }
        // Any error from the window manager is printed and swallowed, so a failed show leaves the
        // window detached without telling the caller.
        try {
            if (show) {
                mWindowManager.addView(flRootView, layoutParams);
                tvFull.setVisibility(View.VISIBLE);
                // Shows the full-screen hint on each show and hides it after 4000 ms; hiding the
                // window removes the pending message.
                myHandler.sendEmptyMessageDelayed(MSG_DISAPPPEAR, 4 * 1000);
            } else {
                mWindowManager.removeView(flRootView);
                myHandler.removeMessages(MSG_DISAPPPEAR);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    static final String TAG = FloatView.class.getSimpleName();

    /**
     * Bound to the main looper, so handleMessage changes the view on the UI thread.
     */
    Handler myHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_DISAPPPEAR) {
                tvFull.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    public void onUserOffline(int uid) {
        refreshUi();
    }

    private void refreshUi() {


    }

    public void updateUi(int remoteUid) {
        Log.d(TAG, "updateUi() remoteUid=" + remoteUid);
        // A uid above 0 means a remote user is known, so remote video is shown. Otherwise the
        // remote view is hidden, local video is bound again if RtcManager is in video mode, or the
        // audio avatar is shown. Example: updateUi(0) in an audio call makes clAudioMode visible
        // and the local view invisible.
        if (remoteUid > 0) {
            onFirstRemoteVideoDecoded(remoteUid, 0);
        } else {
            remoteVideoView.setVisibility(View.INVISIBLE);
            if (RtcManager.getInstance().isVideo()) {
                RtcManager.getInstance().setupLocalVideoAndEnableVrBg(new VideoCanvas(localVideoView,
                        VideoCanvas.RENDER_MODE_FIT, (int) AGORASp.getUserId()), false);
                clAudioMode.setVisibility(View.GONE);
                localVideoView.setVisibility(View.VISIBLE);
            } else {
                clAudioMode.setVisibility(View.VISIBLE);
                localVideoView.setVisibility(View.INVISIBLE);
            }
        }
    }

    private boolean isMoving = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //获取相对屏幕的坐标，即以屏幕左上角为原点
        float rawX = event.getRawX();
        // Raw Y is moved below the status bar so it matches window y.
        float rawY = event.getRawY() - this.mStatusBarHeight;

        // The detector sees every event first; the drag code below still handles the same events.
        gestureDetector.onTouchEvent(event);


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Width is taken on touch down for autoStick's right-edge calculation.
                floatViewWidth = flRootView.getWidth();
                // getX/getY are offsets inside the view, so rawX minus this offset keeps the grab
                // point under the finger. Example: grabbed at (30,40) with the finger at raw
                // (500,800 below the status bar), the window moves to (470,760).
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                isMoving = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isMoving) {
                    isMoving = true;
                }
                Log.e(TAG, "move");
                updateViewPosition(rawX - mTouchStartX, rawY - mTouchStartY);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Uses the finger's raw X, not the window's left edge, to choose the side.
                autoStick(event.getRawX());
                mTouchStartX = mTouchStartY = 0;

                //记忆位置
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    positionSaveMap.put(FLOAT_VIEW_PORT_X, layoutParams.x);
                    positionSaveMap.put(FLOAT_VIEW_PORT_Y, layoutParams.y);
                } else {
                    positionSaveMap.put(FLOAT_VIEW_LAND_X, layoutParams.x);
                    positionSaveMap.put(FLOAT_VIEW_LAND_Y, layoutParams.y);
                }
                break;
            }
        }
        return true;
    }

    /**
     * 更新移动位置
     */
    private synchronized void updateViewPosition(float x, float y) {
        // x and y are clamped to at least 0.
        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        try {
            // Layout update errors are ignored, so a move on a detached view does nothing.
            mWindowManager.updateViewLayout(flRootView, layoutParams);
        } catch (Throwable throwable) {

        }
    }

    /**
     * 停靠到屏幕两边
     */
    private synchronized void autoStick(float x) {
        // Picks the side by comparing finger X with half the raw screen width. Example: on a
        // 1080-wide screen, finger at 700, window width 312 and space 15 give right side, x = 1080
        // - 312 - 15 = 753; finger at 300 gives x = 15.
        layoutParams.x = (int) x;

        int screenW = ScreenUtils.getRawScreenSize(mContext)[0];

        if (layoutParams.x < screenW / 2) {
            layoutParams.x = space;
        } else {//停靠在右边
            layoutParams.x = screenW - floatViewWidth - space;
        }
        // y was already kept at 0 or more by updateViewPosition during the drag; this guards a
        // release without any move.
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
     * Switches the window to remote video on the main thread: it hides the local view and audio
     * avatar, shows the remote view and binds the uid to it in fit mode.
     */
    public void onFirstRemoteVideoDecoded(int uid, int width) {
        Log.d(TAG, "onFirstRemoteVideoDecoded() uid=" + uid);

        //界面主线程执行
        ThreadUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                localVideoView.setVisibility(View.INVISIBLE);
                clAudioMode.setVisibility(View.GONE);
                remoteVideoView.setVisibility(View.VISIBLE);


                RtcManager.getInstance().setupRemoteVideo(new VideoCanvas(remoteVideoView,
                        VideoCanvas.RENDER_MODE_FIT, uid));
            }
        });
    }
}
