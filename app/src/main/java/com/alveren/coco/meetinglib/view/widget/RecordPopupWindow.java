/*
 * Shows a full-width bottom sheet offering audio or video recording. Tapping an option passes its
 * mode code to the listener given at construction and then closes the popup; cancel only closes
 * it. The constructor routes all three rows to the one click handler, and show places the sheet at
 * the bottom of the anchor view's window.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alveren.coco.meetinglib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class RecordPopupWindow extends PopupWindow implements View.OnClickListener {

    private RecordListener mRecordListener;

    public RecordPopupWindow(Context context, RecordListener recordListener) {
        super(context);
        // Inflated without a parent, so the root's layout params are ignored. Height and width are
        // set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.uopmeet_popup_record, null);
        this.mRecordListener = recordListener;
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);

        // A background drawable is needed for outside touches and back presses to dismiss the
        // popup. It is transparent, so the layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.pop_record_audio).setOnClickListener(this);
        view.findViewById(R.id.pop_record_video).setOnClickListener(this);
        view.findViewById(R.id.pop_record_cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        // The else-if chain means one click runs at most one branch. Other ids only pass through
        // the instrumentation calls.
        int id = view.getId();
        if (id == R.id.pop_record_audio) {
            // The listener may be null. The popup still closes.
            if(mRecordListener != null){
                // 1: audio-only recording
                mRecordListener.startRecording(1);
            }
            dismiss();
        } else if (id == R.id.pop_record_video) {
            if(mRecordListener != null){
                // 4: video recording
                mRecordListener.startRecording(4);
            }
            dismiss();
        } else if (id == R.id.pop_record_cancel) {
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public void show(View view) {
        // Both offsets are zero, so the sheet sits flush with the bottom edge.
        showAtLocation(view, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }


    @Override
    public void dismiss() {
       // Adds nothing to the base dismiss, so the listener stays attached if the popup is shown
       // again.
       super.dismiss();

    }

    public interface RecordListener{
        /**
         * Receives 1 for audio-only and 4 for video, the only values this popup passes.
         */
        void startRecording(int recordingMode);
    }

}
