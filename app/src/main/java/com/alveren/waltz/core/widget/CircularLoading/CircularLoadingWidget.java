/*
 * Draws three dots in a row as a loading indicator, using hooks overridden from CircularBase.
 * InitPaint creates three paints that differ only in alpha. OnAnimationUpdate takes each animated
 * value and uses it to scale every dot's radius. OnAnimationRepeat advances a phase counter, and
 * onDraw uses that phase to rotate which paint each dot gets, so the most opaque dot moves one
 * step right per cycle. setViewColor writes into the paints, so it only works after InitPaint has
 * created them. Stopping resets both the scale and the phase to zero.
 */
package com.alveren.waltz.core.widget.CircularLoading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CircularLoadingWidget extends CircularBase {
    private Paint mPaint, mPaint1, mPaint2;
    /**
     * Set from the measured size. Until the first measure both are 0, so every dot is drawn at x
     * 0, y 0.
     */
    private float mWidth = 0, mHigh = 0;
    /**
     * Full radius in pixels. The drawn radius is this times mAnimatedValue, so a value of 0.5
     * draws 5 px dots, and the update floor of 0.2 gives 2 px.
     */
    private float mMaxRadius = 10;
    private int circularCount = 1;
    private float mAnimatedValue = 1f;
    /**
     * Count of completed animation cycles. mJumpValue % 3 picks the paint rotation in onDraw.
     */
    private int mJumpValue = 0;

    public CircularLoadingWidget(Context context) {
        super(context);
    }

    public CircularLoadingWidget(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public CircularLoadingWidget(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHigh = getMeasuredHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The width is split into three equal cells, and each dot sits at a cell centre. Example:
        // width 300 gives centres 50, 150 and 250.
        float mItemW = mWidth / 3;

        // 三个圆点随跳动次数轮换使用不同透明度的画笔
        for (int i = 0; i < 3; i++) {
            // Only the iteration matching the phase draws, so each frame paints the three dots
            // exactly once. Left to right, phase 0 gives alphas 210, 153, 84; phase 1 gives 84,
            // 210, 153; phase 2 gives 153, 84, 210.
            if (i == mJumpValue % 3) {
                if (i == 0) {
                    float xPositionOne = (0.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionOne, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint);

                    float xPositionTwo = (1.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionTwo, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint1);

                    float xPositionThree = (2.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionThree, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint2);

                } else if (i == 1) {
                    float xPositionOne = (0.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionOne, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint2);

                    float xPositionTwo = (1.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionTwo, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint);

                    float xPositionThree = (2.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionThree, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint1);


                } else if (i == 2) {
                    float xPositionOne = (0.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionOne, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint1);

                    float xPositionTwo = (1.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionTwo, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint2);

                    float xPositionThree = (2.0F) * mItemW + mItemW / 2;
                    canvas.drawCircle(xPositionThree, mHigh / 2, mMaxRadius * mAnimatedValue, mPaint);

                }
            }
        }

    }

    /**
     * 画笔
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mPaint1 = new Paint();
        mPaint1.setAntiAlias(true);
        mPaint1.setStyle(Paint.Style.FILL);

        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setStyle(Paint.Style.FILL);

    }


    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised string. Alpha is set
     * after the colour because setColor also replaces alpha; the levels are 210, 153 (0.6 × 255)
     * and 84. postInvalidate allows calling this off the UI thread.
     */
    public void setViewColor(String color) {
        mPaint.setColor(Color.parseColor(color));
        mPaint.setAlpha(210);

        mPaint1.setColor(Color.parseColor(color));
        mPaint1.setAlpha((int) (.6F * 255));

        mPaint2.setColor(Color.parseColor(color));
        mPaint2.setAlpha(84);
        postInvalidate();
    }

    @Override
    protected void OnAnimationRepeat(Animator animation) {
        // One step per cycle moves the brightest dot one position to the right.
        mJumpValue++;
    }

    @Override
    protected void OnAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes a float animator. Values below 0.2 are raised to 0.2, so the dots stay
        // visible while running.
        mAnimatedValue = (float) valueAnimator.getAnimatedValue();
        if (mAnimatedValue < 0.2) {
            mAnimatedValue = 0.2F;
        }
        invalidate();
    }

    @Override
    protected void AinmIsRunning() {
    }

    @Override
    protected int OnStopAnim() {
        // A scale of 0 makes the next draw show no dots. Phase 0 restarts the rotation with the
        // brightest dot on the left.
        mAnimatedValue = 0;
        mJumpValue = 0;
        return 0;
    }

    @Override
    protected int SetAnimRepeatCount() {
        // Runs until stopped. Each restart fires OnAnimationRepeat and so advances the phase.
        return ValueAnimator.INFINITE;
    }

    @Override
    protected int SetAnimRepeatMode() {
        return ValueAnimator.RESTART;
    }

    @Override
    protected void InitPaint() {
        initPaint();
    }

}
