/*
 * Handler base that keeps its activity only through a weak reference. It forwards each message to
 * the two-argument handleMessage only while that activity still exists and is not finishing;
 * otherwise the message is logged and dropped.
 */
package com.alveren.modimbase;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.lang.ref.WeakReference;

@NBSInstrumented
public abstract class StaticHandler extends Handler {

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    protected WeakReference<Activity> activityWeakReference;

    /**
     * Private, so subclasses must pass an activity.
     */
    private StaticHandler() {
    }

    public StaticHandler(Activity activity) {
        this.activityWeakReference = new WeakReference<Activity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }

        // Covers an activity that has been collected or is finishing, so subclasses need not check
        // before using it.
        if (activityWeakReference == null || activityWeakReference.get() == null
                || activityWeakReference.get().isFinishing()) {
            LogUtil.e("Activity is gone");
        } else if (msg != null) {
            handleMessage(msg, msg.what);
        } else {
            LogUtil.e("msg is null");
        }

        NBSRunnableInspect nbsHandler1 = this.nbsHandler;
        if (nbsHandler1 != null) {
            nbsHandler1.sufRunMethod();
        }
    }

    /**
     * Receives the non-null message together with its what code.
     */
    public abstract void handleMessage(Message msg, int what);
}
