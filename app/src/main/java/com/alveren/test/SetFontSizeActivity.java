/*
 * Lets the user choose an extra font size of 0, 1, 3 or 5 from four checkboxes that work as a
 * single-choice group. When the screen opens, the stored delta from AppSetting decides which box
 * is checked. A tap checks the boxes again, saves the chosen delta for the current user's uid, and
 * posts a RecreateActivityEvent on the default EventBus. The close icon finishes the activity, and
 * the lifecycle overrides wrap their super calls with NBS instrumentation.
 */
package com.alveren.test;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.R;
import com.alveren.modimbase.event.RecreateActivityEvent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class SetFontSizeActivity extends BaseImActivity implements  View.OnClickListener {

    /**
     * Bound in initView, where this activity is set as the click listener for the close icon and
     * all four checkboxes.
     */
    ImageView ivClose;
    CheckBox standardCb;
    CheckBox increase1spCb;
    CheckBox increase3spCb;
    CheckBox increase5spCb;

    @Override
    protected void init() {
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_font_size;
    }

    private void initView() {
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.font_setting));
        ivClose = findViewById(R.id.iv_close);
        standardCb = findViewById(R.id.standard_font_size_cb);
        increase1spCb = findViewById(R.id.increase_1sp_font_size_cb);
        increase3spCb = findViewById(R.id.increase_3sp_font_size_cb);
        increase5spCb = findViewById(R.id.increase_5sp_font_size_cb);
        ivClose.setOnClickListener(this);
        standardCb.setOnClickListener(this);
        increase1spCb.setOnClickListener(this);
        increase3spCb.setOnClickListener(this);
        increase5spCb.setOnClickListener(this);
        // The initial state comes from the stored delta; a value other than 0, 1, 3 or 5 leaves
        // the boxes as the layout declared them.
        updateCheckBoxs(AppSetting.getDeltaFontSize());
    }

    /**
     * checkType is the delta itself, not a box position: 3 checks the +3sp box. Every box is set
     * explicitly because a tap toggles a CheckBox first, so tapping the already checked box would
     * uncheck it until this runs.
     */
    private void updateCheckBoxs(int checkType) {
        switch (checkType) {
            case 0:
                standardCb.setChecked(true);
                increase1spCb.setChecked(false);
                increase3spCb.setChecked(false);
                increase5spCb.setChecked(false);
                break;
            case 1:
                standardCb.setChecked(false);
                increase1spCb.setChecked(true);
                increase3spCb.setChecked(false);
                increase5spCb.setChecked(false);
                break;
            case 3:
                standardCb.setChecked(false);
                increase1spCb.setChecked(false);
                increase3spCb.setChecked(true);
                increase5spCb.setChecked(false);
                break;
            case 5:
                standardCb.setChecked(false);
                increase1spCb.setChecked(false);
                increase3spCb.setChecked(false);
                increase5spCb.setChecked(true);
                break;
            // Any other delta, such as 2, changes nothing.
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Each branch updates the boxes, then saves the delta under the SDK user's uid, then posts
        // the event, so the new value is stored before any subscriber handles it.
        if (v.getId() == R.id.standard_font_size_cb) {
            updateCheckBoxs(0);
            AppSetting.setDeltaFontSize(CocoSDK.get().getUserInfo().getUid(), 0);
            recreateAllActivities();
        } else if (v.getId() == R.id.increase_1sp_font_size_cb) {
            updateCheckBoxs(1);
            AppSetting.setDeltaFontSize(CocoSDK.get().getUserInfo().getUid(), 1);
            recreateAllActivities();
        } else if (v.getId() == R.id.increase_3sp_font_size_cb) {
            updateCheckBoxs(3);
            AppSetting.setDeltaFontSize(CocoSDK.get().getUserInfo().getUid(), 3);
            recreateAllActivities();
        } else if (v.getId() == R.id.increase_5sp_font_size_cb) {
            updateCheckBoxs(5);
            AppSetting.setDeltaFontSize(CocoSDK.get().getUserInfo().getUid(), 5);
            recreateAllActivities();
        } else if (v.getId() == R.id.iv_close) {
            // Closing only finishes the activity; it saves nothing, because each checkbox tap has
            // already saved its choice.
            finish();
        }
        // The exit marker runs after every branch, including close and clicks that match no id.
        NBSActionInstrumentation.onClickEventExit();
    }

    private void recreateAllActivities() {
        // Does not recreate anything itself: it only posts a RecreateActivityEvent on the default
        // EventBus, and a screen rebuilds only if it subscribes to that event.
        EventBus.getDefault().post(new RecreateActivityEvent());
    }


    @Override
    protected boolean checkLive() {
        return true;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to NBS gesture tracking, then returns the normal dispatch result
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends right after it, so the base class's setup
        // is inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // Only a stop notice is sent before super.onStop, with no end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    public NBSTraceUnit _nbs_trace;
}
