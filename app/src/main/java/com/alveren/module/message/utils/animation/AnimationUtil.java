/*
 * Wraps one BaseViewAnimator in a fluent builder. with creates the wrapper, while duration,
 * interpolate and withListener only store their settings in fields. playOn hands those settings to
 * the animator and starts it. Nothing reaches the animator before playOn, so the setters may come
 * in any order but must all come before it.
 */
package com.alveren.module.message.utils.animation;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Plays a BaseViewAnimator on a view: AnimationUtil.with(animator).interpolate(..).withListener(..)
 * .playOn(view).
 */
public class AnimationUtil {

    private final BaseViewAnimator mAnimator;
    /**
     * Starts at BaseViewAnimator.DURATION, which is 300 ms, so a chain without duration(...) plays
     * for 300 ms.
     */
    private long mDuration = BaseViewAnimator.DURATION;
    private Interpolator mInterpolator;
    private Animator.AnimatorListener mListener;

    private AnimationUtil(BaseViewAnimator animator) {
        mAnimator = animator;
    }

    public static AnimationUtil with(BaseViewAnimator animator) {
        return new AnimationUtil(animator);
    }

    public AnimationUtil duration(long duration) {
        mDuration = duration;
        return this;
    }

    public AnimationUtil interpolate(Interpolator interpolator) {
        mInterpolator = interpolator;
        return this;
    }

    public AnimationUtil withListener(Animator.AnimatorListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * The target goes first so that the subclass's prepare fills the set before the duration is
     * applied. A null interpolator or listener is skipped, and the set keeps what it already had.
     */
    public BaseViewAnimator playOn(View target) {
        mAnimator.setTarget(target).setDuration(mDuration);
        if (mInterpolator != null) {
            mAnimator.setInterpolator(mInterpolator);
        }
        if (mListener != null) {
            mAnimator.addAnimatorListener(mListener);
        }
        mAnimator.animate();
        return mAnimator;
    }
}
