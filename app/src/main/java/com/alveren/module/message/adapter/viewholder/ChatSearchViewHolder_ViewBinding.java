/*
 * Binds a ChatSearchViewHolder's name, time, message and portrait fields to views found by id in
 * one item view; unbind() nulls the fields again so the holder no longer holds those views.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

/**
 * Wires ChatSearchViewHolder's fields to the views inside one item view.
 */
public class ChatSearchViewHolder_ViewBinding implements Unbinder {
  private ChatSearchViewHolder target;

  public ChatSearchViewHolder_ViewBinding(ChatSearchViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at construction when the id is missing or the view has another
    // type, and the quoted field name appears in that error.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
  }

  @Override
  public void unbind() {
    ChatSearchViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated unbind() fails the null check above.
    this.target = null;

    target.tvNickName = null;
    target.tvTime = null;
    target.tvMsgContent = null;
    target.ivPortrait = null;
  }
}
