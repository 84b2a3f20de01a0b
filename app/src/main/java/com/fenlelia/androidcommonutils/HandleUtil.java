/*
 * Posts Runnables to the main looper or to one background HandlerThread. That thread is started on
 * first use and is never quit here, so its tasks run one at a time in the order they were posted.
 */
package com.fenlelia.androidcommonutils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Posts work to the UI thread or to one shared background thread.
 */
public class HandleUtil {

    /**
     * Bound to the main looper when the class loads, so posting works from any thread.
     */
    private static final Handler sUiHandler = new Handler(Looper.getMainLooper());
    private static Handler sBackHandler;

    /**
     * Synchronized so two first callers cannot start two background threads.
     */
    private static synchronized Handler backHandler() {
        if (sBackHandler == null) {
            HandlerThread thread = new HandlerThread("HandleUtil-back");
            thread.start();
            // getLooper waits until the started thread has prepared its looper, so the handler
            // gets a real looper.
            sBackHandler = new Handler(thread.getLooper());
        }
        return sBackHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiGround(Runnable runnable) {
        sUiHandler.post(runnable);
    }

    public static void runOnUiGround(Runnable runnable, long delayMillis) {
        sUiHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Drops a UI task that has not run yet.
     */
    public static void removeUiGround(Runnable runnable) {
        sUiHandler.removeCallbacks(runnable);
    }

    public static void runOnBackGround(Runnable runnable) {
        backHandler().post(runnable);
    }

    /**
     * All background tasks share one thread, so a slow task delays every task posted after it.
     */
    public static void runOnBackGround(Runnable runnable, long delayMillis) {
        backHandler().postDelayed(runnable, delayMillis);
    }
}
