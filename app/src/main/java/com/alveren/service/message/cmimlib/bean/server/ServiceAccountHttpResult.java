package com.alveren.service.message.cmimlib.bean.server;

/**
 * Reply of the gm-coco-admin service-account API: code "Y" is success with data; otherwise status
 * and msg tell the error.
 */
public class ServiceAccountHttpResult {

    private String code;
    private Object data;
    private int status;
    private String msg;

    public String getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
