/*
 * Assigns the six views FontSettingActivity declares with @BindView, looked up by id in a source
 * view (the window's decor view by default), and nulls them in unbind. No listeners are set here,
 * because FontSettingActivity wires its own in initListener. Each lookup throws with the quoted
 * field description if the id is missing or the view has the wrong type.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.coco.widget.TopBarView;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.widget.FontSizeView;

public class FontSettingActivity_ViewBinding implements Unbinder {
  private FontSettingActivity target;

  public FontSettingActivity_ViewBinding(FontSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FontSettingActivity_ViewBinding(FontSettingActivity target, View source) {
    this.target = target;

    target.xrvMsgList = Utils.findRequiredViewAsType(source, R.id.xrv_msglist, "field 'xrvMsgList'", RecyclerView.class);
    target.mTopBarView = Utils.findRequiredViewAsType(source, R.id.top_font_setting, "field 'mTopBarView'", TopBarView.class);
    target.mFontSizeView = Utils.findRequiredViewAsType(source, R.id.font_seekbar, "field 'mFontSizeView'", FontSizeView.class);
    // mTipView is a plain View, so only its presence is checked, with no type cast.
    target.mTipView = Utils.findRequiredView(source, R.id.tip_view, "field 'mTipView'");
    target.mCbSupportLightApp = Utils.findRequiredViewAsType(source, R.id.cb_support_light_app, "field 'mCbSupportLightApp'", CheckBox.class);
    target.flFontView = Utils.findRequiredViewAsType(source, R.id.font_view, "field 'flFontView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FontSettingActivity target = this.target;
    // Because target is cleared first, a repeated unbind throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrvMsgList = null;
    target.mTopBarView = null;
    target.mFontSizeView = null;
    target.mTipView = null;
    target.mCbSupportLightApp = null;
    target.flFontView = null;
  }
}
