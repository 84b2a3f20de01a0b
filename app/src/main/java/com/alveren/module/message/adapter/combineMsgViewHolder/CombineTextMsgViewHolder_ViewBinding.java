/*
 * Binds the text holder's content view from the source layout on construction, and on unbind
 * clears that field before the parent binding's unbind runs.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.widget.GifTextView;

public class CombineTextMsgViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineTextMsgViewHolder target;

  public CombineTextMsgViewHolder_ViewBinding(CombineTextMsgViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup: a missing view, or one of another type, fails here instead of at first use.
    target.chatItemContentText = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chatItemContentText'", GifTextView.class);
  }

  @Override
  public void unbind() {
    CombineTextMsgViewHolder target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatItemContentText = null;

    super.unbind();
  }
}
