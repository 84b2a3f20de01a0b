package com.alveren.sharesdk.alipay;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * alipay network service
 */
public interface AlipayService {

    /**
     * get invoice detail
     */
    @POST("gm-cmuop-connect/alipay/invoiceDetail")
    Call<InvoiceDetailRes> getInvoiceDetail(@Body InvoiceDetailReq invoiceDetailReq);
}
