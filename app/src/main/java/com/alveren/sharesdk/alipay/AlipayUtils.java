package com.alveren.sharesdk.alipay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alveren.sharesdk.ShareManager;
import com.alveren.sharesdk.net.NetHttpUtil;
import com.alveren.sharesdk.util.QueryListenerManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlipayUtils {
    private static final String TAG = "AlipayUtils";

    public static void openAlipay(Activity activity, String isvToken, String serialNo) {
        Log.d(TAG, "openAlipay() serial_no=" + serialNo);
        // A null activity returns silently, and no listener is notified.
        if (activity == null) {
            return;
        }
        //拼装跳转加财链接
        StringBuilder sb = new StringBuilder();
        sb.append("alipays://platformapi/startapp?").append("appId").append("=").append("77700150");
        sb.append("&").append("ap_framework_sceneId").append("=").append(1300);
        sb.append("&").append("thirdPartSchema").append("=").append("cocoforresult://");
        sb.append("&").append("page").append("=");
        //加财链接后半段
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("pages/select-invoice-bill/index?");
        strBuilder.append("isv_app_code").append("=");
        // The isv_app_code value follows ShareManager's isProd flag: one code for production,
        // another otherwise.
        if (ShareManager.getInstance().isProd()) {
            strBuilder.append("zssx_app");
        } else {
            strBuilder.append("zssxdi_app");
        }

        strBuilder.append("&").append("isv_token").append("=").append(isvToken);
        strBuilder.append("&").append("isv_serial_no").append("=").append(serialNo);
        strBuilder.append("&").append("channel").append("=").append("reim_helper");
        // Uri.encode escapes the inner "&" and "=", so "a=b&c" becomes "a%3Db%26c" and the whole
        // inner query stays a single page value. isvToken and serialNo are encoded only as part of
        // this string, and a null one appears as the text "null".
        sb.append(Uri.encode(strBuilder.toString()));

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
        Log.d(TAG, "data scheme=" + intent.getScheme());
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "startActivity() but", e);
            QueryListenerManager.notifyError("queryAlipayInvoice", "Alipay is not installed");
        }
    }

    /**
     * 获取支付宝加财发票数据
     */
    public static void getInvoiceDetail(Uri uri) {
        Log.d(TAG, "getInvoiceDetail() uri=" + uri);
        // A null URI or a missing parameter reports failure and sends no request. Empty parameter
        // values still pass this check.
        if (uri == null || uri.getQueryParameter("packageId") == null || uri.getQueryParameter("encryptedUid") == null) {
            Log.e(TAG, "getInvoiceDetail() uri=" + uri);
            QueryListenerManager.notifyFailed("queryAlipayInvoice", "Alipay app error");
            return;
        }

        String encryptedUid = uri.getQueryParameter("encryptedUid");
        String packageId = uri.getQueryParameter("packageId");
        Log.d(TAG, "getInvoiceDetail() encryptedUid=" + encryptedUid + "packageId" + packageId);
        // getQueryParameter returns decoded values, so encryptedUid is encoded again before it is
        // sent. packageId goes out as read.
        NetHttpUtil.getInstance().getAlipayInvoiceDetail(Uri.encode(encryptedUid), packageId,new Callback<InvoiceDetailRes>() {
            @Override
            public void onResponse(Call<InvoiceDetailRes> call, Response<InvoiceDetailRes> response) {
                Log.d(TAG, "getInvoiceDetail() onResponse" + response.body());
                // Success needs a body, its data and a non-null item list. An empty list still
                // counts as success and is passed on as the list's toString.
                if (response.body() == null || response.body().getData() == null || response.body().getData().getPackageItemInfoList() == null) {
                    QueryListenerManager.notifyFailed("queryAlipayInvoice", "server error");
                } else {
                    QueryListenerManager.notifySuccess("queryAlipayInvoice",
                            response.body().getData().getPackageItemInfoList().toString());
                }
            }

            @Override
            public void onFailure(Call<InvoiceDetailRes> call, Throwable t) {
                Log.d(TAG, "getInvoiceDetail() t" + t.getMessage());
                // This covers network and conversion errors, and the message passed on may be
                // null.
                QueryListenerManager.notifyFailed("queryAlipayInvoice", t.getMessage());
            }
        });

    }
}
