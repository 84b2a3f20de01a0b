/*
 * Adapter for the new-friend request list, with a search row at position 0, one row per
 * FriendRequestList and a load-more footer at the end. getItemCount adds the two extra rows only
 * when there is data, so an empty list shows nothing at all. changeMoreStatus stores the load
 * state and redraws the list, and onBindViewHolder sets the footer's text and progress bar from
 * that state.
 */
package com.alveren.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.ApplyContactViewHolder;
import com.alveren.module.message.presenter.NewFriendPresenter;
import com.alveren.service.message.core.model.FriendRequestList;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 新的朋友页面 recyclerview适配器
 *
 */


public class ApplyContactListAdapter extends BaseRecyclerViewAdapter<ApplyContactViewHolder, FriendRequestList> {
    /**
     * The load-state values 1 to 4 are a separate set from the view-type constants, even though
     * NO_LOAD_MORE and TYPE_SEARCH are both 3.
     */
    public static final int NO_LOAD_MORE = 3;
    public static final int PULLUP_LOAD_MORE = 1;
    public static final int LOADING_MORE = 2;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_SEARCH = 3;
    public static final int NO_LOAD_MORE_ITEM = 4;
    /**
     * The initial 0 matches no case in onBindViewHolder, so the footer stays hidden until a status
     * is set.
     */
    private int mLoadMoreStatus = 0;
    Context mContext;


    public ApplyContactListAdapter(Context context, NewFriendPresenter presenter) {
        this.mContext = context;
    }

    @Override
    public ApplyContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The search row uses its own layout, and the holder is told it is the search row.
        if (viewType == TYPE_SEARCH) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_view_new, parent, false);
        } else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newfriend_recycle_item, parent, false);
        ApplyContactViewHolder holder = new ApplyContactViewHolder(view, viewType == TYPE_SEARCH);
        // Item rows get listeners and this adapter as selection listener. The footer starts fully
        // hidden, and the search row is left as inflated.
        if (viewType == TYPE_ITEM) {
            holder.rlItem.setVisibility(View.VISIBLE);
            holder.rlLoadmore.setVisibility(View.GONE);
            holder.setListener(mOnViewItemListener);
            holder.setSelectedListener(this);
        } else if (viewType == TYPE_FOOTER) {
            holder.rlItem.setVisibility(View.GONE);
            holder.rlLoadmore.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ApplyContactViewHolder holder, int position) {
        // Item positions shift down by one because of the search row: position 1 binds mDatas[0].
        // The footer sits at size + 1, maps to index size and so fails the check below.
        if (position >= 1) {  //去掉搜索条的位置;
            position = position - 1;
        }
        if (position < mDatas.size()) {
            holder.bindData(mDatas.get(position), position);
        }
        // Only the footer reacts to the load state. Each case sets the visibility of the whole
        // footer, the progress bar and the text together.
        if (holder.getItemViewType() == TYPE_FOOTER) {
            switch (mLoadMoreStatus) {
                case PULLUP_LOAD_MORE:
                    holder.rlLoadmore.setVisibility(View.VISIBLE);
                    holder.pbLoad.setVisibility(View.GONE);
                    holder.tvLoadText.setText(ApplicationUtils.getResources().getString(R.string.pull_up_to_load_more));
                    break;
                // The footer and its progress bar are shown while loading.
                case LOADING_MORE:
                    holder.rlLoadmore.setVisibility(View.VISIBLE);
                    holder.pbLoad.setVisibility(View.VISIBLE);
                    holder.tvLoadText.setText(ApplicationUtils.getResources().getString(R.string.loading));
                    break;
                case NO_LOAD_MORE:
                    holder.rlLoadmore.setVisibility(View.VISIBLE);
                    holder.pbLoad.setVisibility(View.GONE);
                    holder.tvLoadText.setText(ApplicationUtils.getResources().getString(R.string.is_over));
                    break;
                case NO_LOAD_MORE_ITEM:
                    // NO_LOAD_MORE_ITEM only hides the footer and leaves the progress bar and text
                    // as they were.
                    if (holder.rlLoadmore.getVisibility() == View.VISIBLE)
                        holder.rlLoadmore.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }



    @Override
    public int getItemCount() {
        // With 5 requests this gives 7 rows: 0 is the search row, 1 to 5 are items and 6 is the
        // footer.
        return mDatas.isEmpty() ? 0 : mDatas.size() + 2;

    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position. For example, with one request the count is 3 and
        // position 2 is the footer.
        if (position == 0) {
            return TYPE_SEARCH;
        } else if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }

    }


    public void AddFooterItem(List<FriendRequestList> items) {
        notifyDataSetChanged();
    }


    /**
     * 更新加载状态
     *
     * @param status
     */
    public void changeMoreStatus(int status) {
        // The full redraw rebinds the footer, so the new state shows at once, for example the
        // progress bar for LOADING_MORE.
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

}
