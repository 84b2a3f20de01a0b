/*
 * Main-thread work goes through one Handler on the main looper; background work goes to one cached
 * pool that all callers share.
 */
package com.alveren.coco.meetinglib.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (now or after a delay) or on a cached background pool.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The cached pool starts threads as needed, reuses idle ones and sets no upper limit.
     */
    private static final ExecutorService CACHE_POOL = Executors.newCachedThreadPool();

    public static void executeOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs before this method returns; from any other thread
        // it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void executeOnMainThreadDelay(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void executeOnCacheThreadPool(Runnable runnable) {
        CACHE_POOL.execute(runnable);
    }
}
