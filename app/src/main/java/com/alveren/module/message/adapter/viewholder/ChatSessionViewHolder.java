/*
 * The constructor finds the row's six views once and installs tap and long-press handlers that
 * hand the listener whichever item is bound at touch time. updateView() rewrites every view from
 * that item on each bind. Both data and listener belong to BaseViewHolder.
 */
package com.alveren.module.message.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.module.message.R;
import com.alveren.module.message.model.ChatSessionItemData;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * One row of the session list: portrait, name, last message (or the draft), time, unread badge
 * and mute mark. A tap opens the session and a long press asks for the row menu.
 */
public class ChatSessionViewHolder extends BaseViewHolder<ChatSessionItemData> {

    CircleTextImageView ivPortrait;
    TextView tvNickName;
    TextView tvContent;
    TextView tvTime;
    TextView tvUnread;
    ImageView ivNotDisturb;

    public ChatSessionViewHolder(View itemView) {
        super(itemView);
        ivPortrait = itemView.findViewById(R.id.iv_portrait);
        tvNickName = itemView.findViewById(R.id.tv_nicktname);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvUnread = itemView.findViewById(R.id.tv_unread_num);
        ivNotDisturb = itemView.findViewById(R.id.iv_not_disturb);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter and exit wrap the dispatch, and both run whether or not a listener is set.
                NBSActionInstrumentation.onClickEventEnter(v);
                if (listener != null) {
                    listener.onItemClick(data);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(itemView, data);
                }
                // Returning true consumes the long press, so no tap follows it when the finger
                // lifts.
                return true;
            }
        });
    }

    @Override
    protected void updateView() {
        if (data == null) {
            return;
        }
        // An empty or null nickname falls back to the user id: nickName "" with userId "u42" shows
        // "u42". The same string goes to the portrait.
        String name = TextUtils.isEmpty(data.nickName) ? data.userId : data.nickName;
        tvNickName.setText(name);
        ImageUtils.displayPortrait(name, data.portrait, ivPortrait, false);
        // A draft replaces the last message and is marked with the draft tag.
        if (data.hasDraft && !TextUtils.isEmpty(data.draft)) {
            // The flag and a non-empty draft are both required; an empty draft shows the last
            // message instead.
            tvContent.setText(itemView.getResources().getString(R.string.search_draft_tag) + data.draft);
        } else {
            tvContent.setText(data.lastShowMsg == null ? "" : data.lastShowMsg);
        }
        // A time of zero or less leaves the field blank rather than formatting the epoch.
        tvTime.setText(data.lastShowTime > 0 ? DateUtil.getShowDate(data.lastShowTime, false) : "");
        // A muted session shows its mark instead of the count; a count over 99 shows "99+".
        ivNotDisturb.setVisibility(data.bNotDisturb ? View.VISIBLE : View.GONE);
        // A count of 0 hides the badge, 7 shows "7" and 150 shows "99+". Every branch sets
        // visibility, so a recycled row drops an earlier badge.
        if (data.unReadNumber > 0 && !data.bNotDisturb) {
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText(data.unReadNumber > 99 ? "99+" : String.valueOf(data.unReadNumber));
        } else {
            tvUnread.setVisibility(View.GONE);
        }
        // Set or cleared on every bind, so recycled rows do not keep the activated state.
        itemView.setActivated(data.priority > 0);
    }
}
