/*
 * Lists a group's managers and lets the user remove them or add more, through a
 * GroupManagerPresenter that reports back through IGroupDetailsView. refresh is the only place the
 * list is drawn. It asks the presenter to refresh the group, reads the manager ids, shows the
 * count out of MAX_MANAGERS, hides the add row at the limit and hands the member infos to the
 * adapter. refresh runs in init and again on the UI thread after each group change and each
 * successful operation.
 */
package com.alveren.module.message.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.GroupManagersAdapter;
import com.alveren.module.message.presenter.GroupManagerPresenter;
import com.alveren.module.message.presenter.iview.IGroupDetailsView;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The managers of a group (extra groupId), at most 3: each row removes its manager, the add row
 * (shown while fewer than 3) opens the member picker in add-managers mode. The list follows the
 * group's changes.
 */
@Route(path = "/app/GroupManagerActivity")
public class GroupManagerActivity extends BaseImActivity implements IGroupDetailsView {

    /**
     * Used for the count text and for hiding the add row.
     */
    static final int MAX_MANAGERS = 3;

    TextView tvManagersNumber;
    LinearLayout llAddManager;
    RecyclerView rcManager;

    GroupManagerPresenter presenter;
    GroupManagersAdapter adapter;
    String groupId;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_manager;
    }

    @Override
    protected void init() {
        groupId = getIntent().getStringExtra("groupId");
        presenter = new GroupManagerPresenter(groupId, this, this);
        adapter = new GroupManagersAdapter(this);
        adapter.setOnRemoveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row view carries its adapter position under R.id.position, and the manager
                // to remove is looked up by it.
                int position = (int) v.getTag(R.id.position);
                showWaitDialog();
                // Sends a one-element mutable list holding that member's id. The wait dialog stays
                // until operationSuccess or operationFailed.
                presenter.removeManager(new ArrayList<>(Collections.singletonList(adapter.getItem(position).getMemberId())));
            }
        });
        rcManager.setLayoutManager(new LinearLayoutManager(this));
        rcManager.setAdapter(adapter);
        llAddManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/SelectMembersActivity").withString("groupId", groupId)
                        .withBoolean("addManagers", true).navigation();
            }
        });
        refresh();
    }

    void refresh() {
        // Each sync replaces the group's cached entry: the list reads the current one.
        presenter.refreshGroupInfo();
        List<String> managers = presenter.getManagers(groupId);
        // A null manager list counts as zero, so the text reads 0/3 and the add row stays visible.
        int count = managers == null ? 0 : managers.size();
        tvManagersNumber.setText(count + "/" + MAX_MANAGERS);
        // The add row is shown at 0, 1 or 2 managers and hidden at 3 or more.
        llAddManager.setVisibility(count < MAX_MANAGERS ? View.VISIBLE : View.GONE);
        List<GroupMemberInfo> infos = presenter.getManagersGroupInfo(managers);
        // A null result becomes an empty list, so the adapter is always given a list.
        adapter.setData(infos == null ? new ArrayList<>() : infos);
    }

    @Override
    protected void release() {
        presenter.detachView();
    }

    @Override
    public void onGroupChange() {
        // refresh touches views, so it is posted to the UI thread.
        runOnUiThread(this::refresh);
    }

    @Override
    public void operationSuccess(int type) {
        hideWaitDialog();
        // After a removal the list is redrawn from the refreshed group data.
        runOnUiThread(this::refresh);
    }

    @Override
    public void operationFailed(int type, String msg) {
        hideWaitDialog();
        showToastOnUI(ApplicationUtils.getResources().getString(R.string.process_failed) + "：" + msg);
    }

    @Override
    public void toast(String msg) {
        showToastOnUI(msg);
    }

    @Override
    public void onQuitSuccess(String msg) {
    }

    @Override
    public void onQuitFailed(String msg) {
    }

    @Override
    public void onAddMembersSuccess() {
    }

    @Override
    public void onAddMembersFailed(String msg) {
    }

    @Override
    public void onUpdateGroupSpaceSuccess() {
    }

    @Override
    public void onUpdateGroupSpaceFailed(String msg) {
    }
}
