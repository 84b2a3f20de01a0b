/*
 * Draws a round record button as two filled concentric circles, adds a progress arc during a long
 * press, and turns touches into short-click and long-press callbacks. A touch-down enlarges the
 * circles and queues a delayed start message on a handler bound to the main looper. If the finger
 * lifts before clickDurationTime, that message is removed and onShortClick fires. Otherwise the
 * handler starts a chain of UPDATE_PROGRESS messages that advance the progress, redraw the arc and
 * re-post themselves until lift-up or maxTime stops the chain. viewState, the current radii and
 * currentSweepAngle are shared by touch handling, the handler and onDraw, all on the main thread.
 */
package com.alveren.coco.widget.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alveren.R;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.UIUtils;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;

/**
 * 录制按钮
 */
public class ShootButton extends View {
    private static final int START_UPDATE_PROGRESS = 16;
    private static final int UPDATE_PROGRESS = 17;

    /**
     * The three states are distinct values compared only with equality, not combined as bit flags;
     * only STATE_LONG_PRESS makes onDraw show the arc.
     */
    private static final int STATE_IDLE = 0b1;      // 常态，未被点击或者长按
    private static final int STATE_PRESS = 0b10;       // 按下
    private static final int STATE_LONG_PRESS = 0b11;       // 长按

    /**
     * In milliseconds, this is both the delay before a press becomes a long press and the
     * threshold that separates short clicks from long presses on lift-up.
     */
    private int clickDurationTime = 300;        // 区别于短点击的的事件
    /**
     * Recording limit in milliseconds; progress reaching it ends the long press even while the
     * finger is still down.
     */
    private int maxTime = 30 * 1000;    //最长录制时间
    private int progressStrokeWidth;        // 进度的笔的宽度

    private int viewState;
    /**
     * Clock time of the last ACTION_DOWN, so the duration measured on lift-up includes the initial
     * clickDurationTime delay.
     */
    private long pressDownTime;

    private Context mContext;
    private MyHandler mHandler;
    private OnPressEventListener mOnPressEventListener;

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
     * Milliseconds between progress ticks, and also the amount each tick adds to progress, so
     * progress follows the time elapsed since the long press began.
     */
    private int updateProgressRate = 200;         // 更新进度的频率
    /**
     * Android measures arc angles clockwise from the 3 o'clock position, so 270 starts the arc at
     * the top of the circle.
     */
    private int startSweepAngle = 270;       // 起始角度
    private int currentSweepAngle = 0;         // 当前扫过的角度

    //region 构造函数
    public ShootButton(Context context) {
        super(context);
        init(context);
    }

    public ShootButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShootButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Reads colors and dimensions once, starts at the idle radii, and binds the handler to the
     * main looper so its messages run on the same thread as onTouchEvent and onDraw.
     */
    private void init(Context context) {
        mContext = context;
        viewState = STATE_IDLE;

        outBgColor = context.getResources().getColor(R.color.color_cbc5c0);
        innerBgColor = context.getResources().getColor(R.color.white);
        defIdleOutRadius = UIUtils.dip2px(mContext, ApplicationUtils.getResources().getDimension(R.dimen.dp_44));
        defIdleInnerRadius = UIUtils.dip2px(mContext, ApplicationUtils.getResources().getDimension(R.dimen.dp_32));
        defLongPressOutRadius = UIUtils.dip2px(mContext, ApplicationUtils.getResources().getDimension(R.dimen.dp_55));
        defLongPressInnerRadius = UIUtils.dip2px(mContext, ApplicationUtils.getResources().getDimension(R.dimen.dp_16));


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
        progressStrokeWidth = UIUtils.dip2px(mContext, ApplicationUtils.getResources().getDimension(R.dimen.dp_5));
        mProgressPaint.setStrokeWidth(progressStrokeWidth);
        //endregion

        mHandler = new MyHandler(this, Looper.getMainLooper());
    }
    //endregion

    /**
     * 重写测量函数设置为宽高一致
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller side so the view is square; onDraw relies on that when it uses half
        // the width for both centre coordinates.
        int realWidth = Math.min(getSize(widthMeasureSpec), getSize(heightMeasureSpec));
        setMeasuredDimension(realWidth, realWidth);

        // The arc rectangle is inset by half the stroke so the stroke stays inside the view: for a
        // 200 px view with a 10 px stroke it spans 5 to 195. Integer division drops the half pixel
        // of an odd stroke.
        mProgressRectF.left = 0 + progressStrokeWidth / 2;
        mProgressRectF.top = 0 + progressStrokeWidth / 2;
        mProgressRectF.right = realWidth - progressStrokeWidth / 2;
        mProgressRectF.bottom = realWidth - progressStrokeWidth / 2;
    }

    private int getSize(int measureSpec) {
        // Without a constraint the view asks for the long-press outer diameter. AT_MOST caps it,
        // so a 110 px default under a 90 px limit gives 90. EXACTLY takes the parent's size as is.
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
     * 布局位置形状发生变化后回调
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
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
                // Each touch-down restarts the timing and grows the circles at once; progress
                // starts only if the delayed message is still queued after clickDurationTime.
                pressDownTime = System.currentTimeMillis();
                viewState = STATE_PRESS;

                expandAnim();
                delayStartUpdateProgress();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long currentTime = System.currentTimeMillis();

                long pressDuration = currentTime - pressDownTime;

                // Decided by elapsed time; viewState is idle here only when maxTime already finished it.
                if (pressDuration > clickDurationTime) {
                    cleanDelayStartUpdateProgress();
                    stopUpdateProgress();

                    // The state check keeps a second onFinishLongPress from firing when
                    // updateProgress has already reported reaching maxTime.
                    if (mOnPressEventListener != null && viewState != STATE_IDLE) {
                        mOnPressEventListener.onFinishLongPress(pressDuration);
                    }
                } else {
                    // Removing the pending start message keeps a short tap from turning into a
                    // long press after the finger has lifted.
                    cleanDelayStartUpdateProgress();
                    if (mOnPressEventListener != null) {
                        mOnPressEventListener.onShortClick();
                    }
                }

                // Every lift-up or cancel returns to idle and the idle radii, whichever branch
                // ran.
                viewState = STATE_IDLE;
                shrinkAnim();

                break;
        }

        return true;
    }

    //region 动画
    private void expandAnim() {
        // Switches to the long-press radii in one step and requests a redraw; no animation runs
        // between sizes.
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
        // The delay makes a press count as long only once clickDurationTime milliseconds pass
        // without a lift-up.
        Message message = mHandler.obtainMessage();
        message.what = START_UPDATE_PROGRESS;
        mHandler.sendMessageDelayed(message, clickDurationTime);
    }

    private void cleanDelayStartUpdateProgress() {
        if (mHandler.hasMessages(START_UPDATE_PROGRESS)) {
            mHandler.removeMessages(START_UPDATE_PROGRESS);
        }
    }

    private void updateProgress(int progress) {
        // Maps progress to degrees: with maxTime 30000, progress 15000 gives 180 and progress 7500
        // gives 90.
        currentSweepAngle = (int) (progress * 1.0f / maxTime * (360f));
        invalidate();

        // The next tick is posted before the limit check, and the finishing branch removes it
        // again through stopUpdateProgress. Each tick carries the current progress plus
        // updateProgressRate, giving 0, 200, 400 and so on, so the default 30000 is reached on the
        // 151st tick.
        Message msg = mHandler.obtainMessage();
        msg.what = UPDATE_PROGRESS;
        msg.obj = updateProgressRate + progress;
        mHandler.sendMessageDelayed(msg, updateProgressRate);

        if (progress >= maxTime) {
            // Going idle here hides the arc and makes the later lift-up skip its own finish call.
            // The value reported is progress, which does not include the initial clickDurationTime
            // delay.
            viewState = STATE_IDLE;
            if (mOnPressEventListener != null) {
                mOnPressEventListener.onFinishLongPress(progress);
            }

            stopUpdateProgress();
        } else {
            if (mOnPressEventListener != null) {
                mOnPressEventListener.onLongPress(progress);
            }
        }
    }

    private void stopUpdateProgress() {
        if (mHandler.hasMessages(UPDATE_PROGRESS)) {
            mHandler.removeMessages(UPDATE_PROGRESS);
        }

        // Resetting the angle makes the next long press start its arc from zero.
        currentSweepAngle = (int) (0);
    }

    private void startUpdateProgress() {
        // The state changes before the first tick, so the redraw requested by updateProgress(0)
        // already shows the arc. Listeners receive onLongPress(0) before onStartLongPress.
        viewState = STATE_LONG_PRESS;
        updateProgress(0);

        if (mOnPressEventListener != null) {
            mOnPressEventListener.onStartLongPress();
        }
    }
    //endregion

    @Override
    protected void onDraw(Canvas canvas) {
        // The inner circle is drawn second so it covers the middle of the outer one.
        float outCX = getMeasuredWidth() / 2;
        float outCY = outCX;

        mFillPaint.setColor(outBgColor);
        canvas.drawCircle(outCX, outCY, currentOutRadius, mFillPaint);

        float innerCX = getMeasuredWidth() / 2;
        float innerCY = innerCX;

        mFillPaint.setColor(innerBgColor);
        canvas.drawCircle(innerCX, innerCY, currentInnerRadius, mFillPaint);

        if (viewState == STATE_LONG_PRESS) {
            // The arc is drawn last and is not joined to the centre, because useCenter is false.
            canvas.drawArc(mProgressRectF, startSweepAngle, currentSweepAngle, false, mProgressPaint);
        }
    }

    public void setOnPressEventListener(OnPressEventListener pressEventListener) {
        mOnPressEventListener = pressEventListener;
    }

    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * All callbacks run on the main thread, either from touch handling or from handler messages.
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
     * Holds the button through a WeakReference, so queued messages do not keep the view reachable;
     * once the view has been collected, its messages are ignored. Dispatch is wrapped in the
     * instrumentation object's pre-run and post-run calls.
     */
    @NBSInstrumented
    static class MyHandler extends Handler {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private WeakReference<ShootButton> weakReference;

        public MyHandler(ShootButton shootButton, Looper looper) {
            super(looper);

            weakReference = new WeakReference<ShootButton>(shootButton);
        }

        @Override
        public void handleMessage(Message msg) {
            if (nbsHandler != null) {
                nbsHandler.preRunMethod();
            }
            if (weakReference != null) {
                ShootButton shootButton = weakReference.get();
                if (shootButton != null) {
                    switch (msg.what) {
                        case START_UPDATE_PROGRESS:
                            shootButton.startUpdateProgress();
                            break;
                        case UPDATE_PROGRESS:
                            // The message object is the boxed progress built in updateProgress,
                            // unboxed back to int.
                            shootButton.updateProgress((int) msg.obj);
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
