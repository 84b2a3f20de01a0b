/*
 * Binds the holder's fields to views found in the item view. It also routes taps on the root
 * layout to the holder's onClick through a debounced listener, whose call is bracketed by
 * instrumentation enter and exit calls. unbind clears the fields and the listener, and it may run
 * only once.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChatSearchLinkViewHolder_ViewBinding implements Unbinder {
  private ChatSearchLinkViewHolder target;

  private View rootView;

  public ChatSearchLinkViewHolder_ViewBinding(final ChatSearchLinkViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails here if its view is missing or has another type, so the layout
    // must contain every id.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_link_record_person_name, "field 'tvPersonName'", TextView.class);
    target.tvLinkRecordMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_link_record_msg_time, "field 'tvLinkRecordMsgTime'", TextView.class);
    target.ivLinkRecordMsg = Utils.findRequiredViewAsType(source, R.id.iv_link_record_msg, "field 'ivLinkRecordMsg'", ImageView.class);
    target.tvLinkRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_record_title, "field 'tvLinkRecordTitle'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The description names the method so that a missing root view reports which binding needed
    // it.
    rootView = Utils.findRequiredView(source, R.id.ll_rootview, "method 'onClick'");
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The enter and exit calls surround the holder's handler, so the instrumentation sees the
        // whole handler.
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChatSearchLinkViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivPortrait = null;
    target.tvPersonName = null;
    target.tvLinkRecordMsgTime = null;
    target.ivLinkRecordMsg = null;
    target.tvLinkRecordTitle = null;
    target.divider = null;

    // Removing the listener stops later taps from reaching a holder whose fields are now null.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
