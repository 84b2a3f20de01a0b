/*
 * Connects SecurityUnlockSettingActivity's four view fields to views in its layout and clears them
 * again on unbind; no listeners are attached.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class SecurityUnlockSettingActivity_ViewBinding implements Unbinder {
  private SecurityUnlockSettingActivity target;

  /**
   * Defaults the lookup root to the window's decor view, so the layout must already be set on the
   * window when this runs.
   */
  public SecurityUnlockSettingActivity_ViewBinding(SecurityUnlockSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityUnlockSettingActivity_ViewBinding(SecurityUnlockSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.cbFingerPrint = Utils.findRequiredViewAsType(source, R.id.cb_finger_print, "field 'cbFingerPrint'", CheckBox.class);
    target.cbFace = Utils.findRequiredViewAsType(source, R.id.cb_face, "field 'cbFace'", CheckBox.class);
    target.cbGesture = Utils.findRequiredViewAsType(source, R.id.cb_gesture, "field 'cbGesture'", CheckBox.class);
    target.rlFingerPrint = Utils.findRequiredViewAsType(source, R.id.rl_finger_print, "field 'rlFingerPrint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SecurityUnlockSettingActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFingerPrint = null;
    target.cbFace = null;
    target.cbGesture = null;
    target.rlFingerPrint = null;
  }
}
