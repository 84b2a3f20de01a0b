/*
 * Assigns ChatSearchFileViewHolder's seven views from the item view by id, and routes taps on the
 * row's root view to the holder's onClick through ButterKnife's debouncing listener, which drops
 * clicks that come too soon after the previous one. unbind nulls the fields and detaches that
 * listener.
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

public class ChatSearchFileViewHolder_ViewBinding implements Unbinder {
  private ChatSearchFileViewHolder target;

  private View llRootView;

  public ChatSearchFileViewHolder_ViewBinding(final ChatSearchFileViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has another type, naming the field
    // in the error.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_file_record_person_name, "field 'tvPersonName'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_file_record_msg_time, "field 'tvMsgTime'", TextView.class);
    target.ivFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_record_msg_filetype, "field 'ivFileType'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_record_msg_filename, "field 'tvFileName'", TextView.class);
    target.tvFilesize = Utils.findRequiredViewAsType(source, R.id.tv_iv_file_record_msg_filesize, "field 'tvFilesize'", TextView.class);
    // The divider is looked up as a plain View, so no type check is made.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The root view is kept in its own field only so that unbind can remove its listener; the
    // holder has no field for it.
    llRootView = Utils.findRequiredView(source, R.id.ll_rootview, "method 'onClick'");
    llRootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        // The holder's onClick adds its own enter and exit instrumentation inside this pair.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ChatSearchFileViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvPersonName = null;
    target.tvMsgTime = null;
    target.ivFileType = null;
    target.tvFileName = null;
    target.tvFilesize = null;
    target.divider = null;

    // Removing the listener stops the root view from holding the holder through the anonymous
    // listener.
    llRootView.setOnClickListener(null);
    llRootView = null;
  }
}
