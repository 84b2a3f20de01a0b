/*
 * Routes runnables either to the main thread, inline or by posting, or to one of two lazily built
 * static pools. One pool is an unbounded cached pool; the other is a fixed pool of five threads.
 */
package com.alveren.ugsvlibrary.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadUtils {
    static Executor sCacheThreadPool;
    static Executor sIoThreadPool;

    public static void executeOnMainThread(Runnable runnable) {
        if (runnable == null) return;
        // On the main looper the runnable runs inline; elsewhere it is queued, so the caller
        // returns before it runs.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }

    public static void executeOnMainThreadDelay(Runnable runnable, long delayMillis) {
        if (runnable == null) return;
        // Always posts, even when called from the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    public static void executeOnCacheThreadPool(Runnable runnable) {
        // The pool is built on first use and then kept. A null runnable is not filtered here, so
        // execute throws.
        if (sCacheThreadPool == null) sCacheThreadPool = Executors.newCachedThreadPool();
        sCacheThreadPool.execute(runnable);
    }


    public static void executeOnIoThreadPool(Runnable runnable) {
        if (sIoThreadPool == null) sIoThreadPool = Executors.newFixedThreadPool(5);
        sIoThreadPool.execute(runnable);
    }
}
