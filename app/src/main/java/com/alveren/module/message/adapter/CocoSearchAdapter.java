/*
 * Search adapter whose items, item count and search are handled by CocoSearchPresenter. The
 * adapter inflates one row layout and turns row clicks into item clicks. search only stores the
 * keyword and forwards it when it is non-empty. clearData asks the presenter to clear and then
 * redraws.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.CocoSearchViewHolder;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.CocoSearchPresenter;
import com.alveren.service.message.core.model.UserInfo;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

public class CocoSearchAdapter extends BaseSearchSupportAdapter<BaseViewHolder, UserInfo> {
    CocoSearchPresenter cocoSearchPresenter;


    public CocoSearchAdapter(CocoSearchPresenter cocoSearchPresenter) {
        this.cocoSearchPresenter = cocoSearchPresenter;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.contactsearch_recycle_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        BaseViewHolder holder = new CocoSearchViewHolder(view);
        // onClick casts the row data to SearchUnit and forwards it as an item click; the other two
        // callbacks do nothing.
        holder.setListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, Object data) {
                if (mOnViewItemListener != null) {
                    mOnViewItemListener.onItemClick((SearchUnit) data);
                }

            }

            @Override
            public void onItemClick(Object data) {

            }

            @Override
            public void onItemLongClick(View view, Object data) {

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position maps directly to the presenter's items; this adapter has no header rows.
        holder.bindData(cocoSearchPresenter.get(position), position);
    }


    @Override
    public int getItemCount() {
        return cocoSearchPresenter.getItemCount();
    }

    @Override
    public void initInnerData(Object... args) {
        return;
    }

    @Override
    public synchronized boolean search(String keyword) {
        // Stored even when empty. An empty keyword returns before the presenter is asked to
        // search.
        this.keyword = keyword;

        if (TextUtils.isEmpty(keyword)) {
            return true;
        }

        // Only starts the search; this method does not redraw the list.
        cocoSearchPresenter.search(keyword);


        return true;
    }

    @Override
    public void clearData() {
        cocoSearchPresenter.clearData();
        notifyDataSetChanged();
    }

}
