/*
 * Searches the messages of one chat or group and lists the hits, in one of five modes chosen by
 * the searchType extra. The modes are a combined search with category shortcuts, typed file or
 * link searches, and full lists of file or link messages under a title bar. Typed text goes from
 * onTextChanged through searchRecords to the presenter, whose callback onSearchResult drops stale
 * answers on the UI thread and hands the rest to handleSearchResult. Tapping a hit opens the chat
 * at that message's time. A contact listener registered in init refreshes the rows until release
 * removes it.
 */
package com.alveren.module.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.ChatFileSearchAdapter;
import com.alveren.module.message.adapter.ChatLinkSearchAdapter;
import com.alveren.module.message.adapter.ChatMsgSearchAdapter;
import com.alveren.module.message.presenter.ChatMsgSearchPresenter;
import com.alveren.module.message.presenter.iview.IChatMsgSearchView;
import com.alveren.module.message.utils.BaseUserInfoIResultListener;
import com.alveren.module.message.widget.EmptyView;
import com.alveren.service.appconfig.utils.Utils;
import com.alveren.service.message.core.fun.contact.IContactChangeListener;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseRecyclerViewAdapter;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 消息搜索页
 */

@Route(path = "/app/ChatMsgSearchActivity")
@NBSInstrumented
public class ChatMsgSearchActivity extends BaseImActivity implements IChatMsgSearchView, IContactChangeListener {

    public NBSTraceUnit _nbs_trace;
    /**
     * Show-all modes list every message of one kind for the chat with no input box, and the
     * presenter is queried once by message type in init.
     */
    public static final int SHOW_ALL_FILE = 2;
    public static final int SHOW_ALL_LINK = 3;
    /**
     * Typed search modes take text from the box; SEARCHTYPE_ALL searches all kinds and shows the
     * category shortcut panel while the box is empty.
     */
    public static final int SEARCHTYPE_ALL = 1;
    public static final int SEARCHTYPE_FILE = 4;
    public static final int SEARCHTYPE_LINK = 5;

    @BindView(5320)
    LinearLayout llClassifiedSearch;
    @BindView(5833)
    TextView searchFile;
    @BindView(5841)
    TextView searchLink;
    @BindView(5843)
    TextView searchMembers;
    @BindView(5815)
    RecyclerView rvSearchRs;
    @BindView(5136)
    ImageView ivClear;
    @BindView(5295)
    View line;
    @BindView(4946)
    EditText etSearch;
    @BindView(6381)
    View vDevide;
    @BindView(5959)
    TopBarView topBarView;


    @BindView(5846)
    TextView searchPicture;
    /**
     * Raw text of the search box, read by onSearchResult to decide whether to show the empty view.
     */
    private String etSearchText;
    @BindView(5339)
    EmptyView emptyLayout;
    // 自定义参数
    int searchType;
    @BindView(5395)
    LinearLayout llSearchInput;
    /**
     * Chat or group id being searched; it decides the group-only shortcut, the tracking event
     * names and the chat opened from a hit.
     */
    String toId;
    String chatName;
    /**
     * Optional starting query; when non-empty, init puts it in the box and searches at once.
     */
    String keyWord;
    /**
     * Concrete adapter class depends on searchType and is chosen once in init.
     */
    BaseRecyclerViewAdapter adapter;
    ChatMsgSearchPresenter presenter;

    /**
     * Search key with one trailing zero-width space removed; results are kept only when their key
     * equals this value.
     */
    private String realSearchtext;


    @Override
    protected void init() {
        // Fills searchType, toId, chatName and keyWord from the extras, and must run before the
        // mode branches below read searchType.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            toId = intent.getStringExtra("toId");
            chatName = intent.getStringExtra("chatName");
        }

        // Presenter is scoped to this chat id and reports back through this activity's
        // IChatMsgSearchView methods.
        presenter = new ChatMsgSearchPresenter(toId, this);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(RecyclerView.VERTICAL);
        rvSearchRs.setLayoutManager(ms);

        // Members shortcut and its divider show only for ids that GroupManager treats as local
        // groups.
        int groupSearchLayoutVisi = View.GONE;
        if (GroupManager.isLocalGroupId(toId)) {
            groupSearchLayoutVisi = View.VISIBLE;
        }
        searchMembers.setVisibility(groupSearchLayoutVisi);
        vDevide.setVisibility(groupSearchLayoutVisi);

        // Each mode picks an adapter and decides which of the shortcut panel, title bar and input
        // box are visible; typed modes also raise the soft keyboard.
        if (searchType == SEARCHTYPE_ALL) {
            adapter = new ChatMsgSearchAdapter(presenter);
            llClassifiedSearch.setVisibility(View.VISIBLE);
            topBarView.setVisibility(View.GONE);
            llSearchInput.setVisibility(View.VISIBLE);
            Utils.showSoftInputFromWindow(etSearch);
        } else if (searchType == SHOW_ALL_FILE) {
            adapter = new ChatFileSearchAdapter(SHOW_ALL_FILE);
            llClassifiedSearch.setVisibility(View.GONE);
            topBarView.setVisibility(View.VISIBLE);
            topBarView.setTitle(ApplicationUtils.getResources().getString(R.string.file));
            llSearchInput.setVisibility(View.GONE);


        } else if (searchType == SEARCHTYPE_FILE) {
            adapter = new ChatFileSearchAdapter(SEARCHTYPE_FILE);
            llClassifiedSearch.setVisibility(View.GONE);
            topBarView.setVisibility(View.GONE);
            llSearchInput.setVisibility(View.VISIBLE);
            Utils.showSoftInputFromWindow(etSearch);
        } else if (searchType == SHOW_ALL_LINK) {
            adapter = new ChatLinkSearchAdapter(SHOW_ALL_LINK);
            llClassifiedSearch.setVisibility(View.GONE);
            topBarView.setVisibility(View.VISIBLE);
            topBarView.setTitle(ApplicationUtils.getResources().getString(R.string.link));
            llSearchInput.setVisibility(View.GONE);

        } else if (searchType == SEARCHTYPE_LINK) {
            adapter = new ChatLinkSearchAdapter(SEARCHTYPE_LINK);
            llClassifiedSearch.setVisibility(View.GONE);
            topBarView.setVisibility(View.GONE);
            llSearchInput.setVisibility(View.VISIBLE);
            Utils.showSoftInputFromWindow(etSearch);
        }
        // Needs the adapter chosen above, and sets the listener before the adapter is attached.
        initAdapterItemListener();
        rvSearchRs.setAdapter(adapter);


        if (!TextUtils.isEmpty(keyWord)) {
            etSearch.setText(keyWord);
            etSearch.setSelection(keyWord.length());
            // Shortcut panel is hidden because the box is no longer empty.
            if (searchType == SEARCHTYPE_ALL && llClassifiedSearch.getVisibility() == View.VISIBLE) {
                llClassifiedSearch.setVisibility(View.GONE);
            }

            searchRecords(keyWord);
        }


        // Paired with the removal in release.
        CocoSDK.get().contactManager().addContactChangeListener(this);
        // 14: link messages, 5: file messages
        if (searchType == SHOW_ALL_LINK) {
            // Show-all modes fetch their full list here without a key; onSearchResult lets these
            // results through whatever realSearchtext holds.
            presenter.searchRecordsByMessageType(14);
        } else if (searchType == SHOW_ALL_FILE) {
            presenter.searchRecordsByMessageType(5);

        }

    }

    private void initAdapterItemListener() {
        adapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ICMessage>() {

            @Override
            public void onItemClick(ICMessage data) {

                // Taps on messages without a body, or of types other than group and one-to-one, do
                // nothing.
                if (data.getMessageBody() != null) {
                    if (data.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2G_MESSAGE) {
                        // Group hits take the name from the local group record for toId and open
                        // the chat straight away.
                        String name = CocoSDK.get().groupManager().getGroup(toId).getGroupInfo().groupName;
                        LogUtil.d("onItemClick toId =", toId, ",name=", name, " messageTime =", data.getTime());
                        toChatActivity(toId, name, data.getTime(), true);

                    } else if (data.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
                        // One-to-one hits first look up the contact asynchronously so the chat can
                        // open with the contact's name.
                        CocoSDK.get().contactManager().getUserInfoV3(toId, new BaseUserInfoIResultListener(toId) {
                            private long time;

                            // Stores the tapped message's time and returns the listener, so the
                            // time can be set inline while passing the listener to getUserInfoV3.
                            public BaseUserInfoIResultListener setTime(long time) {
                                this.time = time;
                                return this;
                            }

                            @Override
                            protected String getCurrentUid() {
                                return ChatMsgSearchActivity.this.toId;
                            }

                            @Override
                            protected void onResult(UserInfoV3 userInfoV3) {

                                LogUtil.d("onItemClick toId =", ChatMsgSearchActivity.this.toId, ",name=", userInfoV3.getName(), " messageTime =", time);
                                ChatMsgSearchActivity.this.toChatActivity(ChatMsgSearchActivity.this.toId, userInfoV3.getName(), time, false);
                            }

                            @Override
                            protected void onEmptyResult(int code, String msg) {
                                LogUtil.d("onItemClick toId =", ChatMsgSearchActivity.this.toId, ",name=", msg, " messageTime =", time);
                                // When no user info comes back, the chat still opens, with an
                                // empty name.
                                ChatMsgSearchActivity.this.toChatActivity(ChatMsgSearchActivity.this.toId, "", time, false);
                            }
                        }.setTime(data.getTime()));

                    }
                }

            }

            // Only whole-item taps react; the click and long-click callbacks do nothing.
            @Override
            public void onClick(View view, ICMessage data) {

            }

            @Override
            public void onItemLongClick(View view, ICMessage data) {

            }
        });
    }

    /**
     * Logs a separate tracking event for group and one-to-one hits, then routes to the chat screen
     * with the id, name and message time as extras.
     */
    private void toChatActivity(String chatId, String chatName, long time, boolean isP2GMessageType) {
        if(isP2GMessageType){
            InfoManager.getInstance().track("C_GroupChatSearchChatRecordResult","C_群聊搜索聊天内容结果");
        }else{
            InfoManager.getInstance().track("C_ChatSearchChatRecordResult","C_单聊搜索聊天内容结果");
        }

         ARouter.getInstance().build("/modchat/ChatActivity")
                .withString("chatId", chatId)
                .withString("chatName", chatName)
                .withLong("messageTime", time).navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void release() {
        CocoSDK.get().contactManager().delContactChangeListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_msg_search;
    }

    /**
     * Handles cancel, clear and the category shortcuts; file and link reopen this same route in a
     * show-all mode for the current chat, while picture, date and members open other screens.
     */
    @OnClick({4679, 5136, 5833, 5846, 5841, 5838, 5843})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        int id = view.getId();
        if (R.id.btn_cancel == id) {
            finish();

        } else if (R.id.iv_clear == id) {//清除内容
            // Clearing the text fires onTextChanged, which resets the list and the panels.
            etSearch.setText("");

        } else if (R.id.search_File == id) {//文件
            ARouter.getInstance().build("/app/ChatMsgSearchActivity")
                    .withString("toId", toId).withInt("searchType", SHOW_ALL_FILE)
                    .navigation();
        } else if (R.id.search_picture == id) {
            ARouter.getInstance().build("/app/PictureRecordActivity")
                    .withString("toId", toId)
                    .navigation();
        } else if (R.id.search_link == id) {//链接
            ARouter.getInstance().build("/app/ChatMsgSearchActivity")
                    .withString("toId", toId).withInt("searchType", SHOW_ALL_LINK)
                    .navigation();
        } else if (R.id.search_data == id) {//日期
            ARouter.getInstance().build("/app/DateRecordActivity")
                    .withString("toId", toId)
                    .withString("chatName", chatName)
                    .navigation();
        } else if (R.id.search_members == id) {
            ARouter.getInstance().build("/app/GroupMembersActivity")
                    .withString("groupId", toId).withInt("fromActivity", 3).navigation();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @OnTextChanged(4946)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        etSearchText = etSearch.getText().toString();
        // Empty box clears the results and the empty view, hides the clear controls, restores the
        // shortcut panel in the combined mode and sends no query.
        if (TextUtils.isEmpty(etSearchText)) {
            adapter.setData(null);
            ivClear.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            if (searchType == SEARCHTYPE_ALL && llClassifiedSearch.getVisibility() == View.GONE) {
                llClassifiedSearch.setVisibility(View.VISIBLE);
            }

            return;
        }
        line.setVisibility(View.VISIBLE);
        ivClear.setVisibility(View.VISIBLE);

        // Any non-empty text hides the shortcut panel in the combined mode so the results take its
        // place.
        if (searchType == SEARCHTYPE_ALL && llClassifiedSearch.getVisibility() == View.VISIBLE) {
            llClassifiedSearch.setVisibility(View.GONE);
        }

        char[] chars = etSearchText.toCharArray();

        if (chars.length > 0) {

            // drop a trailing zero-width space
            if (chars[chars.length - 1] == '\u200B') {
                // For example, "abc" followed by a zero-width space becomes "abc"; only one
                // trailing character is removed.
                realSearchtext = etSearchText.substring(0, etSearchText.length() - 1);
            } else {
                realSearchtext = etSearchText;
            }

            LogUtil.d(" onTextChanged  last num =", realSearchtext);
        }


        searchRecords(realSearchtext);


    }

    /**
     * Maps the mode to a presenter query: all kinds for SEARCHTYPE_ALL, or message type 5 or 14
     * for file or link; show-all modes send nothing here.
     */
    private void searchRecords(String text) {
        if (searchType == SEARCHTYPE_ALL) {
            presenter.searchRecords(text);

        } else if (searchType == SEARCHTYPE_FILE) {
            presenter.searchRecords(text, 5);

        } else if (searchType == SEARCHTYPE_LINK) {
            presenter.searchRecords(text, 14);

        }
    }

    @Override
    public void onSearchResult(final List<ICMessage> list, String searchKey) {

        // Posted to the UI thread because the body changes views, and the thread the presenter
        // calls back on is not assumed.
        runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                // Instrumentation pre and post calls bracket the run on both exit paths, including
                // the early return.
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }

                LogUtil.d("onSearchResult    realSearchtext =", realSearchtext, "   searchKey=", searchKey, "   list.size =", list.size());
                // Drops answers for an outdated key: typing "ab" then "abc" sets realSearchtext to
                // "abc", so a late result tagged "ab" is discarded. Show-all results carry no
                // typed key and pass this check.
                if (!TextUtils.equals(realSearchtext, searchKey) && searchType != SHOW_ALL_FILE && searchType != SHOW_ALL_LINK) {
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }

                // realSearchtext is not reset when the box is emptied, so a late result for the
                // last key passes the check above; this branch then shows the no-result view
                // instead of stale rows.
                if (TextUtils.isEmpty(etSearchText) && searchType != SHOW_ALL_FILE && searchType != SHOW_ALL_LINK) {
                    emptyLayout.setEmptyDrawable(R.drawable.ic_no_search_result).setEmptyTip(ApplicationUtils.getResources().getString(R.string.search_result_is_empty));

                    rvSearchRs.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyLayout.showNoData();
                } else {
                    handleSearchResult(list);

                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });


    }

    /**
     * Reports the outcome first, then shows either the list or an empty view whose icon and text
     * depend on the mode.
     */
    private void handleSearchResult(List<ICMessage> list) {
        trackSearchResult(list);
        if (!CollUtil.isEmpty(list)) {
            LogUtil.d("handleSearchResult isNotEmpty ");
            rvSearchRs.setVisibility(View.VISIBLE);
            if (searchType == SHOW_ALL_FILE || searchType == SHOW_ALL_LINK) {
                // Show-all modes prepend a blank message whose only value is toId as sender, so
                // the adapter's first row is that entry, not a hit; the presenter's list is
                // changed in place and must accept add.
                ICMessage iMessage = new ICMessage();
                iMessage.setSenderId(toId);
                list.add(0, iMessage);
            }
            adapter.setData(list);
            emptyLayout.setVisibility(View.GONE);

        } else {
            LogUtil.d("handleSearchResult isEmpty ");
            if (searchType == SHOW_ALL_FILE || searchType == SHOW_ALL_LINK) {
                // Show-all modes use a no-data image and text; typed modes use the
                // no-search-result ones.
                emptyLayout.setEmptyDrawable(R.drawable.ic_no_related).setEmptyTip(ApplicationUtils.getResources().getString(R.string.no_data));
            } else {
                emptyLayout.setEmptyDrawable(R.drawable.ic_no_search_result).setEmptyTip(ApplicationUtils.getResources().getString(R.string.search_result_is_empty));
            }

            rvSearchRs.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.showNoData();
        }
    }

    private void trackSearchResult(List<ICMessage> list) {
        // Event names differ for group and one-to-one chats; status is "1" when the list has items
        // and "0" when it is null or empty.
        String action = GroupManager.isLocalGroupId(toId) ? "S_SearchGroupChatRecord" : "S_SearchChatRecord";
        String actionDesc = GroupManager.isLocalGroupId(toId) ? "S_群聊搜索聊天内容" : "S_单聊搜索聊天内容";
        Map<String, String> params = new HashMap<>();
        params.put("status", CollUtil.isEmpty(list) ? "0" : "1");
        InfoManager.getInstance().track(action, actionDesc, params);
    }

    @Override
    public void onContactsChange() {
        // Redraws the rows so contact changes appear without a new search; the null check covers a
        // callback arriving before init sets the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Gesture is recorded by instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before the base class creates the screen, and the end hook runs after it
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
        // Each lifecycle override wraps the call to super with instrumentation begin and end
        // hooks.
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
