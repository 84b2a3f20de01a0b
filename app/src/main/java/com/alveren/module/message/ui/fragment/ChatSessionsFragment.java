/*
 * Shows the list of chat sessions, either on the home screen or as a nested list for
 * service-account and later-process groups, chosen by the fragment arguments and isAttachMain().
 * ChatSessionsPresenter loads the sessions and calls back onChatSessionsStateChaged, which
 * switches between the empty view and the RecyclerView and pushes the data into
 * ChatSessionListAdapter. Contact, service-account and new-friend listeners on the SDK, plus
 * EventBus subscriptions, feed changes in. All of these are removed in onDestroy. Connection
 * status, PC-online state and sync progress are held in fields and shown in a banner when the
 * views exist, so setters may be called before the view is built.
 */
package com.alveren.module.message.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dreamtobe.kpswitch.util.StatusBarHeightUtil;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.alveren.coco.meetinglib.UopMeetingSession;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.widget.BottomDialog;
import com.alveren.modimbase.AppConstant;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.adapter.ChatSessionListAdapter;
import com.alveren.module.message.chat.ui.LinearLayoutMgr;
import com.alveren.module.message.model.ChatSessionItemData;
import com.alveren.module.message.model.event.UnreadChangeEvent;
import com.alveren.module.message.presenter.ChatSessionsPresenter;
import com.alveren.module.message.presenter.iview.IChatSessionsView;
import com.alveren.module.message.ui.activity.ServiceAccountListActivity;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.MsgPopTypeEnum;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.cmimlib.bean.staticBean.SystemInfoBen;
import com.alveren.service.message.core.fun.chat.MsgConnector;
import com.alveren.service.message.core.fun.contact.IContactChangeListener;
import com.alveren.service.message.core.fun.contact.IServiceAccountUpdateListener;
import com.alveren.service.message.core.fun.contact.NewFriendsMsgUpdateListener;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.other.AlwaysPushEvent;
import com.alveren.service.message.core.fun.other.PCOlineEvent;
import com.alveren.service.message.core.fun.other.WorkStatusEvent;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.FriendRequestList;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.session.Session;
import com.alveren.session.SessionManager;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CocoKV;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
    会话列表页面 首页主页面｜列表通用页面 通过会话列表请求初始化
 */
@NBSInstrumented
public class ChatSessionsFragment extends BaseHomeFragment implements IChatSessionsView , IContactChangeListener, IServiceAccountUpdateListener {

    public NBSTraceUnit _nbs_trace;
    /**
     * Built in onCreateView from the presenter, so it is null until then; updateChatSessionList
     * must not run earlier.
     */
    ChatSessionListAdapter chatSessionListAdapter;
    @BindView(R2.id.chat_top_schedule)
    TextView tvChatTopSchedule;
    @BindView(R2.id.chat_top_read)
    TextView tvChatTopToBeRead;
    @BindView(R2.id.chat_top_todo)
    TextView tvChatTopTodo;
    @BindView(R2.id.tv_new_friend_tip_bottom)
    TextView tvNewfriendsTipBottom;
    @BindView(R2.id.rv_session_list)
    RecyclerView rvSessionList;
    @BindView(R2.id.ll_pc_login)
    LinearLayout llPcLogin;
    @BindView(R2.id.tv_pc_login)
    TextView tvPcLogin;
    @BindView(6262)
    TextView tvSearch;
    @BindView(R2.id.tb_bg)
    View tbBg;
    @BindView(R2.id.tb_layout)
    CollapsingToolbarLayout tbLayout;
    @BindView(R2.id.iv_meeting)
    ImageView ivMeeting;
    @BindView(R2.id.tv_sate)
    TextView tvSate;
    @BindView(R2.id.rl_new_friend)
    RelativeLayout rlNewFriend;
    @BindView(R2.id.ll_tb_hide)
    LinearLayout llTbHide;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.pb_notice)
    ProgressBar pbNotice;
    @BindView(R2.id.iv_warring)
    ImageView ivWarring;
    @BindView(R2.id.rl_no_message)
    LinearLayout rlNoMessage;
    @BindView(R2.id.rl_net_err)
    LinearLayout rvNetErr;
    @BindView(R2.id.iv_bg)
    ImageView ivBeginImage;
    @BindView(R2.id.tv_newfriends_unhandle_point)
    TextView tvNewfriendsUnhandlePoint;
    /**
     * Last connection status flags from setNetStatus; refreshNetStatus reads it, so a value set
     * before the view exists is still shown on the next resume.
     */
    int netStatus = 1;
    /**
     * Set by smoothMoveToPosition when the target lies below the visible range. The scroll
     * listener then makes a second move to mToPosition once scrolling stops.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * At most one listener is kept; onDoubleClick removes the previous one before adding a new
     * one, so listeners do not pile up across double taps.
     */
    private RecyclerView.OnScrollListener mScrollListener;
    /**
     * Registered in onCreateView and removed in onDestroy. The SDK may call it off the main
     * thread, so the work is posted to the UI thread.
     */
    private NewFriendsMsgUpdateListener mNewFriendsMsgUpdateListener = new NewFriendsMsgUpdateListener() {
        @Override
        public void onNewFriendsUpdate(String MsgType, String userId) {
            LogUtil.d("onNewFriendsUpdate   msgType=",MsgType,"    userId =",userId);
            // A detached fragment has no activity to post to, so the update is dropped.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (nbsHandler != null) nbsHandler.preRunMethod();
                    // Types "1" and "2" re-read the unread request list; "3" hides the entry. Any
                    // other type is only logged.
                    if (TextUtils.equals(MsgType, "1") || TextUtils.equals(MsgType, "2")) {
                        refreshNewFriendApplyNews();
                    } else if (TextUtils.equals(MsgType, "3")) {

                        rlNewFriend.setVisibility(View.GONE);

                    }
                    if (nbsHandler != null) nbsHandler.sufRunMethod();
                }
            });

        }
    };

    /**
     * Host callbacks for drawer, popup, bar style and meetings; every use checks for null, so an
     * unset listener just makes those actions do nothing.
     */
    private IEventListener mIEventListener;
    /**
     * Remembers a refreshWorkStatus call made while the presenter did not yet exist; onResume
     * replays it.
     */
    private boolean delayUpdateWorkStatus;
    ChatSessionsPresenter chatSessionsPresenter = null;
    /**
     * The contact and service-account listeners added here are paired with the removals in
     * onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        CocoSDK.get().contactManager().addContactChangeListener(this);
        CocoSDK.get().serviceAccountManager().addServiceAccountUpdateListener(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Binds views, sets up the list, builds presenter and adapter, then adjusts the layout for
     * home versus nested mode. Views are used only after ButterKnife.bind, and the presenter is
     * created before the adapter because the adapter takes it in its constructor.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.alveren.module.message.ui.fragment.ChatSessionsFragment", container);

        View view = inflater.inflate(R.layout.fragment_chat_sessions, container, false);
        ButterKnife.bind(this, view);




        initToolBar(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutMgr(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSessionList.setLayoutManager(linearLayoutManager);
        // The cast assumes the RecyclerView's default animator; setItemAnimator(null) below
        // removes the animator anyway once the adapter is set.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) rvSessionList.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);



        // Stores screen and toolbar sizes in SystemInfoBen; toolbar must already be bound.
        initWZSystemInfo();

        // The service-account position from the arguments (1 when there are none) is passed to the
        // presenter.
        chatSessionsPresenter = new ChatSessionsPresenter(ChatSessionsFragment.this, getServiceAccountFromArguments());
        chatSessionListAdapter = new ChatSessionListAdapter(chatSessionsPresenter);
        // A tap opens either the grouped list screen or a single chat. A long tap opens the
        // context popup.
        chatSessionListAdapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ChatSessionItemData>() {
            @Override
            public void onItemClick(ChatSessionItemData data) {
                final ChatSessionStateSnap snap = data.snap;
                LogUtil.d(" onItemClick    data.userId =", snap.userId);
                // Snaps without a userId are ignored on tap.
                if (snap.userId != null) {
                    if (snap.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP || snap.chatUserType == ChatUserType.TOLATERPROCESSGROUP) {
                        // The later-process group always uses position 1; service-account groups
                        // use their own position. Example: postion 0 gives pos 0, so the disturb
                        // time is stored below; later-process gives pos 1, so it is not.
                        int pos = snap.chatUserType == ChatUserType.TOLATERPROCESSGROUP ? 1 : snap.postion;
                        // The key is the own uid joined with the session userId, and the value is
                        // the snap's disturbLastTime, kept in the top-message key-value store.
                        if (pos != 1) {
                            LogUtil.d("data.disturbLastTime: " + snap.disturbLastTime);
                            CocoKV.getTopMsgMMKv().putLong(CocoSDK.get().getUserInfo().getUid() + snap.userId, snap.disturbLastTime);
                        }

                        String chatName = snap.nickName;
                        //根据point 将 待办 已办 消息中心 不同的titile展示
                        if (snap.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP) {
                            // The title depends on the item's position: 0 gives the app title, 2
                            // gives the content title, and any other value keeps the nickname.
                            if (data.postion == 0) {
                                chatName = ApplicationUtils.getResources().getString(R.string.service_account_app);
                            } else if (data.postion == 2) {
                                chatName = ApplicationUtils.getResources().getString(R.string.service_account_content);
                            }
                        }
                        // The list screen gets the position, the chat type and the title, and
                        // builds its own nested instance of this fragment from them.
                        ARouter.getInstance().build("/app/ServiceAccountListActivity")
                                .withInt("serviceAccountPos", pos)
                                .withInt("chatType", snap.chatUserType.value())
                                .withString("chatName", chatName)
                                .navigation();
                    } else {
                        String chatName = snap.nickName;
                        if (snap.chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                            // Only service accounts flagged as to-do get the to-do title; all
                            // other chats keep the nickname.
                            if (ServiceAccountManager.isToDoServiceAccount(snap.userId)) {
                                chatName = ApplicationUtils.getResources().getString(R.string.service_account_todo);
                            }
                        }
                        ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", snap.userId).withString("chatName", chatName).navigation();
                    }
                }
            }

            // Later-process group rows get no long-press menu; all other rows open
            // showSessionWindow at the pressed item.
            @Override
            public void onItemLongClick(View itemView, final ChatSessionItemData data) {
                ChatSessionStateSnap snap = data.snap;
                if (snap.chatUserType != ChatUserType.TOLATERPROCESSGROUP)
                    showSessionWindow(itemView, snap);
            }

            @Override
            public void onClick(View view, ChatSessionItemData data) {

            }
        });

        // In nested mode the main toolbar and its background are hidden, and the empty-state view
        // and image are cleared.
        if (!isAttachMain()) {
            tbMain.setVisibility(View.GONE);
            tbBg.setVisibility(View.GONE);
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) tbLayout.getLayoutParams();
            // Only the scroll flag is set, so the header scrolls away with the list.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            tbLayout.setLayoutParams(params);
            rlNoMessage.setVisibility(View.GONE);
            ivBeginImage.setImageBitmap(null);
        }
        // The item view cache of 15 and the high drawing-cache quality trade memory for smoother
        // scrolling. The animator is removed so list updates redraw without animation.
        rvSessionList.setAdapter(chatSessionListAdapter);
        rvSessionList.setHasFixedSize(true);
        rvSessionList.setItemViewCacheSize(15);
        rvSessionList.setDrawingCacheEnabled(true);
        rvSessionList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rvSessionList.setItemAnimator(null);

        rlNewFriend.setOnClickListener(v -> {
                NBSActionInstrumentation.onClickEventEnter(v);
                ARouter.getInstance().build("/app/NewFriendActivity").navigation();
                NBSActionInstrumentation.onClickEventExit();
        });
        // Must be paired with delNewFriendsMsgUpdateListener in onDestroy, because the SDK holds
        // this listener.
        CocoSDK.get().contactManager().addNewFriendsMsgUpdateListener(mNewFriendsMsgUpdateListener);

        // 会议服务字段不存在时隐藏会议入口
        if (TextUtils.isEmpty(AppConstant.MEETING_APPID)) {
            // With an empty meeting app id the meeting entry cannot start anything, so it is
            // hidden.
            ivMeeting.setVisibility(View.GONE);
        }

        //电脑端登录提示点击
        llPcLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                ARouter.getInstance().build("/app/NewMsgSettingActivity").
                        withString("from", ChatSessionsFragment.class.getSimpleName()).
                        navigation();
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        // EventBus delivers PCOlineEvent and AlwaysPushEvent to the @Subscribe methods below;
        // unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        // The later-process list has no header at all, so the whole app bar is hidden.
        if(getChatTypeFromArguments()==(ChatUserType.TOLATERPROCESSGROUP.value())){
            View appBar = view.findViewById(R.id.abl_main);
            appBar.setVisibility(View.GONE);
        }
        // The search hint and the three shortcut labels are set in code from resources rather than
        // taken from the layout.
        tvSearch.setText(ApplicationUtils.getResources().getString(R.string.search));
        Resources resources = ApplicationUtils.getResources();
        tvChatTopSchedule.setText(resources.getString(R.string.schedule));
        tvChatTopTodo.setText(resources.getString(R.string.item_to_do));
        tvChatTopToBeRead.setText(resources.getString(R.string.item_to_read));
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.alveren.module.message.ui.fragment.ChatSessionsFragment");
        return view;
    }

    /**
     * Records a search event, then opens contact search. The home list uses type 5 with extra
     * items; nested lists use type 4, limited to their service-account position.
     */
    @Override
    public void search() {
        InfoManager.getInstance().track("C_SearchMSG", "C_搜索联系人/消息", "enter_type", "消息");
        if (isAttachMain()) {
            ARouter.getInstance().build("/app/ContactSearchActivity").withBoolean("isNeedShowMoreSearchItem", true).withInt("searchType", 5).navigation();
        } else
            ARouter.getInstance().build("/app/ContactSearchActivity").withInt("searchType", 4).withInt("serviceAccountPos", getServiceAccountFromArguments()).navigation();

    }

    /**
     * Every resume requests the session list again and reapplies the network state. Work status
     * and progress that arrived while the view was missing are replayed here.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.alveren.module.message.ui.fragment.ChatSessionsFragment");
        super.onResume();
        LogUtil.d("init app m resume");
        chatSessionsPresenter.requestChatSessionsList();
        refreshNetStatus();
        // Runs only when refreshWorkStatus was called before the presenter existed.
        if (delayUpdateWorkStatus) refreshWorkStatus();
        // A progress of -1 means none was ever set.
        if (progress >= 0) showProgress(progress);
        // PC-online state is queried only on the home list. The result goes through the same
        // handler as the EventBus event, so both paths behave alike. Errors are only logged and
        // leave the banner as it is.
        if (isAttachMain()) {
            chatSessionsPresenter.isPCOnline(new IResultListener<Boolean>() {
                @Override
                public void onError(int code, String msg) {
                    LogUtil.d("PcOnline isPCOnline  code=", code, "  msg=", msg);
                }

                @Override
                public void onSuccess(Boolean isPCOnline) {
                    PCOlineEvent pcOlineEvent = new PCOlineEvent();
                    pcOlineEvent.setPCOnline(isPCOnline);
                    pcOnLine(pcOlineEvent);
                }
            });

        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.alveren.module.message.ui.fragment.ChatSessionsFragment");
    }

    /**
     * Safe to call before onCreateView; it does nothing until the presenter exists.
     */
    public void refreshChatSessionsList(){
        LogUtil.d("init app   refreshChatSessionsList");
        if (chatSessionsPresenter != null) {
            chatSessionsPresenter.requestChatSessionsList();
        }
    }


    /**
     * Fetches the work status on a pool thread and broadcasts it as a JSON WorkStatusEvent for
     * other screens to consume.
     */
    public void refreshWorkStatus(){
        // Without a presenter the request is only remembered; onResume runs it later.
        if (chatSessionsPresenter == null) {
            delayUpdateWorkStatus = true;
            LogUtil.d("refreshWorkStatus chatSessionsPresenter is null ");
            return;
        }
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) nbsHandler.preRunMethod();
                // The flag is cleared before the request, so a failed request is not retried on
                // the next resume.
                delayUpdateWorkStatus = false;
                chatSessionsPresenter.getWorkStatus(new IResultListener<WorkStatusInfo>() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtil.d("getWorkStatus  code=", code, "  msg=", msg);
                    }

                    @Override
                    public void onSuccess(WorkStatusInfo workStatusInfo) {
                        // A null status is sent as an empty string rather than the JSON text
                        // "null".
                        String json = workStatusInfo == null ? "" : new Gson().toJson(workStatusInfo);
                        WorkStatusEvent event = new WorkStatusEvent();
                        event.setWorkStatusJson(json);
                        EventBus.getDefault().post(event);

                    }
                });
                if (nbsHandler != null) nbsHandler.sufRunMethod();
            }
        });
    }

    /**
     * Chooses the banner text: if the always-push setting, the per-user new-message setting or the
     * system notification permission is off, the "push off" text is shown; only when all three are
     * on is the "push on" text used.
     */
    private void setPCOlineTip() {
        boolean isAlwaysPush =  CocoSDK.get().getUserInfo().isAlwaysPush();
        boolean isMsgPush = AppSetting.isNewMsgNotifyEnable(CocoSDK.get().getUserInfo().getUid());
        boolean isNotifyPush = AppSetting.isNotificationsEnabled();
        // The three settings are read before this check, but the text view is only touched when
        // the fragment still has a context.
        if (getContext() == null) return;
        //电脑在线 和保持在线任一一环节不允许  都应该提示
        String tip = (!isAlwaysPush || !isMsgPush || !isNotifyPush) ? ApplicationUtils.getResources().getString(R.string.PC_online_push_off) : ApplicationUtils.getResources().getString(R.string.PC_online_push_on);
        tvPcLogin.setText(tip);
        LogUtil.d(" showPCOline    tip =", tip );
    }



    /**
     * Hides the PC-login banner on the main thread and shrinks the header to match. It does
     * nothing if the banner is already hidden, so repeated false events are cheap.
     */
    private void hidePCOline() {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) nbsHandler.preRunMethod();
                if(llPcLogin.getVisibility() == View.VISIBLE){
                if (getContext() == null) {
                    if (nbsHandler != null) nbsHandler.sufRunMethod();
                    return;
                }
                // The header block's margins are reset to 16, 6, 16 and 12.5 dp resources;
                // non-margin layout params are left alone.
                ViewGroup.LayoutParams params = llTbHide.getLayoutParams();
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams)params).setMargins((int) (ApplicationUtils.getResources().getDimension(R.dimen.dp_16)), (int) (ApplicationUtils.getResources().getDimension(R.dimen.dp_6)), (int) (ApplicationUtils.getResources().getDimension(R.dimen.dp_16)), (int) (ApplicationUtils.getResources().getDimension(R.dimen.dp_12_5)));

                    llTbHide.setLayoutParams(params);
                    llTbHide.requestLayout();
                }
                llPcLogin.setVisibility(View.GONE);
                //重新设置高度
                CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams)view.getLayoutParams();
                            // The new height is the dp_45 and dp_50 dimensions plus the status bar
                            // height. The cast requires view to sit inside a
                            // CollapsingToolbarLayout.
                            layoutParams.height = (int)(ApplicationUtils.getResources().getDimension(R.dimen.dp_45)+ UIUtils.getStatusBarHeight()+ApplicationUtils.getResources().getDimension(R.dimen.dp_50));

                       view.setLayoutParams(layoutParams);
                view.requestLayout();
                LogUtil.d(" hidePCOline    params.height =", layoutParams.height);}
                if (nbsHandler != null) nbsHandler.sufRunMethod();
            }
        });

    }

    /**
     * Releases everything registered in onCreate and onCreateView. The presenter is detached
     * first, so late presenter callbacks do not reach this view.
     */
    @Override
    public void onDestroy() {
        if (chatSessionsPresenter != null)
            chatSessionsPresenter.detachView();
        CocoSDK.get().contactManager().delNewFriendsMsgUpdateListener(mNewFriendsMsgUpdateListener);
        CocoSDK.get().contactManager().delContactChangeListener(this);
        CocoSDK.get().serviceAccountManager().delServiceAccountUpdateListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A null online flag counts as offline, because Boolean.TRUE.equals(null) is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pcOnLine(PCOlineEvent event){
        if (Boolean.TRUE.equals(event.isPCOnline())) {
            showPCOline();
        } else {
            hidePCOline();
        }
    }
    /**
     * Only refreshes the banner text when the banner is already visible; a push-setting change
     * never shows the banner by itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void alwaysPush(AlwaysPushEvent event){

        if(llPcLogin.getVisibility() == View.VISIBLE){
            showPCOline();
        }
        LogUtil.d("PcOnline pcOnLine  isAlwaysPush =", event.isAlwaysPush());
    }

    /**
     * Shows the banner and recomputes its text from the current push settings, posted to the main
     * thread.
     */
    private void showPCOline() {
        ThreadPollUtils.executeOnMainThread(() -> {
            if (getContext() == null) return;
            llPcLogin.setVisibility(View.VISIBLE);
            setPCOlineTip();
        });
    }

    /**
     * Called by the presenter whenever the session data changes. It updates the unread total, the
     * empty or list view, the adapter, and the host menu.
     */
    @Override
    public void onChatSessionsStateChaged() {
        // Broadcasts the total unread count on every change, even when it has not changed.
        EventBus.getDefault().post(new UnreadChangeEvent(chatSessionsPresenter.getAllUnreadNum()));
        // With no sessions, the later-process screen closes itself; other lists show the empty
        // image instead.
        if (chatSessionsPresenter.getItemCount() == 0) {
            if(getChatTypeFromArguments()==(ChatUserType.TOLATERPROCESSGROUP.value())) {
                getActivity().finish();
            }else {
                rlNoMessage.setVisibility(View.VISIBLE);
                ivBeginImage.setImageResource(R.drawable.ic_no_chat);
                rvSessionList.setVisibility(View.GONE);
            }
        } else {
            rlNoMessage.setVisibility(View.GONE);
            ivBeginImage.setImageBitmap(null);
            rvSessionList.setVisibility(View.VISIBLE);
        }
        // The adapter is updated in both cases, so an empty list also clears old rows.
        updateChatSessionList();
        // Only a hosting ServiceAccountListActivity gets menu updates, and not in later-process
        // mode; it decides from the group snap whether its more menu is shown.
        if (getActivity() instanceof ServiceAccountListActivity) {
            if (getChatTypeFromArguments()!=(ChatUserType.TOLATERPROCESSGROUP.value()))
            ((ServiceAccountListActivity) getActivity()).updateMoreMenuVisibility(chatSessionsPresenter.getTmpSCGroupSnap());
        }

    }

    /**
     * Toasts are dropped once the fragment has no context.
     */
    @Override
    public void toast(String info) {
        Context context = getContext();
        if (context == null) return;
        ToastUtil.show(context, info, ToastUtil.TIP_MODE_DEFAULT);
    }
    /**
     * Without arguments the position is 1. With arguments but no key, Bundle.getInt returns 0.
     */
    public int getServiceAccountFromArguments(){
        return getArguments() == null ? 1 : getArguments().getInt("serviceAccountPos");
    }

    /**
     * Without arguments the type is -1, which matches no chat type compared here. A missing key
     * gives 0.
     */
    @Override
    public int getChatTypeFromArguments(){
        return getArguments() == null ? -1 : getArguments().getInt("chatType");
    }
    /**
     * May be called before the view is built; then only the field changes, and onResume applies
     * it.
     */
    public void setNetStatus(int newStatus) {
        LogUtil.d("newStatus=", newStatus);
        netStatus = newStatus;
        if (rvNetErr != null) refreshNetStatus();
    }

    /**
     * -1 means no sync progress has been reported yet; setProgress stores a percentage here.
     */
    private int progress = -1;

    /**
     * Converts the count to a whole percent with integer division; total must be non-zero or the
     * division throws. Example: current 30, total 120 gives 3000 / 120 = 25.
     */
    public void setProgress(int current, int total) {
        LogUtil.v("current=", current, ",isNull=", rvNetErr == null);
        progress = current * 100 / total;
        if (rvNetErr != null) showProgress(progress);
    }

    /**
     * Re-runs refreshNetStatus on the main thread while the activity is alive.
     */
    private void showProgress(final int progress) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) nbsHandler.preRunMethod();
                if (getActivity() != null && !getActivity().isDestroyed())
                    refreshNetStatus();
                if (nbsHandler != null) nbsHandler.sufRunMethod();
            }
        });
    }

    /**
     * Chooses the banner text, colour, spinner and warning icon from netStatus. Flags are tested
     * in the order 4, 32, 16, 8, 1, so the first match wins; for example, a status matching both 4
     * and 16 shows the connecting text.
     */
    private void refreshNetStatus() {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        // Nested lists never show the connection banner.
        if (!isAttachMain()) {
            rvNetErr.setVisibility(View.GONE);
            return;
        }

         // Flags 4 and 32 show a grey text with a spinner; 16 and 1 show an orange warning; 8
         // shows grey text with the spinner hidden but still taking space.
         if (MsgConnector.checkIfHasStatus(netStatus, 4)) {
            rvNetErr.setVisibility(View.VISIBLE);
            tvSate.setText(ApplicationUtils.getResources().getString(R.string.network_connecting));
            tvSate.setTextColor(Color.parseColor("#999999"));
            pbNotice.setVisibility(View.VISIBLE);
            ivWarring.setVisibility(View.GONE);
            rvNetErr.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else if (MsgConnector.checkIfHasStatus(netStatus, 32)) {
            rvNetErr.setVisibility(View.VISIBLE);
            tvSate.setText(ApplicationUtils.getResources().getString(R.string.acquiring));
            tvSate.setTextColor(Color.parseColor("#999999"));
            pbNotice.setVisibility(View.VISIBLE);
            ivWarring.setVisibility(View.GONE);
            rvNetErr.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else if (MsgConnector.checkIfHasStatus(netStatus, 16)) {
            rvNetErr.setVisibility(View.VISIBLE);
            tvSate.setText(ApplicationUtils.getResources().getString(R.string.network_not_working_well_check_network_settings));
            tvSate.setTextColor(Color.parseColor("#F96A0E"));
            pbNotice.setVisibility(View.GONE);
            ivWarring.setVisibility(View.VISIBLE);
            rvNetErr.setBackgroundColor(Color.parseColor("#FEFCEB"));
        } else if (MsgConnector.checkIfHasStatus(netStatus, 8)) {
            rvNetErr.setVisibility(View.VISIBLE);
            tvSate.setText(ApplicationUtils.getResources().getString(R.string.websocket_connect_fail));
            tvSate.setTextColor(Color.parseColor("#999999"));
            pbNotice.setVisibility(View.INVISIBLE);
            ivWarring.setVisibility(View.GONE);
            rvNetErr.setBackgroundColor(Color.parseColor("#FAFAFA"));
        } else if (MsgConnector.checkIfHasStatus(netStatus, 1)) {
            rvNetErr.setVisibility(View.VISIBLE);
            tvSate.setText(ApplicationUtils.getResources().getString(R.string.websocket_disconnect));
            tvSate.setTextColor(Color.parseColor("#F96A0E"));
            pbNotice.setVisibility(View.GONE);
            ivWarring.setVisibility(View.VISIBLE);
            rvNetErr.setBackgroundColor(Color.parseColor("#FEFCEB"));

        } else if (MsgConnector.checkIfHasStatus(netStatus, 32)
                && !MsgConnector.checkIfHasStatus(netStatus, 2)) {
            rvNetErr.setVisibility(View.VISIBLE);

        } else {
            // No tested flag matches, so the banner is hidden.
            rvNetErr.setVisibility(View.GONE);
        }

    }

    /**
     * Each time the page becomes visible, the host is asked to restyle the status bar. A visible
     * PC banner gets its text recomputed from the current push settings.
     */
    @Override
    protected void onFragmentVisible() {
        LogUtil.d("  onFragmentVisible ");
        if (null != mIEventListener) {
            mIEventListener.eSetBarStyle();
        }
        // 设置电脑端tip
        if (llPcLogin.getVisibility() == View.VISIBLE){

            setPCOlineTip();
        }


    }

    /**
     * One handler for the header buttons, dispatched by view id. The add and menu buttons only act
     * through mIEventListener.
     */
    @OnClick({ R2.id.tv_add,  R2.id.iv_left_menu,  R2.id.ll_search, R2.id.iv_meeting,R2.id.chat_top_schedule,R2.id.chat_top_todo,R2.id.chat_top_read})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
        if (id == R.id.tv_add) {
            if (null != mIEventListener) {
                mIEventListener.eShowPopWindow(view, 1);
            }
        } else if (id == R.id.iv_left_menu) {
            if (null != mIEventListener) {
                mIEventListener.eOpenDrawer();
            }
        } else if (id == R.id.ll_search) {
            search();
        } else if (id == R.id.iv_meeting) {
            showMeetingDialog();
        } else if (id == R.id.chat_top_schedule) {
            // The three shortcuts each open an app by its own fixed id with empty extra data.
            HybeeUtil.hybeeMgr().startWaltzApp(getActivity(), "YOUR_SCHEDULE_APP_ID", "");
        } else if (id == R.id.chat_top_todo) {
            HybeeUtil.hybeeMgr().startWaltzApp(getActivity(), "YOUR_TODO_APP_ID", "");
        } else if (id == R.id.chat_top_read) {
            HybeeUtil.hybeeMgr().startWaltzApp(getActivity(), "YOUR_TO_READ_APP_ID", "");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /*展示会议弹窗*/
    private void showMeetingDialog() {
        // Item order matters: the switch below maps positions 0 to 2 to actions, and 3 is cancel.
        List<String> items = new ArrayList<>();
        items.add(ApplicationUtils.getResources().getString(R.string.instant_meeting));
        items.add(ApplicationUtils.getResources().getString(R.string.schedule_meeting));
        items.add(ApplicationUtils.getResources().getString(R.string.join_meeting));
        items.add(ApplicationUtils.getResources().getString(R.string.cancel));
        DialogUtil.showBottomDialog(getActivity(), new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);

               // Taps within one second of the last accepted tap are ignored, so one meeting
               // action cannot start twice.
               if (isFastDoubleClick()){
                   NBSActionInstrumentation.onItemClickExit();
                   return;
               }
                   // The cancel item at position 3 is neither tracked nor acted on.
                   if (position <= 2) {
                       InfoManager.getInstance().track("C_Meeting", "C_会议", "function_type", items.get(position));
                   }
                   switch (position) {
                       case 0:
                           startNewMeeting();//发起会议
                           break;
                       case 1:
                           // Both use the meeting app id with -1 and differ only in the subpage
                           // name.
                           HybeeUtil.hybeeMgr().callWaltzAppSubpage(getActivity(), AppConstant.MEETING_APPID, -1, "book", "");
                           break;
                       case 2:
                           HybeeUtil.hybeeMgr().callWaltzAppSubpage(getActivity(), AppConstant.MEETING_APPID, -1, "enter", "");
                           break;
                   }
                NBSActionInstrumentation.onItemClickExit();

            }
        }, items);
    }

    /**
     * 开启会议
     */
    private void startNewMeeting() {
        // A null session from startSession means a call is already running, so the user is told to
        // retry later and nothing else happens.
        if (UopMeetingSession.getInstance().startSession() == null) {
            Session session = SessionManager.getMCurrentSession();
            if (session != null) {
                session.getTitle();
            }
            toast("正在通话中，请稍后重试");
            return;
        }
        if (null != mIEventListener) {
            mIEventListener.eShowWaitDialog();
        }
        // The meeting is set up by the host through eInitCMeeting, using the own uid, name and
        // portrait. The wait dialog is asked for first so it shows while that setup runs.
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        UserInfo singleUserInfo = new UserInfo(userInfo.getUid(), userInfo.getName(), userInfo.getPortraitUrl());

        if (mIEventListener != null)
            mIEventListener.eInitCMeeting("YOUR_CONFERENCE_APP_ID", singleUserInfo);
    }

    /**
     * Shows the new-friend entry with the unread request count and a formatted tip.
     */
    private void refreshNewFriendApplyNews() {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        List<FriendRequestList> newFriendRequest = CocoSDK.get().contactManager().getUnReadFriendRequestList();
        // A null or empty list returns early without hiding the entry; only message type "3" hides
        // it.
        if (CollUtil.isEmpty(newFriendRequest)) return;
        rlNewFriend.setVisibility(View.VISIBLE);
        // Counts from 1 to 99 are shown as digits; larger counts show an ellipsis, while the tip
        // below still uses the exact count.
        if (!newFriendRequest.isEmpty() && newFriendRequest.size() <= 99) {
            tvNewfriendsUnhandlePoint.setText(String.valueOf(newFriendRequest.size()));
        } else if (newFriendRequest.size() > 99) {
            tvNewfriendsUnhandlePoint.setText("···");
        }else {
            rlNewFriend.setVisibility(View.GONE);
            return;
        }
        String pListTip = String.format(ApplicationUtils.getResources().getString(R.string.new_friend_tip), newFriendRequest.size());
        tvNewfriendsTipBottom.setText(pListTip);
    }


    /**
     * Saves screen width, height, status bar height and navigation bar height as strings in
     * SystemInfoBen.
     */
    private void initWZSystemInfo() {
        // The listener is never removed, so the navigation bar height is written again before
        // every draw of the toolbar.
        toolbar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The height is the toolbar's measured height plus its top margin; returning true
                // lets the draw go on.
                int top=((ViewGroup.MarginLayoutParams)toolbar.getLayoutParams()).topMargin;
                SystemInfoBen.setNavigationBarHeight(String.valueOf(toolbar.getMeasuredHeight()+top));
                return true;
            }
        });

        /**
         * 屏幕高度
         */
        SystemInfoBen.setScreenHeight(String.valueOf(ScreenUtils.getScreenHeight(getContext())));

        /**
         * 屏幕宽度
         */
        SystemInfoBen.setScreenWidth(String.valueOf(ScreenUtils.getScreenWidth(getContext())));

        /**
         * 状态栏高度
         */
        SystemInfoBen.setStatusBarHeight(String.valueOf(StatusBarHeightUtil.getStatusBarHeight(getContext())));

    }

    /**
     * Builds a context menu for one row and shows it beside the row. Ordinary sessions get top,
     * mark-for-later and remove; service-account groups get only bulk read and no-disturb actions.
     */
    public void showSessionWindow(View v, final ChatSessionStateSnap data) {
        if (getActivity() == null || getActivity().isDestroyed()) return;
        LogUtil.d("data:  " + data);
        boolean isSetTop = chatSessionsPresenter.isSetTop(data.userId);
        // 1 marks a service-account group and 0 any other session; it picks the wording and which
        // items are added.
        int index = data.chatUserType == ChatUserType.TOSERVICEACCOUNTGROUP ? 1 : 0;

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // Screen height decides whether the popup opens above or below the row.
        int screenHeight = ScreenUtils.getScreenHeight(getContext());

        ContextPopup contextPopup = ContextPopup.create(getContext())
                .setFocusable(false)
                .apply();

        // The five items are all built first, and the checks below then choose which of them to
        // add and in what order.
        List<ContextPopupItem> contextPopupItemList = new ArrayList<>();
        ContextPopupItem contextPopupItem1 = new ContextPopupItem(getContext());
        String itemTip1 = index == 0 ? ApplicationUtils.getResources().getString(R.string.remove_session) : ApplicationUtils.getResources().getString(R.string.remove);
                contextPopupItem1.setTypeEnum(MsgPopTypeEnum.REMOVE_SESSION)
                .setText(itemTip1)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        InfoManager.getInstance().track("C_RemoveMSG", "C_列表移除会话");
                        chatSessionsPresenter.deleteChatSession(data.userId);
                        contextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();

                    }
                });
        ContextPopupItem contextPopupItem2 = new ContextPopupItem(getContext());
        contextPopupItem2.setText(isSetTop ? ApplicationUtils.getResources().getString(R.string.untop) : ApplicationUtils.getResources().getString(R.string.top))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        chatSessionsPresenter.setSetTop(data.userId);
                        contextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        ContextPopupItem contextPopupItem3 = new ContextPopupItem(getContext());
        final String markAsReadTip = index == 0 ? ApplicationUtils.getResources().getString(R.string.mark_single_session_read):ApplicationUtils.getResources().getString(R.string.mark_session_read);
        contextPopupItem3.setText(markAsReadTip)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        markAsRead(data);
                        contextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

        ContextPopupItem contextPopupItem4 = new ContextPopupItem(getContext());
        contextPopupItem4.setText(ApplicationUtils.getResources().getString(R.string.mark_session_no_disturb))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        makeSessionNoDisturb(data);
                        contextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

        ContextPopupItem contextPopupItem5 = new ContextPopupItem(getContext());
        contextPopupItem5
                .setText(data.maskForLater == 1 ? ApplicationUtils.getResources().getString(R.string.mark_single_session_marked) : ApplicationUtils.getResources().getString(R.string.mark_single_session_mark_for_later))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        chatSessionsPresenter.markForLater(data);
                        contextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });

        // Mark-read appears first whenever the row itself has unread messages.
        if (data.unReadNumber != 0) {
            contextPopupItemList.add(contextPopupItem3);
        }

        // Ordinary sessions get top or untop, then mark-for-later.
        if (index == 0) {
            contextPopupItemList.add(contextPopupItem2);
            contextPopupItemList.add(contextPopupItem5);
        } else {
            // For groups, mark-read is added here only when it was not added above, so it never
            // appears twice.
            if (!data.unReadIdList.isEmpty() && data.unReadNumber == 0) {
                contextPopupItemList.add(contextPopupItem3);
            }
            // No-disturb is offered only while the group still has members that can be muted.
            if (!data.disturbIdList.isEmpty()) {
                contextPopupItemList.add(contextPopupItem4);
            }
        }
        // Remove is always last and never offered for groups.
        if (index == 0) {
            contextPopupItemList.add(contextPopupItem1);
        }

        // On the later-process screen every other item is dropped and only the mark-for-later
        // toggle is left.
        if(getChatTypeFromArguments()==(ChatUserType.TOLATERPROCESSGROUP.value())){
            contextPopupItemList.clear();
            contextPopupItemList.add(contextPopupItem5);
        }
        contextPopup.setItems(contextPopupItemList);

        // The popup is anchored at the top right with a dp_25 offset from the right edge. Rows in
        // the lower half open upward: with screenHeight 2000, row top 1500, height 150 and dp_14
        // at 42 px, y = 1500 - 150 + 42 = 1392.
        contextPopup.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_25), (int) (location[1] > screenHeight / 2 ? location[1] - v.getHeight() + ApplicationUtils.getResources().getDimension(R.dimen.dp_14) : location[1] + v.getHeight() - ApplicationUtils.getResources().getDimension(R.dimen.dp_14)));

    }

    /**
     * A double tap moves the list to the next unread session after the visible ones, as found by
     * the presenter.
     */
    public void onDoubleClick() {
       if(rvSessionList ==null || rvSessionList.getLayoutManager()==null) return;
        int firstPosition = ((LinearLayoutManager) rvSessionList.getLayoutManager()).findFirstVisibleItemPosition();
        int lastPosition = ((LinearLayoutManager) rvSessionList.getLayoutManager()).findLastVisibleItemPosition();
        int unReadPostion = chatSessionsPresenter.findNextUnread(firstPosition, lastPosition);
        // Nothing happens when no unread row is found, the index is outside the list, or it is
        // already the first visible row.
        if (unReadPostion < 0 || unReadPostion >= chatSessionsPresenter.getItemCount() || unReadPostion == firstPosition)
            return;
        LogUtil.d("scroll from ", unReadPostion, " to ", firstPosition);

        // The previous listener is replaced, so only one pending follow-up scroll exists at a
        // time.
        if (mScrollListener != null) rvSessionList.removeOnScrollListener(mScrollListener);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After the first scroll stops, a pending target triggers a second move; by then
                // the row is on screen, so it can be aligned to the top.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(rvSessionList, mToPosition);
                }
            }
        };
        rvSessionList.addOnScrollListener(mScrollListener);
        smoothMoveToPosition(rvSessionList, unReadPostion);

    }

    /**
     * Scrolls so that position ends at the top of the list. It collapses the app bar first so the
     * list has the most room.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        topBar.setExpanded(false);
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Rows above the viewport land at the top with smoothScrollToPosition alone.
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // A visible row is aligned by scrolling by its top offset. Example: first visible 3,
            // target 6 gives child index 3, and the list scrolls by that child's top.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // A row below the viewport only scrolls into view at the bottom, so the target is
            // saved and the idle listener repeats the move.
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Contact changes only re-bind the current data, for example new names; no new request is
     * made.
     */
    @Override
    public void onContactsChange() {
        updateChatSessionList();
    }

    /**
     * Service-account changes need a fresh list from the presenter.
     */
    @Override
    public void onServiceAccountUpdate() {
       refreshChatSessionsList();
    }

    /**
     * Starts at construction time, so a tap within the first second after the fragment is created
     * is also treated as a double click.
     */
    private long lastClickTime = System.currentTimeMillis();

    /**
     * Returns true for taps within 1000 ms of the last accepted tap. Example: accepted at 0 ms, a
     * tap at 600 ms is rejected and one at 1200 ms is accepted.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A negative gap, such as after the clock moves back, counts as a normal tap and resets
        // the time.
        if (0<= timeD &&timeD<= 1000) {
            return true;
        }
        // Only accepted taps move the reference time, so a run of quick taps cannot extend the
        // blocked window.
        lastClickTime = time;
        return false;
    }

    /**
     * Lets the presenter fill the adapter with its current data; it needs both to exist, so it is
     * only called after onCreateView.
     */
    private void updateChatSessionList() {
        chatSessionsPresenter.updateChatSeesionList(chatSessionListAdapter);
    }


    /**
     * Works for a single session or a group snap; the refresh comes back through the presenter's
     * state callback.
     */
    public void markAsRead(ChatSessionStateSnap data) {
        LogUtil.d("markAsRead ChatSessionStateSnap : "+data);
        chatSessionsPresenter.markSessionRead(data);

    }

    /**
     * On failure a toast is shown using the application context, so it still works if the fragment
     * has been detached. On success the list is requested again so the no-disturb state shows up.
     */
    public void makeSessionNoDisturb(ChatSessionStateSnap data) {

        chatSessionsPresenter.makeSessionNoDisturb(data, new ICallListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                LogUtil.d("设置失败  errMsg =",errMsg);
                ToastUtil.show(ApplicationUtils.getApplicationContext(),ApplicationUtils.getResources().getString(R.string.set_failed),ToastUtil.TIP_MODE_DEFAULT);
            }

            @Override
            public void onSuccess() {
                LogUtil.d(ApplicationUtils.getResources().getString(R.string.set_success));
                chatSessionsPresenter.requestChatSessionsList();

            }
        });

    }


    /**
     * Bulk actions for the current service-account group, taken from the presenter's saved group
     * snap. Items are only added for actions with members, and cancel is always last.
     */
    public void showMenuActionDialog() {

        LogUtil.d("getTmpSCGroupSnap:" + chatSessionsPresenter.getTmpSCGroupSnap());
        List<String> items = new ArrayList<>();
        final ChatSessionStateSnap groupSnap = chatSessionsPresenter.getTmpSCGroupSnap();
        // When there is nothing to mark read and nothing to mute, no dialog is shown.
        if (groupSnap.disturbIdList.isEmpty() && groupSnap.unReadIdList.isEmpty())
            return; //两个条件都是空的时候，点击无反应
        if (!groupSnap.unReadIdList.isEmpty())
            items.add(ApplicationUtils.getResources().getString(R.string.mark_session_read));
        if (!groupSnap.disturbIdList.isEmpty())
            items.add(ApplicationUtils.getResources().getString(R.string.mark_session_no_disturb));
        items.add(ApplicationUtils.getResources().getString(R.string.cancel));

        DialogUtil.showBottomDialog(getActivity(), new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                switch (position) {
                    // Position 0 is mark-read when there are unread members, and otherwise the
                    // no-disturb item, because mark-read was not added.
                    case 0:
                        if (!groupSnap.unReadIdList.isEmpty())
                            markAsRead(groupSnap);
                        else // 这里尤其要注意下标
                            makeSessionNoDisturb(groupSnap);

                        break;
                    // Position 1 is the no-disturb item only when both lists are non-empty;
                    // otherwise it is cancel, and the list checks keep it inert.
                    case 1:
                        if (!groupSnap.unReadIdList.isEmpty() && !groupSnap.disturbIdList.isEmpty())
                            makeSessionNoDisturb(groupSnap);

                        break;
                    default:
                        break;
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        }, items);
    }

    /**
     * Offers one action on the later-process list: clearing every mark-for-later at once. Position
     * 1 is cancel and does nothing.
     */
    public void showMenuActionFromLaterProcess() {

        List<String> items = new ArrayList<>();
        items.add(ApplicationUtils.getResources().getString(R.string.mark_all_session_marked));
        items.add(ApplicationUtils.getResources().getString(R.string.cancel));

        DialogUtil.showBottomDialog(getActivity(), new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                switch (position) {
                    case 0:
                        // The presenter handles clearing; if the list becomes empty,
                        // onChatSessionsStateChaged closes the activity.
                        chatSessionsPresenter.cancelAllMarkForLater();
                        break;

                    default:
                        break;
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        }, items);

    }


    /**
     * Must be set by the host before the drawer, popup, bar style and meeting actions can do
     * anything.
     */
    public void setIEventListener(IEventListener listener) {
        this.mIEventListener = listener;
    }

    /**
     * Callbacks the host screen supplies for actions this fragment cannot perform itself.
     */
    public interface IEventListener {
        void eOpenDrawer();

        void eShowPopWindow(View view, int what);

        void eSetBarStyle();

        void eShowWaitDialog();

        void eInitCMeeting(String cid, UserInfo userInfo);

    }
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(),this);
        super.onPause();
    }

    /**
     * Only wraps the super call with tracing calls; no state of this fragment changes here.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.alveren.module.message.ui.fragment.ChatSessionsFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(),"com.alveren.module.message.ui.fragment.ChatSessionsFragment");
    }

    /**
     * Forwards the hint to super after recording it for tracing; visibility handling itself is in
     * onFragmentVisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
