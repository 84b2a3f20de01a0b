/*
 * Runs tasks on two ThreadPoolExecutors or on the Android main thread. The main pool hands each
 * task straight to a thread over a SynchronousQueue, so it starts work at once with up to eight
 * threads per CPU. When all of those threads are busy, MyRejectedExecutionHandler passes the task
 * to the sub pool, whose unbounded LinkedBlockingQueue holds it until a sub-pool thread is free.
 * The main-thread helpers run a task directly or post it through a Handler on the main Looper.
 */
package com.fenlelia.androidcommonutils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPollUtils {
    private static final String TAG = ThreadPollUtils.class.getSimpleName();
    /**
     * 获取cpu核心数
     */
    private final static int CPU_COUNT;
    private final static int MAIN_CORE_POOL_SIZE;
    private final static int SUB_CORE_POOL_SIZE = 0;
    private final static int KEEP_ALIVE_TIME = 15;
    private final static int MAIN_MAXIMUM_POOL_SIZE;
    private final static int SUB_MAXIMUM_POOL_SIZE;
    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        MAIN_CORE_POOL_SIZE = CPU_COUNT;
        MAIN_MAXIMUM_POOL_SIZE = MAIN_CORE_POOL_SIZE*8;
        SUB_MAXIMUM_POOL_SIZE = MAIN_CORE_POOL_SIZE;
    }
    /**
     * The core size comes from SUB_MAXIMUM_POOL_SIZE, which equals the CPU count; threads above
     * the core count end after 15 idle seconds.
     */
    static Executor sMainThreadPool = new ThreadPoolExecutor(SUB_MAXIMUM_POOL_SIZE, MAIN_MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new DefaultThreadFactory("main"), new MyRejectedExecutionHandler());
    /**
     * The unbounded queue accepts every task while the pool is running, so this pool rejects work
     * only after it is shut down.
     */
    static Executor sSubThreadPool = new ThreadPoolExecutor(SUB_CORE_POOL_SIZE, SUB_MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new DefaultThreadFactory("sub"), new MyRejectedExecutionHandler());

    // 主线程池饱和拒绝任务时，将任务转交给子线程池排队执行
    static class MyRejectedExecutionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // A null executor is only logged, and the task is dropped.
            if(executor == null) {
                LogUtil.e(TAG,"ThreadUtil rejectedExecutionHandler executor == null");
                return;
            }
            LogUtil.e(TAG,"ThreadUtil rejectedExecutionHandler queue size",executor.getQueue().size());
            LogUtil.e(TAG,"ThreadUtil rejectedExecutionHandler pool size" ,executor.getPoolSize());
            LogUtil.e(TAG,"ThreadUtil rejectedExecutionHandler task count" ,executor.getTaskCount());
            LogUtil.e(TAG,"ThreadUtil rejectedExecutionHandler activate count" ,executor.getActiveCount());
            // Only tasks refused by the main pool, and only while that pool is not shut down, are
            // forwarded; anything this handler gets from the sub pool is logged and dropped.
            if(executor == sMainThreadPool &&  !executor.isShutdown()) {
                sSubThreadPool.execute(r);
            }

        }



    }

    /**
     * Takes the same path as executeOnCacheThreadPool: a main-pool thread, or the sub-pool queue
     * when the main pool is saturated.
     */
    public static void executeOnFixedThreadPool(Runnable task) {
        LogUtil.d(TAG,"executeOnFixedThreadPool() " + "POOL_SIZE=" + ((ThreadPoolExecutor)sMainThreadPool).getPoolSize() + "sub queue size=" + ((ThreadPoolExecutor)sSubThreadPool).getQueue().size());
        sMainThreadPool.execute(task);
    }

    public static void executeOnFixedThreadPool(Runnable task, boolean executeSubThread) {
        LogUtil.d(TAG,"executeOnFixedThreadPool() " + "POOL_SIZE=" + ((ThreadPoolExecutor)sMainThreadPool).getPoolSize() + "executeSubThread=" +executeSubThread + "sub queue size=" + ((ThreadPoolExecutor)sSubThreadPool).getQueue().size());
        // A caller on the main thread, or one that asks for it, hands the task to the pools; any
        // other background caller runs the task synchronously on its own thread.
        if(executeSubThread || Thread.currentThread() == Looper.getMainLooper().getThread()) {
            sMainThreadPool.execute(task);
        } else {
            task.run();
        }

    }

    public static void executeOnCacheThreadPool(Runnable task) {
        LogUtil.d(TAG,"executeOnCacheThreadPool() " + "POOL_SIZE=" + ((ThreadPoolExecutor)sMainThreadPool).getPoolSize() + "sub queue size="  + ((ThreadPoolExecutor)sSubThreadPool).getQueue().size() );
        sMainThreadPool.execute(task);
    }

    public static void executeOnMainThread(Runnable task) {
        if(task != null ) {
            // On the main looper the task runs immediately and synchronously; from any other
            // thread it is posted and runs later.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            }else {
                new Handler(Looper.getMainLooper()).post(task);
            }
        }
    }

    public static void executeOnMainThreadDelay(Runnable task, long delayMill) {
        if(task != null) {
            // Always posts, even from the main thread, so the task runs no sooner than delayMill
            // milliseconds; a null task is ignored.
            new Handler(Looper.getMainLooper()).postDelayed(task, delayMill);
        }
    }
}
