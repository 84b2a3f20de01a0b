package com.cm.android.infors.core.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities (registered by Infors.init): which one is on top and whether any
 * is started. Before registration, or with no activity started, the app counts as in the
 * background.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private int startedCount;
    private String topActivity;
    private Application application;

    public static ActivityTracker get() {
        return INSTANCE;
    }

    /**
     * Follows application's activities from now on (and no longer those of an earlier one).
     */
    public synchronized void register(Application application) {
        if (this.application != application) {
            if (this.application != null) {
                this.application.unregisterActivityLifecycleCallbacks(this);
            }
            this.application = application;
            startedCount = 0;
            topActivity = null;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Class name of the last resumed activity, or null before any.
     */
    public synchronized String getTopActivity() {
        return topActivity;
    }

    public synchronized boolean isAppBackground() {
        return startedCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        topActivity = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
