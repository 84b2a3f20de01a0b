/*
 * Holds a response made of an error code, an error message and a Gson JsonArray of items.
 * isItemListEmpty treats a missing array and an empty one the same way, and toString prints all
 * three fields for logging.
 */
package com.alveren.sharesdk.net.bean;

import com.google.gson.JsonArray;

public class InVoiceRes {

    private int errcode;
    private String errmsg;
    private JsonArray item_list;


    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public JsonArray getItem_list() {
        return item_list;
    }

    /**
     * True when item_list is null or has zero elements, so callers need not null-check the array
     * first.
     */
    public boolean isItemListEmpty() {
        return getItem_list() == null || getItem_list().size() <= 0;
    }

    public void setItem_list(JsonArray item_list) {
        this.item_list = item_list;
    }

    @Override
    public String toString() {
        return "InVoiceRes{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", item_list=" + item_list +
                '}';
    }
}
