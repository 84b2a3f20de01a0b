/*
 * Shows a recording notice near the top of the screen, closed by its own icon. At most one is
 * tracked: showRecordingTip dismisses the current popup if it is showing, builds a new one and
 * stores it in the static field, and dismiss clears that field. The constructor is private, so the
 * static methods are the only way in. recordingMode 1 selects the audio wording; any other value
 * selects the general wording.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.util.AutoSizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class RecordingTipPopup extends PopupWindow implements View.OnClickListener {

    private TextView mTipTv;

    /**
     * The constructor is private, so showRecordingTip creates every instance.
     */
    private RecordingTipPopup(Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {

        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.uopmeet_recording_pop_layout, null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fixed 300dp width, converted to pixels; the height wraps the content.
        setWidth(AutoSizeUtils.dp2px(context,300f));
        // Not outside-touchable and not focusable, so taps elsewhere reach the meeting screen and
        // leave the tip open until the close icon or hideRecordingTip is used.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView closeImg = view.findViewById(R.id.iv_record_tip_close);
        mTipTv = view.findViewById(R.id.tv_record_tip);

        closeImg.setOnClickListener(this);
        setContentView(view);
        update();
    }


    public void show(int recordingMode,View view) {

        // 1: audio-only recording
        if (recordingMode == 1) {
            mTipTv.setText("会议音频录制中，录制完成后可在会议详情中查看录制资源");
        } else {
            mTipTv.setText("会议录制中，录制完成后可在会议详情中查看录制资源");
        }

        // The 300 y offset is in pixels from the top edge.
        super.showAtLocation(view, Gravity.TOP, 0, 300); //设置layout在PopupWindow中显示的位置
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismiss path. The old popup is dismissed before the new one is stored, so
        // this never clears the new one.
        recordingTipPopup = null;
    }


    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view.getId() == R.id.iv_record_tip_close) {
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * The single tracked popup. It holds a context reference until dismissed.
     */
    private static RecordingTipPopup recordingTipPopup;

    public static void showRecordingTip(Context context, int recordingMode,View view) {

        // Every call hides any previous popup, then builds a new one and stores it.
        hideRecordingTip();
        recordingTipPopup = new RecordingTipPopup(context);

        recordingTipPopup.show(recordingMode,view);
    }

    public static void hideRecordingTip() {
        // A stored popup that is not showing is skipped here, and showRecordingTip simply replaces
        // it.
        if (recordingTipPopup != null && recordingTipPopup.isShowing()) {
            recordingTipPopup.dismiss();
        }
    }

}
