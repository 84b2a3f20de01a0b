/*
 * Binds one chat row for a voice message. A tap plays or stops its audio file. A long press opens
 * a menu that can convert the speech to text. Upload and send callbacks refresh the sending and
 * failure indicators. Conversion results come in through listener callbacks: onConvertSuccess and
 * onConvertError pass them to a ConvertHandler, so their view updates run in handleMessage, while
 * the other recognition callbacks update views directly. The recognized text builds up in
 * voiceToTextContent and is written back into the bound message. isSpeechConverting lets a rebind
 * restore the progress state. Most callbacks compare their file name or id with the bound message
 * first, because the holder may be rebound while work is pending.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.alveren.modaudio.Utils;
import com.alveren.modaudio.audio.AudioProxy;
import com.alveren.modaudio.audio.IAudioListener;
import com.alveren.modaudio.util.SpeechToTextConverter;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.event.UseTextEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.widget.SelectView.SelectTextHelper;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.cmimlib.chat.TasksMgr;
import com.alveren.service.message.cmimlib.http.file.SpeechConverter;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.model.MsgExtensionVoice;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.CodeUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.fenlelia.androidcommonutils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChatVoiceViewHolder extends BaseChatRowViewHolder implements MsgExtensionObject.ITaskListener,
        SpeechConverter.OnSpeechConvertListener, SpeechToTextConverter.OnSpeechToTextListener, IAudioListener, SelectTextHelper.IActionMenuListener {

    /**
     * Also used as the tag of the wake lock created for playback.
     */
    private static final String TAG = "ChatActivity";
    /**
     * Shared by every voice row. It is created lazily on the first playback that finds a current
     * activity, and each playback re-acquires it with a timeout.
     */
    private static PowerManager.WakeLock mWakeLock = null;

    /**
     * Message codes handled by ConvertHandler; finish and error are sent by the conversion
     * callbacks.
     */
    public static final int CONVERT_FINISH = 1000;
    public static final int CONVERT_TIMEOUT = 1001;
    public static final int CONVERT_ERROR = 1002;

    /**
     * The voice bubble: touch, click and long-click are bound to it, and its width is scaled by
     * the clip duration.
     */
    @BindView(R.id.ll_voice_view)
    LinearLayout rLVoiceLayout;


    @BindView(R.id.ll_chat_bg)
    LinearLayout llChatBg;

    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    @BindView(R.id.tv_voice_time)
    TextView tvVoiceTime;

    /**
     * Unread marker. It is shown only for received messages that have not been played.
     */
    @BindView(R.id.iv_unread_voice)
    TextView tvUnReadFlag;

    @BindView(R.id.progress_convert)
    ProgressBar pbConvertText;

    /**
     * Container for the converted text. The long-press menu offers conversion only while this
     * container is hidden.
     */
    @BindView(R.id.ll_convert_container)
    RelativeLayout llVoiceToText;

    @BindView(R.id.tv_convert_content)
    TextView tvVoiceToTextContent;

    @BindView(R.id.tv_convert_status)
    TextView tvConvertStatus;

    @BindView(R.id.iv_convert_complete)
    ImageView ivConvertComplete;

    /**
     * Raw screen coordinates of the last touch-down on the text area, used to place the
     * text-selection menu.
     */
    private float mVoiceTextX;
    private float mVoiceTextY;

    /**
     * Raw screen coordinates of the last touch-down on the voice bubble, used to anchor the
     * long-press popup.
     */
    private float mLastX;
    private float mLastY;

    /**
     * Created once and reused each time the long-press menu is built.
     */
    private ContextPopupItem speechItemToText;
    /**
     * Collects recognized text for the bound file; cleared before a new conversion starts so
     * results do not append to old text.
     */
    private StringBuilder voiceToTextContent;

    AnimationDrawable animationDrawable;
    private SpeechToTextConverter speechToTextConverter;
    private AudioProxy audioProxy;
    /**
     * ConvertHandler created in addPopupWindItems. The conversion callbacks post to it, so
     * conversion is started only from that menu after the handler exists.
     */
    private Handler handler;
    private SpeechConverter.OnSpeechConvertListener mSpeechConvertListener;
    private SelectTextHelper.Builder mSelectTextBuilder;
    private SelectTextHelper.IActionMenuListener mActionMenuListener;

    /**
     * Set by the timeout path. Once true, it suppresses the error toasts in
     * updateViewForConvertError and onError.
     */
    private boolean isHandleError = false;
    /**
     * True from the start of a conversion until a success or error reaches the handler. A rebind
     * uses it to show the progress spinner instead of text.
     */
    private boolean isSpeechConverting = false;

    public ChatVoiceViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
        // The voice icon's drawable must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) ivVoice.getDrawable();
        speechToTextConverter = SpeechToTextConverter.getInstance(ActivityMgr.getInstance().getCurrentActivity());
        audioProxy = AudioProxy.getInstance(context.getApplicationContext());
        mSpeechConvertListener = this;
        mActionMenuListener = this;
        voiceToTextContent = new StringBuilder();
    }

    /**
     * 点击语音面板记录点击点xy坐标
     * 用于弹出菜单的定位
     */
    @OnTouch(R.id.ll_voice_view)
    boolean onVoiceTouch(View v, MotionEvent event) {
        // Only the down event is recorded. Returning false leaves the event unconsumed, so click
        // and long-click still fire.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastX = event.getRawX();
            mLastY = event.getRawY();
        }
        return false;
    }

    /**
     * 长按弹出菜单
     */
    @OnLongClick(R.id.ll_voice_view)
    boolean onVoiceLongClick(View v) {
        LogUtil.d(" onVoiceLongClick ");
        addPopupWindItems(v);
        // Returning true consumes the long press, so releasing the finger does not also trigger
        // the playback click.
        return true;
    }

    /**
     * 点击文字区域记录点击点xy坐标
     * 用于弹出菜单的定位
     * 用于区分是单个语音还是转文字区域
     */
    @OnTouch({R.id.tv_convert_content, R.id.ll_convert_container})
    boolean onVoiceTextTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mVoiceTextX = event.getRawX();
            mVoiceTextY = event.getRawY();
        }
        return false;
    }

    /**
     * 长按语音文字显示菜单
     */
    @OnLongClick({R.id.tv_convert_content, R.id.ll_convert_container})
    boolean onVoiceTextLongClick(View v) {
        LogUtil.d("onVoiceTextLongClick  ");
        // The selection menu is shown only when the message already holds converted text.
        if (!TextUtils.isEmpty(data.getTextMessage())) {
            mSelectTextBuilder.setIcMessage(data);
            mSelectTextBuilder.setHideMultiMenu(true);
            mSelectTextBuilder.setActionMenuListener(mActionMenuListener);
            // The menu is placed at the last touch-down on the text, raised by a value derived
            // from the dp_20 dimension.
            SelectTextHelper.get().showSelectView(tvVoiceToTextContent, mSelectTextBuilder, (int) mVoiceTextX, (int) mVoiceTextY - UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_20)));
        } else {
            LogUtil.d(" voiceText is null ");
        }
        return true;
    }

    /**
     * 播放语音
     */
    @OnClick(R.id.ll_voice_view)
    void onVoiceClick(final View view) {
        if (!(data.getExtensionObject() instanceof MsgExtensionVoice)) {
            LogUtil.w("onVoiceClick getExtensionObject error");
            return;
        }
        exitSelectModeIfNeed();
        MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) data.getExtensionObject();
        int viewId = view.getId();
        if (R.id.ll_voice_view == viewId) {
            // Marks the clip as played and hides the unread flag before the file check, so this
            // happens even when the file is missing.
            msgExtensionVoice.setHasPlayed();
            tvUnReadFlag.setVisibility(View.GONE);

            // Stops any running speech-to-text before playback starts.
            speechToTextConverter.stop();

            if (FileUtil.isFileExist(msgExtensionVoice.getVoiceFileName())) {

                // Tapping the clip that the player reports with status 1 stops it instead of
                // restarting it.
                if (audioProxy.getAudioStatus() == 1
                        && TextUtils.equals(audioProxy.getPlayFileName(), msgExtensionVoice.getVoiceFileName())) {
                    audioProxy.stopPlay();
                } else {
                    // The wake lock is built only when a current activity exists; without one,
                    // playback still starts with no wake lock.
                    if (null == mWakeLock) {
                        Activity activity = ActivityMgr.getInstance().getCurrentActivity();
                        if (activity != null) {
                            PowerManager pm = (PowerManager) activity.getApplication().getSystemService(Context.POWER_SERVICE);
                            mWakeLock = pm.newWakeLock(
                                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                                            | PowerManager.ON_AFTER_RELEASE, TAG);
                        }
                    }
                    if (mWakeLock != null) {
                        // The timeout is the clip duration from getOpusTime multiplied by 1000,
                        // for milliseconds; a 12-second clip holds the screen on for 12000 ms.
                        mWakeLock.acquire(Utils.getOpusTime(msgExtensionVoice.getVoiceFileName()) * 1000L);
                    }
                    // Passing this as the listener routes player events to onEvent.
                    audioProxy.startPlay(msgExtensionVoice.getVoiceFileName(), this, false);
                }

            } else {
                LogUtil.d("voice file not exist");
            }


        }
    }


    @Override
    public void onSendFailClick(final View view) {
        // A resend happens only when the upload task or the message send has failed;
        // updateViewState refreshes the indicators in either case.
        if (isChatSessionInvalid()) {
            return;
        }
        if (!(data.getExtensionObject() instanceof MsgExtensionVoice)) {
            LogUtil.w("onSendFailClick getExtensionObject error");
            return;
        }
        MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) data.getExtensionObject();
        if (msgExtensionVoice.isTaskFailed() || msgExtensionVoice.isMsgSendFailed()) {
            msgExtensionVoice.reExecute();
        }
        updateViewState();
    }

    @Override
    protected void updateView() {
        super.updateView();
        LogUtil.d("updateView  enter ");
        onUpdateView();
    }

    @Override
    protected void updateViewState() {
        super.updateViewState();
        LogUtil.d("updateViewState  enter ");

        // Both indicators are hidden first, so a recycled holder does not keep another message's
        // state.
        pbSending.setVisibility(View.GONE);
        ivSendFail.setVisibility(View.GONE);

        if (!(data.getExtensionObject() instanceof MsgExtensionVoice)) {
            LogUtil.w("updateViewState getExtensionObject error");
            return;
        }

        MsgExtensionVoice originalVoice = (MsgExtensionVoice) data.getExtensionObject();
        // The fail icon shows when the voice is in error and TasksMgr has no pending task for it,
        // or when the send itself failed; an error with a queued retry shows no icon.
        if ((originalVoice.isStatusError() && !TasksMgr.getInstance().hasTask(originalVoice)) || originalVoice.isMsgSendFailed()) {
            ivSendFail.setVisibility(View.VISIBLE);
        } else {
            ivSendFail.setVisibility(View.GONE);
        }
        // The sending spinner is shown only while the message state is SENDING.
        if (originalVoice.getICMessage().getState() == ICMessageState.SENDING) {
            pbSending.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Clamps the duration to 1..59 seconds, then sets width = dp_87 + dp_107 × (t − 1) / 58. A 1 s
     * clip gets exactly dp_87, a 59 s clip gets dp_87 + dp_107, and a 30 s clip gets dp_87 plus
     * half of dp_107.
     */
    private void adJustVoiceItemWidth(int voiceTime) {
        if (voiceTime < 1) {
            voiceTime = 1;
        } else if (voiceTime > 59) {
            voiceTime = 59;
        }
        float maxWidth = ApplicationUtils.getResources().getDimension(R.dimen.dp_107);

        float itemWidth = ApplicationUtils.getResources().getDimension(R.dimen.dp_87) + ((maxWidth) * (voiceTime - 1) / 58.0F);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rLVoiceLayout.getLayoutParams();
        lp.width = (int) itemWidth;
        rLVoiceLayout.setLayoutParams(lp);
        // Keeps the converted-text panel at least as wide as the bubble above it.
        llVoiceToText.setMinimumWidth((int) itemWidth);
    }

    /**
     * 语音转文本长按菜单
     */
    private void addPopupWindItems(View v) {
        LogUtil.d("addPopupWindItems  enter");
        // A fresh handler replaces the previous one each time the menu opens; later conversion
        // callbacks post to this one.
        handler = new ConvertHandler(this);
        //Keep context item order
        List<ContextPopupItem> popupList = new ArrayList<>();

        if (speechItemToText == null) {
            speechItemToText = new ContextPopupItem(context);
        }
        // While converted text is already on screen, the convert item is left out of the menu.
        if (llVoiceToText.getVisibility() == View.VISIBLE) {
            popupList.remove(speechItemToText);
        } else {
            speechItemToText.setText(ApplicationUtils.getResources().getString(R.string.convert_to_text))
                    .setIcon(context.getResources().getDrawable(R.drawable.ic_speech_to_text))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup is shared through BaseChatRowViewHolder. If a different
                            // popup is showing, its stored message is used and that popup is
                            // dismissed, so the conversion targets the message the menu was opened
                            // for.
                            ICMessage tempData = data;
                            ContextPopup mCurrentShowPopup = BaseChatRowViewHolder.getCurrentShowPopup();
                            if (mContextPopup != mCurrentShowPopup && mCurrentShowPopup != null) {
                                LogUtil.d("数据更新了 ");
                                tempData = mCurrentShowPopup.getIcMessage();
                                mCurrentShowPopup.dismiss();
                            }
                            if (tempData == null) {
                                mContextPopup.dismiss();
                                return;
                            }
                            //track
                            trackIfNeed(tempData);

                            onVoiceClicked(tempData);
                            mContextPopup.dismiss();
                        }
                    });
            popupList.add(speechItemToText);
        }

        if (isSupportQuoteMsg()) {
            popupList.add(getQuoteItem());
        }
        addWithdrawItem(popupList);
        addCollectItem(popupList);

        //判断是否显示 置顶消息菜单按钮
        if (isSupportTopMsg()) {
            popupList.add(getTopMsgItem());
        }
        addPopupItems(popupList);
        // The popup is anchored at the last touch-down point on the bubble.
        showPopupView(v, (int) mLastX, (int) mLastY);
    }

    //语音转成文字track信息
    private void trackIfNeed(ICMessage tempData) {
        // Tracking is skipped when the message has no session entity; otherwise chat_type records
        // group versus one-to-one chat.
        if(tempData.getChatSessionEntity() !=null){
            Map<String, String> map = new HashMap<>();
            if(tempData.getChatSessionEntity().getChatUserType() ==ChatUserType.TOGROUP){
                map.put("chat_type","群聊");
            }else {
                map.put("chat_type","单聊");
            }
            InfoManager.getInstance().track("C_VoiceTurnText", "C_语音转文字", map);
        }
    }

    private void onVoiceClicked(final ICMessage tempData) {

        // With no stored text, a conversion is started; otherwise the stored text is shown without
        // calling the converter.
        if (TextUtils.isEmpty(tempData.getTextMessage())) {

            final String filePath = ((MsgExtensionVoice) (tempData.getExtensionObject())).getVoiceFileName();
            if (voiceToTextContent != null && voiceToTextContent.length() > 0) {
                voiceToTextContent = new StringBuilder();
            }
            // Offline, no request is made: the error goes through onConvertError with code "-2",
            // which posts to the handler, and a network message is shown.
            if (NetWorkUtils.isNetworkConnected(CocoSDK.get().getContext())) {
                SpeechConverter.convertSpeech(filePath, mSpeechConvertListener);
                llVoiceToText.setVisibility(View.VISIBLE);
                pbConvertText.setVisibility(View.VISIBLE);
                tvVoiceToTextContent.setVisibility(View.GONE);
                tvConvertStatus.setVisibility(View.GONE);
                ivConvertComplete.setVisibility(View.GONE);
                // The flag is set before the list refresh, so a rebind during the refresh still
                // shows the spinner.
                isSpeechConverting = true;
                updateRecycleView();
                if (handler.hasMessages(CONVERT_TIMEOUT)) {
                    handler.removeMessages(CONVERT_TIMEOUT);
                }
            } else {
                onConvertError(filePath, "-2", ApplicationUtils.getResources().getString(R.string.network_enable_now_can_not_convert_to_text_please_check_then_retry));
            }
        } else {
            // Stored text is shown at once; the listener gets code 4 with the message id, then the
            // list is refreshed.
            pbConvertText.setVisibility(View.GONE);
            LogUtil.d(" onClick  TextMessage =", CodeUtil.getLogStringMD5(tempData.getTextMessage()));
            if (updateMsgUIListener != null) {
                updateMsgUIListener.onUpdateMsgUI(4, tempData.getId());
            }
            updateRecycleView();
            showVoiceToTextContent(tempData.getTextMessage());
        }
    }

    /**
     * Keeps the play animation in step with the player, rebuilds the text-selection binding for
     * the current message, and registers for task callbacks. It restores the conversion panel and
     * sets the duration label and width. A received voice whose task is OK returns early, so
     * updateViewState is skipped for it.
     */
    void onUpdateView() {

        if (!(data.getExtensionObject() instanceof MsgExtensionVoice)) {
            LogUtil.w("getExtensionObject error");
            return;
        }
        // If this row's file is the one playing with status 1, the holder re-attaches as the play
        // listener so animation events reach it after rebinding.
        if (audioProxy.getAudioStatus() == 1
                && TextUtils.equals(audioProxy.getPlayFileName(), ((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName())) {
            audioProxy.setAudioPlayListener(this);
            animationDrawable.start();
        } else {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
        //CODE: 长按弹出转文字菜单
        int selectedColor = context.getResources().getColor(R.color.msg_recv_text_selected_color);
        // The builder is rebuilt on every bind so that selection actions carry the currently bound
        // message.
        mSelectTextBuilder = new SelectTextHelper.Builder(tvVoiceToTextContent)
                .setSelectedColor(selectedColor)
                .setCursorHandleSizeInDp(15.0F)
                .setIcMessage(data)
                .setActionMenuListener(mActionMenuListener);
        SelectTextHelper.get().bind(mSelectTextBuilder);
        // Hidden here and shown again below only for received clips that have not been played.
        tvUnReadFlag.setVisibility(View.GONE);
        MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) data.getExtensionObject();
        // The listener is registered under the class name as its key.
        msgExtensionVoice.addListener(getClass().getName(), this);
        LogUtil.d(" onUpdateView    ", msgExtensionVoice.toString());
        LogUtil.d(" onUpdateView  isSpeechConverting : ", isSpeechConverting, " isShowVoiceText :", isShowVoiceText, " Text :", data.getTextMessage());

        updateVIewWithVoiceConvertStatus();

        // The duration is truncated to whole seconds for the label and the width calculation.
        int opusTime = (int) Utils.getOpusTime(msgExtensionVoice.getVoiceFileName());
        if (data.getDirection() == ICMessageDirection.RECV) {
            tvUnReadFlag.setVisibility(msgExtensionVoice.hasPlayed() ? View.GONE : View.VISIBLE);
            if (msgExtensionVoice.isTaskOk()) {

                // A received voice whose task is OK is made visible in the list, and onMsgLoad is
                // called if it is set.
                ViewUtils.setRecycleViewItemVisibility(true, itemView);
                tvVoiceTime.setText(opusTime + "\"");
                adJustVoiceItemWidth(opusTime);
                if (onMsgLoad != null) {
                    onMsgLoad.onLoad();
                }
                return;
            } else {
                adJustVoiceItemWidth(opusTime);
                tvVoiceTime.setText(opusTime + "\"");
            }

        } else {
            msgExtensionVoice.addListener(getClass().getName(), this);
            tvVoiceTime.setText(opusTime + "\"");
            adJustVoiceItemWidth(opusTime);
        }
        updateViewState();
    }

    /**
     * Three states: while converting, only the spinner shows. With stored text and
     * isShowVoiceText, the full text panel shows. Otherwise the panel is hidden.
     */
    private void updateVIewWithVoiceConvertStatus() {

        if (isSpeechConverting) {
            llVoiceToText.setVisibility(View.VISIBLE);
            pbConvertText.setVisibility(View.VISIBLE);
            tvVoiceToTextContent.setVisibility(View.GONE);
            tvConvertStatus.setVisibility(View.GONE);
            ivConvertComplete.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(data.getTextMessage()) && isShowVoiceText) {
                llVoiceToText.setVisibility(View.VISIBLE);
                pbConvertText.setVisibility(View.GONE);
                tvVoiceToTextContent.setVisibility(View.VISIBLE);
                tvConvertStatus.setVisibility(View.VISIBLE);
                ivConvertComplete.setVisibility(View.VISIBLE);
                tvVoiceToTextContent.setText(data.getTextMessage());
            } else {
                llVoiceToText.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onSuccess(final long id) {
        LogUtil.d(" onSuccess   fileId = ", id);
        itemView.post(new Runnable() {
            public void trackCode() {
                Map<String, String> map = new HashMap<>();
                if (data.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
                    map.put("chat_type", "群聊");
                } else {
                    map.put("chat_type", "单聊");
                }
                map.put("MSG_type", "\u8bed\u97f3");  //MSG_type 语音
                InfoManager.getInstance().track("S_SendMSG", "S_发送消息", map);
            }


            @Override
            public void run() {
                trackCode();
                if (isDataError()) {
                    return;
                }

                // Ignores the result when the holder has since been rebound to another voice.
                if(id==((MsgExtensionVoice) (data.getExtensionObject())).getId()){
                    MsgExtensionVoice msgExtensionVoice = CocoSDK.get().imOrmMgr().getMsgExtensionVoiceOperation().getVoiceMsg(((MsgExtensionVoice) (data.getExtensionObject())).getId());
                    data.setExtensionObject(msgExtensionVoice);
                    onUpdateView();
                }
            }
        });
    }

    @Override
    public void onProgress(float total, float progress, final long id) {
        LogUtil.d(" onProgress   id = ", id);
        itemView.post(new Runnable() {
            @Override
            public void run() {
                setViewHolderState(ViewHolderState.SENDING);
                ViewUtils.setRecycleViewItemVisibility(true, itemView);
            }
        });
    }

    @Override
    public void onFailed(final String msg, final long id) {
        LogUtil.d(" onFailed   id = ", id);
        itemView.post(new Runnable() {
            @Override
            public void run() {
                if (isDataError()) {
                    return;
                }

                if(id==((MsgExtensionVoice) (data.getExtensionObject())).getId()){
                    // The row is marked failed only if the failed id is still the bound voice.
                    setViewHolderState(ViewHolderState.FAILED);
                }
            }
        });
    }


    /**
     * 该消息发往服务器成功，代表自己已经发送出消息
     */
    @Override
    public void onMsgSendSuccess(long id, String userId) {
        // Marks the row SENT, then runs the full rebind so the indicators and voice views are
        // refreshed.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                setViewHolderState(ViewHolderState.SENT);
                updateView();
            }
        });
    }

    @Override
    public void onMsgSendFailed(long id, String userId) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                setViewHolderState(ViewHolderState.FAILED);
            }
        });
    }

    @Override
    public void onSuccess(String fileName, String text) {
        LogUtil.d("onSuccess  text=", text);
        if (!TextUtils.equals(fileName, ((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName())) {
            return;
        }

        if (voiceToTextContent == null) {
            voiceToTextContent = new StringBuilder();
        }

        voiceToTextContent.append(text);
        pbConvertText.setVisibility(View.GONE);
        MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) (data.getExtensionObject());


        // Marks the clip played, sets the text to be shown and the clip as converted, then stores
        // the extension back on the message.
        msgExtensionVoice.setHasPlayed();
        msgExtensionVoice.setShowVoiceText(true);
        msgExtensionVoice.setHasConverted(true);
        data.setExtensionObject(msgExtensionVoice);

        tvUnReadFlag.setVisibility(View.GONE);
        LogUtil.d(" onSuccess  voiceToTextContent =", voiceToTextContent.toString());
        showVoiceToTextContent(voiceToTextContent.toString());
    }

    /**
     * 转换成功
     *
     * @param text 完整的语音识别文字
     */
    @Override
    public void onConvertSuccess(String filename, String text) {
        // Only packages the result; the view work runs in updateViewForConvertSuccess when the
        // handler delivers the message.
        LogUtil.d("onConvertSuccess  text=", text);
        Message msg = handler.obtainMessage();
        msg.what = CONVERT_FINISH;
        Bundle bundle = new Bundle();
        bundle.putString("filename", filename);
        bundle.putString("text", text);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    private void updateViewForConvertSuccess(String filename, String text) {
        // The timeout is removed and the converting flag cleared before the file check, so a
        // result for an old file still ends the spinner state.
        handler.removeMessages(CONVERT_TIMEOUT);

        isSpeechConverting = false;

        // A result for a different file is dropped after the flag reset, leaving this row's text
        // unchanged.
        if (!TextUtils.equals(filename, ((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName())) {
            LogUtil.v("onConvertSuccess  file is different ", filename);
            return;
        }

        if (voiceToTextContent == null) {
            voiceToTextContent = new StringBuilder();
        }

        voiceToTextContent.append(text);
        pbConvertText.setVisibility(View.GONE);
        MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) (data.getExtensionObject());
        msgExtensionVoice.setHasPlayed();
        msgExtensionVoice.setShowVoiceText(true);
        msgExtensionVoice.setHasConverted(true);
        tvUnReadFlag.setVisibility(View.GONE);
        LogUtil.d(" onConvertSuccess  voiceToTextContent =", voiceToTextContent.toString());
        showVoiceToTextContent(voiceToTextContent.toString());
        // The listener gets code 4 for the message, then code 3 through updateRecycleView.
        if (updateMsgUIListener != null) {
            updateMsgUIListener.onUpdateMsgUI(4, data.getId());
        }
        updateRecycleView();
    }

    /**
     * Asks the owner to refresh this row, with code 3 and the message id; it does nothing when no
     * listener is set.
     */
    private void updateRecycleView() {
        if (updateMsgUIListener != null) {
            LogUtil.v(" onConvertSuccess  data.getId() =", data.getMsgId());
            updateMsgUIListener.onUpdateMsgUI(3, data.getId());
        }
    }

    /**
     * 转换失败
     *
     * @param error    错误码
     * @param errorMsg 错误描述
     */
    @Override
    public void onConvertError(String filename, String error, String errorMsg) {
        // Error details travel in the bundle to updateViewForConvertError on the handler's thread.
        Message msg = handler.obtainMessage();
        msg.what = CONVERT_ERROR;
        Bundle bundle = new Bundle();
        bundle.putString("filename", filename);
        bundle.putString("error", error);
        bundle.putString("errorMsg", errorMsg);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    private void updateViewForConvertError(String filename, String error, String errorMsg) {
        // The flag is cleared before the file check; the timeout is removed only for the bound
        // file.
        isSpeechConverting = false;

        if (!TextUtils.equals(filename, ((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName())) {
            return;
        }
        handler.removeMessages(CONVERT_TIMEOUT);
        if (llVoiceToText.getVisibility() == View.VISIBLE) {
            llVoiceToText.setVisibility(View.GONE);
        }
        updateRecycleView();
        LogUtil.d("onError  error=", error, "errorMsg =", errorMsg);
        // After a timeout, no toast is shown. An empty message falls back to the generic text.
        // Error "-1" uses length 2 and any other code uses 0, so the offline "-2" case shows the
        // network message with length 0.
        if (!isHandleError) {
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = ApplicationUtils.getResources().getString(R.string.error_can_not_recognize);
            }
            int lengthLong = 0;
            if (TextUtils.equals(error, "-1")) {
                lengthLong = 2;
            }
            ToastUtil.show(context, errorMsg, lengthLong);
        }
    }

    /**
     * 面板上展示转换的文字
     */
    private void showVoiceToTextContent(String text) {

        // Writes the text into the message as well, so a later long press takes the branch that
        // shows stored text without converting again.
        if (llVoiceToText.getVisibility() != View.VISIBLE) {
            llVoiceToText.setVisibility(View.VISIBLE);
        }
        if (tvVoiceToTextContent.getVisibility() != View.VISIBLE) {
            tvVoiceToTextContent.setVisibility(View.VISIBLE);
        }
        tvConvertStatus.setVisibility(View.VISIBLE);
        ivConvertComplete.setVisibility(View.VISIBLE);
        tvVoiceToTextContent.setText(text);
        data.setTextMessage(text);
    }


    @Override
    public void onError(String fileName, int error) {
        if (!TextUtils.equals(fileName, ((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName())) {
            return;
        }
        handler.removeMessages(CONVERT_TIMEOUT);
        if (llVoiceToText.getVisibility() == View.VISIBLE) {
            llVoiceToText.setVisibility(View.GONE);
        }
        LogUtil.d("onError  error=", error);
        if (!isHandleError) {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.error_can_not_recognize), ToastUtil.TIP_MODE_DEFAULT);
        }
    }


    /**
     * 说完后，等待所有语音识别完成后
     */
    @Override
    public void onRecognitionFinish(String fileName) {
        // When recognition finishes, the accumulated fragments are shown as the final text and the
        // clip is marked played.
        if (!TextUtils.equals(fileName, ((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName())) {
            return;
        }
        handler.removeMessages(CONVERT_TIMEOUT);
        pbConvertText.setVisibility(View.GONE);
        MsgExtensionVoice msgExtensionVoice = (MsgExtensionVoice) (data.getExtensionObject());
        msgExtensionVoice.setHasPlayed();
        tvUnReadFlag.setVisibility(View.GONE);
        LogUtil.d(" onRecognitionFinish  voiceToTextContent =", voiceToTextContent.toString());
        showVoiceToTextContent(voiceToTextContent.toString());
    }

    @Override
    public void onRecognitionInterrupt(String fileName) {
        if (!TextUtils.equals(fileName, ((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName())) {
            return;
        }
        handler.removeMessages(CONVERT_TIMEOUT);
        if (llVoiceToText.getVisibility() == View.VISIBLE) {
            llVoiceToText.setVisibility(View.GONE);
        }
        LogUtil.d(" onRecognitionInterrupt  voiceToTextContent =", voiceToTextContent.toString());
    }


    @Override
    public void onEvent(final int eventCode, String result) {

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                if (!TextUtils.equals(((MsgExtensionVoice) (data.getExtensionObject())).getVoiceFileName(), audioProxy.getPlayFileName())) {
                    return;
                }
                switch (eventCode) {
                    // Event 17 starts the animation; 19 and 20 stop it and reset it to the first
                    // frame; other codes are ignored.
                    case 17:
                        animationDrawable.start();
                        break;
                    case 19:
                    case 20:
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                        break;
                    default:
                        break;
                }
            }
        };
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            itemView.post(runnable);
        }
    }


    /**
     * Static and holding only a weak reference, so queued messages do not keep the holder alive;
     * if the holder has been collected, the messages are dropped.
     */
    static class ConvertHandler extends Handler {

        WeakReference referent;

        public ConvertHandler(ChatVoiceViewHolder convertSpeechTextListener) {
            referent = new WeakReference<ChatVoiceViewHolder>(convertSpeechTextListener);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The instanceof test also covers a referent that has been cleared to null.
            if (referent == null || !(referent.get() instanceof ChatVoiceViewHolder) || msg == null) {
                return;
            }
            ChatVoiceViewHolder myHandler = (ChatVoiceViewHolder) referent.get();
            switch (msg.what) {
                case CONVERT_FINISH: {
                    Bundle retData = msg.getData();
                    myHandler.updateViewForConvertSuccess(retData.getString("filename"), retData.getString("text"));
                    break;
                }
                // The error path updates the panel and shows its own toast while isHandleError
                // is still false.
                case CONVERT_ERROR: {
                    Bundle retData = msg.getData();
                    myHandler.updateViewForConvertError(retData.getString("filename"), retData.getString("error"), retData.getString("errorMsg"));
                    break;
                }
                case CONVERT_TIMEOUT:
                    // The timeout sets isHandleError, which silences later error toasts; it hides
                    // the panel and refreshes the row only if the panel was showing.
                    myHandler.isHandleError = true;
                    if (myHandler.llVoiceToText.getVisibility() == View.VISIBLE) {
                        myHandler.llVoiceToText.setVisibility(View.GONE);
                        myHandler.updateRecycleView();
                    }
                    ToastUtil.show(myHandler.context, ApplicationUtils.getResources().getString(R.string.recognize_failed), ToastUtil.TIP_MODE_NOTICE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * True when the bound message has no voice extension; callers return early so the casts after
     * it cannot fail.
     */
    private boolean isDataError() {
        if (!(data.getExtensionObject() instanceof MsgExtensionVoice)) {
            LogUtil.e("getExtensionObject error");
            return true;
        }
        return false;
    }


    @Override
    public void onTextHandled(CharSequence content, String id, SelectTextHelper.MenuHandleType menuType) {
        if (menuType == SelectTextHelper.MenuHandleType.COLLAPSE) {
            llVoiceToText.setVisibility(View.GONE);
        } else if (menuType == SelectTextHelper.MenuHandleType.QUOTE) {
            handlerTextQuote(content, id);
        }
    }

    private void handlerTextQuote(CharSequence content, String id) {
        // Looks up the sender's nickname by id. If either the nickname or the selected content is
        // empty, no quote is posted and an error toast is shown.
        String name = getNickName(id);
        LogUtil.d(" tvSendUserName name" + name);

        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(name)) {
            // Posts the quote on the default EventBus as the name and content in corner brackets,
            // followed by a dashed separator line.
            EventBus.getDefault().post(new UseTextEvent("「 " + name + "：" + content + " 」\n" +
                    "- - - - - - - - - - - - - -\n"));
        } else {
            LogUtil.d("   getSenderId   =", id);
            ToastUtil.show(tvSendUserName.getContext(), ApplicationUtils.getResources().getString(R.string.date_error), ToastUtil.TIP_MODE_DEFAULT);
        }
    }

}
