/*
 * Binds the name, time and content-stub fields of a BaseCollectRowViewHolder to views found by id
 * in the row. unbind() nulls them and throws if called a second time.
 */
package com.alveren.module.message.chat.adapter.holderview.collectmsg;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

/**
 * Wires BaseCollectRowViewHolder's fields (and so every favourites row's) to the views of the shared
 * row, colloct_msg_row.
 */
public class BaseCollectRowViewHolder_ViewBinding implements Unbinder {
  private BaseCollectRowViewHolder target;

  public BaseCollectRowViewHolder_ViewBinding(BaseCollectRowViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field holds the ViewStub itself. After the stub is inflated it is no longer in the
    // hierarchy, so the field then names a detached view rather than the content.
    target.vsContent = Utils.findRequiredViewAsType(source, R.id.vs_content, "field 'vsContent'", ViewStub.class);
  }

  @Override
  public void unbind() {
    BaseCollectRowViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.vsContent = null;
  }
}
