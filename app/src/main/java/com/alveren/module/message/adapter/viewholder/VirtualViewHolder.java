/*
 * Search-result row holder for member info that binds its views but draws nothing on update, so
 * the row keeps its inflated layout.
 */
package com.alveren.module.message.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

public class VirtualViewHolder extends BaseViewHolder<SearchUnit<MemberInfo>> {

    public VirtualViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView() {

    }
}
