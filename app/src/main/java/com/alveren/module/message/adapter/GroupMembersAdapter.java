/*
 * Shows group members sorted into letter sections, optionally selectable, and answers
 * SectionDecoration's queries. setData also records the first position of each name-index letter,
 * so getPositionByIndex can jump the list to a letter. A leading "@ALL" entry gets its own group
 * id and the '@' header. Selection state lives in mSelectDatas, which is pushed into holders at
 * setup and on each bind, and selectItem toggles one member by id.
 */
package com.alveren.module.message.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.GroupMembersViewHolder;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GroupMembersAdapter extends BaseRecyclerViewAdapter<GroupMembersViewHolder, GroupMemberInfo> implements SectionDecoration.DecorationCallback {

    protected Set<String> mSelectDatas= new HashSet<>();
    /**
     * Maps a name-index letter, as a String, to the first position that holds it. Example: indexes
     * A, A, B give {"A": 0, "B": 2}.
     */
    Map<String,Integer> letterPosition = new HashMap<>();
    /**
     * Handed to holders in initViewHolder; setSelectedEnable itself does not refresh the list.
     */
    boolean bSelected = false;



    @Override
    protected int getLayout() {
        return R.layout.member_recycle_item;
    }

    @Override
    public void setData(List<GroupMemberInfo> list) {
        // Cleared first so that letters from a previous list do not survive.
        letterPosition.clear();
        super.setData(list);
        for (int i=0;i<list.size();i++) {
            String key = list.get(i).getNameIndex()+ "";
            if (!letterPosition.containsKey(key)) {
                letterPosition.put(key, i);
            }
        }
    }

    public void setSelectDatas(Set<String> selectDatas) {
        mSelectDatas = selectDatas;
        // A null or empty set triggers no refresh, so rows that already show checks keep them
        // until their next bind.
        if(mSelectDatas!=null && !mSelectDatas.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void initViewHolder(GroupMembersViewHolder holder) {
        if(!CollUtil.isEmpty(mSelectDatas)) {
            holder.setLastDatas(mSelectDatas);}
        holder.setSelectedEnable(bSelected);
        holder.setSelectedListener(this);
        // Resets the background to white, because holders may be reused from rows drawn
        // differently.
        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }


    @Override
    public void onBindViewHolder(GroupMembersViewHolder holder, int position) {
        if(!CollUtil.isEmpty(mSelectDatas)) {
            holder.setLastDatas(mSelectDatas);
        }
        super.onBindViewHolder(holder, position);
        if (position == getItemCount() -1) {
            holder.hideLine();
        }
        else {
            holder.showLine();
        }
    }

    public void setSelectedEnable(boolean bselected) {
        bSelected = bselected;
    }

    public boolean isSelectedEnable() {
        return  bSelected;
    }

    @Override
    public long getGroupId(int position) {
        // Returns -1 only when "@ALL" sits at position 0 and at least one more member follows;
        // otherwise it returns the member's nameIndex char widened to long. Example: ["@ALL", Amy]
        // gives -1 for position 0 and 'A' for position 1.
        return position ==0 && TextUtils.equals("@ALL", mDatas.get(position).getMemberId()) && position+1<mDatas.size() ? -1:mDatas.get(position).getNameIndex();
    }

    @Override
    public char getGroupFirstLine(int position) {
        // The "@ALL" entry is headed with '@' wherever it appears.
        return TextUtils.equals("@ALL", mDatas.get(position).getMemberId()) ? '@' : mDatas.get(position).getNameIndex();
    }

    public int getPositionByIndex(String index){
        // Returns -1 when no member carries that letter.
        if (!letterPosition.containsKey(index)){
            return -1;
        }

        return  letterPosition.get(index);
    }

    /**
     * Stops at the first matching id and flips that member's checked state through onItemSelected.
     * An id that is not in the list changes nothing.
     */
    public void selectItem(String userId) {
            for (int i=0;i<mDatas.size();i++)
            {
                if(mDatas.get(i).getMemberId().equals(userId)){
                    onItemSelected(mDatas.get(i),!getItemChecked(mDatas.get(i)));
                    notifyDataSetChanged();
                    break;
                }

            }
    }

}
