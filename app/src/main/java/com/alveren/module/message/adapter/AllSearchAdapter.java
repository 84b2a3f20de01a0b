/*
 * Local search adapter that merges recent chat sessions, groups, chat-message hits and server
 * staff results into one sectioned list. initInnerData fills searchOrigin on a background pool,
 * and search returns false until isInitFinish is set. Each search clears mDatas and appends
 * sessions, virtual staff rows, groups, message hits and an optional "more search" row, in that
 * order. It then starts a server query whose callback is applied only if its key still equals
 * keyword. getItemViewType picks the holder type, and getSectionId and getSectionDes group rows
 * under headers, with types 16 and 32 sharing one header.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.AllSearchViewHolderV2;
import com.alveren.module.message.adapter.viewholder.MoreSearchFriendViewHolder;
import com.alveren.module.message.adapter.viewholder.SearchMoreViewHolder;
import com.alveren.module.message.adapter.viewholder.VirtualViewHolder;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.module.message.presenter.iview.ICocoSearchView;
import com.alveren.service.message.cmimlib.bean.server.searchStaff.SearchStaffV2Result;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AllSearchAdapter extends BaseMemberInfoSearchAdapter
        implements GroupSectionDecoration.GroupDecorationCallback,
        AllSearchViewHolderV2.BottomLineCallback {

    /**
     * Counted categories show at most MAX_KIND_DETAIL + 1 rows, at indices 0 to 3, and the row at
     * index 3 carries the "more" flag.
     */
    private static final int MAX_KIND_DETAIL = 3;
    protected List<SearchUnit<MemberInfo>> departmentOrigin = new ArrayList<>();
    private boolean departmentFirst = false;
    //设置是否需要具有最“底部”的那个"更多搜索"的item
    private boolean isNeedShowMoreSearchItem;
    /**
     * When false, search skips the chat-message hits.
     */
    private boolean needGroupAndRecord = true;

    private ContactPresenter presenter;

    private ICocoSearchView mCocoSearchView;

    /**
     * Holds the last server result for the current keyword. A failed query for that keyword sets
     * it to null.
     */
    private SearchStaffV2Result mSearchStaffV2Result;

    public AllSearchAdapter(ContactPresenter presenter, ICocoSearchView cocoSearchView) {
        this.presenter = presenter;
        mCocoSearchView = cocoSearchView;
    }

    @Override
    public int getItemViewType(int position) {
        // "More" rows map to type 1 whatever their item type. Types 64, 256 and 512 keep their own
        // value and every other type falls to 0, for example type 4 (group) gives 0.
        if (mDatas.get(position).data.isMore()) {
            return 1;
        } else if (mDatas.get(position).data.getItemType() == 64) {
            return 64;
        } else if (mDatas.get(position).data.getItemType() == 256) {
            return 256;
        } else if (mDatas.get(position).data.getItemType() == 512) {
            return 512;
        } else {
            return 0;
        }
    }

    public boolean isNeedShowMoreSearchItem() {
        return isNeedShowMoreSearchItem;
    }

    public void setNeedShowMoreSearchItem(boolean needShowMoreSearchItem) {
        isNeedShowMoreSearchItem = needShowMoreSearchItem;
    }

    @Override
    public void initInnerData(final Object... objects) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // Both lists are cleared first so that calling init again does not add duplicate
                // units.
                searchOrigin.clear();
                departmentOrigin.clear();

                List<MemberInfo> departmentList = presenter.getAllList((Boolean) objects[0]);

                //去除本人
                if (!((Boolean) objects[1]).booleanValue()) {
                    removeMe(departmentList);
                }

                for (MemberInfo info : departmentList) {
                    //非群聊。。
                    if ((info.getItemType() != 4
                            && !isGroupChatSession(info))) {
                        //过滤待办账号
                        if (ServiceAccountManager.isToDoServiceAccount(info.getMemberId())) {
                            //设置名称
                            info.setNickName(ApplicationUtils.getResources().getString(R.string.service_account_todo));
                        }
                        // Other entries use nickname and account id as their match keys.
                        searchOrigin.add(new SearchUnit(info.getNickName(),
                                info.getAccountId(),
                                info));
                    } else {  //群聊。。。记录群聊  群名称.
                        searchOrigin.add(new SearchUnit(info.getNickName(),
                                presenter.getGroupMemberNicknameList(info.getMemberId()),
                                info));


                    }
                }
                // Runs only after searchOrigin is fully built, so a search that passes the init
                // check sees the whole list.
                finishInit();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    //是个群聊会话
    private boolean isGroupChatSession(MemberInfo m) {
        // A group session needs all three: type 128, a non-empty member id and chat user type
        // TOGROUP.
        if (m.getItemType() == 128 && !TextUtils.isEmpty(m.getMemberId()) &&
                m.chatUserType == ChatUserType.TOGROUP) {
            return true;
        }
        return false;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 rows keep the default contact-search layout. Types 256 and 512 share the virtual
        // layout.
        int item_type = R.layout.contactsearch_recycle_item;

        if (viewType == 1) {
            item_type = R.layout.search_recycle_item_more;
        } else if (viewType == 64) {
            item_type = R.layout.more_serach_friend_item;
        } else if (viewType == 256 || viewType == 512) {
            item_type = R.layout.search_recycle_item_virtual;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(item_type, parent, false);
        BaseViewHolder<SearchUnit<MemberInfo>> holder = null;
        // Only "more" rows and plain rows get the item listener. Plain rows also get this adapter
        // as their bottom-line callback, which calls nextIsMoreType.
        if (viewType == 1) {
            holder = new SearchMoreViewHolder(view);
            holder.setListener(mOnViewItemListener);
        } else if (viewType == 64) {
            holder = new MoreSearchFriendViewHolder(view);
        } else if (viewType == 256 || viewType == 512) {
            holder = new VirtualViewHolder(view);
        } else {
            holder = new AllSearchViewHolderV2(view);
            holder.setListener(mOnViewItemListener);
            ((AllSearchViewHolderV2) holder).setBottomLineCallback(this);
        }
        return holder;
    }

    @Override
    public synchronized boolean search(String constraint) {
        // keyword is stored before the empty check. A pending server reply for an older key
        // therefore no longer matches and is ignored, even when this call returns early.
        this.keyword = constraint == null ? null : constraint.trim();

        // An empty or null constraint returns true without touching mDatas, so the previous rows
        // stay on screen.
        if (TextUtils.isEmpty(constraint)) {
            return true;
        }
        // Before init finishes this returns false and leaves the list unchanged, so the caller can
        // retry.
        if (!isInitFinish.get()) {
            return false;
        }
        mDatas.clear();

        constraint = constraint.trim();
        // The call order fixes the section order in the list: sessions, virtual staff, groups,
        // messages, then the "more search" row.
        searchChatsession(constraint);
        addVirtualStaffView();
        searchInterOrigin(constraint);

        if (needGroupAndRecord) {
            //搜索聊天内容
            searchMessage(constraint);
        }

        // The "more search" row is type 64 with empty match keys and carries only the keyword.
        if (isNeedShowMoreSearchItem) {
            MemberInfo memberInfo = new MemberInfo(new ICMessage());
            memberInfo.setKeyWords(constraint);
            memberInfo.setItemType(64);
            mDatas.add(new SearchUnit("", "", memberInfo));
        }

        //发起获取网络获取员工信息
        searchStaffAndOrganizeFromServer(constraint);
        notifyDataSetChanged();
        return true;
    }

    /**
     * 匹配群组，每类最多展示 MAX_KIND_DETAIL + 1 条。
     */
    private void searchInterOrigin(String constraint) {
        // Only type 4 units get a count of 0 or more. A match of any other type keeps currentCount
        // -1, and addSearchResult ignores it. For example, five matching groups are counted 0 to
        // 4: the first four are added, the one at index 3 is flagged "more", and the fifth is
        // dropped.
        int departmentCount = 0;
        for (int i = 0; i < searchOrigin.size(); i++) {
            SearchUnit unit = searchOrigin.get(i);
            if (null == unit) {
                continue;
            }
            int currentCount = -1;
            //匹配上名称或拼音
            if (unit.match(constraint)) {
                //如果是群组
                if (((MemberInfo) unit.data).getItemType() == 4) {
                    if (departmentCount <= MAX_KIND_DETAIL) {
                        currentCount = departmentCount;
                    }
                    departmentCount++;
                }
                addSearchResult(constraint, currentCount, unit);
            } else {
                //匹配上群组成员
                if (((MemberInfo) unit.data).getItemType() == 4
                        && !TextUtils.isEmpty(unit.matchMembers(constraint))) {
                    if (departmentCount <= MAX_KIND_DETAIL) {
                        currentCount = departmentCount;
                    }
                    departmentCount++;
                    addSearchResult(constraint, currentCount, unit);
                }
            }
        }
    }

    /**
     * 匹配最近会话，每类最多展示 MAX_KIND_DETAIL + 1 条。
     */
    private void searchChatsession(String constraint) {
        // Uses the same counting as searchInterOrigin, but only type 128 units are added.
        int departmentCount = 0;
        for (int i = 0; i < searchOrigin.size(); i++) {
            SearchUnit unit = searchOrigin.get(i);
            if (null == unit) {
                continue;
            }
            int currentCount = -1;
            if (unit.match(constraint)) {
                if (((MemberInfo) unit.data).getItemType() == 128) {
                    LogUtil.d(" searchSession match  sessions.nickName =",
                            ((MemberInfo) unit.data).getNickName());
                    if (departmentCount <= MAX_KIND_DETAIL) {
                        currentCount = departmentCount;
                    }
                    departmentCount++;
                }
                addSearchResult(constraint, currentCount, unit);
            } else {
                // A group session is also counted when only a member name matches.
                if (isGroupChatSession((MemberInfo) unit.data) && !TextUtils.isEmpty(unit.matchMembers(constraint))) {
                    if (departmentCount <= MAX_KIND_DETAIL) {
                        currentCount = departmentCount;
                    }
                    departmentCount++;
                    addSearchResult(constraint, currentCount, unit);
                }
            }
        }
    }


    private void addSearchResult(String constraint, int departmentCount, SearchUnit<MemberInfo> unit) {
        // A count of -1 means the unit is over the limit or of a type that is not counted here, so
        // nothing is added.
        if (departmentCount >= 0) {
            // Units in searchOrigin are reused across searches, so the flag is cleared on every
            // other row. Otherwise a row flagged by an earlier search would keep it.
            if (departmentCount == MAX_KIND_DETAIL) {
                unit.data.addMoreType();
            } else {
                unit.data.delMoreType();
            }
            // Keywords and matched member names are written onto the shared MemberInfo so that the
            // row shows this search's match.
            unit.data.setKeyWords(constraint);
            unit.data.setMemberMatchNames(unit.matchMembers(constraint));
            mDatas.add(unit);
        }
    }

    private void searchMessage(String constraint) {
        // Integer.MAX_VALUE means no limit, so every matching message is loaded and then grouped
        // here.
        List<ICMessage> messages = CocoSDK.get().imOrmMgr().getICMessageOperator()
                .getMsgBySearchText(constraint, Integer.MAX_VALUE);
        //key: MemberInfo.getToId(),  value: MemberInfo
        Map<String, MemberInfo> map = new LinkedHashMap<>();
        if (CollUtil.isEmpty(messages)) {
            return;
        }
        for (ICMessage message : messages) {
            MemberInfo memberInfo = new MemberInfo(message);
            memberInfo.setKeyWords(constraint);
            LogUtil.v("searchMessage    memberInfo = ", memberInfo.toString());
            // Trace for hits to ids A, A, B, C, D, E: A gets msgNum 2, D is flagged "more" because
            // the map holds 3 entries when it arrives, and E is dropped because the map then holds
            // 4.
            if (!map.containsKey(memberInfo.getToId())) {
                // A size above MAX_KIND_DETAIL means four conversations are already kept. New ids
                // are skipped, but ids already present keep being counted.
                if (map.size() > MAX_KIND_DETAIL) {
                    continue;
                }
                memberInfo.setMsgNum(1);
                if (map.size() == MAX_KIND_DETAIL) {
                    memberInfo.addMoreType();
                } else {
                    memberInfo.delMoreType();
                }
                map.put(memberInfo.getToId(), memberInfo);
            } else {
                int msgNum = map.get(memberInfo.getToId()).getMsgNum();
                map.get(memberInfo.getToId()).setMsgNum(msgNum + 1);
            }
        }

        // Adds one row per conversation, with its hit count in msgNum.
        for (MemberInfo memberInfo : map.values()) {
            mDatas.add(new SearchUnit("", "", memberInfo));
        }
    }


    @Override
    public String getSectionDes(int pos) {
        // Type 256 shares the contact label and 512 the organization label. Type 64 has no header
        // text, and unknown types fall back to the contact label.
        int type = mDatas.get(pos).data.getItemType();
        if (type == 2) {
            return ApplicationUtils.getResources().getString(R.string.contact);
        } else if (type == 4) {
            return ApplicationUtils.getResources().getString(R.string.group);
        } else if (type == 8) {
            return ApplicationUtils.getResources().getString(R.string.chat_record);
        } else if (type == 16 || type == 32) {
            return ApplicationUtils.getResources().getString(R.string.organization);
        } else if (type == 64) {
            return "";
        } else if (type == 128) {
            return ApplicationUtils.getResources().getString(R.string.recent_chat_session);
        } else if (type == 256) {
            return ApplicationUtils.getResources().getString(R.string.contact);
        } else if (type == 512) {
            return ApplicationUtils.getResources().getString(R.string.organization);
        }

        return ApplicationUtils.getResources().getString(R.string.contact);
    }

    private void removeMe(List<MemberInfo> list) {
        // Removes only the first member whose id equals the current user's uid.
        String id = CocoSDK.get().getUserInfo().getUid();
        MemberInfo tempMember = null;
        for (MemberInfo member : list) {
            if (member.getMemberId().equals(id)) {
                tempMember = member;
                break;
            }
        }
        if (tempMember != null) {
            list.remove(tempMember);
        }
    }

    @Override
    public long getSectionId(int pos) {
        // A negative position returns -1 instead of indexing mDatas.
        if (pos < 0) {
            return -1;
        }
        // Types 16 and 32 both map to id 48 so that they share one section.
        if (mDatas.get(pos).data.getItemType() == 16 || mDatas.get(pos).data.getItemType() == 32) {
            return 48;
        }
        return mDatas.get(pos).data.getItemType();
    }

    @Override
    public boolean nextIsMoreType(SearchUnit<MemberInfo> unit) {
        int pos = mDatas.indexOf(unit);
        // A unit that is not in mDatas, or is the last row, counts as the end of its section.
        if (pos < 0 || pos >= mDatas.size() - 1) {
            return true;
        }
        int nextType = mDatas.get(pos + 1).data.getItemType();
        int type = mDatas.get(pos).data.getItemType();
        boolean more = mDatas.get(pos + 1).data.isMore();
        if (nextType == type && more) {
            return true;
        }
        // Types 16 and 32 count as one section here too, matching getSectionId.
        if ((nextType == 16 || nextType == 32)
                && (type == 16 || type == 32)
                && more) {
            return true;
        }
        if(nextType == type) {
            return false;
        }
        return true;
    }


    public boolean isDepartmentFirst() {
        return departmentFirst;
    }

    public void setDepartmentFirst(boolean departmentFirst) {
        this.departmentFirst = departmentFirst;
    }

    public void setNeedGroupAndRecord(boolean needGroupAndRecord) {
        this.needGroupAndRecord = needGroupAndRecord;
    }

    public SearchStaffV2Result getSearchStaffV2Result() {
        return mSearchStaffV2Result;
    }

    @Override
    public void onSearchStaffAndOrganizeSuccess(String key, SearchStaffV2Result result) {
        LogUtil.d("searchStaffAndOrganize() onSuccess()");
        LogUtil.d("searchStaffAndOrganize() onSuccess() key = " + key
                + ",keyword = " + keyword);
        //判断返回结果
        if (!TextUtils.equals(key, keyword)) {
            return;
        }

        //清除虚拟数据
        clearVirtualStaff();
        clearVirtualOrganize();

        mSearchStaffV2Result = result;

        // Only the user list is added as rows, while the whole result stays available through
        // getSearchStaffV2Result.
        if (!CollUtil.isEmpty(result.getUser())) {

            /*添加查询到的staff*/
            addSearchStaffList(result.getUser(), key);
        }

        // The view is told on both success and failure, so it can refresh in either case.
        if (mCocoSearchView != null) {
            mCocoSearchView.onSearchSuccess();
        }
    }

    @Override
    public void onSearchStaffAndOrganizeFailed(String key, int code, String error) {
        LogUtil.d("searchStaffAndOrganize() onFailure() code = " + code
                + ",msg = " + error);
        LogUtil.d("searchStaffAndOrganize() onSuccess() key = " + key
                + ",keyword = " + keyword);
        //判断返回结果
        if (!TextUtils.equals(key, keyword)) {
            return;
        }

        // Clearing the stored result keeps getSearchStaffV2Result from returning data for an older
        // keyword.
        mSearchStaffV2Result = null;

        clearVirtualStaff();
        clearVirtualOrganize();
        if (mCocoSearchView != null) {
            mCocoSearchView.onSearchSuccess();
        }
    }
}
