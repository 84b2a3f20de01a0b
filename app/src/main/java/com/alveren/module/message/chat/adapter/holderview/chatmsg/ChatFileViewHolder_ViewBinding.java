/*
 * Extends the base row binding for file messages. super binds the shared row views, and then this
 * constructor binds the file-specific views. Clicks on the bubble background are routed to
 * ChatFileViewHolder.onClick through a DebouncingOnClickListener, which drops rapid repeat taps.
 * NBS instrumentation calls surround each handled click. unbind clears this class's fields and the
 * click listener, then hands off to super.unbind for the shared fields.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.ProgressOverlay;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatFileViewHolder_ViewBinding extends BaseChatRowViewHolder_ViewBinding {
  /**
   * Separate from the base class's private target; each class clears its own reference.
   */
  private ChatFileViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View llChatbgView;

  public ChatFileViewHolder_ViewBinding(final ChatFileViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the cast to RelativeLayout comes
    // next.
    view = Utils.findRequiredView(source, R.id.ll_chatbg, "field 'llChatbg' and method 'onClick'");
    target.llChatbg = Utils.castView(view, R.id.ll_chatbg, "field 'llChatbg'", RelativeLayout.class);
    llChatbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_filename, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_filesize, "field 'tvFileSize'", TextView.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
    target.poProgress = Utils.findRequiredViewAsType(source, R.id.po_progress, "field 'poProgress'", ProgressOverlay.class);
  }

  @Override
  public void unbind() {
    ChatFileViewHolder target = this.target;
    // A repeat unbind throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChatbg = null;
    target.tvProgress = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.ivFile = null;
    target.poProgress = null;

    // Removing the listener drops the view's reference to the holder captured in the click
    // callback.
    llChatbgView.setOnClickListener(null);
    llChatbgView = null;

    // Called last, so the shared row fields are cleared too; the base class applies its own
    // already-cleared check.
    super.unbind();
  }
}
