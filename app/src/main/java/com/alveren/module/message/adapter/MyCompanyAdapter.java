/*
 * Lists BusinessInfo entries through the base adapter, supplying only the my_company_item layout
 * through getLayout. The initViewHolder override adds nothing beyond the base behaviour.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.MyCompanyItemViewHolder;
import com.alveren.service.message.cmimlib.bean.nuc.BusinessInfo;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

public class MyCompanyAdapter extends BaseRecyclerViewAdapter<MyCompanyItemViewHolder, BusinessInfo> {


    @Override
    protected void initViewHolder(MyCompanyItemViewHolder myCompanyItemViewHolder) {
        super.initViewHolder(myCompanyItemViewHolder);
    }


    @Override
    protected int getLayout() {
        return R.layout.my_company_item;
    }
}
