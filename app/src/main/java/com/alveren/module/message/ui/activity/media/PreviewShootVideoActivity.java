/*
 * Hosts a single video preview fragment full screen and builds that fragment from this activity's
 * own launch intent. init adds the fragment with request code 17 and commits it at once. The
 * fragment answers through onFragmentInteraction, where only a cancel with that code closes the
 * screen with a custom exit animation. The back key takes the same closing path. The other
 * overrides wrap lifecycle steps and touch dispatch in tracing calls placed around the super
 * calls.
 */
package com.alveren.module.message.ui.activity.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@NBSInstrumented
public class PreviewShootVideoActivity extends BaseImActivity
        implements OnFragmentInteractionListener {

    /**
     * Passed to the fragment and compared in onFragmentInteraction; results with any other code
     * are ignored.
     */
    private static final int REQUEST_CODE = 17;

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.fragment_container_fl)
    FrameLayout fragmentContainerFL;

    @Override
    protected void init() {
        // The whole launch intent is handed over, so the fragment reads its extras from it rather
        // than from separate arguments.
        PreviewShootVideoFragment fragment = PreviewShootVideoFragment
                .newInstance(REQUEST_CODE, getIntent());
        // The add runs synchronously and does not throw even if the activity state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container_fl, fragment)
                .commitNowAllowingStateLoss();
    }

    @Override
    protected int getLayout() {
        // Full-screen window flags are set as a side effect of supplying the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_preview_shoot_video;
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // Called on every start, not only on creation.
        fullScreenDisplay();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    private void backPress() {
        // finish runs first, then the transition override: 0 gives no enter animation for the
        // screen behind, and the close animation plays for this one.
        finish();
        overridePendingTransition(0, R.anim.preview_video_activity_close);
    }

    @Override
    public void onFragmentInteraction(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_CANCELED is ignored here, so the activity stays open.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                backPress();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
