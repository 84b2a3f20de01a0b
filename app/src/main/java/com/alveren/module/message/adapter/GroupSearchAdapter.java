/*
 * Searches the user's groups by group name and by member nicknames. initInnerData runs on a pool
 * thread and turns each group from the presenter into a MemberInfo, flagged as owned when its
 * creator is the current user. Each one is stored in searchOrigin as a SearchUnit whose extra
 * search terms are the member nicknames. search then marks each result with the key and the member
 * names that matched. Holders ask about selection back through the HasSelectedCallback.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.AllSearchViewHolderV2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;

import java.util.List;

public class GroupSearchAdapter extends BaseMemberInfoSearchAdapter implements AllSearchViewHolderV2.HasSelectedCallback {

    /**
     * Copied into each holder only when the holder is created, so it should be set before the list
     * shows rows.
     */
    private boolean mSelectType ;
    ContactPresenter presenter;

    public GroupSearchAdapter(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayout() {
        return R.layout.contactsearch_recycle_item;
    }

    @Override
    public BaseViewHolder<SearchUnit<MemberInfo>> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
        AllSearchViewHolderV2 holder = new AllSearchViewHolderV2(view);
        holder.setSelectType(mSelectType);
        holder.setDataHasSelectedCallback(this);
        holder.setListener(mOnViewItemListener);
        return holder;
    }

    @Override
    public synchronized boolean search(String key) {
        // The base search runs first, and results are annotated only for a non-empty key.
        super.search(key);
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        else {
            // Returns false while searchOrigin is still being built, which signals that the data
            // was not ready yet.
            if (!isInitFinish.get()) {
                return false;
            }
            if (mDatas !=null && !mDatas.isEmpty()) {
                for (SearchUnit<MemberInfo> data : mDatas) {
                    data.data.setKeyWords(key);
                    data.data.setMemberMatchNames(data.matchMembers(key));
                }
            }
        }
        return true;
    }

    @Override
    public void initInnerData(Object... params) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                searchOrigin.clear();
                String uid = CocoSDK.get().getUserInfo().getUid();
                List<GroupInfo> groupList = presenter.getGroupList();
                for(int i=0; i<groupList.size();i++) {
                    // The current user's id decides which groups are marked as owned.
                    boolean isOwner =  TextUtils.equals(groupList.get(i).creator, uid);
                    MemberInfo memberInfo = new MemberInfo(groupList.get(i), isOwner);
                    // The group nickname is the main search term; the member nicknames, fetched by
                    // group id, are the secondary terms.
                    searchOrigin.add(new SearchUnit<>(memberInfo.getNickName(), presenter.getGroupMemberNicknameList(memberInfo.getMemberId()), memberInfo));
                }
                finishInit();
            }
        });
    }

    public void setSelectType(boolean selectType) {
        this.mSelectType = selectType;
    }

    @Override
    public boolean isSelected(String memberId) {
        return isDataSelected(memberId);
    }

}
