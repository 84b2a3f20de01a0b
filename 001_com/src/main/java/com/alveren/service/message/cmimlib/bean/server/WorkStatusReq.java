package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of PUT v1/users/status. No caller reads its fields yet.
 */
public class WorkStatusReq {
}
