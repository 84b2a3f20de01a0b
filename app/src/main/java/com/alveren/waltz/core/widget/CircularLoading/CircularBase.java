/*
 * Base view for looping loading animations. The base owns the lifetime of one ValueAnimator, and
 * subclasses draw from the value it hands them on each frame. All constructors lead to the
 * three-argument one, which calls InitPaint. startAnim replaces any running animator, and stopAnim
 * tears it down and lets the subclass decide whether to redraw.
 */
package com.alveren.waltz.core.widget.CircularLoading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载动画的基类：子类在 InitPaint 里准备画笔，startAnim/stopAnim 启停一个 0→1→0 的循环动画，
 * 每帧回调 OnAnimationUpdate，每次重复回调 OnAnimationRepeat
 */
public abstract class CircularBase extends View {

    /**
     * Milliseconds for one 0→1→0 pass, so with the linear interpolator the value peaks at 1 after
     * 250 ms.
     */
    private static final long DURATION = 500;

    private ValueAnimator valueAnimator;

    public CircularBase(Context context) {
        this(context, null);
    }

    public CircularBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs inside the View constructor, before any subclass field initializers, so those
        // initializers can overwrite fields that InitPaint assigns.
        InitPaint();
    }

    public void startAnim() {
        // Any previous animator is torn down first, so repeated calls never leave two animators
        // driving this view.
        stopAnim();
        valueAnimator = ValueAnimator.ofFloat(0f, 1f, 0f);
        valueAnimator.setDuration(DURATION);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(SetAnimRepeatCount());
        // Any value other than RESTART selects REVERSE.
        if (ValueAnimator.RESTART == SetAnimRepeatMode()) {
            valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        } else {
            valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        valueAnimator.addUpdateListener(this::OnAnimationUpdate);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                OnAnimationRepeat(animation);
            }
        });
        valueAnimator.start();
        AinmIsRunning();
    }

    public void stopAnim() {
        if (valueAnimator != null) {
            clearAnimation();
            // The repeat count is zeroed before cancel and end so no further cycle is scheduled;
            // the field is then cleared so a second call does nothing.
            valueAnimator.setRepeatCount(0);
            valueAnimator.cancel();
            valueAnimator.end();
            valueAnimator = null;
            if (OnStopAnim() == 0) {
                invalidate();
            }
        }
    }

    protected abstract void InitPaint();

    protected abstract void OnAnimationUpdate(ValueAnimator valueAnimator);

    protected abstract void OnAnimationRepeat(Animator animation);

    /** 返回 0 时停止后重绘 */
    protected abstract int OnStopAnim();

    protected abstract int SetAnimRepeatMode();

    protected abstract int SetAnimRepeatCount();

    protected abstract void AinmIsRunning();
}
