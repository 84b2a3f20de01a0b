/*
 * Lets the user pick groups as send targets while keeping two selection records in step. memberSet
 * holds ids and drives which rows the list adapter shows as ticked. selectedConversations holds
 * the beans shown in the bottom strip and returned to the caller. init restores any earlier
 * selection from the launching intent and seeds memberSet from it through the presenter, then
 * onResume loads groups for the current tab, chosen by isJoin. Ticking list rows or tapping strip
 * entries updates both records, and setAsureLinearLayout then pushes the change to the adapter,
 * the strip and the pending result.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.BaseSelectedAdapter;
import com.alveren.module.message.adapter.GroupListAdapter;
import com.alveren.module.message.adapter.ResendSelectedViewHolder;
import com.alveren.module.message.model.ResendSelectInfo;
import com.alveren.module.message.presenter.GroupListPresenter;
import com.alveren.module.message.presenter.iview.IGroupListView;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.module.message.widget.SeclectedRecyclerView;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.fenlelia.androidcommonutils.adapter.OnItemSelectedListener;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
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
import java.util.List;
import java.util.Set;

/**
 * 选择我的群组
 */
@Route(path = "/app/MyGroupActivity")
@NBSInstrumented
public class MyGroupActivity extends BaseImActivity implements IGroupListView, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    GroupListAdapter adapter;
    GroupListPresenter presenter;

    @BindView(R2.id.empty_view)
    EmptyView emptyView;

    @BindView(R2.id.tx_create_group)
    TextView mCreateGroup;
    @BindView(R2.id.tx_join_group)
    TextView mJoinGroup;
    @BindView(R2.id.v_select_create_group_bottom_line)
    View mCreateBottomLine;
    @BindView(R2.id.v_select_join_group_bottom_line)
    View mJoinBottomLine;

    @BindView(R2.id.rv_group_list)
    RecyclerView mGroupList;
    @BindView(R2.id.btn_my_group)
    Button mAsureButton;

    @BindView(R2.id.ll_my_group_asure)
    LinearLayout mAsureLinearLayout;

    @BindView(R2.id.sr_my_group_selected)
    SeclectedRecyclerView mSelectMember;


    /**
     * Carries the selection between screens: read from the "resendSelectInfo" extra in init and
     * written into every result intent, so it is non-null after init.
     */
    ResendSelectInfo resendSelectInfo;
    /**
     * Ordered chosen entries; init replaces this empty list with whatever list resendSelectInfo
     * returns, when that is non-null.
     */
    List<ResendSelectInfo.SelectedConversationsBean> selectedConversations = new ArrayList<>();
    /**
     * A set, so an id is held once; it both marks rows as ticked and stops onAdapterItemSelected
     * from adding the same group twice.
     */
    Set<String> memberSet = new HashSet<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_my_group;
    }

    /**
     * Order matters here: resendSelectInfo must be set, from the intent or as a fresh instance,
     * before selectedConversations is taken from it, and the presenter must exist before it maps
     * those conversations to ids. The group list is not loaded here; onResume does that.
     */
    @Override
    protected void init() {
        ARouter.getInstance().inject(this);
        ViewUtils.setTopBarMarginLL(this, findViewById(R.id.top_my_group));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Without the extra, resendSelectInfo stays null and is replaced by an empty instance a
        // few lines below.
        if (getIntent() != null && getIntent().hasExtra("resendSelectInfo")) {
            resendSelectInfo = (ResendSelectInfo) getIntent().getSerializableExtra("resendSelectInfo");
        }

        presenter = new GroupListPresenter(this);
        if (resendSelectInfo == null) {
            resendSelectInfo = new ResendSelectInfo();
        }
        // If the incoming info has no list, the empty ArrayList from the field initializer is
        // kept.
        if (resendSelectInfo.getSelectedConversations() != null) {
            selectedConversations = resendSelectInfo.getSelectedConversations();
        }

        // Seeds the ticked ids from the earlier selection so rows already chosen show as ticked
        // once refreshList hands memberSet to the adapter.
        memberSet.addAll(presenter.getSelectedGroupId(selectedConversations));
        if (memberSet != null) {
            LogUtil.d("memberSet1", memberSet.toString());
        }
        mGroupList.setLayoutManager(layoutManager);

        initAdapter();
        mAsureButton.setOnClickListener(this);
        // The reload action shows a wait dialog while the presenter requests groups again; its
        // callbacks only close the dialog or show an error toast, and refreshList is not called
        // here.
        emptyView.setEmptyDrawable(R.drawable.ic_no_related)
                .setEmptyTip(ApplicationUtils.getResources().getString(R.string.no_related_content))
                .setReloadClickListener(new EmptyView.OnReloadClickListener() {
                    @Override
                    public void onReload() {
                        if (presenter != null) {
                            showWaitDialog();
                            presenter.requestGroup(new ICallListener() {
                                @Override
                                public void onSuccess() {
                                    hideWaitDialog();
                                }

                                @Override
                                public void onError(int errorCode, String errorMsg) {
                                    hideWaitDialog();
                                    showToastOnUI(ApplicationUtils.getResources().getString(R.string.get_group_failed) + "：" + errorMsg);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Wires the two selection paths: ticking a group row goes to onAdapterItemSelected, and
     * tapping an entry in the bottom strip goes to onAdapterItemClick. The tab labels are routed
     * to onClick.
     */
    private void initAdapter() {
        adapter = new GroupListAdapter(true);
        mGroupList.setAdapter(adapter);
        mCreateGroup.setOnClickListener(this);
        mJoinGroup.setOnClickListener(this);
        adapter.setOnItemSelectedListener(new OnItemSelectedListener<GroupInfo>() {
            @Override
            public void onItemSelected(GroupInfo data, boolean isSelected) {
                onAdapterItemSelected(data, isSelected);
            }
        });
        mSelectMember.setRecyclerViewSelectedAdapter(new BaseSelectedAdapter<ResendSelectInfo.SelectedConversationsBean>() {

            @Override
            public BaseViewHolder<ResendSelectInfo.SelectedConversationsBean> onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resend_selected_recycle_item, parent, false);
                ResendSelectedViewHolder viewHolder = new ResendSelectedViewHolder(view);
                viewHolder.setListener(mOnViewItemListener);
                return viewHolder;
            }
        });
        mSelectMember.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onClick(View v, Object object) {

            }

            @Override
            public void onItemClick(Object data) {
                onAdapterItemClick(data);
            }

            @Override
            public void onItemLongClick(View view, Object data) {

            }
        });


    }

    /**
     * Removes an entry tapped in the bottom strip. The id comes from getUserId, so the search
     * matches a bean on either its group id or its user id, and only the first match is removed.
     * Passing memberSet back to the adapter unticks the matching row.
     */
    private void onAdapterItemClick(Object data) {
        if (data instanceof ResendSelectInfo.SelectedConversationsBean) {
            String userId = getUserId((ResendSelectInfo.SelectedConversationsBean) data);

            memberSet.remove(userId);
            ResendSelectInfo.SelectedConversationsBean getData = null;
            for (ResendSelectInfo.SelectedConversationsBean bean : selectedConversations) {
                if (bean != null && bean.getData() != null && (TextUtils.equals(userId, bean.getData().getGroupId()) || TextUtils.equals(userId, bean.getData().getUserId()))) {
                    getData = bean;
                    break;
                }
            }

            if (getData != null) {
                selectedConversations.remove(getData);
            }
            adapter.setSelectDatas(memberSet);
            setAsureLinearLayout();

        }
    }

    /**
     * Prefers a non-empty user id and falls back to the group id; a bean with an empty user id and
     * group id "g1" gives "g1". bean.getData() must be non-null.
     */
    private String getUserId(ResendSelectInfo.SelectedConversationsBean bean) {
        if (!TextUtils.isEmpty(bean.getData().getUserId())) {
            return bean.getData().getUserId();
        } else {
            return bean.getData().getGroupId();
        }
    }


    /**
     * Mirrors a row's check state into both records. Deselecting drops the group id and the first
     * bean with the same group id. Selecting adds a new "Group" bean built from the row only when
     * memberSet lacks the id, so a repeated select event does not duplicate the entry.
     */
    private void onAdapterItemSelected(GroupInfo data, boolean isSelected) {
        ResendSelectInfo.SelectedConversationsBean selectedConversationsBean = new ResendSelectInfo.SelectedConversationsBean();
        selectedConversationsBean.setType("Group");
        ResendSelectInfo.SelectObjectBean selectObjectBean = new ResendSelectInfo.SelectObjectBean();
        selectObjectBean.setGroupId(data.groupId);
        selectObjectBean.setName(data.groupName);
        selectObjectBean.setAvatarUrl(data.portrait);
        selectObjectBean.setResign(false);
        selectedConversationsBean.setData(selectObjectBean);

        if (!isSelected) {
            memberSet.remove(data.groupId);
            ResendSelectInfo.SelectedConversationsBean getData = null;
            for (ResendSelectInfo.SelectedConversationsBean bean : selectedConversations) {
                if (bean != null && bean.getData() != null && TextUtils.equals(data.groupId, bean.getData().getGroupId())) {
                    getData = bean;
                    break;
                }
            }
            if (getData != null) {
                selectedConversations.remove(getData);
            }


        } else {
            if (!memberSet.contains(data.groupId)) {
                memberSet.add(data.groupId);
                selectedConversations.add(selectedConversationsBean);
            }
        }
        setAsureLinearLayout();


    }

    /**
     * Loads the groups for the tab chosen by isJoin; it does nothing if the presenter is not yet
     * set.
     */
    void refreshList() {
        if (presenter == null) {
            return;
        }
        presenter.getGroups(isJoin, new IResultListener<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> list) {
                if (list != null) {
                    LogUtil.d("获取群组信息", list.toString());
                }
                // CollUtil.isEmpty is true for both null and empty lists, so either case shows the
                // no-data view and the list is passed to the adapter unchanged.
                if (CollUtil.isEmpty(list)) {
                    emptyView.showNoData();
                } else {
                    emptyView.hideEmptyView();
                    // A non-empty reply gets a blank GroupInfo inserted at index 0, so three
                    // groups become four items with the blank one first.
                    list.add(0, new GroupInfo());
                }
                // The ticked ids are set before the data, so rows bind with the current selection.
                adapter.setSelectDatas(memberSet);
                adapter.setData(list);
                if (memberSet != null) {
                    LogUtil.d("memberSet2", memberSet.toString());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure only the error view is shown; the adapter keeps whatever list it had.
                emptyView.showLoadError();
            }
        });
    }

    /**
     * Runs on every return to the screen, including the first start, so the list and the bottom
     * bar are rebuilt each time.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        refreshList();
        setAsureLinearLayout();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Posts the refresh to the UI thread because refreshList and its callback update views.
     */
    @Override
    public void onGroupsChange() {
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                refreshList();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    /**
     * Current tab: false (the default) for created groups, true for joined groups; refreshList
     * passes it to the presenter.
     */
    private Boolean isJoin = false;

    /**
     * The tab labels set isJoin, swap the highlight colour and underline between the two tabs, and
     * reload the list for that tab.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        if (v.getId() == R.id.tx_create_group) {
            isJoin = false;
            mCreateGroup.setTextColor(Color.parseColor("#4187F9"));
            mCreateBottomLine.setVisibility(View.VISIBLE);
            mJoinGroup.setTextColor(Color.parseColor("#666666"));
            mJoinBottomLine.setVisibility(View.INVISIBLE);
            refreshList();
        } else if (v.getId() == R.id.tx_join_group) {
            isJoin = true;
            mCreateGroup.setTextColor(Color.parseColor("#666666"));
            mCreateBottomLine.setVisibility(View.INVISIBLE);
            mJoinGroup.setTextColor(Color.parseColor("#4187F9"));
            mJoinBottomLine.setVisibility(View.VISIBLE);
            refreshList();
        } else if (v.getId() == R.id.btn_my_group) {
            // Confirm marks the selection finished and returns the current list with result code
            // 1, then closes the screen.
            resendSelectInfo.setSelectFinish(true);
            resendSelectInfo.setSelectedConversations(selectedConversations);
            Intent intent = new Intent();
            intent.putExtra("resendSelectInfo", resendSelectInfo);
            setResult(1, intent);
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Called after each selection change and on resume. It resets selectFinish to false and stores
     * the current list as the pending result. Leaving by back therefore still returns the
     * selection, marked unfinished, while only the confirm button returns it marked finished.
     */
    private void setAsureLinearLayout() {
        adapter.setSelectDatas(memberSet);
        resendSelectInfo.setSelectFinish(false);
        resendSelectInfo.setSelectedConversations(selectedConversations);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("resendSelectInfo", resendSelectInfo);
        setResult(1, resultIntent);
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                // The bottom bar is shown only while something is selected. Its count comes from
                // selectedConversations, so three selected entries give the confirm label followed by " (3)".
                if (!CollUtil.isEmpty(selectedConversations)) {
                    mAsureLinearLayout.setVisibility(View.VISIBLE);
                    mSelectMember.setData(selectedConversations);
                    mAsureButton.setText(ApplicationUtils.getResources().getString(R.string.confirm) + " (" + selectedConversations.size() + ")");
                } else {
                    mAsureLinearLayout.setVisibility(View.GONE);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });


    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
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
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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
