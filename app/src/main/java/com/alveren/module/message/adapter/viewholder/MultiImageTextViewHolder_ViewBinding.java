/*
 * Binds the multi-item holder's headline container, image, title and sub-item list from the row by
 * id, after the base chat-row binding has filled the inherited fields. unbind reverses this.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;

public class MultiImageTextViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  private MultiImageTextViewHolder target;

  public MultiImageTextViewHolder_ViewBinding(MultiImageTextViewHolder target, View source) {
    // The base binding runs first, so the inherited fields are bound before this holder's own.
    super(target, source);

    this.target = target;

    target.rlLarge = Utils.findRequiredViewAsType(source, R.id.multi_text_large, "field 'rlLarge'", RelativeLayout.class);
    target.largeImage = Utils.findRequiredViewAsType(source, R.id.multi_text_large_image, "field 'largeImage'", ImageView.class);
    target.largeTitle = Utils.findRequiredViewAsType(source, R.id.multi_text_large_title, "field 'largeTitle'", TextView.class);
    target.llSubLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_sub_multi, "field 'llSubLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultiImageTextViewHolder target = this.target;
    // A second unbind throws. This holder's fields are cleared before the base binding releases
    // its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLarge = null;
    target.largeImage = null;
    target.largeTitle = null;
    target.llSubLinearLayout = null;

    super.unbind();
  }
}
