/*
 * Fills the five view fields of ResendContentHolder from the contact row layout, and nulls them on
 * unbind. Each lookup is required, so a missing id fails when the row holder is constructed.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;

public class ResendContentHolder_ViewBinding implements Unbinder {
    private ResendContentHolder target;

    public ResendContentHolder_ViewBinding(ResendContentHolder target, View source) {
        this.target = target;
        target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_contactportrait, "field 'ivPortrait'", CircleTextImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_contactname, "field 'tvNickName'", TextView.class);
        target.tvContactCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'tvContactCompany'", TextView.class);
        target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cbSelected'", CheckBox.class);
        // vLine is kept as a plain View because the holder only toggles its visibility.
        target.vLine = Utils.findRequiredView(source, R.id.v_contact_line, "field 'vLine'");
    }

    @Override
    public void unbind() {
        ResendContentHolder target = this.target;
        // After this, hideLine and showLine see a null vLine and do nothing, thanks to their null
        // checks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPortrait = null;
        target.tvNickName = null;
        target.tvContactCompany = null;
        target.cbSelected = null;
        target.vLine = null;
    }
}
