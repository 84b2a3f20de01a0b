/*
 * Tracks the most recently created or resumed Activity through lifecycle callbacks on one shared
 * instance, holding it weakly so the tracker never keeps a finished Activity in memory;
 * tryGetTopActivity reads it and returns null when nothing is tracked or the Activity has been
 * collected.
 */
package com.alveren.android.sandbox.crypter.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 记录栈顶 Activity，由 SandBox.init 注册
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    private WeakReference<Activity> mTop;

    public static ActivityTracker get() {
        return INSTANCE;
    }

    public Activity tryGetTopActivity() {
        return mTop == null ? null : mTop.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mTop = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mTop = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed Activity is the tracked one, so destroying a background
        // Activity leaves the current top intact.
        if (tryGetTopActivity() == activity) {
            mTop = null;
        }
    }
}
