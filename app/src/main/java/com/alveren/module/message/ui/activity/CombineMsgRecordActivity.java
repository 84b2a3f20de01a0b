/*
 * Shows the inner messages of a combine message as a vertical list, and opens each inner message
 * when its content is tapped. initData reads the intent, resolves the chat session and the cached
 * combine message, and first builds the list from sub-message ids looked up in the chat session's
 * database. Only when that gives nothing does loadData fetch the combine message's attached file:
 * it queues a download through TasksMgr when the file is missing, or decrypts it on a pool thread
 * when present. Each successful load sorts by time and refills mRecordMsgList. Each load path
 * hides the loading dialog, whose dismiss listener either leaves the screen or switches between
 * the content and error views, depending on autoHideLoadingDialog.
 */
package com.alveren.module.message.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.android.sandbox.crypter.SandBox;
import com.alveren.android.sandbox.crypter.wps.util.Util;
import com.alveren.coco.map.GeoMsgInfoActivity;
import com.alveren.coco.map.MapScreenShot;
import com.alveren.coco.map.MapScreenShotUtils;
import com.alveren.coco.utils.AppUtil;
import com.alveren.coco.widget.TopBarView;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.BaseImActivity;
import com.alveren.modimbase.ImBaseApplication;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.adapter.ChatCombineMsgRecordAdapter;
import com.alveren.module.message.adapter.combineMsgViewHolder.BaseCombineMsgViewHolder;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.ui.LinearLayoutMgr;
import com.alveren.module.message.ui.activity.media.PreviewShootVideoActivity;
import com.alveren.module.message.ui.dialog.FileOpenListDialog;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.widget.imagePreview.ImagePreview;
import com.alveren.module.message.widget.imagePreview.ThumbViewInfo;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.cmimlib.orm.dao.IMsgExtensionCombineMsgFileOperation;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.LightAppParam;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionImg;
import com.alveren.service.message.core.model.MsgExtensionLocation;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service_tbs.FileTypeUtils;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.OpenFileUtils;
import com.fenlelia.androidcommonutils.ThreadPollUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Routing path under which this screen is opened; handleMsgClick builds the same path to open a
 * nested combine message in a new instance of this activity.
 */
@Route(path = "/modchat/CombineMsgRecordActivity")
@NBSInstrumented
public class CombineMsgRecordActivity extends BaseImActivity {
    /**
     * Looked up by id in initData rather than bound by ButterKnife, and shown in place of
     * llContent whenever loading ends with an empty list.
     */
    private View                              errorView;
    /**
     * False while a load is running, so a dismissal of the loading dialog that the code did not
     * request (for example a user cancel) closes the screen. Each code path that hides the dialog
     * on purpose sets it to true first.
     */
    private boolean                           autoHideLoadingDialog = false;
    /**
     * The list behind the adapter; every load clears and refills it rather than replacing the
     * reference. The 100 only sizes the initial backing array.
     */
    private List<ICMessage>                   mRecordMsgList        = new ArrayList<>(100);
    /**
     * Request code handed to ImagePreview; onActivityResult matches it to reload the session's
     * image messages after the preview returns.
     */
    private static final int                  VIEW_PHOTO_REQUEST    = 11;
    @BindView(R.id.mTopBarView)
    TopBarView                                mTopBarView;
    @BindView(R.id.llContent)
    LinearLayout                              llContent;
    @BindView(R.id.xrvMsgList)
    RecyclerView                              xrvMsgList;
    @BindView(R.id.tvError)
    TextView                                  tvError;
    @BindView(R.id.ll_collect_display)
    LinearLayout                              llCollectDisplay;
    @BindView(R.id.tv_collect_display)
    TextView                                  tvCollectDisplay;
    /**
     * Stays null when the intent carries no chatId; the database lookup of sub-messages is then
     * skipped and the file path is the only source.
     */
    ChatSession                               mChatSession;
    ChatCombineMsgRecordAdapter               mCombineMsgRecordAdapter;
    /**
     * Nesting depth read from the intent (0 when absent); it is given to the adapter and passed on
     * as level + 1 when a nested combine message is opened.
     */
    int                                       level;
    /**
     * The combine message being shown, fetched from ChatPresenter's cache by msgId; loadData
     * dereferences it, so callers check it for null first.
     */
    ICMessage                                 currentMsg;
    /**
     * Created by addITaskListener before any load starts, and registered on the extension file
     * only when a download has to be queued.
     */
    MsgExtensionObject.ITaskListener          extendsionObjTaskListener;
    /**
     * Kept as a field so the retry click can look the combine message up again.
     */
    String                                    msgId;

    @Override
    protected void init() {
        View view = findViewById(R.id.msg_record);
        // Adjusts the top margin of the record container under the top bar.
        ViewUtils.setTopBarMarginLL(this, view);
        ARouter.getInstance().inject(this);
        // Registers a map screenshot helper under the key "Combine_act"; release() removes the
        // same key, so the two strings must match.
        MapScreenShot mapScreenShot = MapScreenShot.getInstance();
        mapScreenShot.init(this);
        MapScreenShotUtils.putMapScreenShotInstance("Combine_act", mapScreenShot);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String display = intent.getStringExtra("display");
        String collectTime = intent.getStringExtra("collect_time");
        String chatId = intent.getStringExtra("chatId");
        msgId = intent.getStringExtra("msgId");
        // The default of 0 marks a top-level record; nested records arrive with a higher level.
        level = intent.getIntExtra("level", 0);
        LogUtil.d("level: ", level);
        LogUtil.d("msgrootId: ", msgId);
        // Optional id list; when absent it is taken from the cached combine message below.
        ArrayList<String> subMsgIdList = intent.getStringArrayListExtra("msgIdList");
        // The collect row is hidden when there is no display text; otherwise the format string
        // receives the display text and the collect time in that order.
        if(TextUtils.isEmpty(display)) {
            llCollectDisplay.setVisibility(View.GONE);
        } else {
            tvCollectDisplay.setText(String.format(getString(R.string.collect_info_display), display, collectTime));
        }
        mTopBarView.setTitle(title);
        errorView = findViewById(R.id.error_view);
        llContent.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutMgr(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvMsgList.setLayoutManager(manager);
        // First lookup of the combine message. It stays in currentMsg even when the intent already
        // carries the id list, because the file path and retry need it.
        currentMsg = ChatPresenter.getCombineMsg(msgId);
        LogUtil.d("toUserId: ", chatId);
        // A session is only resolved for a non-empty chatId; without one the database path below
        // is skipped.
        if (!TextUtils.isEmpty(chatId)) {
            mChatSession = CocoSDK.get().chatManager().getChatSession(chatId);
        }
        // The listener must exist before loadData can register it on a download.
        addITaskListener();
        // Resets autoHideLoadingDialog to false, so any later programmatic hide must set it back
        // to true.
        showLoadDialog();
        // Fallback for callers that pass only msgId: the sub-message ids come from the cached
        // combine message instead of the intent.
        if (CollUtil.isEmpty(subMsgIdList)) {
            currentMsg = ChatPresenter.getCombineMsg(msgId);
            if (currentMsg != null) {
                subMsgIdList = (ArrayList<String>) currentMsg.getSubMsgIdList();
            }
        }
        // The database path needs both ids and a session; if either is missing, mRecordMsgList
        // stays empty and the file path below is tried.
        if(!CollUtil.isEmpty(subMsgIdList) && mChatSession!=null){
            List<ICMessage> rawRecordMsgList = new ArrayList<>();
            for(String subMsgId:subMsgIdList){
               // Ids with no stored message are skipped, so 5 ids with 3 found give 3 rows.
               ICMessage icMessage = mChatSession.getMessageFromDb(subMsgId);
               if(icMessage!=null){
                   rawRecordMsgList.add(icMessage);
               }
            }
            // sortSelectData calls onSuccess before returning, so mRecordMsgList is already filled
            // when the adapter is created and the empty check below runs.
            sortSelectData(rawRecordMsgList, new IResultListener<List<ICMessage>>() {
                @Override
                public void onSuccess(List<ICMessage> data) {
                    mRecordMsgList.clear();
                    mRecordMsgList.addAll(data);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    LogUtil.d(" sort msg error ");
                }
            });
        }
        // The adapter receives mRecordMsgList and the chat id; the file path later refreshes it
        // through setData with the same list.
        mCombineMsgRecordAdapter = new ChatCombineMsgRecordAdapter(mRecordMsgList, chatId);
        mCombineMsgRecordAdapter.setMsgLevel(level);
        xrvMsgList.setAdapter(mCombineMsgRecordAdapter);
        mCombineMsgRecordAdapter.notifyDataSetChanged();
        // Content taps from any row view holder are routed to handleMsgClick by message type.
        mCombineMsgRecordAdapter.setMsgContentClick(new BaseCombineMsgViewHolder.OnMsgContentClick() {
            @Override
            public void onClick(ICMessage message, View view) {
                handleMsgClick(message, view);
            }
        });
        // An empty list after the database path means the records must come from the combine
        // message's file.
        if (CollUtil.isEmpty(mRecordMsgList)) {
            LogUtil.d(" parse From file ");
            // With nothing to load from, the dialog is hidden at once; since the flag is true, the
            // dismiss listener stays on this screen and shows the error view after its delay.
            if (currentMsg == null) {
                autoHideLoadingDialog = true;
                hideLoadingDialog(0);
                return;
            }
            LogUtil.d("currentMsg: ", currentMsg.getSubMsgIdList());
            // loadData shows its own loading dialog and ends it through decyptFile or the task
            // listener.
            loadData();
        } else {
            // Records came from the database, so loading is finished and the dismiss listener will
            // show the list.
            autoHideLoadingDialog = true;
            hideLoadingDialog(0);
        }
    }

    /**
     * Shows a loading dialog whose dismissal has two effects. If autoHideLoadingDialog is still
     * false it calls onBackPressed. In all cases, 500 ms later it shows the error view when
     * mRecordMsgList is empty, and the list otherwise.
     */
    private void showLoadDialog() {
        autoHideLoadingDialog = false;
        showLoadingDialog(true, ApplicationUtils.getResources().getString(R.string.on_load), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (autoHideLoadingDialog == false) {
                    onBackPressed();
                }
                // The 500 ms delay lets a refresh posted in the same step fill mRecordMsgList
                // before the empty check runs.
                xrvMsgList.postDelayed(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler =  new NBSRunnableInspect() ;
                    @Override
                    public void run() {
                        if(nbsHandler != null)
                            nbsHandler.preRunMethod();
                        if (CollUtil.isEmpty(mRecordMsgList)) {
                            llContent.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                        } else {
                            llContent.setVisibility(View.VISIBLE);
                            errorView.setVisibility(View.GONE);
                        }
                        if(nbsHandler != null)
                            nbsHandler.sufRunMethod();
                    }
                }, 500);
            }
        });
    }

    /**
     * Loads the combine message's attached file and turns it into records. Precondition:
     * currentMsg is non-null, which initData and the retry click both check.
     */
    private void loadData() {
        MsgExtensionCombineMsgFile currentMsgExtensionFile = (MsgExtensionCombineMsgFile) currentMsg.getExtensionObject();
        showLoadDialog();
        LogUtil.d("data getExtensionObjectId : ", currentMsg.getExtensionObjectId());
        // When the message has no extension object attached, it is read from the ORM by extension
        // id and attached. The message is then stored back in ChatPresenter's cache so later
        // lookups carry it.
        if (currentMsgExtensionFile == null) {
            IMsgExtensionCombineMsgFileOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation();
            if (op != null) {
                currentMsgExtensionFile = op.getCombineFileMsg(currentMsg.getExtensionObjectId());
                currentMsg.setExtensionObject(currentMsgExtensionFile);
                LogUtil.d("fileMsg:  ", currentMsgExtensionFile);
            }
            // Runs even when the ORM operation is null, in which case the extension stays null and
            // nothing more happens here.
            ChatPresenter.addCombineMsg(currentMsg, true);
        }
        if (currentMsgExtensionFile != null) {
            // A file already on disk is decrypted directly, with no download.
            if (currentMsgExtensionFile.checkLocalFileExist(currentMsgExtensionFile.getFilePath())) {
                decyptFile(currentMsgExtensionFile);
            } else {
                LogUtil.d(" 重新下载 ： ");
                // Listener registration is keyed by this class name, and must happen before the
                // task is queued so the completion callback is not missed.
                currentMsgExtensionFile.addListener(CombineMsgRecordActivity.class.getName(), extendsionObjTaskListener);
                currentMsgExtensionFile.setTaskMode(2);
                // An existing task for the same object is reused instead of queuing a second one;
                // the listener added above still receives its callbacks.
                boolean hasTask = TasksMgr.getInstance().hasTask(currentMsgExtensionFile);
                LogUtil.d(" hasTask ： ", hasTask);
                if (!hasTask) {
                    TasksMgr.getInstance().addTaskByS3Upload(currentMsgExtensionFile);
                }
            }
        }
    }

    /**
     * Builds the callback for the file download started in loadData.
     */
    private void addITaskListener() {
        extendsionObjTaskListener = new MsgExtensionObject.ITaskListener() {
            @Override
            public void onSuccess(long id) {
                LogUtil.d("id:  ", id);
                // Callbacks can carry other objects' ids; only the current combine message's
                // extension id continues.
                if (id == currentMsg.getExtensionObjectId()) {
                    LogUtil.d("currentMsg: ", currentMsg.getSubMsgIdList());
                    IMsgExtensionCombineMsgFileOperation op = CocoSDK.get().imOrmMgr().getMsgExtensionCombineMsgFileOperation();
                    // The file record is read again from the ORM after the download, so decryption
                    // works on the stored state rather than the object created before the task
                    // ran.
                    MsgExtensionCombineMsgFile fileMsg = op.getCombineFileMsg(currentMsg.getExtensionObjectId());
                    // decyptFile later caches fileMsg.getICMessage(), so the message must be
                    // attached here.
                    fileMsg.setICMessage(currentMsg);
                    decyptFile(fileMsg);
                }
            }

            @Override
            public void onFailed(String msg, long id) {
                LogUtil.d("id:  ", id);
                // Failure ends loading without closing the screen: the dialog hides after 1000 ms,
                // and the dismiss listener then shows the error view, where the retry click can
                // start again.
                autoHideLoadingDialog = true;
                hideLoadingDialog(1000);
            }

            // Progress and send callbacks are not used here; the loading dialog has no progress
            // display.
            @Override
            public void onProgress(float Maxprogress, float progress, long id) {

            }

            @Override
            public void onMsgSendSuccess(long id, String toUserId) {

            }

            @Override
            public void onMsgSendFailed(long id, String toUserId) {

            }
        };
    }

    /**
     * Decrypts the combine file on a fixed pool thread; decryptCosFile reports the inner messages
     * through its listener. On success the owning message is re-cached and, 1000 ms later, the
     * messages are sorted into mRecordMsgList and the adapter is refreshed. On error the dialog
     * hides after 1000 ms and the error view follows.
     */
    private void decyptFile(final MsgExtensionCombineMsgFile currentMsgExtensionFile) {
        ThreadPollUtils.executeOnFixedThreadPool(new Runnable() {
            public transient NBSRunnableInspect nbsHandler =  new NBSRunnableInspect() ;
            @Override
            public void run() {
                if(nbsHandler != null)
                    nbsHandler.preRunMethod();
                currentMsgExtensionFile.decryptCosFile(new IResultListener<List<ICMessage>>() {
                    @Override
                    public void onSuccess(final List<ICMessage> subIdList) {
                        LogUtil.d("subIdList: ", subIdList.size());
                        ChatPresenter.addCombineMsg(currentMsgExtensionFile.getICMessage(), true);
                        // Posting to the RecyclerView moves the list and view updates onto the UI
                        // thread, since the decrypt callback can arrive on the pool thread.
                        xrvMsgList.postDelayed(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler =  new NBSRunnableInspect() ;
                            @Override
                            public void run() {
                                if(nbsHandler != null)
                                    nbsHandler.preRunMethod();
                                // sortSelectData sorts subIdList in place and returns it through
                                // onSuccess.
                                sortSelectData(subIdList, new IResultListener<List<ICMessage>>() {
                                    @Override
                                    public void onSuccess(List<ICMessage> data) {
                                        mRecordMsgList.clear();
                                        mRecordMsgList.addAll(data);
                                        // The flag is set before hiding, so the dismiss listener
                                        // keeps the screen open and then picks the content or
                                        // error view.
                                        autoHideLoadingDialog = true;
                                        hideLoadingDialog(0);
                                        // An empty result leaves the adapter untouched, and the
                                        // dismiss listener shows the error view.
                                        if (!CollUtil.isEmpty(mRecordMsgList)) {
                                            mCombineMsgRecordAdapter.setData(mRecordMsgList);
                                            mCombineMsgRecordAdapter.notifyDataSetChanged();
                                            errorView.setVisibility(View.GONE);
                                            llContent.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        LogUtil.d(" sort msg error ");
                                    }
                                });
                                if(nbsHandler != null)
                                    nbsHandler.sufRunMethod();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Decryption failure hides the dialog without leaving the screen, so the
                        // error view and retry remain available.
                        autoHideLoadingDialog = true;
                        hideLoadingDialog(1000);
                        LogUtil.d("  decryptCosFile : ", errorMsg);
                    }
                });
                if(nbsHandler != null)
                    nbsHandler.sufRunMethod();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image preview's result code reloads images, and only when a chat session was
        // resolved.
        if (requestCode == VIEW_PHOTO_REQUEST && mChatSession != null) {
            mChatSession.loadAllImageMsg();
        }
    }

    /**
     * Routes a tapped inner message by getMessageType. Types with no case are ignored, and type 1
     * acts only when its msgType carries flag 2097152. Type 15 opens a nested record screen, and
     * the others go to the matching handler or route.
     */
    private void handleMsgClick(ICMessage message, View view) {
        switch (message.getMessageType()) {
            case 1:
                if (ICMessageType.hasType(message.getMsgType(), 2097152)) {
                    handleTextUrlClick(message);
                }
                break;
            case 2:
                handleImageClick(message, view);
                break;
            case 4:
                hanldeVideoClick(message);
                break;
            case 5:
                handleFileClick(message);
                break;
            case 11:
                handleLightAppClick(message);
                break;
            case 10:
                // The message's text content is used directly as the user id for the detail
                // screen.
                ContactUtils.toUserDetail(this, message.getMessageBody().getTextContent());
                break;
            case 13:
                // The JSON body is parsed leniently; null on bad JSON skips navigation. The server
                // id is converted to a local chat id before opening the chat.
                ServiceAccountMsgJSContent jsContent = parseServiceAccountMsgFromData(message.getMessageBody().getJsonContent());
                if (jsContent != null) {
                    ARouter.getInstance()
                            .build("/modchat/ChatActivity")
                            .withString("chatId", ServiceAccountManager.serverIdToLocalId(jsContent.getId()))
                            .withString("chatName", jsContent.getName())
                            .navigation();
                }
                break;
            case 14:
                ServiceAccountMsgJSContent content = parseServiceAccountMsgFromData(message.getMessageBody().getJsonContent());
                if (content != null) {
                    // The link path is appended only when non-empty; for example url "base" with
                    // link path "/p" opens "base/p".
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(this, content.getFromName(), content
                            .getUrl() + (TextUtils.isEmpty(content.getLinkPath()) ? "" : content.getLinkPath()));
                }
                break;
            case 15:
                // Caches the nested message so that the new screen's
                // ChatPresenter.getCombineMsg(msgId) finds it.
                ChatPresenter.addCombineMsg(message, false);
                String jsonContent = message.getMessageBody().getJsonContent();
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(jsonContent, JsonObject.class);
                // Title is null when the JSON lacks "title" or holds JSON null; the nested screen
                // then gets a null title.
                String title = jsonObject.has("title") && !jsonObject.get("title").isJsonNull()
                        ? jsonObject.get("title").getAsString() : null;
                String chatId;
                // The session entity's target id is preferred; without it the message generates
                // its own session id.
                if (message.getChatSessionEntity() != null &&
                        !TextUtils.isEmpty(message.getChatSessionEntity().getToUserId())) {
                    chatId = message.getChatSessionEntity().getToUserId();
                } else {
                    chatId = message.generateChatSessionId();
                }
                // Opens this same route one level deeper, passing the sub-message ids so the new
                // screen can try its database path first.
                ARouter.getInstance()
                        .build("/modchat/CombineMsgRecordActivity")
                        .withString("chatId", chatId)
                        .withString("title", title)
                        .withInt("level", level + 1)
                        .withString("msgId", message.getMsgId())
                        .withStringArrayList("msgIdList", (ArrayList<String>) message.getSubMsgIdList())
                        .navigation();
                break;
            case 7:
                handleGeoItemClick(message);
                break;
        }
    }

    private void handleGeoItemClick(ICMessage msg) {
        // Only a location extension opens the map screen; any other extension type does nothing.
        if (msg.getExtensionObject() instanceof MsgExtensionLocation) {
            MsgExtensionLocation msgExtensionLocation = (MsgExtensionLocation) msg.getExtensionObject();
            Log.d("handleGeoItemClick", "handleGeoItemClick: " + msgExtensionLocation.toString());
            GeoMsgInfoActivity.startWithGeoInfo(this, msgExtensionLocation);
        }

    }

    /**
     * Builds a one-item preview list for the tapped image and opens the preview.
     */
    private void handleImageClick(ICMessage message, View view) {
        List<ThumbViewInfo> msgExtensionImgs = getMsgExtensionImgs(message);
        enterToPreviewPicture(message, view, msgExtensionImgs);
    }

    /**
     * 获取ThumbViewInfo
     */
    private List<ThumbViewInfo> getMsgExtensionImgs(ICMessage data) {
        // The list holds exactly one ThumbViewInfo, so the preview starts at index 0.
        int smallImageNum = 1;
        List<ThumbViewInfo> list = new ArrayList<>(smallImageNum);

        MsgExtensionImg imgItem = CocoSDK.get().imOrmMgr().getMsgExtensionImgOperation()
                .getImgMsg(data.getExtensionObject().getId());
        // An image object still held by TasksMgr takes priority over the ORM row, so a preview
        // opened during a transfer sees the task's current state.
        MsgExtensionObject task = TasksMgr.getInstance().getTaskBindObject(data.getExtensionObject());

        // 进入预览图片时优先使用taskMgr中image信息
        if (task != null) {
            LogUtil.d("get MsgExtensionImg from TaskMgr,add 2 PhotoFragment");
            imgItem = (MsgExtensionImg) task;
        }
        list.add(new ThumbViewInfo(imgItem, data.getId()));
        return list;
    }

    private void enterToPreviewPicture(ICMessage data, View view, List<ThumbViewInfo> list) {
        // Starts the preview at index 0 with VIEW_PHOTO_REQUEST, so onActivityResult can reload
        // images when it returns.
        new ImagePreview(this).start(list, 0, VIEW_PHOTO_REQUEST, view);
    }

    /**
     * A message without a database id is only logged. Otherwise oversize files show a failure
     * toast. A finished task whose file exists is previewed locally, and any other file opens
     * FileActivity with the message id.
     */
    private void handleFileClick(ICMessage data) {
        if (data.getId() != null) {
            LogUtil.d("   msgId =", data.getId());
            MsgExtensionFile extensionObject = (MsgExtensionFile) data.getExtensionObject();
            //文件大小超限
            if (extensionObject.isOverSize()) {
                ToastUtil.show(this,
                        ApplicationUtils.getApplicationContext().getString(R.string.file_over_size), ToastUtil.TIP_MODE_FAILED);
            } else {
                // Stores the message in ChatPresenter before either preview path runs.
                ChatPresenter.setFileICMessage(data);
                // getFileName is used as the local path for the existence check and the preview.
                File file = new File(extensionObject.getFileName());
                if (extensionObject.isTaskOk() && file.exists()) {
                    openPreviewActivity(extensionObject.getFileName(), extensionObject.getSuffixName());
                } else {
                    ARouter.getInstance()
                            .build("/modchat/FileActivity")
                            .withLong("msgId", data.getId())
                            .navigation();
                }
            }
        } else {
            LogUtil.d("获取文件信息异常");
        }

    }

    /**
     * 依据文件扩展名判断如何进行预览
     */
    public void openPreviewActivity(String fileName, String suffixName) {
        // Extension is the text after the last dot, lowercased; "Report.PDF" gives "pdf" and goes
        // to the system opener. A name with no dot yields the whole name, since lastIndexOf
        // returns -1 and the substring starts at 0.
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.getDefault());
        if ("jpg".equals(ext) || "gif".equals(ext) || "png".equals(ext) || "jpeg".equals(ext) || "bmp".equals(ext)) {
            DialogUtil.showPhotoDialog(this, fileName);
            return;
        }
        openFileWithSys(fileName);
    }

    /**
     * 需要长按预览文件的类型过滤,当前只处理PDF和office文档
     */
    private boolean canPreview(String filepath) {
        // Returns true only for a non-empty path, once the document view is initialised, and only
        // for a file that FileTypeUtils reports as a supported office document or PDF.
        if (TextUtils.isEmpty(filepath)) {
            return false;
        }
        if (!ImBaseApplication.isInitTbsView) {
            return false;
        }
        Boolean isOfficeFile = FileTypeUtils.isSupportOfficeDoucument(filepath);
        Boolean isPDFFile = FileTypeUtils.isPDF(filepath);
        if (isOfficeFile || isPDFFile) {
            return true;
        }
        return false;
    }

    /**
     * Asks OpenFileUtils to open the file with a system app. If the user chooses to open it some
     * other way, a list of open-as types is shown: index 0 goes to openWithWPS, and any other
     * index is passed as the file type to openInSysWithFileType. Any exception ends with an
     * unsupported-type toast.
     */
    private void openFileWithSys(final String name) {
        try {
            // 选择打开方式加回调，看看是否是打开系统程序这种方式
            OpenFileUtils.IOpenCallBack callBack = new OpenFileUtils.IOpenCallBack() {
                @Override
                public void openWithOther() {
                    String[] stringArray = ApplicationUtils.getResources().getStringArray(R.array.open_file_as_type);
                    DialogUtil.showOpenFileDialog(CombineMsgRecordActivity.this, Arrays.asList(stringArray), new FileOpenListDialog.onSelectListener() {
                        @Override
                        public void onSelect(int index) {
                            if (index == 0) {
                                CombineMsgRecordActivity.this.openWithWPS(name);
                            } else {
                                OpenFileUtils.openInSysWithFileType(CombineMsgRecordActivity.this, name, index);
                            }
                        }
                    });
                }
            };
            OpenFileUtils.openFileSysApp(this, name, Util.IsWPSFile(new File(name)), callBack);
        } catch (Exception e) {
            LogUtil.d("openFileWithSys; " + e.toString());
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
        }
    }

    /**
     * 使用WPS打开文件
     */
    private void openWithWPS(String name) {
        // Files that Util.IsWPSFile rejects stop here with the unsupported-type toast.
        if (!Util.IsWPSFile(new File(name))) {
            showToastOnUI(ApplicationUtils.getResources().getString(R.string.not_support_this_type));
            return;
        }
        // When the package named here is not installed, a notice is shown whose button starts the
        // installer; otherwise the sandbox opens the file with that app.
        if (!AppUtil.checkApkExist(ImBaseApplication.getApplication(), "com.kingsoft.moffice_pro")) {
            DialogUtil.showWPSInstallNotice(CombineMsgRecordActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Instrumentation enter and exit calls wrap the click body.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AppUtil.installWPSApk();;
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            SandBox.getInstance().openUnencryptFilesWithWPS(name);
        }
    }

    /**
     * Re-reads the video message from the database by msgId and returns silently when the operator
     * or the message is missing. It then passes the file path, URL, extension object and body
     * fields to the player screen.
     */
    private void hanldeVideoClick(ICMessage videoMsg) {
        IICMessageOperation operator = CocoSDK.get().imOrmMgr().getICMessageOperator();
        if (operator == null) {
            return;
        }
        ICMessage iMessage = operator.getMessage(videoMsg.getMsgId());
        if (iMessage == null) {
            return;
        }
        MsgExtensionVideo extensionObject = (MsgExtensionVideo) iMessage.getExtensionObject();
        String path = extensionObject.getFileName();
        String fileurl = extensionObject.getFileUrl();
        String additionalData = "";
        // Body fields default to empty strings so the player always receives non-null extras when
        // the body is absent.
        String textContent="",jsonContent="";
        if(iMessage.getMessageBody()!=null){
            additionalData = MsgAdditionalDataUtil.processMsgAdditionalData(iMessage.getMessageBody());
            textContent = iMessage.getMessageBody().getTextContent();
            jsonContent = iMessage.getMessageBody().getJsonContent();
        }

        Intent player = new Intent(this, PreviewShootVideoActivity.class);
        player.putExtra("path", path);
        player.putExtra("fileUrl", fileurl);
        player.putExtra("model", 17);
        player.putExtra("msgId", iMessage.getId());
        player.putExtra("msgExtensionVideo", extensionObject);
        player.putExtra("additionalData", additionalData);
        player.putExtra("textContent", textContent);
        player.putExtra("jsonContent", jsonContent);
        startActivity(player);
        // Replaces the default transition with the preview open animation.
        overridePendingTransition(R.anim.preview_video_activity_open, R.anim.activity_fix);
    }

    /**
     * Opens a text message as a web link, only while the network is available.
     */
    private void handleTextUrlClick(ICMessage message) {
        // 先判断网络是否连接，不连接不允许点击
        if (!NetWorkUtils.isNetWorkEnabled(this)) {
            LogUtil.d(" 网络错误 ");
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        if (!TextUtils.isEmpty(message.getMessageBody().getTextContent())) {
            try {
                if (message.getMessageBody().getTextContent().startsWith("http")) {
                    // The page opens from the activity ActivityMgr reports as current rather than
                    // from this one.
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", message.getMessageBody().getTextContent().trim());
                } else {
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", "http://" + message.getMessageBody().getTextContent().trim());
                }
            } catch (Exception e) {
                ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
        } else {
            LogUtil.d("ChatTextUrlViewHolder    参数错误 ");
        }
    }

    /**
     * Returns null when the JSON is malformed; both callers check for null before navigating.
     */
    private ServiceAccountMsgJSContent parseServiceAccountMsgFromData(String jscontent) {
        ServiceAccountMsgJSContent serviceAccountMsgJSContent = null;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        try {
            serviceAccountMsgJSContent = gson.fromJson(jscontent, ServiceAccountMsgJSContent.class);
        } catch (JsonSyntaxException e) {
            LogUtil.d("消息数据异常 ", jscontent);

        }

        return serviceAccountMsgJSContent;
    }

    /**
     * Opens a light app card. It needs the network, a parsable body whose version MsgUtil
     * supports, and an effective parameter with an app id; each failure shows its own toast. When
     * these pass, the start is tracked and the app opens either at its link path or, when a
     * service is set, at that service's subpage.
     */
    private void handleLightAppClick(ICMessage data) {
        // 先判断网络是否连接，不连接不允许点击
        if (!NetWorkUtils.isNetWorkEnabled(this)) {
            LogUtil.d(" 网络错误 ");
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.net_work_error), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        LightAppMsgBean lightAppMsgBean = null;
        try {
            // A JSONException leaves the bean null, which the next check reports as an illegal
            // argument.
            lightAppMsgBean = new LightAppMsgBean(data.getMessageBody().getJsonContent());
        } catch (JSONException e) {
            LogUtil.e("", e.getMessage());
        }
        if (lightAppMsgBean == null || !MsgUtil.isSupportLightAppVersion(lightAppMsgBean.getVersion())) {
            LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
            ToastUtil.show(this,
                    ApplicationUtils.getResources().getString(R.string.illegal_argument),
                    ToastUtil.TIP_MODE_DEFAULT);
            return;
        }


        LightAppParam lightAppParam = lightAppMsgBean.getEffectiveParam();
        if (lightAppParam == null || TextUtils.isEmpty(lightAppParam.getAppId())) {
            LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
            ToastUtil.show(this, ApplicationUtils.getResources().getString(R.string.invalid_lightapp_version), ToastUtil.TIP_MODE_DEFAULT);
            return;
        }
        LogUtil.d("onClick   effectiveParam = ", lightAppParam.toString());

        trackLightAppStart(lightAppMsgBean);

        if (TextUtils.isEmpty(lightAppParam.getService())) {
            HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(CombineMsgRecordActivity.this, lightAppParam.getAppId(),
                    lightAppParam.getLinkPath(),
                    lightAppParam.getParams());
        } else {
            HybeeUtil.hybeeMgr().callWaltzAppSubpage(CombineMsgRecordActivity.this,
                    lightAppParam.getAppId(),
                    -1,
                    lightAppParam.getService(),
                    lightAppParam.getParams());
        }
    }

    /**
     * 轻应用启动埋点
     * @param param 参数
     */
    private void trackLightAppStart(LightAppMsgBean param) {
        // Reads getEffectiveParam() again; handleLightAppClick has already checked it for null
        // before calling this.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("c_AppName", param.getAppName());
        hashMap.put("c_AppID", param.getEffectiveParam().getAppId());
        hashMap.put("c_enter_type", "消息卡片");
        InfoManager.getInstance().trackForNoLabel("lightAppStart", "C_轻应用启动", hashMap);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_msg_record;
    }

    @OnClick(R.id.ll_empty)
    public void onClick() {
        // Retry: the error view is hidden and the whole load runs again, including a fresh loading
        // dialog. Without a cached combine message the error view stays.
        if (currentMsg == null) {
            currentMsg = ChatPresenter.getCombineMsg(msgId);
        }
        if (currentMsg == null) {
            return;
        }
        errorView.setVisibility(View.GONE);
        loadData();
    }

    @Override
    public void onBackPressed() {
        // Also reached from the loading dialog's dismiss listener when a load is dismissed without
        // autoHideLoadingDialog set.
        super.onBackPressed();
        LogUtil.d(" onBackPressed ");
    }

    /**
     * 数据排序
     */
    private void sortSelectData(final List<ICMessage> list, final IResultListener<List<ICMessage>> listener) {
        Collections.sort(list, (o1, o2) -> {
            long diff = o1.getTime() - o2.getTime();
            if (diff == 0) {
                return 0;
            } else {
                return diff > 0 ? 1 : -1;
            }
        });
        listener.onSuccess(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void release() {
        // Removes the screenshot helper registered in init under the same key.
        MapScreenShotUtils.removeMapScreenShotInstance("Combine_act");
    }

    /**
     * Trace handle field read by the tracing instrumentation.
     */
    public NBSTraceUnit _nbs_trace;
    
    
    @Override
	public boolean dispatchTouchEvent(MotionEvent ev){
    	// Gestures are recorded by the instrumentation before normal dispatch.
    	NBSGestureInstrument.dispatchTouchEvent(ev);
    	return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the creation work is inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Lifecycle overrides only bracket the superclass call with instrumentation hooks; no
        // screen logic runs in them.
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
