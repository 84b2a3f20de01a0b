/*
 * Connects a ChatFunctionFragment to the pager, indicator and spacer views found under the given
 * root view, and clears those fields again on unbind.
 */
package com.alveren.module.message.chat.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.chat.widget.IndicatorView;

/**
 * Binds the "+" panel's pager, page indicator and spacer from the fragment's root view.
 */
public class ChatFunctionFragment_ViewBinding implements Unbinder {
  private ChatFunctionFragment target;

  /**
   * source must be the fragment's inflated root; a missing id throws here.
   */
  public ChatFunctionFragment_ViewBinding(ChatFunctionFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    target.spaceView = Utils.findRequiredView(source, R.id.space, "field 'spaceView'");
  }

  @Override
  public void unbind() {
    ChatFunctionFragment target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicatorView = null;
    target.spaceView = null;
  }
}
