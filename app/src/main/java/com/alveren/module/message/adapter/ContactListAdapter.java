/*
 * Shows contacts behind a header row at position 0 that holds a search view. Adapter position p
 * therefore maps to data index p - 1. setData builds a letter index from each contact's family
 * pinyin, which getPositionByIndex looks up. getGroupId and getGroupFirstLine group rows by that
 * same letter for section decoration. Check states are kept in data-index order and applied while
 * binding.
 */
package com.alveren.module.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.ContactViewHolder;
import com.alveren.module.message.model.CheckState;
import com.alveren.service.message.core.model.ContactInfo;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactListAdapter extends BaseRecyclerViewAdapter<ContactViewHolder, ContactInfo> implements SectionDecoration.DecorationCallback {
    /**
     * TYPE_SEARCH is returned for position 0 only; every other position is TYPE_ITEM.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEARCH = 3;
    //是否可以多选
    private boolean multiSelect = true;
    //是否可以选中自己,增加设置项,默认可以选中自己
    private boolean enableSelectMe = true;

    //分组标记
    Map<String, Integer> letterPosition = new HashMap<>();
    //选中状态信息
    private List<CheckState> checkStates = new ArrayList<>(0);
    //是否处于选择模式
    boolean bSelected = false;
    /**
     * company and departmentId are passed only to the header holder, when it is created.
     */
    private String company;
    private String departmentId;

    public ContactListAdapter(boolean canSelect, String company) {
        multiSelect = canSelect;
        this.company = company;
    }

    public void setCheckData(List<CheckState> checkData) {
        this.checkStates = checkData;
    }


    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // freshLastLine gets true when the next row is in the same letter group. At position 3 it
        // compares data[3] with data[2]. For the last row getGroupId returns -1, so the result is
        // false.
        if (position > 0) {
            long groupId = getGroupId(position + 1);
            holder.freshLastLine(groupId == getGroupId(position));
        }

        // Turns the adapter position into a data index. Position 0 stays 0, so the header holder
        // is bound with data[0].
        if (position > 0) {
            position--;
        }
        holder.bindData(getData().get(position), position);
        // Check states use data indexes; if the list is shorter, the holder's check state is left
        // unchanged.
        if (checkStates.size() > position) {
            CheckState checkState = checkStates.get(position);
            if (checkState == CheckState.NONE) {
                holder.setCheck(false);
            } else if (checkState == CheckState.CHECKED) {
                holder.setCheck(true);
            } else if (checkState == CheckState.DISABLE) {
                holder.disableCheck();
            }
        }
        if (!multiSelect) {
            holder.disableSelect();
        }
    }

    /**
     * Clears the index before super.setData. Each letter maps to the adapter position of its first
     * contact: data index + 1, behind the header row.
     */
    @Override
    public void setData(List<ContactInfo> mDatas) {
        letterPosition.clear();
        super.setData(mDatas);
        for (int i = 0; i < mDatas.size(); i++) {
            // The pinyin letter becomes a String key. For a list with letters C, C, L the index
            // holds C→1 and L→3, the adapter positions of each letter's first contact.
            String first = mDatas.get(i).getFamilyPinyin() + "";
            if (!letterPosition.containsKey(first)) {
                letterPosition.put(first, i + 1);
            }
        }
    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows at all, not even the header.
        return mDatas.isEmpty() ? 0 : mDatas.size() + 1;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_SEARCH) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_view_new, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_recycle_item, parent, false);
        }
        ContactViewHolder holder = new ContactViewHolder(view, viewType == TYPE_SEARCH);
        // Only contact rows get the selection mode, listeners and select-me setting; the header
        // row gets the department.
        if (viewType == TYPE_ITEM) {
            holder.setSelectedEnable(bSelected);
            holder.setListener(mOnViewItemListener);
            holder.setSelectedListener(this);
            if (isEnableSelectMe()) {
                holder.setEnableSelectMe(true);
            } else {
                holder.setEnableSelectMe(false);
            }
        } else {
            holder.setDepartmentId(departmentId, company);
        }
        return holder;
    }

    public void setSelectedEnable(boolean selected) {
        this.bSelected = selected;
    }

    @Override
    public long getGroupId(int pos) {
        // Valid positions are 1 to size; the header and any position past the end return -1.
        if (pos > 0 && pos <= mDatas.size()) {
            return (long) mDatas.get(pos - 1).getFamilyPinyin();
        } else {
            return -1;
        }
    }

    @Override
    public char getGroupFirstLine(int pos) {
        if (pos <= 0) {
            // The header position gets '1' instead of a letter.
            return (char) '1';
        }
        return mDatas.get(pos - 1).getFamilyPinyin();
    }


    public int getPositionByIndex(String sectionIndex) {
        if (!letterPosition.containsKey(sectionIndex)) {
            return -1;
        } else {
            // Returns -1 when no contact starts with that letter.
            return letterPosition.get(sectionIndex);
        }
    }

    public List<ContactInfo> getData() {
        return mDatas;
    }

    public boolean isEnableSelectMe() {
        return enableSelectMe;
    }

    public void setEnableSelectMe(boolean enableSelectMe) {
        this.enableSelectMe = enableSelectMe;
    }

    public void selectAll(boolean isSelected) {

    }

    //设置部门信息
    public void setDepartmentId(String departmentId, String company) {
        this.departmentId = departmentId;
        this.company = company;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_SEARCH;
        }
        return TYPE_ITEM;
    }

    public static class ContactUnit {
        public ContactInfo contactInfo;
    }

}
