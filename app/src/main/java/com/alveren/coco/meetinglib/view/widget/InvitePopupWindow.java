/*
 * Builds a full-width popup of tappable text rows in code and shows it at the bottom of the
 * anchor's window. Each invitation row forwards to InviteListener and then dismisses. isAll picks
 * the all-member callbacks; otherwise bean's account is used, and with a null bean those rows only
 * dismiss. The phone row appears only for one member with a phone number, and the cancel row is
 * always last.
 */
package com.alveren.coco.meetinglib.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alveren.coco.meetinglib.bean.MeetAbsentMembersBean;

import java.util.Collections;

/**
 * How to invite an absent member (or all of them): an invitation message, a call-screen invitation,
 * or a phone call to the member's number.
 */
public class InvitePopupWindow extends PopupWindow {

    public interface InviteListener {
        void sendAllInviteMsg();

        void sendInviteMst(java.util.List<String> accounts);

        void popupInvite(String account);

        void popupInviteAll();

        void call(String name, String phone);
    }

    /**
     * listener is called without a null check by every row except cancel, so it must be non-null.
     */
    public InvitePopupWindow(Activity activity, String channelName, final MeetAbsentMembersBean bean, final boolean isAll, final InviteListener listener) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addItem(root, "发送会议邀请消息", v -> {
            if (isAll) {
                listener.sendAllInviteMsg();
            } else if (bean != null) {
                // The single account goes in an immutable one-element list.
                listener.sendInviteMst(Collections.singletonList(bean.getAccount()));
            }
            dismiss();
        });
        addItem(root, "弹屏邀请", v -> {
            if (isAll) {
                listener.popupInviteAll();
            } else if (bean != null) {
                listener.popupInvite(bean.getAccount());
            }
            dismiss();
        });
        // Uses the same isAll and bean checks as the rows above, plus a non-empty number, so the
        // call handler can rely on both.
        if (!isAll && bean != null && !TextUtils.isEmpty(bean.getPhoneNum())) {
            addItem(root, "电话邀请", v -> {
                listener.call(bean.getName(), bean.getPhoneNum());
                dismiss();
            });
        }
        addItem(root, "取消", v -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // With a background set and outside touch enabled, a tap outside dismisses the popup;
        // being focusable lets the back key dismiss it too.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void addItem(LinearLayout root, String text, View.OnClickListener onClick) {
        TextView item = new TextView(root.getContext());
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setGravity(Gravity.CENTER);
        // Converts 14 dp to pixels, so a density of 3.0 gives 42 px of padding on every side.
        int padding = (int) (14 * root.getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(onClick);
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
