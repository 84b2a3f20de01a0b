/*
 * Adapter whose own behaviour is only the row layout it returns; the listener and data setters
 * pass straight through to BaseSelectedAdapter unchanged.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.R;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.List;

public class SelectedAdapter<DT> extends BaseSelectedAdapter {

    @Override
    public void setOnViewItemListener(OnRecyclerViewItemClickListener listener) {
        super.setOnViewItemListener(listener);
    }

    @Override
    public void setData(List datas) {
        super.setData(datas);
    }

    @Override
    protected int getLayout() {
        return R.layout.group_selected_recycle_item;
    }

}
