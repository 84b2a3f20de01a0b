/*
 * Shows the read and unread members of one group message in two tabs that share a single
 * RecyclerView and adapter. The presenter is built last in init, after the views exist and an
 * empty first render is done, and it reports through onSuccess and onAddQuitMember. Both callbacks
 * post their work with runOnUiThread, so the two lists are only changed on the main thread. show()
 * redraws both tab counts and the chosen list from readMembers and unreadMembers, and showRead
 * records which tab to redraw.
 */
package com.alveren.module.message.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.GroupMembersAdapter;
import com.alveren.module.message.chat.presenter.GroupMessageReadStatePresenter;
import com.alveren.module.message.chat.presenter.iview.IReadUnreadMembersView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Who has read one of my group messages (extras groupId, entireMsgId): an unread and a read tab,
 * each listing its members with the count in the tab.
 */
@Route(path = "/app/GroupMessageStateActivity")
public class GroupMessageStateActivity extends BaseImActivity implements IReadUnreadMembersView {

    TopBarView topBar;
    TextView tvUnread;
    TextView tvRead;
    RecyclerView rvMembers;

    GroupMembersAdapter adapter;
    GroupMessageReadStatePresenter presenter;
    /**
     * The adapter is given a copy of one of these lists (see show), so changing them does not
     * alter the rows on screen until show runs again.
     */
    final List<GroupMemberInfo> readMembers = new ArrayList<>();
    final List<GroupMemberInfo> unreadMembers = new ArrayList<>();
    boolean showRead;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_message_state;
    }

    @Override
    protected void init() {
        topBar = findViewById(R.id.top_bar_msg_state);
        tvUnread = findViewById(R.id.tv_unread);
        tvRead = findViewById(R.id.tv_read);
        rvMembers = findViewById(R.id.rv_msg_state_members);
        topBar.setTitle(ApplicationUtils.getResources().getString(R.string.message_read_state));
        adapter = new GroupMembersAdapter();
        rvMembers.setLayoutManager(new LinearLayoutManager(this));
        rvMembers.setAdapter(adapter);
        tvUnread.setOnClickListener(v -> show(false));
        tvRead.setOnClickListener(v -> show(true));
        // First render with both lists empty: both counts read 0 and the unread tab is selected
        // before any data arrives.
        show(false);
        // Created after show(false), so any callback already finds the views and the adapter set
        // up.
        presenter = new GroupMessageReadStatePresenter(getIntent().getStringExtra("groupId"), getIntent().getStringExtra("entireMsgId"), this);
    }

    /**
     * Selects one tab and clears the other, updates both counts and hands the adapter a fresh copy
     * of the chosen list. For example, with 3 read and 5 unread, show(true) labels the tabs 3 and
     * 5 and lists the 3 readers.
     */
    void show(boolean read) {
        showRead = read;
        tvRead.setSelected(read);
        tvUnread.setSelected(!read);
        tvRead.setText(ApplicationUtils.getResources().getString(R.string.message_read_count, readMembers.size()));
        tvUnread.setText(ApplicationUtils.getResources().getString(R.string.message_unread_count, unreadMembers.size()));
        adapter.setData(new ArrayList<>(read ? readMembers : unreadMembers));
    }

    @Override
    public void onSuccess(List<GroupMemberInfo> readMember, List<GroupMemberInfo> unreadMember) {
        runOnUiThread(() -> {
            readMembers.clear();
            readMembers.addAll(readMember);
            unreadMembers.clear();
            unreadMembers.addAll(unreadMember);
            show(showRead);
        });
    }

    /**
     * A reader or non-reader who has left the group, found by the user lookup.
     */
    @Override
    public void onAddQuitMember(GroupMemberInfo member, boolean isAll) {
        runOnUiThread(() -> {
            (isAll ? readMembers : unreadMembers).add(member);
            show(showRead);
        });
    }

    @Override
    public void onFailed(String failedStr) {
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + failedStr);
    }

    @Override
    protected void release() {
        // presenter is still null if init never reached the point where it is created.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
