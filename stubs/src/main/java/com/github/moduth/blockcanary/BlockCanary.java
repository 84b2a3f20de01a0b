// Stand-in for BlockCanary 1.5's BlockCanary (the served 1.2.1 names its members otherwise): install() and start()
// watch the main looper through its message logging, as the library does, and log each message whose handling took
// longer than the context's threshold (no stack sampling, no notification screen).
package com.github.moduth.blockcanary;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Printer;

public final class BlockCanary {

    private static BlockCanary sInstance;
    private final BlockCanaryContext config;
    private final Printer monitor = new Printer() {
        private long start = -1;

        @Override
        public void println(String line) {
            if (line.startsWith(">>>>> Dispatching")) {
                start = SystemClock.uptimeMillis();
            } else if (line.startsWith("<<<<< Finished") && start >= 0) {
                long took = SystemClock.uptimeMillis() - start;
                start = -1;
                if (took > config.provideBlockThreshold()) {
                    Log.w("BlockCanary", "main thread blocked " + took + " ms by" + line.substring("<<<<< Finished".length()));
                }
            }
        }
    };

    private BlockCanary(BlockCanaryContext config) {
        this.config = config;
    }

    /**
     * The one monitor of the process, with the configuration given the first time.
     */
    public static synchronized BlockCanary install(Context context, BlockCanaryContext blockCanaryContext) {
        if (sInstance == null) {
            sInstance = new BlockCanary(blockCanaryContext);
        }
        return sInstance;
    }

    public void start() {
        Looper.getMainLooper().setMessageLogging(monitor);
    }
}
