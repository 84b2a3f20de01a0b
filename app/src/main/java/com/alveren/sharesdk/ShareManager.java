/*
 * Process-wide singleton that configures sharing and invoice lookups and routes share requests.
 * init must run first: it stores the WeChat app id, registers it with WeChat and hands the config
 * map and Retrofit to NetHttpUtil. showShareDialog parses a JSON extraData string (sheetType,
 * shareCards, wechat). It either acts on a single card directly or shows a ShareDialog whose
 * callbacks forward to WeChat, the system share sheet or the caller. Invoice queries register
 * their QueryInvoiceListener in QueryListenerManager under WECHAT_QUERY or ALIPAY_QUERY, and later
 * errors are delivered by that key.
 */
package com.alveren.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alveren.sharesdk.alipay.AlipayUtils;
import com.alveren.sharesdk.alipay.TokenRes;
import com.alveren.sharesdk.net.NetHttpUtil;
import com.alveren.sharesdk.net.bean.CardItem;
import com.alveren.sharesdk.sysshare.SysShareUtil;
import com.fenlelia.androidcommonutils.NetWorkUtils;
import com.alveren.sharesdk.util.QueryListenerManager;
import com.alveren.sharesdk.wechat.WeChatUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ShareManager {
    private static final String TAG = "ShareManager";
    /**
     * volatile, so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile ShareManager instance;
    private String mWeChatAppId;
    private boolean prod;

    /**
     * Keys under which QueryListenerManager stores the WeChat and Alipay invoice listeners;
     * registration and notification must use the same key.
     */
    public static final String WECHAT_QUERY = "queryWechatInvoice";
    public static final String ALIPAY_QUERY = "queryAlipayInvoice";

    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * The map must contain a non-empty "weChat" entry, the WeChat open platform app id, or
     * IllegalArgumentException is thrown after prod has already been stored. The same map is then
     * passed whole to NetHttpUtil.
     */
    public void init(Context context, HashMap<String, String> map, Retrofit retrofit, boolean prod) {
        mWeChatAppId = map.get("weChat");
        this.prod = prod;
        if (TextUtils.isEmpty(mWeChatAppId)) {
            throw new IllegalArgumentException("map中必须包含key\"weChat\" value值为微信开放平台的appId");
        }

        WeChatUtils.regToWx(context, mWeChatAppId);

        NetHttpUtil.getInstance().init(map, retrofit);
    }

    public boolean isProd() {
        return prod;
    }

    /**
     * Returns the shown dialog, or null when a single card is handled directly. extraData is JSON
     * with sheetType, shareCards (itself a JSON string) and wechat, the message to share.
     */
    public ShareDialog showShareDialog(String extraData, IShareItemListener listener, Activity mActivity) {
        int sheetType = 0;
        shareCardsBean shareCardsBean=null;
        // Any parse failure leaves sheetType at 0, so the card bean is dropped and the full
        // four-target dialog is shown; a missing shareCards key fails before sheetType is read.
        try {
            JSONObject jsonObject = new JSONObject(extraData);
            String shareCards = jsonObject.getString("shareCards");
            sheetType = jsonObject.getInt("sheetType");
            Gson gson = new Gson();
            shareCardsBean = gson.fromJson(shareCards,com.alveren.sharesdk.shareCardsBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Card filtering applies only to sheetType 3.
        if(sheetType != 3){
            shareCardsBean = null;
        }
        if(shareCardsBean != null){
            List<Integer> list = shareCardsBean.getCards();
            HashSet distinctCards=new HashSet<Integer>(list);
            // The dialog is skipped when every card code is the same and showCard is 0: cards [2,
            // 2] give the set {2}, so WeChat session sharing starts at once. Code 0 or any
            // unlisted code falls to default, so nothing is shared, yet null is still returned.
            if(distinctCards.size() == 1 && shareCardsBean.getShowCard() == 0){//分享按钮集合只有一项
                int cardCode = list.get(0);
                switch (cardCode){
                    case 1://同事圈
                        if(listener != null){
                            listener.goShare(extraData);
                        }
                        break;
                    case 2://微信好友
                        if(listener != null){
                            // Flag 0 is used for the chat target and 1 for the timeline target,
                            // the same values the dialog callbacks below pass.
                            toWeChatShare(extraData, 0, mActivity, listener);
                        }
                        break;
                    case 3://朋友圈
                        if(listener != null){
                            toWeChatShare(extraData, 1, mActivity, listener);
                        }
                        break;

                    default:
                       break;
                }
                return null;
            }
        }
        // Each callback forwards to the caller's listener; the dialog itself only filters targets
        // through shareCardsBean.
        ShareDialog shareDialog = new ShareDialog(mActivity, new IShareAppListener() {
            @Override
            public void onColleague() {
                if (listener != null) {
                    listener.goShare(extraData);
                }
            }

            @Override
            public void onWXSceneSession() {
                if (listener != null) {
                    toWeChatShare(extraData, 0, mActivity, listener);
                }
            }

            @Override
            public void onWXSceneTimeline() {
                if (listener != null) {
                    toWeChatShare(extraData, 1, mActivity, listener);
                }
            }

            @Override
            public void onShareMore() {
                if (listener != null) {
                    // The system share result string, or the fallback message on bad data, is
                    // reported as the share message.
                    listener.shareDataMsg(toShareSys(extraData, mActivity));
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    // A cancel carries no message.
                    listener.cancel(null);
                }
            }
        }, shareCardsBean);
        // The dialog is only shown while the activity is not finishing; otherwise it is still
        // returned, unshown.
        if (!mActivity.isFinishing()) {
            shareDialog.show();
        }
        return shareDialog;
    }


    /**
     * Offline, this fails at once with an empty message and registers nothing. Online, the
     * listener is registered before getInvoice starts, so a later error sent under WECHAT_QUERY
     * finds it.
     */
    public void getWechatInvoiceList(Context context, QueryInvoiceListener queryInvoiceListener) {
        if (!NetWorkUtils.isNetWorkEnabled(context)) {
            queryInvoiceListener.onFailed("");
        } else {
            QueryListenerManager.addListener(WECHAT_QUERY, queryInvoiceListener);

            WeChatUtils weChatUtils = new WeChatUtils();
            weChatUtils.getInvoice();
        }
    }

    /**
     * Second step of the WeChat query: cardList is a JSON array of CardItem and weChatToken is the
     * token for the request. If either is empty, the registered listener is failed instead of
     * sending.
     */
    public void queryWechatInvoiceList(String cardList, String weChatToken) {
        if (TextUtils.isEmpty(cardList)) {
            QueryListenerManager.notifyFailed(WECHAT_QUERY, "cardList is empty ");
            return;
        }
        if (TextUtils.isEmpty(weChatToken)) {
            QueryListenerManager.notifyFailed(WECHAT_QUERY, "weChatToken is empty ");
            return;
        }
        Gson gson = new Gson();
        // TypeToken keeps the generic List<CardItem> type that Gson needs to build each element as
        // a CardItem.
        List<CardItem> cardResp = gson.fromJson(cardList,
                new TypeToken<List<CardItem>>() {
                }.getType());
        Log.d("cardResp.cardJson: ", gson.toJson(cardResp));
        NetHttpUtil.getInstance().getWechatInvoiceList(cardResp, weChatToken);
    }

    /**
     * Both notify methods route an error string to whichever listener is registered under the
     * matching key.
     */
    public void notifyGetWeChatInvoiceError(String error) {
        Log.d(TAG, "notifyWeChatError: " + error);
        QueryListenerManager.notifyError(WECHAT_QUERY, error);
    }

    public void notifyGetAlipayInvoiceError(String error) {
        Log.d(TAG, "notifyAlipayError: " + error);
        QueryListenerManager.notifyError(ALIPAY_QUERY, error);
    }


    /**
     * With a null activity or listener nothing happens at all. Otherwise a server token is fetched
     * first; only a body with a non-null alipayToken registers the listener under ALIPAY_QUERY and
     * opens Alipay with its ISV token and serial number.
     */
    public void getAlipayInvoiceList(Activity context, QueryInvoiceListener aliQueryInvoiceListener) {
        if (context != null && aliQueryInvoiceListener != null) {

            if (!NetWorkUtils.isNetWorkEnabled(context.getApplicationContext())) {
                aliQueryInvoiceListener.onFailed("network error");
                return;
            }

            NetHttpUtil.getInstance().getToken(new Callback<TokenRes>() {
                @Override
                public void onResponse(Call<TokenRes> call, Response<TokenRes> response) {

                    Log.d(TAG, "getToken()" + "  call=" + call.request().url() + "response=" + response.body());

                    TokenRes tokenRes = response.body();
                    // Failures before registration are reported straight to the listener, not
                    // through QueryListenerManager.
                    if (tokenRes == null || tokenRes.getData() == null || tokenRes.getData().getAlipayToken() == null) {
                        aliQueryInvoiceListener.onFailed("server data error");

                    } else {
                        QueryListenerManager.addListener(ALIPAY_QUERY, aliQueryInvoiceListener);
                        AlipayUtils.openAlipay(context, tokenRes.getData().getAlipayToken().getIsvToken(), tokenRes.getData().getAlipayToken().getSerialNo());
                    }
                }

                @Override
                public void onFailure(Call<TokenRes> call, Throwable t) {
                    Log.d(TAG, "getToken() onFailure=" + " call=" + call.request().url() + "t=" + t.getMessage());
                    aliQueryInvoiceListener.onFailed(t.getMessage());
                }
            });
        }
    }

    /**
     * Returns the shareSys result for the "wechat" field, or the fallback message when extraData
     * is not valid JSON, lacks that field or the field is empty.
     */
    private String toShareSys(String extraData, Activity mActivity) {
        String msg = "数据异常";
        try {
            JSONObject jsonObject = new JSONObject(extraData);
            msg = jsonObject.getString("wechat");
        } catch (JSONException e) {
            e.printStackTrace();
            return "数据异常";
        }
        if (!TextUtils.isEmpty(msg)) {
            SysShareUtil sysShareUtil = new SysShareUtil();
            msg = sysShareUtil.shareSys(msg, mActivity);
        } else {
            msg = "数据异常";
        }
        return msg;
    }

    /**
     * Like toShareSys, but errors go to listener.shareDataMsg, and the actual send and its
     * reporting are left to WeChatUtils.
     */
    private void toWeChatShare(String extraData, int flag, Activity mActivity, IShareItemListener listener) {
        String msg = "数据异常";
        try {
            JSONObject jsonObject = new JSONObject(extraData);
            msg = jsonObject.getString("wechat");
        } catch (JSONException e) {
            e.printStackTrace();
            listener.shareDataMsg("数据异常");
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            WeChatUtils weChatUtils = new WeChatUtils();
            weChatUtils.shareWeChatMessage(msg, flag, mActivity, listener);
        } else {
            listener.shareDataMsg("数据异常");
        }
    }

    /**
     * Requires init to have set the app id and WeChat to be installed, or IllegalStateException is
     * thrown. Invalid request arguments raise IllegalArgumentException, so callers must catch
     * these.
     */
    public void jumpToWXMiniProgram(Context context, String userName, String path, int miniprogramType) {
        if (TextUtils.isEmpty(mWeChatAppId)) {
            throw new IllegalStateException("Please call init() before");
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(context, mWeChatAppId);
        if (!api.isWXAppInstalled()) {
            throw new IllegalStateException("微信未安装");
        }
        // 拉起小程序页面
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径
        // Passed through unchanged; its valid values are defined by the WeChat SDK.
        req.miniprogramType = miniprogramType;
        // 发送拉起小程序请求
        if (!req.checkArgs()) {
            throw new IllegalArgumentException("参数异常");
        }
        api.sendReq(req);
    }
}
