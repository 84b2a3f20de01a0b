package com.cm.android.infors.apm.crash;

import android.app.Application;

import com.cm.android.infors.Infors;
import com.cm.android.infors.core.Logger;
import com.cm.android.infors.core.report.Issue;

import java.util.concurrent.TimeUnit;

/**
 * Crash capture (installed by Infors.init): ExceptionHandler builds an Issue for each uncaught
 * exception and hands it here to be stored before the process goes down.
 */
public class CrashPlugin {
    private static final String TAG = "Infors.CrashPlugin";
    private static final long STORE_TIMEOUT_MS = 2000;

    private final Application application;

    public CrashPlugin(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Waits (at most STORE_TIMEOUT_MS) for the issue to be stored, since the crashing process
     * ends right after.
     */
    public void onDetectIssue(Issue issue) {
        try {
            Infors.getInstance().reportIssue(issue).get(STORE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            Logger.e(TAG, e, "issue not stored");
        }
    }
}
