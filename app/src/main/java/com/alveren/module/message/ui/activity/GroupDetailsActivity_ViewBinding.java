/*
 * Binds the group details screen's views to fields of a GroupDetailsActivity and wires its taps
 * and checkbox toggles to that activity's handlers. The constructor looks up each required view by
 * id, stores it in the activity, and for interactive views attaches a listener that forwards to
 * onClick, onClickTwo, onSetTopCheckedChanged or onGroupZoneChanged. Views that carry a listener
 * are also kept in this object so unbind can detach them later. unbind must be called at most
 * once, after which the activity's bound fields are null and no listener here reaches the
 * activity.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.module.message.R;
import com.alveren.module.message.widget.CircleTextImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private GroupDetailsActivity target;

    /**
     * Each of these views has a listener attached in the constructor; they are kept here, not read
     * back from the activity, so unbind can remove the listeners, including those on tv_copy and
     * rl_groupname, which have no activity field.
     */
    private View cbSetTopView;
    private View tvRecordsView;
    private View tvMoreMembersView;
    private View tvChangeGroupOwnerView;
    private View changeGroupOwnerContainerView;
    private View tvDisbandGroupView;
    private View disbandGroupContainerView;
    private View groupManagerView;
    private View cbGroupZoneView;
    private View ivQrCodeView;
    private View tvAddMemberView;
    private View llAnnouncementView;
    private View llGroupSpaceView;
    private View tvQuitView;
    private View tvCopyView;
    private View rlGroupnameView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; the content view must already be set, or the first required lookup throws.
     */
    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in a fixed order and the first missing id or wrong view type throws, leaving the
     * activity partly bound with the fields before it set and the rest untouched.
     */
    public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener, so each binding must take
        // its own reference in a field before the next lookup overwrites it.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source; the
        // quoted text names the field in that message.
        target.llRootview = Utils.findRequiredView(source, R.id.ll_root, "field 'llRootview'");
        target.ivGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'ivGroupPortrait'", CircleTextImageView.class);
        target.ivEditGroupPicture = Utils.findRequiredViewAsType(source, R.id.iv_edit_group_picture, "field 'ivEditGroupPicture'", ImageView.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_groupname, "field 'tvGroupName'", TextView.class);
        target.rootScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll, "field 'rootScrollView'", NestedScrollView.class);
        target.tvGroupNumber = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tvGroupNumber'", TextView.class);
        target.llSetTop = Utils.findRequiredViewAsType(source, R.id.ll_settop, "field 'llSetTop'", LinearLayout.class);
        // Found as a plain View first so the same object can be both cast into the field and kept
        // for listener removal.
        view = Utils.findRequiredView(source, R.id.cb_settop, "field 'cbSetTop' and method 'onSetTopCheckedChanged'");
        // castView throws if the view is not a CheckBox instead of storing a wrongly typed view.
        target.cbSetTop = Utils.castView(view, R.id.cb_settop, "field 'cbSetTop'", CheckBox.class);
        cbSetTopView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onSetTopCheckedChanged(buttonView, isChecked);
            }
        });
        target.llNotDisturb = Utils.findRequiredViewAsType(source, R.id.ll_notdisturb, "field 'llNotDisturb'", LinearLayout.class);
        // The do-not-disturb checkbox is only stored; no listener is attached by this class.
        target.cbNotDisturb = Utils.findRequiredViewAsType(source, R.id.cb_notdisturb, "field 'cbNotDisturb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_records, "field 'tvRecords' and method 'onClick'");
        target.tvRecords = Utils.castView(view, R.id.tv_records, "field 'tvRecords'", TextView.class);
        tvRecordsView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable
        // runs on the main thread, so a quick double tap invokes the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The enter and exit calls bracket the handler so the NBSActionInstrumentation
                // library can attribute work done inside onClick to this tap.
                NBSActionInstrumentation.onClickEventEnter(view);
                // Many views share onClick, so the activity has to tell them apart by the view
                // passed in, typically by its id.
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.groupMembersRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_members_recycler_view, "field 'groupMembersRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_moremembers, "field 'tvMoreMembers' and method 'onClick'");
        target.tvMoreMembers = Utils.castView(view, R.id.tv_moremembers, "field 'tvMoreMembers'", TextView.class);
        tvMoreMembersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_anouncement, "field 'tvAnnouncement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_changegroupowner, "field 'tvChangeGroupOwner' and method 'onClick'");
        target.tvChangeGroupOwner = Utils.castView(view, R.id.tv_changegroupowner, "field 'tvChangeGroupOwner'", TextView.class);
        tvChangeGroupOwnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The container and the text inside it both route to onClick, so a tap anywhere in the row
        // reaches the same handler, with either view as the argument.
        view = Utils.findRequiredView(source, R.id.changegroupowner_container_rl, "field 'changeGroupOwnerContainer' and method 'onClick'");
        target.changeGroupOwnerContainer = Utils.castView(view, R.id.changegroupowner_container_rl, "field 'changeGroupOwnerContainer'", RelativeLayout.class);
        changeGroupOwnerContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        // Disband, group manager, group space, quit and group name views go to onClickTwo rather
        // than onClick, so a new view must be handled in whichever method it is wired to here.
        view = Utils.findRequiredView(source, R.id.tv_disband_group, "field 'tvDisbandGroup' and method 'onClickTwo'");
        target.tvDisbandGroup = Utils.castView(view, R.id.tv_disband_group, "field 'tvDisbandGroup'", TextView.class);
        tvDisbandGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClickTwo(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.disband_group_container_rl, "field 'disbandGroupContainer' and method 'onClickTwo'");
        target.disbandGroupContainer = Utils.castView(view, R.id.disband_group_container_rl, "field 'disbandGroupContainer'", RelativeLayout.class);
        disbandGroupContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClickTwo(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_group_manager, "field 'groupManager' and method 'onClickTwo'");
        target.groupManager = Utils.castView(view, R.id.rl_group_manager, "field 'groupManager'", RelativeLayout.class);
        groupManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClickTwo(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Divider views such as line, line1 and splitLineGroupSpace get fields but no listener.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.llGroupZone = Utils.findRequiredViewAsType(source, R.id.ll_group_zone, "field 'llGroupZone'", LinearLayout.class);
        // Same pattern as the set-top checkbox: the change is forwarded with the button and its
        // new state.
        view = Utils.findRequiredView(source, R.id.cb_group_zone, "field 'cbGroupZone' and method 'onGroupZoneChanged'");
        target.cbGroupZone = Utils.castView(view, R.id.cb_group_zone, "field 'cbGroupZone'", CheckBox.class);
        cbGroupZoneView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onGroupZoneChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrCode' and method 'onClick'");
        target.ivQrCode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
        ivQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addmember, "field 'tvAddMember' and method 'onClick'");
        target.tvAddMember = Utils.castView(view, R.id.tv_addmember, "field 'tvAddMember'", TextView.class);
        tvAddMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_announcement, "field 'llAnnouncement' and method 'onClick'");
        target.llAnnouncement = Utils.castView(view, R.id.ll_announcement, "field 'llAnnouncement'", LinearLayout.class);
        llAnnouncementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_space, "field 'llGroupSpace' and method 'onClickTwo'");
        target.llGroupSpace = Utils.castView(view, R.id.ll_group_space, "field 'llGroupSpace'", LinearLayout.class);
        llGroupSpaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClickTwo(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.splitLineGroupSpace = Utils.findRequiredView(source, R.id.split_line_group_space, "field 'splitLineGroupSpace'");
        view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onClickTwo'");
        target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        tvQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClickTwo(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound only for its click handler; the view is kept here but never stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Like tv_copy, this row has no activity field; only its listener exists, and it goes to
        // onClickTwo.
        view = Utils.findRequiredView(source, R.id.rl_groupname, "method 'onClickTwo'");
        rlGroupnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                target.onClickTwo(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be cleared before the activity is touched.
        GroupDetailsActivity target = this.target;
        // A second unbind call throws here, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding; code that
        // reads any of them afterwards gets null.
        target.llRootview = null;
        target.ivGroupPortrait = null;
        target.ivEditGroupPicture = null;
        target.tvGroupName = null;
        target.rootScrollView = null;
        target.tvGroupNumber = null;
        target.llSetTop = null;
        target.cbSetTop = null;
        target.llNotDisturb = null;
        target.cbNotDisturb = null;
        target.tvRecords = null;
        target.groupMembersRecyclerView = null;
        target.tvMoreMembers = null;
        target.tvAnnouncement = null;
        target.tvChangeGroupOwner = null;
        target.changeGroupOwnerContainer = null;
        target.line = null;
        target.tvDisbandGroup = null;
        target.disbandGroupContainer = null;
        target.groupManager = null;
        target.line1 = null;
        target.llGroupZone = null;
        target.cbGroupZone = null;
        target.ivQrCode = null;
        target.tvAddMember = null;
        target.llAnnouncement = null;
        target.llGroupSpace = null;
        target.splitLineGroupSpace = null;
        target.tvQuit = null;

        ((CompoundButton) cbSetTopView).setOnCheckedChangeListener(null);
        cbSetTopView = null;
        tvRecordsView.setOnClickListener(null);
        tvRecordsView = null;
        tvMoreMembersView.setOnClickListener(null);
        tvMoreMembersView = null;
        tvChangeGroupOwnerView.setOnClickListener(null);
        tvChangeGroupOwnerView = null;
        changeGroupOwnerContainerView.setOnClickListener(null);
        changeGroupOwnerContainerView = null;
        tvDisbandGroupView.setOnClickListener(null);
        tvDisbandGroupView = null;
        disbandGroupContainerView.setOnClickListener(null);
        disbandGroupContainerView = null;
        groupManagerView.setOnClickListener(null);
        groupManagerView = null;
        ((CompoundButton) cbGroupZoneView).setOnCheckedChangeListener(null);
        cbGroupZoneView = null;
        ivQrCodeView.setOnClickListener(null);
        ivQrCodeView = null;
        tvAddMemberView.setOnClickListener(null);
        tvAddMemberView = null;
        llAnnouncementView.setOnClickListener(null);
        llAnnouncementView = null;
        llGroupSpaceView.setOnClickListener(null);
        llGroupSpaceView = null;
        tvQuitView.setOnClickListener(null);
        tvQuitView = null;
        // The views bound only by method are cleared too, so every listener attached in the
        // constructor is removed here.
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        rlGroupnameView.setOnClickListener(null);
        rlGroupnameView = null;
    }
}
