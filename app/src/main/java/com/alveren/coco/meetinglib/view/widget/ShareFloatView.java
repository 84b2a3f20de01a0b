/*
 * Manages a 74dp floating button added straight to the WindowManager as an overlay window, outside
 * any activity layout. The constructor reads the real screen size and status bar height, inflates
 * the view and builds its layout params; showView adds or removes the window. onTouch drags the
 * window, snaps it to the left or right edge on release and writes the final position into an
 * in-memory map keyed by orientation. The value onTouch returns decides whether the view's own
 * click handling, and so the listener from setOnClickListener, sees the gesture.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.util.ScreenUtils;
import com.alveren.coco.meetinglib.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 悬浮按钮
 */
public class ShareFloatView implements View.OnTouchListener {

    private static final String TAG = "ShareFloatView";

    private Context mContext;
    private LinearLayout flRootView;
    private int flRootViewWidth;

    private WindowManager.LayoutParams layoutParams;
    private WindowManager mWindowManager;

    private int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;


    private static final String FLOAT_VIEW_PORT_X = "float_view_port_x";
    private static final String FLOAT_VIEW_PORT_Y = "float_view_port_y";

    private static final String FLOAT_VIEW_LAND_X = "float_view_land_x";
    private static final String FLOAT_VIEW_LAND_Y = "float_view_land_Y";

    /**
     * Positions keyed separately for portrait and landscape. getMapValue returns the given default
     * when a key is absent.
     */
    private Map<String, Integer> positionSaveMap = new HashMap<>();

    /**
     * 触屏监听
     */
    private float mTouchStartX;
    private float mTouchStartY;

    private boolean isClick = false;
    /**
     * Display rotation captured in initLayoutParams. onTouch uses it to choose which keys to save
     * under.
     */
    private int rotation;

    private long startTime = 0L;
    private long endTime = 0L;

    public ShareFloatView(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = getScreenMetrics(context);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        mStatusBarHeight = ScreenUtils.getStatusBarHeight();

        initView();
    }

    /**
     * Reflects whether showView(true) has attached the view to a window.
     */
    public boolean isViewVisible() {
        return flRootView.isAttachedToWindow();
    }

    private void initView() {
        @SuppressLint("InflateParams")
        LinearLayout flRoot = (LinearLayout) View.inflate(mContext, R.layout.uopmeet_floatview_share, null);
        this.flRootView = flRoot;
        flRootViewWidth = flRoot.getWidth();
        flRootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        flRoot.setOnTouchListener(this);
        initLayoutParams();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        flRootView.setOnClickListener(listener);
    }

    private void initLayoutParams() {
        int type = getFloatWindowType();

        int defaultX;
        int defaultY;

        // Portrait defaults put the window at x = screen width and y = half the screen height. For
        // example, on a 1080x2400 screen that is (1080, 1200).
        rotation = mWindowManager.getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            defaultX = getMapValue(FLOAT_VIEW_PORT_X, mScreenWidth);
            defaultY = getMapValue(FLOAT_VIEW_PORT_Y, mScreenHeight / 2);
        } else {
            defaultX = getMapValue(FLOAT_VIEW_LAND_X, mScreenWidth);
            defaultY = getMapValue(FLOAT_VIEW_LAND_Y, mScreenHeight / 2);
        }
        int width = Utils.dp2px(mContext, 74);
        int height = Utils.dp2px(mContext, 74);

        // NOT_TOUCH_MODAL passes touches outside the button to windows behind it, NOT_FOCUSABLE
        // keeps key input away from it, and WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE events to
        // it.
        int flag = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        layoutParams = new WindowManager.LayoutParams(width, height,
                type, flag, PixelFormat.TRANSLUCENT);

        // TOP|START gravity makes x and y offsets from the screen's top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = defaultX;
        layoutParams.y = defaultY;

    }


    /**
     * getRealMetrics includes the system bars. If there is no WindowManager, the metrics stay
     * zero.
     */
    private DisplayMetrics getScreenMetrics(Context context) {
        if (null == context) {
            throw new RuntimeException("Activity must not be null.");
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(dm);
        }
        return dm;
    }

    private Integer getMapValue(String key, Integer def) {
        if (positionSaveMap.containsKey(key)) {
            return positionSaveMap.get(key);
        } else {
            return def;
        }
    }


    /**
     * O and later use TYPE_APPLICATION_OVERLAY, which requires the draw-over-other-apps
     * permission. M through N use TYPE_PHONE, KitKat through L use TYPE_TOAST, and older versions
     * use TYPE_PHONE.
     */
    private int getFloatWindowType() {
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


    /***
     *
     * @param isShow 是否显示
     */
    public void showView(boolean isShow) {
        // Adding a view twice or removing one that isn't attached throws; the exception is only
        // printed.
        try {
            if (isShow) {
                mWindowManager.addView(flRootView, layoutParams);
            } else {
                mWindowManager.removeView(flRootView);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        float x = motionEvent.getRawX();
        // Raw screen coordinates are used so the position stays correct while the window itself
        // moves. y is reduced by the status bar height.
        float y = motionEvent.getRawY() - mStatusBarHeight;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                // Records where inside the view the finger went down, so dragging keeps that point
                // under the finger.
                mTouchStartX = motionEvent.getX();
                mTouchStartY = motionEvent.getY();
                isClick = false;
                break;
            case MotionEvent.ACTION_MOVE:
                isClick = true;
                Log.e(TAG, "move");
                // Example: finger at raw (500, 900), status bar 60, down offset (30, 40) gives a
                // window position of x = 470 and y = 900 − 60 − 40 = 800.
                updateViewPosition(x - mTouchStartX, y - mTouchStartY);
                break;
            case MotionEvent.ACTION_UP:
                // Snapping happens before saving, so the map stores the snapped edge position.
                autoStick(x);
                mTouchStartY = 0;
                mTouchStartX = 0;
                if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                    positionSaveMap.put(FLOAT_VIEW_PORT_X, layoutParams.x);
                    positionSaveMap.put(FLOAT_VIEW_PORT_Y, layoutParams.y);
                } else {
                    positionSaveMap.put(FLOAT_VIEW_LAND_X, layoutParams.x);
                    positionSaveMap.put(FLOAT_VIEW_LAND_Y, layoutParams.y);
                }
                endTime = System.currentTimeMillis();
                // a press longer than 100 ms is consumed here instead of becoming a click
                if (endTime - startTime > 100) {
                    isClick = true;
                } else {
                    isClick = false;
                }
                break;
        }
        // Returning true consumes the event so the view's click handling never sees it. DOWN
        // returns false, MOVE returns true, and UP returns true only after a press longer than 100
        // ms.
        return isClick;
    }

    /**
     * Example: on a 1080px-wide screen the center is 540. If x plus half the stored width is below
     * 540, the window goes to x = 0; otherwise it goes to x = 1080.
     */
    private synchronized void autoStick(float x) {
        layoutParams.x = (int) x;
        int screenW = ScreenUtils.getRawScreenSize(mContext)[0];
        int centerX = screenW / 2;
        if ((layoutParams.x + flRootViewWidth / 2) < centerX) {
            layoutParams.x = 0;
        } else {
            layoutParams.x = screenW;
        }
        // Only negative y is clamped; y is not limited at the bottom.
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        try {
            mWindowManager.updateViewLayout(flRootView, layoutParams);
        } catch (Throwable ignored) {
        }
    }


    private synchronized void updateViewPosition(float x, float y) {
        layoutParams.x = (int) x;
        layoutParams.y = (int) y;
        // x and y are clamped at zero so the window can't be dragged past the top or left edge.
        if (layoutParams.x < 0) {
            layoutParams.x = 0;

        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        try {
            // Updates to a detached view throw; the failure is logged and the drag continues.
            mWindowManager.updateViewLayout(flRootView, layoutParams);
        } catch (Throwable e) {
            Log.w(TAG, " updateViewLayout exception : " + e.getMessage());
        }
    }

}
