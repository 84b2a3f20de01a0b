/*
 * Draggable overlay that shows the thread count in a text view inflated from the given layout, and
 * passes short taps to a listener. The constructor builds the overlay window parameters, choosing
 * the window type by API level, and FloatWindowManager uses them when adding the view. Dragging
 * moves the window by updating those same parameters. hide and show remove and re-add the view,
 * and mHasShown records which state it is in.
 */
package com.alveren.modimbase.floatView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alveren.modimbase.R;
import com.alveren.waltz.core.screenShot.Utils;
import com.fenlelia.androidcommonutils.UIUtils;

/**
 * 可拖动的悬浮窗，显示当前线程数。
 */
public class FloatWindowView extends LinearLayout {

    /**
     * 记录系统状态栏的高度
     */
    private static int statusBarHeight;

    /**
     * 用于更新小悬浮窗的位置
     */
    private WindowManager windowManager;

    /**
     * 小悬浮窗的参数
     */
    public WindowManager.LayoutParams windowParams;

    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    private float xInScreen;

    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    private float yInScreen;

    /**
     * 记录手指按下时在屏幕上的横坐标的值
     */
    private float xDownInScreen;

    /**
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    private float yDownInScreen;

    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    private float xInView;

    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    private float yInView;


    /**
     * Time of the last ACTION_DOWN in milliseconds, used on release to tell a tap from a long
     * press.
     */
    private long downTime = 0;
    private TextView mTvThreadCount;
    /**
     * Tap callback invoked from onTouchEvent; setOnClickListener below overloads View's method
     * with this type instead of replacing it.
     */
    public interface OnClickListener {
        void click();
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public FloatWindowView(Context context, int id, int threadCount) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater.from(context).inflate(id, this);
        mTvThreadCount = findViewById(R.id.tv_thread_count);
        updateThreadCount(threadCount);
        // statusBarHeight is static, so each new view overwrites the shared value.
        statusBarHeight = UIUtils.getStatusBarHeight();
        int type;
        // From Android O, the application overlay type is required for windows drawn over other
        // apps; older releases use the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // FLAG_NOT_FOCUSABLE lets key input go to whatever is underneath, while the overlay still
        // receives touches.
        windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowParams.gravity = Gravity.START | Gravity.TOP;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Starts 180 px left of the right screen edge and halfway down; on a 1080 by 2340 screen
        // the window opens at (900, 1170).
        windowParams.x = Utils.getScreenWidth(context) - 180;
        windowParams.y = Utils.getScreenHeight(context) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // 手指按下时记录必要数据
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                // 手指移动的时候更新小悬浮窗的位置
                updateViewPosition();
                break;
            case MotionEvent.ACTION_UP:
                // 手指离开屏幕时，位移小于20且按下不足1秒，则视为触发了单击事件。
                if (Math.abs(xDownInScreen - event.getRawX()) < 20
                        && Math.abs(yDownInScreen - event.getRawY()) < 20
                        && (System.currentTimeMillis() - downTime) < 1000) {
                    if (listener != null) {
                        listener.click();
                    }
                }
                break;
        }
        // Returning true consumes every touch, so this view receives the MOVE and UP events that
        // follow each DOWN.
        return true;
    }


    /**
     * 更新小悬浮窗在屏幕中的位置。
     */
    private void updateViewPosition() {
        // Keeps the finger's offset inside the view fixed: with the finger down at view x 30 and
        // now at raw x 500, the window x becomes 470. The y position also subtracts
        // statusBarHeight.
        windowParams.x = (int) (xInScreen - xInView);
        windowParams.y = (int) (yInScreen - yInView - statusBarHeight);
        windowManager.updateViewLayout(this, windowParams);
    }

    /**
     * True while the view is added to the window manager; it starts true because createWindow adds
     * the view right after construction.
     */
    private boolean mHasShown = true;

    public void hide() {
        if (mHasShown) {
            // Removes the view only when it is shown; the flag is cleared either way.
            windowManager.removeViewImmediate(this);
        }
        mHasShown = false;
    }

    public void show() {
        if (!mHasShown) {
            // Re-adds the view with the saved windowParams, so the window reappears where it was
            // last dragged.
            windowManager.addView(this, windowParams);
        }
        mHasShown = true;
    }


    public void updateThreadCount(final int count) {
        // While the window is hidden the text is not updated, so it can be stale until the first
        // tick after show.
        if (!mHasShown) {
            return;
        }

        if (mTvThreadCount != null) {
            // Posting runs setText on the view's UI thread, since FloatWindowManager calls this
            // from its background HandlerThread.
            mTvThreadCount.post(new Runnable() {
                @Override
                public void run() {
                    mTvThreadCount.setText("线程:" + count);
                }
            });
        }
    }
}
