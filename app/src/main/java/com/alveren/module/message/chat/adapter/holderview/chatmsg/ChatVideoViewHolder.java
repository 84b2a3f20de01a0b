/*
 * Renders one video message in a chat list: a thumbnail sized by the video's rotation, a
 * minutes-and-seconds duration label, and overlay icons whose visibility follows the message
 * direction and its upload task. updateView redraws everything from the bound message's video
 * extension and subscribes this holder to that extension's task callbacks. Each callback is posted
 * onto itemView and ignored unless its id matches the extension now bound, so a recycled row is
 * not redrawn by another message's upload. Tapping the thumbnail opens a preview screen, and a
 * long press opens a popup whose first item forwards the video. The send-fail and cancel buttons
 * restart or stop the upload task.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.widget.ProgressWheel;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.ui.activity.media.PreviewShootVideoActivity;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.orm.dao.IICMessageOperation;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVideo;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the extension's task listener, so upload progress, success and failure redraw the
 * overlay icons of the row that currently shows that extension.
 */
public class ChatVideoViewHolder extends BaseChatRowViewHolder implements MsgExtensionObject.ITaskListener{
    @BindView(R2.id.video_snap_img)
    ImageView videoSnapImg;
    @BindView(R2.id.play_video_img)
    ImageView playVideoImg;
    @BindView(R2.id.pw_progress)
    ProgressWheel pwProgress;
    @BindView(R2.id.rl_mask)
    RelativeLayout rlMask;

    @BindView(R2.id.video_duration)
    TextView videoDuration;

    /**
     * Format string that takes minutes and then seconds as its two arguments; it is read from
     * resources once, in the constructor.
     */
    private String timePattern;

    @BindView(R2.id.video_view_container_rl)
    RelativeLayout videoViewContainerRL;

    public ChatVideoViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
        timePattern = ApplicationUtils.getResources().getString(R.string.minute_second_pattern);
    }

    /**
     * Raw screen coordinates of the last finger-down on the thumbnail, kept so the long-press
     * popup opens where the user pressed.
     */
    private float mLastX, mLastY;

    @Override
    protected void updateView() {
        super.updateView();
        // The cast expects the bound message to carry a video extension; a null extension returns
        // early and leaves the row as it was last drawn.
        MsgExtensionVideo extensionObject = (MsgExtensionVideo) data.getExtensionObject();
        if (extensionObject == null) return;
        videoSnapImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                // Returning false leaves the touch unconsumed, so the long-click and click
                // handlers still receive it.
                return false;
            }
        });
        videoSnapImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LogUtil.d("  onUpdateView   onLongClick   " );
                showPopupView(v, (int) mLastX, (int) mLastY);
                return true;
            }
        });
        // Popup items are rebuilt on every bind because some of them depend on the message state
        // and on whether a file URL exists.
        addPopupWindItems();

        // Subscribes this holder to the extension's upload callbacks under this class's name; the
        // callbacks check the id before they touch any view.
        extensionObject.addListener(getClass().getName(), this);

        // The container must be sized first, because showVideoSnap reads the container's layout
        // width and height as the target size for the image.
        calculateVideoRotation(extensionObject.getRotation());

        // Placeholder drawable, set before loading so a recycled row does not show the previous
        // message's thumbnail.
        videoSnapImg.setImageDrawable(context.getDrawable(R.drawable.bg_radius_6_dp_color_e5e7e9));

        showVideoSnap(extensionObject);

        setTextViewProgressTime(videoDuration, extensionObject.getDuration());

        updateVisibilityWithMsgDirection(extensionObject);
    }

    private void showVideoSnap(MsgExtensionVideo msgExtensionVideo){
        // Defaults to the video's own local path, which is used only when the branches below keep
        // it.
        String pathOrUrl = msgExtensionVideo.getFileName();
        String fileUrl = msgExtensionVideo.getFileUrl();
        //先判断本地预览图
        if (FileUtil.isFileExist(msgExtensionVideo.getSnapFileName())){
            pathOrUrl = msgExtensionVideo.getSnapFileName();
        }else if (!TextUtils.isEmpty(msgExtensionVideo.getSnapFileUrl())){
            pathOrUrl = msgExtensionVideo.getSnapFileUrl();
        }else if (data.getDirection() != ICMessageDirection.SEND || !FileUtil.isFileExist(pathOrUrl)){
            if (!TextUtils.isEmpty(fileUrl))
                pathOrUrl = fileUrl;
            else
                pathOrUrl = "";
        }
        // These width and height values were just written by calculateVideoRotation.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoViewContainerRL.getLayoutParams();

        ImageDisplayUtils.displayPortraitWithNoErrorImg(context, pathOrUrl, videoSnapImg,
                R.drawable.bg_radius_6_dp_color_e5e7e9, 6, lp.width, lp.height);
    }

    /**
     * 按视频旋转角度设置容器宽高，90/270 度时交换宽高
     */
    private void calculateVideoRotation(String rotation){
        // A null or unparsable rotation leaves 0 degrees, which keeps the unswapped landscape
        // dimensions.
        int degrees = 0;
        try {
            degrees = Integer.parseInt(rotation);
        }catch (NumberFormatException e){
            LogUtil.e("", e);
        }
            int width = (int) context.getResources().getDimension(R.dimen.video_chat_view_holder_width);
            int  height = (int) context.getResources().getDimension(R.dimen.video_chat_view_holder_height);
            // Example: 90 and 270 both give 90, so width and height swap; 0 and 180 give 0 and
            // keep them; -90 gives -90 in Java and does not swap.
            if (degrees % 180 == 90){
                int temp = width;
                width = height;
                height = temp;
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoViewContainerRL.getLayoutParams();
            lp.width = width;
            lp.height = height;
            // Setting the params again is what applies the new size and triggers a relayout.
            videoViewContainerRL.setLayoutParams(lp);
    }

    private void setTextViewProgressTime(TextView textView, String duration) {
        // Duration is in milliseconds. If parsing fails, 0 remains and the label shows zero; the
        // 500 is added only after a successful parse.
        long durL = 0;
        try {
            durL = Long.parseLong(duration);
            durL += 500;//四舍五入, 大于500 即+1s
        } catch (Exception e) {
            LogUtil.e("", e);
        }
        // Example: 1499 ms becomes 1999 and shows 1 second; 1500 becomes 2000 and shows 2; 61500
        // gives 62 seconds, shown as minute 1, second 2. Minutes are not capped at 60, so 3700
        // seconds shows 61 minutes.
        long second = durL / 1000;
        int seconds = (int) (second % 60);
        int minutes = (int) (second / 60);
        textView.setText(String.format(timePattern, minutes, seconds));
    }

    /**
     * 检查本地文件或远程地址是否可用，不可用时提示
     */
    boolean checkFileIsExist() {
        MsgExtensionVideo extensionObject = (MsgExtensionVideo) data.getExtensionObject();
        boolean avaliable = false;
        // A local copy or any non-empty remote URL counts as available; the URL itself is not
        // checked. The thumbnail tap and the forward item both use this check.
        if (extensionObject.checkLocalFileExist() || !TextUtils.isEmpty(extensionObject.getFileUrl())) {
            avaliable = true;
        } else {
            ToastUtil.show(ApplicationUtils.getApplicationContext(), ApplicationUtils.getResources().getString(R.string.video_not_exist), ToastUtil.TIP_MODE_NOTICE);
        }
        return avaliable;
    }

    private void updateVisibilityWithMsgDirection(MsgExtensionVideo msgExtensionVideo) {
        LogUtil.d("data.getState(): ", data.getState(), "getId: ", data.getId());
        // Received messages always show only the play icon. Sent messages choose among failed,
        // done and uploading.
        if (data.getDirection() == ICMessageDirection.SEND) {
            // A failed send, or a finished upload that failed and produced no URL, shows the play
            // icon together with the send-fail icon.
            if (msgExtensionVideo.isMsgSendFailed() || (msgExtensionVideo.isTaskFinished() && !msgExtensionVideo.isTaskOk()
                    && TextUtils.isEmpty(msgExtensionVideo.getFileUrl()))) {
                setIcosVisibility(View.GONE, View.VISIBLE, View.GONE,View.VISIBLE);
                return;
            }
            // Once the upload has finished or a URL exists, only the play icon shows; otherwise
            // the upload is still running, so the wheel, the mask and the cancel button show.
            if (msgExtensionVideo.isTaskFinished() || !TextUtils.isEmpty(msgExtensionVideo.getFileUrl())) {
                setIcosVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
            } else {
                setIcosVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
            }
        } else {
            setIcosVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        }
    }

    /**
     * The parameters set, in order, the wheel together with its mask, the play icon, the cancel
     * button and the send-fail icon; ivCancelSend and ivSendFail come from the base holder.
     */
    private void setIcosVisibility(int progressVisiable, int playButtonVisiable,
                                   int cancelSendVisiable, int sendFailVisiable) {
        pwProgress.setVisibility(progressVisiable);
        rlMask.setVisibility(progressVisiable);
        playVideoImg.setVisibility(playButtonVisiable);
        ivCancelSend.setVisibility(cancelSendVisiable);
        ivSendFail.setVisibility(sendFailVisiable);
        // Hiding the wheel also resets it, so the next upload shown in this row starts from 0%
        // rather than an old value.
        if (progressVisiable == View.GONE) {
            pwProgress.setProgress(0);
            pwProgress.setText("0%");
        }
     }

    @Override
    public void onSuccess(final long id) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                // Drops callbacks meant for a message this recycled row no longer shows.
                if (!checkExtensionObjectId(id)){
                    return;
                }
                setIcosVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE);
            }
        });
    }

    @Override
    public void onProgress(final float total, final float percent, final long id) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (!checkExtensionObjectId(id)){
                    return;
                }
                // While the extension has no URL, the upload counts as running and the progress UI
                // shows; once a URL exists, the play icon replaces it.
                int cancelVisibility = isFileUrlEmpty() ? View.VISIBLE : View.GONE;
                int progressVisibility = isFileUrlEmpty() ? View.VISIBLE : View.GONE;
                int playButtonVisibility = isFileUrlEmpty() ? View.GONE : View.VISIBLE;
                setIcosVisibility(progressVisibility, playButtonVisibility, cancelVisibility, View.GONE);

                // The ratio is capped at 0.99, so the wheel never looks complete before onSuccess;
                // the wheel takes degrees from 0 to 360. Example: 50 of 200 gives 0.25, which is
                // 90 degrees and 25%; 199 of 200 is capped to 0.99, which is 356 degrees and 99%.
                // With a zero total, a positive percent becomes infinity and is capped, while 0 of
                // 0 is NaN, fails the comparison and casts to 0%.
                double ratio = percent / total;
                if (ratio >= 0.99) {
                    ratio = 0.99;
                }
                pwProgress.setProgress((int) (ratio * 360));
                int progress = (int) (ratio * 100);
                if (progress >= 99){
                    pwProgress.setText("99%");
                }else {
                    pwProgress.setText("" + progress + "%");
                }
            }
        });
    }

    @Override
    public void onFailed(String err, final long id) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (!checkExtensionObjectId(id)){
                    return;
                }
                // Failure shows the send-fail icon only if no URL was obtained; if a URL already
                // exists, only the play icon remains.
                int sendFailVisibility = isFileUrlEmpty() ? View.VISIBLE : View.GONE;
                setIcosVisibility(View.GONE, View.VISIBLE, View.GONE, sendFailVisibility);
            }
        });
    }

    private boolean isFileUrlEmpty() {
        return TextUtils.isEmpty(((MsgExtensionVideo) data.getExtensionObject()).getFileUrl());
    }

    private boolean checkExtensionObjectId(long id){
        // Compares against the extension bound now, which changes when the row is recycled.
        return (id == data.getExtensionObject().getId());
    }

    private boolean isLocalFileExist() {
        String fileName = ((MsgExtensionVideo) data.getExtensionObject()).getFileName();
        // An empty name is rejected before File is built, so a blank path never resolves against
        // the working directory.
        return !TextUtils.isEmpty(fileName) && new File(fileName).exists();
    }

    @Override
    public void onMsgSendSuccess(final long id, String userId) {
        LogUtil.d("video msg send success id = " + id);
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (!checkExtensionObjectId(id)){
                    return;
                }
                // The send result changes only the send-fail icon; the upload callbacks own the
                // other icons.
                ivSendFail.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onMsgSendFailed(final long id, String userId) {
        LogUtil.d("video msg send failed id = " + id);
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (!checkExtensionObjectId(id)){
                    return;
                }
                ivSendFail.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSendFailClick(View v) {
        super.onSendFailClick(v);
        MsgExtensionVideo extensionObject = (MsgExtensionVideo) data.getExtensionObject();
        // With no successful upload and no URL, the video is uploaded again from the local file,
        // and the listener is registered again for the new task; otherwise the file is already
        // online and only the message is sent again.
        if (!extensionObject.isTaskOk() && TextUtils.isEmpty(extensionObject.getFileUrl())) {
            if (!isLocalFileExist()){
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.video_not_exist), ToastUtil.TIP_MODE_NOTICE);
                return;
            }
            TasksMgr.getInstance().addTaskByS3Upload(extensionObject);
            extensionObject.addListener(getClass().getName(), this);
        }else {
            extensionObject.sendMessage();
        }
        // Redraws the row so the icons match the restarted task.
        updateView();
    }

    @Override
    public void onCancelClick(View v) {
        MsgExtensionVideo extensionObject = (MsgExtensionVideo) data.getExtensionObject();
        // Removes the queued task and pauses the running one, then marks the message as failed and
        // saves it when an ORM operator is available.
        TasksMgr.getInstance().deleteTask(extensionObject);
        extensionObject.pauseTask();
        ((ICMessage) data).state = ICMessageState.SENDFAILED;
        IICMessageOperation operator = CocoSDK.get().imOrmMgr().getICMessageOperator();
        if (operator != null) {
            operator.updateMsg(data);
        }
        updateView();
    }

    @OnClick({R2.id.video_snap_img})
    public void onClick(View view) {
        if (view.getId() == R.id.video_snap_img) {
            MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) data.getExtensionObject();
            // After a successful upload, the extension is read again from the stored message, and
            // that copy's path, URL and object go into the intent; the availability check below
            // still reads the bound extension.
            if (msgExtensionVideo.isTaskOk()){
                msgExtensionVideo = (MsgExtensionVideo) CocoSDK.get().imOrmMgr().getICMessageOperator()
                        .getMessage(data.getMsgId()).getExtensionObject();
            }
            String filePath = msgExtensionVideo.getFileName();
            String fileUrl = msgExtensionVideo.getFileUrl();
            if (checkFileIsExist()) {
                String additionData = "";
                String textContent = "";
                String jsonContent = "";
                // When there is no message body, the three extras are sent as empty strings.
                if(data.getMessageBody()!=null){
                    additionData = MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody());
                    textContent = data.getMessageBody().getTextContent();
                    jsonContent = data.getMessageBody().getJsonContent();
                }
                Intent intent = new Intent(context, PreviewShootVideoActivity.class);
                intent.putExtra("path", filePath);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("model", 17);
                intent.putExtra("msgId", data.getId());
                intent.putExtra("msgExtensionVideo", msgExtensionVideo);

                intent.putExtra("additionalData",additionData);
                intent.putExtra("textContent",textContent);
                intent.putExtra("jsonContent",jsonContent);
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.preview_video_activity_open, R.anim.activity_fix);
            }
        }
    }



    /**
     * Builds the long-press popup: forward first, then optional quote, the base holder's withdraw
     * and collect items, multi-select, pin and group attachment, and hands the list to
     * addPopupItems.
     */
    private void addPopupWindItems() {
        List<ContextPopupItem> list = new ArrayList<>();


        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.resend)).setIcon(context.getResources().getDrawable(R.drawable.ic_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup before anything else, so an early return for a missing file
                // still dismisses it.
                mContextPopup.dismiss();
                if (!checkFileIsExist()) {
                    return;
                }
                ICMessage message = (ICMessage) data;
                MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) ((ICMessage)data).getExtensionObject();

                ContextPopup currentShowPopup = BaseChatRowViewHolder.getCurrentShowPopup();
                // If a different popup is now the one shown, its message is forwarded instead of
                // this row's, and that popup is dismissed too.
                if (mContextPopup != currentShowPopup){
                    if (currentShowPopup != null) {
                        LogUtil.d("数据更新了 ");
                        message =  currentShowPopup.getIcMessage();
                        msgExtensionVideo = message == null ? null : (MsgExtensionVideo) message.getExtensionObject();
                        currentShowPopup.dismiss();
                    }
                }


                // The forward tracking event is recorded only when the message has a chat session.
                if (message != null && message.getChatSessionEntity() != null) {
                    Map<String, String> properties = new HashMap<String, String>(2, 1);
                    properties.put("chat_type", StringUtils.getSessionTypeStr(message.getChatSessionEntity().getChatUserType()));
                    properties.put("MSG_type", "视频");
                    InfoManager.getInstance().track("C_ForwardMSG", "C_转发消息",properties);
                }
                if (message != null) {
                    // Forwards a copy of the extension with direction set to 1 and id set to 0, so
                    // the original message's extension is left unchanged.
                    MsgExtensionVideo video = new MsgExtensionVideo((MsgExtensionVideo)message.getExtensionObject());
                    video.setDirection(1);
                    video.setId(0);
                    // The remote URL is preferred as the shared path.
                    String filePath = msgExtensionVideo.getFileUrl();
                    //没有fileUrl时使用本地文件
                    if (TextUtils.isEmpty(msgExtensionVideo.getFileUrl())){
                        if (TextUtils.isEmpty(msgExtensionVideo.getFileName()) || !new File(msgExtensionVideo.getFileName()).exists()) {
                            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.video_not_exist), ToastUtil.TIP_MODE_NOTICE);
                            return;
                        }
                        filePath = msgExtensionVideo.getFileName();
                    }
                    ShareMessage shareMessage = new ShareMessage(filePath, 4, video, 100);
                    // Carries the body's additional data, text and JSON over to the forwarded
                    // message when a body exists.
                    if(message.getMessageBody()!=null){
                        shareMessage.setAddition(MsgAdditionalDataUtil.processMsgAdditionalData(message.getMessageBody()));
                        shareMessage.setTextContent(message.getMessageBody().getTextContent());
                        shareMessage.setJsonContent(message.getMessageBody().getJsonContent());
                    }
                    shareMessage.setExtensionObject(video);
                    ShareUtil.openShare(shareMessage, 7);
                }
            }
        });

        // Read here only for the group-attachment condition, which needs a remote URL.
        MsgExtensionVideo msgExtensionVideo = (MsgExtensionVideo) data.getExtensionObject();

        list.add(item);
        if (isSupportQuoteMsg())
            list.add(getQuoteItem());
        addWithdrawItem(list);
        addCollectItem(list);

        if (data.getState()!= ICMessageState.SENDING) {//消息发送中，禁止选择
            list.add(getMultiResendItem());
        }

        if (isSupportTopMsg())
            list.add(getTopMsgItem());

        // The attachment item is offered only after the video has a remote URL.
        if (canAddGroupAttachment() && msgExtensionVideo!=null && !TextUtils.isEmpty(msgExtensionVideo.getFileUrl())){
            list.add(getAddGroupAttachmentItem());
        }
        addPopupItems(list);

    }

}
