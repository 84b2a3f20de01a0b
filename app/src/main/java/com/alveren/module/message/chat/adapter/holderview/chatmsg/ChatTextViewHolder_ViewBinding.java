/*
 * Binds ChatTextViewHolder's text view and bubble layout to views found by id in the row, after
 * the base class bindings are made, and clears those fields again in unbind.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.alveren.module.message.chat.widget.GifTextView;

public class ChatTextViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ChatTextViewHolder target;

  public ChatTextViewHolder_ViewBinding(ChatTextViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has a different type.
    target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
    target.bllContent = Utils.findRequiredViewAsType(source, R.id.ll_chatbg, "field 'bllContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatTextViewHolder target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatItemContentText = null;
    target.bllContent = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
