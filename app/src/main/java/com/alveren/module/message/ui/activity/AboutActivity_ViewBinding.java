/*
 * Binds AboutActivity's views and click handlers in the Butter Knife style. The constructor looks
 * up each view by id under a root, writes it into the activity's package-private fields and wires
 * click listeners, and unbind undoes all of it. The one-argument constructor uses the window's
 * decor view as that root. Click listeners are debounced and call the activity's handler between
 * NBS enter and exit calls.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Views that get click listeners are kept here so unbind can remove those listeners.
   */
  private View viewRecomToColleague;

  private View viewHomepage;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups fail with the given description, naming the field and method that needed the
   * view, if it is missing or of the wrong type.
   */
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.version = Utils.findRequiredViewAsType(source, R.id.ll_version, "field 'version'", TextView.class);
    target.homeUrl = Utils.findRequiredViewAsType(source, R.id.ll_home_url, "field 'homeUrl'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // The recommend row needs both a field and a click handler, so it is found once as a plain
    // view and then cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_recomd_to_colleague, "field 'rlRecomToColleague' and method 'onRecomondClick'");
    target.rlRecomToColleague = Utils.castView(view, R.id.rl_recomd_to_colleague, "field 'rlRecomToColleague'", RelativeLayout.class);
    viewRecomToColleague = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onRecomondClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_homepage, "method 'onHomepageClick'");
    viewHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0);
        target.onHomepageClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.homeUrl = null;
    target.ivIcon = null;
    target.rlRecomToColleague = null;

    // Removing the listeners means the kept views no longer reference the activity through them.
    viewRecomToColleague.setOnClickListener(null);
    viewRecomToColleague = null;
    viewHomepage.setOnClickListener(null);
    viewHomepage = null;
  }
}
