/*
 * Binds FontMsgViewHolder's avatar, text and root layout from an inflated row view, with every
 * lookup required, and nulls them again in unbind.
 */
package com.alveren.module.message.chat.adapter.holderview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class FontMsgViewHolder_ViewBinding implements Unbinder {
  private FontMsgViewHolder target;

  public FontMsgViewHolder_ViewBinding(FontMsgViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, so the row layout must contain all
    // three views.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleTextImageView.class);
    target.txtMsgContent = Utils.findRequiredViewAsType(source, R.id.msg_text, "field 'txtMsgContent'", TextView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.chat_test_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FontMsgViewHolder target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.txtMsgContent = null;
    target.layoutRoot = null;
  }
}
