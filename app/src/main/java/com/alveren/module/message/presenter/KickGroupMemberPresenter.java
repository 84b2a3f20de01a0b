/*
 * Supports a member-selection screen for one group. The group's member manager is resolved once at
 * construction and used to list members, check ownership and validity, and kick members, while
 * adding managers goes through the group manager by id. startMeeting turns chosen members into
 * meeting participants and starts a group meeting from the held activity. Results are reported to
 * the attached view, and a missing group makes most calls log an error and return false, an empty
 * list or nothing.
 */
package com.alveren.module.message.presenter;

import android.app.Activity;

import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.bean.JoinResBean;
import com.alveren.coco.meetinglib.bean.Member;
import com.alveren.modimbase.BasePresenter;
import com.alveren.module.message.presenter.iview.IKickMemberView;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class KickGroupMemberPresenter extends BasePresenter<IKickMemberView> {
    /**
     * Null when the SDK does not know groupId; it is never looked up again after construction.
     */
    GroupMemberMgr group;
    String groupId;
    /**
     * Held only for startMeeting, which passes it to the SDK to start the meeting.
     */
    private Activity mActivity;

    public KickGroupMemberPresenter(Activity activity, String groupId, IKickMemberView view) {
        super(view);
        this.groupId = groupId;
        this.mActivity = activity;
        group = CocoSDK.get().groupManager().getGroup(groupId);
    }

    public List<GroupMemberInfo> getMembers() {
        // Returns an empty list rather than null when the group is unknown.
        if (group != null)
            return group.getMemberList();
        else
            return new ArrayList<>();
    }

    public GroupInfo getGroupInfo() {
        return group != null ? group.getGroupInfo() : null;
    }

    public void startMeeting(List<GroupMemberInfo> membersList) {
        // Keeps the order of membersList. The id comes from each member record, while the name and
        // portrait come from the SDK's user-info lookup for that member.
        List<Member> members = new ArrayList<Member>(membersList.size());
        Member member = null;

        for (int i = 0; i < membersList.size(); i++) {
            member = new Member();
            member.setUserId(membersList.get(i).getMemberId());
            UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3(membersList.get(i));
            member.setUserName(userInfoV3.getName());
            member.setIconUrl(userInfoV3.getPortraitUrl());
            members.add(member);
        }
        // 启动会议
        CocoSDK.get().chatManager().startGroupMeeting(mActivity, members, new CMeetingSdk.IMeetingListener<JoinResBean>() {
            @Override
            public void onJoinMeetingSuccess(JoinResBean joinResBean) {
                LogUtil.d(" onJoinMeetingSuccess ", members.size());
                view.onJoinMeetingSuccess();
            }

            @Override
            public void onMeetingError(int i, String s) {
                LogUtil.d(" onMeetingError i=", i, "    s=", s, "   size =", members.size());
                view.onMeetingError();
            }
        });
    }

    // 踢人
    public void kickMembers(List<String> members) {
        // Without a group it only logs, and the view gets neither success nor failure.
        if (group != null) {
            group.kickMembers(members, new IResultListener<String>() {
                @Override
                public void onSuccess(String data) {
                    LogUtil.d("KickMember group.kickMembers() onSuccess" + " view = " + view);
                    if (view != null) {
                        view.onKickSuccess();
                    }
                }

                @Override
                public void onError(int code, String errormsg) {
                    LogUtil.d("KickMember group.kickMembers() onError" + " view = " + view);
                    if (view != null) {
                        view.onKickFailed(errormsg);
                    }
                }
            });
        } else {
            LogUtil.e("程序出错  group = null");
        }
    }

    // 检验群主身份
    public boolean isGroupOwner() {
        if (group != null) {
            return group.isGroupAuthor();
        } else {
            LogUtil.e("程序出错  group = null");
            return false;
        }
    }

    // 检验群状态是否有效
    public boolean checkStatus() {
        // A missing group and a group whose valid flag is anything but "Y" both count as invalid.
        if (group != null) {
            GroupInfo groupInfo = group.getGroupInfo();
            if ("Y".equals(groupInfo.valid)) {
                return true;
            }
        } else {
            LogUtil.d("程序出错  group = null");
            return false;
        }

        return false;
    }


    /*************         管理员添加管理员              ***********************/
    public void addManagers(final Set<String> managers) {
        // Copied into a list because the SDK call takes a List; the order follows the set's
        // iteration order.
        List<String> managerList = new ArrayList<>();
        managerList.addAll(managers);
        IResultListener resultListener = new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                if (view != null) {
                    view.onAddSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (view != null) {
                    view.onAddFailed();
                }
            }
        };
        // Sent by groupId directly, so it goes out even when group is null.
        CocoSDK.get().groupManager().addManagers(groupId, managerList, resultListener);
    }

    public List<String> getManagers(final String groupId) {
        // With no group, getGroupInfo is null too, so the result is null.
        if (group != null) {
            return group.getGroupManagers();
        }
        GroupInfo groupInfo = getGroupInfo();
        if (groupInfo != null) {
            return groupInfo.managers;
        }
        return null;
    }
}
