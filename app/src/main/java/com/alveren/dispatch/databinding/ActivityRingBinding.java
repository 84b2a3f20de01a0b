/*
 * Gives typed access to the seven views of the activity_ring layout. inflate builds the layout and
 * passes its root to bind, which looks each view up by ID and returns a binding only when all of
 * them are found. getRoot returns the ConstraintLayout root, and the final fields are set once in
 * the private constructor, so a binding keeps referring to the views it was made from.
 */
package com.alveren.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alveren.dispatch.R;

public final class ActivityRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAcceptCall;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCallTips;

  @NonNull
  public final TextView tvMeetInfo;

  @NonNull
  public final TextView tvMeetTheme;

  private ActivityRingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAcceptCall,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivHangUp, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCallTips, @NonNull TextView tvMeetInfo, @NonNull TextView tvMeetTheme) {
    this.rootView = rootView;
    this.ivAcceptCall = ivAcceptCall;
    this.ivAvatar = ivAvatar;
    this.ivHangUp = ivHangUp;
    this.llTitle = llTitle;
    this.tvCallTips = tvCallTips;
    this.tvMeetInfo = tvMeetInfo;
    this.tvMeetTheme = tvMeetTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand when asked, so the
    // returned root is the inflated view either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id holds the last ID
    // tried, so the message names the first missing view. Example: if iv_avatar is absent, id
    // equals R.id.iv_avatar at the break and the exception text ends with that resource name.
    missingId: {
      id = R.id.iv_accept_call;
      ImageView ivAcceptCall = rootView.findViewById(id);
      if (ivAcceptCall == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ImageView ivHangUp = rootView.findViewById(id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_tips;
      TextView tvCallTips = rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      id = R.id.tv_meet_info;
      TextView tvMeetInfo = rootView.findViewById(id);
      if (tvMeetInfo == null) {
        break missingId;
      }

      id = R.id.tv_meet_theme;
      TextView tvMeetTheme = rootView.findViewById(id);
      if (tvMeetTheme == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityRingBinding((ConstraintLayout) rootView, ivAcceptCall, ivAvatar, ivHangUp,
          llTitle, tvCallTips, tvMeetInfo, tvMeetTheme);
    }
    // Lookups run in field order and stop at the first miss, so only one missing view is reported
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
