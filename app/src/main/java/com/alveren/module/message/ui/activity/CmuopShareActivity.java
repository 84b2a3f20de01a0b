/*
 * Relays a share message: it reads the "shareMessage" string extra from its launching intent and
 * starts another screen with the same extra. It starts ResendActivity when CocoSDK reports its
 * data initialised, or SplashActivity otherwise, and finishes itself about one second later.
 * onPause turns off the transition animation. The other lifecycle overrides only wrap the
 * superclass calls with NBS tracing and app-state hooks.
 */
package com.alveren.module.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class CmuopShareActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Stays null when the intent has no extras or no "shareMessage" key. It is forwarded unchanged
     * in either case.
     */
    private String shareString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before any work. The matching end call at the bottom of onCreate still
        // runs when the intent is null.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        LogUtil.d("onCreate");
        setContentView(R.layout.activity_handle_file);

        Intent intent = getIntent();
        // With a null intent, no screen is started and no delayed finish is scheduled.
        if (intent != null) {
            Bundle bundle =  intent.getExtras();
            if (bundle != null) {
                shareString = bundle.getString("shareMessage");
                LogUtil.d("shareString =" + shareString );
            }

            // Both targets are named by class string within this app's own package. For example,
            // when isInitData is true, ResendActivity receives shareMessage. When it is false,
            // SplashActivity receives it.
            if (CocoSDK.get().isInitData()) {
                startActivity(new Intent().putExtra("shareMessage", shareString).setClassName(getPackageName(),"com.alveren.module.message.ui.activity.ResendActivity"));
            } else {
                startActivity(new Intent().putExtra("shareMessage", shareString).setClassName(getPackageName(),"com.alveren.module.account.activity.SplashActivity"));
            }

            // Close this relay screen shortly after forwarding the share
            final Handler handler = new Handler();
            // The Handler is created in onCreate, so run executes on that same thread after 1000
            // ms. The pre and post hooks wrap finish for tracing.
            handler.postDelayed((new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                public void run() {
                    if (nbsHandler != null) {
                        nbsHandler.preRunMethod();
                    }
                    LogUtil.d(" finish ");
                    finish();
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                }
            }), 1000L);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 and 0 turns off the transition animation, so the relay screen closes without a
        // visible slide.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The app-state monitor is told about the start before super.onStart runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, in the same order as the start.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
