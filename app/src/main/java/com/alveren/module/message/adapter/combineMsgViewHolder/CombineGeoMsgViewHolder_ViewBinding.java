/*
 * Wires a CombineGeoMsgViewHolder to its item view. The constructor looks up each required child
 * by id, casts it into the holder's fields, and gives the geo content row a debounced click
 * listener that forwards to the holder's onClick between the NBS enter and exit calls. unbind
 * undoes this by clearing the fields and the listener, then calling the parent binding's unbind.
 * unbind works once per construction.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CombineGeoMsgViewHolder_ViewBinding extends BaseCombineMsgViewHolder_ViewBinding {
  private CombineGeoMsgViewHolder target;

  private View llGeoContentView;

  public CombineGeoMsgViewHolder_ViewBinding(final CombineGeoMsgViewHolder target, View source) {
    // The parent binding is set up first, and in unbind its teardown runs last, so the base
    // holder's views outlive the geo ones.
    super(target, source);

    this.target = target;

    target.ivGeo = Utils.findRequiredViewAsType(source, R.id.iv_geo, "field 'ivGeo'", ImageView.class);
    target.ivGeoLoading = Utils.findRequiredViewAsType(source, R.id.iv_geo_loading, "field 'ivGeoLoading'", ImageView.class);
    target.tvGeoTitle = Utils.findRequiredViewAsType(source, R.id.tv_geo_title, "field 'tvGeoTitle'", TextView.class);
    target.tvGeoAddress = Utils.findRequiredViewAsType(source, R.id.tv_geo_address, "field 'tvGeoAddress'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_geo_content, "field 'llGeoContent' and method 'onClick'");
    target.llGeoContent = Utils.castView(view, R.id.ll_geo_content, "field 'llGeoContent'", LinearLayout.class);
    // The view is kept apart from the holder field so unbind can still detach its listener after
    // target.llGeoContent has been nulled.
    llGeoContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.flGeo = Utils.findRequiredViewAsType(source, R.id.fl_geo, "field 'flGeo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CombineGeoMsgViewHolder target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGeo = null;
    target.ivGeoLoading = null;
    target.tvGeoTitle = null;
    target.tvGeoAddress = null;
    target.llGeoContent = null;
    target.flGeo = null;

    llGeoContentView.setOnClickListener(null);
    llGeoContentView = null;

    super.unbind();
  }
}
