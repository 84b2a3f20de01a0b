/*
 * Wires GroupAnnouncementActivity's views and listeners in ButterKnife's style. The constructor
 * looks up each required view under source, which defaults to the window's decor view, and stores
 * it on the activity. It also attaches a TextWatcher that forwards only onTextChanged, plus
 * debounced click listeners for tv_edit and root, each wrapped in NBS enter and exit calls. unbind
 * reverses all of this once; a second call throws.
 */
package com.alveren.module.message.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GroupAnnouncementActivity_ViewBinding implements Unbinder {
  private GroupAnnouncementActivity target;

  private View etAnnouncementView;

  private TextWatcher etAnnouncementTextWatcher;

  private View tvEditView;

  private View rootView;

  public GroupAnnouncementActivity_ViewBinding(GroupAnnouncementActivity target) {
    // Uses the decor view so lookups cover the whole window; the content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupAnnouncementActivity_ViewBinding(final GroupAnnouncementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description naming the field and method
    // goes into the message.
    view = Utils.findRequiredView(source, R.id.et_announcement, "field 'etAnnouncement' and method 'onTextChanged'");
    target.etAnnouncement = Utils.castView(view, R.id.et_announcement, "field 'etAnnouncement'", EditText.class);
    // The view is kept so unbind can remove the same watcher instance.
    etAnnouncementView = view;
    etAnnouncementTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etAnnouncementTextWatcher);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", CircleTextImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another, so a quick double
    // tap on edit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.root, "field 'mRootLL' and method 'onRootClick'");
    target.mRootLL = Utils.castView(view, R.id.root, "field 'mRootLL'", LinearLayout.class);
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onRootClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    GroupAnnouncementActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAnnouncement = null;
    target.tvNickName = null;
    target.tvUpdateTime = null;
    target.ivPortrait = null;
    target.tvEdit = null;
    target.mRootLL = null;

    ((TextView) etAnnouncementView).removeTextChangedListener(etAnnouncementTextWatcher);
    etAnnouncementTextWatcher = null;
    etAnnouncementView = null;
    // The listeners are detached from the views as well as the fields being nulled, so later
    // clicks no longer reach the activity.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
