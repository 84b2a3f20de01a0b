/*
 * Shows the user's groups in a RecyclerView, with position 0 reserved for a search row. It gives
 * GroupSectionDecoration a two-way split into groups the current user created and groups they
 * joined, by comparing each group's creator with the user id read once in the constructor. In
 * my-group mode the search row is collapsed and item rows get a selection listener fed with
 * mSelectDatas. Otherwise item rows get the click listener.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.GroupViewHolder;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupListAdapter extends BaseRecyclerViewAdapter<GroupViewHolder, GroupInfo>
implements GroupSectionDecoration.GroupDecorationCallback {

    /**
     * Section ids returned by getSectionId: OWNER_ID when the current user created the group,
     * OTHER_ID otherwise.
     */
    static final int OTHER_ID = 0;
    static final int OWNER_ID = 1;

    private String OTHER_DES  = "";
    private String OWNER_DES  = "";

    /**
     * Stays null when the SDK has no user info; TextUtils.equals then counts only groups with a
     * null creator as owned.
     */
    String  ownerId;

    /**
     * Ids of already selected groups, handed to holders so they can show those rows as checked.
     */
    protected Set<String> mSelectDatas = new HashSet<>();

    boolean  isMyGroup = false;
    private static final int TYPE_ITEM   = 0;          //普通Item View
    private static final int TYPE_SEARCH   = 3;          //头部 View

    public GroupListAdapter(boolean isMyGroup) {
        if (CocoSDK.get().getUserInfo()!=null) {
            ownerId =  CocoSDK.get().getUserInfo().getUid();
        }
        this.isMyGroup = isMyGroup;
        OTHER_DES  = ApplicationUtils.getApplicationContext().getString(R.string.group_i_join);
        OWNER_DES  = ApplicationUtils.getApplicationContext().getString(R.string.group_i_create);
    }

    @Override
    public void setData(List<GroupInfo> list) {
        super.setData(list);
    }

    public void setSelectDatas(Set<String> selectDatas) {
        mSelectDatas = selectDatas;
        notifyDataSetChanged();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // In my-group mode the search row is still created, but it is set GONE and sized 0 by 0 so
        // it takes no space.
        if(viewType == TYPE_SEARCH){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_view_new, parent, false);
            if (isMyGroup) {
               ViewGroup.LayoutParams lp = view.getLayoutParams();
                view.setVisibility(View.GONE);
               lp.height = 0;
               lp.width = 0;
                view.setLayoutParams(lp);
            }
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_recycle_item, parent, false);
        }
        GroupViewHolder holder = new GroupViewHolder(view, viewType == TYPE_SEARCH, isMyGroup);
        // viewType 0 is TYPE_ITEM, so the search row gets neither listener.
        if (viewType == 0 && isMyGroup) {
            holder.setSelectedListener(mOnItemSelectedListener);
            if (mSelectDatas != null && mSelectDatas.size() >0) {
                holder.setLastDatas(mSelectDatas);
            }
        }else if(viewType == 0){
            holder.setListener(mOnViewItemListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // The set is pushed on every bind as well as at creation, so holders created before
        // setSelectDatas was called still receive it.
        if (mSelectDatas != null && mSelectDatas.size() >0) {
            holder.setLastDatas(mSelectDatas);
        }
        super.onBindViewHolder(holder, position);
        // Only the last row hides its divider line.
        if (position == getItemCount() -1) {
            holder.hideLine();
        }
        else {
            holder.showLine();
        }
    }

    @Override
    public String getSectionDes(int pos) {
        return  TextUtils.equals(mDatas.get(pos).creator, ownerId) == true ? OWNER_DES : OTHER_DES;
    }

    @Override
    public long getSectionId(int pos) {
        // Example: if the current user created the groups at positions 1 and 2 but not the one at
        // 3, the ids are 1, 1, 0, and the decoration starts a new section at position 3.
        return  TextUtils.equals(mDatas.get(pos).creator, ownerId) == true ? OWNER_ID : OTHER_ID ;
    }

    @Override
    public int getItemViewType(int position) {
      // Position 0 is always the search row, whatever the data holds.
      if (position == 0) {
          return TYPE_SEARCH;
      }
      else {
          return TYPE_ITEM;
      }
    }


}
