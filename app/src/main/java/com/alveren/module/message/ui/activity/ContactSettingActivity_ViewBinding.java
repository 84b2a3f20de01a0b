/*
 * Binds ContactSettingActivity's views by id from a source view and connects them to its handlers.
 * The set-top checkbox goes to onSetTopCheckedChanged, and the records text, add-member text and
 * contact-info row go to debounced click handlers. Each view that gets a listener is also kept in
 * a private field, so unbind can still detach those listeners after the activity's fields are
 * nulled. unbind releases everything once and throws if called again.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContactSettingActivity_ViewBinding implements Unbinder {
  private ContactSettingActivity target;

  private View cbSetTopView;

  private View tvRecordsView;

  private View tvAddMemberView;

  private View llContactInfoView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups throw.
   */
  public ContactSettingActivity_ViewBinding(ContactSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactSettingActivity_ViewBinding(final ContactSettingActivity target, View source) {
    this.target = target;

    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    target.llSetTop = Utils.findRequiredViewAsType(source, R.id.ll_settop, "field 'llSetTop'", LinearLayout.class);
    // The description string names both the field and the method, and it is the text of the
    // exception Utils throws when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.cb_settop, "field 'cbSetTop' and method 'onSetTopCheckedChanged'");
    // castView throws with the field description if the found view is not a CheckBox; the same
    // View is reused below for the listener.
    target.cbSetTop = Utils.castView(view, R.id.cb_settop, "field 'cbSetTop'", CheckBox.class);
    cbSetTopView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSetTopCheckedChanged(p0, p1);
      }
    });
    target.llNotDisturb = Utils.findRequiredViewAsType(source, R.id.ll_notdisturb, "field 'llNotDisturb'", LinearLayout.class);
    target.cbNotDisturb = Utils.findRequiredViewAsType(source, R.id.cb_notdisturb, "field 'cbNotDisturb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_records, "field 'tvRecords' and method 'onRecordClick'");
    target.tvRecords = Utils.castView(view, R.id.tv_records, "field 'tvRecords'", TextView.class);
    tvRecordsView = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself, so
    // a fast double tap reaches onRecordClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler for NBSActionInstrumentation.
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onRecordClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nicktname, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addmember, "field 'tvAddMember' and method 'onClickCreateGroup'");
    target.tvAddMember = Utils.castView(view, R.id.tv_addmember, "field 'tvAddMember'", TextView.class);
    tvAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClickCreateGroup(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The activity has no field for this row, only a click handler, so llContactInfoView is the
    // only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_contactinfo, "method 'onContactInfo'");
    llContactInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onContactInfo(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ContactSettingActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.llSetTop = null;
    target.cbSetTop = null;
    target.llNotDisturb = null;
    target.cbNotDisturb = null;
    target.tvRecords = null;
    target.tvNickName = null;
    target.tvAddMember = null;

    ((CompoundButton) cbSetTopView).setOnCheckedChangeListener(null);
    cbSetTopView = null;
    tvRecordsView.setOnClickListener(null);
    tvRecordsView = null;
    tvAddMemberView.setOnClickListener(null);
    tvAddMemberView = null;
    llContactInfoView.setOnClickListener(null);
    llContactInfoView = null;
  }
}
