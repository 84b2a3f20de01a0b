/*
 * Binds the top bar with id tbv_contact_second to ContactSecondActivity.tbvContactSecond and
 * throws if the layout lacks it or it is not a TopBarView. unbind clears the field and may run
 * only once.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;

public class ContactSecondActivity_ViewBinding implements Unbinder {
  private ContactSecondActivity target;

  @UiThread
  public ContactSecondActivity_ViewBinding(ContactSecondActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactSecondActivity_ViewBinding(ContactSecondActivity target, View source) {
    this.target = target;

    target.tbvContactSecond = Utils.findRequiredViewAsType(source, R.id.tbv_contact_second, "field 'tbvContactSecond'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbvContactSecond = null;
  }
}
