/*
 * Runs work on one shared cached thread pool and, when asked, delivers the result on the main
 * thread through a Handler bound to the main Looper. executeAndCallback calls the task on a pool
 * thread. It then passes the task's value to success, or the exception's message to failed, either
 * directly on that pool thread or posted to the main queue.
 */
package com.alveren.waltz.model.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 轻应用的后台任务：数据库读写等在工作线程执行，结果可切回主线程回调
 */
public class ThreadUtils {

    /**
     * A cached pool creates threads on demand with no upper limit and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 结果回调：任务返回值交给 success，异常信息交给 failed
     */
    public interface ExecuteCallback<T> {
        void success(T t);

        void failed(String msg);
    }

    public static void exec(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * 在工作线程执行 task，callBackMainThread 为 true 时在主线程回调
     */
    public static <T> void executeAndCallback(Callable<T> task, boolean callBackMainThread, ExecuteCallback<T> callback) {
        EXECUTOR.execute(() -> {
            try {
                T result = task.call();
                if (callback == null) {
                    return;
                }
                if (callBackMainThread) {
                    post2UI(() -> callback.success(result));
                } else {
                    callback.success(result);
                }
            } catch (Exception e) {
                if (callback == null) {
                    return;
                }
                // String.valueOf turns a null message into the text "null", so failed never
                // receives null.
                String msg = String.valueOf(e.getMessage());
                if (callBackMainThread) {
                    post2UI(() -> callback.failed(msg));
                } else {
                    callback.failed(msg);
                }
            }
        });
    }

    public static void post2UI(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }
}
