/*
 * Recycler adapter for picking group members that also feeds section headers to a
 * SectionDecoration. setData builds letterPosition, the first list position of each name index,
 * which getPositionByIndex uses to jump to a letter. Mode flags set before holders are created are
 * handed to each new holder, and every holder reports selection back to this adapter.
 */
package com.alveren.module.message.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.SelectMembersViewHolder;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 说明：群成员可选择的数据显示
 */
public class SelectMembersAdapter extends BaseRecyclerViewAdapter<SelectMembersViewHolder, GroupMemberInfo> implements SectionDecoration.DecorationCallback {
    /**
     * setSelectDatas replaces this set rather than merging into it, so the caller's set object
     * becomes the one held here.
     */
    protected Set<String> mSelectDatas = new HashSet<>();
    //是否是当前群主和群管理
    protected boolean isAddManagers = false;
    protected boolean isRemoveMembers = false;
    // 发邮件时，选择单人
    protected boolean isPickForMail = false;
    /**
     * Keyed by the string form of getNameIndex(); for indexes X, X, Y at positions 0, 1, 2 it
     * holds X to 0 and Y to 2.
     */
    Map<String, Integer> letterPosition = new HashMap<>();

    boolean bSelected = false;

    @Override
    public void setData(List<GroupMemberInfo> datas) {
        // Cleared before rebuilding so letters from a previous list do not point at stale
        // positions; datas must not be null.
        letterPosition.clear();
        super.setData(datas);
        for (int i = 0; i < datas.size(); i++) {
            String s = datas.get(i).getNameIndex() + "";
            if (!letterPosition.containsKey(s)) {
                letterPosition.put(s,i);
            }
        }
    }

    /**
     * 置为触发已选择列表内容
     */
    public void setSelectDatas(Set<String> lastDatas) {
        // Stored before the check, so a null or empty set still replaces the old one, but no
        // refresh is requested then.
        mSelectDatas = lastDatas;
        if (mSelectDatas == null || mSelectDatas.isEmpty()) {
            return;
        }
        notifyDataSetChanged();
    }

    public void isAddManagers(boolean isManagers) {
        this.isAddManagers = isManagers;
    }

    public void isRemoveMembers(boolean isManagers) {
        this.isRemoveMembers = isManagers;
    }

    public boolean isPickForMail() {
        return isPickForMail;
    }

    public void setPickForMail(boolean pickForMail) {
        isPickForMail = pickForMail;
    }

    @Override
    protected void initViewHolder(SelectMembersViewHolder groupMembersViewHolder) {
        // Flags are passed only when true, so a holder is never explicitly told false here.
        if (isAddManagers) {
            groupMembersViewHolder.isAddManagers(isAddManagers);
        }
        if (isRemoveMembers) {
            groupMembersViewHolder.isRemoveMembers(isRemoveMembers);
        }
        if (isPickForMail) {
            groupMembersViewHolder.setPickForMail(isPickForMail);
        }
        groupMembersViewHolder.setSelectedListener(this);
        groupMembersViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void onBindViewHolder(SelectMembersViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The last row hides its divider and all other rows show it.
        if (position == getItemCount() - 1) {
            holder.hideLine();
        } else {
            holder.showLine();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.selet_member_recycle_item;
    }

    public void setSelectedEnable(boolean bselected) {
        bSelected = bselected;
    }

    public boolean isSelectedEnable() {
        return bSelected;
    }

    /**
     * 通过这里设置索引
     */
    @Override
    public long getGroupId(int position) {
        // An "@ALL" entry at position 0 gets group -1 when more entries follow, which keeps it
        // apart from the first letter's section; if it is the only entry, it falls back to its
        // name index.
        if (position == 0) {
            if (TextUtils.equals("@ALL", mDatas.get(position).getMemberId())) {
                if (position + 1 < mDatas.size()) {
                    return -1;
                }
            }
        }
        return mDatas.get(position).getNameIndex();
    }

    @Override
    public char getGroupFirstLine(int position) {
        // The "@ALL" entry shows '@' wherever it sits, and other rows use their name index as a
        // character.
        if (TextUtils.equals("@ALL", mDatas.get(position).getMemberId())) {
            return '@';
        } else {
            return (char) mDatas.get(position).getNameIndex();
        }
    }

    public int getPositionByIndex(String index) {
        // Checking first avoids unboxing a missing value, and -1 tells the caller that the letter
        // has no rows.
        if (!letterPosition.containsKey(index)) {
            return -1;
        }
        int position = letterPosition.get(index);

        return position;
    }

    /**
     * Scans for the first member with this id, flips its checked state through onItemSelected and
     * refreshes; if nothing matches, nothing changes.
     */
    public void selectItem(String memId) {
        for (int i=0 ; i<mDatas.size();i++){
            if(mDatas.get(i).getMemberId().equals(memId)){
                LogUtil.d("SelectMembersActivity  111   onItemSelected  isSelected =" , !getItemChecked(mDatas.get(i)) , "   getBusinessName =" ,mDatas.get(i).getNickname());
                onItemSelected(mDatas.get(i),!getItemChecked(mDatas.get(i)));
                notifyDataSetChanged();
                break;
            }
        }
    }
}
