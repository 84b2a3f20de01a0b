/*
 * A screen with no UI that passes the incoming return Uri to AlipayUtils and finishes at once, so
 * it never stays on the back stack.
 */
package com.alveren.sharesdk.alipay;

import android.app.Activity;
import android.os.Bundle;

/**
 * 支付宝加财选票后经 cocoforresult:// 返回到这里，取发票详情后关闭
 */
public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlipayUtils.getInvoiceDetail(getIntent().getData());
        finish();
    }
}
