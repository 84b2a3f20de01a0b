/*
 * A response holder with no setters or constructor, filled from JSON by field name. A missing key
 * leaves the matching getter returning null, since object fields default to null.
 */
package com.alveren.sharesdk.alipay;

import com.google.gson.JsonArray;

/**
 * gm-cmuop-connect/alipay/invoiceDetail 返回：data.packageItemInfoList 为发票列表，原样交给 H5
 */
public class InvoiceDetailRes {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private JsonArray packageItemInfoList;

        public JsonArray getPackageItemInfoList() {
            return packageItemInfoList;
        }
    }
}
