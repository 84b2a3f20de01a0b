/*
 * Runs staff and organisation searches on the server through the base search adapter and shows the
 * matches. search clears the list and sends a request, and the base class's callbacks then add
 * either organisations or staff, depending on the type given to the constructor. In select mode,
 * tapping a row toggles it in selectedDatas and redraws the list. Every outcome, including a
 * failed request, ends with onSearchSuccess on the view.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.AllSearchViewHolderV2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.iview.ICocoSearchView;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchFromServerAdapter extends BaseMemberInfoSearchAdapter implements AllSearchViewHolderV2.HasSelectedCallback {
    /**
     * Tapped rows in select mode; lookups use equals on SearchUnit.
     */
    private List<SearchUnit<MemberInfo>> selectedDatas;
    private ICocoSearchView mICocoSearchView;
    private boolean mIsSelectType;
    private int mSearchType;

    /**
     * @param searchType 搜索的类型，组织或者人
     */
    public SearchFromServerAdapter(int searchType, ICocoSearchView iCocoSearchView) {
        mSearchType = searchType;
        mICocoSearchView = iCocoSearchView;
        selectedDatas = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contactsearch_recycle_item, parent, false);
        // Select mode is copied into each holder when it is created, so setSelectType must be
        // called before holders exist for them to show it.
        BaseViewHolder<SearchUnit<MemberInfo>> holder = new AllSearchViewHolderV2(mView);
        AllSearchViewHolderV2 v = (AllSearchViewHolderV2) holder;
        v.setAdapter(this);
        v.setSelectType(mIsSelectType);
        v.setDataHasSelectedCallback(this);
        holder.setListener(new OnRecyclerViewItemClickListener<SearchUnit<MemberInfo>>() {
            @Override
            public void onClick(View view, SearchUnit<MemberInfo> data) {
                if(mOnViewItemListener!=null){
                    mOnViewItemListener.onClick(view, data);
                }
            }

            @Override
            public void onItemClick(SearchUnit<MemberInfo> data) {
                // A tap on an unselected row adds it, a second tap removes it, then the whole list
                // redraws before the outer listener is told.
                if (mIsSelectType) {
                    if (selectedDatas.contains(data)) {
                        selectedDatas.remove(data);
                    } else {
                        selectedDatas.add(data);
                    }
                    notifyDataSetChanged();
                }
                if (mOnViewItemListener != null) {
                    mOnViewItemListener.onItemClick(data);
                }
            }

            @Override
            public void onItemLongClick(View itemView, SearchUnit<MemberInfo> data) {
                if(mOnViewItemListener!=null){
                    mOnViewItemListener.onItemLongClick(itemView, data);
                }
            }
        });

        return holder;
    }


    @Override
    public synchronized boolean search(String keyword) {
        // Repeating the current keyword keeps the shown results and just reports success; true
        // means no request was sent.
        if (TextUtils.equals(keyword, this.keyword)) {
            if (mICocoSearchView != null) {
                mICocoSearchView.onSearchSuccess();
            }
            return true;
        }
        this.keyword = keyword;
        // Old results are cleared before any request so they don't stay on screen under the new
        // keyword.
        mDatas.clear();
        notifyDataSetChanged();

        // An empty keyword leaves the list empty and reports success without calling the server.
        if (TextUtils.isEmpty(keyword)) {
            if (mICocoSearchView != null) {
                mICocoSearchView.onSearchSuccess();
            }
            return true;
        }
        // false tells the caller that results will come later through the success or failed
        // callbacks.
        super.searchStaffAndOrganizeFromServer(keyword);
        return false;

    }

    @Override
    public void onSearchStaffAndOrganizeSuccess(String key, SearchStaffV2Result searchStaffV2Result) {
        // Search type 12 takes only the organisation list and 11 only the user list; other types
        // add nothing but still report success.
        super.onSearchStaffAndOrganizeSuccess(key, searchStaffV2Result);
        if (mSearchType == 12 && !CollUtil.isEmpty(searchStaffV2Result.getOrg())) {
            addSearchOrganizeList(searchStaffV2Result.getOrg(), key);

        }
        if (mSearchType == 11 && !CollUtil.isEmpty(searchStaffV2Result.getUser())) {
            addAllSearchStaffList(searchStaffV2Result.getUser(), key);
        }
        if (mICocoSearchView != null) {
            mICocoSearchView.onSearchSuccess();
        }


    }

    @Override
    public void onSearchStaffAndOrganizeFailed(String key, int code, String msg) {
        super.onSearchStaffAndOrganizeFailed(key, code, msg);
        // A failure reaches the view through the same onSearchSuccess callback, so the view cannot
        // tell a failed request from one with no matches.
        if (mICocoSearchView != null) {
            mICocoSearchView.onSearchSuccess();
        }
    }

    @Override
    public void initInnerData(Object... args) {
    }
    /**
     * 初始化数据
     */
    public void initSearchStaffList(List<SearchStaffV2Bean> searchStaffBeans, String key) {
        if (searchStaffBeans == null) {
            return;
        }
        // Setting keyword here means a later search with the same key returns early and keeps
        // these preset results.
        keyword = key;

        addAllSearchStaffList(searchStaffBeans, key);
    }
    public void setSelectType(boolean isSelectType) {
        mIsSelectType = isSelectType;
    }

    public boolean isItemSelected(SearchUnit<MemberInfo> itemData) {
        // Matches by equals against the rows tapped in select mode.
        if (selectedDatas.contains(itemData)) {
            return true;
        }
        return false;
    }

    public List<SearchUnit<MemberInfo>> getSelectedDatas() {
        return selectedDatas;
    }

    /**
     * Unlike isItemSelected, this checks the base class's id-based selection, not selectedDatas.
     */
    @Override
    public boolean isSelected(String id){
        return isDataSelected(id);
    }
}
