/*
 * Looks up the load text and progress bar by id into the holder's public fields, failing at bind
 * time if either is missing or of the wrong type. unbind nulls both fields.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class MemberRecordRooterViewHolder_ViewBinding implements Unbinder {
  private MemberRecordRooterViewHolder target;

  public MemberRecordRooterViewHolder_ViewBinding(MemberRecordRooterViewHolder target, View source) {
    this.target = target;

    target.tvLoadText = Utils.findRequiredViewAsType(source, R.id.tvLoadText, "field 'tvLoadText'", TextView.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MemberRecordRooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.tvLoadText = null;
    target.pbLoad = null;
  }
}
