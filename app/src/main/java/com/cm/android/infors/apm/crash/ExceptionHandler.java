/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps the handler it
 * replaced. On a crash it renders the full stack trace, finds the deepest cause that has frames,
 * and builds an issue holding the process name, crash type, a truncated trace and memory figures,
 * which it hands to the plugin. A failure while reporting is logged and swallowed, so the crash
 * still reaches the previous handler; if there was none, the process is killed after a short
 * pause.
 */
package com.cm.android.infors.apm.crash;

import com.cm.android.infors.core.Logger;
import com.cm.android.infors.core.ReportField;
import com.cm.android.infors.core.events.ActivityTracker;
import com.cm.android.infors.core.report.Issue;
import com.cm.android.infors.utils.DeviceUtils;
import com.cm.android.infors.utils.InforsUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Infors.ExceptionHandler";
    private static final int SLEEP_TIMEOUT_MS = 400;
    /**
     * Set only through init; calling the constructor directly still replaces the default handler.
     */
    private static ExceptionHandler sInstance;

    private final CrashPlugin plugin;
    /**
     * Null when no default handler existed before, and in that case killProcessAndExit ends the
     * process instead.
     */
    private final Thread.UncaughtExceptionHandler mDefaultExceptionHandler;

    public ExceptionHandler(CrashPlugin plugin) {
        this.plugin = plugin;
        this.mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Double-checked locking: only the first call installs a handler, and later calls with other
     * plugins are ignored.
     */
    public static void init(CrashPlugin plugin) {
        if (sInstance == null) {
            synchronized (ExceptionHandler.class) {
                if (sInstance == null) sInstance = new ExceptionHandler(plugin);
            }
        }
    }

    @Override
    public synchronized void uncaughtException(Thread t, Throwable e) {
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);
        printWriter.flush();
        String stacktrace = result.toString();
        // Walk down the cause chain, remembering the deepest cause that has a stack trace
        Throwable root = e;
        while (e.getCause() != null) {
            e = e.getCause();
            // Causes with empty traces are skipped; for Runtime caused by IllegalState caused by
            // IO, root becomes the IO exception if it has frames.
            if (e.getStackTrace() != null && e.getStackTrace().length > 0) root = e;
            e.getMessage();
        }
        try {
            Map<String, String> props = new HashMap<>();

            props.put(ReportField.s_process_info.name(), InforsUtil.getProcessName(plugin.getApplication()));
            props.put(ReportField.s_crash_type.name(), root.toString());
            // Only the first 500 characters of the full trace are kept.
            props.put(ReportField.s_stacktrace.name(), stacktrace.substring(0, Math.min(500, stacktrace.length())));

            DeviceUtils.getInstance(plugin.getApplication());
            // Bytes are converted to whole megabytes, so 2147483648 available bytes is reported as
            // "2048M".
            long freeMem = DeviceUtils.getMemoryInfo(plugin.getApplication()).availMem / 1024L / 1024L;
            props.put(ReportField.s_free_memory.name(), freeMem + "M");

            DeviceUtils.getInstance(plugin.getApplication());
            long currentTotalMem = DeviceUtils.getMemoryInfo(plugin.getApplication()).totalMem / 1024L / 1024L;
            props.put(ReportField.s_free_disk.name(), "");
            props.put(ReportField.s_total_disk.name(), "");
            props.put(ReportField.s_code_location.name(), "");
            props.put(ReportField.s_total_mem.name(), currentTotalMem + "M");

            Issue issue = new Issue("s_mobile_crash", props, plugin);
            issue.setApmType("crash");
            issue.setPageId(ActivityTracker.get().getTopActivity());

            plugin.onDetectIssue(issue);
        } catch (Throwable reportError) {
            Logger.e(TAG, reportError, "unexpected exception, skip reporting.");
        }

        if (mDefaultExceptionHandler != null) {
            mDefaultExceptionHandler.uncaughtException(t, e);
        } else {
            killProcessAndExit();
        }
    }

    /**
     * Waits 400 ms before killing its own pid; exit code 10 is used only if killProcess returns.
     */
    private void killProcessAndExit() {
        try {
            Thread.sleep(SLEEP_TIMEOUT_MS);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
