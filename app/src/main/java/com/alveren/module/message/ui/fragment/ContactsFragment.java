/*
 * Shows the friend list in a RecyclerView with letter section headers, a letter side bar that
 * scrolls the list, an empty or error view, and a new-friend entry that starts hidden. It
 * registers with the contact manager as a contact-change listener in onCreate and as a new-friend
 * listener in onCreateView, and removes both in onDestroy. onResume and qualifying new-friend
 * events go through initData. initData refreshes the adapter and picks the empty state from the
 * item count and the presenter's load-error flag. The host Activity is held between onAttach and
 * onDetach and is needed to open a user's detail page.
 */
package com.alveren.module.message.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.OnQuickSideBarTouchListener;
import com.alveren.coco.widget.QuickSideBarTipsView;
import com.alveren.coco.widget.QuickSideBarView;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.ContactListAdapter;
import com.alveren.module.message.adapter.SectionDecoration;
import com.alveren.module.message.presenter.ContactPresenter;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.message.core.fun.contact.IContactChangeListener;
import com.alveren.service.message.core.fun.contact.NewFriendsMsgUpdateListener;
import com.alveren.service.message.core.model.ContactInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * des:通讯录好友列表
 */
@NBSInstrumented
public class ContactsFragment extends Fragment implements OnQuickSideBarTouchListener, IContactChangeListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Injected by ButterKnife.bind in onCreateView; usable only after that call and until
     * unbinder.unbind runs in onDetach.
     */
    @BindView(R2.id.rv_contact_list)
    RecyclerView xrvContactList;
    @BindView(R2.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;
    @BindView(R2.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R2.id.new_friend_layout)
    LinearLayout newFriendLayout;
    @BindView(R2.id.empty_view)
    EmptyView emptyView;
    /**
     * Result of ButterKnife.bind; it is released in onDetach, so the injected views stay
     * referenced through onDestroyView.
     */
    Unbinder unbinder;
    ContactPresenter presenter;
    ContactListAdapter contactListAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Set in onAttach and cleared in onDetach; item clicks check it before opening a detail page.
     */
    Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        LogUtil.w("onCreate");
        // Registered here and removed in onDestroy, so contact-change callbacks cover the whole
        // fragment lifetime, including periods when no view exists.
        CocoSDK.get().contactManager().addContactChangeListener(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Gates setRecyclerViewData: while false, the adapter is never given presenter.getFriendList()
     * and keeps whatever data it already holds.
     */
    protected boolean showNewFriend = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.alveren.module.message.ui.fragment.ContactsFragment", container);
        LogUtil.w("onCreateView");
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The new-friend entry starts hidden; nothing in this class makes it visible again.
        newFriendLayout.setVisibility(View.GONE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        xrvContactList.setLayoutManager(linearLayoutManager);
        contactListAdapter = new ContactListAdapter(true, "");
        contactListAdapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ContactInfo>() {

            @Override
            public void onClick(View view, ContactInfo data) {
            }

            @Override
            public void onItemClick(ContactInfo data) {
                LogUtil.d("user id = ", data.toString());
                // A click after onDetach finds activity null, so the user gets an error toast and
                // no navigation is attempted.
                if (null == activity) {
                    ToastUtil.show(ContactsFragment.this.getContext(), ApplicationUtils.getResources().getString(R.string.app_error_please_restart_retry), ToastUtil.TIP_MODE_DEFAULT);
                    return;
                }
                ContactUtils.toUserDetail(activity, data.getUid());
            }

            @Override
            public void onItemLongClick(View itemView, final ContactInfo data) {
            }

        });
        xrvContactList.setAdapter(contactListAdapter);
        // The decoration is built on the same adapter instance that the list displays, so section
        // headers follow that adapter's data.
        xrvContactList.addItemDecoration(new SectionDecoration(getContext(), contactListAdapter));

        presenter = new ContactPresenter();

        quickSideBarView.setOnQuickSideBarTouchListener(this);

        // If the view is recreated, the previous listener is removed first so each event does not
        // trigger a second reload.
        if (newFriendsMsgUpdateListener != null) {
            CocoSDK.get().contactManager().delNewFriendsMsgUpdateListener(newFriendsMsgUpdateListener);
        }
        newFriendsMsgUpdateListener = new NewFriendsMsgUpdateListener() {
            @Override
            public void onNewFriendsUpdate(final String msgType, final String userId) {
                // Posting to the list view runs initData on the UI thread; the null check skips
                // events that arrive while no view is bound.
                if (xrvContactList != null) {
                    xrvContactList.post(new Runnable() {
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (nbsHandler != null) {
                                nbsHandler.preRunMethod();
                            }
                            // Only msgType "2" or "4" reloads the list; any other type is ignored.
                            if (TextUtils.equals(msgType, "2") || TextUtils.equals(msgType, "4")) {
                                initData();
                            }
                            if (nbsHandler != null) {
                                nbsHandler.sufRunMethod();
                            }
                        }
                    });
                }
            }
        };
        CocoSDK.get().contactManager().addNewFriendsMsgUpdateListener(newFriendsMsgUpdateListener);

        emptyView.setEmptyDrawable(R.drawable.ic_no_related).setEmptyTip(ApplicationUtils.getResources().getString(R.string.no_data))
                .setReloadClickListener(new EmptyView.OnReloadClickListener() {
                    @Override
                    public void onReload() {
                        // Reload asks the contact manager to load its data again; this view itself
                        // is not refreshed at this point.
                        CocoSDK.get().contactManager().initData();
                    }
                });
        emptyView.setEnabled(true);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.alveren.module.message.ui.fragment.ContactsFragment");
        return view;
    }

    private void setRecyclerViewData() {
        if (showNewFriend) {
            contactListAdapter.setData(presenter.getFriendList());
        }
    }

    private NewFriendsMsgUpdateListener newFriendsMsgUpdateListener;

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.alveren.module.message.ui.fragment.ContactsFragment");
        super.onResume();
        // Refreshing on every resume re-evaluates the list and the empty state each time the
        // fragment returns to the foreground.
        initData();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.alveren.module.message.ui.fragment.ContactsFragment");
    }

    /**
     * Calls with no bound view skip the empty-view update through the emptyView null check, but
     * the adapter is still told to redraw.
     */
    private void initData() {
        setRecyclerViewData();
        if (null != emptyView) {
            // A count of 0 or 1 counts as empty, so 1 item still shows the empty view while 2
            // items hide it; when empty, the presenter's load-error flag chooses the error state
            // over the no-data state.
            if (contactListAdapter.getItemCount() <= 1) {
                if (presenter.isFriendLoadError()) {
                    emptyView.showLoadError();
                } else {
                    emptyView.showNoData();
                }
            } else {
                emptyView.hideEmptyView();
            }
        }
        contactListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes both registrations this fragment made so the contact manager stops calling back
        // into it; presenter stays null if no view was ever created.
        CocoSDK.get().contactManager().delNewFriendsMsgUpdateListener(newFriendsMsgUpdateListener);
        CocoSDK.get().contactManager().delContactChangeListener(this);
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // unbinder is null if onCreateView never ran.
        if (null != unbinder) {
            unbinder.unbind();
        }
        activity = null;
    }

    @OnClick(R2.id.new_friend_layout)
    void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Records the click under both event names, then opens the new-friend screen by its route
        // path.
        InfoManager.getInstance().track("C_NewFriend","C_新的好友");
        ARouter.getInstance().build("/app/NewFriendActivity").navigation();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        //有此key则获取位置并滚动到该位置
        int pos = contactListAdapter.getPositionByIndex(letter);
        if (pos >= 0) {
            linearLayoutManager.scrollToPositionWithOffset(pos, 0);
            LogUtil.d("pos = ", pos);
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        //可以自己加入动画效果渐显渐隐
        quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onContactsChange() {
        // Only redraws; the adapter's data is not reloaded from the presenter here.
        contactListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.alveren.module.message.ui.fragment.ContactsFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.alveren.module.message.ui.fragment.ContactsFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
