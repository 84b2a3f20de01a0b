/*
 * Runs the screen for one conversation, identified by chatId and typed by ChatUserType (peer,
 * group, service account and others), and wires the header, message list, input row and panels
 * around a ChatPresenter that owns message data and a SendMsgPresenter that sends. init builds the
 * list and then calls initData, which replaces both presenters, rebinds the shared adapter, loads
 * messages and refreshes the header; onNewIntent reruns initData only when the chat id changes.
 * Presenter callbacks from the IChatView interface can arrive off the main thread, so they hop to
 * the UI thread before touching views. The scroll listener keeps firstSee/lastSee up to date, and
 * read tracking, the unread and @ badges and locateMsg all read that visible range. atArr collects
 * the @mentions typed into the input and is sent with the text, then cleared. onPause saves the
 * draft and the quote, onResume restores them, and release detaches the presenters and listeners
 * that were attached during setup.
 */
package com.alveren.module.message.chat.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.wps.util.Util;
import com.alveren.coco.map.GeoMsgInfoActivity;
import com.alveren.coco.map.MapScreenShot;
import com.alveren.coco.map.MapScreenShotUtils;
import com.alveren.coco.meetinglib.CMeetingSdk;
import com.alveren.coco.meetinglib.ConstantApp;
import com.alveren.coco.meetinglib.UserInfo;
import com.alveren.coco.meetinglib.bean.CallResult;
import com.alveren.coco.meetinglib.presenter.CallManager;
import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.coco.utils.AppUtil;
import com.alveren.coco.utils.RecordAudioUtil;
import com.alveren.coco.widget.BottomDialog;
import com.alveren.coco.widget.ForWardView;
import com.alveren.modaudio.audio.AudioProxy;
import com.alveren.modaudio.util.SpeechToTextConverter;
import com.alveren.modimbase.AppSetting;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.PermissionMap;
import com.alveren.modimbase.event.ExitMultiSelectEvent;
import com.alveren.modimbase.event.TopGroupMsgEvent;
import com.alveren.modimbase.event.UseMsgEvent;
import com.alveren.modimbase.event.UseTextEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.GlobalOnItemClickManagerUtils;
import com.alveren.module.message.chat.Utils;
import com.alveren.module.message.chat.adapter.ChatMsgAdapter;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.dialog.AudioRecordDialog;
import com.alveren.module.message.chat.presenter.AudioRecordPresenter;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.chat.presenter.iview.IAudioRecordView;
import com.alveren.module.message.chat.presenter.iview.IChatView;
import com.alveren.module.message.chat.ui.LinearLayoutMgr;
import com.alveren.module.message.chat.ui.fragment.ChatFunctionFragment;
import com.alveren.module.message.chat.ui.fragment.NewChatEmotionFragment;
import com.alveren.module.message.chat.widget.SelectView.SelectTextHelper;
import com.alveren.module.message.model.EmotionCollectChangeEvent;
import com.alveren.module.message.model.event.MsgStateChangeEvent;
import com.alveren.module.message.ui.activity.SelectMembersActivity;
import com.alveren.module.message.ui.dialog.FileOpenListDialog;
import com.alveren.module.message.utils.BaseUserInfoIResultListener;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.utils.WaterMarkUtils;
import com.alveren.module.message.widget.imagePreview.ImagePreview;
import com.alveren.module.message.widget.imagePreview.ThumbViewInfo;
import com.alveren.service.message.CmailManger;
import com.alveren.service.message.cmimlib.bean.server.QuoteMsgBean;
import com.alveren.service.message.cmimlib.bean.server.UpdateTopMsgBean;
import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.alveren.service.message.cmimlib.http.file.SpeechConverter;
import com.alveren.service.message.core.fun.collect.CollectManger;
import com.alveren.service.message.core.fun.contact.IContactChangeListener;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatCard;
import com.alveren.service.message.core.model.ChatSessionDraft;
import com.alveren.service.message.core.model.ChatSessionStateSnap;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.ImageInfo;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.PlatFormConfig;
import com.alveren.service.message.core.model.QuoteDraftMsgBean;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.model.TopMsgBean;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.protocol.Converter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.CmImUtils;
import com.alveren.service.message.core.util.GsonUtils;
import com.alveren.service.message.core.util.JSONUtils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service_tbs.FileTypeUtils;
import com.alveren.ugsvlibrary.upload.GsonUtil;
import com.alveren.watermark.CmWaterConfig;
import com.alveren.watermark.CmWatermark;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.AuthorityPermissionUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.OpenFileUtils;
import com.fenlelia.androidcommonutils.Setting;
import com.fenlelia.androidcommonutils.StatusBarUtil;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.OnRecyclerViewItemClickListener;
import com.fenlelia.androidcommonutils.language.LanguageUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registered as a routed screen, so other modules open it by path; it acts as the chat view, the
 * audio-record view and a contact-change listener at once. init passes the current chatId and
 * chatName fields into initData.
 */
@Route(path = "/modchat/ChatActivity")
@NBSInstrumented
public class ChatActivity extends BaseImActivity implements IChatView, IAudioRecordView, IContactChangeListener {


    private static final String TAG = "ChatActivity";
    /**
     * Request code handed to ImagePreview.start when the image gallery is opened from
     * showPreImagesRange.
     */
    private static final int VIEW_PHOTO_REQUEST = 11;

    /**
     * Height of the message list at the last global layout pass; the layout listener compares it
     * with the new height to notice the list being resized by the keyboard or a panel.
     */
    private int lastRvHeight;


    /**
     * Maps a mention's display name to its member id for the text in the input. setAtText,
     * noticeFriend and draft restore fill it; the send path passes it to sendMsg and then clears
     * it, and onPause saves it with the draft. Keys are names, so two members with the same name
     * share one entry and the later id wins. It is created in init after initData has run.
     */
    HashMap<String, String> atArr;
    @BindView(R2.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R2.id.xrv_msg_list)
    RecyclerView xrvMsgList;

    @BindView(R2.id.kpsll_root)
    KPSwitchPanelLinearLayout kpsllRoot;

    @BindView(R2.id.edt_msg)
    EditText edtMsg;

    @BindView(R2.id.fl_emotion)
    View flEmotion;

    @BindView(R2.id.fl_function)
    View flFunction;
    /**
     * Created in init as a LinearLayoutMgr; the global layout listener flips its stackFromEnd, and
     * the badge, load-more and locate code scroll through it.
     */
    public LinearLayoutManager linearLayoutManager;


    /**
     * Created only the first time initData runs and kept across chat switches; each initData call
     * gives it the new chat id and presenter, then refreshes it fully.
     */
    ChatMsgAdapter chatMsgAdapter;

    /**
     * Falls back to a presenter or type-based label in updateChatInfo while empty; showChatName
     * fetches the real name asynchronously in that case.
     */
    String chatName = "";
    /**
     * Passed to the settings screen and to CallManager; the call paths fill it from the contact
     * info when it is still empty.
     */
    String portraitUrl = "";
    /**
     * Member count shown under the title; a value of 0 makes updateChatInfo skip the formatted
     * count.
     */
    int groupNum = 0;

    @BindView(R2.id.tv_nav_back)
    TextView tvBack;

    @BindView(R2.id.tv_contact_name)
    TextView tvContactName;

    @BindView(R2.id.tv_memder_num)
    TextView tvMemberNum;

    @BindView(R2.id.iv_group_meeting)
    ImageView ivGroupMeeting;

    @BindView(R2.id.iv_details)
    ImageView ivDetails;

    @BindView(R2.id.iv_plus)
    ImageView ivPlus;

    @BindView(R2.id.iv_emotion)
    ImageView ivEmotion;

    @BindView(R2.id.ll_at)
    LinearLayout llAt;

    @BindView(R2.id.ll_more)
    LinearLayout llMore;

    @BindView(R2.id.ll_last)
    LinearLayout llLast;

    @BindView(R2.id.tv_last_text)
    TextView tvLastText;

    @BindView(R2.id.tv_more_text)
    TextView tvMoreText;

    @BindView(R2.id.tv_at_text)
    TextView tvAtText;

    @BindView(R2.id.voice_text_switch_iv)
    ImageView ivVoiceTextSwitch;

    @BindView(R2.id.tv_sendmsg)
    TextView tvSendMsg;

    @BindView(R2.id.tv_sendvoice)
    TextView tvSendVoice;

    @BindView(R2.id.ll_input)
    LinearLayout llInput;

    @BindView(R2.id.iv_top_msg)
    ImageView ivTopMsg;

    @BindView(R2.id.iv_calling)
    ImageView ivCall;

    @BindView(R2.id.iv_work_status)
    ImageView ivWorkStatus;

    @BindView((R2.id.ll_work_status))
    LinearLayout llWorkStatus;

    @BindView(R2.id.ll_right_menu)
    LinearLayout llRightMenu;

    @BindView(R2.id.tv_work_status)
    TextView tvWorkStatus;

    /**
     * Top-message bar; its visibility and height also decide the top margin of the unread-count
     * pill llMore.
     */
    @BindView(R2.id.ll_top_msg)
    RelativeLayout mRLTopMsg;

    @BindView(R2.id.tv_top_msg_tip)
    TextView tvTopMsgTip;

    @BindView(R2.id.tv_top_msg)
    TextView tvTopMsgContent;

    @BindView(R2.id.iv_top_msg_voice)
    ImageView ivVoiceTopMsg;

    @BindView(R2.id.iv_clear_top_msg)
    ImageView ivClearTopMsg;

    /**
     * Layout params of this row are switched between a fixed height and wrap_content by
     * showVoiceTextView.
     */
    @BindView(R2.id.ll_multi_select_com)
    LinearLayout llEditView;

    /**
     * Bottom forward bar for multi-select; it is moved by animating its bottomMargin between minus
     * 120dp and 0.
     */
    @BindView(R2.id.ll_forward_view)
    ForWardView llForwardView;

    @BindView(R2.id.quote_del)
    ImageView ivQuoteDel;

    @BindView(R2.id.rl_quote)
    RelativeLayout rlQuote;

    @BindView(R2.id.iv_quote)
    ImageView ivQuote;

    @BindView(R2.id.tv_quote_content)
    TextView tvQuoteContent;

    @BindView(R2.id.tv_quote_name)
    TextView tvQuoteName;


    /**
     * Replaced on every initData call; the old instance is detached first so it no longer calls
     * back into this screen.
     */
    ChatPresenter presenter;


    AudioRecordDialog audioRecordDialog;
    AudioRecordPresenter audioRecordPresenter;
    NewChatEmotionFragment chatEmotionFragment;
    ChatFunctionFragment chatFunctionFragment;
    // 目标用户ID
    String chatId;
    /**
     * Assigned in initData from the presenter; it selects the header layout, the info refresh
     * path, @-mention handling and the settings route.
     */
    ChatUserType chatUserType;
    GlobalOnItemClickManagerUtils globalOnItemClickListener;
    /**
     * Recreated with chatId in initData and shared with the function fragment, the emoji click
     * manager and the send, voice and forward paths.
     */
    SendMsgPresenter msgPresenter;

    /**
     * Read from the intent extras; a value above 0 loads history around that time instead of the
     * latest page, and notifyDataLoad then does not auto-scroll to the bottom.
     */
    long messageTime;
    /**
     * When true, scrollToBottom returns without scrolling, so a screen opened with this extra
     * keeps the position the loader chose.
     */
    boolean fromRecord;

    /**
     * firstSee and lastSee hold the adapter positions last seen as first and last visible;
     * onScrolled updates them and locateMsg and the idle handler read them.
     */
    int firstSee = 0;
    int lastSee = 0;

    /**
     * Cleared around programmatic setText calls so onTextChanged skips scrolling and the '@'
     * member picker for text the user did not type.
     */
    boolean handleTextChange = false;         // 处理文本改变的逻辑
    /**
     * In onTextChanged it is the index of the typed '@', and setAtText inserts the name one
     * character after it; noticeFriend sets it to the cursor instead.
     */
    int insertPosition;                      //光标位置

    boolean isOnPause;                       // 界面是否暂停

    String topMsgId;                          // 缓存 topMsgId
    long topMsgTime;                          // 缓存 topMsgTime
    /**
     * Adapter position of a message located through the top-message path; when the list next
     * becomes idle that row is refreshed with payload 1, then this goes back to -1, meaning
     * nothing pending.
     */
    int topMsgPos = -1;                        // 顶部消息位置

    /**
     * Set by noticeFriend so the next finger lift on the list keeps the keyboard open; onTouch
     * consumes the flag on that lift.
     */
    boolean isForceShowKeyBoard = false;

    /**
     * True while the list drags or settles during text selection, so onTouch does not drop the
     * selection on the finger lift that ends a scroll.
     */
    boolean isRecycleDragging = false;

    /**
     * Given to SendMsgPresenter; whether a send succeeds or fails the list is refreshed, and on
     * failure the error text is shown as a toast first.
     */
    private ICallListener sendListener = new ICallListener() {
        @Override
        public void onSuccess() {
            notifyChange();
        }

        @Override
        public void onError(int code, String errMsg) {
            showToastOnUI(errMsg);
            notifyChange();
        }
    };

    /**
     * Sets the screen up for one chat and is run both from init and from onNewIntent when the
     * target changes. It tears down the old presenter, builds new ChatPresenter and
     * SendMsgPresenter instances for newUserId, rebinds the kept adapter, loads messages,
     * refreshes the header and the remote contact or group info, and closes the keyboard and
     * panels. globalOnItemClickListener must already exist, which is why init assigns it before
     * calling here.
     */
    private void initData(String newUserId, String nickName) {


        LogUtil.d(TAG, "initData() newUserId" + newUserId+"nickName="+nickName);
        // onNewIntent calls setIntent before reaching this method, so these extras belong to the
        // intent that asked for the switch.
        Intent intent = getIntent();
        if (intent != null) {
            messageTime = intent.getLongExtra("messageTime", 0);
            fromRecord = intent.getBooleanExtra("fromRecord", false);
        }


        LogUtil.d(TAG, "user id = ", newUserId, " nickName = ", nickName, "   messageTime=", messageTime);

        if (presenter != null) {
            presenter.detachView();
        }
        chatId = newUserId;

        // The bound view may not be set on this path, so it is looked up directly before the
        // visibility change.
        if(llInput==null)
            llInput = findViewById(R.id.ll_input);

        if(llInput!=null){
            // Local service account ids get no input row at all; every other id shows it again,
            // which matters when one screen instance switches between chats.
            if (ServiceAccountManager.isLocalServiceAccountId(chatId)) {
                llInput.setVisibility(View.GONE);
            } else {
                llInput.setVisibility(View.VISIBLE);
            }
        }

        this.chatName = nickName;
        presenter = new ChatPresenter(this, newUserId);
        // The clear runs with text handling off, so the emptied input does not trigger a scroll or
        // the '@' picker, and handling is switched back on right after.
        handleTextChange = false;
        if (edtMsg != null) {
            edtMsg.setText("");
        }
        handleTextChange = true;

        if (chatUserType == ChatUserType.TOGROUP)
            groupNum = presenter.getMemberNum();

        // Each chat gets a fresh sender bound to its id. If the function fragment already exists
        // it receives the new sender here; otherwise initFunctionFragment passes it in when it
        // creates the fragment.
        msgPresenter = new SendMsgPresenter(chatId, mContext, sendListener);
        if(chatFunctionFragment!=null){
            chatFunctionFragment.setPresenter(msgPresenter);
        }

        globalOnItemClickListener.attach(edtMsg, msgPresenter);
        chatUserType = presenter.getChatUserType();

        // The adapter is built only once; on later switches only its user id and presenter change,
        // and notifyDataSetChanged drops the old chat's rows from view.
        if(chatMsgAdapter == null)
            chatMsgAdapter = new ChatMsgAdapter();


        chatMsgAdapter.setUserId(chatId);
        chatMsgAdapter.setAdapterPresenter(presenter);
        chatMsgAdapter.notifyDataSetChanged();
        // Badges are recomputed from the new presenter's unread and @ counts.
        initFloat();
        // A positive messageTime loads the page around that time, with the same trailing arguments
        // that onNewIntent uses; otherwise the newest messages load.
        if (messageTime > 0) {
            presenter.getChatMessageByLateTime(messageTime, false, "", 0);
        } else {
            presenter.getChatMessage();
        }
        showChatName();

        // Peers refresh their user info, service accounts their account info, and groups force a
        // group refresh only when the presenter does not mark the chat invalid.
        if (chatUserType == ChatUserType.TOPEER) {
            CocoSDK.get().contactManager().refreshUserInfoV3(chatId, null);
        } else if (chatUserType == ChatUserType.TOSERVICEACCOUNT) {
            CocoSDK.get().serviceAccountManager().refreshServiceAccount(chatId);
        } else if (chatUserType == ChatUserType.TOGROUP && !presenter.isInvalid()) {
            // 刷新群信息
            presenter.forceUpdateGroupInfoIfNeed();
        }

        if(chatFunctionFragment!=null){
            chatFunctionFragment.setPresenter(msgPresenter);
        }

        // Keyboard and panels are closed before the final scroll, so the list is measured at full
        // height; scrollToBottom does nothing when fromRecord is set.
        Utils.hideSoftInputFromWindow(this, edtMsg);
        KPSwitchConflictUtil.hidePanelAndKeyboard(kpsllRoot);

        scrollToBottom();
    }

    /**
     * Shows a title at once and fills in the real one later. With no known name it first calls
     * updateChatInfo with an empty name, which falls back to the presenter nickname or a type
     * label, then asks the group cache, the service account cache or the contact manager; each
     * answer stores the name and calls updateChatInfo again. A known name is shown directly.
     */
    private void showChatName() {
        if (TextUtils.isEmpty(chatName)) {
            updateChatInfo("", groupNum);
            if (chatUserType == ChatUserType.TOGROUP) {
                // Groups the presenter marks as errored or invalid skip the lookup and keep the
                // fallback title.
                if (!presenter.isGroupError() && !presenter.isInvalid()) {
                    LogUtil.d(TAG, "chatId: " +chatId);
                    queryGroupInfo(chatId);
                }
            } else if (chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                queryServiceAccountInfo(chatId);
            } else {
                // getCurrentUid returns the field chatId as it is when called, not the captured
                // id, so the listener sees the chat this screen shows at that moment.
                CocoSDK.get().contactManager().getUserInfoV3(chatId, new BaseUserInfoIResultListener(chatId) {
                    @Override
                    protected String getCurrentUid() {
                        return chatId;
                    }

                    @Override
                    protected void onResult(UserInfoV3 userInfo) {
                        chatName = userInfo.getName();
                        portraitUrl = userInfo.getPortraitUrl();
                        LogUtil.d(TAG, "userInfoV3: " ,  userInfo);
                        updateChatInfo(chatName, groupNum);
                    }

                    @Override
                    protected void onEmptyResult(int code, String errMsg) {
                        // No user info becomes the private-chat label, so the title is never left
                        // blank for peers.
                        chatName = ImageUtils.PRIVATE_CHAT;
                        updateChatInfo(chatName, groupNum);
                    }
                });
            }
        } else {
            updateChatInfo(chatName, groupNum);
        }
    }

    /**
     * Setup order matters: status bar and injection, watermark, list and layout manager, the click
     * manager before initData, and then the audio dialog and adapter hookups that need the
     * presenter and adapter initData creates. Fragments are posted to run after the first layout.
     */
    @Override
    protected void init() {
        LogUtil.d(TAG, " init ");
        StatusBarUtil.setLightModeNotFullScreen(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        ARouter.getInstance().inject(this);
        initWatermark();

        // Map screenshot support starts one second later on the main thread and is stored under
        // the key "chat_act"; release removes the same key.
        ThreadPollUtils.executeOnMainThreadDelay(new Runnable() {
            @Override
            public void run() {
                MapScreenShot mapScreenShot = MapScreenShot.getInstance();
                mapScreenShot.init(ChatActivity.this);
                MapScreenShotUtils.putMapScreenShotInstance("chat_act", mapScreenShot);
            }
        }, 1000);

        linearLayoutManager = new LinearLayoutMgr(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xrvMsgList.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) xrvMsgList.getItemAnimator()).setSupportsChangeAnimations(false);
        globalOnItemClickListener = GlobalOnItemClickManagerUtils.getInstance();
        initData(chatId, chatName);
        audioRecordPresenter = new AudioRecordPresenter(this);

        audioRecordDialog = new AudioRecordDialog();
        // Needs presenter.getChatUserType(), so it must stay after initData; the dialog hangs off
        // tvSendVoice, the button shown in voice mode.
        audioRecordDialog.bindView(this, tvSendVoice, audioRecordPresenter, presenter.getChatUserType());

        // Each time the adapter reports a load, notifyDataLoad runs 100 ms later on the list,
        // which scrolls down only if the list is already at the bottom.
        chatMsgAdapter.setOnMsgLoad(() -> xrvMsgList.postDelayed(this::notifyDataLoad, 100));
        xrvMsgList.setAdapter(chatMsgAdapter);
        initListener();
        initKeyboard();
        atArr = new HashMap<String, String>();

        final ChatActivity that = this;
        // Runs on every layout pass of the list and does nothing while paused. If the height
        // changed while text selection is bound, the selection borders are recomputed and an
        // active selection is dropped. It then stacks from the end only when the content
        // overflows: a scroll range of 1800 px with a 1500 px extent sets stackFromEnd true, and a
        // short chat sets it back to false so messages start at the top.
        xrvMsgList.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int measuredHeight = xrvMsgList.getMeasuredHeight();
            if (isOnPause) {
                return;
            }
            if (lastRvHeight != measuredHeight && SelectTextHelper.get().isBind()) {
                updateCursorBorders();
                if (SelectTextHelper.get().isSelectMode()) {
                    SelectTextHelper.get().dropSelectMode();
                }
            }
            lastRvHeight = measuredHeight;
            LogUtil.d(TAG, "   getMeasuredHeight=", measuredHeight);
            boolean canScroll = xrvMsgList.computeVerticalScrollRange() > xrvMsgList.computeVerticalScrollExtent();
            if (canScroll && !linearLayoutManager.getStackFromEnd()) {
                LogUtil.d(TAG, "setStackFromEnd() true");
                linearLayoutManager.setStackFromEnd(true);
            } else if (!canScroll && linearLayoutManager.getStackFromEnd()) {
                LogUtil.d(TAG, "setStackFromEnd() false");
                linearLayoutManager.setStackFromEnd(false);
            }
        });

        // Fragment creation is posted to the decor view, so it runs after this init pass instead
        // of inside it.
        getWindow().getDecorView().post(() -> that.initFunctionFragment());
    }

    /**
     * Creates the function panel and the emotion panel once each. commitAllowingStateLoss keeps
     * the commit from throwing if state was already saved. The panel switcher is attached only
     * when at least one fragment was created in this call, so a repeated call does not attach it
     * twice.
     */
    private void initFunctionFragment() {

        boolean isInit = false;

        if (chatFunctionFragment == null) {
            // Mail account status is checked once, when the function panel is first built.
            CmailManger.getInstance().checkMailAccountStatus();
            chatFunctionFragment = new ChatFunctionFragment();
            chatFunctionFragment.setPresenter(msgPresenter);
            isInit = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_function,
                    chatFunctionFragment).commitAllowingStateLoss();
        }
        if (chatEmotionFragment == null) {
            chatEmotionFragment = new NewChatEmotionFragment();
            isInit = true;
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_emotion,
                    chatEmotionFragment).commitAllowingStateLoss();
        }
        if (isInit) {
            // Called when a trigger opens or closes its sub-panel. When a panel opens the input
            // goes back to text mode and the list scrolls down. The plus panel hides the text
            // cursor, which edtMsg's click listener shows again, while the emotion panel keeps it
            // visible for inserting emoji.
            KPSwitchConflictUtil.attach(kpsllRoot, tvSendMsg, (trigger, show) -> {
                int id = trigger.getId();
                // A list already at the bottom is kept there before the panel changes the
                // available height.
                if (isOnBottom()) {
                    scrollToBottom();
                }
                if (show) {
                    showVoiceTextView(false, false);
                    scrollToBottom();
                    if (id == R.id.iv_plus) {
                        edtMsg.setCursorVisible(false);
                        InfoManager.getInstance().track("C_MoreMSG", "C_更多消息操作");
                    } else if (id == R.id.iv_emotion) {
                        InfoManager.getInstance().track("C_Emoticons", "C_切换至表情");
                        edtMsg.setCursorVisible(true);
                    }
                }
            }, new KPSwitchConflictUtil.SubPanelAndTrigger[]{
                    new KPSwitchConflictUtil.SubPanelAndTrigger(flEmotion, ivEmotion),
                    new KPSwitchConflictUtil.SubPanelAndTrigger(flFunction, ivPlus)
            });
        }
    }

    /**
     * Gives the text selection helper the vertical band it may use. The top border is the visible
     * frame's top plus 44dp, and the bottom border is the input row's window y minus 10dp. For
     * example, a frame top of 72 px with 44dp at 132 px gives 204, and an input row at y 1900 with
     * 10dp at 30 px gives 1870. The location array is reused, with index 0 overwritten by the top
     * value.
     */
    private void updateCursorBorders() {
        // 调整选区的框
        final int[] outLocation = new int[2];
        final Rect outRect = new Rect();
        llInput.getLocationInWindow(outLocation);
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        outLocation[0] = (int) (outRect.top + ApplicationUtils.getResources().getDimension(R.dimen.dp_44));
        outLocation[1] = (int) (outLocation[1] - ApplicationUtils.getResources().getDimension(R.dimen.dp_10));
        SelectTextHelper.get().updateCursorBorders(outLocation[0],outLocation[1]);
        LogUtil.v("topBorder: " + outLocation[0] , " bottomBorder :",outLocation[1]);
    }

    /**
     * Rebuilds the header from the presenter's state. Error or invalid chats hide the meeting and
     * call icons and make the details icon invisible but still taking space. Otherwise details
     * show and only groups get the meeting icon. It also refreshes the top message, the work
     * status and the member count, and locks down the input row for TOFAIRY chats. The chatName
     * parameter hides the field of the same name, so its fallback below changes only the local
     * copy.
     */
    private void updateChatInfo(String chatName, int groupNum) {
        LogUtil.d(TAG, "updateChatInfo    addGroup   chatName =", chatName, "  || isGroupError =", presenter.isGroupError(), "  ||  isInvalid =", presenter.isInvalid());
        if (presenter.isGroupError() || presenter.isInvalid()) {
            ivGroupMeeting.setVisibility(View.GONE);
            ivDetails.setVisibility(View.INVISIBLE);
            ivCall.setVisibility(View.GONE);
        } else {
            ivDetails.setVisibility(View.VISIBLE);
            if (chatUserType == ChatUserType.TOGROUP) {
                ivGroupMeeting.setVisibility(View.VISIBLE);
                ivCall.setVisibility(View.GONE);
            } else if (chatUserType == ChatUserType.TOPEER) {
                ivGroupMeeting.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
            } else {
                ivGroupMeeting.setVisibility(View.GONE);
                ivCall.setVisibility(View.GONE);
            }
        }
        handleGroupTopMsg();
        // Work status is fetched only for peer chats that are not local service accounts; every
        // other chat hides the row.
        if (chatUserType == ChatUserType.TOPEER && !ServiceAccountManager.isLocalServiceAccountId(chatId)) {
            updateWorkStatus();
        } else {
            llWorkStatus.setVisibility(View.GONE);
        }
        chatName = TextUtils.isEmpty(chatName) ? presenter.getChatNickName() : chatName;
        String shownChatName = getChatNameWithChatUserType(chatName);
        tvContactName.setText(shownChatName);
        // A zero count still shows the view for groups, keeping its previous text, and hides it
        // for everything else.
        if (groupNum != 0) {
            tvMemberNum.setVisibility(View.VISIBLE);
            tvMemberNum.setText(String.format(ApplicationUtils.getResources().getString(R.string.group_member), "" + groupNum));
        } else {
            if (presenter.isGroup()) {
                tvMemberNum.setVisibility(View.VISIBLE);
            } else {
                tvMemberNum.setVisibility(View.GONE);
            }
        }
        if (presenter.isGroup() && presenter.isVGroup()) {
            // Groups the presenter marks as V groups get a 34×17dp badge drawn to the right of the
            // title.
            Drawable drawable = tvContactName.getContext().getResources().getDrawable(R.drawable.group_v);
            drawable.setBounds(0, 0, Utils.dp2px(tvContactName.getContext(), 34), Utils.dp2px(tvContactName.getContext(), 17));
            tvContactName.setCompoundDrawables(null, null, drawable, null);
            tvContactName.setCompoundDrawablePadding(10);
        } else {
            tvContactName.setCompoundDrawables(null, null, null, null);
        }
        // TOFAIRY chats lose the emotion, voice and details controls; the plus button goes
        // invisible but keeps its space, and the send button stays visible but disabled until
        // onTextChanged sees text.
        if (presenter.getChatUserType() == ChatUserType.TOFAIRY) {
            ivEmotion.setVisibility(View.GONE);
            ivPlus.setVisibility(View.INVISIBLE);
            ivVoiceTextSwitch.setVisibility(View.GONE);
            ivDetails.setVisibility(View.GONE);
            tvSendMsg.setVisibility(View.VISIBLE);
            tvSendMsg.setEnabled(false);
        } else {
            tvSendMsg.setEnabled(true);
        }
    }

    /**
     * Compares the group's top message record from group info with the local copy stored in
     * AppSetting under the presenter's user id, refreshes that copy when needed, then hands the
     * JSON to updateTopMsgUI. A record marked valid "N" or missing group info hides the bar. If
     * there is no local copy or the server stick time is newer, the Base64 protobuf message is
     * decoded into an ICMessage and a new TopMsgBean is built and stored. Equal stick times with a
     * different message id update only the id; for example, local 100 against server 120 rebuilds,
     * while 100 against 100 with a new id rewrites just the id.
     */
    private void handleGroupTopMsg() {
        if (presenter.isGroupError() || presenter.isInvalid()) return;
        String topMsg = "";
        if (presenter.getGroupInfo() != null && !TextUtils.isEmpty(presenter.getGroupInfo().getGroupTopMsg())) {
            UpdateTopMsgBean updateTopMsgBean = new Gson().fromJson(presenter.getGroupInfo().getGroupTopMsg(), UpdateTopMsgBean.class);
            if (TextUtils.equals(updateTopMsgBean.getValid(), "N")) {
                mRLTopMsg.setVisibility(View.GONE);
                return;
            }
            // Starts as the stored JSON, so if the protobuf fails to parse below, the previous
            // local copy is what gets displayed.
            topMsg = AppSetting.getTopMsg(presenter.getUserId());
            TopMsgBean topMsgBean = new Gson().fromJson(topMsg, TopMsgBean.class);
            if (topMsgBean == null || updateTopMsgBean.getStickTime() > topMsgBean.getStickTime() ) {
                byte[] data = Base64.decode(updateTopMsgBean.getMessage(), Base64.NO_WRAP);
                try {
                    MessageProtocol.Message resultMessage = MessageProtocol.Message.parseFrom(data);
                    ICMessage msg = presenter.getChatSession().getMsgHandler().getMsgByProtoMsg(resultMessage, 1);
                    msg.setMsgId(resultMessage);
                    TopMsgBean topMsgBeanTemp = new TopMsgBean();
                    topMsgBeanTemp.setStickTime(updateTopMsgBean.getStickTime());
                    topMsgBeanTemp.setMessageType(msg.getMessageType());
                    topMsgBeanTemp.setStickUid(updateTopMsgBean.getStickUserId());
                    topMsgBeanTemp .setGroupTopMsg(presenter.getGroupInfo().getGroupTopMsg());
                    topMsgBeanTemp.setMsgId(updateTopMsgBean.getEntireMsgId());
                    topMsgBeanTemp.setMessageTime(msg.getTime());
                    // Message type 5 keeps its additional data as the content, and updateTopMsgUI
                    // later reads that string as a file name for the thumbnail; other types use
                    // the top-message summary text.
                    if (msg.getMessageType() == 5) {
                        topMsgBeanTemp.setMsgContent(MsgAdditionalDataUtil.processMsgAdditionalData(msg.getMessageBody()));
                    } else {
                        topMsgBeanTemp.setMsgContent(CmImUtils.getTopMsgContent(msg));
                    }
                    topMsg = new Gson().toJson(topMsgBeanTemp);
                    LogUtil.d(TAG, "jsonStr: " + topMsg);
                    AppSetting.setTopMsg(presenter.getUserId(), topMsg);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            } else if (updateTopMsgBean.getStickTime() == topMsgBean.getStickTime() && !TextUtils.equals(updateTopMsgBean.getEntireMsgId(), topMsgBean.getMsgId())) {
                topMsgBean.setMsgId(updateTopMsgBean.getEntireMsgId());
                topMsg = new Gson().toJson(topMsgBean);
                AppSetting.setTopMsg(presenter.getUserId(), topMsg);
            }
            updateTopMsgUI(topMsg);
        } else {
            mRLTopMsg.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the top message bar from the stored JSON. It hides the bar when parsing gives nothing
     * or when the current user has hidden this message through hideGroupTopMsg. It caches the
     * message id and time for locateMsg, builds "name + notice" from the group member nickname or
     * else the contact name, and formats voice content as a duration. When the unread pill is
     * showing, its top margin is set to the bar's height so the two do not overlap.
     */
    private void updateTopMsgUI(String topMsg) {
        if (!TextUtils.isEmpty(topMsg)) {
            TopMsgBean topMsgBeanTemp = new Gson().fromJson(topMsg, TopMsgBean.class);
            if (topMsgBeanTemp == null || topMsgBeanTemp.isHide(presenter.getMySelfUid())) {
                mRLTopMsg.setVisibility(View.GONE);
                return;
            } else {
                mRLTopMsg.setVisibility(View.VISIBLE);
                if (llMore.getVisibility() == View.VISIBLE) {
                    FrameLayout.LayoutParams llBottomParams = (FrameLayout.LayoutParams) llMore.getLayoutParams();
                    llBottomParams.topMargin = mRLTopMsg.getHeight();
                    llMore.setLayoutParams(llBottomParams);
                }
            }
            topMsgTime = topMsgBeanTemp.getMessageTime();
            topMsgId = topMsgBeanTemp.getMsgId();
            GroupMemberMgr groupMemberMgr = CocoSDK.get().groupManager().getGroup(chatId);
            String uName = "";
            if (groupMemberMgr != null) {
                GroupMemberInfo groupMemInfo = groupMemberMgr.getMemberInfo(topMsgBeanTemp.getStickUid());
                if (groupMemInfo != null) {
                    uName = groupMemInfo.getNickname();
                }
            }
            if (TextUtils.isEmpty(uName)) {
                UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(topMsgBeanTemp.getStickUid(), null);
                if (userInfoV3 != null) {
                    uName = userInfoV3.getName();
                } else {
                    uName = "";
                }
            }
            String tipStr = uName + ApplicationUtils.getResources().getString(R.string.top_msg_notice);
            tvTopMsgTip.setText(tipStr);
            // For type 3 the content becomes whole seconds plus a double quote taken from the
            // voice file, so 12 seconds reads 12"; a message or voice extension that cannot be
            // found gives 0".
            if(topMsgBeanTemp.getMessageType() == 3){
                ICMessage msg = presenter.getICMessage(topMsgBeanTemp.getMsgId());
                if (msg != null) {
                    MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) msg.getExtensionObject();
                    CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation().getVoiceMsg(msg.getExtensionObjectId());
                    if(msgExtensionVoice != null) {
                        long timeSecond = com.alveren.modaudio.Utils.getOpusTime(msgExtensionVoice.getVoiceFileName());
                        topMsgBeanTemp.setMsgContent((int)timeSecond + "\"");
                    } else {
                        topMsgBeanTemp.setMsgContent("0\"");
                    }
                } else {
                    topMsgBeanTemp.setMsgContent("0\"");
                }
            }
            tvTopMsgContent.setText(topMsgBeanTemp.getMsgContent());
            // Only type 5 shows the file icon, picked from the content string; the small voice
            // icon shows only for type 3.
            if (topMsgBeanTemp.getMessageType() == 5) {
                ivTopMsg.setVisibility(View.VISIBLE);
                updateFileThumb(topMsgBeanTemp.getMsgContent());
            } else {
                ivTopMsg.setVisibility(View.GONE);
            }
            ivVoiceTopMsg.setVisibility(topMsgBeanTemp.getMessageType() == 3 ? View.VISIBLE : View.GONE);
        } else {
            mRLTopMsg.setVisibility(View.GONE);
        }
    }

    /**
     * 根据后辍名设置文件缩略图
     * @param fileName 文件名
     */
    private void updateFileThumb(String fileName) {
        // Checks run in this order and the first match wins; any name that matches none of them
        // gets the unknown-file icon.
        if (FileUtil.isZipOrRar(fileName)) {
            ivTopMsg.setImageResource(R.drawable.ic_zip);
        } else if(FileUtil.isExcel(fileName)) {
            ivTopMsg.setImageResource(R.drawable.ic_excel);
        } else if(FileUtil.isPpt(fileName)) {
            ivTopMsg.setImageResource(R.drawable.ic_ppt);
        } else if(FileUtil.isWord(fileName)) {
            ivTopMsg.setImageResource(R.drawable.ic_word);
        } else if(FileUtil.isPdf(fileName)) {
            ivTopMsg.setImageResource(R.drawable.ic_pdf);
        } else if(FileUtil.isMarkdown(fileName)){
            ivTopMsg.setImageResource(R.drawable.ic_markdown);
        } else if(FileUtil.isTxt(fileName)){
            ivTopMsg.setImageResource(R.drawable.ic_text);
        } else {
            ivTopMsg.setImageResource(R.drawable.ic_unknown_file);
        }
    }

    /**
     * Nothing happens without a chat id. The result is passed to updateWorkStatusUI, which moves
     * to the main thread, and an error hides the status row.
     */
    private void updateWorkStatus() {
        if (TextUtils.isEmpty(chatId)) return;
        presenter.getWorkStatusInfo(chatId, new IResultListener<WorkStatusInfo>() {
            @Override
            public void onSuccess(WorkStatusInfo workStatusInfo) {
                updateWorkStatusUI(workStatusInfo);
            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.d(TAG, "msg: " , errMsg);
                llWorkStatus.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the work status row on the main thread. Order 0 uses the custom description; any other
     * order treats the description as a JSON object keyed by server language code and picks the
     * entry for the current user's language setting, with optString giving an empty string if that
     * key is missing. The portrait is loaded only while the activity is not destroyed, because
     * this can run after the screen has closed.
     */
    private void updateWorkStatusUI(final WorkStatusInfo workStatusInfo) {
        ThreadPollUtils.executeOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (workStatusInfo != null) {
                    llWorkStatus.setVisibility(View.VISIBLE);
                    String desc = "";
                    if (workStatusInfo.getOrder() == 0) {    // 自定义
                        desc = workStatusInfo.getCustomDesc();
                    } else {
                        JSONObject jsonObject = JSONUtils.strToJson(workStatusInfo.getDesc());
                        if (jsonObject != null) {
                            desc = jsonObject.optString(LanguageUtil.getServerLanguageKey(
                                    Setting.getLanguageType(ApplicationUtils.getApplicationContext(), CocoSDK.get().getUserInfo().getUid())));
                        }
                    }
                    tvWorkStatus.setText(desc);
                    if (!isDestroyed()) {
                        ImageDisplayUtils.displayPortrait(workStatusInfo.getCosUrl(), ivWorkStatus, R.drawable.ic_work_status_def, 0);
                    }
                } else {
                    llWorkStatus.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * An empty name becomes the label for the chat type: group, service account, or private chat
     * for everything else.
     */
    private String getChatNameWithChatUserType(String chatName) {
        if (TextUtils.isEmpty(chatName)) {
            if (chatUserType == ChatUserType.TOGROUP) {
                chatName = ImageUtils.GROUP_CHAT;
            } else if (chatUserType == ChatUserType.TOSERVICEACCOUNT) {
                // 服务号
                chatName = ImageUtils.SERVICE_ACCOUNT;
            } else {
                chatName = ImageUtils.PRIVATE_CHAT;
            }
        }
        return chatName;
    }

    /**
     * Recomputes the floating @ and unread badges for the current counts.
     */
    @Override
    public void tabChange() {
        LogUtil.d(TAG, " tabChange enter ");
        initFloat();
    }

    /**
     * Fields are updated on the calling thread, and the fragment notice and header rebuild are
     * posted to the UI thread.
     */
    @Override
    public void onChangeGroup(final String name, String iconCrop, final int num) {
        LogUtil.d(TAG, " name =", name, "  num =", num);
        this.chatName = name;
        this.groupNum = num;
        runOnUiThread(() -> {
            if (chatFunctionFragment != null) {
                chatFunctionFragment.onGroupInfoChange();
            }
            updateChatInfo(name, num);
        });
    }

    /**
     * Opens the configured group-space light app with this chat id and a one-message list; nothing
     * happens when the config is missing, disabled or has no app id.
     */
    @Override
    public void addToGroupAttachment(ICMessage msg) {
        PlatFormConfig.GroupSpaceConfigBean config = CocoSDK.get().hostPlatFormConfigManager().getGroupSpaceConfig();
        if (config == null || !config.isEnable() || TextUtils.isEmpty(config.getLappId())) {
            return;
        }
        List<ICMessage> msgList = new ArrayList<>();
        msgList.add(msg);
        HybeeUtil.hybeeMgr().startWaltzApp(this, config.getLappId(), Converter.getParam(chatId, msgList));
    }

    /**
     * Jumps to the message a quote points to. The message's additional data is parsed as JSON, and
     * any parse failure leaves it null so nothing happens. When the data has a quoteMsg object
     * with a non-empty messageId, locateMsg runs in mode 0, the quote mode, which uses the quote
     * toasts and looks up the message time in storage.
     */
    @Override
    public void locateQuote(ICMessage icMessage) {
        JsonObject additional = null;
        try {
            JsonParser jsonParser = new JsonParser();
            additional = jsonParser.parse(icMessage.getMessageBody().getAdditionalData()).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (additional !=null && additional.has("quoteMsg")) {
            JsonObject quoteMsg = additional.getAsJsonObject("quoteMsg");
            String msgId = quoteMsg.get("messageId").getAsString();
            if (!TextUtils.isEmpty(msgId)) {
                locateMsg(0, msgId);
            }
        }
    }

    /**
     * Builds the denial toast text from which permissions are missing: camera only gives the
     * camera text, both missing gives the general text, audio only gives the audio text, and with
     * neither missing the result is an empty string.
     */
    private String getPermissionTip(boolean cameraPermission, boolean audioPermission) {
        String tip = "";
        if (!cameraPermission) {
            tip = audioPermission ? ApplicationUtils.getResources().getString(R.string.voip_not_camera_permission) : ApplicationUtils.getResources().getString(R.string.voip_not_permission);
        } else if (!audioPermission) {
            tip = ApplicationUtils.getResources().getString(R.string.voip_not_audio_permission);
        }
        return tip;
    }

    /**
     * Starts a call again from a call record message. The mode read from the message's additional
     * data, 0 when missing, is shifted down by one and mapped through getVoipFuncType: mode 1
     * gives position 0, then 8, then call(1); mode 2 gives 9 and call(2); any other mode gives -1
     * and no call. An empty portraitUrl is first filled from the contact info.
     */
    private void handleVoipItemClick(ICMessage icMessage) {
        int mode = 0;
        JSONObject msgJson = JSONUtils.strToJson(MsgAdditionalDataUtil.processMsgAdditionalData(icMessage.getMessageBody()));
        if (msgJson != null) {
            mode = msgJson.optInt("mode");
        }
        if (TextUtils.isEmpty(portraitUrl)) {
            portraitUrl = CocoSDK.get().contactManager().getUserInfoV3(chatId, null).getPortraitUrl();
            LogUtil.d(TAG, "portraitUrl: " , portraitUrl);
        }
        requestpermissionIfNeed(getVoipFuncType(mode - 1));
    }

    /**
     * Goes straight to handleVoip; the audio permission check for calls happens inside call.
     */
    public void requestpermissionIfNeed(int itemType) {
        handleVoip(itemType);
    }

    /**
     * Asks for one permission and runs the call type after it is granted; a denial shows the toast
     * that getPermissionTip builds from the two flags.
     */
    private void requestOnePermission(String permission, int itemType, boolean cameraPermission, boolean audioPermission) {
        LogUtil.d(TAG, "requestOnePermission permission:  ", permission);
        runWithPermission(new String[]{
                permission
        }, new Runnable() {
            @Override
            public void run() {
                handleVoip(itemType);
            }
        }, new Runnable() {
            @Override
            public void run() {
                String tip = getPermissionTip(cameraPermission,audioPermission);
                ToastUtil.show(ChatActivity.this,tip,ToastUtil.TIP_MODE_DEFAULT);
            }
        });
    }

    /**
     * Starts a call of the given mode (1 or 2 from handleVoip) to this chat after checks in a
     * fixed order: network, record-audio permission, microphone held by the meeting SDK, and
     * recorder availability. A missing permission is requested and call(mode) runs again once it
     * is granted, and a busy microphone shows the conflict dialog. The meeting SDK is then
     * initialized and CallManager dials chatId with the chat name, portrait and mode.
     */
    private void call(int mode) {
        if (!NetWorkUtils.isNetWorkEnabled(this)) {
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.network_unavailable), ToastUtil.TIP_MODE_NOTICE);
            return;
        }
        // 检测录音权限
        if (!AuthorityPermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
            runWithPermission(new String[] {PermissionMap.getInstance().getPermission(PermissionMap.RECORD_AUDIO) }, new Runnable() {
                @Override
                public void run() {
                    call(mode);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.voip_not_audio_permission), ToastUtil.TIP_MODE_NOTICE);
                }
            });
            return;
        }

        if (CMeetingSdk.getInstance().isUseMic()) {
            showConflictDialog();
            return;
        }

        if (!RecordAudioUtil.isAvailable()) {
            showConflictDialog();
            return;
        }
        // The call needs the meeting SDK signed in as this user, as the chat's meeting entries do.
        MyselfUserInfo myself = CocoSDK.get().getUserInfo();
        CMeetingSdk.getInstance().initSDK(ConstantApp.MEET_INIT_APP_ID, new UserInfo(myself.getUid(), myself.getName(), myself.getPortraitUrl()), new CMeetingSdk.IInitializeListener() {
            @Override
            public void initSuccess() {
                CallManager.getInstance(ChatActivity.this)
                        .call(ChatActivity.this, chatId, chatName, portraitUrl, mode, new CallManager.CallListener() {
                            @Override
                            public void onCallFail(String msg) {
                                ToastUtil.show(ChatActivity.this, msg, ToastUtil.TIP_MODE_DEFAULT);
                            }

                            @Override
                            public void onCallSuccess(CallResult callResult) {}
                        });
            }

            @Override
            public void initFailed(int code, String msg) {
                ToastUtil.show(ChatActivity.this, ApplicationUtils.getResources().getString(R.string.meeting_init_failed) + "：" + msg, ToastUtil.TIP_MODE_DEFAULT);
            }
        });
    }

    /**
     * Stops a second conflict dialog from stacking on the first; only the dialog's button clears
     * it again.
     */
    private boolean isShowConflictDialog = false;
    private void showConflictDialog() {
        if (isShowConflictDialog || mActivity == null) {
            return;
        }
        isShowConflictDialog = true;
        DialogUtil.show1Button2Text(mActivity,
                ApplicationUtils.getResources().getString(R.string.mic_open_fail),
                ApplicationUtils.getResources().getString(R.string.mic_open_fail_retry),
                false,
                false,
                ApplicationUtils.getResources().getString(R.string.sure),
                "",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isShowConflictDialog = false;
                    }
                });
    }


    /**
     * Opens the gallery at the tapped image. The tapped message's image extension is matched by id
     * against the thumbnail list, and the matching entry takes that extension object; if ids
     * repeat, the last match sets the index. An image that is not found, or a message with no
     * image extension, is only logged.
     */
    private void enterToPreviewPicture(ICMessage msg, View itemView, List<ThumbViewInfo> imageList) {
        // 点击图片
        MsgExtensionImg clickedImageFile = (MsgExtensionImg) msg.getExtensionObject();
        LogUtil.d(TAG, "image_send    clickedImageFile =", clickedImageFile);
        LogUtil.d(TAG, "imageList:  ", imageList.size());
        if (clickedImageFile == null) {
            LogUtil.e("程序异常    clickedImageFile = null");
            return;
        }

        int index = -1;
        for (int i = 0; i < imageList.size(); i++) {
            if (clickedImageFile.getId() == imageList.get(i).getMsgExtensionImg().getId()) {
                imageList.get(i).setMsgExtensionImg(clickedImageFile);
                index = i;
            }
        }
        if (index != -1) {
            showPreImagesRange(imageList, index, itemView);
        } else {
            LogUtil.e("程序异常    index =", index);
        }
    }

    /**
     * Decides which floating badge shows, in priority order. Unread @ mentions win. Otherwise,
     * with no unread count, checkNewUnreadNum handles the new-message pill; with unread messages,
     * after 500 ms the current visible range is reported through showItems and the count is shown
     * again. At most one of the three pills ends up visible.
     */
    private void initFloat() {
        long atNum = presenter.getUnreadAtNum();
        int unReadNum = presenter.getUnreadNum();

        LogUtil.d(TAG, "tablog  initFloat  atNum = ", atNum, "   unReadNum=", unReadNum);
        if (atNum == 0) {
            llAt.setVisibility(View.GONE);
            if (unReadNum == 0) {
                checkNewUnreadNum();
            } else {
                xrvMsgList.postDelayed(() -> {
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    LogUtil.d(TAG, "tablog  initFloat  first = ", first, "   last=", last);
                    presenter.showItems(first, last);
                    refreshUnReadNumUi();
                }, 500);
            }
        } else {
            showAtNum(atNum);
        }
    }

    /**
     * Shows the unread pill while the presenter's count is positive, and otherwise falls through
     * to the new-message check.
     */
    private void refreshUnReadNumUi() {
        int unReadNum = presenter.getUnreadNum();
        LogUtil.d(TAG, "refreshUnReadNumUi() unReadNum1=" + unReadNum);
        if (unReadNum > 0) {
            showUnreadNum(unReadNum);
        } else {
            checkNewUnreadNum();
        }
    }

    /**
     * Resets the new-message count when the list is at the bottom, then shows the pill for a
     * positive count or hides all three badges for zero.
     */
    private void checkNewUnreadNum() {
        if (isOnBottom()) {
            // 到底部清空当前的未读消息标识
            presenter.setNewUnreadNum(0);
        }
        int newUnReadNum = presenter.getNewUnreadNum();
        if (newUnReadNum == 0) {
            llAt.setVisibility(View.GONE);
            llLast.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
        } else {
            showNewUnreadNum(newUnReadNum);
        }
    }

    /**
     * Shows the "new messages" pill with the count. An "s" is appended when the count is above 1
     * and currentActivityLocale equals 3, so 4 gives the formatted string plus "s".
     */
    private void showNewUnreadNum(int newUnReadNum) {
        LogUtil.d(TAG, " showNewUnreadNum enter newUnreadNum=", newUnReadNum);
        llLast.setVisibility(View.VISIBLE);
        llMore.setVisibility(View.GONE);
        llAt.setVisibility(View.GONE);
        String numStr = String.format(ApplicationUtils.getResources().getString(R.string.new_msg_count), newUnReadNum);
        if (newUnReadNum > 1 && currentActivityLocale == 3) {
            numStr += "s";
        }
        tvLastText.setText(numStr);
    }

    /**
     * Shows the unread pill; its top margin sits just below the top-message bar when that is
     * visible, and 10dp below the top otherwise.
     */
    private void showUnreadNum(int unReadNum) {
        LogUtil.d(TAG, " showUnreadNum enter unreadNum=", unReadNum);
        llLast.setVisibility(View.GONE);
        llMore.setVisibility(View.VISIBLE);
        llAt.setVisibility(View.GONE);
        String numStr = String.format(ApplicationUtils.getResources().getString(R.string.msg_count), unReadNum);
        if (unReadNum > 1 && currentActivityLocale == 3) {
            numStr += "s";
        }
        tvMoreText.setText(numStr);
        FrameLayout.LayoutParams llBottomParams = (FrameLayout.LayoutParams) llMore.getLayoutParams();
        if (mRLTopMsg.getVisibility() == View.VISIBLE) {
            llBottomParams.topMargin = mRLTopMsg.getHeight();
        } else {
            llBottomParams.topMargin = (int)ApplicationUtils.getApplicationContext().getResources().getDimension(R.dimen.dp_10);
        }
        llMore.setLayoutParams(llBottomParams);
    }

    /**
     * Shows only the @ badge with its count; the other two pills are hidden.
     */
    private void showAtNum(long atNum) {
        llLast.setVisibility(View.GONE);
        llMore.setVisibility(View.GONE);
        llAt.setVisibility(View.VISIBLE);
        String tipInside = String.format(ApplicationUtils.getResources().getString(R.string.at_you_count), atNum);
        tvAtText.setText(tipInside);
    }

    /**
     * Every keyboard show or hide drops an active text selection and scrolls down. The window
     * starts with the keyboard hidden and is resized rather than panned, so the list height
     * changes and the layout listener sees it.
     */
    private void initKeyboard() {
        KeyboardUtil.attach(this, kpsllRoot, (show) -> {
            if (SelectTextHelper.get().isSelectMode()) {
                SelectTextHelper.get().dropSelectMode();
            }
            scrollToBottom();
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Wires read tracking to scrolling, pull-to-refresh to history loading, the tap handlers for
     * image, call-record and location messages, cursor display on tapping the input, and the
     * contact-change listener that release later removes.
     */
    private void initListener() {
        xrvMsgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // During text selection, scrolling only hides the action view and records the
                // drag, then shows it again when idle; read tracking is skipped while in this
                // mode.
                if (SelectTextHelper.get().isSelectMode()) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        SelectTextHelper.get().hideActionView();
                        isRecycleDragging = true;
                    } else {
                        isRecycleDragging = false;
                        SelectTextHelper.get().showActionView();
                    }
                    return;
                }

                // When scrolling settles the last visible range is reported, and any row located
                // through the top-message path gets its highlight refresh before topMsgPos is
                // reset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (presenter.showItems(firstSee, lastSee)) {
                        refreshUnReadNumUi();
                    }
                    if(topMsgPos != -1) {
                        chatMsgAdapter.notifyItemChanged(topMsgPos, 1);
                        topMsgPos = -1;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                // The range is reported only when it changes, or whenever the last visible
                // position is 0; these saved values are also the window that locateMsg searches.
                if (lastVisibleItem == 0 || firstSee != firstVisibleItem || lastSee != lastVisibleItem) {
                    firstSee = firstVisibleItem;
                    lastSee = lastVisibleItem;
                    if (presenter.showItems(firstSee, lastSee)) {
                        refreshUnReadNumUi();
                    }
                }
            }
        });
        // Pulling down loads older messages; onLoadMoreMsg stops the spinner.
        srlRefresh.setOnRefreshListener(() -> presenter.loadMoreMsg());

        chatMsgAdapter.setOnViewItemListener(new OnRecyclerViewItemClickListener<ICMessage>() {
            @Override
            public void onClick(View view, ICMessage data) {
            }

            @Override
            public void onItemLongClick(View view, ICMessage data) {
            }

            @Override
            public void onItemClick(ICMessage msg) {

            }
        });


        // 图片可一次查看多张
        chatMsgAdapter.setOnMsgClick((msg, itemView) -> {
            // Type 2 loads the chat's image list and opens the gallery, type 22 redials a call,
            // type 7 opens the location screen, and other types are only logged.
            if(msg.getMessageType()==2){

                presenter.getImgThumbInfo(msg, new IResultListener<List<ThumbViewInfo>>() {
                    @Override
                    public void onSuccess(List<ThumbViewInfo> thumbViewInfos) {
                        enterToPreviewPicture(msg,itemView,thumbViewInfos);
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        LogUtil.d(TAG, " ");
                    }
                });
            }else if(msg.getMessageType()==22){
                 handleVoipItemClick(msg);
            } else if (msg.getMessageType()==7) {
                handleGeoItemClick(msg);
            }else{
                LogUtil.e("程序异常    message =", msg);
            }
        });

        edtMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtMsg.setCursorVisible(true);
                InfoManager.getInstance().track("C_InputTextMSG", "C_编辑文字消息", "chat_type", StringUtils.getSessionTypeStr(presenter.getChatUserType()));
            }
        });

        CocoSDK.get().contactManager().addContactChangeListener(this);
    }

    /**
     * Opens the location detail screen only when the message carries a location extension; any
     * other extension is ignored.
     */
    private void handleGeoItemClick(ICMessage msg) {
        if(msg.getExtensionObject() instanceof MsgExtensionLocation){
            MsgExtensionLocation msgExtensionLocation = (MsgExtensionLocation) msg.getExtensionObject();
            Log.d("handleGeoItemClick", "handleGeoItemClick: " + msgExtensionLocation.toString());
            GeoMsgInfoActivity.startWithGeoInfo(this, msgExtensionLocation);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_chat;
    }


    /**
     * Jumps to the last adapter position with the offset the code passes, and does nothing when
     * the list is not bound or the screen was opened with fromRecord.
     */
    void scrollToBottom() {
        LogUtil.d(TAG, "scrollToBottom messageTime: ", messageTime);
        if (xrvMsgList == null || fromRecord) {
            return;
        }
        LogUtil.d(TAG, "scrollToBottom ");
        linearLayoutManager.scrollToPositionWithOffset(chatMsgAdapter.getItemCount() - 1, -1073741824);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Detaches both presenters and the audio presenter, releases the emoji click manager and text
     * selection binding, stops speech conversion, and removes the map screenshot entry and contact
     * listener that setup registered.
     */
    @Override
    protected void release() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (msgPresenter != null) {
            msgPresenter.detachView();
        }
        if (globalOnItemClickListener != null) {
            globalOnItemClickListener.detachEditText();
        }

        if (SelectTextHelper.get().isBind()) {
            SelectTextHelper.get().unbind();
        }

        SpeechToTextConverter.getInstance(this).stop();
        SpeechConverter.stop();

        if (audioRecordPresenter != null) {
            audioRecordPresenter.detachView();
        }
        MapScreenShotUtils.removeMapScreenShotInstance("chat_act");
        CocoSDK.get().contactManager().delContactChangeListener(this);
    }

    /**
     * setIntent comes first so initData reads the new extras. A different chat id rebuilds the
     * screen; for the same chat, a positive messageTime reloads around that time and otherwise the
     * list only scrolls down.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LogUtil.d(TAG, " onNewIntent enter ");
        String newUserId = intent.getStringExtra("chatId");
        String chatName = intent.getStringExtra("chatName");
        messageTime = intent.getLongExtra("messageTime", 0);
        fromRecord = intent.getBooleanExtra("fromRecord", false);
        LogUtil.d(TAG, " onNewIntent enter newUserId =", newUserId, "  chatId =", this.chatId, "  messageTime =", messageTime);
        if (!TextUtils.equals(newUserId, this.chatId)) {
            initData(newUserId, chatName);
        } else {
            if (messageTime > 0) {
                presenter.getChatMessageByLateTime(messageTime, false, "", 0);
            } else {
                scrollToBottom();
            }
        }
    }

    /**
     * Instrumentation calls bracket the method. Groups recount members and rebuild the header on
     * every resume; other chats rebuild only while no name is known. Draft text and quote are
     * restored only outside multi-select. The text selection helper is bound once, and its exit
     * callback switches to multi-select for the message when it reports multi-send mode.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        isOnPause = false;
        LogUtil.d(TAG, " onResume enter ");
        if (presenter != null) {
            if (chatUserType == ChatUserType.TOGROUP) {
                groupNum = presenter.getMemberNum();
                updateChatInfo(presenter.getChatNickName(), groupNum);
            } else {
                if (TextUtils.isEmpty(chatName)) {
                    updateChatInfo(presenter.getChatNickName(), groupNum);
                }
            }
        }
        super.onResume();

        if (!presenter.isMultiSelectMode()) {
            updateEditMsgWithDraft();
            updateQuoteDraft();
        }
        if (!SelectTextHelper.get().isBind()) {
            SelectTextHelper.get().bindActivity(new SelectTextHelper.ISelectExitListener() {
                @Override
                public void onExit(boolean isMultiSendMode,ICMessage data) {
                    LogUtil.v("Exit SelectMode isMultiResend: ", isMultiSendMode);
                    if (isMultiSendMode) {
                        handleMsgMultiSelect(data);
                    }
                }
            });
            updateCursorBorders();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * In multi-select, back leaves that mode and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        if (!presenter.isMultiSelectMode()) {
            super.onBackPressed();
        } else {
            exitMultiSelectMode();
        }
    }

    /**
     * Restores the normal header, slides the forward bar away except for local service accounts,
     * whose input row stays hidden, and clears the presenter's selection before redrawing.
     */
    private void exitMultiSelectMode() {
        LogUtil.d(TAG, "exitMultiSelectMode()");
        llRightMenu.setVisibility(View.VISIBLE);
        tvBack.setText("");
        Drawable drawable = ApplicationUtils.getApplicationContext().getResources().getDrawable(R.drawable.nav_back_item);
        tvBack.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (!ServiceAccountManager.isLocalServiceAccountId(chatId)) {
            hideForWardAnimation();
        }
        presenter.setMultiSelectMode(false);
        presenter.clearSelectedData();
        chatMsgAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitMultiSelect(ExitMultiSelectEvent exitMultiSelectEvent) {
        exitMultiSelectMode();
    }

    /**
     * Enters multi-select seeded with one message. Panels close, the back button becomes "cancel",
     * and the old selection is cleared; the given message is added unless it is still sending or
     * has type 10 or 3. The forward bar then slides in.
     */
    private void handleMsgMultiSelect(ICMessage data) {
        LogUtil.d(TAG, "handleMsgMultiSelect ");
        KPSwitchConflictUtil.hidePanelAndKeyboard(kpsllRoot);
        llRightMenu.setVisibility(View.GONE);
        tvBack.setText(ApplicationUtils.getResources().getString(R.string.cancel));
        tvBack.setCompoundDrawables(null, null, null, null);
        presenter.setMultiSelectMode(true);
        presenter.clearSelectedData();
        if (data.getState() != ICMessageState.SENDING) {
            int type = data.getMessageType();
            if (type != 10 && type != 3) {      // 这两类消息不加入多选
                presenter.addSelectedData(data);
            }
        }
        chatMsgAdapter.notifyDataSetChanged();
        // 显示转发栏
        showForWardAnimation();
    }

    /**
     * ObjectAnimator drives the property by name through a setBottomMargin(int) setter, which
     * ForWardView must provide, moving it from minus 120dp to 0 in 200 ms; the input row hides as
     * the animation starts.
     */
    private void showForWardAnimation() {
        float height = ApplicationUtils.getApplicationContext().getResources().getDimension(R.dimen.dp_120);
        ObjectAnimator animator = ObjectAnimator.ofInt(llForwardView, "bottomMargin", (int) (-height), 0);
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                llInput.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Slides the forward bar back to minus 120dp and shows the input row again 100 ms after the
     * animation ends.
     */
    private void hideForWardAnimation() {
        float height = ApplicationUtils.getApplicationContext().getResources().getDimension(R.dimen.dp_120);
        ObjectAnimator animator = ObjectAnimator.ofInt(llForwardView, "bottomMargin", 0, (int) (-height));
        animator.setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                llInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        llInput.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });
        animator.start();
    }

    /**
     * Runs 300 ms later. Existing input text only gets the keyboard. Otherwise the saved session
     * snapshot's draft JSON is parsed into a ChatSessionDraft, its mentions are merged into atArr,
     * and its text is placed with text handling off so an '@' in the draft does not open the
     * member picker; the cursor goes to the end and the keyboard opens.
     */
    private void updateEditMsgWithDraft() {
        if (edtMsg != null) {
            edtMsg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(edtMsg.getText())) {
                        Utils.showSoftInputFromWindow(edtMsg);
                    } else if (presenter != null) {
                        ChatSessionStateSnap snap = presenter.getChatSessionStateSnap(chatId);
                        if (snap != null) {
                            if (!TextUtils.isEmpty(snap.draft)) {
                                handleTextChange = false;
                                ChatSessionDraft chatSessionDraftBean = JSON.parseObject(snap.draft, ChatSessionDraft.class);
                                if (chatSessionDraftBean != null) {
                                    updateAtArrMap(chatSessionDraftBean);
                                    edtMsg.setText(chatSessionDraftBean.draft);
                                    edtMsg.setSelection(edtMsg.getText().length());
                                    handleTextChange = true;
                                    if (!TextUtils.isEmpty(chatSessionDraftBean.draft) || !TextUtils.isEmpty(edtMsg.getText())) {
                                        Utils.showSoftInputFromWindow(edtMsg);
                                    }
                                }
                            }
                        }
                    }
                }
            }, 300);
        }
    }

    /**
     * Restores a saved quote: the stored JSON holds a Base64 protobuf message, which is rebuilt
     * into an ICMessage, set as ChatPresenter's static quote and shown. A parse failure is printed
     * and no quote appears.
     */
    private void updateQuoteDraft() {
        String quoteMsg = AppSetting.getQuoteMsg(presenter.getUserId());
        if (!TextUtils.isEmpty(quoteMsg)) {
            QuoteDraftMsgBean quoteBean = new Gson().fromJson(quoteMsg, QuoteDraftMsgBean.class);
            if (quoteBean != null) {
                byte[] quoteMsgBase64 = Base64.decode(quoteBean.getQuoteMsgBase64(), Base64.NO_WRAP);
                try {
                    MessageProtocol.Message quoteMessage = MessageProtocol.Message.parseFrom(quoteMsgBase64);
                    ICMessage quoteICMessage = presenter.getChatSession().getMsgHandler().getMsgByProtoMsg(quoteMessage, 1);
                    quoteICMessage.setMsgId(quoteMessage);
                    ChatPresenter.setQuoteICMessage(quoteICMessage);
                    updateQuoteView(quoteICMessage);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Draft mentions are added to the current map, and names already present take the draft's
     * member id.
     */
    private void updateAtArrMap(ChatSessionDraft chatSessionDraftBean) {
        HashMap<String, String> draftAtArr = chatSessionDraftBean.getAtArr();
        if (!CollUtil.isEmpty(draftAtArr)) {
            atArr.putAll(draftAtArr);
        }
    }

    /**
     * isOnPause is set first so the layout listener ignores the resize that follows. The draft
     * text is saved with atArr, and then the quote; audio playback stops and any text selection is
     * dropped.
     */
    @Override
    protected void onPause() {
        isOnPause = true;
        String draft = edtMsg.getText().toString();
        presenter.saveDraft(draft, atArr);
        presenter.saveQuote();
        LogUtil.d(TAG, "onBackPressed  ");
        AudioProxy.getInstance(ImBaseApplication.getApplication()).stopPlay();
        if (SelectTextHelper.get().isSelectMode()) {
            SelectTextHelper.get().dropSelectMode();
        }
        super.onPause();
    }


    /**
     * Reacts to input edits. Length 2048 or more only shows a toast and does not cut the text.
     * Height is clamped to 1–5 lines, so 7 lines become 5 and 3 stay 3. The send button follows
     * trimmed text, or for TOFAIRY is enabled by any text. For user edits, a list at the bottom
     * stays there, and in groups a single typed '@' in the focused input saves its position and
     * opens the member picker with request code 10.
     */
    void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.d(TAG, " onTextChanged    s.lenth = ", s.length());

        if (s.length() >= 2048) {
            ToastUtil.show(mContext, getResources().getString(R.string.exceeded_maximum_length), ToastUtil.TIP_MODE_DEFAULT);
        }

        // 限制文本5行
        int lineCount = edtMsg.getLineCount();
        if (lineCount >= 5) {
            edtMsg.setLines(5);
        } else if (lineCount > 0) {
            edtMsg.setLines(lineCount);
        }


        if (presenter.getChatUserType() != ChatUserType.TOFAIRY) {
            tvSendMsg.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
        } else {
            tvSendMsg.setEnabled(s.length() != 0);
        }

        if (!handleTextChange) {
            return;
        }
        if (isOnBottom()) {
            scrollToBottom();
        }

        // 处理@同事功能
        if (chatUserType == ChatUserType.TOGROUP && count == 1 && s.charAt(start) == ('@') && edtMsg.isFocused()) {
            insertPosition = start;
            Postcard app = ARouter.getInstance().build("/app/GroupMembersActivity")
                    .withString("groupId", chatId).withBoolean("needBack", true).withInt("fromActivity", 1)
                    .withBoolean("withMe", false);
            // A group not found locally only logs and returns, so no picker opens.
            if (CocoSDK.get().groupManager().getGroup(chatId) == null) {
                LogUtil.e("程序出错 getGroup == null , chatId =", chatId);
                return;
            }
            // The "all" option is offered when isGroupOwner is true.
            if (isGroupOwner()) {
                app.withBoolean("withAll", true).navigation(this, 10);
            } else {
                app.navigation(this, 10);
            }
        }
    }

    /**
     * True when the user is the group author or a manager, or when the group lets anyone mention
     * all; each check looks the group up again.
     */
    private boolean isGroupOwner() {
        return CocoSDK.get().groupManager().getGroup(chatId).isGroupAuthor() || (CocoSDK.get().groupManager().getGroup(chatId).isGroupManager())
                || (CocoSDK.get().groupManager().getGroup(chatId).isEnableAnyoneAtAll());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(chatFunctionFragment!=null){
            chatFunctionFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 10) {
            switch (resultCode) {
                default:
                    return;
                case 1:
                    String pickedMemberId = data.getStringExtra("data");
                    if ("@ALL".equals(pickedMemberId)) {
                        setAtText(ApplicationUtils.getResources().getString(R.string.all_people), "ALL");
                        return;
                    }
                    GroupMemberInfo groupMemberInfo = null;
                    GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(chatId);
                    if (group != null) {
                        groupMemberInfo = group.getMemberInfo(pickedMemberId);
                    }

                    if (groupMemberInfo != null) {
                        UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getUserInfoV3(groupMemberInfo);
                        setAtText(userInfoV3.getName(), groupMemberInfo.getMemberId());
                    } else {
                        showToastOnUI(ApplicationUtils.getResources().getString(R.string.obtain_user_info_failed));
                    }
                    return;
            }
        }
    }

    private void setAtText(String name, String memberId) {
        atArr.put(name, memberId);
        if (edtMsg.getText().length() >= 1) {
            edtMsg.setText(edtMsg.getText().insert(insertPosition + 1, name + " "));
            edtMsg.setSelection(edtMsg.getText().length());
        }
    }

    /**
     * One click handler for the header, input, badge, multi-select, top-message and quote views,
     * dispatching on the view id.
     */
    @OnClick({R2.id.tv_sendmsg, R2.id.iv_details, R2.id.voice_text_switch_iv,
            R2.id.tv_nav_back, R2.id.iv_at_close, R2.id.tv_at_text, R2.id.ll_last, R2.id.ll_more,
            6295, R2.id.tv_contact_name, R2.id.tv_memder_num, R2.id.iv_group_meeting,
            R2.id.ll_forward_separt, R2.id.ll_forward_merge, R2.id.ll_multi_collect, R2.id.iv_calling,
            R2.id.iv_clear_top_msg, R2.id.ll_top_msg, R2.id.quote_del})
    public void onClick(View v) {
        int id = v.getId();
        // Sending: when a quote is pending, empty text is refused, and otherwise a QuoteMsgBean
        // with the quoted id, content type and a preview of sender, text and image is built and
        // wrapped as {"quoteMsg": ...}. Without a quote an empty JSON object is sent. Afterwards
        // the quote view, the static quote and the stored quote are cleared, the input is emptied
        // and the mentions are reset.
        if (id == R.id.tv_sendmsg) {
            LogUtil.d(TAG, "tv_sendmsg   用户点了发送按钮");
            Map<String, String> trackMap = getTrackMap();
            InfoManager.getInstance().track("C_SendMSG", "C_发送消息", trackMap);
            JsonObject quoteMsgJson = new JsonObject();
            if (null != ChatPresenter.getQuoteICMessage()) {
                if (TextUtils.isEmpty(edtMsg.getText().toString())) {
                    ToastUtil.show(mContext, getResources().getString(R.string.quote_msg_send_error), ToastUtil.TIP_MODE_DEFAULT);
                    return;
                }
                int mimeTypeCode = ChatPresenter.getQuoteICMessage().getMessageBody().getContentType().getNumber();
                LogUtil.d(TAG, "tv_sendmsg   用户点了发送按钮");
                QuoteMsgBean bean = new QuoteMsgBean();
                QuoteMsgBean.PreView preView = new QuoteMsgBean.PreView();
                bean.setMessageId(ChatPresenter.getQuoteICMessage().getMsgId());
                bean.setContentType(mimeTypeCode);
                // The preview object is attached before it is filled; the later setters change
                // that same object, so its fields are in place when the bean is serialized below.
                bean.setPreview(preView);
                String senderName = CocoSDK.get().contactManager().getUserInfoV3(ChatPresenter.getQuoteICMessage().getSenderId(), null).getName();
                if (TextUtils.isEmpty(senderName)) {
                    senderName = "";
                }
                String text = CmImUtils.getQuoteMsgHolderContent(ChatPresenter.getQuoteICMessage());
                if (text == null) text = "";
                String image = "";
                // The preview image comes from the content type: image small URL, read from the
                // JSON content when the extension is missing; video snapshot; link or card
                // portrait; type 14 icon; official card image. For voice, the duration replaces
                // the text.
                if (mimeTypeCode == MessageProtocol.ContentType.IMAGE_MESSAGE_VALUE) {
                    MsgExtensionImg msgExtensionImg = (MsgExtensionImg) ChatPresenter.getQuoteICMessage().getExtensionObject();
                    if (msgExtensionImg != null) {
                        image = msgExtensionImg.getSmallImgUrl();
                    } else {
                        // 图片扩展对象为空时从消息体中解析
                        Log.e("ChatActivity", "QuoteICMessage but MsgExtensionImg null");
                        MessageProtocol.Message msgBody = ChatPresenter.getQuoteICMessage().getMessageBody();
                        if (null != msgBody && !TextUtils.isEmpty(msgBody.getJsonContent())) {
                            try {
                                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                                ImageInfo imageInfo = gson.fromJson(msgBody.getJsonContent(), ImageInfo.class);
                                image = imageInfo.getSmallImgUrl();
                            } catch (Exception e) {
                                LogUtil.e("ChatActivity", "image_send    handlerImgMsg  ", e.getMessage());
                                image = "";
                            }
                        }
                    }
                } else if (mimeTypeCode == MessageProtocol.ContentType.VOICE_MESSAGE_VALUE) {
                    MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) ChatPresenter.getQuoteICMessage().getExtensionObject();
                    if (msgExtensionVoice != null) {
                        long timeSecond = com.alveren.modaudio.Utils.getOpusTime(msgExtensionVoice.getVoiceFileName());
                        text = (int)timeSecond + "\"";
                    } else {
                        text = "0\"";
                    }
                } else if (mimeTypeCode == MessageProtocol.ContentType.VIDEO_MESSAGE_VALUE) {
                    MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) ChatPresenter.getQuoteICMessage().getExtensionObject();
                    if (null != msgExtensionVideo) {
                        image = msgExtensionVideo.getSnapFileUrl();
                    }
                } else if (mimeTypeCode == MessageProtocol.ContentType.LINK_MESSAGE_VALUE) {
                    String addData = MsgAdditionalDataUtil.processMsgAdditionalData(ChatPresenter.getQuoteICMessage().getMessageBody());
                    ChatCard chatCard = JSONUtils.jsonToChatCard(addData);
                    if (chatCard != null) {
                        image = chatCard.getPortraitUrl();
                    }
                } else if (mimeTypeCode == 14) {
                    if(ChatPresenter.getQuoteICMessage().getMessageBody()!=null){
                        try {
                            LightAppMsgBean chatCard = new LightAppMsgBean(ChatPresenter.getQuoteICMessage().getMessageBody().getJsonContent());
                            image = chatCard.getIcon();
                        } catch (Exception e) {
                            LogUtil.e("",e);
                            image = "";
                        }

                    }
                } else if (mimeTypeCode == MessageProtocol.ContentType.OFFICIAL_SERVICE_CARD_VALUE) {
                    if(ChatPresenter.getQuoteICMessage().getMessageBody()!=null) {
                        String serviceAccountMsgStr = ChatPresenter.getQuoteICMessage().getMessageBody().getJsonContent();
                        if (!TextUtils.isEmpty(serviceAccountMsgStr)) {
                            ServiceAccountMsgJSContent jsContent = GsonUtils.getGson().fromJson(serviceAccountMsgStr, ServiceAccountMsgJSContent.class);
                            if (jsContent != null) {
                                image = jsContent.getImg();
                            }
                        }
                    }
                } else if (mimeTypeCode == MessageProtocol.ContentType.CARD_MESSAGE_VALUE) {  // 个人名片消息
                    if (ChatPresenter.getQuoteICMessage().getMessageBody() != null) {
                        String additionalData = MsgAdditionalDataUtil.processMsgAdditionalData(ChatPresenter.getQuoteICMessage().getMessageBody());
                        ChatCard chatCard = JSONUtils.jsonToChatCard(additionalData);
                        if (chatCard!=null) {
                            image = chatCard.getPortraitUrl();
                        }

                        // A card with no portrait falls back to the locally stored user whose id
                        // is the card's text content.
                        if(TextUtils.isEmpty(image)){
                            String userId = ChatPresenter.getQuoteICMessage().getMessageBody().getTextContent();
                            UserInfoV3 userInfoV3 = CocoSDK.get().infoMgr().getLocalUserInfoV3(userId);
                            if(userInfoV3!=null)
                                image = userInfoV3.getPortraitUrl();
                        }
                    }
                }
                preView.setSenderName(senderName);
                preView.setText(text);
                preView.setImage(image);
                quoteMsgJson.add("quoteMsg", JsonParser.parseString(GsonUtil.toJson(bean)));
                LogUtil.d(TAG, "quoteMsgJson:" + quoteMsgJson.toString());
            }
            // The quote state is cleared before sending; the send only uses quoteMsgJson, which is
            // already built.
            tvQuoteContent.setText("");
            tvQuoteName.setText("");
            rlQuote.setVisibility(View.GONE);
            ChatPresenter.setQuoteICMessage(null);
            AppSetting.clearQuoteMsg(presenter.getUserId());
            msgPresenter.sendMsg(edtMsg.getText().toString(), atArr, quoteMsgJson);
            // This clear runs with text handling on, so onTextChanged hides the send button again.
            edtMsg.setText("");
            if (atArr != null) {
                atArr.clear();
            }
        } else if (id == R.id.iv_details) {
            if (presenter.isGroupError()) {
                return;
            }
            toSetting();
        } else if (id == R.id.voice_text_switch_iv) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("chat_type", StringUtils.getSessionTypeStr(presenter.getChatUserType()));
            InfoManager.getInstance().track("C_Voice", "C_切换至语音",map);
            // Whether the voice button is showing decides the direction: visible switches back to
            // text, hidden asks for permission and switches to voice.
            boolean isVisible = tvSendVoice.getVisibility() == View.VISIBLE;
            handleVoiceSwitchClick(isVisible);
        } else if (id == R.id.tv_nav_back) {
            onBackPressed();
        } else if (id == R.id.quote_del) {
            tvQuoteContent.setText("");
            tvQuoteName.setText("");
            rlQuote.setVisibility(View.GONE);
            ChatPresenter.setQuoteICMessage(null);
            AppSetting.clearQuoteMsg(presenter.getUserId());
        } else if (id == R.id.iv_at_close) {
            presenter.clearAtList();
        } else if (id == R.id.tv_at_text) {
            LogUtil.d(TAG, " onclick id = tv_at_text");
            findAtPoint();
        } else if (id == R.id.ll_last) {
            LogUtil.d(TAG, " onclick id = ll_last");
            llLast.setVisibility(View.GONE);
            // 定位到第一个见到的未读消息
            findFirstUnReadMsg();
        } else if (id == R.id.ll_more) {
            llMore.setVisibility(View.GONE);
            // 定位到未读消息
            findUnreadPoint();
        } else if (id == R.id.iv_group_meeting) {
            // 跳到选人界面
            InfoManager.getInstance().track("C_GroupChatMeeting", "C_群聊发起会议","enter_type","顶部导航栏");
            toPickMemberMeeting();
        } else if (id == R.id.ll_forward_separt) {
            InfoManager.getInstance().track("C_One-by-One Forward", "C_逐条转发");
            presenter.handleMsgForward();
        } else if (id == R.id.ll_forward_merge) {
            InfoManager.getInstance().track("C_Combine and Forward", "C_合并转发");
            // Combined forward and collect first ask the presenter whether the selection is
            // invalid and show a notice instead when it is.
            if (presenter.isSelectDataInValid()) {
                showCombineMsgInValidDialog(this, ApplicationUtils.getResources().getString(R.string.combine_msg_invalid_tip));
            } else {
                presenter.forwardCombine(msgPresenter);
            }
        } else if (id == R.id.ll_multi_collect) {
            if (presenter.isSelectDataInValid()) {
                showCombineMsgInValidDialog(this, ApplicationUtils.getResources().getString(R.string.collect_combine_msg_invalid_tip));
            } else {
                presenter.collectCombineMsg(msgPresenter, new CollectManger.CollectListener() {
                    @Override
                    public void onSuccess() {
                        exitMultiSelectMode();
                    }

                    @Override
                    public void onFail() {
                        LogUtil.d(TAG, "collectCombineMsg() onFail()");
                        ToastUtil.show(ApplicationUtils.getApplicationContext(),
                                ApplicationUtils.getResources().getString(com.alveren.service.message.cmimlib.R.string.collect_failed), ToastUtil.TIP_MODE_FAILED);
                    }
                });
            }
        } else if (id == R.id.iv_clear_top_msg) {
            hideGroupTopMsg();
        } else if (id == R.id.ll_top_msg) {
            locateMsg(1, topMsgId);
        } else if (id == R.id.iv_calling) {
            showCallDialog();
        }
    }

    /**
     * Scrolls to a message by id; type 1 means the top message and 0 a quote. The presenter's
     * slice from firstSee to lastSee + 1 is searched first: a withdrawn match shows the toast for
     * that mode, and any other match smooth-scrolls and highlights it. For example, firstSee 10
     * and lastSee 15 with a match at index 2 target position 12. Otherwise the page around the
     * message time is loaded and onScrolltoPossition finishes the job.
     */
    private synchronized void locateMsg(int type, String msgId) {
        LogUtil.d(TAG, "firstSee:  " + firstSee + "  lastSee : " + lastSee);
        LogUtil.d(TAG, "msgId:  " + msgId);
        List<ICMessage> visibleItems = presenter.getVisibleItem(firstSee, lastSee + 1);
        boolean hasFind = false;
        for (int i = 0; i < visibleItems.size(); i++) {
            ICMessage msg = visibleItems.get(i);
            hasFind = TextUtils.equals(msg.getMsgId(), msgId);
            LogUtil.d(TAG, "hasFind:  " + hasFind);
            if (hasFind) {
                if (msg.getState() == ICMessageState.WITHDRAWAL) {
                    String showToastStr = type == 1 ? ApplicationUtils.getResources().getString(R.string.locate_top_msg_failed)
                            : ApplicationUtils.getResources().getString(R.string.locate_quote_msg_withdraw);
                    showToastOnUI(showToastStr);
                    break;
                }
                xrvMsgList.smoothScrollToPosition(firstSee + i);
                chatMsgAdapter.notifyItemChanged(firstSee + i, 1);
                break;
            }
        }
        if (!hasFind) {         // 可见范围内没找到，按消息时间重新加载
            // Top messages use the cached topMsgTime; quotes read the time from storage, and a
            // message missing there is reported as withdrawn.
            long messageTime = topMsgTime;
            if (type == 0) {
                ICMessage icMessage = CocoSDK.get().imOrmMgr().getICMessageOperator().getMessage(msgId);
                if (null == icMessage) {    // 找不到直接提示撤回
                    showToastOnUI(ApplicationUtils.getResources().getString(R.string.locate_quote_msg_withdraw));
                    return;
                }
                messageTime = icMessage.getTime();
            }
            presenter.getChatMessageByLateTime(messageTime, true, msgId, type);
        }
    }

    /**
     * Closing the bar works differently for the user who pinned the message. Anyone else only adds
     * their own uid to the stored record's hide list and hides the bar locally; the pinner gets a
     * confirmation dialog that deletes it for the group.
     */
    private void hideGroupTopMsg() {
        if (!TextUtils.equals(presenter.getGroupInfo().groupTopMsgUid, CocoSDK.get().getUserInfo().getUid())) {
            String topMsg = AppSetting.getTopMsg(presenter.getUserId());
            if (!TextUtils.isEmpty(topMsg)) {
                TopMsgBean topMsgBeanTemp = new Gson().fromJson(topMsg, TopMsgBean.class);
                topMsgBeanTemp.addHideTopMsgUid(presenter.getMySelfUid());
                topMsg = new Gson().toJson(topMsgBeanTemp);
                AppSetting.setTopMsg(presenter.getUserId(), topMsg);
            }
            mRLTopMsg.setVisibility(View.GONE);
        } else {
            DialogUtil.show2Button(this, ApplicationUtils.getResources().getString(R.string.top_msg_del_tip),
                    ApplicationUtils.getResources().getString(R.string.confirm_del_top_msg),
                    "#4187F9", ApplicationUtils.getResources().getString(R.string.cancel), 4, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delGroupTopMsg();
                        }
                    }, null);


        }
    }

    /**
     * Deletes the stored top message on the server, using the id and raw record from the local
     * copy; success clears the local copy and hides the bar, and failure shows a toast.
     */
    private void delGroupTopMsg() {
        if (presenter == null) {
            LogUtil.d(TAG, "presenter is null ");
            return;
        }
        String topMsg = AppSetting.getTopMsg(presenter.getUserId());
        TopMsgBean topMsgBean = new Gson().fromJson(topMsg, TopMsgBean.class);
        presenter.delGroupTopMsg(topMsgBean.getMsgId(), topMsgBean.getGroupTopMsg(), new IResultListener<String>() {
            @Override
            public void onSuccess(String o) {
                AppSetting.cleatTopMsg(presenter.getUserId());
                mRLTopMsg.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtil.show(ChatActivity.this, ApplicationUtils.getResources().getString(R.string.process_failed), ToastUtil.TIP_MODE_DEFAULT);
            }
        });

    }

    /**
     * Positions are 0 audio, 1 video and 2 cancel; getVoipFuncType turns 2 into -1, so cancel
     * starts nothing.
     */
    private void showCallDialog() {
        List<String> items = new ArrayList<>();
        items.add(ApplicationUtils.getResources().getString(R.string.audio_call));
        items.add(ApplicationUtils.getResources().getString(R.string.video_call));
        items.add(ApplicationUtils.getResources().getString(R.string.cancel));
        DialogUtil.showBottomDialog(this, new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onVoipItemClick(position);
            }
        }, items);
    }

    /**
     * Fills a missing portrait from contact info, then maps the sheet position to the call type.
     */
    private void onVoipItemClick(int position) {
        LogUtil.d(TAG, "姓名： ",chatName,"头像 :",portraitUrl);
        if (TextUtils.isEmpty(portraitUrl)) {
            portraitUrl = CocoSDK.get().contactManager().getUserInfoV3(chatId, null).getPortraitUrl();
            LogUtil.d(TAG, "portraitUrl: ", portraitUrl);
        }
        int funType = getVoipFuncType(position);
        requestpermissionIfNeed(funType);
    }

    /**
     * Type 8 starts call mode 1 and type 9 starts call mode 2; -1 and any other value do nothing.
     */
    private void handleVoip(int itemType){
        if (itemType == 8) {
            call(1);
        } else if (itemType == 9) {
            call(2);
        }
    }


    /**
     * Notice with a single acknowledge button whose click does nothing more.
     */
    private void showCombineMsgInValidDialog(Context context, String tip) {
        DialogUtil.showNotice(context, tip, ApplicationUtils.getResources().getString(R.string.get_it), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Tracking attributes: the session type, plus an @ marker when the message carries mentions.
     */
    private Map<String, String> getTrackMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("chat_type", StringUtils.getSessionTypeStr(presenter.getChatUserType()));
        if (!CollUtil.isEmpty(atArr)) {
            map.put("MSG_type", "@消息");
        }
        return map;
    }

    /**
     * Opens the settings screen for the chat type: peer settings with id, name and portrait,
     * falling back to the presenter's user id when chatId is empty; group details only when the
     * group is known locally; or service account settings.
     */
    private void toSetting() {
        if (chatUserType == ChatUserType.TOPEER) {
            //个人对话
            if (TextUtils.isEmpty(chatId)) {
                chatId = presenter.getUserId();
            }
            LogUtil.d(TAG, "个人对话chatId=" + chatId);
            InfoManager.getInstance().track("C_ChatSetting", "C_单聊设置");
            ARouter.getInstance().build("/app/ContactSettingActivity").withString("contactId", chatId)
                    .withString("userName", chatName).withString("portraitUrl", portraitUrl).navigation();
        } else if (ChatUserType.TOGROUP == chatUserType) {
            //群聊
            InfoManager.getInstance().track("C_GroupChatSetting", "C_群聊设置");
            if (CocoSDK.get().groupManager().getGroup(chatId) != null) {
                ARouter.getInstance().build("/app/GroupDetailsActivity")
                        .withString("groupId", chatId)
                        .navigation();
            }
        } else if (ChatUserType.TOSERVICEACCOUNT == chatUserType) {
            // 服务号
            ARouter.getInstance().build("/app/ServiceAccountSettingActivity")
                    .withString("serviceAccountId", chatId)
                    .navigation();
        }
    }

    /**
     * canVoice is true when voice mode is already on. Switching to voice needs record permission,
     * and once granted it shows the voice button and closes panels; a denial shows a toast.
     * Switching back shows the text input with the keyboard.
     */
    private void handleVoiceSwitchClick(boolean canVoice) {
        if (!canVoice) {
            // 由文本变为语音时需要权限
            runWithPermission(new String[] {
                    PermissionMap.getInstance().getPermission(PermissionMap.RECORD_AUDIO)
            }, new Runnable() {
                @Override
                public void run() {
                    showVoiceTextView(true, false);
                    KPSwitchConflictUtil.hidePanelAndKeyboard(kpsllRoot);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(mContext, ApplicationUtils.getResources().getString(R.string.voip_not_audio_permission), ToastUtil.TIP_MODE_DEFAULT);
                }
            });
        } else {
            showVoiceTextView(false, true);
        }
    }

    /**
     * The presenter finds the first unread position asynchronously. On the UI thread the unread
     * count is reset, the list jumps when the point is 0 or more, and the badges are recomputed.
     */
    private void findUnreadPoint() {
        presenter.findUnreadPoint(new ChatPresenter.FindPointCall() {
            @Override
            public void onResult(final int point) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.setUnreadNum(0);
                        if (point >= 0) {
                            linearLayoutManager.scrollToPositionWithOffset(point, 0);
                        }
                        initFloat();
                    }
                });
            }
        });
    }

    /**
     * Same flow for the new-message pill: the new-unread count resets and the list jumps to the
     * position the presenter found.
     */
    private void findFirstUnReadMsg() {
        presenter.findFirstUnreadMsg(new ChatPresenter.FindPointCall() {
            @Override
            public void onResult(final int point) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(TAG, "findFirstUnreadMsg   point=", point);
                        presenter.setNewUnreadNum(0);
                        if (point >= 0) {
                            linearLayoutManager.scrollToPositionWithOffset(point, 0);
                        }
                        initFloat();
                    }
                });
            }
        });

    }

    /**
     * After jumping to the next @ position, the @ badge keeps showing the remaining count, and
     * only at zero do the badges get recomputed.
     */
    private void findAtPoint() {
        presenter.findAtPoint(new ChatPresenter.FindPointCall() {
            @Override
            public void onResult(final int point) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long atNum = presenter.getUnreadAtNum();
                        if (atNum > 0) {
                            String tipInside = String.format(ApplicationUtils.getResources().getString(R.string.at_you_count), atNum);
                            tvAtText.setText(tipInside);
                        } else {
                            initFloat();
                        }
                        if (point >= 0) {
                            linearLayoutManager.scrollToPositionWithOffset(point, 0);
                        }
                    }
                });
            }
        });
    }

    /**
     * The presenter's user id is passed as the group id to the member selection screen.
     */
    private void toPickMemberMeeting(){
        Intent intent = new Intent();
        intent.setClass(ChatActivity.this, SelectMembersActivity.class);
        intent.putExtra("groupId", presenter.getUserId());
        startActivity(intent);
    }


    /**
     * visible true means voice mode: the row gets a fixed 49dp height, the text input goes
     * invisible but keeps its width, send hides and the keyboard closes. Text mode restores
     * wrap_content, shows send only for non-blank text, and either opens the keyboard (ifVoice) or
     * only focuses the input. The switch icon changes to match.
     */
    void showVoiceTextView(boolean visible, boolean ifVoice) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llEditView.getLayoutParams();
        tvSendVoice.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            edtMsg.setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (TextUtils.isEmpty(edtMsg.getText()) || edtMsg.getText().toString().trim().length() == 0) {
                tvSendMsg.setVisibility(View.GONE);
            } else {
                tvSendMsg.setVisibility(View.VISIBLE);
            }
            if (ifVoice) {
                Utils.showSoftInputFromWindow(edtMsg);
            } else {
                edtMsg.requestFocus();
            }
        } else {
            params.height = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_49);
            edtMsg.setVisibility(View.INVISIBLE);
            tvSendMsg.setVisibility(View.GONE);
            Utils.hideSoftInputFromWindow(this, edtMsg);
        }
        ivVoiceTextSwitch.setImageResource(!visible ? R.drawable.voice_message_bg : R.drawable.jianpan_button_bg);
    }

    /**
     * On finger lift, a selection ends unless the lift finished a scroll, and panels and keyboard
     * close unless noticeFriend asked to keep them once. Returning false lets the list still
     * handle the touch.
     */
    @OnTouch(R2.id.xrv_msg_list)
    public boolean onTouch(View v, MotionEvent event) {
        LogUtil.d(TAG, "onTouch: ");
        // 手指抬起时退出选择模式并收起面板
        if (event.getAction() == MotionEvent.ACTION_UP) {
            LogUtil.v("isRecycleDragging ", isRecycleDragging);
            if (!isRecycleDragging && SelectTextHelper.get().isSelectMode()) {
                SelectTextHelper.get().dropSelectMode();
            }
            LogUtil.v("isForceShowKeyBoard :" + isForceShowKeyBoard);
            if (!isForceShowKeyBoard) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(kpsllRoot);
                if (chatEmotionFragment != null) {
                    ((NewChatEmotionFragment) chatEmotionFragment).onInVisibleListener();
                }
            } else {
                isForceShowKeyBoard = false;
            }
        }
        return false;
    }

    /**
     * Releasing back while the panel root is visible closes the panels and consumes the key;
     * otherwise back goes through normal dispatch to onBackPressed.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && kpsllRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(kpsllRoot);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void notifyChange() {
        LogUtil.d(TAG, "notifyChange()");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    chatMsgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A popup menu or text selection would point at old rows, so both are closed on the main
     * thread before the list refresh.
     */
    @Override
    public void onNewMsg() {
        LogUtil.d(TAG, " onNewMsg  ");
        if (presenter.getContextPopup() != null && presenter.getContextPopup().isShowing()) {
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    presenter.getContextPopup().dismiss();
                }
            });
        }
        if (SelectTextHelper.get().isSelectMode()) {
            ThreadPollUtils.executeOnMainThread(new Runnable() {
                @Override
                public void run() {
                    SelectTextHelper.get().dropSelectMode();
                }
            });
        }

        notifyDataChanged();
    }

    @Override
    public void noticeFriend(UserInfoV3 userInfoV3) {
        if (userInfoV3 == null){
            return ;
        }
        if (presenter.getChatUserType() == ChatUserType.TOGROUP) {
            isForceShowKeyBoard = true;
            showVoiceTextView(false,true);
            insertPosition = edtMsg.getSelectionStart();
            LogUtil.d(TAG, " insertPosition  = ", insertPosition);
            atArr.put(userInfoV3.getName(), userInfoV3.getUid());
            edtMsg.setText(edtMsg.getText().insert(insertPosition, "@" + userInfoV3.getName() + " "));
            edtMsg.setSelection(edtMsg.getText().length());
        }
    }

    @Override
    public void updateUIWithItemViewChange() {
        scrollToBottom();
    }

    /**
     * Visible rows whose holder implements the extension task listener get onFailed for the given
     * id, so each holder decides whether the id is its own.
     */
    @Override
    public void onSendMsgFailed(long id) {
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        LogUtil.d(TAG, " onSendMsgFailed id : ", id);
        for (int i = first; i <= last; i++) {
            BaseChatRowViewHolder holder =
                    (BaseChatRowViewHolder) xrvMsgList.findViewHolderForLayoutPosition(i);
            if (holder instanceof MsgExtensionObject.ITaskListener) {
                ((MsgExtensionObject.ITaskListener) holder).onFailed("", id);
            }
        }
    }

    /**
     * True when the list cannot scroll further down, which includes a list too short to scroll;
     * false with no layout manager or when the check throws a NullPointerException.
     */
    boolean isOnBottom() {
        boolean isOnBottom = false;
        try {
            if (null != xrvMsgList.getLayoutManager()) {
                isOnBottom = !xrvMsgList.canScrollVertically(1);
            }
        } catch (NullPointerException e) {
            LogUtil.e(" ", e.toString());
        }
        return isOnBottom;
    }


    /**
     * Messages whose type flags include 4096 or 8388608 are skipped. For the rest, the bottom
     * position is read before the refresh, so the decision uses where the user was. Type -1 only
     * scrolls down if the list was at the bottom. A new message away from the bottom raises the
     * new-unread count, and the @ count when it mentions the user, then the badges update; at the
     * bottom the list scrolls down.
     */
    @Override
    public void onReceiveOneMsg(final ICMessage message) {

        LogUtil.d(TAG, " MsgId:  ", message.getMsgId());

        LogUtil.d(TAG, "hasType: ", ICMessageType.hasType(message.getMsgType()));
        int def_msgtype = 4096;
        if (!ICMessageType.hasType(message.getMsgType(), def_msgtype) &&
                !ICMessageType.hasType(message.getMsgType(), 8388608)) {
            final boolean isBottom = isOnBottom();
            onNewMsg();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (message.getMessageType() == -1) {
                        // view data update
                        if (isBottom) {
                            scrollToBottom();
                        }
                        return;
                    }
                    if (!isBottom) {
                        if (message.isAtMe()) {
                            LogUtil.d(TAG, " AtMe MsgId : ", message.getMsgId());
                            presenter.addUnreadAtNum(message.getRcvId());
                        }
                        presenter.setNewUnreadNum(presenter.getNewUnreadNum() + 1);
                        initFloat();
                    } else {
                        scrollToBottom();
                    }
                }
            });
        }
    }


    /**
     * Keeps the reading position after older messages load: lastPosition above 5 puts position
     * lastPosition-1 at the top, so 20 goes to 19, while 1 to 5 and 0 go to the top. -1 scrolls to
     * the bottom and other values are only logged. The refresh spinner stops in every case.
     */
    @Override
    public void onLoadMoreMsg(final int lastPosition) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "onLoadMoreMsg  lastPosition=", lastPosition);
                if (lastPosition > 0) {
                    chatMsgAdapter.notifyDataSetChanged();
                    if (lastPosition > 5) {
                        linearLayoutManager.scrollToPositionWithOffset(lastPosition - 1, 0);
                    } else {
                        linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    }
                } else if (lastPosition == 0) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                } else if (lastPosition == -1) {
                    scrollToBottom();
                } else {
                    LogUtil.d(TAG, "onLoadMoreMsg   数据异常");
                }
                srlRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void getChatrecordMsgSuccess(final int size, final int position) {
        LogUtil.d(TAG, "getChatrecordMsgSuccess()");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "Chatrecord   getChatrecordMsgSuccess  size ", size, "   position = ", position);
                if (chatMsgAdapter != null) {
                    chatMsgAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Finishes locateMsg after 200 ms so the reloaded rows are laid out. A failure shows the
     * withdrawn or generic toast. Otherwise the target is size - position, so size 50 and position
     * 8 give row 42; top-message locating smooth-scrolls and highlights it, plain jumps scroll at
     * once. A position beyond size goes to the top unless locating a top message. topMsgPos is
     * updated only if its current value lies outside the visible range, so the idle handler
     * refreshes it again.
     */
    @Override
    public void onScrolltoPossition(final int size, final int position, final boolean locateTopMsg, final boolean locateTopMsgFailed, boolean locateFailedForWithDraw) {
        LogUtil.d(TAG, "onScrolltoPossition()");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d(TAG, "locateTop", locateTopMsg, "   locateTopMsgFailed = ", locateTopMsgFailed);
                        LogUtil.d(TAG, "Chatrecord   getChatrecordMsgSuccess  size ", size, "   position = ", position);
                        if (locateTopMsgFailed) {
                            String showToastStr = locateFailedForWithDraw ? ApplicationUtils.getResources().getString(R.string.locate_quote_msg_withdraw)
                                    : ApplicationUtils.getResources().getString(R.string.locate_top_msg_failed);
                            showToastOnUI(showToastStr);
                            return;
                        }
                        if (position <= size) {
                            if (locateTopMsg) {
                                xrvMsgList.smoothScrollToPosition(size - position);
                            } else {
                                linearLayoutManager.scrollToPosition(size - position);
                            }
                        } else {
                            if (!locateTopMsg)
                                linearLayoutManager.scrollToPosition(0);
                        }
                        if (locateTopMsg) {
                            LogUtil.d(TAG, "locateTop", size - position, "   firstSee = ", firstSee, "lastSee; " + lastSee);
                            if (topMsgPos < firstSee || topMsgPos > lastSee) {
                                topMsgPos = size - position;
                            }
                            chatMsgAdapter.notifyItemChanged(size - position, 1);
                        }
                    }
                }, 200);

            }
        });
    }


    /**
     * Navigates to the main launcher route on the UI thread.
     */
    @Override
    public void exitChat() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.d(TAG, "exitChat   enterMainActivity ");
                ARouter.getInstance().build("/launcher/MainActivity").navigation();
            }
        });
    }

    @Override
    public void showToast(final String msg) {
        ToastUtil.show(this, msg, ToastUtil.TIP_MODE_DEFAULT);
    }

    /**
     * Takes the text after the last '.' in lower case as the extension; jpg, gif, png, jpeg and
     * bmp open in the photo dialog, and everything else is sent to openFileWithSys. A path without
     * a dot uses the whole path as the extension.
     */
    @Override
    public void openPreviewActivity(String filePath, String clickFileId) {

        String extension = filePath.substring(filePath.lastIndexOf('.') + 1).toLowerCase(Locale.getDefault());
        if ("jpg".equals(extension) || "gif".equals(extension) || "png".equals(extension) ||
                "jpeg".equals(extension) || "bmp".equals(extension)) {
            DialogUtil.showPhotoDialog(this, filePath);
        } else {
            LogUtil.d(TAG,"filePath;" + filePath);
            openFileWithSys(filePath);
        }
    }

    /**
     * True only for a non-empty path, with the preview view initialized, that is an office
     * document or a PDF.
     */
    private boolean canPreview(String filePath){
        if(TextUtils.isEmpty(filePath)) return false;
        if(!ImBaseApplication.isInitTbsView){
            return false;
        }
        Boolean isSupportOfficeFile = FileTypeUtils.isSupportOfficeDoucument(filePath);
        Boolean isPdf = FileTypeUtils.isPDF(filePath);
        if(isSupportOfficeFile||isPdf){
          return true;
        }else{
            return false;
        }
    }

    /**
     * Asks OpenFileUtils to open the file with a system app. Its "open with other" callback lists
     * types from open_file_as_type, where entry 0 goes to openWithWPS and other positions open the
     * file as that type. Any exception shows a "not supported" toast.
     */
    private void openFileWithSys(String filePath) {

        try {
            OpenFileUtils.IOpenCallBack cb = new OpenFileUtils.IOpenCallBack() {
                @Override
                public void openWithOther() {
                    String[] stringArray = ApplicationUtils.getResources().getStringArray(R.array.open_file_as_type);
                    List<String> typeData = Arrays.asList(stringArray);
                    DialogUtil.showOpenFileDialog(ChatActivity.this, typeData, new FileOpenListDialog.onSelectListener() {
                        @Override
                        public void onSelect(int position) {
                             if(position==0){
                                 openWithWPS(filePath);
                             }else{
                                 OpenFileUtils.openInSysWithFileType(ChatActivity.this,filePath,position);
                             }
                        }
                    });
                }
            };
            boolean wpsFile = Util.IsWPSFile(new File(filePath));
            OpenFileUtils.openFileSysApp(this, filePath, wpsFile, cb);
        } catch (Exception e) {
            LogUtil.d(TAG,"openFileWithSys; " + e.toString());
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
        }
    }

    /**
     * Refuses files of a type it does not handle, shows an install notice when the package checked
     * by checkApkExist is missing, and otherwise opens the file through SandBox.
     */
    private void openWithWPS(String filePath) {
        boolean supportWPS = Util.IsWPSFile(new File(filePath));
        if (!supportWPS) {
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
            return;
        }
        boolean ret = AppUtil.checkApkExist(ImBaseApplication.getApplication(), "com.kingsoft.moffice_pro");
        if (!ret){
            DialogUtil.showWPSInstallNotice(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtil.installWPSApk();
                }
            });
        } else {
            SandBox.getInstance().openUnencryptFilesWithWPS(filePath);
        }
    }


    @Override
    public void intoMultiSelectMode(ICMessage msg) {
        LogUtil.d(TAG, " id:", msg.getId());
        handleMsgMultiSelect(msg);
    }

    /**
     * The dialog wording depends on whether a top message is already stored (update versus new);
     * confirming sends the message through updateGroupTopMsg.
     */
    @Override
    public void showOrUpdateTopMsg(ICMessage msg) {
        String message = ApplicationUtils.getResources().getString(R.string.top_msg_tip);
        String topMsgStr = AppSetting.getTopMsg(presenter.getUserId());
        if (!TextUtils.isEmpty(topMsgStr)) {
            message = ApplicationUtils.getResources().getString(R.string.top_msg_update_tip);
        }
        DialogUtil.show2Button(this, message,
                ApplicationUtils.getResources().getString(R.string.top_msg),
                "#4187F9", ApplicationUtils.getResources().getString(R.string.cancel), 4, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateGroupTopMsg(msg);
                    }
                }, null);


    }


    /**
     * Asks the presenter to pin the message; success does nothing here, and an error shows a
     * toast.
     */
    private void updateGroupTopMsg(ICMessage msg) {
        if (presenter == null) {
            LogUtil.d(TAG, "presenter is null  ");
            return;
        }
        presenter.updateGroupTopMsg(msg, new IResultListener<String>() {
            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onError(int code, String errMsg) {
                LogUtil.d(TAG, "msg: " + errMsg);
                ToastUtil.show(getBaseContext(), ApplicationUtils.getResources().getString(R.string.process_failed), ToastUtil.TIP_MODE_DEFAULT);
            }
        });

    }


    /**
     * Disabled means 30% opacity and no clicks.
     */
    @Override
    public void updateForwardView(boolean enable) {
        llForwardView.setAlpha(enable ? 1f : 0.3f);
        llForwardView.setClickable(enable);
    }

    /**
     * Skips while the list is computing a layout, and scrolls down only when the list is at the
     * bottom and the screen was not opened at a specific messageTime.
     */
    void notifyDataLoad() {
        if (!xrvMsgList.isComputingLayout()) {
            if (isOnBottom() && messageTime <= 0) {
                runOnUiThread(this::scrollToBottom);
            }
        }
    }


    void notifyDataChanged() {
        LogUtil.d(TAG, "notifyDataChanged()");
        runOnUiThread(() -> {
            chatMsgAdapter.notifyDataSetChanged();
            notifyDataLoad();
        });
    }

    /**
     * Stricter than isOnBottom: there must be children, the last item must be fully visible and
     * the list idle. For example, 30 items with item 29 fully visible while idle gives true.
     */
    public boolean isBottom() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) xrvMsgList.getLayoutManager();
        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();
        int scrollState = xrvMsgList.getScrollState();
        return childCount > 0 && lastCompletelyVisibleItemPosition == itemCount - 1 && scrollState == RecyclerView.SCROLL_STATE_IDLE;
    }


    /**
     * Closes the record dialog and rejects recordings under 1 second with a toast; longer ones are
     * sent as voice messages.
     */
    @Override
    public void onAudioRecordSuccess(String filenme) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                audioRecordDialog.dimissDialog();
                long time = com.alveren.modaudio.Utils.getOpusTime(filenme);
                if (time < 1) {
                    ToastUtil.show(getBaseContext(), ChatActivity.this.getResources().getString(R.string.record_time_too_short), ToastUtil.TIP_MODE_DEFAULT);
                    return;
                }
                msgPresenter.sendVoice(filenme);
            }
        });
    }

    @Override
    public void onAudioRecordCancel() {

    }

    @Override
    public void onAudioRecordFailed(String errormsg) {
        ToastUtil.show(this, errormsg, ToastUtil.TIP_MODE_DEFAULT);
    }

    /**
     * Names and avatars in rows may have changed, so the whole list is redrawn.
     */
    @Override
    public void onContactsChange() {
        LogUtil.d(TAG, "onContactsChange()");
        if (chatMsgAdapter != null) {
            chatMsgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the event's text at the cursor and moves the cursor to the end, then switches to
     * text mode with the keyboard 100 ms later; ignored in multi-select.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void useText(UseTextEvent event) {
        if (presenter.isMultiSelectMode()) return;
        String text = edtMsg.getText().toString();
        int index = edtMsg.getSelectionStart();
        edtMsg.setText(text.substring(0, index) + event.getText() + text.substring(index));
        edtMsg.setSelection(edtMsg.getText().toString().length());
        edtMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                showVoiceTextView(false, true);
            }
        }, 100);
    }

    /**
     * Makes the event's message the pending quote and shows it; ignored in multi-select or when no
     * message is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userMsg(UseMsgEvent event) {
        LogUtil.d(TAG, " emotionChange     event " + event.getMsg());
        if (presenter.isMultiSelectMode()) return;
        if (event.getMsg() == null) return;
        ChatPresenter.setQuoteICMessage(event.getMsg());
        updateQuoteView(event.getMsg());
    }

    /**
     * Fills the quote strip with the sender name and a summary. Type 23 shows its text underlined
     * through the paint flags. Other types pick an icon: a file icon for 5, a card icon for 10 and
     * 13, a link icon for 14 and 11, and none for the rest. Type 3 appends the duration such as
     * 8", or 0" without a voice extension.
     */
    private void updateQuoteView(ICMessage quoteICMessage) {
        rlQuote.setVisibility(View.VISIBLE);
        UserInfoV3 userInfoV3 = CocoSDK.get().contactManager().getUserInfoV3(quoteICMessage.getSenderId(), null);
        tvQuoteName.setText(userInfoV3.getName() + ":");
        // 链接文本区分
        if (quoteICMessage.getMessageType() == 23) {
            tvQuoteContent.setText(quoteICMessage.getMessageBody().getTextContent());
            TextPaint paint = tvQuoteContent.getPaint();
            paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            paint.setAntiAlias(true);
        } else {
            if (quoteICMessage.getMessageType() == 5) {
                ivQuote.setVisibility(View.VISIBLE);
                ivQuote.setImageResource(R.drawable.ic_quote_file);
            }  else {
                if (quoteICMessage.getMessageType() == 10
                        || quoteICMessage.getMessageType() == 13) {
                    ivQuote.setVisibility(View.VISIBLE);
                    ivQuote.setImageResource(R.drawable.ic_quote_card);
                } else if (quoteICMessage.getMessageType() == 14
                        || quoteICMessage.getMessageType() == 11) {
                    ivQuote.setVisibility(View.VISIBLE);
                    ivQuote.setImageResource(R.drawable.ic_quote_link);
                } else {
                    ivQuote.setVisibility(View.GONE);
                }
            }
            String msgContent = CmImUtils.getQuoteMsgContent(quoteICMessage);
            if (quoteICMessage.getMessageType() == 3) {
                MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) quoteICMessage.getExtensionObject();
                if (msgExtensionVoice != null) {
                    long timeSecond = com.alveren.modaudio.Utils.getOpusTime(msgExtensionVoice.getVoiceFileName());
                    msgContent += (int)timeSecond + "\"";
                } else {
                    msgContent += "0\"";
                }
            }
            tvQuoteContent.setText(msgContent);
        }
    }

    /**
     * Shows the pin or update dialog for the message carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void topGroupMsg(TopGroupMsgEvent event) {
        showOrUpdateTopMsg(event.getData());
    }


    /**
     * Asks the emotion panel to reload collected emotions when they change, if the panel exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emotionChange(EmotionCollectChangeEvent event) {
        if (chatEmotionFragment != null) {
            LogUtil.d(TAG, " emotionChange     event ");
            ((NewChatEmotionFragment) chatEmotionFragment).onEmotionChange();
        }
    }

    /**
     * Any message state change redraws the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgStateChange(MsgStateChangeEvent event) {
        notifyChange();
    }

    /**
     * Draws a tilted watermark (-20 degrees) of WaterMarkUtils' labels over the message list,
     * using the spacing, colors and font size set here.
     */
    private void initWatermark(){
        CmWaterConfig cmWaterConfig = new CmWaterConfig()
                .setDegress(-20)
                .setMultiple(2)
                .setSpacingY(100)
                .setContentColor("#0F333333").setBgColor("#fff6f6f6")
                .setFontSize(12)
                .setLabels(WaterMarkUtils.getWaterContent());

        CmWatermark.getInstance().setWaterMarkForView(this,xrvMsgList,cmWaterConfig);
    }

    /**
     * Reads the group from the cache and updates the name and member count when group info is
     * present; errors leave the fallback title.
     */
    private void queryGroupInfo(String groupId) {
        CocoSDK.get().groupManager().getGroupFromL3Cache(groupId, new IResultListener<GroupMemberMgr>() {
            @Override
            public void onSuccess(GroupMemberMgr response) {
                if (response != null && response.getGroupInfo() != null) {
                    chatName = response.getGroupName();
                    groupNum = response.getMemberSize();
                    updateChatInfo(chatName, groupNum);
                }
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

    /**
     * A service account with no data, or a lookup error, updates the header with an empty name, so
     * the type fallback label shows.
     */
    private void queryServiceAccountInfo(String accountid) {
        CocoSDK.get().serviceAccountManager().getServiceAccountInfoFromL3Cache(accountid, false, new IResultListener<ServiceAccountInfo>() {
            @Override
            public void onSuccess(ServiceAccountInfo response) {
                if (response != null) {
                    chatName = response.getName();
                    updateChatInfo(chatName, groupNum);
                } else {
                    updateChatInfo("", groupNum);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                updateChatInfo("", groupNum);
            }
        });
    }

    /**
     * Every touch is passed to the gesture hook before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public interface AudioVideoPopuShowListener {
        void audioVideoPopuShow();

        void clickAudio();

        void clickVideo();
    }

    // 展示点击图片前后各20张图
    private void showPreImagesRange(List<ThumbViewInfo> originData, int clickIndex, View itemView) {
        // Opens the gallery with up to 20 images on each side of the tapped one. With 100 images
        // and index 5, the range is 0 to 26 and the start index 5; with index 90, the range is 70
        // to 100 and the start index 20. subList is a view of the original list, not a copy.
        int singleSideAmount = 20;

        int startIndex;
        int endIndex;
        // 计算起始位置
        if (clickIndex >= singleSideAmount) {
            startIndex = clickIndex - singleSideAmount;
        } else {
            startIndex = 0;
        }
        // 计算结束位置
        if ((originData.size() - 1) - clickIndex >= singleSideAmount) {
            endIndex = clickIndex + singleSideAmount + 1;
        } else {
            endIndex = originData.size();
        }

        List<ThumbViewInfo> thumbViewInfoList = originData.subList(startIndex, endIndex);
        new ImagePreview(this).start(thumbViewInfoList, clickIndex - startIndex, VIEW_PHOTO_REQUEST, itemView);
    }

    /**
     * Returns the name field, which may still be empty while the async lookup runs.
     */
    public String getChatName() {
        return chatName;
    }

    /**
     * Maps call sheet positions to call types: 0 to 8 and 1 to 9; every other position gives -1,
     * which handleVoip ignores.
     */
    private int getVoipFuncType(int pos) {
        switch (pos) {
            case 0:
                return 8;
            case 1:
                return 9;
        }

        return -1;
    }

    @Override
    public void onRecvMsg() {}

    @Override
    public void onSendMsg() {}
}
