/*
 * Data source for list adapters, backed by a list that subclasses fill in; a null list counts as
 * empty.
 */
package com.alveren.module.message.chat.presenter;

import java.util.List;

public abstract class BaseAdapterPresenter<DT> implements IAdapterPresenter<DT> {
    protected List<DT> datas;

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }

    @Override
    public DT get(int position) {
        // Returns null instead of throwing for a null list or any position outside 0..size-1, such
        // as -1 or size.
        if (datas == null || position >= getItemCount() || position < 0) {
            return null;
        }
        return datas.get(position);
    }
}
