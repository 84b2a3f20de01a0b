/*
 * Renders a service-account card message in a chat row and lets the user open it, re-share it, or
 * resend it after a failed send. updateView is the entry point: it maps the message state to the
 * row state and parses the body's JSON into content. When parsing succeeds, it fills the card
 * through setCardInfo and builds the long-press menu through addPopupWindItems; otherwise it shows
 * the unsupported-message view. A touch listener records where the finger went down, so the
 * long-press popup opens there, and send results come back through IResultListener to refresh the
 * row.
 */
package com.alveren.module.message.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.alveren.service.message.core.util.MsgGenerate;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import java.util.ArrayList;
import java.util.List;

public class ServiceAcResendViewHolder extends BaseChatRowViewHolder implements IResultListener {

    /**
     * Created on the first parse and reused for later updates of this holder.
     */
    private Gson gson;

    /**
     * Parsed card payload of the current message; null means the body was missing, empty or parsed
     * to nothing, and it decides which view is shown and whether a click opens anything.
     */
    ServiceAccountMsgJSContent content = null;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_from)
    ImageView ivFrom;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.iV_serviceAc_icon)
    ImageView iVServiceAcIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;

    /**
     * Raw screen coordinates of the last finger-down on the card, written by the touch listener
     * and read when a long press opens the popup.
     */
    private float mLastX;
    private float mLastY;


    public ServiceAcResendViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
    }

    @Override
    protected void updateView() {
        // The base update runs first; after it, only the SENDING, SENDFAILED and PRESEND states
        // set the row state here, and any other state is not set by this method.
        super.updateView();

        //根据消息状态进行显示
        if (data.getState() == ICMessageState.SENDING) {
            setViewHolderState(ViewHolderState.SENDING);
        } else if (data.getState() == ICMessageState.SENDFAILED) {
            setViewHolderState(ViewHolderState.FAILED);
        } else if (data.getState() == ICMessageState.PRESEND) {
            setViewHolderState(ViewHolderState.PRESEND);
        }

        // Reset before parsing so a recycled holder never keeps the previous message's card when
        // this body is missing or empty.
        content = null;
        if (data.getMessageBody() != null) {
            String JsonContent = data.getMessageBody().getJsonContent();

            if (!TextUtils.isEmpty(JsonContent)) {
                if (gson == null) {
                    gson = new Gson();
                }

                // A JSON literal null yields null here, which falls through to the unsupported
                // view below.
                content = gson.fromJson(JsonContent, ServiceAccountMsgJSContent.class);

                if (content != null) {
                    setCardInfo();

                    // The menu is built only for a parsed card, so an unsupported message gets no
                    // menu items from this method.
                    addPopupWindItems();
                }
            }
        }

        //数据异常 或者 服务账号信息为空
        if (null == content) {
            notSupportMsg.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);

            LogUtil.d("消息数据异常 ", data.toString());
        } else {
            notSupportMsg.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
        }

        llContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);

                // Opens the popup at the coordinates saved by the touch listener from setCardInfo;
                // returning true keeps a click from following the long press.
                showPopupView(v, (int) mLastX, (int) mLastY);
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });


        llContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);

                // The link path is appended only when present; for example, URL "x/app" with link
                // path "?id=3" opens "x/app?id=3", and an empty link path opens the URL alone.
                if (content != null) {
                    //这里进入h5 界面, h5的标题信息为 发送方（服务号）昵称
                    HybeeUtil.hybeeMgr().startWaltzWithUrl((Activity) context, content.getFromName(), content.getUrl() + (TextUtils.isEmpty(content.getLinkPath()) ? "" : content.getLinkPath()));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }


    /**
     * Requires a non-null content: a missing description falls back to a click-to-view string, a
     * missing image hides the icon, and the sender's portrait and name are always set.
     */
    private void setCardInfo() {
        tvTitle.setText(content.getTitle());
        if (TextUtils.isEmpty(content.getDesc())) {
            tvDes.setText(ApplicationUtils.getResources().getString(R.string.click_view_detail_tag));
        } else {
            tvDes.setText(content.getDesc());
        }

        if (TextUtils.isEmpty(content.getImg())) {
            iVServiceAcIcon.setVisibility(View.GONE);
        } else {
            ImageDisplayUtils.displayPortrait(content.getImg(),
                    iVServiceAcIcon,
                    R.drawable.serviceac_image_default,
                    4.0F);
            iVServiceAcIcon.setVisibility(View.VISIBLE);
        }

        ImageDisplayUtils.displayPortrait(content.getFromIcon(), ivFrom,
                R.drawable.default_portrait,
                2.0F);
        tvFrom.setText(content.getFromName());


        //位置应该是在孩子消费完触摸事件的时,这里记录才可以实现弹框的位置
        llContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                }
                // Returning false lets the event continue, so the container's click and long-click
                // listeners still fire.
                return false;
            }
        });


        // Picks the outgoing or incoming card background by comparing the message sender with the
        // signed-in user's id.
        if (MsgUtil.isSenderMyself(data.getMessageBody(), CocoSDK.get().getUserInfo().getUid())) {
            //设置背景
            llContainer.setBackground(llContainer.getContext().getResources().getDrawable(R.drawable.cardview_send_msg_bg));
        } else {
            //设置背景
            llContainer.setBackground(llContainer.getContext().getResources().getDrawable(R.drawable.cardview_receive_msg_bg));
        }

    }


    /**
     * Builds the menu in display order: re-share, quote when supported, withdraw and collect as
     * their helpers decide, multi-resend unless still sending, and pin-to-top when supported; the
     * list is then installed on the holder.
     */
    private void addPopupWindItems() {

        List<ContextPopupItem> menuItemList = new ArrayList<>();

        //转发
        ContextPopupItem transItem = new ContextPopupItem(context);
        transItem.setText(ApplicationUtils.getResources().getString(R.string.resend))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        ICMessage msgData = (ICMessage) data;

                        //查看是否缓存的是其他消息
                        ContextPopup tempPopup = BaseChatRowViewHolder.getCurrentShowPopup();
                        // The shown popup is shared across holders; if it belongs to another row,
                        // that row's message is shared instead and its popup is closed.
                        if (mContextPopup != tempPopup && tempPopup != null) {
                            LogUtil.d("数据更新了 ");
                            msgData = tempPopup.getIcMessage();
                            //消失菜单
                            tempPopup.dismiss();
                        }
                        // The share carries both the chosen message's text and its raw JSON body.
                        ShareMessage sm = new ShareMessage(msgData.getTextMessage(), 14, 100);
                        sm.setJsonContent(msgData.getMessageBody().getJsonContent());
                        ShareUtil.openShare(sm, 1);

                        mContextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        menuItemList.add(transItem);


        //引用
        if (isSupportQuoteMsg()) {
            menuItemList.add(getQuoteItem());
        }

        //撤回
        addWithdrawItem(menuItemList);

        //收藏
        addCollectItem(menuItemList);

        if (data.getState() != ICMessageState.SENDING) {

            //重新发送
            menuItemList.add(getMultiResendItem());
        }

        //置顶
        if (isSupportTopMsg()) {
            menuItemList.add(getTopMsgItem());
        }

        addPopupItems(menuItemList);

    }


    @Override
    public void onSendFailClick(View v) {
        // Resends only when the chat session is valid and the message failed: a fresh message is
        // built from this one with this holder as its result listener, and the row is refreshed at
        // once and again when the result arrives.
        super.onSendFailClick(v);
        if (isChatSessionInvalid()) {
            return;
        }
        if (data.getState() == ICMessageState.SENDFAILED) {
            if (null != data.getMessageBody()) {
                MsgGenerate.createNewMessage(data).sendMsg(this);
                updateView();
            } else {
                LogUtil.d(" 数据异常   null == data.getMessageBody() ");
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // post runs the refresh on the view's UI thread, so the callback's thread never touches
        // the views directly; the result object is not used.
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

    @Override
    public void onError(final int code, final String errMsg) {
        // Failure refreshes the row the same way as success; code and errMsg are not displayed,
        // and the row simply reflects the message's current state.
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
}
