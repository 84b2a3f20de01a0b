/*
 * Runs a debug screen that manages a floating monitor window and the SDK user's device ID. The
 * four bound views share onClick. Show asks for overlay permission through the system settings
 * screen when it is missing; otherwise it creates or reveals the FloatWindowManager window. Hide
 * clears the monitor flag and removes the window. The device-ID button stores a random
 * 20-character ID and closes the screen. When permission was missing, the round trip ends in
 * onActivityResult, which creates the window once permission is present. The lifecycle and touch
 * overrides wrap the framework calls in performance-tracing hooks.
 */
package com.alveren.module.message.ui.activity.testactivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.floatView.FloatWindowManager;
import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Random;

/**
 * 说明：请求悬浮窗权限
 */
@NBSInstrumented
@Route(path = "/app/RequestOverLayActivity")
public class RequestOverLayActivity extends BaseImActivity {

    /**
     * Assigned by RequestOverLayActivity_ViewBinding; all four fields are set back to null by its
     * unbind.
     */
    @BindView(R.id.show)
    Button mFloatViewShowBtn;
    @BindView(R.id.hide)
    Button mFloatViewHideBtn;
    @BindView(R.id.change_device_id)
    Button mChangeDeviceidBtn;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected void init() {
        // Offsets the font_monitor container by the top-bar margin.
        ViewUtils.setTopBarMarginLL(this,findViewById(R.id.font_monitor));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_request_over_lay;
    }

    /**
     * Distinguishes the four views by id. The enter/exit instrumentation calls bracket every
     * branch, and finish() does not return early, so the exit call still runs after the branches
     * that close the screen.
     */
    @OnClick({R.id.show, R.id.hide, R.id.iv_close,R.id.change_device_id})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
        if (id == R.id.show) {
            showFloatView();
        } else if (id == R.id.hide) {
            hideFloatView();
        } else if (id == R.id.change_device_id) {
        	// Twenty characters from getRandomStrAndNum become the new device ID on the SDK user
        	// info, and the toast shows the same value before the screen closes.
        	String newDevidId = getRandomStrAndNum(20);
        	CocoSDK.get().getUserInfo().setDeviceId(newDevidId);
        	Toast.makeText(mContext, "新DeviceID ："+newDevidId, Toast.LENGTH_SHORT).show();
        	finish();
        } else if (id == R.id.iv_close) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Appends exactly size characters, each picked by nextInt over the 36-character alphabet of
     * digits and lowercase letters; size 20 yields 20 characters, and size 0 or less yields an
     * empty string because the loop never runs.
     */
    private String getRandomStrAndNum(int size) {
    	String constValue = "1234567890qwertyuiopasdfghjklzxcvbnm";
    	Random random = new Random();
    	StringBuffer rdStr = new StringBuffer();
    	for(int i=0; i<size; i++){
    		rdStr.append(constValue.charAt(random.nextInt(constValue.length())));
    	}
    	return rdStr.toString();
    }

    /**
     * With permission there are three outcomes: the first show turns the monitor flag on and
     * creates the window, a created but hidden window is shown again, and a window already visible
     * only produces a toast.
     */
    private void showFloatView() {
        // 没有悬浮窗权限时跳转到系统授权界面
        if (!AppSetting.canDrawOverlays()) {
            // Opens the system overlay-permission screen for this package; request code 0 is the
            // value onActivityResult matches.
            final Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 0);

        } else {
            FloatWindowManager instance = FloatWindowManager.getInstance();
            // 第一次开启的时候 并没有初始化悬浮窗
            if (!instance.isFloatViewCreated()) {

                LogUtil.d(" MANAGE_OVERLAY_PERMISSION successed ");
                AppSetting.setShowThreadMonitorView(true);
                instance.createFloatView();
            } else {
                if (!instance.isFloatViewShown()) {
                    instance.show();
                } else {
                    ToastUtil.show(this, "悬浮框已显示");
                }
            }
        }
    }

    /**
     * The monitor flag is cleared before the existence check, so even the toast branch leaves the
     * setting off.
     */
    private void hideFloatView() {
        //隐藏悬浮框监控
        AppSetting.setShowThreadMonitorView(false);
        if (FloatWindowManager.getInstance().isFloatViewCreated()) {
            FloatWindowManager.getInstance().removeAll();
        } else {
            ToastUtil.show(this, getString(R.string.please_show_float_window_first));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 from showFloatView is handled; resultCode is not read, and the
        // outcome is taken from canDrawOverlays alone.
        if (requestCode == 0) {
            // 悬浮窗权限请求返回
            if (!AppSetting.canDrawOverlays()) {
                // 无权限
                LogUtil.d(" MANAGE_OVERLAY_PERMISSION deny  ");
            } else {
                LogUtil.d(" MANAGE_OVERLAY_PERMISSION successed ");
                AppSetting.setShowThreadMonitorView(true);
                // Uses the same flag-then-create order as the first-show branch of showFloatView.
                FloatWindowManager.getInstance().createFloatView();
            }
        }

    }

    @Override
    protected boolean checkLive() {
        return true;
    }
    
	public NBSTraceUnit _nbs_trace;

	
	/**
	 * Hands each touch event to the gesture recorder before normal dispatch; the value returned is
	 * the framework's.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	
	 /**
	  * Tracing starts before super.onCreate so the base-class setup falls inside the trace; the
	  * create-end mark follows it.
	  */
	 public void onCreate(Bundle savedInstanceState)
	{
		NBSTraceEngine.startTracing(getClass().getName());
		
		super.onCreate(savedInstanceState);
		
		NBSAppInstrumentation.activityCreateEndIns( );
	}

 
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Restart, resume and start each wrap the super call between begin and end marks; onStop
	 * reports the stop before calling super.
	 */
	@Override
	public void onRestart()
	{
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		
		super.onRestart();
		
		NBSAppInstrumentation.activityRestartEndIns( );
	}

	public void onResume()
	{
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		
		super.onResume();

		NBSAppInstrumentation.activityResumeEndIns( );
	}
	
	@Override
	public void onStart()
	{
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		
		super.onStart();
		
		NBSAppInstrumentation.activityStartEndIns( );
	}
	
	public void onStop()
	{
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		
		super.onStop();
	}
}
