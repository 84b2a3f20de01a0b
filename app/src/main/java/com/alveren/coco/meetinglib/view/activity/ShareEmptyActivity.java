/*
 * Blank, title-less activity that only requests screen capture permission and passes the result
 * on. A caller stores a ScreenCaptureAg in the static field before launching it. onCreate fills in
 * its MediaProjectionManager when missing and starts the system capture prompt with request code
 * 1001. onActivityResult sends the result to the ScreenRecorder foreground service on Android 10
 * and later, or straight to the ScreenCaptureAg on older versions, then always finishes.
 */
package com.alveren.coco.meetinglib.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alveren.coco.meetinglib.screenshare.ScreenCaptureAg;
import com.alveren.coco.meetinglib.service.ScreenRecorder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

// 这是一个空的 Activity，专门用于申请录屏权限
@NBSInstrumented
public class ShareEmptyActivity extends Activity {

    private static final String TAG = "EmptyActivity";
    /**
     * Must be assigned before this activity starts; onCreate finishes at once when it is missing.
     * onDestroy clears it, so every launch needs a fresh assignment.
     */
    public static ScreenCaptureAg mScreenCaptureAg;


        /**
         * Without a ScreenCaptureAg the activity finishes before any prompt, and the end-of-create
         * monitoring call still runs on that early return.
         */
        protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.setContentView(new FrameLayout(this));
        if (mScreenCaptureAg == null) {
            this.finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // Reuses a manager the ScreenCaptureAg already holds, or stores a new one there, so the
        // capture object keeps it after this activity is gone.
        if (mScreenCaptureAg.mMediaProjectionManager == null) {
            mScreenCaptureAg.mMediaProjectionManager = (MediaProjectionManager)this.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        this.startActivityForResult(mScreenCaptureAg.mMediaProjectionManager.createScreenCaptureIntent(), 1001);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the 1001 request started in onCreate and only while the field is still set.
        // The result code is forwarded as received, so a refused prompt reaches the service or the
        // capture object unchanged.
        if (requestCode == 1001 && mScreenCaptureAg != null) {
            try {
                WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(metrics);
                }
            } catch (Exception e) {
                Log.e("EmptyActivity", "MediaProjection error");
            }

            // From Android 10 the result travels to the foreground service in the "resultCode" and
            // "data" extras; older versions hand it to the capture object directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent startIntent = new Intent(this.getApplicationContext(), ScreenRecorder.class);
                startIntent.putExtra("resultCode", resultCode);
                startIntent.putExtra("data", data);
                this.getApplicationContext().startForegroundService(startIntent);
            } else {
                mScreenCaptureAg.onActivityResult(requestCode, resultCode, data);
            }
        }

        // Finishes whatever the request code or result, so the blank screen never stays.
        this.finish();
    }

        protected void onDestroy() {
        super.onDestroy();
        Log.d("EmptyActivity", "onDestroy()");
        mScreenCaptureAg = null;
    }

    /**
     * These overrides only report input and lifecycle events to the monitoring agent around the
     * super call.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;
}
