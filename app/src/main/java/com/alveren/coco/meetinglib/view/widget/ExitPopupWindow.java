/*
 * Shows exit choices as a full-width popup at the bottom of the screen, with content chosen by the
 * user's role. The constructor treats role 1 as host: a host sees a tip string from resources plus
 * an extra finish button, and anyone else sees a fixed tip with the finish button hidden. show
 * stores the listener and then places the popup. Every button click goes through one onClick,
 * which calls the matching listener method, if any, and then dismisses the popup.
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
import android.widget.TextView;

import com.alveren.coco.meetinglib.R;
import com.alveren.coco.meetinglib.bean.UserStatus;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ExitPopupWindow extends PopupWindow implements View.OnClickListener {
    private ExitPopupClickListener mExitListener;

    public ExitPopupWindow(Context context, UserStatus userStatus) {
        super(context);
        // Only role value 1 counts as host, and any other value gets the non-host tip and layout.
        init(context, userStatus.getRole() == 1);
    }

    private void init(Context context, boolean isHost) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.uopmeet_popup_exit, null);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With outside touch, focus and a background drawable all set, a tap outside the popup or
        // the back key closes it, and the transparent color leaves the layout's own background
        // visible.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvTip = rootView.findViewById(R.id.exit_tip_tv);
        rootView.findViewById(R.id.pop_exit_tv).setOnClickListener(this);
        TextView tvFinish = rootView.findViewById(R.id.pop_finish_tv);
        tvFinish.setOnClickListener(this);
        rootView.findViewById(R.id.pop_cancel_tv).setOnClickListener(this);
        tvTip.setText(isHost ? context.getResources().getString(R.string.exit_room_tip) : "您确定要离开会议吗？");
        tvFinish.setVisibility(isHost ? View.VISIBLE : View.GONE);
        setContentView(rootView);
        update();
    }

    public void show(View view, ExitPopupClickListener exitPopupClickListener) {
        // The listener is replaced on every show call, and passing null leaves all three buttons
        // only closing the popup.
        mExitListener = exitPopupClickListener;
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        int id = v.getId();
        // Cancel only dismisses, while exit and finish call the listener first, so listener code
        // runs while the popup is still showing.
        if (id == R.id.pop_cancel_tv) {
            dismiss();
        } else if (id == R.id.pop_exit_tv) {
            if (mExitListener != null) {
                mExitListener.onExitClick();
            }
            dismiss();
        } else if (id == R.id.pop_finish_tv) {
            if (mExitListener != null) {
                mExitListener.onFinishClick();
            }
            dismiss();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * onFinishClick can fire only for a host, because non-hosts never see the finish button.
     */
    public interface ExitPopupClickListener {
        void onExitClick();

        void onFinishClick();
    }
}
