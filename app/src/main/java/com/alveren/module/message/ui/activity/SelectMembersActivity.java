/*
 * Lets the user pick members of one group, then acts on the picks in one of five ways chosen by
 * routed extras: adding group managers, removing members, starting a meeting, booking a scheduled
 * meeting, or addressing a mail. init reads the extras, builds a KickGroupMemberPresenter and
 * fills the member list from it. Taps on list rows, on the selected strip and on search results go
 * through SelectMembersAdapter, whose selection callback keeps memberSet and memberList in step;
 * select-all rebuilds both directly. Confirm dispatches on the mode, and the presenter answers
 * through the IKickMemberView callbacks, which hide the wait dialog and close the screen on
 * success.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.json.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.OnQuickSideBarTouchListener;
import com.alveren.coco.widget.QuickSideBarTipsView;
import com.alveren.coco.widget.QuickSideBarView;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.MemberSelectedViewHolder;
import com.alveren.module.message.adapter.SectionDecoration;
import com.alveren.module.message.adapter.SelectMembersAdapter;
import com.alveren.module.message.adapter.SelectedAdapter;
import com.alveren.module.message.model.ExtraMembers;
import com.alveren.module.message.presenter.KickGroupMemberPresenter;
import com.alveren.module.message.presenter.iview.IKickMemberView;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ShareToMailUtils;
import com.alveren.module.message.widget.SeclectedRecyclerView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnItemSelectedListener;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

@Route(path = "/app/SelectMembersActivity")
@NBSInstrumented
public class SelectMembersActivity extends BaseImActivity implements IKickMemberView, OnQuickSideBarTouchListener {

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.tv_select_ok)
    TextView tvSelectOk;
    @BindView(R2.id.top_bar_group_member)
    TopBarView topBarView;
    @BindView(R2.id.rv_members_list)
    RecyclerView rvMembersList;
    @BindView(R2.id.rv_selected)
    SeclectedRecyclerView rvSelected;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R2.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R2.id.cb_allSelected)
    CheckBox cbAllSelected;
    @BindView(R2.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R2.id.ll_selected)
    LinearLayout llSelected;

    /**
     * Created in init before initAdapter, because initData reads the member list from it; detached
     * in release.
     */
    KickGroupMemberPresenter presenter;
    /**
     * Covers every element of the presenter's member list. Its objects carry the checked and self
     * flags that the adapter shows.
     */
    List<GroupMemberInfo> groupMemberInfos;
    SelectMembersAdapter adapter;
    /**
     * The current user's entry, found in initData by comparing member IDs with userId; stays null
     * if the user is not in the list.
     */
    GroupMemberInfo selfInfo;

    @Autowired(name = "groupId")
    String groupId;

    @Autowired(name = "needBack")
    boolean needBack = false;

    //是否为邮件选择联系人页面
    @Autowired(name = "pickForMail")
    boolean pickForMail = false;

    //是否为日程会议
    @Autowired(name = "pickForScheduleMeet")
    boolean pickForScheduleMeet = false;

    //是否为群聊移除
    @Autowired(name = "isRemove")
    boolean isRemove = false;

    @Autowired(name = "addManagers")
    boolean addManagers = false;

    /**
     * IDs of the current picks, giving constant-time duplicate checks; the add-manager and removal
     * paths send these IDs.
     */
    Set<String> memberSet = new HashSet<>();
    /**
     * IDs handed to the presenter on confirm. For removal it is cleared and refilled, so the
     * dialog callback kicks exactly the IDs picked.
     */
    List<String> managers = new ArrayList<>();
    /**
     * Picked members in pick order. Shown in the selected strip, counted on the confirm button,
     * and passed whole to startMeeting, the booking page and the mail flow.
     */
    LinkedList<GroupMemberInfo> memberList = new LinkedList<>();
    /**
     * Current user's ID. It is set in init before the adapter is built, because initData needs it
     * to flag the self entry.
     */
    private String userId;
    /**
     * Number of managers the group already has, read once in init in add-manager mode; it caps how
     * many more may be picked.
     */
    private int hasManagersSize = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_members;
    }

    @Override
    protected void init() {
        // Fills the @Autowired fields from the Intent extras; this must run before any of them is
        // read below.
        ARouter.getInstance().inject(this);

        // Falls back to reading the extras directly when injection left no group ID. Only groupId
        // and pickForMail are re-read, and a missing pickForMail becomes false.
        if (TextUtils.isEmpty(groupId)) {
            groupId = getIntent().getStringExtra("groupId");
            pickForMail = getIntent().getBooleanExtra("pickForMail", false);
        }
        presenter = new KickGroupMemberPresenter(this, groupId, this);
        // Each mode sets its own title. Select-all is hidden when adding managers, removing
        // members or picking mail recipients, so it shows only for meeting picks.
        if (addManagers) {
            topBarView.setTitle(ApplicationUtils.getResources().getString(R.string.add_group_manager));
            llSelectAll.setVisibility(View.GONE);
            // This local shadows the managers field and only its size is kept; a null or empty
            // result leaves hasManagersSize at 0.
            List<String> managers = presenter.getManagers(groupId);
            if (!CollUtil.isEmpty(managers)) {
                hasManagersSize = managers.size();
            }
        } else {
            if (isRemove) {
                topBarView.setTitle(ApplicationUtils.getResources().getString(R.string.remove_group_member));
                llSelectAll.setVisibility(View.GONE);
            } else {
                llSelectAll.setVisibility(pickForMail ? View.GONE : View.VISIBLE);
                topBarView.setTitle(ApplicationUtils.getResources().getString(R.string.select_group_member));
            }
        }

        LogUtil.d("need=", needBack, ",id=", groupId);

        // Must be set before initAdapter, whose initData call compares every member ID with it.
        userId = (CocoSDK.get().getUserInfo().getUid());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMembersList.setLayoutManager(manager);

        // Builds both adapters and loads the members. The section decoration below is given the
        // adapter, so the adapter has to exist first.
        initAdapter(true);

        SectionDecoration sectionDecoration = new SectionDecoration(this, adapter);
        rvMembersList.addItemDecoration(sectionDecoration);
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_group_members));
        cbAllSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // setChecked called from code, as in allSelectedOrCancel, onAdpaterItenSelected
                // and the select-all row click, also fires this listener. Only changes made by
                // pressing the box go on, so those calls don't run the select-all logic again.
                if (!compoundButton.isPressed()) {
                    return;
                }
                allSelectedOrCancel(isChecked);
            }
        });
    }

    /**
     * Selects or clears every member at once and rebuilds the selection from scratch. Selecting is
     * refused for groups larger than MAX_MEETING_MEMBERS: a 301-member group unchecks the box,
     * shows a toast and leaves the selection as it was. Clearing resets the checked flag on every
     * row.
     */
    private void allSelectedOrCancel(boolean isChecked) {
        if (isChecked && groupMemberInfos.size() > MAX_MEETING_MEMBERS) {
            cbAllSelected.setChecked(false);
            ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.only_support_300_people_join_meeting), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        // Both collections are emptied together, so memberSet and memberList start from the same
        // empty state.
        memberSet.clear();
        memberList.clear();

        if (isChecked) {
            GroupMemberInfo removeInfo = null;

            // Each member is checked and its ID recorded. The current user's entry is remembered
            // so it can be dropped from memberList afterwards.
            for (int i = 0; i < groupMemberInfos.size(); i++) {
                memberSet.add(groupMemberInfos.get(i).getMemberId());
                groupMemberInfos.get(i).setChecked(true);
                if (TextUtils.equals(groupMemberInfos.get(i).getMemberId(), userId)) {
                    removeInfo = groupMemberInfos.get(i);
                }
            }
            memberList.addAll(groupMemberInfos);

            // A full selection of an N-member group that includes the user then holds N-1 entries.
            // That is the count that onAdpaterItenSelected and the row click test for "all
            // selected".
            if (removeInfo != null) {
                memberList.remove(removeInfo);
            }
            adapter.setAllSelected(memberList);
            LogUtil.d("   选中人数： ", memberList.size());

        } else {
            for (int i = 0; i < groupMemberInfos.size(); i++) {
                groupMemberInfos.get(i).setChecked(false);
            }
            adapter.setAllCancelSelected();
        }
        // The selected strip is hidden whenever nothing is picked.
        llSelected.setVisibility(CollUtil.isEmpty(memberList) ? View.GONE : View.VISIBLE);
        // Puts the pick count, passed as a string, into the localized confirm label.
        tvSelectOk.setText(String.format(ApplicationUtils.getResources().getString(R.string.selected_group_member), memberList.size() + ""));
        rvSelected.setData(memberList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Wires the selected strip and the main list to one SelectMembersAdapter, then loads the data;
     * enableSelect switches row selection in the adapter.
     */
    private void initAdapter(boolean enableSelect) {
        rvSelected.setRecyclerViewSelectedAdapter(new SelectedAdapter<GroupMemberInfo>() {
            @Override
            public BaseViewHolder<GroupMemberInfo> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayout(), viewGroup, false);
                MemberSelectedViewHolder viewHolder = new MemberSelectedViewHolder(view);
                viewHolder.setListener(mOnViewItemListener);
                return viewHolder;
            }

        });

        rvSelected.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View view, Object obj) {

            }

            @Override
            public void onItemClick(Object obj) {
                // A tap on a chip in the selected strip goes through adapter.selectItem with that
                // member's ID, the same call used for list taps and search results.
                if (obj instanceof GroupMemberInfo) {
                    GroupMemberInfo selectItem = (GroupMemberInfo) obj;
                    LogUtil.d("   onItemClick  selectItem ： ", selectItem.getNickname());
                    adapter.selectItem(selectItem.getMemberId());
                }
            }

            @Override
            public void onItemLongClick(View itemView, Object obj) {

            }
        });

        adapter = new SelectMembersAdapter();
        // Add-manager mode wins if both mode flags are set; the mail flag is passed in every mode.
        if (addManagers) {
            adapter.isAddManagers(addManagers);
        } else if (isRemove) {
            adapter.isRemoveMembers(isRemove);
        }
        adapter.setPickForMail(pickForMail);
        adapter.setSelectedEnable(enableSelect);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<GroupMemberInfo>() {
            @Override
            public void onItemClick(GroupMemberInfo obj) {
                // A tap on a list row is sent back to the adapter by member ID.
                adapter.selectItem(obj.getMemberId());
            }

            @Override
            public void onClick(View view, GroupMemberInfo obj) {

            }

            @Override
            public void onItemLongClick(View itemView, GroupMemberInfo obj) {

            }
        });

        // Every selection change the adapter reports lands in onAdpaterItenSelected, which owns
        // memberSet and memberList.
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<GroupMemberInfo>() {
            @Override
            public void onItemSelected(GroupMemberInfo obj, boolean isSelected) {
                LogUtil.d("   onItemSelected  isSelected =", isSelected, "   getBusinessName =", obj.getNickname());
                onAdpaterItenSelected(obj, isSelected);
            }
        });

        rvMembersList.setAdapter(adapter);
        // false loads the list through setData with every row unchecked.
        initData(false);
    }

    /**
     * Applies one row's selection change to memberSet and memberList, then refreshes the checkbox,
     * strip and counter. A new pick that hits a limit is refused and unchecked in the adapter. Any
     * other call, a deselect or a repeat select of an ID already held, unchecks and removes the
     * member.
     */
    private void onAdpaterItenSelected(GroupMemberInfo obj, boolean isSelected) {
        if (isSelected && !memberSet.contains(obj.getMemberId())) {
            // With 3 managers allowed and 1 already in the group, the limit is 3 - 1 - 1 = 1. A
            // pick is refused once memberList already holds 2, since 2 > 1, so at most 2 more are
            // added.
            if (addManagers && memberList.size() > 3 - hasManagersSize - 1) {  //群管理员还可以添加的数量
                adapter.setCancelSelected(obj);
                adapter.notifyDataSetChanged();
                showMaxDialog();
                return;
            }
            // Applies in every mode except removal. A pick is refused when 299 members are already
            // held, capping memberList at MAX_MEETING_MEMBERS - 1.
            if (!isRemove && memberList.size() >= MAX_MEETING_MEMBERS - 1) {
                adapter.setCancelSelected(obj);
                adapter.notifyDataSetChanged();
                ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.only_support_300_people_join_meeting), ToastUtil.TIP_MODE_DEFAULT);
                return;
            }
            obj.setChecked(true);
            memberSet.add(obj.getMemberId());
            memberList.add(obj);
        } else {
            obj.setChecked(false);
            memberList.remove(obj);
            memberSet.remove(obj.getMemberId());
        }
        llSelected.setVisibility(CollUtil.isEmpty(memberList) ? View.GONE : View.VISIBLE);
        // The select-all box is checked when the picks number one fewer than the group, which
        // matches a full selection that left out the current user. The isChecked guards skip
        // setChecked when the state would not change.
        if (memberList.size() == groupMemberInfos.size() - 1) {
            if (!cbAllSelected.isChecked()) {
                cbAllSelected.setChecked(true);
            }
        } else {
            if (cbAllSelected.isChecked()) {
                cbAllSelected.setChecked(false);
            }
        }
        tvSelectOk.setText(String.format(ApplicationUtils.getResources().getString(R.string.selected_group_member), memberList.size() + ""));
        rvSelected.setData(memberList);
    }

    /**
     * Reloads the members from the presenter, marks which ones are checked and which one is the
     * user, and hands the list to the adapter. With isRefreshData false every row starts
     * unchecked. With true a row stays checked when its ID is found in memberList, by a linear
     * scan for each member.
     */
    private void initData(boolean isRefreshData) {
        LogUtil.d(" initData");
        List<GroupMemberInfo> myGroupMembersFromCache = presenter.getMembers();
        // subList over the full range is a view of the presenter's list, not a copy.
        groupMemberInfos = myGroupMembersFromCache.subList(0, myGroupMembersFromCache.size());

        for (int i = 0; i < groupMemberInfos.size(); i++) {
            boolean isSelected = false;
            if (isRefreshData) {
                for (int j = 0; j < memberList.size(); j++) {
                    if (TextUtils.equals(memberList.get(j).getMemberId(), groupMemberInfos.get(i).getMemberId())) {
                        isSelected = true;
                        break;
                    }
                }
            }
            groupMemberInfos.get(i).setChecked(isSelected);

            // Marks the current user's entry and keeps a reference to it in selfInfo.
            if (TextUtils.equals(userId, groupMemberInfos.get(i).getMemberId())) {
                groupMemberInfos.get(i).setSelf(true);
                selfInfo = groupMemberInfos.get(i);
            }
        }

        // refreshData is used for a reload; setData is used for the first load from initAdapter.
        if (isRefreshData) {
            adapter.refreshData(groupMemberInfos);
        } else {
            adapter.setData(groupMemberInfos);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void release() {
        // Detaches this view from the presenter, if one was created.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * The same bound is used by allSelectedOrCancel and by the check on each pick.
     */
    private static final int MAX_MEETING_MEMBERS = 300;//最大参会人数

    /**
     * Handles cancel, confirm and the select-all row. Every exit path must call onClickEventExit
     * to close the onClickEventEnter at the top, which is why the offline branch calls it before
     * returning.
     */
    @OnClick({R2.id.tv_cancel, R2.id.tv_select_ok, R2.id.ll_select_all})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            LogUtil.d("onClick    tv_cancel ");
            finish();

        } else if (viewId == R.id.tv_select_ok) {
            // The tap is tracked before the network check, so it is recorded even when offline.
            InfoManager.getInstance().track("C_CollectedGroupMembers", "C_选择群成员确定");
            if (!NetWorkUtils.isNetWorkEnabled(getBaseContext())) {
                toast(ApplicationUtils.getResources().getString(R.string.net_work_error));
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // Confirm dispatches in the same order of precedence as init: add managers, then
            // remove, then mail, plain meeting or scheduled meeting.
            if (addManagers) {
                // The wait dialog stays up until onAddSuccess or onAddFailed hides it.
                showWaitDialog(false, "");
                managers.addAll(memberSet);
                presenter.addManagers(memberSet);
            } else if (isRemove) {
                managers.clear();
                managers.addAll(memberSet);
                // The names of the picked members, joined by getMemberString, go into the
                // confirmation text; the kick starts only when the user confirms.
                String members = getMemberString(memberList);
                DialogUtil.show2Button(this,
                        ApplicationUtils.getResources().getString(R.string.delete_member, members),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSActionInstrumentation.onClickEventEnter(view);
                                // Reads the managers field when the dialog button is pressed, not
                                // when the dialog is built.
                                presenter.kickMembers(managers);
                                showWaitDialog(false, "");
                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
            } else {
                if (pickForMail) {//选择联系人并发邮件
                    handlePickSendMail();
                } else if (!pickForScheduleMeet) {//发起会议
                    showWaitDialog(false, "");
                    presenter.startMeeting(memberList);
                } else {//日程会议
                    //插入指定成员
                    HybeeUtil.hybeeMgr().callWaltzAppSubpage(
                            this,
                            AppConstant.MEETING_APPID,
                            -1,
                            "book",
                            new ExtraMembers()
                                    .addMemberList(memberList)
                                    .toJson());
                    finish();
                }
            }

        } else if (viewId == R.id.ll_select_all) {
            LogUtil.d(" onClick   ll_All_selected ");
            // The row toggles against the box's current state, and the box is then set from the
            // result. It stays unchecked when allSelectedOrCancel refuses a group of more than 300
            // members.
            allSelectedOrCancel(!cbAllSelected.isChecked());
            boolean checked = memberList.size() == groupMemberInfos.size() - 1;
            cbAllSelected.setChecked(checked);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 邮件选择联系人
     */
    private void handlePickSendMail() {
        // An empty selection does nothing.
        if (CollUtil.isEmpty(memberList)) {
            return;
        }

        StringBuilder commonstr = new StringBuilder();
        List<JSONObject> mailReceivers = new ArrayList<>();
        UserInfoV3 userInfoV3;
        // Each picked member whose profile has a main business account with an email becomes a
        // receiver with name and address. The names of the rest are collected, each followed by
        // the 、 separator.
        for (GroupMemberInfo memberInfo : memberList) {
            userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3(memberInfo);
            if (userInfoV3.getMainBusiness() != null && !TextUtils.isEmpty(userInfoV3.getMainBusiness().getAccountEmail())) {
                JSONObject receiver = new JSONObject();
                receiver.put("name", userInfoV3.getName());
                receiver.put("address", userInfoV3.getMainBusiness().getAccountEmail());
                mailReceivers.add(receiver);
            } else {
                commonstr.append(userInfoV3.getName()).append("、");
            }
        }

        final String strSure = ApplicationUtils.getResources().getString(R.string.confirm);
        final String strCancel = ApplicationUtils.getResources().getString(R.string.cancel);
        // There are three outcomes. If no one has an email, only an acknowledging dialog shows. If
        // everyone has one, a plain confirm opens the mail page. If only some do, the dialog
        // counts both groups and lists the names left out, and continuing mails only those with
        // addresses.
        if (mailReceivers.size() == 0) {
            DialogUtil.show1Button2Text(this,
                    ApplicationUtils.getResources().getQuantityString(R.plurals.mail_select_member_failed_title, memberList.size(), memberList.size(), memberList.size()),
                    ApplicationUtils.getResources().getString(R.string.mail_select_member_tip_suffix) +
                            "  <font color='#F54945'>" + ApplicationUtils.getResources().getString(R.string.mail_failed_reason) + "</font>",
                    true,
                    false,
                    ApplicationUtils.getResources().getString(R.string.get_it),
                    "",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
        } else if (mailReceivers.size() == memberList.size()) {
            DialogUtil.show2Button(this,
                    ApplicationUtils.getResources().getQuantityString(R.plurals.mail_select_member_title, memberList.size(), memberList.size()),
                    strSure, "#4187F9", strCancel,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            gotoMail(mailReceivers);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
        } else {
            StringBuilder strCountbuilder = new StringBuilder();
            // The success part of the quantity strings uses the picked total; the failed part uses
            // the count without an email.
            strCountbuilder.append(ApplicationUtils.getResources().getQuantityString(R.plurals.mail_select_member_part_success, memberList.size(), memberList.size()));
            strCountbuilder.append(ApplicationUtils.getResources().getQuantityString(R.plurals.mail_select_member_part_failed, memberList.size() - mailReceivers.size(), (memberList.size() - mailReceivers.size())));

            String commonstrFinal = commonstr.toString();
            // Dropping the last character removes the trailing separator. This branch always has
            // at least one name, so the string is never empty. For picks A with an email and B and
            // C without, commonstr is B、C、 and the list shows B、C.
            String strMsgbuilder = ApplicationUtils.getResources().getString(R.string.mail_select_member_tip_suffix) +
                    "  <font color='#F54945'>" + ApplicationUtils.getResources().getString(R.string.mail_failed_reason) + "</font>" +
                    ApplicationUtils.getResources().getString(R.string.mail_failed_list_suffix) +
                    commonstrFinal.substring(0, commonstrFinal.length() - 1);//去除最后一个顿号

            DialogUtil.show2Button2Text(this,
                    strCountbuilder.toString(),
                    strMsgbuilder,
                    ApplicationUtils.getResources().getString(R.string.mail_continue),
                    getResources().getColor(R.color.dialog_sure_color),
                    strCancel,
                    true,
                    true,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            gotoMail(mailReceivers);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
        }
    }

    private void gotoMail(List<JSONObject> mailReceivers) {
        // Serializes the receivers with Gson and opens the mail page only when online, finishing
        // the picker first. When offline, a toast shows and the picker stays open with its
        // selection.
        String mailJson = new Gson().toJson(mailReceivers);
        LogUtil.d("data: ", mailJson);
        if (NetWorkUtils.isNetWorkEnabled(this)) {
            finish();
            ShareToMailUtils.goMailPageWithReceivers(null, mailJson);
        } else {
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_DEFAULT);
        }
    }

    private String getMemberString(LinkedList<GroupMemberInfo> memberList) {
        // Joins display names with 、 and no trailing separator: three members give X、Y、Z, one
        // gives just its name, and an empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (!CollUtil.isEmpty(memberList)) {
            int i = 0;
            for (GroupMemberInfo member : memberList) {
                i++;
                UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3(member);
                sb.append(userInfoV3.getName());
                // The counter is raised before this check, so the separator follows every name
                // except the last.
                if (i < memberList.size()) {
                    sb.append("、");
                }
            }
        }
        return sb.toString();
    }

    @OnClick(R2.id.iv_search)
    void search(View view) {
        // Opens contact search scoped to this group with request code 1, passing IDs as
        // excludeData. These are the existing managers when adding managers, and the managers plus
        // the creator when a non-owner removes. The user's own ID is added in every mode except
        // mail.
        ArrayList<String> list = new ArrayList<>();
        if (addManagers) {
            List<String> managers = presenter.getManagers(groupId);
            list.addAll(managers);
        } else {

            if (isRemove && !presenter.isGroupOwner()) {//是否群主
                List<String> managers = presenter.getManagers(groupId);
                list.addAll(managers);
                String creator = presenter.getGroupInfo().creator;
                list.add(creator);
            }
        }
        if (!pickForMail) {
            list.add(CocoSDK.get().userInfoMgr().getUserInfo().getUid());
        }
        ARouter.getInstance()
                .build("/app/ContactSearchActivity")
                .withInt("searchType", 1)
                .withBoolean("needBack", true)
                .withString("groupId", groupId)
                .withStringArrayList("excludeData", list)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("req=", requestCode, ",res=", resultCode);
        // Only request code 1, from search, is handled. A result code of 1 with an ID in the data
        // extra selects that member through the adapter. Add-manager mode first refuses an
        // existing manager or oneself, removal mode refuses oneself, and the other modes accept
        // any ID.
        switch (requestCode) {
            case 1:
                if (resultCode == 1 && data != null) {
                    String uid = data.getStringExtra("data");
                    LogUtil.d("id=", uid);
                    String myUid = CocoSDK.get().getUserInfo().getUid();
                    if (addManagers) {
                        if (presenter.getManagers(groupId).contains(uid)) {
                            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.is_already_an_administrator), ToastUtil.TIP_MODE_DEFAULT);
                            return;
                        }
                        if (TextUtils.equals(uid, myUid)) {
                            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.cannot_add_yourself_as_an_administrator), ToastUtil.TIP_MODE_DEFAULT);
                            return;
                        }
                    } else {
                        if (isRemove) {
                            if (TextUtils.equals(uid, myUid)) {
                                ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.You_can_not_delete_yourself), ToastUtil.TIP_MODE_DEFAULT);
                                return;
                            }
                        }
                    }
                    adapter.selectItem(uid);
                }
                break;

            default:

                break;
        }

    }

    @Override
    public void onKickSuccess() {
        // Posted to the UI thread, so the presenter may call it from any thread. Shows success,
        // hides the wait dialog and closes the picker.
        runOnUiThread(new Runnable() {
            // The instrumentation handler brackets run() with preRunMethod and sufRunMethod; each
            // Runnable below follows the same pattern.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.process_success), Toast.LENGTH_LONG);
                hideWaitDialog();
                finish();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onKickFailed(String errormsg) {
        LogUtil.d("KickMember GroupMembersActivity onKickFailed()");
        // Shows the error, then hides the wait dialog on the UI thread; the picker stays open with
        // its selection.
        ToastUtil.show(getBaseContext(), errormsg, ToastUtil.TIP_MODE_DEFAULT);
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                hideWaitDialog();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onJoinMeetingSuccess() {
        // Answer to startMeeting: shows a success toast and closes the picker.
        hideWaitDialog();
        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.join_meeting_success), ToastUtil.TIP_MODE_DEFAULT);
        finish();
    }

    @Override
    public void onMeetingError() {
        // On a meeting failure the picker stays open, so the user can confirm again.
        hideWaitDialog();
        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.join_meeting_failed), ToastUtil.TIP_MODE_DEFAULT);
    }

    @Override
    public void toast(String msg) {
        // Posts to the main thread, so callers on any thread can use it; the offline branch of
        // onClick also goes through it.
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                ToastUtil.show(getBaseContext(), msg, ToastUtil.TIP_MODE_DEFAULT);
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    @Override
    public void onAddSuccess() {
        // Answer to presenter.addManagers: on the UI thread, hides the wait dialog and closes the
        // picker after a toast.
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                hideWaitDialog();
                ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.added_success), Toast.LENGTH_LONG);
                finish();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onAddFailed() {
        // Keeps the picker open after a failure and hides the wait dialog on the UI thread.
        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.added_failed), ToastUtil.TIP_MODE_FAILED);
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                hideWaitDialog();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    private void showMaxDialog() {
        // Shown when the manager limit in onAdpaterItenSelected refuses a pick; its button only
        // dismisses the dialog.
        DialogUtil.showNotice(this,
                ApplicationUtils.getResources().getString(R.string.only_add_up_to_3_group_managers),
                ApplicationUtils.getResources().getString(R.string.get_it),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // Moves the tip bubble with the side bar, then scrolls so the first member under that
        // letter sits at the top. A negative position means the letter has no section, and nothing
        // scrolls.
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        int selectPosition = adapter.getPositionByIndex(letter);
        if (selectPosition >= 0) {
            ((LinearLayoutManager) rvMembersList.getLayoutManager()).scrollToPositionWithOffset(selectPosition, 0);
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The tip shows only while a finger is on the side bar.
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Passes every touch to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The create trace starts before super.onCreate, and its end is marked after super
        // returns.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override below wraps its super call in the instrumentation agent's begin
        // and end hooks.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
