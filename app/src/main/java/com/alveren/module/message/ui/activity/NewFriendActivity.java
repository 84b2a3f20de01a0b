/*
 * Shows the user's friend requests in a vertical list, lets them accept a request in place or open
 * a detail screen for it, and pages in older requests when scrolling stops on the last row. init
 * builds the presenter and adapter, calls readAllRequest, loads the first list, wires the item
 * callbacks and the scroll listener, then picks the empty view's state. The scroll listener keeps
 * lastVisibleItem current, and both the load-more check and the delayed all-loaded check compare
 * it with the adapter's item count. recordClick holds friend ids whose accept reply is pending, so
 * repeated taps are dropped. Lifecycle overrides wrap the base calls with NBS instrumentation.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.ApplyContactListAdapter;
import com.alveren.module.message.presenter.NewFriendPresenter;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.FriendRequestList;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/NewFriendActivity")
@NBSInstrumented
public class NewFriendActivity extends BaseImActivity {

    /**
     * Passed to startActivityForResult for the detail screen, and onActivityResult only reloads
     * when this code comes back.
     */
    public static final int REQUEST_CODE = 1002;
    public static final int RESULT_CODE = 2002;

    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.emptyView)
    EmptyView emptyView;


    /**
     * Adapter position of the last visible row, written only in onScrolled, so it stays 0 until
     * the first scroll callback arrives.
     */
    int lastVisibleItem;
    ApplyContactListAdapter adapter;

    /**
     * Once true, the load-more branch never runs again for this activity; set by the delayed check
     * in init or when the presenter reports no more data.
     */
    private boolean isLoadAll;
    private NewFriendPresenter presenter;
    /**
     * Keyed by friend id; an entry means a reply for that friend is in flight or succeeded less
     * than a second ago.
     */
    private Map<String, FriendRequestList> recordClick = new HashMap<>();
    /**
     * Its last element's time is the paging cursor; assigned in initData and onActivityResult, but
     * not in updateData.
     */
    List<FriendRequestList> friendRequestLists;

    @Override
    protected void init() {
        presenter = new NewFriendPresenter();
        adapter = new ApplyContactListAdapter(mContext, presenter);
        // Runs before initData, so the first list is fetched after this call.
        CocoSDK.get().contactManager().readAllRequest();
        initData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        ViewUtils.setTopBarMarginRL(this, findViewById(R.id.tbv_new_friend));
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<FriendRequestList>() {
            @Override
            public void onClick(View v, final FriendRequestList data) {
                // ignore repeated taps while a reply for this friend is pending
                if (recordClick.containsKey(data.getFriendId())) {
                    return;
                }

                showWaitDialog(false, "");
                // The presenter supplies the remark for this friend, and it is sent with accept
                // set to true.
                String remark = presenter.getLastRequestMsg(data.getFriendId());
                // The id is recorded before the async call, so a second tap during the request
                // hits the guard above.
                recordClick.put(data.getFriendId(), data);
                CocoSDK.get().contactManager().replyAddFriend(data.getFriendId(), true, remark, new ICallListener() {
                    @Override
                    public void onSuccess() {
                        hideWaitDialog();
                        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.add_friend_success), 2,  R.drawable.success);
                        // Refetches with the flag true and hands the result to the adapter so the
                        // accepted row is redrawn.
                        updateData();
                        // The id stays blocked for one more second after success, so a tap on the
                        // row before the refresh settles sends no second reply; posting on the
                        // view runs the removal on the main thread.
                        recyclerView.postDelayed(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (nbsHandler != null) {
                                    nbsHandler.preRunMethod();
                                }
                                recordClick.remove(data.getFriendId());
                                if (nbsHandler != null) {
                                    nbsHandler.sufRunMethod();
                                }
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.d("  code =",code,"    errMsg =",desc);
                        // On failure the id is freed at once, so the user can tap again to retry.
                        recordClick.remove(data.getFriendId());
                        hideWaitDialog();
                        ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.add_friend_failed), 2,R.drawable.fail);
                    }
                });
            }

            @Override
            public void onItemClick(FriendRequestList data) {
                LogUtil.d("onItemClick     requestMsg =" , data.toString());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("userId",data.getUserId());
                bundle.putString("contactsId",data.getFriendId());
                bundle.putString("name",data.getName());
                bundle.putString("avatar",data.getAvatar());
                // putParcelableArrayList takes an ArrayList, so this raw cast throws
                // ClassCastException if getRemarks returns any other List type.
                bundle.putParcelableArrayList("requestMsg",(ArrayList) data.getRemarks());
                bundle.putInt("status",data.getStatus());
                bundle.putLong("time",data.getTime());
                bundle.putString("msgRcv",data.getMsgRcv());
                bundle.putString("enrireSysMsgId",data.getEntireMsgId());
                // The target is named by string, so renaming that activity is not caught at
                // compile time.
                intent.setClassName(getPackageName(), "com.alveren.module.message.ui.activity.ConfirmFriendRequestActivity");
                intent.putExtras(bundle);
                startActivityForResult(intent,REQUEST_CODE);
            }

            @Override
            public void onItemLongClick(View view, FriendRequestList data) {

            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollTo(0, 1);
        initLoadMoreListener();

        // After 500 ms, if the last visible row is the adapter's final item, the whole list fits
        // on screen: e.g. lastVisibleItem 2 and getItemCount 3 gives 2 + 1 == 3, so paging is
        // turned off and the footer is set to status 4. This relies on onScrolled having set
        // lastVisibleItem after the first layout.
        new Handler().postDelayed(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUtil.d("init  lastVisibleItem =", lastVisibleItem  ," ||  getItemCount =",adapter.getItemCount());
                if (lastVisibleItem + 1 == adapter.getItemCount()) {
                    isLoadAll = true;
                    adapter.changeMoreStatus(4);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        },500);

        emptyView.setEmptyDrawable(R.drawable.ic_no_related).setEmptyTip(ApplicationUtils.getResources().getString(R.string.no_data)).setReloadClickListener(new EmptyView.OnReloadClickListener() {
            @Override
            public void onReload() {

            }
        });

        // The empty state is chosen from the first list only; updateData and onActivityResult do
        // not change it.
        if (friendRequestLists !=null && friendRequestLists.size()>0){
            emptyView.hideEmptyView();
        } else {
            emptyView.showNoData();
        }
    }

    /**
     * Stores the list in friendRequestLists as well as in the adapter, because the paging cursor
     * is read from that field.
     */
    private void initData() {
        friendRequestLists = CocoSDK.get().contactManager().getFriendRequestList(false);
        adapter.setData(friendRequestLists);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike initData, the fetched list goes only to the adapter; friendRequestLists keeps its
     * earlier contents.
     */
    private void updateData() {
        List<FriendRequestList> tmp  = CocoSDK.get().contactManager().getFriendRequestList(true);
        adapter.setData(tmp);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_friend;
    }


    @Override
    protected void onResume() {
        // Begin and end calls bracket super.onResume so the agent times the base resume work; the
        // other lifecycle overrides below follow the same pattern.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Pages in older requests when the list comes to rest on its last row, and tracks the last
     * visible position for that check and the one in init.
     */
    private void initLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.d("isLoadAll =",isLoadAll, " ||  getItemCount() =",adapter.getItemCount());
                // This fires when scrolling stops at the bottom of the list while isLoadAll is
                // false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE  && !isLoadAll && lastVisibleItem + 1 == adapter.getItemCount()) {
                    LogUtil.d("  正在加载更多  ");

                    // The footer status moves to 2 before the request; the callbacks below then
                    // set 3 when nothing more exists, or 1 after a page or an error.
                    adapter.changeMoreStatus(2);
                    // With an empty or null list there is no cursor, so no request is sent and the
                    // footer is left at status 2.
                    if (!CollUtil.isEmpty(friendRequestLists)) {
                        LogUtil.d("   getRemarks =",friendRequestLists.get(friendRequestLists.size() - 1).getRemarks().toString());
                        // The cursor is the time of the last request in friendRequestLists, so the
                        // presenter is asked for requests relative to the oldest one shown.
                        presenter.loadMoreFriendRequestList(friendRequestLists.get(friendRequestLists.size() - 1).getTime(), new IResultListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                                // False means no more pages: the footer moves to 3, isLoadAll
                                // stops further attempts, and a toast tells the user. True adds a
                                // null footer item and moves the status to 1.
                                if (!aBoolean) {
                                    adapter.changeMoreStatus(3);
                                    isLoadAll = true;
                                    ToastUtil.show(NewFriendActivity.this,ApplicationUtils.getResources().getString(R.string.have_not_more_data),ToastUtil.TIP_MODE_DEFAULT);
                                    return;
                                }
                                adapter.AddFooterItem(null);
                                adapter.changeMoreStatus(1);
                            }
                            @Override
                            public void onError(int errCode, String errMsg) {
                                LogUtil.d("  code =",errCode,"    errMsg =",errMsg);
                                // isLoadAll stays false, so stopping on the last row again retries
                                // the same cursor.
                                adapter.changeMoreStatus(1);
                                ToastUtil.show(NewFriendActivity.this, errMsg, ToastUtil.TIP_MODE_DEFAULT);
                            }
                        });
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast holds because init installs a LinearLayoutManager; any other layout
                // manager would throw here.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                LogUtil.d("  lastVisibleItem =",lastVisibleItem);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE == requestCode ) {
            // The chained assignment refreshes both the paging source and the adapter. It runs for
            // every result code, cancel included.
            List<FriendRequestList> listData  = friendRequestLists = CocoSDK.get().contactManager().getFriendRequestList(true);
            adapter.setData(listData);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the gesture to the agent before normal dispatch; the return value is the base
        // class's.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's create work falls inside the
        // trace.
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
