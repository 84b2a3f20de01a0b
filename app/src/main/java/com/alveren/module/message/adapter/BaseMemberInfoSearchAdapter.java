/*
 * Builds the member and organization search result list for a RecyclerView. Organization rows are
 * appended, while staff rows are either appended in full or, when capped at four, inserted right
 * after the leading run of person rows. Placeholder rows of item type 256 are added and later
 * removed by type, and type 512 rows are cleared the same way. A set of selected member ids,
 * replaced wholesale by the setter, answers selection queries. The owned SearchPresenter receives
 * this adapter as its view, so results come back through the ISearchView callbacks.
 */
package com.alveren.module.message.adapter;

import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.SearchPresenter;
import com.alveren.module.message.presenter.iview.ISearchView;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchOrganizeV2Bean;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Bean;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseMemberInfoSearchAdapter extends BaseSearchSupportAdapter<BaseViewHolder, MemberInfo> implements ISearchView {

    /**
     * Created with this adapter as its view, so server results return through the
     * onSearchStaffAndOrganize callbacks below.
     */
    private SearchPresenter mSearchPresenter = new SearchPresenter(this);

    /**
     * Only read by isDataSelected; the setter replaces its contents rather than the reference.
     */
    protected Set<String> hasSelectedMemberIdSet = new HashSet<>();


    @Override
    public void initInnerData(Object... objects) {

    }

    @Override
    public void onSearchStaffAndOrganizeSuccess(String key, SearchStaffV2Result searchStaffResult) {

    }

    @Override
    public void onSearchStaffAndOrganizeFailed(String key, int status, String errMsg) {

    }

    public void searchStaffAndOrganizeFromServer(String key) {
        // The field is assigned at construction, so this check only matters if a subclass nulls
        // it.
        if (mSearchPresenter != null) {
            mSearchPresenter.searchStaffAndOrganizeFromServer(key);
        }
    }

    /**
     * Appends at most four organization rows. The fourth row is marked as "more" only when the
     * input has over three items: with 5 beans, rows 1 to 4 are added and the fourth is marked;
     * with 3 beans, nothing is marked.
     */
    public void addSearchOrganizeList(List<SearchOrganizeV2Bean> searchOrganizeBeans, String keywords) {
        boolean hasMore = searchOrganizeBeans.size() > 3;
        int index = 0;
        for (SearchOrganizeV2Bean bean : searchOrganizeBeans) {
            index++;
            // Index is incremented before the check, so the break happens on the fifth bean.
            if (index > 4) {
                break;
            }


            SearchUnit<MemberInfo> unit = new SearchUnit<>("", "", new MemberInfo(bean));
            unit.data.setKeyWords(keywords);
            if (index == 4 && hasMore) {
                unit.data.addMoreType();
            }
            mDatas.add(unit);
        }
        notifyDataSetChanged();
    }

    /**
     * Uncapped variant: every staff bean becomes a row, no row gets the "more" marker, and rows
     * are appended at the end.
     */
    public void addAllSearchStaffList(List<SearchStaffV2Bean> searchStaffBeans, String keywords) {
        List<SearchUnit<MemberInfo>> result = new ArrayList<>();
        for (SearchStaffV2Bean bean : searchStaffBeans) {
            SearchUnit<MemberInfo> unit = new SearchUnit<>("", "", new MemberInfo(bean));
            unit.data.setKeyWords(keywords);
            result.add(unit);
        }
        mDatas.addAll(result);
        notifyDataSetChanged();
    }


    /**
     * 添加人员结果
     */
    public void addSearchStaffList(List<SearchStaffV2Bean> searchStaffBeans, String keywords) {
        // Same cap of four and "more" rule as addSearchOrganizeList.
        boolean hasMore = searchStaffBeans.size() > 3;
        List<SearchUnit<MemberInfo>> result = new ArrayList<>();
        int index = 0;
        for (SearchStaffV2Bean bean : searchStaffBeans) {
            index++;
            if (index > 4) {
                break;
            }
            SearchUnit<MemberInfo> unit = new SearchUnit<>("", "", new MemberInfo(bean));
            unit.data.setKeyWords(keywords);
            if (index == 4 && hasMore) {
                unit.data.addMoreType();
            }
            result.add(unit);
        }

        int lastPersonIndex = -1;

        // Scans only the leading run of person rows (type 128). If the first row is not a person,
        // the loop breaks at i=0 and the index stays -1. For types [128,128,512,128] it stops at
        // i=2 with lastPersonIndex 1, so a later person row is ignored.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).data.getItemType() == 128) {
                lastPersonIndex = i;
            }
            if (mDatas.get(i).data.getItemType() != 128 && i == lastPersonIndex + 1) {
                break;
            }
        }
        filterResultWithLastPersonIndex(result, lastPersonIndex);
        notifyDataSetChanged();
    }

    /**
     * Inserts the new staff rows right after that run: at the front when there is no run, appended
     * when the run reaches the end, otherwise at lastPersonIndex+1.
     */
    private void filterResultWithLastPersonIndex(List<SearchUnit<MemberInfo>> result, int lastPersonIndex) {
        if (lastPersonIndex == -1) {
            mDatas.addAll(0, result);
        } else if (lastPersonIndex == mDatas.size() - 1) {
            mDatas.addAll(result);
        } else {
            mDatas.addAll(lastPersonIndex + 1, result);
        }
    }

    /**
     * 添加筛选人员的虚拟的View
     */
    public void addVirtualStaffView() {
        // Both placeholder rows share one MemberInfo instance of type 256, so changing it affects
        // both rows.
        MemberInfo memberInfo = new MemberInfo(256);
        SearchUnit<MemberInfo> unit = new SearchUnit<>("", "", memberInfo);
        SearchUnit<MemberInfo> unit1 = new SearchUnit<>("", "", memberInfo);
        mDatas.add(unit);
        mDatas.add(unit1);
    }

    /**
     * 去掉虚拟的人员View
     */
    public void clearVirtualStaff() {
        // Matches are collected first and removed afterwards, because removing from mDatas inside
        // the for-each would throw ConcurrentModificationException.
        List<SearchUnit<MemberInfo>> toRemove = new ArrayList<>();
        for (SearchUnit<MemberInfo> memberInfoSearchUnit : mDatas) {
            if (memberInfoSearchUnit.data != null && memberInfoSearchUnit.data.getItemType() == 256) {
                toRemove.add(memberInfoSearchUnit);
            }
        }
        mDatas.removeAll(toRemove);
        notifyDataSetChanged();
    }

    public void clearVirtualOrganize() {
        List<SearchUnit<MemberInfo>> toRemove = new ArrayList<>();
        for (SearchUnit<MemberInfo> memberInfoSearchUnit : mDatas) {
            // Same two-pass removal as clearVirtualStaff, for rows of type 512.
            if (memberInfoSearchUnit.data != null && memberInfoSearchUnit.data.getItemType() == 512) {
                toRemove.add(memberInfoSearchUnit);
            }
        }
        mDatas.removeAll(toRemove);
        notifyDataSetChanged();
    }

    /**
     * 判断数据是否已选
     */
    public boolean isDataSelected(String memberId) {
        return hasSelectedMemberIdSet.contains(memberId);
    }

    public void setHashSelectedMemberIdSet(Set<String> memberIdSet) {
        // Passing null leaves the set empty, so isDataSelected then returns false for every id.
        hasSelectedMemberIdSet.clear();
        if (memberIdSet != null) {
            hasSelectedMemberIdSet.addAll(memberIdSet);
        }
    }

}
