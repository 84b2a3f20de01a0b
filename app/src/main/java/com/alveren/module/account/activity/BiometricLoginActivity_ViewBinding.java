/*
 * Ties a BiometricLoginActivity to its layout by looking up three required views by id and storing
 * them in the activity's fields, then clears those fields on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root view. The
 * ButterKnife lookup helper throws when a view is missing or has the wrong type.
 */
package com.alveren.module.account.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.account.R;

public class BiometricLoginActivity_ViewBinding implements Unbinder {
    private BiometricLoginActivity target;

    public BiometricLoginActivity_ViewBinding(BiometricLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BiometricLoginActivity_ViewBinding(BiometricLoginActivity target, View source) {
        this.target = target;

        target.tvClickText = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClickText'", TextView.class);
        target.ivBiometric = Utils.findRequiredViewAsType(source, R.id.iv_biometric, "field 'ivBiometric'", ImageView.class);
        target.tvSwitchAccount = Utils.findRequiredViewAsType(source, R.id.tv_switch_account, "field 'tvSwitchAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        BiometricLoginActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClickText = null;
        target.ivBiometric = null;
        target.tvSwitchAccount = null;
    }
}
