/*
 * Draws the same two-circle record button with a progress arc on a translucent SurfaceView,
 * rendering from a background thread instead of onDraw. surfaceCreated starts a thread that clears
 * and redraws the surface every updateProgressRate ms until surfaceDestroyed clears isDrawing.
 * Touch-down enlarges the circles and queues a delayed start on a main-looper handler. Once that
 * start runs, each frame computes elapsed time from the clock, reports it, and past maxTime posts
 * a finish message back to the main thread. viewState and startLongPressTime are written on the
 * main thread and read by the drawing thread.
 */
package com.alveren.coco.widget.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alveren.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 录制按钮
 */
@NBSInstrumented
public class ShootView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    private final static int START_UPDATE_PROGRESS = 16;
    private final static int RECORD_FINISH = 17;

    /**
     * The states are distinct values compared only with equality; the drawing thread shows the arc
     * only in STATE_LONG_PRESS.
     */
    private static final int STATE_IDLE = 0b1;      // 常态，未被点击或者长按
    private static final int STATE_PRESS = 0b10;       // 按下
    private static final int STATE_LONG_PRESS = 0b11;       // 长按

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    private Context mContext;
    /**
     * The drawing loop checks this flag on each pass; volatile makes sure the clear in
     * surfaceDestroyed is seen by that thread.
     */
    private volatile boolean isDrawing;          //是否开启渲染

    private MyHandler mHandler;
    private OnPressEventListener mOnPressEventListener;
    private SurfaceHolder mSurfaceHolder;         // 用于绘制用户图形
    /**
     * Holds the canvas locked for the current frame; only the drawing thread uses it.
     */
    private Canvas mCanvas;                         // 用于绘制内容的

    private int clickDurationTime = 300;        // 区别于短点击的的事件
    private int maxTime = 30 * 1000;    //最长录制时间
    private int progressStrokeWidth;        // 进度的笔的宽度

    /**
     * Written by touch handling and the handler on the main thread, and read by doDraw on the
     * drawing thread.
     */
    private AtomicInteger viewState;
    /**
     * Clock time when the long press began; the arc and every reported duration measure from it,
     * so they do not include clickDurationTime.
     */
    private volatile long startLongPressTime;

    private int innerBgColor;    // 中心的背景色
    private int outBgColor;
    private Paint mFillPaint;   // 填充型画笔--画背景
    private Paint mProgressPaint;       // 进度画笔
    private RectF mProgressRectF;

    private int defIdleOutRadius;      //外圆圈半径--常态
    private int defIdleInnerRadius;       //内圆圈半径--常态
    private int defLongPressOutRadius;      //长按放大
    private int defLongPressInnerRadius;

    //当前的半径，在expandAnim和shrinkAnim中动态改变前面的数据值重新渲染界面就可以了
    private int currentOutRadius;
    private int currentInnerRadius;

    /**
     * Sleep between frames in milliseconds, which allows up to about 100 redraws a second;
     * progress comes from the clock, not from counting frames.
     */
    private int updateProgressRate = 10;         // 更新进度的频率
    private int startSweepAngle = 270;       // 起始角度

    //region 构造函数
    public ShootView(Context context) {
        super(context);
        init(context);
    }

    public ShootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        viewState = new AtomicInteger(STATE_IDLE);

        outBgColor = context.getResources().getColor(R.color.color_cbc5c0);
        innerBgColor = context.getResources().getColor(R.color.white);
        // These resource radii only seed the first measure; onMeasure replaces them with values
        // derived from the measured width.
        defIdleOutRadius = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_44);
        defIdleInnerRadius = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_32);
        defLongPressOutRadius = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_55);
        defLongPressInnerRadius = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_16);


        currentOutRadius = defIdleOutRadius;
        currentInnerRadius = defIdleInnerRadius;

        // 画外圆和内圆
        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);    // 抗锯齿
        mFillPaint.setStyle(Paint.Style.FILL);

        //region 画进度和笔
        mProgressRectF = new RectF();

        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(Color.parseColor("#4187F9"));
        mProgressPaint.setAlpha(255);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        progressStrokeWidth = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_5);
        mProgressPaint.setStrokeWidth(progressStrokeWidth);
        //endregion

        //region surface
        mSurfaceHolder = getHolder();
        // Registering this view as the callback is what starts and stops the drawing thread. The
        // surface sits on top with a translucent format, so the cleared corners around the circles
        // are see-through.
        mSurfaceHolder.addCallback(this);
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        //endregion

        mHandler = new MyHandler(this, Looper.getMainLooper());
    }
    //endregion

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //创建渲染线程
        if (mDrawThread != null) {
            // An earlier drawing thread is interrupted, which ends its loop at its next sleep,
            // before a new thread starts with isDrawing set to true.
            try {
                mDrawThread.interrupt();
            } catch (Exception e) {
                LogUtil.e("", e);
            }

            mDrawThread = null;
        }

        isDrawing = true;
        mDrawThread = new Thread(this);
        mDrawThread.start();        // 开启渲染线程
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Only clears the flag; the drawing thread leaves its loop after its current frame and sleep
     * and is not joined here.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //销毁渲染线程
        isDrawing = false;
    }

    /**
     * 重写测量函数设置为宽高一致
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller side so the view is square; doDraw uses half the width for both centre
        // coordinates.
        int realWidth = Math.min(getSize(widthMeasureSpec), getSize(heightMeasureSpec));
        setMeasuredDimension(realWidth, realWidth);

        // Inset by half the stroke so the arc's stroke stays inside the view.
        mProgressRectF.left = 0 + progressStrokeWidth / 2;
        mProgressRectF.top = 0 + progressStrokeWidth / 2;
        mProgressRectF.right = realWidth - progressStrokeWidth / 2;
        mProgressRectF.bottom = realWidth - progressStrokeWidth / 2;

        // Radii follow the measured width: for 200 px the long-press circles are 100 and 33 and
        // the idle ones 80 and 58. The current radii are reset to idle, so any remeasure shows the
        // idle size.
        defLongPressOutRadius = realWidth / 2;
        defLongPressInnerRadius = defLongPressOutRadius / 3;
        defIdleInnerRadius = (int) (defLongPressOutRadius * 0.58);
        defIdleOutRadius = (int) (defLongPressOutRadius * 0.8);
        currentOutRadius = defIdleOutRadius;
        currentInnerRadius = defIdleInnerRadius;
    }

    private int getSize(int measureSpec) {
        // The default comes from defLongPressOutRadius, which is the resource value on the first
        // measure and half the previous measured width afterwards. AT_MOST caps it, and EXACTLY
        // takes the parent's size.
        int defSize = defLongPressOutRadius * 2;
        int result = defSize;       //结果
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
            //精确模式
            result = specSize;
        } else if (specModel == MeasureSpec.AT_MOST) {
            //估计模式
            result = Math.min(defSize, specSize);
        }
        return result;
    }

    /**
     * 处理点击事件
     *
     * @param event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Long presses are decided by state, not elapsed time: only the delayed
                // START_UPDATE_PROGRESS message moves the state on from here.
                viewState.set(STATE_PRESS);

                expandAnim();
                delayStartUpdateProgress();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int vs = viewState.get();

                // A state of STATE_PRESS means the start message has not run yet, so removing it
                // turns this touch into a short click.
                if (vs == STATE_PRESS) {
                    cleanDelayStartUpdateProgress();

                    shrinkAnim();

                    if (mOnPressEventListener != null) {
                        mOnPressEventListener.onShortClick();
                    }
                } else if (vs == STATE_LONG_PRESS) {
                    // If maxTime has already finished the recording, the state is idle and neither
                    // branch fires.
                    long currentTime = System.currentTimeMillis();
                    long pressDuration = currentTime - startLongPressTime;
                    recordFinis(pressDuration);
                }

                // Every lift-up or cancel returns to idle; in the long-press branch recordFinis
                // has already done so.
                viewState.set(STATE_IDLE);

                break;
        }

        return true;
    }

    //region 动画
    private void expandAnim() {
        // The radii are plain ints written on the main thread; the drawing thread picks them up on
        // its next frame.
        currentOutRadius = defLongPressOutRadius;
        currentInnerRadius = defLongPressInnerRadius;
        invalidate();
    }

    private void shrinkAnim() {
        currentOutRadius = defIdleOutRadius;
        currentInnerRadius = defIdleInnerRadius;
        invalidate();
    }
    //endregion

    //region 进度
    /**
     * 延迟开启更新进度其实也就是区别于短暂的点击(单纯为了放大动画)
     */
    private void delayStartUpdateProgress() {
        Message message = mHandler.obtainMessage();
        message.what = START_UPDATE_PROGRESS;
        mHandler.sendMessageDelayed(message, clickDurationTime);
    }

    private void cleanDelayStartUpdateProgress() {
        if (mHandler.hasMessages(START_UPDATE_PROGRESS)) {
            mHandler.removeMessages(START_UPDATE_PROGRESS);
        }
    }

    //region 渲染的机制
    @Override
    public void run() {
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        // Redraws every updateProgressRate ms until isDrawing is cleared. An interrupt is logged
        // and ends the loop.
        while (isDrawing) {
            doDraw();
            try {
                Thread.sleep(updateProgressRate);
            } catch (InterruptedException ex) {
                LogUtil.e("", ex);
                break;
            }
        }
        if (nbsHandler != null) {
            nbsHandler.sufRunMethod();
        }
    }

    private void doDraw() {
        try {
            // lockCanvas can return null when the surface is not ready; the exception that follows
            // is caught and logged, and the finally block then skips posting.
            mCanvas = mSurfaceHolder.lockCanvas();
            // Clearing every pixel first removes the previous frame, so a shrunken circle or a
            // reset arc leaves no trace on the translucent surface.
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            int width = getMeasuredWidth();
            int outCX = width / 2;
            int outCY = outCX;

            mFillPaint.setColor(outBgColor);
            mCanvas.drawCircle(outCX, outCY, currentOutRadius, mFillPaint);

            int innerCX = width / 2;
            int innerCY = innerCX;

            mFillPaint.setColor(innerBgColor);
            mCanvas.drawCircle(innerCX, innerCY, currentInnerRadius, mFillPaint);

            // calculateSweepAngle also reports progress, so onLongPress is called once per frame
            // on the drawing thread while the arc is shown.
            if (viewState.get() == STATE_LONG_PRESS) {
                int sweepAngle = calculateSweepAngle();
                mCanvas.drawArc(mProgressRectF, startSweepAngle, sweepAngle, false, mProgressPaint);
            }
        } catch (Exception ex) {
            LogUtil.e("", ex);
        } finally {
            // The canvas is posted only if one was locked and the surface is still valid, so a
            // frame that fails part-way is still released.
            if (mCanvas != null && mSurfaceHolder.getSurface() != null && mSurfaceHolder.getSurface().isValid()) {
                mSurfaceHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }
    //endregion

    private void startUpdateProgress() {
        // The start time is set before the state changes, so any frame that sees STATE_LONG_PRESS
        // measures from this press.
        startLongPressTime = System.currentTimeMillis();

        viewState.set(STATE_LONG_PRESS);

        if (mOnPressEventListener != null) {
            mOnPressEventListener.onStartLongPress();
        }
    }

    private int calculateSweepAngle() {
        // With maxTime 30000, a press 15000 ms in gives 180 degrees. Past maxTime, a finish
        // message is posted on every frame until the main thread leaves STATE_LONG_PRESS; only the
        // first one has an effect, because recordFinis checks the state.
        long currentTime = System.currentTimeMillis();
        long pressDuration = currentTime - startLongPressTime;

        if (pressDuration > maxTime) {
            Message msg = mHandler.obtainMessage();
            msg.what = RECORD_FINISH;
            msg.obj = pressDuration;
            mHandler.sendMessage(msg);
        } else {
            if (mOnPressEventListener != null) {
                mOnPressEventListener.onLongPress(pressDuration);
            }
        }

        return (int) (pressDuration * 1.0f / maxTime * (360f));
    }

    private void recordFinis(long pressDuration) {
        // Guarded by state so it acts once, whether lift-up or the frame-driven RECORD_FINISH
        // arrives first; both callers run on the main thread.
        int vs = viewState.get();
        if (vs == STATE_LONG_PRESS) {
            viewState.set(STATE_IDLE);

            shrinkAnim();

            if (mOnPressEventListener != null) {
                mOnPressEventListener.onFinishLongPress(pressDuration);
            }
        }
    }
    //endregion

    public void setOnPressEventListener(OnPressEventListener pressEventListener) {
        mOnPressEventListener = pressEventListener;
    }

    public void setMaxTime(int maxTime) {
        // The drawing thread reads this on each frame, both as the divisor for the angle and as
        // the limit for finishing.
        this.maxTime = maxTime;
    }

    /**
     * Replaced on each surfaceCreated and touched only from the surface callbacks.
     */
    private Thread mDrawThread;           //渲染线程

    /**
     * onShortClick, onStartLongPress and onFinishLongPress are called on the main thread;
     * onLongPress is called on the drawing thread.
     */
    public interface OnPressEventListener {
        /**
         * 长按中
         *
         * @param current
         */
        void onLongPress(long current);

        /**
         * 按下时间短于一个定值，触发单击事件
         */
        void onShortClick();

        /**
         * 长按结束
         */
        void onFinishLongPress(long duration);

        /**
         * 开始长按
         */
        void onStartLongPress();
    }

    /**
     * Holds the view through a WeakReference, so queued messages do not keep it reachable; once it
     * has been collected, messages are ignored.
     */
    @NBSInstrumented
    static class MyHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private WeakReference<ShootView> weakReference;

        public MyHandler(ShootView shootView, Looper looper) {
            super(looper);

            weakReference = new WeakReference<ShootView>(shootView);
        }

        @Override
        public void handleMessage(Message msg) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            if (weakReference != null) {
                ShootView shootView = weakReference.get();
                if (shootView != null) {
                    switch (msg.what) {
                        case START_UPDATE_PROGRESS:
                            shootView.startUpdateProgress();
                            break;
                        case RECORD_FINISH:
                            // The boxed duration from calculateSweepAngle is unboxed to long;
                            // because it is measured on a frame after the limit, it is slightly
                            // above maxTime.
                            shootView.recordFinis((Long) msg.obj);
                            break;
                    }
                }
            }
            if (nbsHandler != null) {
                nbsHandler.sufRunMethod();
            }
        }
    }
}
