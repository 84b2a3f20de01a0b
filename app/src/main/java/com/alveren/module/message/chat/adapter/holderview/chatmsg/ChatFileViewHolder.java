/*
 * Shows a chat row for a message that carries a file attachment and keeps the row in step with the
 * upload or download task behind it. updateView binds the message's MsgExtensionFile, using the
 * live object held by TasksMgr when a task exists. It then fills in the name, size, icon and
 * progress, builds the long-press menu, and calls updateViewState, which sets the sent or failed
 * look and registers this holder as the task's listener. The task callbacks post their work to
 * itemView, then recheck that the callback id matches the bound attachment before touching the
 * views. A click opens a downloaded file in a preview, or routes to a file detail page after
 * installing a transfer listener that lets that page push state back into this row.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.ProgressOverlay;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.ui.activity.FileActivity;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.core.fun.chat.ChatManager;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionFile;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ITaskListener of the bound attachment. The onSuccess, onProgress, onFailed,
 * onMsgSendSuccess and onMsgSendFailed callbacks below are how transfer events reach this row.
 */
@NBSInstrumented
public class ChatFileViewHolder extends BaseChatRowViewHolder implements MsgExtensionObject.ITaskListener {


    @BindView(R2.id.ll_chatbg)
    RelativeLayout llChatbg;
    @BindView(R2.id.tv_fileName)
    TextView tvFileName;
    @BindView(R2.id.tv_progress)
    TextView tvProgress;
    /**
     * Progress overlay on the file bubble; its max is kept at 100 so every progress value here is
     * a percentage.
     */
    @BindView(R2.id.po_progress)
    ProgressOverlay poProgress;
    @BindView(R2.id.tv_fileSize)
    TextView tvFileSize;

    /**
     * File-type icon whose drawable level is also used as a transfer indicator, scaled to the 0 to
     * 10000 drawable level range.
     */
    @BindView(R2.id.iv_file)
    ImageView ivFile;
    /**
     * Raw screen coordinates of the last touch-down on the bubble, kept so the long-press popup
     * can open where the finger was.
     */
    private float mLastX;
    private float mLastY;

    /**
     * Attachment currently bound to the row. updateView, onClick and the callbacks reassign it,
     * and updateViewState, onCancelClick and checkFileIsExist all dereference it, so it must be
     * set before they run.
     */
    MsgExtensionFile msgExtensionFile;

    int max = 100; // 默认显示最大进度


    /**
     * The superclass constructor binds the views, so poProgress can be used here; its max is set
     * before any message is bound.
     */
    public ChatFileViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
        poProgress.setMax(max);
    }

    @Override
    protected void updateView() {
        super.updateView();

        // The touch listener only records the down position and returns false, so the event still
        // reaches the long-click and click handlers.
        llChatbg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                return false;
            }
        });
        // Returning true consumes the long press, so the normal click does not also fire after the
        // popup opens.
        llChatbg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                showPopupView(view, (int) mLastX, (int) mLastY);
                return true;
            }
        });

        // The touch and long-press listeners are attached before this check, so a row whose
        // attachment is not a MsgExtensionFile keeps them but shows no file content.
        if (isDataError()) {
            return;
        }
        msgExtensionFile = (MsgExtensionFile) data.getExtensionObject();
        // When a transfer task exists for this attachment, the task's own bound object replaces
        // the message's copy. This way the row reads the progress of the object the task is
        // updating. If the task has no bound object, the message's object is kept.
        if (TasksMgr.getInstance().hasTask(msgExtensionFile)) {
            MsgExtensionObject task_obj = TasksMgr.getInstance().getTaskBindObject(msgExtensionFile);
            msgExtensionFile = (MsgExtensionFile) (task_obj == null ? data.getExtensionObject() : task_obj);
            data.setExtensionObject(msgExtensionFile);
        }

        //弹框参数设置
        addPopupWindItems(msgExtensionFile);


        //附件无效时清空文件信息
        if (!msgExtensionFile.isValid()) {
            // An invalid attachment clears the text and icon level and returns before
            // updateViewState, so no task listener is registered and no progress is set for it.
            tvFileSize.setText("");
            tvFileName.setText("");
            ivFile.getDrawable().setLevel(0);
            return;
        }
        String fileName = msgExtensionFile.getSuffixName();
        // When the suffix name is empty, the display name is taken from the message body's
        // additional data. If the body is null, the name stays empty.
        if (TextUtils.isEmpty(fileName)) {
            if (data.getMessageBody() != null) {
                fileName = MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody());
            }
        }
        tvFileName.setText(fileName);

        //设置附加图标显示
        updateFileThumb(msgExtensionFile);
        tvFileSize.setText(msgExtensionFile.getFileSize());
        updateViewState();

        // The progress depends on the local copy. If the file exists at getFileName, progress is
        // 100 unless the message is still SENDING, which gives 0. If the file is missing, progress
        // is 0. A downloaded file on a received message therefore shows a full bar.
        if (new File(msgExtensionFile.getFileName()).exists()) {
            poProgress.setMax(100);
            int progress = data.getState() == ICMessageState.SENDING ? 0 : 100;
            poProgress.setProgress(progress); //本地文件已存在且不在发送中则显示完整进度
        } else {
            poProgress.setMax(100);
            poProgress.setProgress(0);
        }

        // These run after updateViewState has hidden both icons, so they restore the cancel icon
        // for SENDING and the retry icon for SENDFAILED.
        if (data.getState() == ICMessageState.SENDING) {
            ivSendFail.setVisibility(View.GONE);
            ivCancelSend.setVisibility(View.VISIBLE);
        }
        if (data.getState() == ICMessageState.SENDFAILED) {
            ivSendFail.setVisibility(View.VISIBLE);
            ivCancelSend.setVisibility(View.GONE);
        }


        showQuoteView();
    }

    /**
     * Cancelling removes and pauses the task, then marks the message SENDFAILED so updateViewState
     * draws the failed look. It then tells any registered transfer listener that the file is
     * waiting for upload again.
     */
    @Override
    public void onCancelClick(View view) {
        TasksMgr.getInstance().deleteTask(msgExtensionFile);
        msgExtensionFile.pauseTask();

        ((ICMessage) data).state = ICMessageState.SENDFAILED;
        updateViewState();
        //刷新界面
        if (CocoSDK.get().chatManager().getTransExtensionObjectListener() != null) {
            LogUtil.d(" onClick   STATUS_CANCEL_UPLOAD ");

            CocoSDK.get().chatManager().getTransExtensionObjectListener().onRefreshState(msgExtensionFile, FileActivity.STATUS_WAIT_UPLOAD);
        }
    }

    /**
     * 设置上下文弹框的item
     */
    private void addPopupWindItems(MsgExtensionFile msgExtensionFile) {
        // Builds the long-press menu in a fixed order: forward, quote, withdraw, collect,
        // multi-select, pin and group attachment. Each optional item is added only when its
        // condition holds.
        List<ContextPopupItem> list = new ArrayList<>();

        // Forwarding is offered only when at least one of the file id, URL or local path is
        // non-empty, because the share message needs one of them as its content.
        if (!TextUtils.isEmpty(msgExtensionFile.getFileId()) || !TextUtils.isEmpty(msgExtensionFile.getFileUrl()) || !TextUtils.isEmpty(msgExtensionFile.getFilePath())) {
            ContextPopupItem item_forward = new ContextPopupItem(context);
            item_forward.setText(ApplicationUtils.getResources().getString(R.string.resend)).setIcon(context.getResources().getDrawable(R.drawable.ic_share)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed first. If neither a local file nor a URL exists,
                    // checkFileIsExist shows a toast and nothing is forwarded.
                    mContextPopup.dismiss();
                    if (!checkFileIsExist()) {
                        return;
                    }
                    ICMessage selectICMsg = data;
                    ContextPopup currentContextPopup = getCurrentShowPopup();
                    // If another popup is now showing, its message is used instead of this row's
                    // data, because the row may have been rebound while the menu was open.
                    if (mContextPopup != currentContextPopup) {
                        // 当前显示popup, 更新了数据
                        if (currentContextPopup != null) {
                            LogUtil.d("数据更新了 ");
                            selectICMsg = currentContextPopup.getIcMessage();

                            currentContextPopup.dismiss();
                        }
                    }

                    // Records a forward analytics event with the session type. It is skipped when
                    // the message has no chat session.
                    if (selectICMsg != null && selectICMsg.getChatSessionEntity() != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("chat_type", StringUtils.getSessionTypeStr(selectICMsg.getChatSessionEntity().getChatUserType()));
                        map.put("MSG_type", "文件");
                        InfoManager.getInstance().track("C_ForwardMSG", "C_转发消息", map);
                    }

                    //跳转到转发页面
                    if (selectICMsg != null && selectICMsg.getExtensionObject() instanceof MsgExtensionFile) {
                        MsgExtensionFile msgExtensionFile = (MsgExtensionFile) selectICMsg.getExtensionObject();
                        ShareMessage shareMessage = new ShareMessage();
                        shareMessage.setMsgType(5);
                        //依次取 fileId、url、filePath 作为转发内容
                        if (!TextUtils.isEmpty(msgExtensionFile.getFileId())) {
                            shareMessage.setMsg(msgExtensionFile.getFileId());
                        } else if (!TextUtils.isEmpty(msgExtensionFile.getFileUrl())) {
                            shareMessage.setMsg(msgExtensionFile.getFileUrl());
                        } else if (!TextUtils.isEmpty(msgExtensionFile.getFilePath())) {
                            shareMessage.setFilePath(msgExtensionFile.getFilePath());
                        } else {
                            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.file_not_exist), ToastUtil.TIP_MODE_NOTICE);
                            return;
                        }

                        shareMessage.setShareFrom(100);

                        // The whole attachment object travels with the share message, together
                        // with the body's text and JSON content when a body exists.
                        shareMessage.setExtensionObject(msgExtensionFile);

                        if (selectICMsg.getMessageBody() != null) {
                            shareMessage.setTextContent(selectICMsg.getMessageBody().getTextContent());
                            shareMessage.setJsonContent(selectICMsg.getMessageBody().getJsonContent());
                        }
                        LogUtil.d("onClick   shareMessage =" ,shareMessage.toString());
                        ShareUtil.openShare(shareMessage, 1);

                    } else {
                        LogUtil.e("  数据异常  ");
                    }

                }
            });
            list.add(item_forward);
        }

        if (isSupportQuoteMsg()) {
            list.add(getQuoteItem());
        }

        addWithdrawItem(list);
        addCollectItem(list);
        list.add(getMultiResendItem());
        if (isSupportTopMsg()) {
            list.add(getTopMsgItem());
        }

        // Adding to group attachments also requires a remote URL, so a file that exists only
        // locally is not offered.
        if (canAddGroupAttachment() && !TextUtils.isEmpty(msgExtensionFile.getFileUrl())) {
            list.add(getAddGroupAttachmentItem());
        }
        // The collected items go to the base class, which owns the popup shown by showPopupView.
        super.addPopupItems(list);
    }

    //设置文件拓展图标
    private void updateFileThumb(MsgExtensionFile msgExtensionFile) {
        // The icon comes from the first FileUtil check that matches the file name, in the order
        // zip/rar, Excel, PPT, Word, PDF, Markdown, text, and falls back to the unknown-file icon.
        // A null attachment leaves the current icon unchanged.
        if (msgExtensionFile != null) {
            String fileName = msgExtensionFile.getFileName();
            if (FileUtil.isZipOrRar(fileName)) {
                ivFile.setImageResource(R.drawable.ic_zip);
            } else if (FileUtil.isExcel(fileName)) {
                ivFile.setImageResource(R.drawable.ic_excel);
            } else if (FileUtil.isPpt(fileName)) {
                ivFile.setImageResource(R.drawable.ic_ppt);
            } else if (FileUtil.isWord(fileName)) {
                ivFile.setImageResource(R.drawable.ic_word);
            } else if (FileUtil.isPdf(fileName)) {
                ivFile.setImageResource(R.drawable.ic_pdf);
            } else if (FileUtil.isMarkdown(fileName)) {
                ivFile.setImageResource(R.drawable.ic_markdown);
            } else if (FileUtil.isTxt(fileName)) {
                ivFile.setImageResource(R.drawable.ic_text);
            } else {
                ivFile.setImageResource(R.drawable.ic_unknown_file);
            }
        }
    }

    /**
     * Resets every status indicator and then chooses the FAILED or SENT holder state. Callers that
     * need the cancel or retry icon must set it after this call.
     */
    @Override
    protected void updateViewState() {
        super.updateViewState();

        ivFile.getDrawable().setLevel(0);
        pbSending.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        ivCancelSend.setVisibility(View.GONE);
        ivSendFail.setVisibility(View.GONE);


        // Since && binds tighter than ||, the failed branch is taken when the attachment is in
        // error with no task, or when its send has failed. Even then the FAILED state and full bar
        // apply only if the message is not SENDING. For example, a SENDING message whose send has
        // failed gets neither FAILED nor SENT here.
        if (msgExtensionFile.isStatusError() && !TasksMgr.getInstance().hasTask(msgExtensionFile) || msgExtensionFile.isMsgSendFailed()
        ) {
            if(data.getState() != ICMessageState.SENDING) {
                setViewHolderState(ViewHolderState.FAILED);
                poProgress.setProgress(100);
            }
        } else {
            setViewHolderState(ViewHolderState.SENT);
        }
        if (msgExtensionFile.isTaskRunning()) {
            // The task progress is scaled into the drawable level range, so a progress of 0.37
            // gives level 3700. When no task is running, the level is 0.
            ivFile.getDrawable().setLevel((int) (msgExtensionFile.getTaskProgress() * 10000));
        } else {
            ivFile.getDrawable().setLevel(0);
        }

        // 侦听任务状态
        msgExtensionFile.addListener(getClass().getName(), this);
    }

    /**
     * A click opens the file, or its detail page. It does nothing when the message has no id, the
     * file is neither local nor remote, or the file is over the size limit.
     */
    @OnClick(R2.id.ll_chatbg)
    public void onClick(View view) {
        int id = view.getId();
        if (isDataError()) {
            return;
        }
        if (id == R.id.ll_chatbg) {//点击
            if (data.getId() != null) {
                LogUtil.d("   msgId =", data.getId());
            } else {
                LogUtil.d("获取文件信息异常");
                return;
            }
            // The attachment is re-read from data because callbacks or onBack may have swapped in
            // another object since the last bind.
            msgExtensionFile = (MsgExtensionFile) data.getExtensionObject();
            if (!checkFileIsExist()) {
                return;
            }
            if (msgExtensionFile.isOverSize()) {
                ToastUtil.show(context, ApplicationUtils.getApplicationContext().getString(R.string.file_over_size), ToastUtil.TIP_MODE_FAILED);
                return;
            }

            // The message and the transfer listener are handed over before navigating, so the file
            // page can report progress and results back into this row.
            ChatPresenter.setFileICMessage(data);
            CocoSDK.get().chatManager().setTransExtensionObjectListener(transExtensionObjectListener);

            File file = new File(msgExtensionFile.getFileName());

            // The preview opens only when the task is complete and the file is on disk. Otherwise
            // the detail page is opened with the message id.
            if (msgExtensionFile.isTaskOk() && file.exists()) {
                //已下载 打开文件
                browseTo(msgExtensionFile.getFileName(), msgExtensionFile.getSuffixName());
            } else {
                //到文件详情页
                ARouter.getInstance().build("/modchat/FileActivity").withLong("msgId", data.getId()).navigation();
            }
        }
    }

    /**
     * Returns false, after a toast, only when there is no local file and no URL. A file that
     * exists in either place passes.
     */
    boolean checkFileIsExist() {

        if (!msgExtensionFile.checkLocalFileExist() && TextUtils.isEmpty(msgExtensionFile.getFileUrl())) {
            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.file_not_exist), ToastUtil.TIP_MODE_NOTICE);
            return false;
        }
        return true;
    }

    private void browseTo(String file, String suffixName) {
        ChatPresenter.openPreviewActivity(file, suffixName);
    }

    /**
     * Listener used by the file detail page. Each callback ignores objects that are not files or
     * whose id differs from the row's current attachment.
     */
    private ChatManager.TransMsgExtensionObjectListener transExtensionObjectListener = new ChatManager.TransMsgExtensionObjectListener() {

        @Override
        public void onResult(MsgExtensionObject msgExtensionObject) {
            LogUtil.d("onResult ");
            if (!(msgExtensionObject instanceof MsgExtensionFile)) {
                return;
            }
            if (!(data.getExtensionObject() instanceof MsgExtensionFile)) {
                return;
            }
            MsgExtensionFile info_temp = (MsgExtensionFile) msgExtensionObject;
            MsgExtensionFile extensionObject_temp = (MsgExtensionFile) data.getExtensionObject();

            if (info_temp.getId() == extensionObject_temp.getId()) {
                // The message is reloaded from the chat manager before the new attachment is
                // attached. If the reload returns null, the row keeps its message and the
                // attachment is not set.
                ICMessage reloaded = CocoSDK.get().chatManager().getMessage(data.getId());
                if(reloaded != null) {
                    data = reloaded;
                    data.setExtensionObject(msgExtensionObject);
                }
                // The bar is filled only for a completed transfer that is not paused.
                if (msgExtensionObject.isTaskOk() && !msgExtensionObject.isPaused()) {//传输成功后进度置满
                    poProgress.setMax(100);
                    poProgress.setProgress(100);
                }
            }
        }

        @Override
        public void onRefreshState(MsgExtensionObject msgExtensionObject, int status) {
            LogUtil.d("onRefreshState ");
            if (!(msgExtensionObject instanceof MsgExtensionFile)) {
                return;
            }
            if (!(data.getExtensionObject() instanceof MsgExtensionFile)) {
                return;
            }
            MsgExtensionFile info_temp = (MsgExtensionFile) msgExtensionObject;
            MsgExtensionFile extensionObject_temp = (MsgExtensionFile) data.getExtensionObject();
            if (info_temp.getId() == extensionObject_temp.getId()) {
                // Status 3 marks the message failed with an empty bar. Status 1 switches it to
                // sending and shows the cancel icon. Any other status leaves the row unchanged.
                if (status == 3) {
                    LogUtil.d(" onRefreshState   setViewHolderState   Failed");
                    setViewHolderState(ViewHolderState.FAILED);
                    data.state = ICMessageState.SENDFAILED;
                    poProgress.setMax(100);
                    poProgress.setProgress(0);

                } else if (status == 1) {
                    LogUtil.d(" onRefreshState   setViewHolderState   Sent");
                    setViewHolderState(ViewHolderState.SENT);
                    data.state = ICMessageState.SENDING;
                    ivSendFail.setVisibility(View.GONE);
                    ivCancelSend.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onBack(MsgExtensionObject msgExtensionObject) {
            LogUtil.d("onBack ");
            if (!(msgExtensionObject instanceof MsgExtensionFile)) {
                return;
            }

            if (!(data.getExtensionObject() instanceof MsgExtensionFile)) {
                return;
            }
            MsgExtensionFile info_temp = (MsgExtensionFile) msgExtensionObject;
            MsgExtensionFile extensionObject_temp = (MsgExtensionFile) data.getExtensionObject();
            if (info_temp.getId() == extensionObject_temp.getId()) {
                // Back from the detail page, a running task's bound object replaces the message's
                // attachment and gets this holder as listener, so progress keeps reaching the row.
                if (TasksMgr.getInstance().hasTask(extensionObject_temp)) {
                    MsgExtensionObject task_temp = TasksMgr.getInstance().getTaskBindObject(extensionObject_temp);
                    task_temp = task_temp == null ? data.getExtensionObject() : task_temp;
                    MsgExtensionFile task_image = (MsgExtensionFile) task_temp;
                    data.setExtensionObject(task_image);
                    task_image.addListener(this.getClass().getName(), ChatFileViewHolder.this);
                }
            }
        }
    };

    /**
     * Retrying needs a valid session, a file attachment, and a local file or URL.
     */
    @Override
    public void onSendFailClick(View view) {
        if (isChatSessionInvalid()) {
            return;
        }
        if (isDataError()) {
            return;
        }
        if (!checkFileIsExist()) {
            return;
        }
        // The message is set to SENDING before updateViewState, so the failed branch there is
        // skipped. The retry icon is then swapped for the cancel icon.
        data.state = ICMessageState.SENDING;
        ((MsgExtensionFile) data.getExtensionObject()).reExecuteByS3();


        updateViewState();
        ivSendFail.setVisibility(View.GONE);
        ivCancelSend.setVisibility(View.VISIBLE);


    }


    // ----------------listener
    @Override
    public void onSuccess(final long id) {

        itemView.post(new Runnable() {
            // Instrumentation hook; every exit path of run calls sufRunMethod after preRunMethod,
            // so the two stay paired.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {

                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUtil.d("  onSuccess id :   " + id);
                // A null attachment is reloaded from the database by the message's extension
                // object id before the type check, so a message that lost its in-memory object can
                // still update.
                if (data.getExtensionObject() == null) {
                    LogUtil.d("  getExtensionObject is null " + data.getExtensionObjectId());
                    LogUtil.d("  data: " + data);
                    data.setExtensionObject(CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().getFileMsg(data.getExtensionObjectId()));
                }
                LogUtil.d("  onSuccess getExtensionObject :   " + data.getExtensionObject());
                LogUtil.d("data.getState():" + data.getState());


                if (isDataError()) {
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                if (id == (data.getExtensionObject()).getId()) {

                    // On success the transfer indicator is cleared, the size is refreshed, the
                    // cancel icon is hidden, and the bar is filled.
                    ivFile.getDrawable().setLevel(0);
                    MsgExtensionFile temp = (MsgExtensionFile) data.getExtensionObject();
                    tvFileSize.setText(temp.getFileSize());
                    ivCancelSend.setVisibility(View.GONE);
                    poProgress.setProgress(100);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onProgress(final float total, final float progress, final long id) {

        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {

                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (isDataError()) {
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                if (id == (data.getExtensionObject()).getId()) {
                    // The percentage is progress times 100 over total, so 512 of 2048 gives 25.
                    // With a total of 0, the float division yields NaN or Infinity, which the int
                    // cast turns into 0 or Integer.MAX_VALUE.
                    poProgress.setProgress((int) (progress * 100.0F / total));
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onFailed(String msg, final long id) {
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {

                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUtil.d("onFailed  id =" , id);
                if (data.getExtensionObject() == null) {
                    LogUtil.d("  getExtensionObject is null " + data.getExtensionObjectId());
                    LogUtil.d("  data: " + data);
                    data.setExtensionObject(CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().getFileMsg(data.getExtensionObjectId()));
                }
                LogUtil.d("  onFailed getExtensionObject :   " + data.getExtensionObject());

                if (isDataError()) {
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                if (id == (data.getExtensionObject()).getId()) {
                    // 发送消息失败
                    if (data.getDirection() == ICMessageDirection.SEND) {
                        data.state = ICMessageState.SENDFAILED;
                    }
                    updateViewState();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onMsgSendSuccess(final long id, String userId) {
        LogUtil.d("onMsgSendSuccess id =",id);
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {

                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                if (data.getExtensionObject() == null) {
                    LogUtil.d("  getExtensionObject is null " + data.getExtensionObjectId());
                    LogUtil.d("  data: " + data);
                    data.setExtensionObject(CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().getFileMsg(data.getExtensionObjectId()));
                }
                if (isDataError()) {
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                // The send result is tracked with the chat type. Then the whole row is rebound,
                // since a sent message can carry updated attachment data.
                if (id == (data.getExtensionObject()).getId()) {
                    Map<String, String> map = new HashMap<>();
                    if (data.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
                        map.put("chat_type", "群聊");
                    } else {
                        map.put("chat_type", "单聊");
                    }
                    map.put("MSG_type", "文件");
                    map.put("status", "消息发送成功");
                    InfoManager.getInstance().track("S_SendMSG", "S_发送消息", map);

                    updateView();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onMsgSendFailed(final long id, String userId) {
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {

                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                LogUtil.d("onMsgSendFailed id =" , id);

                if (data.getExtensionObject() == null) {
                    LogUtil.d("  getExtensionObject is null " + data.getExtensionObjectId());
                    LogUtil.d("  data: " + data);
                    data.setExtensionObject(CocoSDK.get().imOrmMgr().getMsgExtensionFileOperation().getFileMsg(data.getExtensionObjectId()));
                }
                LogUtil.d("  onMsgSendFailed getExtensionObject :   " + data.getExtensionObject());

                if (isDataError()) {
                    if (nbsHandler != null) {
                        nbsHandler.sufRunMethod();
                    }
                    return;
                }
                if (id == (data.getExtensionObject()).getId()) {
                    Map<String, String> map = new HashMap<>();
                    if (data.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
                        map.put("chat_type", "群聊");
                    } else {
                        map.put("chat_type", "单聊");
                    }
                    map.put("MSG_type", "文件");
                    map.put("status", "消息发送失败");
                    InfoManager.getInstance().track("S_SendMSG", "S_发送消息", map);
                    // A failed send reports the same event with a failure status and refreshes
                    // only the state indicators.
                    updateViewState();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Returns true, after logging, when the attachment is null or of another type, since
     * instanceof is false for null. Every path that casts the attachment checks this first.
     */
    private boolean isDataError() {
        if (!(data.getExtensionObject() instanceof MsgExtensionFile)) {
            LogUtil.e("getExtensionObject error:" + data);
            LogUtil.e("getExtensionObject error: " + data.getExtensionObjectId());
            return true;
        }
        return false;
    }


}
