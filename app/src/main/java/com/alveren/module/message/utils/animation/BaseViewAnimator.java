/*
 * Holds one view animation in a single AnimatorSet. A subclass's prepare fills the set for a
 * target, the setters configure the set and return this for chaining, and animate starts it.
 * setTarget must run before animate, because only prepare puts animators into the set.
 */
package com.alveren.module.message.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * One view animation: a subclass adds its animators to the agent in prepare, and animate plays
 * them together.
 */
public abstract class BaseViewAnimator {

    public static final long DURATION = 300;

    private final AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return mAnimatorSet;
    }

    /**
     * Every call runs prepare again on the same set. AnimationUtil.playOn calls setTarget first,
     * then the setters, then animate.
     */
    public BaseViewAnimator setTarget(View target) {
        prepare(target);
        return this;
    }

    public BaseViewAnimator setDuration(long duration) {
        mAnimatorSet.setDuration(duration);
        return this;
    }

    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        mAnimatorSet.setInterpolator(interpolator);
        return this;
    }

    public BaseViewAnimator addAnimatorListener(Animator.AnimatorListener listener) {
        mAnimatorSet.addListener(listener);
        return this;
    }

    public void animate() {
        mAnimatorSet.start();
    }
}
