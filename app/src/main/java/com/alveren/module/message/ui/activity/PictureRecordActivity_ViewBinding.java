/*
 * Binds PictureRecordActivity's topBarView, rvRecord and emptyLayout to the views with the
 * matching ids through ButterKnife. The single-argument constructor searches the window's decor
 * view. A missing view or a wrong type fails through findRequiredViewAsType. unbind nulls the
 * fields, and a second unbind throws IllegalStateException.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.EmptyView;

public class PictureRecordActivity_ViewBinding implements Unbinder {
  private PictureRecordActivity target;

  public PictureRecordActivity_ViewBinding(PictureRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureRecordActivity_ViewBinding(PictureRecordActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.tb_chat_search, "field 'topBarView'", TopBarView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'emptyLayout'", EmptyView.class);
  }

  @Override
  public void unbind() {
    PictureRecordActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.rvRecord = null;
    target.emptyLayout = null;
  }
}
