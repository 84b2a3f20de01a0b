/*
 * Renders the shared header of a message row (sender name, portrait and send time) above a content
 * area whose layout a subclass supplies. The constructor inflates that layout into a ViewStub
 * before binding views, so subclass fields inside it can be bound too. Each updateView call starts
 * an asynchronous sender lookup through the contact manager and sets the time right away. It hides
 * the portrait when the message given to setLastMsg came from the same sender. Setters hand in the
 * click callback, the previous message and other row settings, which subclasses read when they
 * bind their content.
 */
package com.alveren.module.message.adapter.combineMsgViewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseCombineMsgViewHolder extends BaseViewHolder<ICMessage> {
    protected Context context;
    @BindView(R2.id.iv_head)
    protected CircleTextImageView ivHead;
    @BindView(R2.id.tv_senduser)
    protected TextView tvSendUserName;
    @BindView(R2.id.tv_msgtime)
    protected TextView tvMsgTime;
    /**
     * Found by hand rather than by annotation, because it must be inflated before ButterKnife.bind
     * runs.
     */
    protected ViewStub vsContent;
    protected OnMsgContentClick msgClick;
    protected int msgLevel;
    protected String toUserId;
    /**
     * Message shown just before this one; its sender id decides portrait visibility, and null
     * means the portrait is shown.
     */
    protected ICMessage lastMsg;


    /**
     * viewstublayout is the layout resource inflated into the vs_content stub, which must exist in
     * itemView.
     */
    public BaseCombineMsgViewHolder(Context context, View itemView, int viewstublayout) {
        super(itemView);
        this.context = context;
        vsContent = itemView.findViewById(R.id.vs_content);
        vsContent.setLayoutResource(viewstublayout);
        // Inflation has to come first: the binding looks up required views, including subclass
        // fields inside this content layout, and throws IllegalStateException if any is missing.
        vsContent.inflate();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Runs when a message is bound. Name and time are refreshed before portrait visibility is set,
     * and subclasses call this before filling their own content.
     */
    @Override
    protected void updateView() {
        LogUtil.d("updateView ");
        updateNameAndPortrait();
        updateMsgTime();
        // TextUtils.equals treats two nulls as equal. Example: rows sent by A, A, B show portraits
        // on the first and third only. INVISIBLE rather than GONE keeps the portrait's space so
        // the content stays aligned.
        if (lastMsg != null && TextUtils.equals(lastMsg.getSenderId(), data.getSenderId())) {
            ivHead.setVisibility(View.INVISIBLE);
        } else {
            ivHead.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefers the body's send time and falls back to the message's own time only when the body is
     * null.
     */
    private void updateMsgTime() {
        tvMsgTime.setVisibility(View.VISIBLE);
        long milliSecond = data.getTime();
        if (data.getMessageBody() != null) {
            milliSecond = data.getMessageBody().getSendTime();
        }
        tvMsgTime.setText(DateUtil.getShowDate(milliSecond, true));
    }

    /**
     * The name and portrait arrive in a callback. A null contact and a lookup error both fall back
     * to the localized unknown label with an empty portrait URL.
     */
    private void updateNameAndPortrait() {
        tvSendUserName.setVisibility(View.VISIBLE);
        LogUtil.d("getSenderId: ", data.getSenderId());
        CocoSDK.get().contactManager().getUserInfoV3(data.getSenderId(), new IResultListener<UserInfoV3>() {
            @Override
            public void onSuccess(UserInfoV3 contact) {
                if (contact != null) {
                    tvSendUserName.setText(contact.getName());
                    tvSendUserName.setTag(contact.getUid());
                    displayPortrait(contact.getName(), contact.getPortraitUrl(),contact.isResign());
                } else {
                    String unKnow = ApplicationUtils.getResources().getString(R.string.unKnow);
                    tvSendUserName.setText(unKnow);
                    displayPortrait(unKnow, "",false);
                }
            }

            @Override
            public void onError(int code, String reason) {
                String unKnow = ApplicationUtils.getResources().getString(R.string.unKnow);
                tvSendUserName.setText(unKnow);
                displayPortrait(unKnow, "",false);
                LogUtil.d("onError : ", reason);
            }
        });
    }

    private void updateNameAndPortraitInGroup() {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
        boolean needLoad = true;
        if (group != null) {
            GroupMemberInfo memberInfo = group.getMemberInfo(data.getMessageBody().getSenderId());
            if (memberInfo != null) {
                UserInfoV3 userInfo = CocoSDK.get().infoMgr().getUserInfoV3(memberInfo);
                tvSendUserName.setText(userInfo.getName());
                tvSendUserName.setTag(userInfo.getUid());
                displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(),userInfo.isResign());
                needLoad = false;
            }
        }
        if (needLoad) {
            CocoSDK.get().contactManager().getUserInfoV3(data.getMessageBody().getSenderId(), new IResultListener<UserInfoV3>() {
                @Override
                public void onSuccess(UserInfoV3 contact) {
                    if (contact != null) {
                        tvSendUserName.setText(contact.getName());
                        tvSendUserName.setTag(contact.getUid());
                        displayPortrait(contact.getName(), contact.getPortraitUrl(),contact.isResign());
                    } else {
                        String unKnow = ApplicationUtils.getResources().getString(R.string.unKnow);
                        tvSendUserName.setText(unKnow);
                        displayPortrait(unKnow, "",false);
                    }
                }

                @Override
                public void onError(int i, String s) {
                    String unKnow = ApplicationUtils.getResources().getString(R.string.unKnow);
                    tvSendUserName.setText(unKnow);
                    displayPortrait(unKnow, "",false);
                }
            });
        }
        ivHead.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });

    }

    /**
     * isLeveing is passed through to ImageUtils as the contact's resign flag.
     */
    void displayPortrait(String name, String url,boolean isLeveing) {
        ImageUtils.displayPortrait(name, url, ivHead,isLeveing);
    }

    /**
     * When an extension object is present, its direction overrides the message's own direction.
     */
    protected ICMessageDirection getRealDirection() {
        if (data.getExtensionObject() != null) {
            return data.getExtensionObject().getRealDirection();
        }
        return data.getDirection();
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public OnMsgContentClick getMsgClick() {
        return msgClick;
    }

    public void setMsgClick(OnMsgContentClick msgClick) {
        this.msgClick = msgClick;
    }

    public void setMsgLevel(int msgLevel) {
        this.msgLevel = msgLevel;
    }

    /**
     * Subclasses invoke this with the bound message and the tapped view when their content area is
     * clicked.
     */
    public interface OnMsgContentClick {
        void onClick(ICMessage message, View view);
    }

    /**
     * Set this before updateView. A value from an earlier binding stays until it is replaced.
     */
    public void setLastMsg(ICMessage lastMsg) {
        this.lastMsg = lastMsg;
    }
}
