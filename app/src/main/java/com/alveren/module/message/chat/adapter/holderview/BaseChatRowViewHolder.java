/*
 * Binds one chat message to a list row. It inflates a per-type content layout into a stub, then
 * fills in the sender name, portrait, time header, send-state indicators and read label, and
 * builds the long-press popup menu. Subclasses pass their content layout to the constructor and
 * assemble menu entries from the get*Item and add*Item factories through addPopupItems. updateView
 * reads the chat id, previous message and selection list given through the setters, so these
 * should be set before a bind. A static currentShowPopup is shared by all holders, so a menu
 * action acts on the message of the popup actually showing even after this row is rebound.
 * Multi-select mode drives the row checkbox and a capped selection, and quoted messages are parsed
 * from the body's additional JSON into a quote stub that is inflated on first use.
 */
package com.alveren.module.message.chat.adapter.holderview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.coco.message.protocol.MessageProtocol;
import com.alveren.coco.widget.EventInterceptLayout;
import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.modimbase.InfoManager;
import com.alveren.modimbase.event.UseMsgEvent;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.listener.UpdateMsgUIListener;
import com.alveren.module.message.chat.presenter.ChatPresenter;
import com.alveren.module.message.chat.widget.BaseWrapHeightTextView;
import com.alveren.module.message.chat.widget.SelectView.SelectTextHelper;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.ContactUtils;
import com.alveren.module.message.utils.DialogUtil;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ImageUtils;
import com.alveren.module.message.utils.MsgPopTypeEnum;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.CircleTextImageView;
import com.alveren.module.message.widget.ContextPopup;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.cmimlib.bean.server.QuoteMsgBean;
import com.alveren.service.message.core.fun.chat.ChatSession;
import com.alveren.service.message.core.fun.group.GroupManager;
import com.alveren.service.message.core.fun.group.GroupMemberMgr;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.ChatUserType;
import com.alveren.service.message.core.model.GroupMemberInfo;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.ICMessageDirection;
import com.alveren.service.message.core.model.ICMessageState;
import com.alveren.service.message.core.model.ICMessageType;
import com.alveren.service.message.core.model.MyselfUserInfo;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.UserInfoV3;
import com.alveren.service.message.core.protocol.Converter;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.DateUtil;
import com.fenlelia.androidcommonutils.FileUtil;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.adapter.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base for chat rows. Subclasses supply the content layout and override the empty hooks,
 * such as onCancelClick and onSendFailClick, that the constructor wires to the state icons.
 */
public abstract class BaseChatRowViewHolder extends BaseViewHolder<ICMessage> {

    /**
     * 24 hours in milliseconds: 24 × 3600 × 1000 = 86,400,000. Messages at least this old get no
     * withdraw entry unless the user info flag isMsgWithDrawOver2Min is set.
     */
    public final static int MAX_WITHDRAW_TIME = 24 * 3600 * 1000;
    @BindView(6270)
    protected TextView tvSendUserName;
    @BindView(5182)
    protected CircleTextImageView ivHead;
    @BindView(5729)
    protected RelativeLayout readContainerRl;
    /**
     * Set only when the quote stub is inflated. Its visibility decides whether the quote content
     * gets the narrow or the wide maximum width.
     */
    RelativeLayout rlIconlayout;
    @BindView(6200)
    TextView tvMsgTime;
    @BindView(5591)
    protected TextView notSupportMsg;
    @BindView(5629)
    protected ProgressBar pbSending;
    @BindView(5627)
    protected ProgressBar pbPreSend;

    @BindView(6242)
    protected TextView tvRead;
    @BindView(5231)
    protected ImageView ivSendFail;
    @BindView(5229)
    protected ImageView ivCancelSend;
    //显示是否为群@消息已读未读
    @BindView(5032)
    protected ImageView groupAtMsgRead;
    /**
     * Receives row actions through onUpdateMsgUI as an integer action code plus a payload, either
     * the message, the sender info or the shown popup.
     */
    protected UpdateMsgUIListener updateMsgUIListener;
    protected boolean isShowVoiceText;
    protected String toUserId;
    /**
     * Previous message in the list, used only for time-header and spacer decisions. When it is
     * null this row is treated as the first and always shows a time header.
     */
    protected ICMessage lastMsg = null;
    /**
     * Three minutes in milliseconds (180,000). A message more than this after lastMsg gets its own
     * time header.
     */
    int timeGap = 3 * 60 * 1000;
    /**
     * One minute in milliseconds (60,000). When two consecutive messages are both min-margin and
     * closer than this, the spacer vHide is hidden to pull them together.
     */
    int minTimeGap = 60 * 1000;
    protected ViewStub vsContent;
    protected Context context;
    /**
     * Popup entries for the current bind. initContextPop recreates the list on every updateView,
     * addPopupItems fills it, and showPopupView may prune the withdraw entry just before showing.
     */
    private List<ContextPopupItem> items;
    // 是否多选模式 默认false 非多选模式
    protected boolean isMultiSelectMode;
    @BindView(4731)
    protected CheckBox checkBox;
    /**
     * Notified by setRead each time the read label is shown.
     */
    protected BaseChatRowViewHolder.OnMsgLoad onMsgLoad = null;
    protected OnMsgClick onMsgClick = null;
    //当前选择的所有条目 用于update check box 状态
    protected List<ICMessage> selectedData;
    @BindView(4750)
    protected LinearLayout LLRootView;
    protected ContextPopup mContextPopup;
    /**
     * Static, so one value is shared by every row holder: the popup most recently shown by any of
     * them. Menu actions compare it with their own mContextPopup to detect a rebound holder.
     */
    protected static ContextPopup currentShowPopup;
    /**
     * Looked up and inflated lazily in showQuoteView; only rows whose message carries a quote ever
     * inflate it.
     */
    protected ViewStub vsQuoteContent;
    RelativeLayout llQuote;
    BaseWrapHeightTextView tvQuote;
    ConstraintLayout quoteContentWrap;
    ImageView quoteImg;
    ImageView quoteFile;
    ImageView quoteVideoPlay;
    CircleTextImageView quoteCard;
    /**
     * Looked up from rl_content on the first updateSelectCheckBox and reused afterwards. Its
     * intercept flag lets a tap anywhere on the content toggle the checkbox in multi-select mode.
     */
    protected EventInterceptLayout contentView;

    /**
     * Spacer above the row. It is hidden only to pull together close min-margin messages and made
     * visible again in every other case.
     */
    @BindView(R.id.v_hide)
    View vHide;

    public BaseChatRowViewHolder(Context context, View itemView, int viewstublayout) {
        super(itemView);
        this.context = context;
        // The subclass layout is inflated into vs_content before ButterKnife.bind, so views inside
        // that layout already exist when binding looks them up.
        vsContent = itemView.findViewById(R.id.vs_content);
        vsContent.setLayoutResource(viewstublayout);
        vsContent.inflate();
        ButterKnife.bind(this, itemView);
        // The group @-read indicator starts hidden; nothing in this class shows it again.
        groupAtMsgRead.setVisibility(View.GONE);
        ivSendFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSendFailClick(view);
            }
        });
        // Returns false, so the touch only clears any active text selection and then continues to
        // child views and click handlers unchanged.
        itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                exitSelectModeIfNeed();
                return false;
            }
        });

        ivCancelSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick(v);
            }
        });

    }

    /**
     * Empty by default; subclasses override it to react to the cancel-send icon.
     */
    public void onCancelClick(View view) {
    }

    /**
     * Empty by default; subclasses override it to retry or otherwise handle the send-failed icon.
     */
    public void onSendFailClick(View view) {
    }

    /**
     * Empty hook for subclasses to refresh their own content state.
     */
    protected void updateViewState() {
    }

    /**
     * Shows this row's popup at (x, y) relative to v. Items were chosen when the row was bound, so
     * the withdraw entry is checked again here. For example, a message bound at 23h59m old and
     * long-pressed at 24h01m old loses the entry unless the user has the over-limit flag.
     */
    public void showPopupView(View v, int x, int y) {
        exitSelectModeIfNeed();

        LogUtil.d("getContext: " + mContextPopup.getContext());
        LogUtil.d("context: " + context);
        LogUtil.d("data: " + data);

        if (mContextPopup != null) {
            if (data.getMessageBody() != null) {
                // An empty item list skips the pruning entirely. The popup keeps whatever items it
                // was given in addPopupItems.
                if (!items.isEmpty() && System.currentTimeMillis() - data.getTime() >= MAX_WITHDRAW_TIME) {
                    if (!CocoSDK.get().getUserInfo().isMsgWithDrawOver2Min()) {
                        ContextPopupItem withdrawItem = null;
                        //超过规定的撤回时间
                        for (ContextPopupItem popupWindowItem : items) {
                            if (popupWindowItem.getTypeEnum() == MsgPopTypeEnum.WITHDRAW) {
                                withdrawItem = popupWindowItem;
                            }
                        }
                        if (withdrawItem != null) {
                            items.remove(withdrawItem);
                        }
                        mContextPopup.setItems(items);
                    }
                }
            }
            LogUtil.d("  ContextPopup showPopupView     mContextPopup =   ",mContextPopup,"  getTextMessage =",data.getTextMessage());

            LogUtil.d("items.size: " + items.size());
            LogUtil.d("data: " + data);

            // Stores the message on the popup so that menu actions can recover it through
            // getCurrentShowPopup even if this holder is rebound while the popup is open.
            mContextPopup.setIcMessage(data);
            // Registers the popup as the globally shown one before the listener is notified, so
            // the listener receives this popup.
            setCurrentShowPopup(mContextPopup);
            if (updateMsgUIListener != null) {
                updateMsgUIListener.onUpdateMsgUI(6, currentShowPopup);
            }
            mContextPopup.show(v, x, y);
        }
    }

    /**
     * Passes the resigned flag through so the portrait helper can render departed users
     * differently.
     */
    void displayPortrait(String name, String avataUrl, boolean isLeaveOffice) {
        ImageUtils.displayPortrait(name, avataUrl, ivHead, isLeaveOffice);
    }

    /**
     * The holder is reused for different messages, so the popup, the send-state widgets, the name
     * label and the checkbox are all reset before data is read; otherwise state from the previous
     * message would remain. Received rows then resolve the peer's name and portrait, and sent rows
     * go through updateViewWithSendType.
     */
    @Override
    protected void updateView() {
        // 初始化弹窗菜单
        initContextPop();
        // 先设置相应的ViewHolder状态 然后再做数据解析处理
        pbSending.setVisibility(View.GONE);
        ivSendFail.setVisibility(View.GONE);
        ivCancelSend.setVisibility(View.GONE);
        pbPreSend.setVisibility(View.GONE);


        //多选状态设置
        tvSendUserName.setText("");
        tvSendUserName.setVisibility(View.GONE);
        //更新多选Checkbox
        updateSelectCheckBox(isMultiSelectMode, null);
        updateCheckBoxStatusWithSelectData();

        if (data.getDirection() == ICMessageDirection.RECV) {
            // Rows whose message type is -1 skip the sender name and portrait lookup.
            if (data.getMessageType() != -1) {
                updateNameAndPortrait();
            }
            tvMsgTime.setVisibility(View.GONE);
            // When a body is present, its send time replaces the local time for the header text
            // and for the gap test. lastMsg is still compared by its getTime value.
            long time = data.getTime();
            if (data.getMessageBody() != null) {
                time = data.getMessageBody().getSendTime();
            }
            // Worked example with lastMsg at t. A message at t+200,000 ms passes 200,000 > 180,000
            // and shows a header. At t+120,000 there is no header and vHide stays visible, because
            // 120,000 is not under 60,000. At t+30,000, with both messages min-margin, vHide is
            // hidden.
            if (lastMsg == null || time > lastMsg.getTime() + timeGap) {
                tvMsgTime.setText(DateUtil.getShowDate(time, true));
                tvMsgTime.setVisibility(View.VISIBLE);
                vHide.setVisibility(View.VISIBLE);
            } else {
                if (lastMsg != null && data.isMinMargin() &&
                        lastMsg.isMinMargin() && time < lastMsg.getTime() + minTimeGap) {
                    vHide.setVisibility(View.GONE);
                } else {
                    vHide.setVisibility(View.VISIBLE);
                }
            }
        } else {
            updateViewWithSendType();
        }
        // Re-set on each bind so that the click always acts on the message currently bound.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHeaderClick(view);
            }
        });
    }

    /**
     * Applies the same header and spacer rules as received rows but uses only the local time. The
     * name label is filled with the current user's name and uid, yet stays hidden because
     * updateView hid it.
     */
    private void updateViewWithSendType() {
        tvSendUserName.setText(CocoSDK.get().getUserInfo().getName());
        tvSendUserName.setTag(CocoSDK.get().getUserInfo().getUid());
        tvMsgTime.setVisibility(View.GONE);
        long time = data.getTime();
        if (lastMsg == null || time > lastMsg.getTime() + timeGap) {
            tvMsgTime.setText(DateUtil.getShowDate(time, true));
            tvMsgTime.setVisibility(View.VISIBLE);
            vHide.setVisibility(View.VISIBLE);
        } else {
            if (lastMsg != null && data.isMinMargin() &&
                    lastMsg.isMinMargin() && time < lastMsg.getTime() + minTimeGap) {
                vHide.setVisibility(View.GONE);
            } else {
                vHide.setVisibility(View.VISIBLE);
            }
        }

        // Prefers the contact-cache entry for the user's own uid and falls back to the logged-in
        // user info when the cache returns null.
        MyselfUserInfo userInfo = CocoSDK.get().getUserInfo();
        UserInfoV3 senderInfo = CocoSDK.get().contactManager().getUserInfoV3(userInfo.getUid(), null);
        if (senderInfo != null) {
            displayPortrait(senderInfo.getName(), senderInfo.getPortraitUrl(), senderInfo.isResign());
        } else {
            displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), userInfo.isResign());
        }

        // The read label is hidden first and shown only for sent point-to-point messages with a
        // body, so group rows and unsent messages never show it from here.
        tvRead.setVisibility(View.GONE);
        if (data.getMessageBody() != null && data.getState() == ICMessageState.SENT && data.getMessageBody().getMessageType() == MessageProtocol.MessageType.P2P_MESSAGE) {
            setRead(ICMessageType.isRead(data.getMsgType()));
        }
    }

    /**
     * A chat id that is not a local group id is treated as one-to-one, and the peer is looked up
     * by that chat id. Service messages show the service-account portrait and leave the name label
     * empty. Unknown peers get the unKnow string with an empty avatar URL.
     */
    private void updateNameAndPortrait() {
        if (!GroupManager.isLocalGroupId(toUserId)) {
            UserInfoV3 senderInfo = CocoSDK.get().contactManager().getUserInfoV3(toUserId, null);
            if (isServiceMessage()) {
                updateServiceAcPortrait();
            } else if (senderInfo != null) {
                tvSendUserName.setText(senderInfo.getName());
                tvSendUserName.setTag(senderInfo.getUid());
                displayPortrait(senderInfo.getName(), senderInfo.getPortraitUrl(), senderInfo.isResign());
            } else {
                String name = ApplicationUtils.getResources().getString(R.string.unKnow);
                tvSendUserName.setText(name);
                String avataUrl = "";
                displayPortrait(name, avataUrl, false);
            }
        } else {
            updateNameAndPortraitInGroup();
        }
    }

    private void updateServiceAcPortrait() {
        // Reads the service account from the local database by the body's sender id. On a miss,
        // the official_account string is used as the portrait name with no URL.
        ServiceAccountInfo serviceAcInfo = CocoSDK.get().serviceAccountManager().getServiceAccountInfoFromDB(data.getMessageBody().getSenderId());
        if (serviceAcInfo != null) {
            displayPortrait(serviceAcInfo.getName(), serviceAcInfo.getBigHeadIcon(), false);
        } else {
            displayPortrait(ApplicationUtils.getResources().getString(R.string.official_account), null, false);
        }
    }

    /**
     * A null body counts as not a service message.
     */
    public boolean isServiceMessage() {
        return data.getMessageBody() != null && data.getMessageBody().getSenderType() == MessageProtocol.SenderType.SERVICE;
    }

    /**
     * Group rows make the name label visible. The sender is looked up first among the group's
     * members, then in the contact cache by sender id, and finally falls back to the unKnow
     * string.
     */
    private void updateNameAndPortraitInGroup() {
        tvSendUserName.setVisibility(View.VISIBLE);
        boolean hasGroupData = false;

        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
        // Stays null unless the group member was found, so the long-press below notifies the
        // listener only for senders resolved from the group.
        final UserInfoV3 senderInfo;
        if (group != null) {
            GroupMemberInfo groupMemberInfo = group.getMemberInfo(data.getMessageBody().getSenderId());
            if (groupMemberInfo != null) {
                hasGroupData = true;
                senderInfo = CocoSDK.get().infoMgr().getUserInfoV3(groupMemberInfo);
                tvSendUserName.setText(senderInfo.getName());
                tvSendUserName.setTag(senderInfo.getUid());
                displayPortrait(senderInfo.getName(), senderInfo.getPortraitUrl(), senderInfo.isResign());
            } else {
                senderInfo = null;
            }
        } else {
            senderInfo = null;
        }

        if (!hasGroupData) {
            UserInfoV3 userInfo = CocoSDK.get().contactManager().getUserInfoV3(data.getMessageBody().getSenderId(), null);
            if (userInfo != null) {
                tvSendUserName.setText(userInfo.getName());
                tvSendUserName.setTag(userInfo.getUid());
                displayPortrait(userInfo.getName(), userInfo.getPortraitUrl(), userInfo.isResign());
            } else {
                String name = ApplicationUtils.getResources().getString(R.string.unKnow);
                tvSendUserName.setText(name);
                String avataUrl = "";
                displayPortrait(name, avataUrl, false);
            }
        }
        ivHead.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (updateMsgUIListener != null && senderInfo != null) {
                    updateMsgUIListener.onUpdateMsgUI(2, senderInfo);
                }
                // Always consumes the long-press, even when nothing is sent to the listener, so no
                // other long-click handler runs for the portrait.
                return true;
            }
        });
    }

    /**
     * An extension object, when present, overrides the stored direction. setViewHolderState uses
     * this result to decide whether send indicators apply.
     */
    protected ICMessageDirection getRealDirection() {
        if (data.getExtensionObject() != null) {
            return data.getExtensionObject().getRealDirection();
        } else {
            return data.getDirection();
        }
    }

    /**
     * All four indicators are hidden first, then at most one is shown for outgoing messages. SENT
     * shows none and leaves tvRead as it was, while FAILED, SENDING and PRESEND also hide tvRead.
     * Incoming messages end with everything hidden.
     */
    protected void setViewHolderState(ViewHolderState viewHolderState) {
        pbSending.setVisibility(View.GONE);
        ivSendFail.setVisibility(View.GONE);
        ivCancelSend.setVisibility(View.GONE);
        pbPreSend.setVisibility(View.GONE);
        if (getRealDirection() == ICMessageDirection.SEND) {
            switch (viewHolderState) {
                case SENT:
                    break;
                case FAILED:
                    ivSendFail.setVisibility(View.VISIBLE);
                    tvRead.setVisibility(View.GONE);
                    break;
                case SENDING:
                    pbSending.setVisibility(View.VISIBLE);
                    tvRead.setVisibility(View.GONE);
                    break;
                case PRESEND:
                    pbPreSend.setVisibility(View.VISIBLE);
                    tvRead.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Must be the message above this row; updateView compares against it for the time header.
     */
    public void setLastData(ICMessage lastData) {
        lastMsg = lastData;
    }

    /**
     * Either a peer uid or a local group id; most lookups in this class branch on
     * GroupManager.isLocalGroupId of this value.
     */
    public void setChatId(String chatId) {
        toUserId = chatId;
    }

    public void setShowVoiceText(boolean isShowVoiceText) {
        this.isShowVoiceText = isShowVoiceText;
    }

    public boolean isMultiSelectMode() {
        return isMultiSelectMode;
    }

    /**
     * Only stores the flag. The checkbox changes on the next updateView or updateSelectCheckBox.
     */
    public void setMultiSelectMode(boolean isMultiSelectMode) {
        this.isMultiSelectMode = isMultiSelectMode;
    }

    public void setIPopwindowItemClickListener(UpdateMsgUIListener listener) {
        updateMsgUIListener = listener;
    }

    public void setOnMsgLoad(OnMsgLoad l) {
        onMsgLoad = l;
    }


    public void setOnMsgClick(OnMsgClick onMsgClick) {
        this.onMsgClick = onMsgClick;
    }

    /**
     * Own messages open the current user's detail page, and service messages do nothing. For group
     * chats the member lookup only writes a log line; every received, non-service message with a
     * body opens the sender's detail page by sender id.
     */
    public void onHeaderClick(View view) {
        if (data.getDirection() == ICMessageDirection.SEND) {
            ContactUtils.toUserDetail(ActivityMgr.getInstance().getCurrentActivity(),
                    CocoSDK.get().getUserInfo().getUid());
        } else {
            if (isServiceMessage()) {
                return;
            }
            if (data != null && data.getMessageBody() != null) {
                if (data.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP) {
                    GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
                    if (group != null) {
                        GroupMemberInfo groupMemberInfo = group.getMemberInfo(data.getMessageBody().getSenderId());
                        if (groupMemberInfo != null) {
                            final UserInfoV3 senderInfo = CocoSDK.get().infoMgr().getUserInfoV3(groupMemberInfo);
                            LogUtil.d("当前时间为：" + System.currentTimeMillis(), "群成员姓名：" + senderInfo.getName(), "群成员uid：" + senderInfo.getUid(), "传递的SenderId为：" + data.getMessageBody().getSenderId());
                        }
                    }
                }
                ContactUtils.toUserDetail(ActivityMgr.getInstance().getCurrentActivity(),
                        data.getMessageBody().getSenderId());
            }
        }
    }

    /**
     * A chat with oneself, where the chat id equals the own uid, never shows the label. Otherwise
     * the label shows have_read or unread in its matching colour, and onMsgLoad fires after the
     * change.
     */
    protected void setRead(boolean read) {
        if (toUserId.equals(CocoSDK.get().getUserInfo().getUid())) {
            tvRead.setVisibility(View.GONE);
        } else {
            tvRead.setVisibility(View.VISIBLE);
            if (read) {
                tvRead.setTextColor(context.getResources().getColor(R.color.readColor));
                tvRead.setText(ApplicationUtils.getResources().getString(R.string.have_read));
            } else {
                tvRead.setTextColor(context.getResources().getColor(R.color.unreadColor));
                tvRead.setText(ApplicationUtils.getResources().getString(R.string.unread));
            }
            if (onMsgLoad != null) {
                onMsgLoad.onLoad();
            }
        }
    }

    /**
     * Creates a fresh non-focusable popup and an empty item list on every bind, so entries from a
     * previous message never carry over. Subclasses add entries after this through addPopupItems.
     */
    protected void initContextPop() {
        mContextPopup = ContextPopup.create(context)
                .setFocusable(false)
                .apply();
        items = new ArrayList<>();
    }

    /**
     * Copies the given list into items and hands items to the popup, so later changes to the
     * caller's list do not reach the popup.
     */
    protected void addPopupItems(List<ContextPopupItem> lists) {
        items.clear();
        items.addAll(lists);
        mContextPopup.setItems(items);
    }

    /**
     * Empty by default; subclasses override it to add a collect entry.
     */
    protected void addCollectItem(List<ContextPopupItem> lists) {
    }

    /**
     * Sends a favorites tracking event. The chat type depends on whether the chat id is a local
     * group id, the message type comes from Converter, and the add type is fixed.
     */
    private void trackCollect() {
        boolean isGroup = GroupManager.isLocalGroupId(toUserId);

        HashMap<String, String> map = new HashMap<>();
        if (isGroup) {
            map.put("chat_type", "群聊");
        } else {
            map.put("chat_type", "单聊");
        }
        map.put("msg_type", Converter.getTouchMsgType(data));
        map.put("add_type", "消息");
        InfoManager.getInstance().trackForNoLabel("C_favorites", "C_收藏", map);
    }

    /**
     * Offers withdraw only for the user's own messages in SENT state with a body whose sender id
     * differs from its receiver id. The message must also be younger than MAX_WITHDRAW_TIME, or
     * the user must have the over-limit flag.
     */
    protected void addWithdrawItem(List<ContextPopupItem> lists) {
        if (data.getDirection() == ICMessageDirection.SEND && data.getState() == ICMessageState.SENT && data.getMessageBody() != null &&
                !TextUtils.equals(data.getMessageBody().getSenderId(), data.getMessageBody().getReceiverId())) {
            // 如果消息时间未超过24小时，或者是支持二分钟可撤回消息方，就可以进行消息撤回
            if (System.currentTimeMillis() - data.getTime() < MAX_WITHDRAW_TIME || CocoSDK.get().getUserInfo().isMsgWithDrawOver2Min()) {
                ContextPopupItem item = new ContextPopupItem(context);
                item.setText(ApplicationUtils.getResources().getString(R.string.withdraw))
                        .setIcon(context.getResources().getDrawable(R.drawable.ic_undo))
                        .setTypeEnum(MsgPopTypeEnum.WITHDRAW)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // A mismatch between the shown popup and mContextPopup means this
                                // holder was rebound, because updateView recreates the popup. In
                                // that case the shown popup's message is the one withdrawn, and
                                // that popup is dismissed.
                                ICMessage temData = data;
                                ContextPopup currentContextPanpu = getCurrentShowPopup();
                                if (mContextPopup != currentContextPanpu) {
                                    if (currentContextPanpu != null) {
                                        LogUtil.d("撤回 ContextPopup onClick  不等  dismiss  mContextPopup =",mContextPopup);
                                        temData = currentContextPanpu.getIcMessage();
                                        currentContextPanpu.dismiss();
                                    }

                                }
                                withDrawTrack(temData);
                                messageDrawal(temData);
                                mContextPopup.dismiss();

                            }
                        });
                lists.add(item);
            }
        }
    }

    /**
     * The passed message supplies the chat type and MSG_type. Only types 1 to 5, 10 and 11 get an
     * MSG_type entry; any other type is tracked without it.
     */
    private void withDrawTrack(ICMessage data) {
        if (data != null && this.data.getChatSessionEntity() != null) {

            Map<String, String> map = new HashMap<>();
            map.put("chat_type", StringUtils.getSessionTypeStr(data.getChatSessionEntity().getChatUserType()));

            if (data.getMessageType() == 1) {
                map.put("MSG_type", "文字");
            } else if (data.getMessageType() == 2) {
                map.put("MSG_type", "图片");
            } else if (data.getMessageType() == 3) {
                map.put("MSG_type", "语音");
            } else if (data.getMessageType() == 4) {
                map.put("MSG_type", "视频");
            } else if (data.getMessageType() == 5) {
                map.put("MSG_type", "文件");
            } else if (data.getMessageType() == 10) {
                map.put("MSG_type", "名片");
            } else if (data.getMessageType() == 11) {
                map.put("MSG_type", "轻应用");
            }

            InfoManager.getInstance().track("C_UndoMSG", "C_撤回消息", map);
        }
    }

    /**
     * Builds the request for the schedule subpage from the resolved message. Unlike the other
     * items, a mismatch also replaces mContextPopup with the shown popup, so the final dismiss
     * closes the popup actually on screen.
     */
    protected ContextPopupItem getScheduleItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setTypeEnum(MsgPopTypeEnum.SCHEDULE)
                .setText(ApplicationUtils.getResources().getString(R.string.schedule))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ICMessage temData = data;
                        ContextPopup currentContextPanpu = getCurrentShowPopup();
                        if (mContextPopup != currentContextPanpu) {
                            if (currentContextPanpu != null) {
                                LogUtil.d("复制 ContextPopup onClick  不等  dismiss  mContextPopup =",mContextPopup);
                                temData = currentContextPanpu.getIcMessage();
                                mContextPopup.dismiss();
                                mContextPopup = currentContextPanpu;
                            }
                        }

                        String textMessage = temData.getTextMessage();

                        if (temData != null && temData.getChatSessionEntity() != null) {
                            InfoManager.getInstance().track("C_ScheduleMSG", "C_日程消息", "chat_type", StringUtils.getSessionTypeStr(temData.getChatSessionEntity().getChatUserType()));
                        }


                        InfoManager.getInstance().track("C_NewsToSchedule", "C_消息转日程");


                        JsonObject result = new JsonObject();
                        // Caps the text at 1000 characters. A 1500-character message sends only
                        // its first 1000 characters; shorter text is sent whole.
                        if (textMessage.length() > 1000) {
                            textMessage = textMessage.substring(0, 1000);
                        }

                        JsonObject params = new JsonObject();
                        params.addProperty("textContent", textMessage);
                        // The sender name comes from getNickName, which returns an empty string
                        // when the chat id is empty or no name is found.
                        params.addProperty("senderName", getNickName(temData.getSenderId()));

                        result.addProperty("type", "CREATE_SCHEDULE_BY_MESSAGE");
                        result.add("params", params);

                        boolean isNetWorkConnect = NetWorkUtils.isNetworkConnected(context);
                        if (isNetWorkConnect) {
                            // Disabling HTML escaping keeps characters such as <, > and & literal
                            // in the JSON payload. The cast requires context to be an Activity.
                            // Without a network connection a toast is shown instead, and the popup
                            // still closes.
                            HybeeUtil.hybeeMgr().callWaltzAppSubpage(((Activity) context), "YOUR_SCHEDULE_APP_ID", (-1), "createSchedule", new GsonBuilder().disableHtmlEscaping().create().toJson(result));
                            LogUtil.d("msg_to_task", textMessage);
                        } else {
                            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.msg_to_task_err), ToastUtil.TIP_MODE_DEFAULT);
                        }

                        mContextPopup.dismiss();
                    }
                });


        return item;
    }

    /**
     * Resolves the message the same way as the other items, tracks the quote, and posts the
     * message as a UseMsgEvent on the default EventBus.
     */
    protected ContextPopupItem getQuoteItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.quote))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ICMessage temData = data;
                        ContextPopup currentContextPanpu = getCurrentShowPopup();
                        if (mContextPopup != currentContextPanpu) {
                            if (currentContextPanpu != null) {
                                LogUtil.d("数据更新了 ");
                                temData = currentContextPanpu.getIcMessage();
                                currentContextPanpu.dismiss();
                            }
                        }
                        // Only writes log lines; nothing else depends on this comparison.
                        if (tvSendUserName.getTag() == data.getMessageBody().getSenderId()) {
                            LogUtil.d("getTag   tvSendUserName.getTag()=",tvSendUserName.getTag());
                            LogUtil.d("getTag   getSenderId            =",data.getMessageBody().getSenderId());
                        }
                        temData.getTextMessage();
                        if (temData.getChatSessionEntity() != null) {
                            InfoManager.getInstance().track("C_QuoteMSG", "C_引用消息", "chat_type", StringUtils.getSessionTypeStr(temData.getChatSessionEntity().getChatUserType()));
                        }

                        EventBus.getDefault().post(new UseMsgEvent(temData));

                        mContextPopup.dismiss();
                    }
                });
        return item;
    }

    /**
     * Forwards the message text through ShareUtil. Tracking always records the message type as
     * text, whatever the real type.
     */
    protected ContextPopupItem getShareItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.resend))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ICMessage temData = data;
                        ContextPopup currentContextPanpu = getCurrentShowPopup();
                        if (mContextPopup != currentContextPanpu) {
                            if (currentContextPanpu != null) {
                                LogUtil.d("数据更新了 ");
                                temData = currentContextPanpu.getIcMessage();
                                currentContextPanpu.dismiss();
                            }
                        }
                        String textMessage = temData.getTextMessage();
                        if (temData.getChatSessionEntity() != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("chat_type", StringUtils.getSessionTypeStr(temData.getChatSessionEntity().getChatUserType()));
                            map.put("MSG_type", "文字");
                            InfoManager.getInstance().track("C_ForwardMSG", "C_转发消息", map);
                        }
                        ShareMessage shareMessage = new ShareMessage(textMessage, 1, 100);
                        ShareUtil.openShare(shareMessage, 1);

                        mContextPopup.dismiss();
                    }
                });

        return item;
    }

    /**
     * The text serves as both the clip label and its content. If the clipboard service is
     * unavailable, nothing is copied and no success toast appears, but the popup still closes.
     */
    protected ContextPopupItem getCopyItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.copy))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_copy))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ICMessage temData = data;
                        ContextPopup currentContextPanpu = getCurrentShowPopup();
                        if (mContextPopup != currentContextPanpu) {
                            if (currentContextPanpu != null) {
                                LogUtil.d("数据更新了 ");
                                temData = currentContextPanpu.getIcMessage();
                                currentContextPanpu.dismiss();
                            }
                        }
                        String textMessage = temData.getTextMessage();
                        if (temData.getChatSessionEntity() != null) {
                            InfoManager.getInstance().track("C_CopyMSG", "C_复制消息", "chat_type", StringUtils.getSessionTypeStr(temData.getChatSessionEntity().getChatUserType()));
                        }
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            ClipData clip = ClipData.newPlainText(textMessage, textMessage);
                            clipboard.setPrimaryClip(clip);
                            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.copy_success), ToastUtil.TIP_MODE_SUCCESS);
                        }
                        mContextPopup.dismiss();
                    }
                });
        return item;
    }

    /**
     * The popup is dismissed before the check. A valid message is passed to the listener to start
     * multi-select; an image, video or file message whose extension data is invalid shows a notice
     * toast instead.
     */
    protected ContextPopupItem getMultiResendItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.multi_resend))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // 多选
                        InfoManager.getInstance().track("C_NewsSelect", "C_消息多选操作");

                        mContextPopup.dismiss();

                        if (isDataValid(data.getMessageType())) {
                            if (updateMsgUIListener != null) {
                                updateMsgUIListener.onUpdateMsgUI(5, data);
                            }
                        } else {
                            //图片，文件已不存在
                            ToastUtil.show(context, getInValidTipByMsgType(data.getMessageType()), ToastUtil.TIP_MODE_NOTICE);
                        }
                    }
                });
        return item;
    }

    /**
     * 图片、文件、视频消息的扩展数据是否有效
     */
    private boolean isDataValid(int messageType) {
        // Only types 2, 5 and 4 are checked, and any other type is valid. For those three, a
        // missing extension object also counts as valid, so only an existing extension object that
        // reports itself invalid fails.
        return !(messageType == 2
                || messageType == 5
                || messageType == 4)
                || data.getExtensionObject() == null
                || data.getExtensionObject().isExtensionObjValid();
    }

    //资源不存在时的提示文案
    private String getInValidTipByMsgType(int messageType) {
        // Stays 0 for types without a tip, which yields an empty string instead of a resource
        // lookup.
        int tipId = 0;
        if (messageType == 2) {
            tipId = R.string.picture_not_exist;
        } else if (messageType == 4) {
            tipId = R.string.video_not_exist;
        } else if (messageType == 5) {
            tipId = R.string.file_not_exist;
        }
        return (tipId == 0) ? "" : ApplicationUtils.getResources().getString(tipId);
    }

    /**
     * Shared across all holders; it may return a popup owned by another row or one already
     * dismissed.
     */
    public static ContextPopup getCurrentShowPopup() {
        return currentShowPopup;
    }

    public static void setCurrentShowPopup(ContextPopup currentShowPopup) {
        BaseChatRowViewHolder.currentShowPopup = currentShowPopup;
    }

    /**
     * Drops any active text selection. It runs on every row touch and before a popup shows, so a
     * text selection and a menu are never active together.
     */
    protected void exitSelectModeIfNeed() {
        if (SelectTextHelper.get().isSelectMode()) {
            SelectTextHelper.get().dropSelectMode();
        }
    }


    /**
     * Resolves the message the same way as the menu items and dismisses the shown popup as a side
     * effect. Callers get this row's message when the shown popup is its own or when none is
     * registered.
     */
    public ICMessage getTempData() {
        ICMessage temData = data;
        ContextPopup currentContextPanpu = getCurrentShowPopup();
        if (mContextPopup != currentContextPanpu) {
            if (currentContextPanpu != null) {
                LogUtil.d("数据更新了 ");
                temData = currentContextPanpu.getIcMessage();
                currentContextPanpu.dismiss();
            }

        }
        return temData;
    }

    /**
     * An empty chat id always gives an empty string. One-to-one chats use only the contact cache.
     * Group chats try the contact cache first and then the member's group nickname, so a cached
     * contact name wins over the nickname.
     */
    protected String getNickName(String senderId) {
        String name = "";
        UserInfoV3 userInfo = CocoSDK.get().contactManager().getUserInfoV3(senderId, null);
        if (TextUtils.isEmpty(toUserId)) {
            name = "";
        } else if (!GroupManager.isLocalGroupId(toUserId)) {
            if (userInfo != null) {
                name = userInfo.getName();
            }
        } else {
            if (userInfo != null) {
                name = userInfo.getName();
            } else {
                GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
                if (group != null) {
                    GroupMemberInfo groupMemberInfo = group.getMemberInfo(senderId);
                    if (groupMemberInfo != null) {
                        name = groupMemberInfo.getNickname();
                    }
                }
            }
        }
        return name;
    }


    /**
     * Dismisses the popup and rebinds the row through updateView before acting, which also
     * replaces mContextPopup. Invalid image, video or file data gets a toast instead of the
     * listener call.
     */
    protected ContextPopupItem getTopMsgItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.top_msg))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mContextPopup.dismiss();
                        updateView();

                        if (isDataValid(data.getMessageType())) {
                            if (updateMsgUIListener != null) {
                                updateMsgUIListener.onUpdateMsgUI(7, data);
                            }
                        } else {
                            //图片，文件已不存在
                            ToastUtil.show(context, getInValidTipByMsgType(data.getMessageType()), ToastUtil.TIP_MODE_NOTICE);
                        }

                    }
                });
        return item;
    }


    /**
     * All conditions must hold: the group exists, group space is enabled for it, the user is its
     * author or a manager, and the platform group-space config exists and is enabled. An unknown
     * chat id yields null and therefore false.
     */
    protected boolean canAddGroupAttachment() {
        GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
        return group != null
                && group.isEnableGroupSpace()
                && (group.isGroupAuthor() || group.isGroupManager())
                && CocoSDK.get().hostPlatFormConfigManager().getGroupSpaceConfig() != null
                && CocoSDK.get().hostPlatFormConfigManager().getGroupSpaceConfig().isEnable();
    }

    /**
     * Same sequence as the top-message entry: dismiss, rebind, validate, then notify the listener
     * with this message.
     */
    protected ContextPopupItem getAddGroupAttachmentItem() {
        ContextPopupItem item = new ContextPopupItem(context);
        item.setText(ApplicationUtils.getResources().getString(R.string.add_to_group_attachment))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mContextPopup.dismiss();
                        updateView();

                        if (isDataValid(data.getMessageType())) {
                            if (updateMsgUIListener != null) {
                                updateMsgUIListener.onUpdateMsgUI(8, data);
                            }
                        } else {
                            ToastUtil.show(context, getInValidTipByMsgType(data.getMessageType()), ToastUtil.TIP_MODE_NOTICE);
                        }

                    }
                });
        return item;
    }

    /**
     * The && chain short-circuits, so the group is fetched only after the id is confirmed to be a
     * local group id without a group error. Authors and managers qualify, and so does anyone when
     * the group allows anyone to update top messages. Failed or still-sending messages are never
     * supported.
     */
    protected boolean isSupportTopMsg() {

        String currentChatUserId = data.getChatSessionEntity().getToUserId();
        boolean isValid = !CocoSDK.get().chatManager().getChatSession(currentChatUserId).isInvalid();
        boolean isLoginUser = isValid && GroupManager.isLocalGroupId(currentChatUserId) &&
                !GroupManager.isGroupError(currentChatUserId) &&
                ((CocoSDK.get().groupManager().getGroup(currentChatUserId).isGroupAuthor() ||
                        CocoSDK.get().groupManager().getGroup(currentChatUserId).isGroupManager()) ||
                        CocoSDK.get().groupManager().getGroup(currentChatUserId).isEnableAnyoneUpdateGroupTopMsg());
        boolean isMsgError = data.getState() == ICMessageState.SENDFAILED;
        boolean isMsgSending = data.getState() == ICMessageState.SENDING;
        return isValid && isLoginUser && !isMsgError && !isMsgSending;
    }

    /**
     * A quote needs a valid chat session and a message that is neither failed nor still sending.
     */
    protected boolean isSupportQuoteMsg() {
        String currentChatUserId = data.getChatSessionEntity().getToUserId();
        boolean isValid = !CocoSDK.get().chatManager().getChatSession(currentChatUserId).isInvalid();
        boolean isMsgError = data.getState() == ICMessageState.SENDFAILED;
        boolean isMsgSending = data.getState() == ICMessageState.SENDING;
        return isValid && !isMsgError && !isMsgSending;
    }

    /**
     * Both outcomes show a toast: the string returned on success, or the error message on failure.
     */
    private void messageDrawal(ICMessage result) {

        //消息撤回
        CocoSDK.get().chatManager().messageWithdrawal(result, new IResultListener<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.show(context, data, ToastUtil.TIP_MODE_DEFAULT);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtil.show(context, errMsg, ToastUtil.TIP_MODE_DEFAULT);
            }
        });

    }

    /**
     * Returns true, after a toast, only for group sessions marked invalid. A missing group, or a
     * valid value of "T", gives the no-permission toast, "N" gives the group-disabled toast, and
     * any other value gives no toast. One-to-one and valid sessions return false silently.
     */
    public boolean isChatSessionInvalid() {
        // The context is taken from a bound view, not from the holder's context field.
        final Context context = tvSendUserName.getContext();
        final ChatSession chatSession = CocoSDK.get().chatManager().getChatSession(data.getChatSessionEntity().getToUserId());
        if (data.getChatSessionEntity().getChatUserType() == ChatUserType.TOGROUP && chatSession.isInvalid()) {
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
            if (group == null || group.getGroupInfo() == null) {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.no_operational_permissions), ToastUtil.TIP_MODE_DEFAULT);
            } else if (TextUtils.equals(group.getGroupInfo().valid, "T")) {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.no_operational_permissions), ToastUtil.TIP_MODE_DEFAULT);
            } else if (TextUtils.equals(group.getGroupInfo().valid, "N")) {
                ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.group_disable), ToastUtil.TIP_MODE_DEFAULT);
            }
            return true;
        }
        return false;
    }

    /**
     * A message cannot be multi-forwarded while it is sending or when its type is in the
     * unsupported set. updateSelectCheckBox disables the checkbox for these.
     */
    protected boolean isNotSupportMultiForward() {
        return isNotSupportState() || isNotSupportMessageType();
    }

    private boolean isNotSupportState() {
        return data.getState() == ICMessageState.SENDING;
    }

    /**
     * Type -1 messages and those carrying type flag 32 are left out of checkbox handling entirely;
     * both checkbox update methods return early for them.
     */
    public boolean isMultiForWardFilterType() {
        return data.getMessageType() == -1 || ICMessageType.hasType(data.getMsgType(), 32);
    }

    public boolean isNotSupportMessageType() {
        // Types 10, 3, 0 and 22 cannot be multi-forwarded.
        return data.getMessageType() == 10
                || data.getMessageType() == 3
                || data.getMessageType() == 0
                || data.getMessageType() == 22;
    }

    /**
     * Builds "sender | source", where sender is the current user's name and source is the group
     * name or the peer's nickname. Null parts become empty strings; for example, own name A in
     * group B gives "A | B".
     */
    private String getCollectDisplay() {
        String senderName = CocoSDK.get().getUserInfo().getName();
        String sourceName = "";
        if (GroupManager.isLocalGroupId(toUserId)) {
            GroupMemberMgr group = CocoSDK.get().groupManager().getGroup(toUserId);
            if (group != null && group.getGroupInfo() != null) {
                sourceName = group.getGroupName();
            }
        } else {
            ChatSession session = CocoSDK.get().chatManager().getChatSession(toUserId);
            if (session != null && session.getChatSessionEntity() != null) {
                sourceName = session.getChatSessionEntity().getToUserNickname();
            }
        }
        return String.format("%s | %s", senderName != null ? senderName : "",
                sourceName != null ? sourceName : "");
    }

    /**
     * Sets the checked, enabled and visible state of the checkbox and records the mode. In
     * multi-select, an enabled row's whole content area becomes a toggle; otherwise the content
     * area stops being clickable.
     */
    public void updateSelectCheckBox(boolean multiSelectMode, ICMessage tempData) {

        if (isMultiForWardFilterType()) {
            return;
        }

        // 与传入消息相同时选中，否则不选中
        if (tempData != null && data.getId() == tempData.getId()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // 不支持多选转发或数据无效的消息不可选中
        if (!isNotSupportMultiForward() && isDataValid(data.getMessageType())) {
            checkBox.setEnabled(true);
        } else {
            checkBox.setEnabled(false);
        }
        checkBox.setVisibility(multiSelectMode ? View.VISIBLE : View.GONE);
        isMultiSelectMode = multiSelectMode;
        //布局点击拦截，挪作多选拦截用途，当checkbox 显示出来后，整个会话元素区域点击均可选中checkbox

        if (contentView == null) {
            contentView = itemView.findViewById(R.id.rl_content);
        }

        // With interception on, the content layout takes taps itself instead of passing them to
        // the message views inside it.
        contentView.setIntercept(isMultiSelectMode);
        if (isMultiSelectMode && checkBox.isEnabled()) {
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        onItemSelected();
                    } else {
                        // Selection is capped at 100. With 100 messages already in selectedData,
                        // tapping an unchecked row shows the limit dialog; unchecking a row is
                        // always allowed.
                        if (selectedData.size() >= 100) {
                            showMultiSelectMaxDialog(itemView.getContext());
                        } else {
                            onItemSelected();
                        }
                    }
                }
            });
        } else {
            // Removes clickability, so outside multi-select, or for disabled rows, the content
            // area no longer toggles selection.
            contentView.setClickable(false);
        }
    }

    /**
     * Paints a highlight colour on the root row and clears it to 0, which is transparent, after
     * 1500 ms. A rebind within that time still gets cleared by the pending runnable.
     */
    public synchronized void hightLightBackGround() {
        if (LLRootView != null) {
            LLRootView.setBackgroundColor((Color.parseColor("#FFFFEBAD")));
            LLRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LLRootView.setBackgroundColor(0);
                }
            }, 1500);
        }
    }

    /**
     * Item 被选中
     */
    private void onItemSelected() {
        // Flips the box first, so the listener receives the new checked state together with this
        // row's message.
        checkBox.setChecked(!checkBox.isChecked());
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(data, checkBox.isChecked());
        }
    }

    /**
     * Restores the check state from the shared selection after a rebind. Outside multi-select,
     * only the visibility is set and the earlier check state is left alone.
     */
    private void updateCheckBoxStatusWithSelectData() {

        if (isMultiForWardFilterType()) {
            return;
        }
        if (checkBox != null) {
            if (isMultiSelectMode) {
                checkBox.setChecked(selectedData.contains(data));
            }

            checkBox.setVisibility(isMultiSelectMode ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Stores the caller's list by reference, so selections made elsewhere are seen on the next
     * bind and by the 100-item cap.
     */
    public void setSelectedData(List<ICMessage> selectedData) {
        this.selectedData = selectedData;
    }

    private ChatPresenter.OnItemSelectedListener mOnItemSelectedListener;

    public void setSelectedListener(ChatPresenter.OnItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    public void showMultiSelectMaxDialog(Context context) {
        // The button listener does nothing extra beyond what the dialog helper does on a press.
        DialogUtil.showNotice(
                context,
                ApplicationUtils.getResources().getString(R.string.forward_msg_count_over_tip),
                ApplicationUtils.getResources().getString(R.string.get_it),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
    }

    /**
     * Re-enables the box only; its checked state and visibility are unchanged.
     */
    public void clearCheckBoxStatus() {
        if (checkBox != null) {
            checkBox.setEnabled(true);
        }
    }

    //绑定引用消息信息
    protected void showQuoteView() {

        if (data.getMessageBody() != null && data.getMessageBody().hasAdditionalData()) {
            if (!TextUtils.isEmpty(data.getMessageBody().getAdditionalData())) {
                // Loaded from assets on every call. The quote text view uses it so that the
                // private-use glyphs appended below render as icons.
                Typeface typeface = Typeface.createFromAsset(context.getResources().getAssets(), "iconfont.ttf");
                JsonObject jsonObject = null;
                try {
                    // Malformed JSON is only logged and leaves jsonObject null, which ends in the
                    // branch that hides the quote.
                    jsonObject = new Gson().fromJson(data.getMessageBody().getAdditionalData(), JsonObject.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                QuoteMsgBean quoteMsgBean = null;
                if (jsonObject != null && jsonObject.has("quoteMsg")) {
                    // quoteMsg may arrive either as a nested object or as a JSON-encoded string,
                    // so both forms are parsed into QuoteMsgBean.
                    if (jsonObject.get("quoteMsg").isJsonObject()) {
                        quoteMsgBean = new Gson().fromJson(jsonObject.get("quoteMsg").getAsJsonObject().toString(), QuoteMsgBean.class);
                    } else {
                        String quoteMsg = jsonObject.get("quoteMsg").getAsString();
                        try {
                            quoteMsgBean = new Gson().fromJson(quoteMsg, QuoteMsgBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                }

                if (quoteMsgBean != null && !TextUtils.isEmpty(quoteMsgBean.getMessageId())) {
                    vsQuoteContent = itemView.findViewById(R.id.vs_quote_content);

                    // A ViewStub has a parent only until it is inflated, so inflation and the view
                    // lookups run once per holder, and later binds reuse the fields set here.
                    if (vsQuoteContent != null && vsQuoteContent.getParent() != null) {
                        vsQuoteContent.setLayoutResource(R.layout.chat_quote_content_send);
                        View inflate = vsQuoteContent.inflate();
                        llQuote = inflate.findViewById(R.id.ll_quote);
                        tvQuote = inflate.findViewById(R.id.tv_quote);
                        rlIconlayout = inflate.findViewById(R.id.rl_icon);
                        quoteContentWrap = inflate.findViewById(R.id.quote_content_warp);
                        quoteImg = inflate.findViewById(R.id.quote_img);
                        quoteFile = inflate.findViewById(R.id.quote_file);
                        quoteVideoPlay = inflate.findViewById(R.id.quote_video);
                        quoteCard = inflate.findViewById(R.id.quote_card);
                    }

                    // All icon views are reset to hidden because a reused holder may still show a
                    // previous quote's thumbnail.
                    llQuote.setVisibility(View.VISIBLE);
                    quoteImg.setVisibility(View.GONE);
                    quoteFile.setVisibility(View.GONE);
                    rlIconlayout.setVisibility(View.GONE);
                    quoteVideoPlay.setVisibility(View.GONE);
                    quoteCard.setVisibility(View.GONE);
                    llQuote.setBackgroundResource(R.drawable.bg_quote);
                    llQuote.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateMsgUIListener.onUpdateMsgUI(9, data);
                        }
                    });


                    int maxWidth;
                    int contentType = quoteMsgBean.getContentType();
                    String quoteText = "";
                    // The prefix is "Name: " only when the quote carries a name; otherwise it is
                    // empty.
                    String senderName = quoteMsgBean.hasName() ? quoteMsgBean.getPreview().getSenderName() + ": " : "";
                    LogUtil.d("");
                    //添加类型市记得添加icon 和 icon 和文字修改间隔
                    //添加id市记得修改间隔

                    if (contentType == MessageProtocol.ContentType.TEXT_MESSAGE_VALUE) {
                        // Text quotes have no thumbnail, so they always get the wide dp_223 limit.
                        maxWidth = (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_223);
                    } else {
                        //添加缩略图显示
                        rlIconlayout.setVisibility(!TextUtils.isEmpty(quoteMsgBean.getPreview().getImage()) ? View.VISIBLE : View.GONE);
                        if (contentType == MessageProtocol.ContentType.LIGHT_APP_VALUE ||
                                contentType == MessageProtocol.ContentType.VIDEO_MESSAGE_VALUE ||
                                contentType == MessageProtocol.ContentType.IMAGE_MESSAGE_VALUE
                        ) {
                            quoteImg.setVisibility(View.VISIBLE);
                            ImageDisplayUtils.displayPortraitRound(quoteMsgBean.getPreview().getImage(), quoteImg, R.drawable.shape_rectangle_e5e5e5_6, 6);
                        }
                        if (contentType == MessageProtocol.ContentType.VIDEO_MESSAGE_VALUE) {
                            quoteVideoPlay.setVisibility(View.VISIBLE);
                        } else if (contentType == MessageProtocol.ContentType.LIGHT_APP_VALUE || contentType == MessageProtocol.ContentType.GRAPHIC_LINK_MESSAGE_VALUE) {
                            // Appends a glyph from the icon font; the typeface set later renders
                            // it as an icon.
                            quoteText += " \ue61f";
                        } else if (contentType == MessageProtocol.ContentType.FILE_MESSAGE_VALUE) {
                            quoteText += " \ue60e";
                            quoteFile.setVisibility(View.VISIBLE);
                            rlIconlayout.setVisibility(View.VISIBLE);
                            updateFileThumb(quoteFile, quoteMsgBean.getPreview().getText());
                        } else if (contentType == MessageProtocol.ContentType.GEO_MESSAGE_VALUE) {
                            quoteText += ApplicationUtils.getResources().getString(R.string.session_des_geo);
                        } else if (contentType == MessageProtocol.ContentType.OFFICIAL_SERVICE_CARD_VALUE) {
                            quoteText += " \ue60c";
                            quoteText += ApplicationUtils.getResources().getString(R.string.offical_account_card);
                            //添加缩略图显示
                            quoteImg.setVisibility(View.VISIBLE);
                            rlIconlayout.setVisibility(View.VISIBLE);
                            ImageDisplayUtils.displayPortraitRound(quoteMsgBean.getPreview().getImage(), quoteImg, R.drawable.default_portrait, 6);
                        } else if (contentType == MessageProtocol.ContentType.MESSAGE_CONTEXT_VALUE) {
                            quoteText += ApplicationUtils.getResources().getString(R.string.chat_record_des);

                        } else if (contentType == MessageProtocol.ContentType.CARD_MESSAGE_VALUE) {
                            quoteText += " \ue60c";
                            quoteText += ApplicationUtils.getResources().getString(R.string.session_des_person_card);
                            //添加缩略图显示
                            quoteCard.setVisibility(View.VISIBLE);
                            rlIconlayout.setVisibility(View.VISIBLE);
                            ImageUtils.displayPortrait(quoteMsgBean.getPreview().getImage(), quoteCard, R.drawable.default_portrait);
                        }
                        // The width depends on the thumbnail area: a visible icon area leaves
                        // dp_172 for the text, and a hidden one leaves dp_223. A file quote
                        // therefore always gets dp_172.
                        maxWidth = (rlIconlayout.getVisibility() == View.VISIBLE) ? (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_172) : (int) ApplicationUtils.getResources().getDimension(R.dimen.dp_223);

                    }
                    // The sender prefix is placed before any type glyph or label built above.
                    quoteText = senderName + quoteText;
                    quoteContentWrap.setMaxWidth(maxWidth);
                    LogUtil.d("quoteMsgBean：" + quoteMsgBean.toString());
                    //文字引用 icon
                    tvQuote.setTypeface(typeface);

                    // Rich text cards get an underlined preview, and every other type gets plain
                    // text.
                    if (contentType != MessageProtocol.ContentType.RICH_TEXT_CARD_VALUE) {
                        if (contentType == MessageProtocol.ContentType.VOICE_MESSAGE_VALUE) {
                            quoteText += " \ue85e";
                        }
                        // For content types 4 and 2 the preview text is left out, so only the
                        // prefix and any glyph or label show.
                        if (contentType != 4 && contentType != 2) {
                            quoteText += quoteMsgBean.getPreview().getText();
                        }

                        tvQuote.setText(quoteText);
                    } else {
                        quoteText += quoteMsgBean.getPreview().getText();
                        SpannableString quoteSSS = new SpannableString(quoteText);
                        // The underline runs from just after the sender name to the end of the
                        // text, or over the whole text when there is no name.
                        quoteSSS.setSpan(new UnderlineSpan(), quoteMsgBean.hasName() ? quoteMsgBean.getPreview().getSenderName().length() + 1 : 0,
                                quoteText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvQuote.setText(quoteSSS);

                    }
                } else {
                    if (llQuote != null) {
                        llQuote.setVisibility(View.GONE);
                    }
                }
            } else {
                if (llQuote != null) {
                    llQuote.setVisibility(View.GONE);
                }
            }
        } else {
            if (llQuote != null) {
                llQuote.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the file icon by testing the path in a fixed order: archive, spreadsheet, slides,
     * document, PDF, Markdown, then plain text. The first match wins, and an empty path or no
     * match gives the unknown-file icon.
     */
    private void updateFileThumb(ImageView fileThumb, String filePath) {

        if (!TextUtils.isEmpty(filePath)) {
            if (FileUtil.isZipOrRar(filePath)) {
                fileThumb.setImageResource(R.drawable.ic_zip);
            } else if (FileUtil.isExcel(filePath)) {
                fileThumb.setImageResource(R.drawable.ic_excel);
            } else if (FileUtil.isPpt(filePath)) {
                fileThumb.setImageResource(R.drawable.ic_ppt);
            } else if (FileUtil.isWord(filePath)) {
                fileThumb.setImageResource(R.drawable.ic_word);
            } else if (FileUtil.isPdf(filePath)) {
                fileThumb.setImageResource(R.drawable.ic_pdf);
            } else if (FileUtil.isMarkdown(filePath)) {
                fileThumb.setImageResource(R.drawable.ic_markdown);
            } else if (FileUtil.isTxt(filePath)) {
                fileThumb.setImageResource(R.drawable.ic_text);
            } else {
                fileThumb.setImageResource(R.drawable.ic_unknown_file);
            }

        } else {
            fileThumb.setImageResource(R.drawable.ic_unknown_file);
        }

    }

    /**
     * Called by setRead after the read label changes.
     */
    public interface OnMsgLoad {
        void onLoad();
    }

    /**
     * Lets the adapter react to a tap on a message, receiving the message and the tapped view.
     */
    public interface OnMsgClick {
        void onClick(ICMessage data, View view);
    }

    /**
     * Send states that setViewHolderState maps to the pre-send spinner, the sending spinner, the
     * failure icon or no indicator.
     */
    public enum ViewHolderState {
        PRESEND, SENDING, SENT, FAILED
    }
}
