/*
 * Binds the activity's view fields to views in its layout and routes clicks on the portrait row to
 * onPortrait; unbind undoes both. Every lookup is a required one, so a missing view or a view of
 * the wrong type fails during construction rather than later.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserInfoDetailActivity_ViewBinding implements Unbinder {
  private UserInfoDetailActivity target;

  private View llPortraitView;

  public UserInfoDetailActivity_ViewBinding(UserInfoDetailActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoDetailActivity_ViewBinding(final UserInfoDetailActivity target, View source) {
    this.target = target;

    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvDep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tvDep'", TextView.class);
    target.tvLandLine = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvLandLine'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
    target.tbUser = Utils.findRequiredViewAsType(source, R.id.tb_user, "field 'tbUser'", TopBarView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhoneNum'", TextView.class);
    target.tvPhoneNumOther = Utils.findRequiredViewAsType(source, R.id.tv_phonenum_other, "field 'tvPhoneNumOther'", TextView.class);
    target.llPhoneOther = Utils.findRequiredViewAsType(source, R.id.ll_phone_other, "field 'llPhoneOther'", LinearLayout.class);
    target.llJobNumber = Utils.findRequiredViewAsType(source, R.id.ll_job_number, "field 'llJobNumber'", LinearLayout.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    // The portrait row is kept in a field so unbind can remove its click listener later.
    llPortraitView = Utils.findRequiredView(source, R.id.ll_portrait, "method 'onPortrait'");
    // The debouncing listener drops rapid repeat clicks before they reach onPortrait.
    llPortraitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onPortrait(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.tvCompany = null;
    target.tvDep = null;
    target.tvLandLine = null;
    target.tvEmail = null;
    target.tvJobNumber = null;
    target.tbUser = null;
    target.tvPhoneNum = null;
    target.tvPhoneNumOther = null;
    target.llPhoneOther = null;
    target.llJobNumber = null;
    target.ivPortrait = null;

    // Removing the listener stops the row from holding the anonymous listener that references the
    // activity.
    llPortraitView.setOnClickListener(null);
    llPortraitView = null;
  }
}
