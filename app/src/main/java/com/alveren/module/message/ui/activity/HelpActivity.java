/*
 * A feedback screen: the user types a problem description, submits it through CocoSDK, and a
 * notice dialog reports the result and closes the screen when dismissed. init sets a small hint
 * and a text watcher that keeps the submit button's opacity and a two-tab indent in step with the
 * text. onCommit checks the text, shows a wait dialog and sends it. The SDK callbacks post to the
 * main thread to hide the wait dialog and show the outcome. The remaining overrides only wrap the
 * normal lifecycle and touch handling in NBS tracing calls.
 */
package com.alveren.module.message.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 帮助&反馈
 */
@NBSInstrumented
@Route(path = "/app/HelpActivity")
public class HelpActivity extends BaseImActivity {

    /**
     * HelpActivity_ViewBinding sets these two fields and its unbind sets them back to null, so
     * they hold views only between binding and unbinding.
     */
    @BindView(R2.id.feedback_text)
    EditText feedbackText;
    @BindView(R2.id.feedback_commit)
    Button feedbackCommit;

    @Override
    protected void init() {
        // The two leading spaces indent the hint. The AbsoluteSizeSpan with dip=true makes the
        // whole hint 12 dp, whatever the EditText's own text size is.
        SpannableString ss = new SpannableString("  " + ApplicationUtils.getResources().getString(R.string.please_input_problem_in_use));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        feedbackText.setHint(new SpannedString(ss));
        feedbackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.d("onTextChanged    s =", s);
                // This reads the field rather than s. Text made only of the indent tabs counts as
                // non-empty here, so the button turns fully opaque even though onCommit will still
                // reject that text.
                if (TextUtils.isEmpty(feedbackText.getText().toString())) {
                    // An opacity of 0.8 only dims the button; it stays clickable, and onCommit
                    // does the real empty check.
                    feedbackCommit.setAlpha((float) 0.8);
                } else {
                    feedbackCommit.setAlpha(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Two tabs are prefixed once: typing "a" gives "\t\ta". The replace re-enters this
                // method, and the startsWith check stops it from recursing. An empty box, or a
                // lone "\t" left after deleting one tab, is skipped so the user can clear the box.
                if ((!"".equals(s.toString())) && (!"\t".equals(s.toString())) && (!s.toString().startsWith("\t\t"))) {
                    s.replace(0, s.length(), "\t\t" + s);//空两格位置上
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help;
    }

    @OnClick(R2.id.feedback_commit)
    public void onCommit(View view) {
        // trim strips the tab indent, so a box holding only "\t\t" counts as empty and shows the
        // toast instead of sending.
        if (TextUtils.isEmpty(feedbackText.getText().toString().trim())) {
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.please_input_feedback), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        showWaitDialog();
        // The untrimmed text, leading tabs included, is what gets sent.
        CocoSDK.get().feedback(feedbackText.getText().toString(), new ICallListener() {

            @Override
            public void onSuccess() {
                // The dialog work is posted to the main thread, because views and dialogs must be
                // touched there.
                ThreadPollUtils.executeOnMainThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        // preRunMethod and sufRunMethod bracket the body of run for NBS tracing.
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        hideWaitDialog();
                        String content = ApplicationUtils.getResources().getString(R.string.thanks_for_your_feedback);
                        String ok = ApplicationUtils.getResources().getString(R.string.get_it);
                        DialogUtil.showNotice(HelpActivity.this, content, ok, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                // Dismissing the success notice closes the whole screen.
                                finish();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });
            }

            @Override
            public void onError(int error, final String errmsg) {
                ThreadPollUtils.executeOnMainThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (nbsHandler != null) {
                            nbsHandler.preRunMethod();
                        }
                        // This hides the wait dialog that onCommit showed, before the failure
                        // notice appears.
                        hideWaitDialog();
                        String notice = ApplicationUtils.getResources().getString(R.string.your_feedback_submit_failed);
                        String ok = ApplicationUtils.getResources().getString(R.string.get_it);
                        // The message is the failure text, a colon, then the SDK's errmsg.
                        // Dismissing it also finishes the activity, so the typed text is lost.
                        DialogUtil.showNotice(HelpActivity.this, (notice + ":" + errmsg), ok, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                NBSActionInstrumentation.onClickEventEnter(v);
                                finish();
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        if (nbsHandler != null) {
                            nbsHandler.sufRunMethod();
                        }
                    }
                });

            }

        });
    }

	public NBSTraceUnit _nbs_trace;

	/**
	 * Each touch is reported to NBS gesture tracking and then dispatched as usual; the returned
	 * result is unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	
    /**
     * Tracing starts before super.onCreate and ends after it, so the base class's creation work
     * falls inside the traced span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
    	NBSTraceEngine.startTracing(this.getClass().getName());
    	super.onCreate(savedInstanceState);
    	NBSAppInstrumentation.activityCreateEndIns();

    }

        
    /**
     * This is plain delegation; key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
    return super.onKeyDown(keyCode, event);
    }

        
    /**
     * Each lifecycle override wraps its super call in matching NBS begin and end hooks and adds no
     * behaviour of its own.
     */
    @Override
    public void onRestart(){
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());

    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
    }

        
    @Override
    public void onResume(){
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();


    }

        
    @Override
    public void onStart(){
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();


    }

        
    /**
     * onStop only reports the stop before calling super; no end hook follows it.
     */
    @Override
    public void onStop(){
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

    super.onStop();

    }
}
