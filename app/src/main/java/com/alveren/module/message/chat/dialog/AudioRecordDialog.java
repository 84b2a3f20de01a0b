/*
 * Turns a text view into a hold-to-talk voice button with a floating recording dialog. bindView
 * installs a touch listener that routes events through the handlers below. A press checks that the
 * microphone is free, then shows the dialog and starts the presenter's recording. Moves switch
 * between the normal look and the cancel look based on finger position, and the release either
 * cancels or stops the recording. The view's tag carries the current mode from the move handler to
 * the release handler.
 */
package com.alveren.module.message.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.utils.RecordAudioUtil;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.listener.AudioRecordTimeListener;
import com.alveren.module.message.chat.presenter.AudioRecordPresenter;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.service.message.core.model.ChatUserType;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * voice recording dialog
 */
public class AudioRecordDialog {

	/**
	 * Created lazily on the first showRecordingDialog call and reused afterwards, so later calls
	 * ignore the context they are given.
	 */
	Dialog dialog = null;
    TextView tvTip;
    ImageView ivRecording;
    ImageView ivCancel;
    /**
     * Keeps repeated presses from stacking conflict dialogs; it is cleared only when the user taps
     * the confirm button.
     */
    private boolean isShowConflictDialog = false;

	public void showRecordingDialog(Context context) {

		if(dialog == null) {

			dialog = new Dialog(context, R.style.Theme_AudioDialog);
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_audio_record, null);
			dialog.setContentView(view);

			tvTip = view.findViewById(R.id.tv_recordtip);

			ivRecording = view.findViewById(R.id.iv_recording);
			ivCancel = view.findViewById(R.id.iv_cancel);
		}
		
		// Every show resets to the recording look, because a previous gesture may have left the
		// cancel icon visible.
		ivCancel.setVisibility(View.GONE);
		ivRecording.setVisibility(View.VISIBLE);
		ivRecording.setImageResource(R.drawable.voice_record_animation);
        // The cast depends on the line above having just set the animation resource.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivRecording.getDrawable();
        animationDrawable.start();
		dialog.show();
	}

	public void dimissDialog() {

		if(dialog != null) {
			// ivRecording is assigned together with dialog, so it is non-null here, but its
			// drawable must still be the animation set by showRecordingDialog.
			AnimationDrawable animationDrawable = (AnimationDrawable) ivRecording.getDrawable();
			animationDrawable.stop();
			dialog.dismiss();
		}
	}

	public void setText(String text) {

		if(tvTip != null) {
			tvTip.setText(text);
    	}
	}

    /**
     * Returns true when the finger leaves the button's width or goes more than 50 px above or
     * below it. For example, with a height of 100, y = -60 cancels and y = -40 does not.
     */
    private boolean wantToCancle(int x, int y) {

        if(tvVoice == null) return false;
        if(x < 0 || x > tvVoice.getWidth()) {
            return true;
        }

        // out of voice button
        if(y < -50 || y > tvVoice.getHeight() + 50) {
            return true;
        }

        return false;
    }

    /**
     * Holds the bound voice button, and its tag holds the gesture mode: "1" means send and "2"
     * means cancel.
     */
    TextView tvVoice = null;

    public void bindView(final Context context, TextView tvvoice, final AudioRecordPresenter presenter, final ChatUserType type) {

        tvVoice = tvvoice;
        tvvoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // If the meeting SDK is already using the microphone, or the recorder is
                    // unavailable, only the warning is shown and recording never starts.
                    if (CMeetingSdk.getInstance().isUseMic()) {
                        showConflictDialog(context);
                        return true;
                    }
                    boolean enable = RecordAudioUtil.isAvailable();
                    if (!enable) {
                        showConflictDialog(context);
                        return true;
                    }
                    handleActionDown(context, presenter, type);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // isShowing() is true when no recording dialog is visible, so moves and
                    // releases are ignored unless a press actually started recording.
                    if(isShowing()) {
                        break;
                    }
                    handleActionMove(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if(isShowing()) {
                        break;
                    }
                    // The dialog is dismissed before the presenter is told to stop or cancel.
                    dimissDialog();
                    handleActionCancel(presenter, context);
                    break;
                }
                return true;
            }
        });
    }

    private void showConflictDialog(final Context context) {
        if (isShowConflictDialog) {
            return;
        }
        isShowConflictDialog = true;
        DialogUtil.show1Button2Text(context, ApplicationUtils.getResources().getString(R.string.mic_open_fail),
                ApplicationUtils.getResources().getString(R.string.mic_open_fail_retry),false,false,
                ApplicationUtils.getResources().getString(R.string.sure),
                "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                isShowConflictDialog = false;
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns true when the dialog is null or hidden, which the touch listener treats as "no
     * active recording".
     */
    private boolean isShowing() {
        return dialog == null || !dialog.isShowing();
    }

    private void handleActionDown(Context context, AudioRecordPresenter presenter, ChatUserType type) {
        showRecordingDialog(context);
        presenter.startRecord();
        setText(ApplicationUtils.getResources().getString(R.string.swipe_up_to_cancel_sending));
        if(tvTip != null) {
            tvTip.setBackgroundColor(ApplicationUtils.getResources().getColor(android.R.color.transparent));
        }
        tvVoice.setBackground(context.getResources().getDrawable(R.drawable.chatting_voice_pressed_bg));
        tvVoice.setText(ApplicationUtils.getResources().getString(R.string.release_finger_to_stop));
        // Marks the gesture as "send" so a release without any move still stops and keeps the
        // recording.
        tvVoice.setTag("1");
        // Records a send-voice event, tagged as group chat for TOGROUP and as one-to-one chat for
        // any other type.
        if (type == ChatUserType.TOGROUP) {
            InfoManager.getInstance().track("C_SendVoice", "C_发送语音", "chat_type", "群聊");
        } else {
            InfoManager.getInstance().track("C_SendVoice", "C_发送语音", "chat_type", "单聊");
        }

        // When the presenter reports a timeout, only the button's text and background are reset;
        // the dialog stays until the finger lifts.
        presenter.setAudioRecordTimeListener(new AudioRecordTimeListener() {
            @Override
            public void onTimeOut(int time) {

                tvVoice.setText(ApplicationUtils.getResources().getString(R.string.press_to_speak));
                tvVoice.setBackground(context.getResources().getDrawable(R.drawable.chatting_voice_unpressed_bg));
            }
        });
    }

    private void handleActionMove(int x, int y) {
        // Both branches set the same button text and tip text; they differ in tip colour, icon,
        // and the mode tag read at release.
        if(wantToCancle(x, y)) {
            tvVoice.setText(ApplicationUtils.getResources().getString(R.string.release_finger_to_stop));
            setText(ApplicationUtils.getResources().getString(R.string.swipe_up_to_cancel_sending));
            if(tvTip != null) {
                tvTip.setBackgroundColor(Color.argb(255,162,59,53));
            }
            tvVoice.setTag("2");
            ivCancel.setVisibility(View.VISIBLE);
            ivRecording.setVisibility(View.GONE);

        } else {
            tvVoice.setText(ApplicationUtils.getResources().getString(R.string.release_finger_to_stop));
            setText(ApplicationUtils.getResources().getString(R.string.swipe_up_to_cancel_sending));
            tvVoice.setTag("1");
            if(tvTip != null) {
                tvTip.setBackgroundColor(ApplicationUtils.getResources().getColor(android.R.color.transparent));
            }
            ivCancel.setVisibility(View.GONE);
            ivRecording.setVisibility(View.VISIBLE);
        }
    }

    private void handleActionCancel(AudioRecordPresenter presenter, final Context context) {
        // need to cancle
        if("2".equals(tvVoice.getTag())) {
            presenter.cancelRecord();

        } else {
            presenter.stopRecord();
        }

        // Restores the idle button look whichever branch ran, and clears the red tip background
        // set in cancel mode.
        tvVoice.setText(ApplicationUtils.getResources().getString(R.string.press_to_speak));
        if(tvTip != null) {
            tvTip.setBackgroundColor(ApplicationUtils.getResources().getColor(android.R.color.transparent));
        }
        tvVoice.setBackground(context.getResources().getDrawable(R.drawable.chatting_voice_unpressed_bg));
    }
}
