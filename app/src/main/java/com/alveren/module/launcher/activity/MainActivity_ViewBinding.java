/*
 * Binds MainActivity's view fields to views found by id and routes clicks on eleven of those views
 * to target.onClick. Each click runs through a DebouncingOnClickListener and between
 * NBSActionInstrumentation enter and exit calls. The one-argument constructor needs the layout to
 * be in the activity's window already. unbind reverses the binding: it nulls the twenty target
 * fields, removes the eleven listeners and drops the retained views. It must be called at most
 * once; a second call throws.
 */
package com.alveren.module.launcher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.launcher.R;
import com.alveren.coco.widget.NoScrollViewPager;
import com.alveren.coco.widget.SlideDrawer;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a repeated call and clears it before
   * touching any field.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept here, apart from the target's fields, so unbind can remove its
   * listener. Three of them (add_work_status, ll_work_status, ll_bank_card) have no target field
   * and are reachable only through these.
   */
  private View rlPersonInfoView;
  private View ivBarCodeView;
  private View llCollectView;
  private View llSettingView;
  private View llMyCompanyView;
  private View llMyCardView;
  private View llFaceIdView;
  private View llFeedbackView;
  private View addWorkStatusView;
  private View llWorkStatusView;
  private View llBankCardView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the window's decor view, so every id below must already be in the activity's
    // content view; call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws
   * IllegalStateException, and the message includes the quoted description, such as field
   * 'llMain'.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the instance that is cast into the field is the same one
    // that gets the listener.
    View view;
    // Views with no click handler are found and cast in a single call.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMain'", LinearLayout.class);
    target.sdMain = Utils.findRequiredViewAsType(source, R.id.sd_main, "field 'sdMain'", SlideDrawer.class);
    // The description names both the field and onClick, so a lookup error points at both bindings
    // that depend on this id.
    view = Utils.findRequiredView(source, R.id.rl_person_info, "field 'rlPersonInfo' and method 'onClick'");
    target.rlPersonInfo = Utils.castView(view, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
    rlPersonInfoView = view;
    // The debouncing base class drops a click that arrives before an earlier click has been
    // released; its flag is shared by all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        // All eleven listeners call the same target.onClick, which can only tell the source apart
        // by the view it receives, for example by its id.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same pattern as rl_person_info: look up, cast into the field, keep the view, attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_my_barcode, "field 'ivBarCode' and method 'onClick'");
    target.ivBarCode = Utils.castView(view, R.id.iv_my_barcode, "field 'ivBarCode'", ImageView.class);
    ivBarCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Display-only views, bound as fields without listeners, so unbind only has to null the
    // fields.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_user_profile, "field 'ivProfile'", CircleTextImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_user_gender, "field 'ivGender'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompany'", TextView.class);
    // Collect, setting, company, card, face id and feedback rows below all repeat the
    // field-plus-listener pattern.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_company, "field 'llMyCompany' and method 'onClick'");
    target.llMyCompany = Utils.castView(view, R.id.ll_my_company, "field 'llMyCompany'", LinearLayout.class);
    llMyCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_card, "field 'llMyCard' and method 'onClick'");
    target.llMyCard = Utils.castView(view, R.id.ll_my_card, "field 'llMyCard'", LinearLayout.class);
    llMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_id, "field 'llFaceId' and method 'onClick'");
    target.llFaceId = Utils.castView(view, R.id.ll_face_id, "field 'llFaceId'", LinearLayout.class);
    llFaceIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_feedback, "field 'llFeedback' and method 'onClick'");
    target.llFeedback = Utils.castView(view, R.id.ll_help_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The work-status icon, dot and text are display fields; the clickable work-status row is
    // bound further down by its own id.
    target.unlockSetting = Utils.findRequiredViewAsType(source, R.id.iv_new_security_unlock, "field 'unlockSetting'", ImageView.class);
    target.ivWorkStatusDot = Utils.findRequiredViewAsType(source, R.id.iv_work_status_dot, "field 'ivWorkStatusDot'", ImageView.class);
    target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.iv_work_status, "field 'ivWorkStatus'", ImageView.class);
    target.tvWorkStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_work_status_des, "field 'tvWorkStatusDes'", TextView.class);
    target.tabContainerll = Utils.findRequiredViewAsType(source, R.id.tab_container_ll, "field 'tabContainerll'", LinearLayout.class);
    target.vpFragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vpFragment'", NoScrollViewPager.class);
    // Bound only for its click: the target has no field for this view, so addWorkStatusView is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.add_work_status, "method 'onClick'");
    addWorkStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Click-only binding like add_work_status; llWorkStatusView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_work_status, "method 'onClick'");
    llWorkStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Click-only binding; without llBankCardView, unbind could not remove this listener.
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onClick'");
    llBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and this.target cleared first, so a second call finds null
    // and throws instead of clearing the fields again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no view references after
    // unbinding.
    target.llMain = null;
    target.sdMain = null;
    target.rlPersonInfo = null;
    target.ivBarCode = null;
    target.ivProfile = null;
    target.tvName = null;
    target.ivGender = null;
    target.tvCompany = null;
    target.llCollect = null;
    target.llSetting = null;
    target.llMyCompany = null;
    target.llMyCard = null;
    target.llFaceId = null;
    target.llFeedback = null;
    target.unlockSetting = null;
    target.ivWorkStatusDot = null;
    target.ivWorkStatus = null;
    target.tvWorkStatusDes = null;
    target.tabContainerll = null;
    target.vpFragment = null;

    // Removing each listener drops the anonymous listener that captured target, then the retained
    // view is released. None of these views can be null here, because the constructor either set
    // all of them or threw.
    rlPersonInfoView.setOnClickListener(null);
    rlPersonInfoView = null;
    ivBarCodeView.setOnClickListener(null);
    ivBarCodeView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llMyCompanyView.setOnClickListener(null);
    llMyCompanyView = null;
    llMyCardView.setOnClickListener(null);
    llMyCardView = null;
    llFaceIdView.setOnClickListener(null);
    llFaceIdView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    addWorkStatusView.setOnClickListener(null);
    addWorkStatusView = null;
    llWorkStatusView.setOnClickListener(null);
    llWorkStatusView = null;
    llBankCardView.setOnClickListener(null);
    llBankCardView = null;
  }
}
