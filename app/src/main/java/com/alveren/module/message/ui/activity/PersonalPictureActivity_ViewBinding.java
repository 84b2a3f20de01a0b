/*
 * Connects four PersonalPictureActivity views to its fields and disconnects them again. The
 * constructors find each view by id in a source view and cast it to the field's type. Because the
 * lookup is required, a missing id or a view of another type fails there rather than leaving the
 * field null. unbind() nulls all four fields and the target, and a second call throws.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

/**
 * Binds the PersonalPictureActivity views found in the source view; unbind() clears them again.
 */
public class PersonalPictureActivity_ViewBinding implements Unbinder {
  private PersonalPictureActivity target;

  public PersonalPictureActivity_ViewBinding(PersonalPictureActivity target) {
    // Searches the window's decor view, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalPictureActivity_ViewBinding(PersonalPictureActivity target, View source) {
    this.target = target;

    // The picture is bound as the module's CircleTextImageView, so the layout must declare that
    // exact widget at this id.
    target.ivPersonalPicture = Utils.findRequiredViewAsType(source, R.id.iv_personal_picture, "field 'ivPersonalPicture'", CircleTextImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.llRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'llRootview'", LinearLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalPictureActivity target = this.target;
    // After the first unbind() the target is null, which is what makes a repeated call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonalPicture = null;
    target.iv_more = null;
    target.llRootview = null;
    target.tvBack = null;
  }
}
