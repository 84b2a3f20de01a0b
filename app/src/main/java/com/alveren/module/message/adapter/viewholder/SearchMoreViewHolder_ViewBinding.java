/*
 * Butter Knife binding for SearchMoreViewHolder: it fills the two TextView fields from the item
 * view and clears them again on unbind.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class SearchMoreViewHolder_ViewBinding implements Unbinder {
  private SearchMoreViewHolder target;

  public SearchMoreViewHolder_ViewBinding(SearchMoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // message names the field.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.search_more_text, "field 'tvText'", TextView.class);
    target.no_data_tv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'no_data_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchMoreViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.no_data_tv = null;
  }
}
