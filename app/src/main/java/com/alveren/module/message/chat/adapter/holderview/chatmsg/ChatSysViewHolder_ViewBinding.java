/*
 * Injects ChatSysViewHolder's mText from tv_text on construction, failing if the view is missing,
 * and nulls it on unbind before the base binding releases its own fields.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;

public class ChatSysViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private ChatSysViewHolder target;

  public ChatSysViewHolder_ViewBinding(ChatSysViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatSysViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;

    super.unbind();
  }
}
