/*
 * Holds one process-wide WorkerThread, created lazily with the SDK's application, started, and
 * waited on until ready, plus a shared settings object.
 */
package com.alveren.coco.meetinglib;

import com.alveren.coco.meetinglib.third.agora.CurrentUserSettings;
import com.alveren.coco.meetinglib.third.agora.WorkerThread;

public class AgoraAVEngine {

    public final static CurrentUserSettings mVideoSettings = new CurrentUserSettings();

    private static WorkerThread mWorkerThread;

    /**
     * Synchronized so concurrent callers cannot create two threads; the caller blocks until
     * waitForReady returns.
     */
    public synchronized static void initWorkerThread() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(CMeetingSdk.getInstance().getApplication());
            mWorkerThread.start();

            mWorkerThread.waitForReady();
        }
    }

    public synchronized static WorkerThread getWorkerThread() {
        if (mWorkerThread == null) {
            initWorkerThread();
        }
        return mWorkerThread;
    }
}
