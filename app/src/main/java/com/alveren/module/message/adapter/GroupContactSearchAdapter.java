/*
 * Builds, off the main thread, the searchable list of one group's members, leaving out any member
 * ids given through setExcludeData. initInnerData fetches the members from the presenter and drops
 * the excluded ones. It wraps each remaining member in a SearchUnit keyed by display name and
 * pinyin, adds it to the inherited searchOrigin, and then calls finishInit.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.GroupContactSearchViewHolder;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.List;

public class GroupContactSearchAdapter
        extends BaseSearchSupportAdapter<GroupContactSearchViewHolder, GroupMemberInfo> {
    private ContactPresenter presenter;
    /**
     * Member ids to hide. filterExcudeData removes entries from this same list as they match, so
     * the list passed to setExcludeData shrinks.
     */
    private List<String> excludeData;

    public GroupContactSearchAdapter(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setExcludeData(List<String> data) {
        excludeData = data;
    }

    @Override
    protected int getLayout() {
        return R.layout.contactsearch_recycle_item;
    }

    @Override
    public void initInnerData(Object... params) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                searchOrigin.clear();
                // params[0] must be a String; it is passed unchanged to getGroupContactList.
                List<GroupMemberInfo> memberInfos = presenter.getGroupContactList((String) params[0]);
                filterExcudeData(memberInfos);
                for (GroupMemberInfo contactInfo : memberInfos) {
                    UserInfoV3 userInfo = CocoSDK.get().infoMgr().getUserInfoV3(contactInfo);
                    searchOrigin.add(new SearchUnit(userInfo.getName(),  userInfo.getPinyin(),
                            contactInfo));
                }
                // Runs only after searchOrigin has been filled for every member that passed the
                // filter.
                finishInit();
            }
        });
    }

    /**
     * Walks both lists from the end, so removing an element never shifts an index that is still to
     * be visited. Each exclude id removes at most one member. Example: members [a, b, c] with
     * exclude [b]: c has no match, then b matches and is removed from both lists, exclude is now
     * empty so the method returns and leaves [a, c].
     */
    private void filterExcudeData(List<GroupMemberInfo> memberInfos) {
        if (CollUtil.isEmpty(excludeData)) {
            return;
        }
        for(int i = memberInfos.size() -1 ; i >= 0; i--) {
            for (int j = excludeData.size() -1; j >=0; j--) {
                if (TextUtils.equals(excludeData.get(j), memberInfos.get(i).getMemberId())) {
                    excludeData.remove(j);
                    memberInfos.remove(i);
                    if (excludeData.size() <= 0) {
                        return;
                    }
                    break;
                }
            }
        }
    }
}
