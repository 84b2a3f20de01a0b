/*
 * Renders one text chat message row. updateView shows either the message text or a not-supported
 * placeholder, depending on view type, and binds a SelectTextHelper for long-press text selection.
 * It sets the bubble background, alignment and colours by message direction, and for sent group
 * messages that mention someone it shows a read-state indicator that opens a message-state screen.
 * Touch listeners store the last press position in mLastX/mLastY so the long-click handlers can
 * place the selection view or popup there. Taps on links and phone numbers arrive through
 * onClickSpan, and a resend reports back through onSuccess/onError, which re-run updateView or
 * updateViewState on the UI thread.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.coco.widget.BottomDialog;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.event.UseTextEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.widget.GifTextView;
import com.alveren.module.message.chat.widget.SelectView.SelectTextHelper;
import com.alveren.module.message.chat.widget.richtext.RichTextHandler;
import com.alveren.module.message.chat.widget.richtext.custom.OnCustomHtmlTagClickListener;
import com.alveren.module.message.chat.widget.richtext.custom.OnRichTextLinkCLickListener;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The holder acts as its own listener for rich-text links and tags, span taps, send results and
 * the selection menu, so the constructor registers this instance with each source.
 */
public class ChatTextViewHolder extends BaseChatRowViewHolder implements
        OnCustomHtmlTagClickListener, OnRichTextLinkCLickListener, IResultListener,
        GifTextView.OnClickSpanListener, SelectTextHelper.IActionMenuListener {
    /**
     * Built in the constructor with this holder as both the link listener and the custom-tag
     * listener.
     */
    protected RichTextHandler richTextHandler;
    @BindView(R2.id.chat_item_content_text)
    public GifTextView chatItemContentText;
    @BindView(R2.id.ll_chatbg)
    LinearLayout bllContent;
    /**
     * Not bound by annotation: it is looked up again on every updateView and is null when the row
     * layout has no ll_chat, in which case the bubble background goes on bllContent instead.
     */
    LinearLayout llChat;
    /**
     * Raw screen coordinates of the latest ACTION_DOWN on the bubble or the text; both long-click
     * handlers read them to position the selection view or popup.
     */
    private float mLastX;
    private float mLastY;
    /**
     * One Handler shared by every instance of this holder and passed to every setSpanText call.
     */
    static Handler handler = new Handler();
    /**
     * Set to this in the constructor and handed to each selection builder, so that menu actions on
     * selected text come back to onTextHandled.
     */
    SelectTextHelper.IActionMenuListener mTextSelectListener;

    public ChatTextViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
        // chatItemContentText must already be bound when super returns, because this line
        // dereferences it.
        chatItemContentText.setOnClickSpanListener(this);
        richTextHandler = new RichTextHandler.Builder().withContext(context)
                .addOnRichTextLinkCLickListener(this).addOnCustomHtmlTagClickListener(this).build();
        mTextSelectListener = this;
    }

    @Override
    protected void initContextPop() {
        super.initContextPop();
    }

    @Override
    protected void updateView() {
        super.updateView();

        ICMessageDirection direction = data.getDirection();


        // View types -1 and 0 only get the placeholder text; selection binding, listeners and the
        // send-state update are skipped, but background, alignment and colours below are still
        // applied.
        if (getItemViewType() == -1 || getItemViewType() == 0) {
            this.chatItemContentText.setSpanText(handler, ApplicationUtils.getResources().getString(R.string.message_not_support), false);
        } else {
            int selectedColor = direction == ICMessageDirection.SEND ? context.getResources().getColor(R.color.msg_send_text_selected_color) : context.getResources().getColor(R.color.msg_recv_text_selected_color);
            SelectTextHelper.Builder build = new SelectTextHelper.Builder(this.chatItemContentText)
                    .setSelectedColor(selectedColor)
                    .setCursorHandleSizeInDp(15)
                    .setIcMessage(data)
                    .setActionMenuListener(mTextSelectListener);

            // Bound again on every update so that the helper carries this row's current message
            // rather than one from a previous binding of the same views.
            SelectTextHelper.get().bind(build);
            {


                // The builder is passed on so that both long-click handlers open the selection
                // view with this same configuration.
                initListener(direction, build);

            }


            updateViewState();


            // Message type 23 is shown through showRichText instead of plain setSpanText.
            if (data.getMessageType() == 23) {
                showRichText();
            } else {
                this.chatItemContentText.setSpanText(handler, data.getMessageBody().getTextContent(), false);
            }
        }

        llChat = itemView.findViewById(R.id.ll_chat);
        if (llChat != null) {
            llChat.setBackgroundResource(direction == ICMessageDirection.SEND ?
                    R.drawable.bg_chat_send : R.drawable.bg_chat_rev);
        } else
            bllContent.setBackgroundResource(direction == ICMessageDirection.SEND ?
                    R.drawable.bg_chat_send : R.drawable.bg_chat_rev);

        bllContent.setGravity(direction == ICMessageDirection.SEND ?
                Gravity.END : Gravity.START);

        chatItemContentText.setTextColor(direction == ICMessageDirection.SEND ? context.getResources().getColor(R.color.msg_send_text_color) : context.getResources().getColor(R.color.msg_recv_text_color));
        showQuoteView();

        // The read indicator appears only when isAtMsg holds. The flags are checked in order:
        // 524288 gives the all-read icon and text, otherwise 131072 gives part-read, otherwise
        // all-unread.
        if (isAtMsg(direction)) {
            groupAtMsgRead.setVisibility(View.VISIBLE);
            tvRead.setVisibility(View.VISIBLE);
            if (ICMessageType.hasType(data.getMsgType(), 524288)){
                groupAtMsgRead.setImageResource(R.drawable.group_at_msg_all_read);
                tvRead.setText(context.getText(R.string.all_read));
                tvRead.setTextColor(context.getResources().getColor(R.color.group_readColor));
            }else if (ICMessageType.hasType(data.getMsgType(), 131072)){
                groupAtMsgRead.setImageResource(R.drawable.group_at_msg_part_read);
                tvRead.setText(context.getText(R.string.part_read));
                tvRead.setTextColor(context.getResources().getColor(R.color.unreadColor));
            }else {
                groupAtMsgRead.setImageResource(R.drawable.group_at_msg_all_un_read);
                tvRead.setText(context.getText(R.string.all_unread));
                tvRead.setTextColor(context.getResources().getColor(R.color.unreadColor));
            }
            // onMsgLoad is notified only on this mention branch.
            if (onMsgLoad!=null){
                onMsgLoad.onLoad();
            }
            // The listener is replaced on each bind and cleared in the else branch, so a row
            // reused for another message does not keep the old message's click target.
            readContainerRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/app/GroupMessageStateActivity")
                            .withString("groupId", data.getMessageBody().getReceiverId())
                            .withString("entireMsgId", data.getSendEntireMsgId())
                            .navigation();
                }
            });
        }else {
            groupAtMsgRead.setVisibility(View.GONE);
            readContainerRl.setOnClickListener(null);
        }

    }

    /**
     * True only when all conditions hold: state SENT, direction SEND, a group session, and
     * additional data that contains "version" plus "atTarget" or "atAll" as plain substrings. For
     * example, a sent group message whose data contains "version" and "atAll" returns true, while
     * the same message still in SENDING returns false.
     */
    private boolean isAtMsg(ICMessageDirection direction) {
        String additionalData = MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody());
        return data.getState()==ICMessageState.SENT && direction == ICMessageDirection.SEND &&
                (data.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) &&
                additionalData!=null && additionalData.contains("version") &&
                (additionalData.contains("atTarget") || additionalData.contains("atAll"));
    }

    private void initListener(ICMessageDirection direction, SelectTextHelper.Builder build) {
        // Returning false leaves the event unconsumed, so the click and long-click listeners below
        // still fire after the position is recorded.
        bllContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                return false;
            }
        });

        chatItemContentText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                return false;
            }
        });

        chatItemContentText.setUrlColor(direction == ICMessageDirection.SEND ? context.getResources().getColor(R.color.msg_send_url_color) : context.getResources().getColor(R.color.msg_recv_url_color));
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        bllContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemOnLongClick(v, (int) mLastX, (int) mLastY, build);
                return true;
            }
        });
        chatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                itemOnLongClick(v, (int) mLastX, (int) mLastY, build);

                return true;
            }
        });

        // A tap while text is selected only leaves selection mode; a tap with no selection does
        // nothing beyond the log line.
        chatItemContentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d(" chatItemContentText: " + data.getMessageBody().getAdditionalData());
                if (SelectTextHelper.get().isSelectMode()) {
                    SelectTextHelper.get().dropSelectMode();
                }

            }
        });
        bllContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (SelectTextHelper.get().isSelectMode()) {
                    SelectTextHelper.get().dropSelectMode();
                }

            }
        });
    }

    private void itemOnLongClick(View v, int mLastX, int mLastY, SelectTextHelper.Builder build) {
        // Service messages get the popup menu at the press point; all other messages open the
        // selection view, shifted upward by the dp_20 dimension converted through dip2px.
        if (isServiceMessage()) {
            showPopupView(v, mLastX, mLastY);
        } else {
            SelectTextHelper.get().showSelectView(chatItemContentText, build, mLastX, mLastY - UIUtils.dip2px(context, ApplicationUtils.getResources().getDimension(R.dimen.dp_20)));
        }
    }

    @Override
    protected void updateViewState() {
        // Service messages get the share popup item on every call. The three send states below map
        // to holder states; any other state leaves the holder state as super set it.
        super.updateViewState();

        if (isServiceMessage()) {
            addPopupItems(getPopupWindItems());
        }

        LogUtil.d("updateViewState: ", data.getState());

        if (data.getState() == ICMessageState.SENDING) {
            setViewHolderState(ViewHolderState.SENDING);
        } else if (data.getState() == ICMessageState.SENDFAILED) {

            setViewHolderState(ViewHolderState.FAILED);
        } else if (data.getState() == ICMessageState.PRESEND) {
            setViewHolderState(ViewHolderState.PRESEND);
        }
    }

    //服务号的气泡item
    private List<ContextPopupItem> getPopupWindItems() {
        // Holds exactly one entry, the share item.
        List<ContextPopupItem> list = new ArrayList<>();
        list.add(getShareItem());
        return list;
    }

    protected void showRichText() {
    }


    @Override
    public void onSendFailClick(View view) {
        // Nothing happens for an invalid session or for a message that is not in SENDFAILED.
        if (isChatSessionInvalid()) {
            return;
        }

        if (data.getState() == ICMessageState.SENDFAILED) {
            if (data.getMessageBody() != null) {
                // A new message is created from the failed one and sent with this holder as the
                // result listener; updateViewState refreshes the row at once, and the final
                // outcome arrives through onSuccess or onError.
                MsgGenerate.createNewMessage(data).sendMsg(this);
                updateViewState();
            } else {
                LogUtil.e(" 数据异常   null == data.getMessageBody() ");
            }
        }
    }

    @Override
    public void onLinkClick(String link) {


    }

    @Override
    public void onCustomTagClick(Object handler, String tagName, String content, Map<String, String> attributes) {
    }

    @Override
    public void onSuccess(Object o) {
        // The callback is posted to itemView so that updateView runs on the UI thread; the pre and
        // suf hooks wrap that call.
        itemView.post(new Runnable() {
            private transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                updateView();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    @Override
    public void onError(int resultCode, String message) {
        // On failure only the send state is refreshed, not the whole row.
        itemView.post(new Runnable() {
            private transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }
                updateViewState();
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }

    /***
     * 文本中包含链接、电话时点击的事件
     *
     * @param spanText 内容
     * @param type     2 网址 3 电话
     */
    @Override
    public void onClickSpan(String spanText, int type) {
        LogUtil.d("spanText=", spanText);
        // While text is selected, a tap on a span only ends selection mode and opens nothing.
        if (SelectTextHelper.get().isSelectMode()) {
            SelectTextHelper.get().dropSelectMode();
            return;
        }
        if (type == 2) {//网址
            try {
                if (spanText.startsWith("http")) {
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", spanText);
                } else {
                    HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", "http://" + spanText);
                }

            } catch (Exception e) {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
            }
        } else if (type == 3) {//电话
            showNumberActionDialog(spanText);
        } else {
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.not_support_this_type), ToastUtil.TIP_MODE_DEFAULT);
        }
    }


    /**
     * The title is the number followed by a prompt string. Menu positions map to 0 = confirm-call
     * dialog, 1 = copy, 2 = cancel, which does nothing. context must be an Activity for the cast
     * below.
     */
    private void showNumberActionDialog(final String number) {
        String title = number + ApplicationUtils.getResources().getString(R.string.its_maybe_a_photo_num_you_can);
        List<String> list = new ArrayList<>();
        list.add(ApplicationUtils.getResources().getString(R.string.dial));
        list.add(ApplicationUtils.getResources().getString(R.string.copy_photo_num));
        list.add(ApplicationUtils.getResources().getString(R.string.cancel));

        DialogUtil.showBottomDialog((Activity) context, new BottomDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        showCallDialog(number);
                        break;
                    case 1:
                        copyMsg(number);
                        break;
                    case 2:

                        break;
                }
            }
        }, title, list);


    }

    /**
     * 将号码复制到剪贴板
     *
     * @param copyMsgContent 要复制的内容
     */
    private void copyMsg(String copyMsgContent) {
        // An empty or null number copies nothing and shows no toast.
        if (TextUtils.isEmpty(copyMsgContent)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // The number is used as both the clip label and the clip text; the success toast is
            // shown only when the clipboard service is available.
            cmb.setPrimaryClip(ClipData.newPlainText(copyMsgContent, copyMsgContent));
            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.copy_success), Toast.LENGTH_LONG);
        }
    }

    private void showCallDialog(final String phoneNumber) {
        String dial = ApplicationUtils.getResources().getString(R.string.dial);
        String cancel = ApplicationUtils.getResources().getString(R.string.cancel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(phoneNumber);
            }
        };
        // The dialog shows the number as its message; only the dial button has a listener, and
        // cancel just closes the dialog.
        DialogUtil.show2Button(ActivityMgr.getInstance().getCurrentActivity(), phoneNumber,
                dial, "#4187F9"
                , cancel, listener, null);
    }

    private void call(String phoneNumber) {
        LogUtil.d("call phoneNumber: ", phoneNumber);
        // The number is encoded before it goes into the tel: URI, so that characters such as
        // spaces or '+' survive parsing; for example "+1 555" becomes "%2B1%20555". ACTION_DIAL
        // opens the dialer prefilled with the number without placing the call.
        String encode = Uri.encode(phoneNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + encode));
        context.startActivity(intent);
    }

    @Override
    public void onTextHandled(CharSequence content, String uid, SelectTextHelper.MenuHandleType handleType) {
        // Only the QUOTE menu action is handled here; other actions return at once.
        if (handleType != SelectTextHelper.MenuHandleType.QUOTE) {
            return;
        }
        String nickName = getNickName(uid);
        LogUtil.d(" tvSendUserName name" + nickName);
        // A quote needs both the selected text and the sender's nickname; if either is empty, an
        // error toast is shown instead.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(nickName)) {
            LogUtil.d("   getSenderId   =", uid);
            ToastUtil.show(tvSendUserName.getContext(), ApplicationUtils.getResources().getString(R.string.date_error), ToastUtil.TIP_MODE_DEFAULT);
        } else {


            // Posts the quote as 「 nickname：text 」 followed by a dashed separator line and a
            // newline, for any UseTextEvent subscriber to insert.
            EventBus.getDefault().post(new UseTextEvent("「 " + nickName + "：" + content + " 」\n" + "- - - - - - - - - - - - - -" + "\n"));
        }

    }
}
