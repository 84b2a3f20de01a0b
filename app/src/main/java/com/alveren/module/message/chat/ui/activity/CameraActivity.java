/*
 * Shows a full-screen portrait camera that takes photos and returns the result to the activity
 * that opened it. JCameraView does the capture. Its listeners save the bitmap under the configured
 * image directory and finish with result code 101 and the saved path in the "path" extra, or
 * finish with 103 on a camera error. The camera view must be resumed and paused together with the
 * activity. The NBS calls around the lifecycle methods report timing, state and touches to the
 * monitoring agent.
 */
package com.alveren.module.message.chat.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.DeviceUtil;
import com.alveren.module.message.R;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.BitmapUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;

@NBSInstrumented
public class CameraActivity extends AppCompatActivity {

    /**
     * Trace unit used by the NBS instrumentation; this class never assigns it.
     */
    public NBSTraceUnit _nbs_trace;
	/**
	 * Assigned in onCreate; onResume and onPause call it, so it must be set before the first
	 * resume.
	 */
	private JCameraView jCameraView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so creation and layout inflation fall inside the
        // trace that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
		//设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_camera);
        jCameraView = findViewById(R.id.jcameraview);
		// Limits the view's buttons to photo capture.
		jCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_CAPTURE);
        jCameraView.setTip(ApplicationUtils.getResources().getString(R.string.take_photo));
        jCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                LogUtil.w("camera error");
                Intent intent = new Intent();
                // Code 103 marks a camera error; the empty intent has no "path", so callers must
                // check the code before reading extras.
                setResult(103, intent);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                // Only shows a toast; the activity stays open.
                ToastUtil.show(CameraActivity.this, ApplicationUtils.getResources().getString(R.string.give_some_recording_permission), ToastUtil.TIP_MODE_DEFAULT);
            }
        });
        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = BitmapUtils.saveBitmap(ConfigMgr.getInstance().getImgDir(), bitmap);
                // The path is whatever BitmapUtils.saveBitmap returns for the image directory. It
                // goes back with mediaType "photo" under code 101.
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("mediaType", "photo");
                setResult(101, intent);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //保存视频首帧
                String path = BitmapUtils.saveBitmap(ConfigMgr.getInstance().getImgDir() + File.separator + "JCamera", firstFrame);
                // Only the first-frame image path is returned. The video url is just logged, and
                // no mediaType is set, so callers can tell this case from a photo only by that
                // missing extra, since both use code 101.
                LogUtil.w("url = " + url + ", Bitmap = " + path);
                Intent intent = new Intent();
                intent.putExtra("path", path);
                setResult(101, intent);
                finish();
            }
        });
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Finishes without setResult, so the caller gets the default cancelled result.
                CameraActivity.this.finish();
            }
        });
        jCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Shows a fixed toast and does not finish.
                ToastUtil.show(CameraActivity.this, "Right", ToastUtil.TIP_MODE_DEFAULT);
            }
        });

        LogUtil.w(DeviceUtil.getDeviceModel());
        NBSAppInstrumentation.activityCreateEndIns();
    }


	@Override
	protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
		// Runs on every start, so the bars are hidden again when the activity comes back. KITKAT
		// and later get sticky immersive mode with content laid out behind the hidden status and
		// navigation bars; older versions only hide the status bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else {
			View decorView = getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
        NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // The camera view resumes after super.onResume, mirroring onPause, which pauses it after
        // super.onPause.
        jCameraView.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

	@Override
	protected void onPause() {
		super.onPause();
        // Pauses the camera view so that each resume has a matching pause.
        jCameraView.onPause();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the gesture monitor first, and the normal dispatch result is returned
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Adds no key handling, so back keeps the default behaviour and finishes with the
        // cancelled result.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        // Reports the stop to the state monitor before the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
