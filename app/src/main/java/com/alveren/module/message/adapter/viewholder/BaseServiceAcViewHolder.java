/*
 * Shows a service-account card message in a chat row. updateView parses the message body's JSON
 * into content, and the rest of the row depends on it. If parsing yields nothing, the row shows
 * the not-supported notice. Otherwise it builds the long-press menu and records touch-down points.
 * A tap opens either a web link or a light app, depending on the link type. A long press shows the
 * menu at the last touch point, and the menu's forward item rebuilds the card as a share message.
 * The forward item uses the sender's account record from the local database. content, gson and the
 * last touch coordinates are shared across these callbacks.
 */
package com.alveren.module.message.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.model.BaseServiceAccountMsgJSContent;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.LightAppParam;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class BaseServiceAcViewHolder extends BaseChatRowViewHolder {

    /**
     * Parsed card of the currently bound message; it is reset on every updateView, so a recycled
     * row never keeps the previous message's card.
     */
    protected ServiceAccountMsgJSContent content = null;

    /**
     * Created lazily on first use, then reused both for parsing and for serializing forwarded
     * content.
     */
    private Gson gson;

    /**
     * Raw screen X of the last touch-down on the container; together with mLastY it positions the
     * long-press popup, and both stay 0 until a touch is recorded.
     */
    private float mLastX;

    private float mLastY;

    @BindView(R2.id.rl_Container)
    RelativeLayout rlContainer;

    public BaseServiceAcViewHolder(Context context, View itemView, int layout) {
        super(context, itemView, layout);
    }

    @Override
    protected void updateView() {
        // 不显示头像，也不显示发送者姓名，UI调整为靠左对齐
        super.updateView();
        ivHead.setVisibility(View.GONE);
        tvSendUserName.setVisibility(View.GONE);
        // The cast requires vsContent's layout params to be RelativeLayout.LayoutParams; the
        // margins come from the dp_11 and dp_16 dimension resources.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vsContent.getLayoutParams();
        params.leftMargin = UIUtils.dip2px(ivHead.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_11));
        params.rightMargin = UIUtils.dip2px(ivHead.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_16));

        // Clearing first guarantees that any failure path below leaves content null instead of
        // holding the previous message's card.
        content = null;
        // A null body or an empty JSON string also leaves content null, which updateUI turns into
        // the not-supported notice.
        if(data.getMessageBody() != null){
            String strContent = data.getMessageBody().getJsonContent();
            if(!TextUtils.isEmpty(strContent)){
                if (gson == null) {
                    gson = new Gson();
                }

                try {
                    // On malformed JSON the exception is only logged, and content stays null.
                    content = gson.fromJson(strContent, ServiceAccountMsgJSContent.class);
                } catch (JsonSyntaxException e) {
                    LogUtil.e("", e);
                }


                // The menu and touch tracking are set up only for a parsed card, while the click
                // listeners below are attached in every case; the container carrying them is
                // hidden when content is null.
                if(content != null) {
                    addPopupWindItems();
                    rlContainer.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            // Only ACTION_DOWN is recorded because that is where the press began,
                            // and returning false leaves the event unconsumed, so the long-click
                            // and click listeners still receive it.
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

        // content must be settled before updateUI reads it to choose between the card and the
        // notice.
        updateUI();
        initContainerClickListener();
    }

    /**
     * 公众号消息UI展示.
     */
    private void updateUI() {
        if (content == null) {
            //为空，消息体异常，不支持该消息类型
            notSupportMsg.setVisibility(View.VISIBLE);
            rlContainer.setVisibility(View.GONE);
            LogUtil.d("消息数据异常 ", data.toString());
        } else {
            notSupportMsg.setVisibility(View.GONE);
            rlContainer.setVisibility(View.VISIBLE);
        }
    }


    private void initContainerClickListener() {
        rlContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                // Coordinates are truncated to int and come from the latest ACTION_DOWN; returning
                // true consumes the long press, so the plain click listener does not also fire for
                // it.
                showPopupView(v, (int) mLastX, (int) mLastY);
                NBSActionInstrumentation.onLongClickEventExit();
                return true;
            }
        });
        rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                onContainerClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 卡片消息点击事件处理
     *
     */
    private void onContainerClick(){
        // Link type 2 is the same test isLightApp uses. Any other value opens the URL; for
        // example, 1 goes to openLink, while 2 opens the light app with the mobile parameters.
        if(content.getLinkType() !=2) {
            openLink();
        }else {
            openLightApp(content.getLappContent().getMobile());
        }
    }

    /**
     * 打开小程序
     */
    private void openLightApp(LightAppParam effectiveParam){
        // Needs non-null parameters with an app id. An empty service starts the app at its link
        // path, while a named service opens that subpage with -1 as the third argument. Both
        // branches cast context to Activity, so the holder must be created with an Activity
        // context.
        if (effectiveParam != null && !TextUtils.isEmpty(effectiveParam.getAppId())) {
            LogUtil.d("onClick   effectiveParam = ", effectiveParam.toString());
            if (TextUtils.isEmpty(effectiveParam.getService())) {
                HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath((Activity) context, effectiveParam.getAppId(), effectiveParam.getLinkPath(), effectiveParam.getParams());
            } else {
                HybeeUtil.hybeeMgr().callWaltzAppSubpage((Activity) context, effectiveParam.getAppId(), -1, effectiveParam.getService(), effectiveParam.getParams());
            }
        } else {
            LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
        }
    }

    /**
     * 打开外链网页
     *
     */
    private void openLink(){
        if (content != null) {

            String title = "";
            // The web page title comes from the sender's service-account record in the local
            // database. If there is no record, the generic official-account string is used.
            ServiceAccountInfo info = CocoSDK.get().serviceAccountManager().getServiceAccountInfoFromDB(data.getMessageBody().getSenderId());
            if (info == null) {
                title = ApplicationUtils.getResources().getString(R.string.official_account);
            } else {
                title = info.getName();
            }

            // The address is the card URL with the link path appended when it is non-empty; for
            // example, url "base" and linkPath "/p" give "base/p", and an empty linkPath gives
            // "base".
            HybeeUtil.hybeeMgr().startWaltzWithUrl((Activity) context, title, content.getUrl() + (TextUtils.isEmpty(content.getLinkPath()) ? "" : content.getLinkPath()));
        } else {
            String text = ApplicationUtils.getResources().getString(R.string.date_error);
            ToastUtil.show(context, text, ToastUtil.TIP_MODE_DEFAULT);
        }
    }

    private void addPopupWindItems() {

        // The menu holds the forward item first, then whatever addWithdrawItem contributes, and is
        // then handed to addPopupItems.
        List<ContextPopupItem> items = new ArrayList<>();
        ContextPopupItem item = new ContextPopupItem(context);
        String text = ApplicationUtils.getResources().getString(R.string.resend);
        item.setText(text).setIcon(context.getResources().getDrawable(R.drawable.ic_share)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // The forwarded message comes from getTempData, not from data. A
                        // forwardStatus of 0 refuses with a toast, and any other value proceeds to
                        // build the share.
                        ICMessage message = getTempData();
                        // 不允许转发的消息给出提示
                        if (ShareUtil.forwardStatus(message) == 0) {
                            String text = ApplicationUtils.getResources().getString(R.string.this_msg_not_allow_resend);
                            ToastUtil.show(context, text, ToastUtil.TIP_MODE_DEFAULT);
                        } else {
                            ServiceAccountInfo info = CocoSDK.get().serviceAccountManager().
                                    getServiceAccountInfoFromDB(message.getMessageBody().getSenderId());
                            // If the sender has no account record, forwarding stops with an error
                            // toast. The popup is dismissed and the exit hook runs before this
                            // early return, mirroring the end of the handler.
                            if(info == null) {
                                String text = ApplicationUtils.getApplicationContext().getString(R.string.date_error);
                                ToastUtil.show(context, text, ToastUtil.TIP_MODE_DEFAULT);
                                mContextPopup.dismiss();
                                NBSActionInstrumentation.onClickEventExit();
                                return;
                            }
                            if(gson == null) {
                                gson = new Gson();
                            }
                            // A light-app card is serialized as a LightAppMsgBean and shared with
                            // type 11 and mode 3. Any other card copies its fields into a
                            // BaseServiceAccountMsgJSContent, keeps the original message type and
                            // text, and uses mode 1.
                            if(isLightApp()) {
                                // This local shadows the content field. The else branch below
                                // reads the field, i.e. the parsed card.
                                LightAppMsgBean content = getLightAppContent();
                                content.setIcon(info.getBigHeadIcon());
                                content.setAppName(info.getName());
                                ShareMessage shareMessage = new ShareMessage("", 11, gson.toJson(content), 100);
                                ShareUtil.openShare(shareMessage, 3);
                            } else {
                                BaseServiceAccountMsgJSContent aoContent = new BaseServiceAccountMsgJSContent();
                                aoContent.setTitle(content.getTitle());
                                aoContent.setDesc(content.getDesc());
                                aoContent.setImg(content.getUrlImg());
                                aoContent.setFromIcon(info.getBigHeadIcon());
                                aoContent.setFromName(info.getName());
                                aoContent.setUrl(content.getUrl());
                                aoContent.setLinkPath(content.getLinkPath());
                                aoContent.setVersion(content.getVersion());

                                ShareMessage sm = new ShareMessage(message.getTextMessage(), ((ICMessage) data).getMessageType(), 100);
                                sm.setJsonContent(gson.toJson(aoContent));
                                ShareUtil.openShare(sm, 1);
                            }

                        }

                        // Runs after both branches, so the menu closes whether forwarding was
                        // refused or the share was opened.
                        mContextPopup.dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        items.add(item);
        addWithdrawItem(items);
        // 长按菜单项添加
        addPopupItems(items);

    }
    /**
     * Reads content without a check. It is safe to call only after a successful parse, which is
     * the only case in which the forward menu is registered.
     */
    private boolean isLightApp(){
        return content.getLinkType() ==2;
    }
    /**
     * The version is always set to 1, whatever the card's own version is. The params carry the
     * whole light-app content, not just its mobile part.
     */
    private LightAppMsgBean getLightAppContent() {
        LightAppMsgBean appContent = new LightAppMsgBean();
        appContent.setTitle(content.getTitle());
        appContent.setDesc(content.getDesc());
        appContent.setVersion(1);
        appContent.setImage(content.getUrlImg());
        appContent.setParams(content.getLappContent());
        return appContent;
    }
}
