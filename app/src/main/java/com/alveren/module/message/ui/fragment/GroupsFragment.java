/*
 * Shows a vertical list of chat groups, backed by GroupListPresenter, with an EmptyView for the
 * no-data and error states. onCreateView binds the views and creates the adapter, the item-click
 * routing and the presenter. Both onResume and the presenter's change notifications call
 * refreshList, which asks the presenter for groups filtered by isJoin and fills the adapter.
 * isJoin is read at each refresh, so a change through setIsJson appears on the next resume or
 * group change. The lifecycle overrides also wrap each step in performance-tracing hooks.
 */
package com.alveren.module.message.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.GroupListAdapter;
import com.alveren.module.message.presenter.GroupListPresenter;
import com.alveren.module.message.presenter.iview.IGroupListView;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupInfo;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

@NBSInstrumented
public class GroupsFragment extends Fragment implements IGroupListView {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set in onAttach; onGroupsChange uses it to post work to the UI thread, so the fragment must
     * be attached before change callbacks arrive.
     */
    Activity activity;
    @BindView(R2.id.rv_group_list)
    RecyclerView rvGroupList;
    @BindView(R2.id.empty_view)
    EmptyView emptyView;
    GroupListAdapter adapter;
    Unbinder unbinder;
    GroupListPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.alveren.module.message.ui.fragment.GroupsFragment", container);
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_groups, container, false);
        // Fills the @BindView fields; rvGroupList and emptyView stay null until this line runs.
        unbinder = ButterKnife.bind(this, rootView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGroupList.setLayoutManager(layoutManager);
        adapter = new GroupListAdapter(false);
        rvGroupList.setAdapter(adapter);
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<GroupInfo>() {
            @Override
            public void onItemClick(GroupInfo item) {
                // Tapping a group opens the chat screen through the router, passing the group id
                // as chatId and its name as chatName.
                ARouter.getInstance().build("/modchat/ChatActivity")
                        .withString("chatId", item.groupId)
                        .withString("chatName", item.groupName)
                        .navigation();
            }

            @Override
            public void onItemLongClick(View v, GroupInfo item) {

            }

            @Override
            public void onClick(View v, GroupInfo item) {

            }
        });
        // The presenter receives this fragment as its view, and its change notifications arrive in
        // onGroupsChange.
        presenter = new GroupListPresenter(this);
        // The reload button asks the presenter to request groups again. Its result callbacks are
        // empty, so nothing here redraws the list directly.
        emptyView.setEmptyDrawable(R.drawable.ic_no_related)
                .setEmptyTip(ApplicationUtils.getResources().getString(R.string.no_data))
                .setReloadClickListener(new EmptyView.OnReloadClickListener() {
                    @Override
                    public void onReload() {
                        if (null != presenter) {
                            presenter.requestGroup(new ICallListener() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(int errCode, String errMsg) {

                                }
                            });
                        }
                    }
                });
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.alveren.module.message.ui.fragment.GroupsFragment");
        return rootView;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.alveren.module.message.ui.fragment.GroupsFragment");
        super.onResume();
        // Reloads on every resume, not only the first, so returning to this screen always queries
        // the presenter again.
        refreshList();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.alveren.module.message.ui.fragment.GroupsFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached together with the view because the refresh callbacks write to the adapter and
        // emptyView, which belong to this view.
        presenter.detachView();
    }

    /**
     * Returns early when called before onCreateView has created the presenter.
     */
    void refreshList() {
        if (null == presenter) {
            return;
        }
        // Hidden up front so that a stale no-data or error state does not stay visible while the
        // request is in flight.
        emptyView.hideEmptyView();
        presenter.getGroups(isJoin, new IResultListener<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> body) {
                // CollUtil.isEmpty treats null and an empty list alike, so both show the no-data
                // state; the adapter still receives the body as it is.
                if (CollUtil.isEmpty(body)) {
                    emptyView.showNoData();
                } else {
                    emptyView.hideEmptyView();
                    // A blank GroupInfo is inserted at position 0, so the adapter gets one more
                    // entry than there are groups. For example, three groups arrive as four items,
                    // with the real ones at indices 1 to 3. This changes the list the presenter
                    // returned.
                    body.add(0, new GroupInfo());
                }
                adapter.setData(body);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On failure the adapter keeps its previous data, and only the error state is
                // shown.
                emptyView.showLoadError();
            }
        });
    }


    @Override
    public void onGroupsChange() {
        // The refresh is posted to the activity's UI thread, so its view updates run there
        // whatever thread delivers the notification.
        activity.runOnUiThread(new Runnable() {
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
     * Filter flag passed to presenter.getGroups on every refresh; it is false until setIsJson
     * changes it.
     */
    private boolean isJoin;

    public void setIsJson(boolean isJoin) {
        this.isJoin = isJoin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.alveren.module.message.ui.fragment.GroupsFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.alveren.module.message.ui.fragment.GroupsFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
