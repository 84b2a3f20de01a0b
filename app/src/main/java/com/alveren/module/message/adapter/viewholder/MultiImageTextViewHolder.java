/*
 * Shows a service message made of one headline card and a list of sub-items in a chat row, and
 * handles taps and the long-press menu for it. updateView parses the message body's JSON into a
 * MultiTextMsgBean, fills the headline, inflates one row per sub-item and wires the listeners.
 * Touch listeners store the raw press position in mLastX/mLastY so the long-press popup opens
 * there. Long-press sets clickItemIndex, 0 for the headline or i+1 for sub-item i, and the popup's
 * resend action reads it to pick which entry to share. A link type of 2 opens a light app; any
 * other value opens a web page.
 */
package com.alveren.module.message.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alveren.modimbase.ImageDisplayUtils;
import com.alveren.module.message.R;
import com.alveren.module.message.R2;
import com.alveren.module.message.chat.adapter.holderview.BaseChatRowViewHolder;
import com.alveren.module.message.model.ShareMessage;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.module.message.utils.ShareUtil;
import com.alveren.module.message.utils.StringUtils;
import com.alveren.module.message.widget.ContextPopupItem;
import com.alveren.service.message.core.fun.chat.MsgUtil;
import com.alveren.service.message.core.listener.IResultListener;
import com.alveren.service.message.core.model.BaseServiceAccountMsgJSContent;
import com.alveren.service.message.core.model.ICMessage;
import com.alveren.service.message.core.model.LightAppMsgBean;
import com.alveren.service.message.core.model.LightAppParam;
import com.alveren.service.message.core.model.MultiTextMsgBean;
import com.alveren.service.message.core.model.ServiceAccountInfo;
import com.alveren.service.message.core.model.ServiceAccountMsgJSContent;
import com.alveren.service.message.core.sdk.CocoSDK;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;
import com.fenlelia.androidcommonutils.ToastUtil;
import com.fenlelia.androidcommonutils.UIUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * 多图文消息 视图处理
 */

public class MultiImageTextViewHolder extends BaseChatRowViewHolder implements IResultListener {

    @BindView(R2.id.multi_text_large)
    RelativeLayout rlLarge;
    @BindView(R2.id.multi_text_large_image)
    ImageView largeImage;
    @BindView(R2.id.multi_text_large_title)
    TextView largeTitle;
    @BindView(R2.id.ll_sub_multi)
    LinearLayout llSubLinearLayout;

    /**
     * Holds the bean from the latest bind, or null when that bind's JSON failed to parse, so click
     * handlers skip stale content.
     */
    private MultiTextMsgBean multiTextMsgBean;
    private List<MultiTextMsgBean.SubBean> subBeans;
    private float mLastX;
    private float mLastY;
    /**
     * 0 selects the headline and n selects subBeans.get(n - 1); it is set by the long-press
     * handlers before the popup opens.
     */
    private int clickItemIndex;
    /**
     * Built lazily by whichever runs first: updateView creates it with HTML escaping disabled, and
     * the resend action creates a default one.
     */
    private Gson gson;


    public MultiImageTextViewHolder(Context context, View convertView, int viewstublayout) {
        super(context, convertView, viewstublayout);
    }

    @Override
    protected void updateView() {
        super.updateView();
        // Service messages hide the avatar and sender name and use fixed side margins instead.
        ivHead.setVisibility(View.GONE);
        tvSendUserName.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) vsContent.getLayoutParams()).leftMargin = UIUtils.dip2px(ivHead.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_11));
        ((RelativeLayout.LayoutParams) vsContent.getLayoutParams()).rightMargin = UIUtils.dip2px(ivHead.getContext(), ApplicationUtils.getResources().getDimension(R.dimen.dp_16));

        // An early return leaves the listeners and sub-rows as an earlier bind of this recycled
        // holder set them.
        if (data.getMessageBody() == null) {
            return;
        }
        String jsonContent = data.getMessageBody().getJsonContent();
        if (TextUtils.isEmpty(jsonContent)) {
            return;
        }
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        // Only JsonSyntaxException is caught; the bean is reset to null so content from a previous
        // message is never reused.
        try {
            multiTextMsgBean = gson.fromJson(jsonContent, MultiTextMsgBean.class);
        } catch (JsonSyntaxException e) {
            multiTextMsgBean = null;
            LogUtil.d("消息数据异常 ", jsonContent);
        }
        if (multiTextMsgBean != null) {
            updateUIWithBean();
            addPopupWindItems();
            // Returns false so the event still reaches the click and long-click handlers after the
            // press position is recorded.
            rlLarge.setOnTouchListener(new View.OnTouchListener() {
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
        // Installed even when parsing failed, so the popup can still open; index 0 targets the
        // headline.
        rlLarge.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickItemIndex = 0;
                showPopupView(v, (int) mLastX, (int) mLastY);
                return true;
            }
        });
        rlLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multiTextMsgBean != null) {
                    onMainClick();
                }
            }
        });

    }

    /**
     * Link type 2 opens the light app described by the mobile parameters; any other type opens the
     * headline URL as a web page.
     */
    private void onMainClick() {
        if (multiTextMsgBean.getLinkType() != 2) {
            //跳转网页
            openMainLink();
        } else {
            openLightApp(multiTextMsgBean.getLappContent().getMobile(), multiTextMsgBean.getServiceMsgId());
        }
    }

    /**
     * The link path is appended only when it is non-empty; for url "U" and linkPath "P" the page
     * opened is "UP".
     */
    private void openMainLink() {
        HybeeUtil.hybeeMgr().startWaltzWithUrl((Activity) context,
                multiTextMsgBean.getTitle(), multiTextMsgBean.getUrl() +
                        (TextUtils.isEmpty(multiTextMsgBean.getLinkPath()) ? "" : multiTextMsgBean.getLinkPath()));
    }

    /**
     * Requires a non-empty appId, otherwise it only logs. With no service name it opens the app at
     * its link path; otherwise it calls the named service subpage, passing -1 and the same params.
     */
    private void openLightApp(LightAppParam effectiveParam, String serviceMsgId) {
        //打开轻应用链接
        if (effectiveParam != null && !TextUtils.isEmpty(effectiveParam.getAppId())) {
            LogUtil.d("onClick   effectiveParam = ", effectiveParam.toString());
            if (TextUtils.isEmpty(effectiveParam.getService())) {
                HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath((Activity) context, effectiveParam.getAppId(),
                        effectiveParam.getLinkPath(), effectiveParam.getParams());
            } else {
                HybeeUtil.hybeeMgr().callWaltzAppSubpage((Activity) context, effectiveParam.getAppId(),
                        -1, effectiveParam.getService(), effectiveParam.getParams());
            }
        } else {
            LogUtil.d("LightAppViewHolder   LightApp   参数错误 ");
        }

    }

    private void updateUIWithBean() {
        // Sub-rows are rebuilt only when the sub list has entries; otherwise earlier rows are
        // cleared.
        if (multiTextMsgBean.getSub() != null && multiTextMsgBean.getSub().size() > 0) {
            subBeans = multiTextMsgBean.getSub();
            addViewItem();
        } else {
            // Stored even when null or empty, so later index lookups use this message's list
            // rather than an older one.
            subBeans = multiTextMsgBean.getSub();
            llSubLinearLayout.removeAllViews();
        }

        if (StringUtils.isEmpty(multiTextMsgBean.getImg())) {
            largeImage.setVisibility(View.GONE);
        } else {
            ImageDisplayUtils.displayPortraitWithNoRound(multiTextMsgBean.getImg(), largeImage, R.drawable.serviceac_image_default);
            largeImage.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(multiTextMsgBean.getTitle())) {
            largeTitle.setVisibility(View.GONE);
        } else {
            largeTitle.setText(multiTextMsgBean.getTitle());
            largeTitle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Inflates one row per sub-bean into the list, each with its own image, title, divider and
     * listeners.
     */
    private void addViewItem() {
        // Clearing first keeps a rebind from appending rows on top of those from the previous
        // message.
        llSubLinearLayout.removeAllViews();
        for (int i = 0; i < subBeans.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.multi_image_text_item, llSubLinearLayout, false);
            LinearLayout subItemLayout = view.findViewById(R.id.ll_sub_item);
            ImageView subImage = view.findViewById(R.id.sub_image);
            TextView subText = view.findViewById(R.id.sub_text);
            View subLine = view.findViewById(R.id.view_sub_item_line);

            if (StringUtils.isEmpty(subBeans.get(i).getImg())) {
                subImage.setVisibility(View.GONE);
            } else {
                ImageDisplayUtils.displayPortrait(subBeans.get(i).getImg(), subImage, R.drawable.serviceac_image_default, 0.5f);
                subImage.setVisibility(View.VISIBLE);
            }
            subText.setText(subBeans.get(i).getTitle());
            // Before addView the child count equals i, so only the last row matches. With 3
            // sub-items, i = 2 gives 2 == 3 - 1 and that row's divider is hidden.
            if (llSubLinearLayout.getChildCount() == subBeans.size() - 1) {
                subLine.setVisibility(View.GONE);
            } else {
                subLine.setVisibility(View.VISIBLE);
            }

            // Captured as final so each row's listeners keep their own index.
            final int finalI = i;
            subItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Offset by one because index 0 is reserved for the headline; the first
                    // sub-row sets 1, which maps back to subBeans.get(0).
                    clickItemIndex = finalI + 1;
                    showPopupView(v, (int) mLastX, (int) mLastY);
                    return true;
                }
            });

            subItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subBeans.get(finalI) != null) {
                        onSubItemClick(subBeans.get(finalI));
                    }
                }
            });
            subItemLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mLastX = event.getRawX();
                        mLastY = event.getRawY();
                    }
                    return false;
                }
            });

            llSubLinearLayout.addView(view);
        }

    }


    /**
     * Same rule as the headline: link type 2 opens the light app, otherwise the sub-item's URL
     * plus link path opens in a web page.
     */
    private void onSubItemClick(MultiTextMsgBean.SubBean subBean) {
        if (subBean.getLinkType() != 2) {
            //跳转网页
            openSubLink(subBean);
        } else {
            openLightApp(subBean.getLappContent().getMobile(), subBean.getServiceMsgId());
        }
    }

    private void openSubLink(MultiTextMsgBean.SubBean subBean) {
        HybeeUtil.hybeeMgr().startWaltzWithUrl((Activity) context,
                subBean.getTitle(), subBean.getUrl() +
                        (TextUtils.isEmpty(subBean.getLinkPath()) ? "" : subBean.getLinkPath()));
    }

    /**
     * The IResultListener callbacks do nothing in this holder.
     */
    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onError(int exceptionCode, String message) {

    }

    /**
     * Builds the long-press menu for this bind: a resend item, the withdraw item added by
     * addWithdrawItem, then hands the list to addPopupItems.
     */
    private void addPopupWindItems() {
        List<ContextPopupItem> items = new ArrayList<>();

        ContextPopupItem contextPopupItem = new ContextPopupItem(context);
        contextPopupItem.setText(ApplicationUtils.getResources().getString(R.string.resend))
                .setIcon(context.getResources().getDrawable(R.drawable.ic_share))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ICMessage iMessage = getTempData();
                        // A forward status of 0 for the selected entry means resending is refused
                        // with a toast.
                        if (isForwardStatus(iMessage)) {
                            ToastUtil.show(context, ApplicationUtils.getResources().getString(R.string.this_msg_not_allow_resend), ToastUtil.TIP_MODE_DEFAULT);
                        } else {

                            // The sender's service account is read from the local database;
                            // without it the share cannot carry an icon and name, so the popup
                            // closes early.
                            ServiceAccountInfo serviceAccountInfo = CocoSDK.get().serviceAccountManager().getServiceAccountInfoFromDB(iMessage.getMessageBody().getSenderId());

                            if (serviceAccountInfo == null) {
                                String dateErrorMsg = ApplicationUtils.getApplicationContext().getString(R.string.date_error);
                                ToastUtil.show(context, dateErrorMsg, ToastUtil.TIP_MODE_DEFAULT);
                                mContextPopup.dismiss();
                                return;
                            }

                            if (gson == null) {
                                gson = new Gson();
                            }
                            // A light-app entry is shared as a LightAppMsgBean. Any other entry is
                            // shared as a ServiceAccountMsgJSContent copied from the selected
                            // entry. Both are stamped with the account's large icon and name
                            // before serialization.
                            if (isLightApp()) {

                                LightAppMsgBean value = getLightAppContent();

                                value.setIcon(serviceAccountInfo.getBigHeadIcon());
                                value.setAppName(serviceAccountInfo.getName());
                                ShareMessage sMessage = new ShareMessage("", 11, gson.toJson(value), 100);
                                ShareUtil.openShare(sMessage,3);

                            } else {
                                BaseServiceAccountMsgJSContent msgJSContent = getTempContent();
                                msgJSContent.setFromIcon(serviceAccountInfo.getBigHeadIcon());
                                msgJSContent.setFromName(serviceAccountInfo.getName());
                                ShareMessage shareMessage = new ShareMessage(iMessage.getTextMessage(), data.getMessageType(), 100);
                                shareMessage.setJsonContent(gson.toJson(msgJSContent));
                                ShareUtil.openShare(shareMessage,1);

                            }
                        }
                        // Reached on both the refusal path and the share paths; only the
                        // missing-account path dismisses and returns earlier.
                        mContextPopup.dismiss();
                    }
                });
        items.add(contextPopupItem);
        addWithdrawItem(items);
        addPopupItems(items);
    }


    //判断消息是否是轻应用消息
    private boolean isLightApp() {
        // For example, clickItemIndex 2 reads subBeans.get(1); 0 reads the headline's own link
        // type.
        int type = clickItemIndex == 0 ? multiTextMsgBean.getLinkType() : subBeans.get(clickItemIndex - 1).getLinkType();
        return type == 2;
    }

    /**
     * The headline takes its status from the message through ShareUtil, while a sub-item uses its
     * own forwardStatus field.
     */
    private boolean isForwardStatus(ICMessage msg) {
        if (clickItemIndex == 0) {
            int forwardStatus = ShareUtil.forwardStatus(msg);
            return forwardStatus == 0;
        } else {
            int forwardStatus = subBeans.get(clickItemIndex - 1).getForwardStatus();
            return forwardStatus == 0;
        }
    }

    /**
     * Copies the selected entry into a fresh content object. The headline supplies getUrlImg as
     * its image and a sub-item supplies getImg; the version comes from MsgUtil.
     */
    private ServiceAccountMsgJSContent getTempContent() {
        ServiceAccountMsgJSContent tempContent = new ServiceAccountMsgJSContent();

        if (clickItemIndex == 0) {
            tempContent.setTitle(multiTextMsgBean.getTitle());
            tempContent.setDesc(multiTextMsgBean.getDesc());
            tempContent.setImg(multiTextMsgBean.getUrlImg());
            tempContent.setUrl(multiTextMsgBean.getUrl());
            tempContent.setLinkPath(multiTextMsgBean.getLinkPath());
            tempContent.setForwardStatus(multiTextMsgBean.getForwardStatus());
        } else {
            tempContent.setTitle(subBeans.get(clickItemIndex - 1).getTitle());
            tempContent.setDesc(subBeans.get(clickItemIndex - 1).getDesc());
            tempContent.setImg(subBeans.get(clickItemIndex - 1).getImg());
            tempContent.setUrl(subBeans.get(clickItemIndex - 1).getUrl());
            tempContent.setLinkPath(subBeans.get(clickItemIndex - 1).getLinkPath());
            tempContent.setForwardStatus(subBeans.get(clickItemIndex - 1).getForwardStatus());
        }
        tempContent.setVersion(MsgUtil.getSupportServicesMsgVersion());
        return tempContent;
    }

    /**
     * Same selection as getTempContent, but fills a light-app bean with a fixed version of 1 and
     * the entry's light-app content as params.
     */
    private LightAppMsgBean getLightAppContent() {
        LightAppMsgBean lightAppMsgBean = new LightAppMsgBean();

        if (clickItemIndex == 0) {
            lightAppMsgBean.setTitle(multiTextMsgBean.getTitle());
            lightAppMsgBean.setDesc(multiTextMsgBean.getDesc());
            lightAppMsgBean.setVersion(1);
            lightAppMsgBean.setImage(multiTextMsgBean.getUrlImg());
            lightAppMsgBean.setParams(multiTextMsgBean.getLappContent());
        } else {
            lightAppMsgBean.setTitle(subBeans.get(clickItemIndex - 1).getTitle());
            lightAppMsgBean.setDesc(subBeans.get(clickItemIndex - 1).getDesc());
            lightAppMsgBean.setVersion(1);
            lightAppMsgBean.setImage(subBeans.get(clickItemIndex - 1).getImg());
            lightAppMsgBean.setParams(subBeans.get(clickItemIndex - 1).getLappContent());
        }
        return lightAppMsgBean;
    }


}
