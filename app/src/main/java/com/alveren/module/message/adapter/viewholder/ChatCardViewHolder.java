/*
 * Renders a chat row that carries a contact card and lets the user act on it. updateView maps the
 * message state to the row state, parses the card JSON from the message's additional data, and
 * fills in the name, department and avatar. It then asks the contact service for fresh sender info
 * and applies the result asynchronously. A touch listener records where the finger went down so
 * that a long press can open the row's context popup at that point, and a tap opens the contact's
 * detail page. The holder is also the listener for a resend: onSuccess and onError post updateView
 * back onto the item view so the row redraws.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatCard;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.JSONUtils;
import com.alveren.service.message.core.util.MsgAdditionalDataUtil;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

public class ChatCardViewHolder extends BaseChatRowViewHolder implements IResultListener {

    @BindView(R2.id.tv_card_name)
    TextView tvCardName;
    @BindView(R2.id.tv_card_dep)
    TextView tvCardDep;
    @BindView(R2.id.iv_card_logo)
    CircleTextImageView ivCardLogo;
    @BindView(R2.id.fl_card)
    FrameLayout flCard;
    /**
     * Contact id taken from the message's text content on each bind; the tap handler and the
     * avatar tag both read it.
     */
    private String contactId;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the card, used as the anchor when a long
     * press opens the popup.
     */
    private float mLastX;
    private float mLastY;

    public ChatCardViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    @Override
    protected void updateView() {
        super.updateView();
        // Any state other than these three leaves the holder state as it is here.
        if (data.getState() == ICMessageState.SENDING){
            setViewHolderState(ViewHolderState.SENDING);
        }else if (data.getState() == ICMessageState.SENDFAILED){
            setViewHolderState(ViewHolderState.FAILED);
        }else if (data.getState() == ICMessageState.PRESEND){
            setViewHolderState(ViewHolderState.PRESEND);
        }
        // Assigned before the popup items and listeners are set up, because the tap handler and
        // the sender lookup read this field.
        contactId = data.getMessageBody().getTextContent();
        addPopupWindItems();

        String extensionObjectString = MsgAdditionalDataUtil.processMsgAdditionalData(data.getMessageBody());
        ChatCard chatCard = JSONUtils.jsonToChatCard(extensionObjectString);
        // A null card, such as when the JSON does not parse, skips the text, the long-press
        // listener and the avatar work; the tap listener below is still set.
        if (chatCard != null) {
            tvCardName.setText(chatCard.getName());
            tvCardDep.setText(chatCard.getDepartment());

            flCard.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        mLastX = motionEvent.getRawX();
                        mLastY = motionEvent.getRawY();
                    }
                    // Returning false leaves the event unconsumed, so the long-click and click
                    // listeners still receive the gesture.
                    return false;
                }
            });
            flCard.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    NBSActionInstrumentation.onLongClickEventEnter(view, this);
                    // The float coordinates are truncated to int, so a touch at 120.7 anchors the
                    // popup at 120.
                    showPopupView(view, (int) mLastX, (int) mLastY);
                    NBSActionInstrumentation.onLongClickEventExit();
                    // Returning true consumes the long press, so releasing the finger does not
                    // also fire the tap listener.
                    return true;
                }
            });

            // Without a portrait URL, the avatar draws text from the name. The avatar is tagged
            // with the contact id, and updateSenderInfo checks that tag before overwriting.
            ivCardLogo.setTag(R.id.card_ico_tag, contactId);
            if (TextUtils.isEmpty(chatCard.getPortraitUrl())) {
                ivCardLogo.setText(chatCard.getName());
            } else {
                ImageUtils.displayPortrait( chatCard.getName(), chatCard.getPortraitUrl(), ivCardLogo, false);
            }
            // The lookup runs asynchronously; its callback checks the avatar tag set above before
            // writing to the views.
            updateSenderInfo(contactId);
        }
        // Set outside the card check, so a tap opens the detail page even when the card data
        // failed to parse.
        flCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                // contactId is read when the tap happens, so the page follows the holder's most
                // recent bind.
                ContactUtils.toUserDetail(ActivityMgr.getInstance().getCurrentActivity(), contactId);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Acts only on a failed message that has a body: it builds a new message from data, sends it
     * with this holder as result listener, and redraws at once. The send result redraws the row
     * again later. It returns early when isChatSessionInvalid reports true.
     */
    @Override
    public void onSendFailClick(View view) {
        super.onSendFailClick(view);
        if (isChatSessionInvalid()) return;
        if (data.getState() == ICMessageState.SENDFAILED) {
            if (null != data.getMessageBody()) {
                ICMessage icMessage = MsgGenerate.createNewMessage(data);
                icMessage.sendMsg(this);
                updateView();
            } else {
                LogUtil.d(" 数据异常   null == data.getMessageBody() ");
            }
        }
    }

    /**
     * Builds the context popup items in this order: quote when supported, whatever addWithdrawItem
     * decides to add, multi-resend unless the message is still sending, and pin when supported. It
     * then hands the list to addPopupItems.
     */
    private void addPopupWindItems(){
        List<ContextPopupItem> items = new ArrayList<>();

        if (isSupportQuoteMsg()){
            items.add(getQuoteItem());
        }

        addWithdrawItem(items);

        if (data.getState() != ICMessageState.SENDING){
            items.add(getMultiResendItem());
        }

        if (isSupportTopMsg()){
            items.add(getTopMsgItem());
        }

        addPopupItems(items);
    }

    /**
     * Adds a forward item that builds a ShareMessage from the message text and its processed
     * additional data, and opens the share flow.
     */
    private void shareMsg(List<ContextPopupItem> items){
        ContextPopupItem contextPopupItem = new ContextPopupItem(context);
        contextPopupItem.setText(ApplicationUtils.getResources().getString(R.string.resend))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        ICMessage icMessage = data;
                        ContextPopup currentShowPopup = BaseChatRowViewHolder.getCurrentShowPopup();
                        /*
                         * 处理多条转发 重用Item
                         */
                        if (mContextPopup != currentShowPopup && currentShowPopup != null) {
                            LogUtil.d("数据更新了 ");
                            icMessage = currentShowPopup.getIcMessage();
                            currentShowPopup.dismiss();
                        }
                        InfoManager.getInstance().track("C_Forward","转发","MessageType","名片");
                        ShareMessage shareMessage = new ShareMessage(icMessage.getTextMessage(), 10,MsgAdditionalDataUtil.processMsgAdditionalData(icMessage.getMessageBody()), 100);
                        ShareUtil.openShare(shareMessage,1);
                        // This holder's own popup is dismissed after sharing in either case.
                        mContextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        items.add(contextPopupItem);
    }

    @Override
    public void onSuccess(Object o) {
        // Posting to itemView runs updateView on the main thread, whichever thread delivers the
        // send result.
        itemView.post(new Runnable() {
            // Performance-instrumentation handle; run calls its pre and post hooks around
            // updateView when it is non-null.
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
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
    public void onError(int i, String s) {
        // The error code and message are not read; the redraw picks up the failed state from data.
        itemView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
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

    /**
     * Fetches current user info for the card's contact. A resigned user's department line becomes
     * the leaving-department text; otherwise it shows getMainDepartmentFullName called with "_".
     * The avatar is redrawn with the resigned flag.
     */
    private void updateSenderInfo(final String contactId) {

        CocoSDK.get().contactManager().getUserInfoV3(contactId, new IResultListener<UserInfoV3>() {
            @Override
            public void onSuccess(UserInfoV3 userInfoV3) {
                // The holder may have been rebound before this returns. The result is applied only
                // while the avatar tag still matches the id captured for the request.
                if (userInfoV3 != null && TextUtils.equals((String) ivCardLogo.getTag(R.id.card_ico_tag), contactId)) {
                    String portrait = userInfoV3.getPortraitUrl();
                    ImageUtils.displayPortrait(userInfoV3.getName(), portrait, ivCardLogo, userInfoV3.isResign());
                    if(userInfoV3.isResign()){
                        tvCardDep.setText(ApplicationUtils.getApplicationContext().getString(R.string.leaving_card_dep));
                    }else{
                        tvCardDep.setText(userInfoV3.getMainDepartmentFullName("_"));
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
            }
        });


    }
}
