/*
 * Binding for ServiceAc3ViewHolder. The base binding fills the parent's fields first, then this
 * class binds six more. unbind clears these six and then calls the base unbind.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class ServiceAc3ViewHolder_ViewBinding extends BaseServiceAcViewHolder_ViewBinding {
  private ServiceAc3ViewHolder target;

  public ServiceAc3ViewHolder_ViewBinding(ServiceAc3ViewHolder target, View source) {
    super(target, source);

    // The target is kept in this class's own field, separate from the base binding's copy, so each
    // level clears its own fields.
    this.target = target;

    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_viewholder_sc_image, "field 'iv_sc'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_text_serviceac_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_text_serviceac_desc, "field 'tv_desc'", TextView.class);
    // vDevide is a plain View, so the untyped lookup is enough.
    target.vDevide = Utils.findRequiredView(source, R.id.v_devide, "field 'vDevide'");
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'llForm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceAc3ViewHolder target = this.target;
    // A second unbind throws here, before the base unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sc = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.vDevide = null;
    target.tvFrom = null;
    target.llForm = null;

    // The base unbind runs last, so the parent's fields are cleared after this class's fields.
    super.unbind();
  }
}
