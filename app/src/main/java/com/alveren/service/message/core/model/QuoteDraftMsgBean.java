/*
 * Holds one string, the quoted message in Base64 form, with a plain getter and setter.
 */
package com.alveren.service.message.core.model;

public class QuoteDraftMsgBean{

    private String quoteMsgBase64;

    public String getQuoteMsgBase64() {
        return quoteMsgBase64;
    }

    public void setQuoteMsgBase64(String quoteMsgBase64) {
        this.quoteMsgBase64 = quoteMsgBase64;
    }
}
