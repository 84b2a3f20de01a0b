/*
 * Wraps the WeChat OpenSDK through one static IWXAPI, which regToWx must create before any request
 * is sent, because getApi throws otherwise. The instance methods build either a card-package pick
 * or a share message and send it through that shared handle. Share JSON is parsed in two passes.
 * Bad data or a missing WeChat app is reported to the listener as a text message, and then nothing
 * is sent.
 */
package com.alveren.sharesdk.wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alveren.sharesdk.IShareItemListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台调用：注册 appId、分享到会话/朋友圈、从卡包选发票
 */
public class WeChatUtils {
    /**
     * Static, so it is shared by all instances, and it is replaced on each regToWx call.
     */
    private static IWXAPI api;
    private static String sAppId;

    public static void regToWx(Context context, String appId) {
        sAppId = appId;
        // The application context is passed, so the API handle never holds on to an Activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
    }

    public static IWXAPI getApi() {
        if (api == null) {
            throw new IllegalStateException("Please call ShareManager.init() before");
        }
        return api;
    }

    /**
     * 拉起微信卡包选择发票，结果经 WXEntryActivity 回到 ShareManager.queryWechatInvoiceList
     */
    public void getInvoice() {
        ChooseCardFromWXCardPackage.Req req = new ChooseCardFromWXCardPackage.Req();
        req.appId = sAppId;
        req.cardType = "INVOICE";
        // The SDK takes these flags as strings. "1" lets the user pick several invoices in one
        // request.
        req.canMultiSelect = "1";
        getApi().sendReq(req);
    }

    /**
     * flag 0 分享到微信会话，1 分享到朋友圈；数据无效或微信未安装时经 shareDataMsg 返回原因
     */
    public void shareWeChatMessage(String json, int flag, Activity activity, IShareItemListener listener) {
        WeChatShareBean.WeChatBean bean;
        int type;
        try {
            WeChatShareBean shareBean = new Gson().fromJson(json, WeChatShareBean.class);
            type = shareBean.getType();
            bean = new Gson().fromJson(shareBean.getContent(), WeChatShareBean.WeChatBean.class);
        } catch (JsonSyntaxException | NullPointerException e) {
            listener.shareDataMsg("数据异常");
            return;
        }
        // This is reached when content is null or empty, because Gson then returns null for the
        // inner object.
        if (bean == null) {
            listener.shareDataMsg("数据异常");
            return;
        }
        if (!getApi().isWXAppInstalled()) {
            listener.shareDataMsg("微信未安装");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        // A type whose own field is empty falls through to the text branch. For example, type 2
        // with no image but text "hi" is shared as a text message.
        if (type == 1 && !TextUtils.isEmpty(bean.getUrl())) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = bean.getUrl();
            msg.mediaObject = webpage;
            msg.title = bean.getText();
        } else if (type == 2 && !TextUtils.isEmpty(bean.getImage())) {
            WXImageObject image = new WXImageObject();
            image.imagePath = bean.getImage();
            msg.mediaObject = image;
        } else if (!TextUtils.isEmpty(bean.getText())) {
            WXTextObject text = new WXTextObject();
            text.text = bean.getText();
            msg.mediaObject = text;
            msg.description = bean.getText();
        } else {
            listener.shareDataMsg("数据异常");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction tag differ between sends made in different
        // milliseconds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 1, including unexpected values, selects the chat session.
        req.scene = flag == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getApi().sendReq(req);
    }
}
