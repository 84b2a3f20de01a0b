/*
 * Binds GroupPictureEditActivity's top bar, portrait view, two action buttons, switch container,
 * divider and ViewPager into the activity's fields. Only btn_edit_color and btn_upload_picture get
 * click handling. Each of them sends clicks through a debouncing listener to the activity's single
 * onClick, between instrumentation enter and exit calls. unbind nulls every assigned field,
 * detaches both listeners and drops the stored views. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GroupPictureEditActivity_ViewBinding implements Unbinder {
  private GroupPictureEditActivity target;

  /**
   * The button views are kept separately from the activity fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View btnEditColorView;

  private View btnUploadPictureView;

  public GroupPictureEditActivity_ViewBinding(GroupPictureEditActivity target) {
    // The decor view is the lookup root, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupPictureEditActivity_ViewBinding(final GroupPictureEditActivity target, View source) {
    this.target = target;

    // The findRequired lookups throw if an id is missing or the view has another type, so the
    // layout must contain every id bound here.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarView.class);
    target.ivGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'ivGroupPortrait'", CircleTextImageView.class);
    View view = Utils.findRequiredView(source, R.id.btn_edit_color, "field 'btnEditColor' and method 'onClick'");
    target.btnEditColor = Utils.castView(view, R.id.btn_edit_color, "field 'btnEditColor'", TextView.class);
    btnEditColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_picture, "field 'btnUploadPicture' and method 'onClick'");
    target.btnUploadPicture = Utils.castView(view, R.id.btn_upload_picture, "field 'btnUploadPicture'", TextView.class);
    btnUploadPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        target.onClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These three views are only assigned to fields and get no listeners.
    target.llSwitch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    // line is bound as a plain View, with no type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.vpSwitchEditGroupPicture = Utils.findRequiredViewAsType(source, R.id.vp_switch_edit_group_picture, "field 'vpSwitchEditGroupPicture'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupPictureEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps makes any later unbind fail on the check above.
    this.target = null;

    target.topBar = null;
    target.ivGroupPortrait = null;
    target.btnEditColor = null;
    target.btnUploadPicture = null;
    target.llSwitch = null;
    target.line = null;
    target.vpSwitchEditGroupPicture = null;

    // Listeners are removed as well as fields nulled, so the views no longer reference the
    // activity through their click handlers.
    btnEditColorView.setOnClickListener(null);
    btnEditColorView = null;
    btnUploadPictureView.setOnClickListener(null);
    btnUploadPictureView = null;
  }
}
