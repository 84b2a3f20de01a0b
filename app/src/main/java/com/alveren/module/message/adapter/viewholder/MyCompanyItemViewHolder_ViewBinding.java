/*
 * Fills the three view fields of MyCompanyItemViewHolder from the item layout, and clears them
 * again on unbind. The constructor looks each view up by id and casts it to the field's type.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.module.message.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCompanyItemViewHolder_ViewBinding implements Unbinder {
    private MyCompanyItemViewHolder target;

    public MyCompanyItemViewHolder_ViewBinding(MyCompanyItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into the error message.
        target.tvMyCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_my_company_name, "field 'tvMyCompanyName'", TextView.class);
        target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", CircleImageView.class);
        target.ivCompanySelected = Utils.findRequiredViewAsType(source, R.id.iv_company_selected, "field 'ivCompanySelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyCompanyItemViewHolder target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyCompanyName = null;
        target.ivCompany = null;
        target.ivCompanySelected = null;
    }
}
