/*
 * Shows a short text tip as a dropdown below an anchor view and closes it on a tap of the tip, on
 * a touch outside it, or after 5000 ms.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * First-use hint under the share button: invite others from here. Closes on touch, or by itself
 * after five seconds.
 */
public class InviteTipPopup extends PopupWindow {

    public InviteTipPopup(Context context) {
        super(context);
        TextView tip = new TextView(context);
        tip.setText("点击这里邀请他人入会");
        tip.setTextColor(Color.WHITE);
        // Alpha 0xCC is 204 of 255, so the dark background is mostly opaque.
        tip.setBackgroundColor(0xCC1E1E1E);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        tip.setPadding(padding, padding, padding, padding);
        tip.setOnClickListener(v -> dismiss());
        setContentView(tip);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
        anchor.postDelayed(() -> {
            // The timer is posted on the anchor whether or not the tip closes earlier, so this
            // check makes it do nothing when the tip is already gone.
            if (isShowing()) {
                dismiss();
            }
        }, 5000);
    }
}
