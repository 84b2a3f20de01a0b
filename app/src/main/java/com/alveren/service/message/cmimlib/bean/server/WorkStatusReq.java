package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of PUT v1/users/status: the picked status id and, for the custom status, its text.
 */
public class WorkStatusReq {
    private String statusId;
    private String customDesc;

    public WorkStatusReq(String statusId, String customDesc) {
        this.statusId = statusId;
        this.customDesc = customDesc;
    }
}
