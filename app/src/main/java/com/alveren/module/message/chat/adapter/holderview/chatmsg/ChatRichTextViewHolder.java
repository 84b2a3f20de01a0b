/*
 * Renders rich-text chat messages and handles taps inside them. showRichText sets the raw text on
 * the content view and hands it to richTextHandler, whose fallback Runnable swaps in a
 * not-supported notice. A tap on a custom tag sends a chat text through a SendMsgPresenter created
 * on first use. A link tap goes either to a light app launch or to a URL page, both through
 * HybeeUtil's manager. Which links count as light apps depends on the short-link tag chosen from
 * ConfigMgr's current server type.
 */
package com.alveren.module.message.chat.adapter.holderview.chatmsg;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alveren.modimbase.ActivityMgr;
import com.alveren.modimbase.InfoManager;
import com.alveren.module.message.R;
import com.alveren.module.message.chat.presenter.SendMsgPresenter;
import com.alveren.module.message.chat.widget.richtext.custom.CMTextHtmlTag;
import com.alveren.module.message.utils.HybeeUtil;
import com.alveren.service.message.core.fun.config.ConfigMgr;
import com.alveren.service.message.core.listener.ICallListener;
import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ChatRichTextViewHolder extends ChatTextViewHolder implements ICallListener {

    public ChatRichTextViewHolder(Context context, View itemView, int viewstublayout) {
        super(context, itemView, viewstublayout);
        chatItemContentText.setHeightOffset(15);
    }

    @Override
    protected void showRichText() {
        // 23 is the rich text message type
        if(data == null || data.getMessageType() != 23){
            // With no bound message, or a message of another type, nothing is rendered here.
            return;
        }
        String text = data.getMessageBody().getTextContent();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The raw text goes in first, and renderView then works on the same view. The Runnable it
        // receives replaces the content with the localized not-supported string when run.
        chatItemContentText.setText(text);
        richTextHandler.renderView(chatItemContentText, text, new Runnable() {
            @Override
            public void run() {
                chatItemContentText.setSpanText(handler, ApplicationUtils.getResources().getString(R.string.message_not_support), false);
            }
        });
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCustomTagClick(Object obj, String text, String content, Map<String, String> attrs) {
        // Defaults to the tapped tag's content. A CMTextHtmlTag whose mclick attribute has
        // non-empty auto-send content sends that instead. For example, attrs {mclick: "m1"} with
        // auto-send "yes" for "m1" sends "yes", while a missing mclick or empty auto-send keeps
        // content.
        String sendContent = content;
        if (null != attrs && !attrs.isEmpty() && obj instanceof CMTextHtmlTag) {
            CMTextHtmlTag tag = (CMTextHtmlTag)obj;
            if(attrs.containsKey("mclick") && tag.hasAutoSendContent(attrs.get("mclick"))){
                String mContent = tag.getAutoSendContent(attrs.get("mclick"));
                if(!TextUtils.isEmpty(mContent)){
                    sendContent = mContent;
                }
            }
        }
        sendTextMesage(sendContent);
    }

    /**
     * Built on the first non-empty send for this row's toUserId and context, then reused for later
     * taps.
     */
    private SendMsgPresenter sendMsgPresenter;
    private void sendTextMesage(String contentSend){
        if(!TextUtils.isEmpty(contentSend)){
            if(null == sendMsgPresenter){
                sendMsgPresenter = new SendMsgPresenter(toUserId, context, this);
            }
            sendMsgPresenter.sendMsg(contentSend, null, null);
        }
    }

    @Override
    public void onLinkClick(String uriString) {
        openLink(uriString);
    }

    private void openLink(String uriString) {
        // Empty links are ignored. Any exception from parsing or launching is logged with the link
        // and swallowed, so a bad link doesn't propagate out of the click.
        try {
            if (TextUtils.isEmpty(uriString)) {
                return;
            }
            Uri uri = Uri.parse(uriString);
            if (isLApp(uri)) {
                jumpLightApp(uri);
            } else {
                openUrl(uri, uriString);
            }

        } catch (Exception e) {
            Log.w("ChatRichTextViewHolder", "openLink failed: " + uriString, e);
        }

    }

    private boolean isLApp(Uri uri) {
        String shortLinkTag = getShortLinkTag();
        String scheme = uri.getScheme();
        String linkScheme = uri.getQueryParameter(LINK_SCHEME);
        return !HTTP.equalsIgnoreCase(scheme) && !HTTPS.equalsIgnoreCase(scheme) ? shortLinkTag.equalsIgnoreCase(scheme) : shortLinkTag.equalsIgnoreCase(linkScheme);
    }

    private String getShortLinkTag() {
        // DEV, PROD and SIT each map to their own tag; any other server type gets an empty tag.
        return ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.DEV ? UOP_SHORT_LINK_TAG_DEV : (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.PROD ? UOP_SHORT_LINK_TAG_PROD : (ConfigMgr.getInstance().getCurType() == ConfigMgr.ServerType.SIT ? UOP_SHORT_LINK_TAG_SIT : ""));
    }

    private void jumpLightApp(Uri uri) {
        String appId = uri.getQueryParameter(LINK_APP_ID);
        String linkPath = uri.getQueryParameter(LINK_PATH);
        String serviceId = uri.getQueryParameter(SERVICE_ID);
        String openParams = uri.getQueryParameter(OPEN_PARAMS);
        // Without appId the link is not launched and only the invalid-version toast shows. With
        // appId the start is tracked first. Then no serviceId starts the app at linkPath with
        // openParams, while a serviceId opens that subpage, passing -1 as the third argument.
        if (!TextUtils.isEmpty(appId)) {
            trackLightAppStart(appId, uri.getQueryParameter(LINK_APP_NAME));
            if (TextUtils.isEmpty(serviceId)) {
                HybeeUtil.hybeeMgr().startWaltzAppWithLinkPath(ActivityMgr.getInstance().getCurrentActivity(), appId, linkPath, openParams);
            } else {
                HybeeUtil.hybeeMgr().callWaltzAppSubpage(ActivityMgr.getInstance().getCurrentActivity(), appId, -1, serviceId, openParams);
            }

        } else {
            ToastUtil.show(this.itemView.getContext(), ApplicationUtils.getResources().getString(R.string.invalid_lightapp_version),ToastUtil.TIP_MODE_DEFAULT);
        }
    }

    private void trackLightAppStart(String appId, String appName) {
        // appName comes straight from the link and is null when the parameter is absent; the entry
        // type marks launches from rich text.
        HashMap<String, String> paramMap = new HashMap();
        paramMap.put("c_AppName", appName);
        paramMap.put("c_AppID", appId);
        paramMap.put("c_enter_type", "富文本");
        InfoManager.getInstance().trackForNoLabel("lightAppStart", "C_轻应用启动", paramMap);
    }

    private static final String HTTP = "http";
    private static final String HTTPS = "https";
    /**
     * Query parameter names read from light-app links.
     */
    private static final String LINK_APP_ID = "appId";
    private static final String LINK_APP_NAME = "appName";
    private static final String LINK_PATH = "linkPath";
    private static final String SERVICE_ID = "serviceId";
    private static final String OPEN_PARAMS = "openParams";
    private static final String LINK_SCHEME = "scheme";
    /**
     * Per-environment scheme tags returned by getShortLinkTag.
     */
    private static final String UOP_SHORT_LINK_TAG_SIT = "cmuop-sit";
    private static final String UOP_SHORT_LINK_TAG_DEV = "cmuop-di";
    private static final String UOP_SHORT_LINK_TAG_PROD = "cmuop";

    private void openUrl(Uri uri, String uriString) {
        if (!uriString.startsWith(HTTP) && !uriString.startsWith(HTTPS)) {
            HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", "http://" + uriString + (TextUtils.isEmpty(uri.getQueryParameter(LINK_PATH)) ? "" : uri.getQueryParameter(LINK_PATH)));
        } else {
            HybeeUtil.hybeeMgr().startWaltzWithUrl(ActivityMgr.getInstance().getCurrentActivity(), "", uriString + (TextUtils.isEmpty(uri.getQueryParameter(LINK_PATH)) ? "" : uri.getQueryParameter(LINK_PATH)));
        }

    }
}
