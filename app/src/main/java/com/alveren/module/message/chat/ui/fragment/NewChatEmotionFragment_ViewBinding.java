/*
 * Implements the ButterKnife Unbinder for NewChatEmotionFragment: the constructor finds three
 * views in the given root and stores them in the fragment's fields, and unbind() clears those
 * fields again.
 */
package com.alveren.module.message.chat.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

public class NewChatEmotionFragment_ViewBinding implements Unbinder {
  private NewChatEmotionFragment target;

  public NewChatEmotionFragment_ViewBinding(NewChatEmotionFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view has another type.
    target.indicatorRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'indicatorRecyclerView'", RecyclerView.class);
    target.fragmentChatVp = Utils.findRequiredViewAsType(source, R.id.fragment_emotion_vp, "field 'fragmentChatVp'", ViewPager.class);
    target.deleteEmotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion_delete, "field 'deleteEmotion'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewChatEmotionFragment target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorRecyclerView = null;
    target.fragmentChatVp = null;
    target.deleteEmotion = null;
  }
}
