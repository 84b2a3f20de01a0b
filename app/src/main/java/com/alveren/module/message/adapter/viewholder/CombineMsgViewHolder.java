/*
 * Chat row for a merged-forward message. Its title and description are read from the message body
 * JSON, and the card background depends on send or receive direction. A tap opens the record
 * screen through ARouter. A long press opens a popup at the point where the finger went down,
 * built from forward, quote, withdraw, collect, resend and pin items. The holder registers itself
 * as a listener on the message's MsgExtensionCombineMsgFile. Task and send callbacks are posted to
 * the item view, and each acts only when its id matches the bound extension's id.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.widget.AutoWarpTextView;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.MsgExtensionCombineMsgFile;
import com.alveren.service.message.core.model.MsgExtensionObject;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并转发消息
 */
@NBSInstrumented
public class CombineMsgViewHolder extends BaseChatRowViewHolder implements MsgExtensionObject.ITaskListener {
    @BindView(R2.id.fl_char_record)
    FrameLayout flRoot;

    @BindView(R2.id.tv_chat_record)
    AutoWarpTextView txtRecord;

    @BindView(R2.id.tv_chat_record_title)
    TextView txtRecordTitle;


    /**
     * Raw screen coordinates of the last ACTION_DOWN on the card. The touch listener writes them
     * and the long-click listener reads them to place the popup.
     */
    private float mLastX; //当前点击的位置
    private float mLastY;


    public CombineMsgViewHolder(Context context, View convertView, int viewstublayout) {
        super(context, convertView, viewstublayout);
    }

    @Override
    protected void updateView() {
        super.updateView();

        // Only SENDFAILED and PRESEND are handled here. Any other state keeps what
        // super.updateView set.
        if (data.getState() == ICMessageState.SENDFAILED) {
            setViewHolderState(BaseChatRowViewHolder.ViewHolderState.FAILED);
        } else if (data.getState() == ICMessageState.PRESEND) {
            pbSending.setVisibility(View.VISIBLE);
            ivSendFail.setVisibility(View.GONE);
        }

        String content = data.getMessageBody().getJsonContent();

        // The popup items are rebuilt on every bind, so the resend item follows the current state.
        addPopupWindItems();

        flRoot.setBackgroundResource(data.getDirection() == ICMessageDirection.SEND ? R.drawable.chat_card_bg_send : R.drawable.chat_card_bg_recv);

        // With empty content no JSON is parsed, and the title, description, touch and long-press
        // listeners are not set in this bind.
        if (!TextUtils.isEmpty(content)) {
            // A key that is missing from the JSON shows an empty string, not the previous bind's
            // text.
            JsonObject jsonObject = new Gson().fromJson(content, JsonObject.class);

            if (jsonObject.has("desc")) {
                String desc = jsonObject.get("desc").getAsString();
                txtRecord.setText(desc);
            } else {
                txtRecord.setText("");
            }


            if (jsonObject.has("title")) {
                String title = jsonObject.get("title").getAsString();
                txtRecordTitle.setText(title);
            } else {
                txtRecordTitle.setText("");
            }

            // Returns false so the touch still reaches the long-click and click handling. It only
            // records where the finger went down.
            flRoot.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //记录按下的位置，用于长按弹窗定位
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                    }

                    return false;
                }
            });

            flRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    NBSActionInstrumentation.onLongClickEventEnter(v, this);
                    showPopupView(v, (int) mLastX, (int) mLastY);
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning true uses up the long press, so no click fires after the popup
                    // opens.
                    return true;

                }
            });

        }

        ((MsgExtensionCombineMsgFile) data.getExtensionObject()).addListener(getClass().getName(), this);
        LogUtil.d(" data getState : ", data.getState());
    }




    /**
     * Items are added in a fixed order: forward always, then quote, withdraw, collect, resend and
     * pin. Quote and pin depend on the base class support checks, and resend is left out while the
     * message is SENDING.
     */
    private void addPopupWindItems() {

        //添加无限转发
        List<ContextPopupItem> items = new ArrayList<>();
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.resend)).setIcon(context.getResources().getDrawable(R.drawable.ic_share)).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);

                        ICMessage m = (ICMessage) data;
                        // If another holder's popup is showing, the message is taken from that
                        // popup and the popup is dismissed. The forward then uses the message the
                        // visible menu belongs to.
                        ContextPopup cp = BaseChatRowViewHolder.getCurrentShowPopup();
                        if (mContextPopup != cp) {
                            if (cp != null) {
                                //数据更新了
                                LogUtil.d("数据更新了 ");
                                m = cp.getIcMessage();
                                cp.dismiss();
                            }
                        }

                        LogUtil.d("", data.toString());
                        // The copy constructor gives a separate extension to change for the share.
                        MsgExtensionCombineMsgFile exCombineMsgFile = new MsgExtensionCombineMsgFile((MsgExtensionCombineMsgFile) m.getExtensionObject());
                        LogUtil.d("exCombineMsgFile: ", exCombineMsgFile);
                        // The body and the sub-message id list are taken from the same message
                        // as the extension. A new message id is generated for every share, and
                        // the direction is set on a copy of the extension, so the shown message's
                        // own extension is left as it was.
                        ShareMessage shareMessage = new ShareMessage("", 15, 100);
                        shareMessage.setJsonContent(m.getMessageBody().getJsonContent());

                        shareMessage.setMsgIdList((ArrayList)m.getSubMsgIdList());

                        shareMessage.setMsgId(String.valueOf(MsgGenerate.getMsgId()));
                        exCombineMsgFile.setDirection(1);

                        shareMessage.setExtensionObject(exCombineMsgFile);
                        ShareUtil.openShare(shareMessage, 8);
                        mContextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        items.add(item);


        //引用
        if(isSupportQuoteMsg()){
            items.add(getQuoteItem());
        }


        addWithdrawItem(items);

        addCollectItem(items);

        /***重发**/
        if (data.getState() != ICMessageState.SENDING) {
            items.add(getMultiResendItem());
        }

        if(isSupportTopMsg()){
        /***置顶**/
            items.add(getTopMsgItem());
        }

        addPopupItems(items);
    }


    /**
     * Before opening the record screen, the message is stored with ChatPresenter.addCombineMsg.
     * The screen gets the title, chat id, level 0, message id and the sub-message id list. The
     * title falls back to empty when the parse result is null or has no "title" key.
     */
    @OnClick(R2.id.fl_char_record)
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);

        int id = view.getId();

        if (id == R.id.fl_char_record) {
            ChatPresenter.addCombineMsg(data, false);
            String content = data.getMessageBody().getJsonContent();
            JsonObject jsonObject = new Gson().fromJson(content, JsonObject.class);
            String title = jsonObject != null && jsonObject.has("title") ? jsonObject.get("title").getAsString() : "";

            ARouter.getInstance().build("/modchat/CombineMsgRecordActivity")
                    .withString("title", title).withString("chatId", toUserId).withInt("level", 0).withString("msgId",data.getMsgId()).withStringArrayList("msgIdList", (ArrayList)data.getSubMsgIdList()).navigation();
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Does nothing when the chat session is invalid. Otherwise the row switches to SENDING at
     * once, but reExecute runs only if the task failed, the send failed or the status is in error.
     */
    @Override
    public void onSendFailClick(View view) {
        if (isChatSessionInvalid()) {
            return;
        }
        MsgExtensionCombineMsgFile msgFile = (MsgExtensionCombineMsgFile) data.getExtensionObject();
        LogUtil.w("onSendFailClick");
        setViewHolderState(BaseChatRowViewHolder.ViewHolderState.SENDING);

        if (msgFile.isTaskFailed() || msgFile.isMsgSendFailed() || msgFile.isStatusError()) {
            msgFile.reExecute();
        }


    }

    /**
     * Progress is ignored, and the row shows no upload percentage.
     */
    @Override
    public void onProgress(float total, float progress, long id) {

    }

    /**
     * The work is posted to the item view so it runs on that view's thread. It only logs, and only
     * when the id matches the bound extension.
     */
    @Override
    public void onSuccess(final long id) {
        itemView.post(new Runnable() {
                          public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                          @Override
                          public void run() {
                              if (nbsHandler != null) {
                                  nbsHandler.preRunMethod();
                              }
                              // The holder may have been rebound to another message since it
                              // registered, so the callback id is checked against the current
                              // extension.
                              if (id == data.getExtensionObject().getId()) {
                                LogUtil.d("onSuccess: ,", id);
                              }
                              if (nbsHandler != null) {
                                  nbsHandler.sufRunMethod();
                              }
                          }
                      }
        );
    }


    /**
     * The row is marked FAILED only for a matching id whose real direction is SEND. Received
     * messages never show the send-failed state from this callback.
     */
    @Override
    public void onFailed(String error, final long id) {

        itemView.post(new Runnable() {
                          public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                          @Override
                          public void run() {
                              if (nbsHandler != null) {
                                  nbsHandler.preRunMethod();
                              }
                              LogUtil.d("onFailed id: ", id);
                              if (id == data.getExtensionObject().getId()) {
                                  if (data.getExtensionObject().getRealDirection() == ICMessageDirection.SEND) {

                                      setViewHolderState(BaseChatRowViewHolder.ViewHolderState.FAILED);

                                  }
                              }
                              if (nbsHandler != null) {
                                  nbsHandler.sufRunMethod();
                              }
                          }
                      }
        );


    }

    /**
     * Only SENDING is handled here, by showing the spinner and hiding the failure icon.
     */
    @Override
    protected void updateViewState() {
        if (data.getState() == ICMessageState.SENDING) {
            LogUtil.d("updateViewState SENDING  ");
            pbSending.setVisibility(View.VISIBLE);
            ivSendFail.setVisibility(View.GONE);
        }

    }

    /**
     * On a matching id the row is marked SENT and fully rebound. The rebind rebuilds the popup
     * items, so resend follows the new state.
     */
    @Override
    public void onMsgSendSuccess(final long id, String toUserId) {


        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }

                LogUtil.d(" onMsgSendSuccess");
                if (id == data.getExtensionObject().getId()) {

                    setViewHolderState(BaseChatRowViewHolder.ViewHolderState.SENT);
                    updateView();
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });
    }

    /**
     * Same id check as the other callbacks. A failed send for another message leaves this row
     * unchanged.
     */
    @Override
    public void onMsgSendFailed(final long id, String toUserId) {


        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (nbsHandler != null) {
                    nbsHandler.preRunMethod();
                }

                LogUtil.d(" onMsgSendFailed id : ", id);
                if (id == data.getExtensionObject().getId()) {
                    setViewHolderState(BaseChatRowViewHolder.ViewHolderState.FAILED);
                }
                if (nbsHandler != null) {
                    nbsHandler.sufRunMethod();
                }
            }
        });

    }
}
