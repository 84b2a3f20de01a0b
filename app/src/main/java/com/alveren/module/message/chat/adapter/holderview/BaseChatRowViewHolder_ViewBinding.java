/*
 * Connects a BaseChatRowViewHolder's view fields to the views of an inflated chat row, and clears
 * them again on unbind. The constructor looks up each id in the source view. Required lookups
 * throw if the view is absent or of the wrong type, while optional lookups leave the field null.
 * unbind works once: the target reference is cleared first, so a second call throws. Subclass
 * bindings, such as the file-row binding, run this constructor through super and call super.unbind
 * after clearing their own fields.
 */
package com.alveren.module.message.chat.adapter.holderview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class BaseChatRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings were already cleared.
   */
  private BaseChatRowViewHolder target;

  public BaseChatRowViewHolder_ViewBinding(BaseChatRowViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleTextImageView.class);
    target.LLRootView = Utils.findRequiredViewAsType(source, R.id.chat_row_root, "field 'LLRootView'", LinearLayout.class);
    target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_senduser, "field 'tvSendUserName'", TextView.class);
    target.pbSending = Utils.findRequiredViewAsType(source, R.id.pb_sending, "field 'pbSending'", ProgressBar.class);
    target.pbPreSend = Utils.findRequiredViewAsType(source, R.id.pb_pre_send, "field 'pbPreSend'", ProgressBar.class);
    // Optional lookup: layouts without this id leave ivSendFail null, so holder code has to check
    // it before use.
    target.ivSendFail = Utils.findOptionalViewAsType(source, R.id.iv_sendfail, "field 'ivSendFail'", ImageView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msgtime, "field 'tvMsgTime'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    // Also optional, so ivCancelSend may be null for rows whose layout lacks the cancel button.
    target.ivCancelSend = Utils.findOptionalViewAsType(source, R.id.iv_send_cancel, "field 'ivCancelSend'", ImageView.class);
    target.groupAtMsgRead = Utils.findRequiredViewAsType(source, R.id.group_at_msg_read, "field 'groupAtMsgRead'", ImageView.class);
    target.readContainerRl = Utils.findRequiredViewAsType(source, R.id.read_container_rl, "field 'readContainerRl'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.vHide = Utils.findRequiredView(source, R.id.v_hide, "field 'vHide'");
    target.notSupportMsg = Utils.findRequiredViewAsType(source, R.id.not_support_msg, "field 'notSupportMsg'", TextView.class);

    // 这里使用了两种绑定方式，防止一些不支持多选删除的地方XML中找不到checkBox导致报错
    target.checkBox = Utils.findOptionalViewAsType(source, R.id.cb_selected,"field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BaseChatRowViewHolder target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields of a holder that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the guard above.
    this.target = null;

    target.ivHead = null;
    target.LLRootView = null;
    target.tvSendUserName = null;
    target.pbSending = null;
    target.pbPreSend = null;
    target.ivSendFail = null;
    target.tvMsgTime = null;
    target.tvRead = null;
    target.ivCancelSend = null;
    target.groupAtMsgRead = null;
    target.readContainerRl = null;
    target.vHide = null;
    target.notSupportMsg = null;
    target.checkBox = null;
  }
}
