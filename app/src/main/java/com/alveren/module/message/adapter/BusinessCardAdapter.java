/*
 * Shows CardRes items with BusinessCardViewHolder rows in the businesscard_recyle_item layout.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.BusinessCardViewHolder;
import com.alveren.service.message.core.model.CardRes;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

public class BusinessCardAdapter extends BaseRecyclerViewAdapter<BusinessCardViewHolder, CardRes> {
    @Override
    protected int getLayout() {
        return R.layout.businesscard_recyle_item;
    }


}
