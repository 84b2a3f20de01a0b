/*
 * Searches the user's chat sessions. initInnerData reads the session list from CocoSDK on a pool
 * thread, can narrow it to collapsed service accounts at one position, and wraps each session in a
 * SearchUnit in searchOrigin. Group chats are wrapped with their members' nicknames, so a member
 * name can match. search lets the base class do the matching, then stamps each result with the
 * keyword and the matched member names.
 */
package com.alveren.module.message.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.hutool.core.collection.CollUtil;

import com.alveren.module.message.R;
import com.alveren.module.message.adapter.viewholder.AllSearchViewHolderV2;
import com.alveren.module.message.model.MemberInfo;
import com.alveren.module.message.model.SearchUnit;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ChatSessionSearchAdapter extends BaseSearchSupportAdapter<AllSearchViewHolderV2, MemberInfo> {
    /**
     * -1 means no filtering; any other value is compared with a service account's position in
     * filterSession.
     */
    private int searchServiceAccount = -1;
    ContactPresenter presenter;

    public ChatSessionSearchAdapter(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public synchronized boolean search(String keyword) {
        // Runs the base search first; the rest of this method only annotates what mDatas then
        // holds.
        super.search(keyword);
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        if (!isInitFinish.get()) {
            return false;
        }
        if (mDatas == null || mDatas.isEmpty()) {
            return true;
        }

        for (SearchUnit<MemberInfo> unit : mDatas) {
            // 记录关键字及群成员昵称的匹配信息
            unit.data.setKeyWords(keyword);
            // Stores which group member nicknames matched, so the row can show why a group
            // matched.
            unit.data.setMemberMatchNames(unit.matchMembers(keyword));
        }

        return true;
    }

    @Override
    public void initInnerData(final Object... args) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            @Override
            public void run() {
                searchOrigin.clear();
                List<ChatSessionStateSnap> chatSessionList = CocoSDK.get().chatManager().getSessionsList();

                // Read inside the background task, so setSearchSessionSubType must be called
                // before initInnerData to take effect.
                if (isSearchServiceAccountSession() && chatSessionList != null) {
                    chatSessionList = filterSession(chatSessionList);
                }
                if (chatSessionList != null && !chatSessionList.isEmpty()) {
                    for (ChatSessionStateSnap session : chatSessionList) {
                        MemberInfo memberInfo = new MemberInfo(session);
                        // The to-do service account is renamed before its SearchUnit is built, so
                        // search matches the displayed name.
                        if (ServiceAccountManager.isToDoServiceAccount(memberInfo.getMemberId())) {
                            memberInfo.setNickName(ApplicationUtils.getResources().getString(R.string.service_account_todo));
                        }

                        // Uses whatever keyword is set when the task runs; search later overwrites
                        // it for each result.
                        memberInfo.setKeyWords(keyword);

                        if (isGroupChatSession(memberInfo)) {
                            // Group chats are indexed with their member nickname list; other
                            // sessions get an empty string.
                            searchOrigin.add(new SearchUnit<>(memberInfo.getNickName(), presenter.getGroupMemberNicknameList(memberInfo.getMemberId()), memberInfo));
                        } else {
                            searchOrigin.add(new SearchUnit<>(memberInfo.getNickName(), "", memberInfo));
                        }

                    }
                }
                finishInit();
            }
        });
    }

    private boolean isGroupChatSession(MemberInfo contactInfo) {
        // All three conditions must hold: item type 128, a non-empty member id, and the TOGROUP
        // user type.
        return contactInfo.getItemType() == 128 &&
                !TextUtils.isEmpty(contactInfo.getMemberId()) &&
                contactInfo.chatUserType == ChatUserType.TOGROUP;
    }

    @Override
    protected int getLayout() {
        return R.layout.contactsearch_recycle_item;
    }

    public void setSearchSessionSubType(int searchSessionSubType) {
        this.searchServiceAccount = searchSessionSubType;
    }

    private boolean isSearchServiceAccountSession() {
        return searchServiceAccount != -1;
    }

    /**
     * Drops every session that is not a service account. Walking from the end and then reversing
     * keeps the input order: kept sessions A, B, C are collected as C, B, A and reversed back to
     * A, B, C.
     */
    private List<ChatSessionStateSnap> filterSession(@NonNull List<ChatSessionStateSnap> chatSessionList) {
        List<ChatSessionStateSnap> filterSessions = new LinkedList<>();
        // 服务号：只保留已折叠且位置与当前搜索子类型一致的服务号会话
        for (int i = chatSessionList.size() - 1; i >= 0; i--) {
            ChatSessionStateSnap chatSession = chatSessionList.get(i);
            if (chatSession.chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                ServiceAccountInfo serviceAccountInfo = CocoSDK.get().serviceAccountManager().getServiceAccountInfo(chatSession.userId, false, null);
                if (serviceAccountInfo != null && serviceAccountInfo.isCollapsed() && searchServiceAccount == serviceAccountInfo.getPosition()) {
                    filterSessions.add(chatSession);
                }
            }
        }

        if (!CollUtil.isEmpty(filterSessions)) {
            Collections.reverse(filterSessions);
        }
        return filterSessions;
    }

}
