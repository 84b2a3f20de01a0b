/*
 * Assigns the five views of MemberRecordViewHolder from the item layout by id with type checks. A
 * missing id or a wrong view type fails at bind time, and the error names the field. unbind clears
 * all five fields.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class MemberRecordViewHolder_ViewBinding implements Unbinder {
  private MemberRecordViewHolder target;

  public MemberRecordViewHolder_ViewBinding(MemberRecordViewHolder target, View source) {
    this.target = target;

    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msgcontent, "field 'tvMsgContent'", TextView.class);
    target.rlRecordItem = Utils.findRequiredViewAsType(source, R.id.rl_record_item, "field 'rlRecordItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the null check with
    // IllegalStateException.
    this.target = null;

    target.ivPortrait = null;
    target.tvNickName = null;
    target.tvTime = null;
    target.tvMsgContent = null;
    target.rlRecordItem = null;
  }
}
