/*
 * Passes Android lifecycle events on to LifecycleListener instances held in one static list, once
 * ACTIVITY_CALLBACKS has been registered with the Application. From then on, each FragmentActivity
 * that is created also gets FRAGMENT_CALLBACKS. Each resume or pause updates
 * NoticekitConstant.LIFECYCLE_MAP before any listener hears of it, and a destroyed activity's
 * entry is dropped. Listeners can be added or removed through the static methods at any time.
 */
package com.alveren.modimbase.noticeKit;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes activity resumes/pauses and fragment attaches/detaches on to the registered notice
 * views. The Application registers ACTIVITY_CALLBACKS once; each resume or pause is also noted
 * in NoticekitConstant.LIFECYCLE_MAP.
 */
public class LifecycleListenerUtil {

    /**
     * Copy-on-write, so each loop below walks a snapshot: a listener that registers or unregisters
     * during a callback does not break the loop, and the change takes effect from the next event.
     */
    private static final List<LifecycleListener> LISTENERS = new CopyOnWriteArrayList<>();

    public static void registerListener(LifecycleListener listener) {
        // Null is ignored, and a listener equal to one already present is not added twice, so each
        // listener hears each event once.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unRegisterListener(LifecycleListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Keyed by class name, so two live instances of one activity class share a single entry; the
     * entry is created on the first resume or pause, and afterwards only its status changes.
     */
    private static void record(Activity activity, int status) {
        String name = activity.getClass().getName();
        ActivityLifecycleInfo info = NoticekitConstant.LIFECYCLE_MAP.get(name);
        if (info == null) {
            info = new ActivityLifecycleInfo();
            info.setActivityName(name);
            NoticekitConstant.LIFECYCLE_MAP.put(name, info);
        }
        info.setActivityLifeCycleStatus(status);
    }

    private static final FragmentManager.FragmentLifecycleCallbacks FRAGMENT_CALLBACKS = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            for (LifecycleListener listener : LISTENERS) {
                listener.onFragmentAttached(f);
            }
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (LifecycleListener listener : LISTENERS) {
                listener.onFragmentDetached(f);
            }
        }
    };

    public static final Application.ActivityLifecycleCallbacks ACTIVITY_CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            // Only a FragmentActivity has a support FragmentManager; the true flag also reports
            // fragments nested inside other fragments.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(FRAGMENT_CALLBACKS, true);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Recorded before dispatch, so a listener that reads LIFECYCLE_MAP already sees this
            // activity as resumed.
            record(activity, ActivityLifecycleInfo.ACTIVITY_LIFECYCLE_RESUMED);
            for (LifecycleListener listener : LISTENERS) {
                listener.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            record(activity, ActivityLifecycleInfo.ACTIVITY_LIFECYCLE_PAUSED);
            for (LifecycleListener listener : LISTENERS) {
                listener.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            NoticekitConstant.LIFECYCLE_MAP.remove(activity.getClass().getName());
        }
    };

    public interface LifecycleListener {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onFragmentAttached(Fragment fragment);

        void onFragmentDetached(Fragment fragment);
    }
}
