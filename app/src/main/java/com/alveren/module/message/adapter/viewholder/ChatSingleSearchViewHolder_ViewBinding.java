/*
 * Binds a ChatSingleSearchViewHolder's portrait, name, content and time fields to views found by
 * id in the item view, and unbind() nulls them again. A second unbind() throws because the first
 * one clears target.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

/**
 * Wires ChatSingleSearchViewHolder's fields to the views inside one item view.
 */
public class ChatSingleSearchViewHolder_ViewBinding implements Unbinder {
  private ChatSingleSearchViewHolder target;

  public ChatSingleSearchViewHolder_ViewBinding(ChatSingleSearchViewHolder target, View source) {
    this.target = target;

    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    // Looked up under tv_nicktname, the same id ChatSessionViewHolder uses for its name view;
    // tvMsgContent comes from tv_content here.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvMsgContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatSingleSearchViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the state check above catches any repeat call.
    this.target = null;

    target.ivPortrait = null;
    target.tvNickName = null;
    target.tvMsgContent = null;
    target.tvTime = null;
  }
}
