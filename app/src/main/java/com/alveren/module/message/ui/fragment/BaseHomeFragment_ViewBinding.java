/*
 * Binds `BaseHomeFragment`'s view fields from a root view and clears them again on unbind. The
 * constructor looks up each id with ButterKnife's required-view helpers, which throw if a view is
 * missing or has the wrong type, so the layout must contain every bound id. `unbind` drops its
 * reference to the target before nulling the fields, so it can run only once per binding.
 */
package com.alveren.module.message.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class BaseHomeFragment_ViewBinding implements Unbinder {
    /**
     * Null after `unbind`; this is what makes a second unbind throw.
     */
    private BaseHomeFragment target;

    public BaseHomeFragment_ViewBinding(BaseHomeFragment target, View source) {
        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.topMain = Utils.findRequiredViewAsType(source, R.id.top_main, "field 'topMain'", ConstraintLayout.class);
        target.ivLeftMenu = Utils.findRequiredViewAsType(source, R.id.iv_left_menu, "field 'ivLeftMenu'", CircleTextImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.abl_main, "field 'topBar'", AppBarLayout.class);
        target.ctMain = Utils.findRequiredViewAsType(source, R.id.ct_main, "field 'ctMain'", CollapsingToolbarLayout.class);
        target.tbMain = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'tbMain'", Toolbar.class);
        // Looked up without a type check because the field is a plain `View`.
        target.view = Utils.findRequiredView(source, R.id.tb_bg, "field 'view'");

        target.tbHide = Utils.findRequiredViewAsType(source, R.id.tb_hide, "field 'tbHide'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        BaseHomeFragment target = this.target;
        // A second `unbind` on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the fragment is null, so any code touching these views
        // after unbind gets null.
        target.coordinatorLayout = null;
        target.topMain = null;
        target.ivLeftMenu = null;
        target.tvTitle = null;
        target.tvAdd = null;
        target.topBar = null;
        target.ctMain = null;
        target.tbMain = null;
        target.view = null;

        target.tbHide = null;
    }
}
