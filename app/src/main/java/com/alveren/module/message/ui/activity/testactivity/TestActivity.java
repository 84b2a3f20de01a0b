/*
 * Plays a Lottie animation from whatever the user types: a URL, inline JSON or a file path. The
 * play button reads the EditText, picks a loader by the text's prefix, then starts playback. The
 * clear button empties the field. Empty input and exceptions during loading are reported by toast.
 * The lifecycle and touch overrides carry the same performance-tracing hooks as the other screens
 * here.
 */
package com.alveren.module.message.ui.activity.testactivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 说明：播放输入的 Lottie 动画（url、json 或文件路径）
 */
@NBSInstrumented
@Route(path = "/app/TestActivity")
public class TestActivity extends BaseImActivity {

    /**
     * Assigned by TestActivity_ViewBinding; editText and animation receive no click listener.
     */
    @BindView(R.id.ed_json_string)
    EditText editText;
    @BindView(R.id.play_animation)
    TextView tvPlay;
    @BindView(R.id.animation_json_string)
    LottieAnimationView animation;

    @Override
    protected void init() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_json_string;
    }

    /**
     * tvPlay and the clear view both call this method and are told apart by id.
     */
    @OnClick({R.id.play_animation, R.id.clear})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
        if (id == R.id.clear) {
            editText.setText("");
        } else if (id == R.id.play_animation) {
            playAnimation();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Prefixes are checked in order. Text starting with http, which includes https, loads from the
     * network. Text starting with { is parsed as composition JSON. Text starting with /sdcard is
     * opened as a file stream. For example, /sdcard/a.json takes the third branch.
     */
    private void playAnimation() {
        try {
            // 检查 url  或者 路径 或者  输入的是否是字符串
            Editable text = editText.getText();
            // The null case and the empty case end in the same empty-input toast.
            if (text != null) {
                String result = text.toString();
                if (!TextUtils.isEmpty(result)) {
                    if (result.startsWith("http")) {
                        animation.setAnimationFromUrl(result);
                    } else if (result.startsWith("{")) {
                        // The null second argument is the cache key.
                        animation.setAnimationFromJson(result, null);
                    } else if (result.startsWith("/sdcard")) {
                        // A missing file is reported here and does not reach the outer catch;
                        // control continues to playAnimation below.
                        try {
                            File file = new File(result);
                            FileInputStream stream = new FileInputStream(file);
                            animation.setAnimation(stream, null);
                        } catch (FileNotFoundException fe) {
                            LogUtil.e("", fe);
                            ToastUtil.show(getBaseContext(), "文件未找到");
                        }
                    }
                    // Runs for every non-empty input, including text that matches none of the
                    // prefixes; then no new source is set, and the view plays whatever composition
                    // it already holds.
                    animation.playAnimation();
                } else {
                    ToastUtil.show(getBaseContext(), "输入内容不能为空");
                }
            } else {
                ToastUtil.show(getBaseContext(), "输入内容不能为空");
            }

        } catch (Exception e) {
            // Any other exception thrown while loading or starting playback ends here as a generic
            // playback-error toast plus a log entry.
            ToastUtil.show(getBaseContext(), "播放异常");
            LogUtil.e("", e);
        }

    }

    @Override
    protected boolean checkLive() {
        return true;
    }
    
	public NBSTraceUnit _nbs_trace;

	
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	
	 /**
	  * Tracing starts before super.onCreate and the create-end mark follows it, so the base-class
	  * setup is inside the trace.
	  */
	 protected void onCreate(Bundle savedInstanceState)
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
	 * Restart, resume and start wrap their super calls between begin and end marks; onStop reports
	 * the stop before calling super.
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
