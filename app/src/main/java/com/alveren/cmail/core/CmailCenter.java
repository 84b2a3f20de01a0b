/*
 * Keeps the mail module's process-wide state in statics: the application Context stored by init, a
 * lazily built Room database, a shared cached thread pool and one Logger. init must run before
 * getDatabase, because the database builder takes the stored Context. Logger sends each message to
 * logcat, shaped by its flags, and then to the one registered LogListener.
 */
package com.alveren.cmail.core;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.alveren.cmail.db.CmailDatabase;
import com.alveren.cmail.db.Migrations;
import com.alveren.cmail.utils.LogListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 邮件模块的全局环境：应用 Context、邮件库、后台线程池与日志
 */
public class CmailCenter {
    /**
     * A cached pool starts a new thread when none is idle and reuses idle ones, so submitted tasks
     * do not wait in a queue; the field is public and is also returned by getExecutor.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Context sContext;
    private static volatile CmailDatabase sDatabase;
    private static final Logger sLogger = new Logger();

    public static void init(Context context) {
        // Storing the application Context rather than the given one lets the static field outlive
        // any Activity that called init.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static CmailDatabase getDatabase() {
        if (sDatabase == null) {
            synchronized (CmailCenter.class) {
                if (sDatabase == null) {
                    // Double-checked locking on the volatile field builds the database once even
                    // when threads race here; the file is cmail.db, migration 2 to 3 is applied
                    // from version 2, and any other old version with no migration path makes Room
                    // drop and recreate the tables.
                    sDatabase = Room.databaseBuilder(sContext, CmailDatabase.class, "cmail.db")
                            .addMigrations(Migrations.MIGRATION_2_3)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sDatabase;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static Logger getLogger() {
        return sLogger;
    }

    /**
     * 日志：写 logcat（可关），并转给注册的监听
     */
    public static class Logger {
        private static final String DEFAULT_TAG = "cmail";
        private volatile boolean showLog = true;
        private volatile boolean showDetail;
        private volatile boolean showStackTrace;
        private volatile boolean monitorMode;
        private volatile LogListener listener;

        public void showLog(boolean showLog, boolean showDetail) {
            this.showLog = showLog;
            this.showDetail = showDetail;
        }

        public void showStackTrace(boolean showStackTrace) {
            this.showStackTrace = showStackTrace;
        }

        public void debug(String tag, String message) {
            log(Log.DEBUG, "D", tag, message);
        }

        public void info(String tag, String message) {
            log(Log.INFO, "I", tag, message);
        }

        public void warning(String tag, String message) {
            log(Log.WARN, "W", tag, message);
        }

        public void error(String tag, String message) {
            log(Log.ERROR, "E", tag, message);
        }

        public void monitor(String message) {
            log(Log.INFO, "M", DEFAULT_TAG, message);
        }

        public boolean isMonitorMode() {
            return monitorMode;
        }

        public String getDefaultTag() {
            return DEFAULT_TAG;
        }

        public void registerListener(LogListener listener) {
            this.listener = listener;
        }

        private void log(int priority, String level, String tag, String message) {
            if (showLog) {
                // showStackTrace appends the stack of this log call itself; showDetail prefixes
                // the thread name, so message hi on thread main prints as [main] hi.
                String text = showStackTrace ? message + "\n" + Log.getStackTraceString(new Throwable()) : message;
                Log.println(priority, tag == null ? DEFAULT_TAG : tag, showDetail ? "[" + Thread.currentThread().getName() + "] " + text : text);
            }
            // Reading the listener once into a local keeps a concurrent registerListener(null)
            // from clearing it between the check and the call; the listener gets the raw message
            // and the tag as passed, null included, even when showLog is false.
            LogListener l = listener;
            if (l != null) {
                l.onLog(level, tag, message);
            }
        }
    }
}
