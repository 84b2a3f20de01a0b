/*
 * Renders a chat row for a service-account card message, whose JSON body is parsed with Gson into
 * ServiceAccountMsgJSContent and then shown as an icon, a name and a "from" line. updateView is
 * the entry point: it maps the message state to the row state, resets and re-parses content, fills
 * the card, builds the long-press popup and rewires the container listeners. A tap on the
 * container opens the account's chat through an ARouter route. A long press shows the popup at the
 * last touch-down point, which the touch listener records. Resending a failed message passes this
 * holder as the IResultListener, so both callbacks redraw the row through updateView.
 */
package com.alveren.module.message.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.fun.contact.ServiceAccountManager;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class ServiceAcCardViewHolder extends BaseChatRowViewHolder implements IResultListener {
    @BindView(R2.id.ll_container)
    LinearLayout llContainer;
    @BindView(R2.id.iv_service_ac_icon)
    ImageView ivServiceAcIcon;
    @BindView(R2.id.tv_service_ac_name)
    TextView tvServiceAcName;
    @BindView(R2.id.tv_service_ac_from)
    TextView tvServiceAcFrom;
    /**
     * Parsed card body for the bound message; null when the body is missing, empty or not
     * parseable, which also switches the row to the not-supported view.
     */
    private ServiceAccountMsgJSContent content;
    /**
     * Created on first parse and reused for every later binding of this holder.
     */
    private Gson gson;
    /**
     * Raw screen coordinates of the last ACTION_DOWN on the container. They start at 0 and keep
     * their old values when a binding skips the touch listener.
     */
    private float mLastX, mLastY;

    public ServiceAcCardViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }


    @Override
    protected void updateView() {
        super.updateView();

        // Only these three states change the row state here; any other state leaves whatever the
        // base updateView set.
        if (data.getState() == ICMessageState.SENDING) {
            setViewHolderState(ViewHolderState.SENDING);
        } else if (data.getState() == ICMessageState.SENDFAILED) {
            setViewHolderState(ViewHolderState.FAILED);
        } else if (data.getState() == ICMessageState.PRESEND) {
            setViewHolderState(ViewHolderState.PRESEND);
        }


        // Cleared before parsing, so a recycled holder never shows or opens the card of a
        // previously bound message when this message fails to parse.
        content = null;
        if (data.getMessageBody() != null) {
            String jsonContent = data.getMessageBody().getJsonContent();
            if (!TextUtils.isEmpty(jsonContent)) {
                parseServiceAccountMsgFromData(jsonContent);
                if (content != null) {
                    setCardInfo();
                    addPopupWindItems();
                    // Returns false so the event still reaches the click and long-click listeners;
                    // it only stores where the finger went down.
                    llContainer.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                mLastX = event.getRawX();
                                mLastY = event.getRawY();
                            }
                            return false;
                        }
                    });
                }
            }
        }


        // content is null here for a missing body, empty JSON, a parse error, or JSON that Gson
        // maps to null.
        if (content == null) {
            notSupportMsg.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);//   设置服务号不支持， 内容不显示
            LogUtil.d("消息数据异常 ", data.toString());
        } else {
            notSupportMsg.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
        }

        // Listeners are attached even when content is null; the click then does nothing because of
        // its null check, but the long press still opens the popup.
        initContainerClickListener();
    }

    private void initContainerClickListener() {
        llContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Float coordinates are truncated to int; for example, a raw x of 123.8 becomes
                // 123.
                showPopupView(v, (int) mLastX, (int) mLastY);

                return true;
            }
        });
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != content) {
                    // The card's server id is converted to the local chat id before routing, and
                    // the card name is passed as the chat title.
                    ARouter.getInstance().build("/modchat/ChatActivity").withString("chatId", ServiceAccountManager.serverIdToLocalId(content.getId())).withString("chatName", content.getName()).navigation();
                }
            }
        });
    }


    private void parseServiceAccountMsgFromData(String jscontent) {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        try {
            // On a JsonSyntaxException content keeps the null set by updateView, and the caller
            // treats that as unsupported.
            content = gson.fromJson(jscontent, ServiceAccountMsgJSContent.class);
        } catch (JsonSyntaxException e) {
            //  当发生异常时
            LogUtil.d("消息数据异常 ", jscontent);
            return;
        }

    }


    /**
     * Requires a non-null content, which updateView checks before calling it.
     */
    private void setCardInfo() {
        LogUtil.d("  setCardInfo content =", content.toString());
        ImageDisplayUtils.displayPortrait(content.getImg(), ivServiceAcIcon, R.drawable.default_portrait, 4f);
        tvServiceAcName.setText(content.getName());
        tvServiceAcFrom.setText(content.getFrom());

        // Compares the message body's sender with the current SDK user's uid to pick the sent or
        // received card background.
        boolean isSenderMe = MsgUtil.isSenderMyself(data.getMessageBody(), CocoSDK.get().getUserInfo().getUid());
        if (isSenderMe) {
            llContainer.setBackground(llContainer.getContext().getResources().getDrawable(R.drawable.cardview_send_msg_bg));
        } else {
            llContainer.setBackground(llContainer.getContext().getResources().getDrawable(R.drawable.cardview_receive_msg_bg));
        }

    }


    /**
     * Popup order is forward, then quote if supported, then withdraw, then multi-select unless the
     * message is still sending, then pin if supported.
     */
    private void addPopupWindItems() {
        List<ContextPopupItem> list = new ArrayList<>();
        {
            //  重发
            ContextPopupItem item = new ContextPopupItem(context);
            item.setText(ApplicationUtils.getResources().getString(R.string.resend)).setIcon(context.getResources().getDrawable(R.drawable.ic_share)).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ICMessage tempData = getTempData();
                            // A forwardStatus of 0 blocks forwarding with a toast; any other value
                            // opens the share flow with the original JSON body attached.
                            if (ShareUtil.forwardStatus(tempData) == 0) {
                                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.this_msg_not_allow_resend), ToastUtil.TIP_MODE_DEFAULT);
                            } else {
                                ShareMessage message = new ShareMessage(tempData.getTextMessage(), 13, 100);
                                message.setJsonContent(tempData.getMessageBody().getJsonContent());
                                ShareUtil.openShare(message, 1);
                            }
                            // The popup closes in both branches.
                            mContextPopup.dismiss();
                        }
                    });
            list.add(item);
        }

        if (isSupportQuoteMsg()) {
            list.add(getQuoteItem());
        }


        addWithdrawItem(list);

        if (data.getState() != ICMessageState.SENDING) {
            list.add(getMultiResendItem());
        }


        if (isSupportTopMsg()) {
            list.add(getTopMsgItem());
        }

        addPopupItems(list);
    }

    @Override
    public void onSendFailClick(View view) {
        super.onSendFailClick(view);
        // An invalid session stops the resend before any message is created.
        if(isChatSessionInvalid()){
            return;
        }
        if (data.getState() == ICMessageState.SENDFAILED) {
            if (null != data.getMessageBody()) {
                // The new message is sent with this holder as listener, and updateView runs
                // immediately afterwards and again when onSuccess or onError fires.
                MsgGenerate.createNewMessage(data).sendMsg(ServiceAcCardViewHolder.this);
                updateView();
            } else {
                LogUtil.d(" 数据异常   null == data.getMessageBody() ");
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The callback is posted to the view's UI thread, so updateView touches views there
        // whichever thread invokes it.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

    @Override
    public void onError(int code, String errMsg) {
        itemView.post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }


}
