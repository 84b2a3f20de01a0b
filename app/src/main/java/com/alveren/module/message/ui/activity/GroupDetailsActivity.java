/*
 * Shows and edits the settings of one group chat. The screen is opened by route path, receives
 * groupId by injection, and hands all group reads and writes to a GroupPresenter, which reports
 * back through the IGroupDetailsView callbacks. On every onResume, initData re-reads the group
 * info and rebuilds the header, the switches, the role-dependent rows and the member grid; a group
 * change and a successful member addition call it again. Member adding goes out through a contact
 * picker and comes back through a listener registered under a fixed key in init and removed in
 * release. A guide popup sits beside the edit-picture icon while a per-user flag stays set.
 */
package com.alveren.module.message.ui.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.BottomDialog;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.RecyclerMembersAdapter;
import com.alveren.module.message.chat.Utils;
import com.alveren.module.message.model.JsContactInfo;
import com.alveren.module.message.presenter.GroupPresenter;
import com.alveren.module.message.presenter.iview.IGroupDetailsView;
import com.alveren.module.message.utils.ContactSelectType;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.contact.ContactHelper;
import com.alveren.service.contact.JsContactListener;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.info.InfoMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.protocol.Converter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered at this route so other screens open it by path with a groupId extra. Click handlers
 * and dialogs read state through presenter and the cached groupInfo.
 */
@Route(path = "/app/GroupDetailsActivity")
public class GroupDetailsActivity extends BaseImActivity implements IGroupDetailsView {
    @BindView(R2.id.tv_moremembers)
    TextView tvMoreMembers;

    @BindView(R2.id.changegroupowner_container_rl)
    RelativeLayout changeGroupOwnerContainer;

    @BindView(R2.id.disband_group_container_rl)
    RelativeLayout disbandGroupContainer;

    @BindView(R2.id.cb_group_zone)
    CheckBox cbGroupZone;
    @BindView(R2.id.cb_set_top)
    CheckBox cbSetTop;
    @BindView(R2.id.cb_not_disturb)
    CheckBox cbNotDisturb;
    @BindView(R2.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R2.id.iv_edit_group_picture)
    ImageView ivEditGroupPicture;
    @BindView(R2.id.tv_quit)
    TextView tvQuit;
    @BindView(R2.id.iv_qrcode)
    ImageView ivQrCode;


    @BindView(R2.id.ll_group_zone)
    LinearLayout llGroupZone;


    @BindView(R2.id.ll_setTop)
    LinearLayout llSetTop;
    @BindView(R2.id.ll_not_disturb)
    LinearLayout llNotDisturb;
    @BindView(R2.id.group_members_recyclerview)
    RecyclerView groupMembersRecyclerView;
    @BindView(R2.id.ll_root_view)
    View llRootview;
    @BindView(R2.id.iv_group_portrait)
    CircleTextImageView ivGroupPortrait;
    @BindView(R2.id.line1)
    View line1;
    @BindView(R2.id.line)
    View line;
    @BindView(R2.id.tv_group_number)
    TextView tvGroupNumber;
    @BindView(R2.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R2.id.ll_announcement)
    LinearLayout llAnnouncement;
    @BindView(R2.id.rl_group_manager)
    RelativeLayout groupManager;

    @BindView(R2.id.root_scroll)
    NestedScrollView rootScrollView;

    @BindView(R2.id.ll_group_space)
    LinearLayout llGroupSpace;
    @BindView(R2.id.view_line_space)
    View splitLineGroupSpace;

    /**
     * Filled by ARouter.inject in init, so it is only usable after that call; the presenter is
     * built from it.
     */
    @Autowired(name = "groupId")
    String groupId;
    @BindView(R2.id.tv_records)
    TextView tvRecords;
    @BindView(R2.id.tv_addmember)
    TextView tvAddMember;
    @BindView(R2.id.tv_changegroupowner)
    TextView tvChangeGroupOwner;
    @BindView(R2.id.tv_disband_group)
    TextView tvDisbandGroup;

    /**
     * Key for registering and removing the contact listener, and the same key handed to the
     * contact picker so its result reaches this screen's listener.
     */
    private final String GROUP_ADD_MEMBER_ID = "group_add_member_id";

    GroupPresenter presenter;
    RecyclerMembersAdapter mRecyclerMembersAdapter;
    /**
     * Snapshot replaced on each initData; click handlers and the group space logic read its
     * fields, so they see the state as of the last refresh.
     */
    GroupInfo groupInfo;

    /**
     * True from the moment a group space toggle opens its confirm dialog until either dialog
     * button is pressed. While set, further toggles are dropped, updateGroupSpaceUI leaves the
     * checkbox alone, and onUpdateGroupSpaceSuccess skips its follow-up dialog.
     */
    private boolean lockGroupZoneUI = false; //进行中锁住临时变量

    @Override
    protected int getLayout() {
        return R.layout.activity_group_details;
    }


    @Override
    protected void init() {
        // Must run first: it fills groupId, which the presenter constructor below needs.
        ARouter.getInstance().inject(this);
        presenter = new GroupPresenter(groupId, mContext, this);
        mRecyclerMembersAdapter = new RecyclerMembersAdapter(this);
        // Grid taps are refused with a toast when checkStatus fails, before the tapped position is
        // looked at.
        mRecyclerMembersAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!presenter.checkStatus()) {
                    showToast(ApplicationUtils.getResources().getString(R.string.no_operational_permissions));
                    return;
                }

                onAdapterClick(v);
            }
        });
        // Column count drops from 6 to 5 when the font-size delta setting is 1;
        // updateGroupMemberCount lowers its member limits in the same case so the rows stay full.
        int count = AppSetting.getDeltaFontSize() == 1 ? 5 : 6;
        GridLayoutManager manager = new GridLayoutManager(this, count);
        groupMembersRecyclerView.setLayoutManager(manager);
        groupMembersRecyclerView.setAdapter(mRecyclerMembersAdapter);
        // Registered once per activity life; release removes it under the same key.
        addContactListener();
        ViewUtils.setTopBarMarginLL(this,findViewById(R.id.top_group_setting));
    }

    /**
     * Maps a grid position to an action using the synthetic tiles that updateGroupMemberCount
     * appends after the real members. For an owner or manager with 6 items, position 4 (count - 2)
     * is the add tile and position 5 (count - 1) the remove tile; for other members the last
     * position is the add tile. Any other position opens that member's profile.
     */
    private void onAdapterClick(View v) {
        int position = (int) v.getTag(R.id.position);
        // The count > 2 test matters when an owner is the only member: the list is then [owner,
        // add], count 2, so without it position 0 would be taken as the add tile instead of
        // falling through to the profile.
        if (position == mRecyclerMembersAdapter.getItemCount() - 2 && mRecyclerMembersAdapter.getItemCount() > 2 &&
                (presenter.isGroupOwner() || presenter.isGroupManager())) {
            //添加成员
            if (presenter.checkStatus()) {
                addMember();
            }
        } else if (position == mRecyclerMembersAdapter.getItemCount() - 1) {
            //删除成员
            if (presenter.checkStatus()) {
                // Same role and size test decides whether the last tile means remove or add; in
                // the [owner, add] case it leads to addMember.
                if ((presenter.isGroupOwner() || presenter.isGroupManager()) && mRecyclerMembersAdapter.getItemCount() > 2) {
                    deleteMember();
                } else {
                    addMember();
                }
            }
        } else {
            //跳转群成员详情
            ContactUtils.toUserDetail(this, mRecyclerMembersAdapter.getItem(position).getMemberId());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made while another screen was on top are
        // picked up.
        initData();
        // The guide is posted 200 ms later instead of shown at once; it is shown only while the
        // per-user guide flag is set, which the popup's close button clears.
        ThreadPollUtils.executeOnMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                if (AppSetting.isShowEditGroupGuide(CocoSDK
                        .get().getUserInfo().getUid())) {
                    showGuidePopupWindow();
                }

            }
        }, 200);

    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, since a PopupWindow left showing on a destroyed
        // activity leaks its window.
        if (guidePopupWindow != null && guidePopupWindow.isShowing()) {
            guidePopupWindow.dismiss();
        }
        super.onDestroy();
    }


    @Override
    protected void release() {
        // Guarded in case presenter was never created.
        if (presenter != null) {
            presenter.detachView();
        }
        // Pairs with addContactListener in init, so ContactHelper keeps no listener under this key
        // once the screen is released.
        removeContactListener();

    }

    /**
     * Re-reads the group from the presenter and rebuilds the screen from it: header, badge,
     * switches, member grid, announcement and the rows that depend on role and status. Listeners
     * are set again on each call, replacing the earlier ones, so calling it repeatedly is how the
     * screen refreshes.
     */
    void initData() {
        // groupInfo is dereferenced right after this, so the presenter must hand back a non-null
        // object.
        groupInfo = presenter.refreshGroupInfo();
        // Tapping the portrait is gated by canModifyName, the same rule as renaming.
        ImageUtils.displayPortrait(groupInfo.groupName, groupInfo.portrait, ivGroupPortrait, false, 1);
        ivGroupPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canModifyName()) {
                    ARouter.getInstance().build("/app/GroupPictureEditActivity")
                            .withString("groupId", groupId).navigation();
                } else {
                    showToast(ApplicationUtils.getResources().getString(R.string.group_owner_and_mgr_can_modify_name));
                }

            }
        });

        tvGroupName.setText(groupInfo.groupName);
        // Shows the server form of the id, converted from the local one; the copy action copies
        // this displayed text.
        tvGroupNumber.setText(GroupManager.localIdToServerId(groupInfo.groupId));

        //如果为蓝v组织
        InfoMgr.CommonInfo commonInfo = CocoSDK.get().infoMgr().getGroupInfo(groupId);
        // Badge drawn 34 x 17 dp to the right of the name for groups flagged isAddV.
        // setCompoundDrawables needs the drawable's bounds set beforehand, hence setBounds.
        if (commonInfo != null && commonInfo.isAddV) {
            Drawable drawable = tvGroupName.getContext().getResources().getDrawable(R.drawable.group_v);
            drawable.setBounds(0, 0, Utils.dp2px(tvGroupName.getContext(), 34),
                    Utils.dp2px(tvGroupName.getContext(), 17));
            tvGroupName.setCompoundDrawables(null, null, drawable, null);
            tvGroupName.setCompoundDrawablePadding(10);
        }

        // The isPressed guard in the listener is what keeps this and every later programmatic
        // setChecked, such as the rollbacks, from sending a request.
        cbNotDisturb.setChecked(presenter.isNotDisturb());
        cbNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!buttonView.isPressed()) {
                    return;
                }
                // With no network the box is set back to the presenter's stored value and nothing
                // is sent.
                if (!NetWorkUtils.isNetWorkEnabled(CocoSDK.get().getContext())) {
                    ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string
                            .net_work_error), ToastUtil.TIP_MODE_NOTICE);
                    cbNotDisturb.setChecked(presenter.isNotDisturb());
                    return;
                }
                InfoManager.getInstance().track("C_GroupChat_DoNotDisturb", "C_群聊_设置消息免打扰");
                // A failure comes back through operationFailed with op 2, which restores this box.
                presenter.setNotDisturb(isChecked);
            }
        });
        // Set top is handled by the ButterKnife-bound onSetTopCheckedChanged rather than a
        // listener set here.
        cbSetTop.setChecked(presenter.isSetTop());

        // While the guide flag is set, each scroll checks whether the edit-picture icon is still
        // on screen; getLocalVisibleRect returns false once it is fully scrolled out, and the
        // popup is hidden or shown to match.
        rootScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (AppSetting.isShowEditGroupGuide(CocoSDK
                        .get().getUserInfo().getUid())) {
                    Rect rect = new Rect();
                    rootScrollView.getHitRect(rect);

                    ivEditGroupPicture.getLocalVisibleRect(rect);

                    final boolean show = ivEditGroupPicture.getLocalVisibleRect(rect);
                    showGuidePopupIfNeed(show);
                }
            }
        });

        updateGroupMemberCount();

        // A null or empty description shows the not-set text.
        if (TextUtils.isEmpty(groupInfo.description)) {
            tvAnnouncement.setText(ApplicationUtils.getResources().getString(R.string.not_set));
        } else {
            tvAnnouncement.setText(groupInfo.description);
        }

        //一直显示
        tvAnnouncement.setVisibility(View.VISIBLE);

        // After these three lines both the transfer-owner and disband rows are hidden for every
        // role; the branches below only hide them again.
        changeGroupOwnerContainer.setVisibility(View.VISIBLE);
        changeGroupOwnerContainer.setVisibility(View.GONE);
        disbandGroupContainer.setVisibility(View.GONE);

        //是否是群主或管理员
        if (presenter.isGroupOwner() || presenter.isGroupManager()) {
            groupManager.setVisibility(View.VISIBLE);
        } else {
            groupManager.setVisibility(View.GONE);
        }

        // A failed status check hides every action row, including the manager row just chosen
        // above; otherwise only the QR code, announcement, do-not-disturb and quit rows are made
        // visible, and the manager row keeps its role-based state.
        if (!presenter.checkStatus()) {
            ivQrCode.setVisibility(View.GONE);
            llAnnouncement.setVisibility(View.GONE);
            changeGroupOwnerContainer.setVisibility(View.GONE);
            disbandGroupContainer.setVisibility(View.GONE);
            groupManager.setVisibility(View.GONE);
            llNotDisturb.setVisibility(View.GONE);
            tvQuit.setVisibility(View.GONE);
        } else {
            ivQrCode.setVisibility(View.VISIBLE);
            llAnnouncement.setVisibility(View.VISIBLE);
            llNotDisturb.setVisibility(View.VISIBLE);
            tvQuit.setVisibility(View.VISIBLE);
        }

        //一直禁用
        splitLineGroupSpace.setVisibility(View.GONE);
        llGroupSpace.setVisibility(View.GONE);

        LogUtil.d("initData()");
        // Runs last so the group space row uses the groupInfo just loaded.
        updateGroupSpaceUI();
    }

    /**
     * Shows the group space switch only when the presenter allows it and the user is owner or
     * manager. The checkbox is synced to groupInfo only while no toggle dialog is pending, so a
     * refresh does not undo what the user is confirming.
     */
    private void updateGroupSpaceUI() {
        LogUtil.d("updateGroupSpaceUI()" + " isEnableGroupZone=" + groupInfo.groupSpace);
        if (!presenter.isGroupZoneShow() || !(presenter.isGroupOwner() || presenter.isGroupManager())) {
            line1.setVisibility(View.GONE);
            llGroupZone.setVisibility(View.GONE);
        } else {
            line1.setVisibility(View.VISIBLE);
            llGroupZone.setVisibility(View.VISIBLE);

            LogUtil.d("  cbGroupZone.setChecked" + groupInfo.isEnableGroupZone()
                    + "lockGroupZoneUI=" + lockGroupZoneUI);
            if (!lockGroupZoneUI) {
                cbGroupZone.setChecked(groupInfo.isEnableGroupZone());
            }

        }
    }


    /**
     * Chooses how many real members to ask for so that a full result plus the synthetic tiles
     * fills two whole grid rows: owners and managers get 10 plus add and remove tiles, 12 cells or
     * two rows of 6; others get 11 plus the add tile, also 12. With font delta 1 and 5 columns the
     * figures become 8 + 2 and 9 + 1, two rows of 5.
     */
    private void updateGroupMemberCount() {

        final int fontSize = AppSetting.getDeltaFontSize();
        int maxCount;
        GroupMemberInfo groupMemberInfoDelete = null;
        if (presenter.isGroupOwner() || presenter.isGroupManager()) {
            maxCount = 10;

            if (fontSize == 1) {
                maxCount = 8;

            }

            //群主或管理员显示删除群成员栏
            groupMemberInfoDelete = new GroupMemberInfo();
            // Sentinel id for the remove tile; the add tile gets its own sentinel id below, and
            // both travel to the adapter as ordinary member items.
            groupMemberInfoDelete.setMemberId("group_details_remove_member");
        } else {
            maxCount = 11;

            if (fontSize == 1) {
                maxCount = 9;
            }
        }
        final GroupMemberInfo finalGroupMemberInfoDelete = groupMemberInfoDelete;

        presenter.getMembers(maxCount, new IResultListener<List<GroupMemberInfo>>() {
            @Override
            public void onSuccess(final List<GroupMemberInfo> groupMemberInfos) {
                // Adapter work is posted to the main thread before the list is touched.
                ThreadPollUtils.executeOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        //刷新群成员
                        LogUtil.d("getMembers ", "start updateView()" + " groupMemberInfos.size: " + groupMemberInfos.size());
                        GroupMemberInfo info = new GroupMemberInfo();
                        info.setMemberId("group_details_add_member");

                        List<GroupMemberInfo> memberList = new ArrayList<>();
                        memberList.addAll(groupMemberInfos);
                        memberList.add(info);
                        // The remove tile is added only with at least two real members; an owner
                        // alone gets [owner, add] and no remove tile, which is why onAdapterClick
                        // also tests getItemCount() > 2.
                        if (finalGroupMemberInfoDelete != null && groupMemberInfos != null && groupMemberInfos.size() > 1) {
                            memberList.add(finalGroupMemberInfoDelete);
                        }


                        LogUtil.d("getMembers " + memberList.size());
                        mRecyclerMembersAdapter.setData(memberList);
                        // The add tile is always present, so a size of 1 means no members came
                        // back; the presenter is then asked to force a group info update.
                        if (memberList.size() <= 1) {
                            LogUtil.d("getMembers ", "forceUpdateGroupInfo)");
                            presenter.forceUpdateGroupInfo();
                        }
                        LogUtil.d("getMembers ", "end updateView()");

                    }
                });


            }

            @Override
            public void onError(int code, String msg) {
                showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + msg);
            }
        });
        // The total is read from the presenter right away, separate from the list, and is set
        // before that list arrives.
        tvMoreMembers.setText(presenter.getMemberSize() + ApplicationUtils.getResources().getString(R.string.people) + "  ");
    }


    /**
     * Same flow as do-not-disturb: ignore programmatic changes, roll back when offline, otherwise
     * send; a failure returns as operationFailed with op 1.
     */
    @OnCheckedChanged(R2.id.cb_set_top)
    void onSetTopCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        if (!NetWorkUtils.isNetWorkEnabled(CocoSDK.get().getContext())) {
            ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_NOTICE);
            cbSetTop.setChecked(presenter.isSetTop());
            return;
        }
        InfoManager.getInstance().track("C_GroupChat_PinMSG", "C_群聊_设置消息置顶");
        presenter.setSetTop(isChecked);
    }

    /**
     * Unlike the other switches, turning group space on or off waits for a dialog answer. The lock
     * is set before the dialog and cleared by either button: confirm sends enableGroupSpace with
     * the new state, cancel restores the box from groupInfo.
     */
    @OnCheckedChanged(R2.id.cb_group_zone)
    void onGroupZoneChanged(CompoundButton buttonView, final boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        if (!NetWorkUtils.isNetWorkEnabled(CocoSDK.get().getContext())) {
            ToastUtil.show(CocoSDK.get().getContext(), ApplicationUtils.getResources().getString(R.string.net_work_error),
                    ToastUtil.TIP_MODE_NOTICE);
            LogUtil.d(" onGroupZoneChanged() cbGroupZone.setChecked" + groupInfo.isEnableGroupZone());

            cbGroupZone.setChecked(groupInfo.isEnableGroupZone());
            return;
        }

        // A second press while a dialog is open is dropped and the box is left as the user set it.
        if (lockGroupZoneUI) {
            //操作进行中
            LogUtil.e("processing lock it");
            return;
        }
        lockGroupZoneUI = true;
        if (isChecked) {
            //打开提示
            LogUtil.d(" onGroupZoneChanged() isChecked" + "true");
            int resId = R.drawable.ic_guide_group_space_zh;
            // Language type picks the localized guide image: 2 and 3 choose the two alternatives,
            // while 1 and any other value keep the default picture.
            switch (getUserLanguageType(this)) {
                case 1:
                default:
                    resId = R.drawable.ic_guide_group_space_zh;
                    break;

                case 2:
                    resId = R.drawable.ic_guide_group_space_tw;
                    break;
                case 3:
                    resId = R.drawable.ic_guide_group_space_en;
                    break;

            }
            DialogUtil.showPhoto2Button(this, resId, getString(R.string.open_group_space),
                    getResources().getColor(R.color.dialog_sure_color), getString(R.string.not_open_group_space),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //开启群空间
                            lockGroupZoneUI = false;
                            // The lock is cleared before the request so that
                            // onUpdateGroupSpaceSuccess, which returns early while locked, can
                            // show its follow-up dialog.
                            presenter.enableGroupSpace(isChecked);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消开启群空间
                            lockGroupZoneUI = false;
                            LogUtil.d("buttonView.setChecked(false)");
                            cbGroupZone.setChecked(groupInfo.isEnableGroupZone());
                        }
                    });
        } else {
            //关闭确认
            LogUtil.d(" onGroupZoneChanged() isChecked" + "false");
            DialogUtil.show2Button2Text(this, getString(R.string.confirm_close), getString(R.string.close_group_space_tips),
                    getString(R.string.confirm), getResources().getColor(R.color.dialog_sure_color),
                    getString(R.string.cancel), true, true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //关闭群空间
                            lockGroupZoneUI = false;
                            // Same ordering as the enable path: unlock first, then send the new
                            // state.
                            presenter.enableGroupSpace(isChecked);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.d("buttonView.setChecked(false)");
                            //保持群空间开启
                            lockGroupZoneUI = false;
                            cbGroupZone.setChecked(groupInfo.isEnableGroupZone());
                        }
                    });
        }
    }

    @OnClick({R2.id.tv_addmember, R2.id.tv_moremembers, R2.id.tv_records, R2.id.iv_qrcode,
            R2.id.tv_changegroupowner, R2.id.ll_announcement, R2.id.tv_copy, R2.id.changegroupowner_container_rl})
    public void onClick(View view) {
        // Viewing chat records and the full member list stay allowed when checkStatus fails; every
        // other view here is refused with a toast.
        if (view.getId() != R.id.tv_records && view.getId() != R.id.tv_moremembers && !presenter.checkStatus()) {
            showToast(ApplicationUtils.getResources().getString(R.string.no_operational_permissions));
            return;
        }

        if (view.getId() == R.id.tv_addmember) {
            addMember();
        } else if (view.getId() == R.id.tv_moremembers) {
            InfoManager.getInstance().track("C_ViewGroupMember", "C_群成员查看");
            ARouter.getInstance().build("/app/GroupMembersActivity").withString("groupId", groupId).withInt("fromActivity", 2).navigation();
        } else if (view.getId() == R.id.tv_records) {
            //跳转聊天记录查询
            InfoManager.getInstance().track("C_SearchGroupChatRecord", "C_群聊_查找聊天记录");
            ARouter.getInstance().build("/app/ChatMsgSearchActivity").withString("toId", groupId).withString("chatName", groupInfo.groupName).withInt("searchType", 1).navigation();
        } else if (view.getId() == R.id.iv_qrcode) {
            //跳转到群二维码
            InfoManager.getInstance().track("C_GroupQRCode", "C_群二维码");
            ARouter.getInstance().build("/app/GroupQRCodeActivity").withString("groupId", presenter.getGroupId()).navigation();
        } else if (view.getId() == R.id.tv_changegroupowner || view.getId() == R.id.changegroupowner_container_rl) {
            //转让群主
            InfoManager.getInstance().track("C_TransferGroupOwner", "C_转让群主");
            // Opens the same owner picker used when an owner quits, with isQuit false instead of
            // true.
            ARouter.getInstance().build("/app/SelectNewGroupMasterActivity").withString("groupId", presenter.getGroupId()).withBoolean("isQuit", false).navigation();
        } else if (view.getId() == R.id.ll_announcement) {
            InfoManager.getInstance().track("C_GroupNotice", "C_群公告");
            // Passes the cached description and update time from the last refresh.
            ARouter.getInstance().build("/app/GroupAnnouncementActivity").withString("groupId", presenter.getGroupId()).withString("groupAnnouncement", groupInfo.description).withLong("updateTime", groupInfo.updateTime).navigation();
        } else if (view.getId() == R.id.tv_copy) {
            //群号复制
            StringUtils.copyToClipboard(this, tvGroupNumber.getText().toString());
        }
    }

    /**
     * Owners and managers may always rename; other members only when the group allows anyone to
     * change its name. Also gates the portrait tap set in initData.
     */
    private boolean canModifyName() {
        return presenter.isGroupOwner() || presenter.isGroupManager() || presenter.isEnableAnyoneUpdateGroupName();
    }

    /**
     * Unlike onClick, these actions have no checkStatus gate here; initData hides the quit and
     * manager rows instead when the status check fails.
     */
    @OnClick({R2.id.rl_groupname, R2.id.tv_disband_group, R2.id.tv_quit, R2.id.ll_group_space,
            R2.id.disband_group_container_rl, R2.id.rl_group_manager})
    public void onClickTwo(View view) {
        if (view.getId() == R.id.rl_groupname) {
            InfoManager.getInstance().track("C_GroupChatName", "C_群名称");
            //修改群名称
            if (canModifyName()) {
                ARouter.getInstance().build("/app/GroupNameModifyActivity").withString("groupName", groupInfo.groupName)
                        .withString("groupId", presenter.getGroupId()).navigation();
            } else {
                showToast(ApplicationUtils.getResources().getString(R.string.group_owner_and_mgr_can_modify_name));
            }

        } else if (view.getId() == R.id.tv_disband_group || view.getId() == R.id.disband_group_container_rl) {
            //解散群组
            InfoManager.getInstance().track("C_Ungroup", "C_解散群");
            DialogUtil.show2Button(this, ApplicationUtils.getResources().getString(R.string.are_you_sure_disband_group), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showWaitDialog(false, "");
                    // Disband goes through quitGroup with a null group id; the result arrives at
                    // onQuitSuccess or onQuitFailed, both of which close the wait dialog.
                    presenter.quitGroup(null, ApplicationUtils.getResources().getString(R.string.disband_group_success));
                }
            });
        } else if (view.getId() == R.id.tv_quit) {
            InfoManager.getInstance().track("C_QuitGroupChat", "C_退出群聊");
            DialogUtil.show2Button(this, ApplicationUtils.getResources().getString(R.string.exit_group_cannot_receive_msg_are_you_sure_exit),
                    ApplicationUtils.getResources().getString(R.string.confirm), null,
                    ApplicationUtils.getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            LogUtil.d("onClick     退出群聊");
                            // An owner does not quit directly: they are sent to pick a new owner
                            // with isQuit true. Other members quit now and see a wait dialog until
                            // a quit callback arrives.
                            if (presenter.isGroupOwner()) {
                                ARouter.getInstance().build("/app/SelectNewGroupMasterActivity").withString("groupId", presenter.getGroupId()).withBoolean("isQuit", true).navigation();
                            } else {
                                presenter.quitGroup(presenter.getGroupId(), ApplicationUtils.getResources().getString(R.string.exit_group_success));
                                showWaitDialog();
                            }
                        }
                    }, null);
        } else if (view.getId() == R.id.rl_group_manager) {
            //群管理设置
            ARouter.getInstance().build("/app/GroupManagerSettingActivity").withString("groupId", presenter.getGroupId()).navigation();
        }
    }

    /**
     * op selects which switch to restore from the presenter: 2 for do-not-disturb, 1 for set top;
     * any other code only shows the toast.
     */
    @Override
    public void operationFailed(int op, String msg) {

        toast(ApplicationUtils.getResources().getString(R.string.set_failed));
        if (op == 2) {

            cbNotDisturb.setChecked(presenter.isNotDisturb());

        } else if (op == 1) {

            cbSetTop.setChecked(presenter.isSetTop());

        }
    }

    /**
     * After quitting or disbanding, navigates to the main screen and finishes this one.
     */
    @Override
    public void onQuitSuccess(final String msg) {
        LogUtil.d("onQuitSuccess    msg =", msg);
        ToastUtil.show(this, msg, ToastUtil.TIP_MODE_DEFAULT);
        hideWaitDialog();
        ARouter.getInstance().build("/launcher/MainActivity").navigation();
        finish();
    }

    @Override
    public void onQuitFailed(final String errorMsg) {
        hideWaitDialog();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + errorMsg);
    }

    /**
     * The refresh runs one second later on the main thread and rebuilds the whole screen through
     * initData.
     */
    @Override
    public void onGroupChange() {

        LogUtil.d("onGroupChange ", groupId);

        ThreadPollUtils.executeOnMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);


    }

    @Override
    public void toast(String msg) {
        super.showToast(msg);
    }

    /**
     * Successful toggles need no UI work; the checkbox already shows the new state.
     */
    @Override
    public void operationSuccess(int op) {

    }

    /**
     * Wrapped in runOnUiThread so it can be invoked from any thread; initData then reloads the
     * grid with the new members.
     */
    @Override
    public void onAddMembersSuccess() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(getBaseContext(),
                        ApplicationUtils.getResources().getString(R.string.process_success),
                        Toast.LENGTH_LONG);
                hideWaitDialog();
                initData();
            }
        });

    }

    /**
     * Also reached from the contact listener's receiverFail, when the picker reports an error.
     */
    @Override
    public void onAddMembersFailed(String msg) {
        hideWaitDialog();

        ToastUtil.show(this, msg, ToastUtil.TIP_MODE_DEFAULT);
    }

    /**
     * Re-syncs the switch first. Then, only when group space ended up enabled and no dialog is
     * pending, offers to launch the app named in the group space config with the server group id;
     * nothing launches when that config is absent, disabled or has an empty app id.
     */
    @Override
    public void onUpdateGroupSpaceSuccess() {

        LogUtil.d("onUpdateGroupSpaceSuccess()");
        updateGroupSpaceUI();
        if (groupInfo == null) {
            return;
        }
        if (lockGroupZoneUI) {
            return;
        }
        if (groupInfo.isEnableGroupZone()) {
            DialogUtil.show2Button(this, getString(R.string.group_zone_open_tips), getString(R.string.open), "#4187F9",
                    getString(R.string.not_open), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PlatFormConfig.GroupSpaceConfigBean configBean = CocoSDK.get().hostPlatFormConfigManager().getGroupSpaceConfig();

                            if (configBean != null && configBean.isEnable() && !TextUtils.isEmpty(configBean.getLappId())) {
                                HybeeUtil.hybeeMgr().startWaltzApp(GroupDetailsActivity.this,
                                        configBean.getLappId(), Converter.getParam(GroupManager.localIdToServerId(groupInfo.groupId), null));
                            }


                        }
                    }, null);

        }
    }

    /**
     * Re-syncs the switch from groupInfo as it stands.
     */
    @Override
    public void onUpdateGroupSpaceFailed(String msg) {
        LogUtil.d("onUpdateGroupSpaceFailed()");
        updateGroupSpaceUI();
    }

    /**
     * Every current member id goes into the exclusion list so the picker does not offer them; the
     * picked ids come back through the listener registered under GROUP_ADD_MEMBER_ID.
     */
    private void addMember() {
        InfoManager.getInstance().track("C_GroupAddMember", "C_群添加新成员");
        List<String> cantSelectMemberList = new ArrayList<>();

        List<GroupMemberInfo> groupMemberInfos = presenter.getGroupMembers(groupId);
        for (GroupMemberInfo info : groupMemberInfos) {
            cantSelectMemberList.add(info.getMemberId());
        }

        ContactUtils.selectContact(this, ContactSelectType.MULTIPLE_SELECTION, cantSelectMemberList, GROUP_ADD_MEMBER_ID);
    }

    private void deleteMember() {
        InfoManager.getInstance().track("C_ViewGroupMember", "C_群成员查看");
        // Opens the member selector in remove mode for this group.
        ARouter.getInstance().build("/app/SelectMembersActivity").withString("groupId", groupId).withBoolean("isRemove", true).navigation();
    }

    /**
     * The returned JSON is parsed with Gson into JsContactInfo, and its uid list is passed to
     * presenter.addMembers behind a wait dialog; the outcome arrives at onAddMembersSuccess or
     * onAddMembersFailed.
     */
    private void addContactListener() {
        ContactHelper.getInstance().addContactListener(GROUP_ADD_MEMBER_ID, new JsContactListener() {
            @Override
            public void receiverFromJs(String jsonString) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                JsContactInfo contactInfo = gson.fromJson(jsonString, JsContactInfo.class);
                ArrayList<String> uidList = contactInfo.getUidList();
                showWaitDialog(false, "");
                presenter.addMembers(groupId, uidList);
            }

            @Override
            public void receiverFail(String errorMsg) {
                onAddMembersFailed(errorMsg);
            }
        });
    }

    private void removeContactListener() {
        ContactHelper.getInstance().removeContactListener(GROUP_ADD_MEMBER_ID);
    }

    /**
     * Two-item sheet: index 0 opens picture editing, while the cancel item at index 1 triggers
     * nothing here.
     */
    private void showBottomDialog() {
        List<String> tips = new ArrayList<>();
        tips.add(ApplicationUtils.getResources().getString(R.string.edit_group_photo));
        tips.add(ApplicationUtils.getResources().getString(R.string.cancel));
        DialogUtil.showBottomDialog(mActivity, new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (position == 0) {
                    ARouter.getInstance().build("/app/GroupPictureEditActivity")
                            .withString("groupId", groupId).navigation();
                }

            }
        }, tips);
    }

    /**
     * Built on first show and reused afterwards; dismissed in onDestroy.
     */
    private PopupWindow guidePopupWindow;

    /**
     * Shows only when not already showing and hides only when showing, so a stream of scroll
     * events does not keep restarting the popup.
     */
    private void showGuidePopupIfNeed(boolean show) {
        if (show) {
            if (guidePopupWindow == null || !guidePopupWindow.isShowing()) {
                showGuidePopupWindow();
            }
        } else {
            if (guidePopupWindow != null && guidePopupWindow.isShowing()) {
                guidePopupWindow.dismiss();
            }
        }
    }


    /**
     * The popup is touchable but neither focusable nor closed by outside touches, so it stays up
     * while the user scrolls and taps the page. Only its close button clears the per-user flag
     * that onResume and the scroll listener check.
     */
    private void showGuidePopupWindow() {
        if (guidePopupWindow == null) {

            View popupView = LayoutInflater.from(this).inflate(R.layout.guide_edit_group_picture, null, false);

            guidePopupWindow = new PopupWindow(popupView
                    , ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            guidePopupWindow.setTouchable(true);
            guidePopupWindow.setFocusable(false);
            guidePopupWindow.setOutsideTouchable(false);
            guidePopupWindow.setClippingEnabled(false);
            popupView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guidePopupWindow.dismiss();
                    AppSetting.setShowEditGroupGuide(CocoSDK
                            .get().getUserInfo().getUid(), false);

                }
            });
        }
        // A popup already on screen is dismissed first so it is shown again at the icon's current
        // position.
        if (guidePopupWindow.isShowing()) {
            guidePopupWindow.dismiss();
        }

        // Negative offsets from the dp_10 and dp_5 dimensions shift the popup left and up toward
        // the icon; clipping was disabled above so it may reach past the screen edge.
        int disLeft = (int) -ApplicationUtils.getResources().getDimension(R.dimen.dp_10);
        int disTop = (int) -ApplicationUtils.getResources().getDimension(R.dimen.dp_5);

        guidePopupWindow.showAsDropDown(ivEditGroupPicture, disLeft, disTop, Gravity.NO_GRAVITY);
    }
}
