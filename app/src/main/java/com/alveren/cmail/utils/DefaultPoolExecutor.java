/*
 * One shared pool, created on the first getInstance call through holder-class initialization.
 */
package com.alveren.cmail.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared pool for the mail requests and database work.
 */
public class DefaultPoolExecutor extends ThreadPoolExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static class SingleHolder {
        private static final DefaultPoolExecutor INSTANCE = new DefaultPoolExecutor();
    }

    public static DefaultPoolExecutor getInstance() {
        return SingleHolder.INSTANCE;
    }

    private DefaultPoolExecutor() {
        // Core and maximum sizes are equal (4 CPUs give 5 threads) and the queue is unbounded, so
        // extra tasks wait instead of being rejected; allowCoreThreadTimeOut lets idle threads
        // exit after 30 seconds.
        super(CPU_COUNT + 1, CPU_COUNT + 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        allowCoreThreadTimeOut(true);
    }
}
