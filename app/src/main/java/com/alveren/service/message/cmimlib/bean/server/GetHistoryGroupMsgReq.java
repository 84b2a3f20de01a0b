package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of msg-getP2gHistoryMessage. No caller reads its fields yet.
 */
public class GetHistoryGroupMsgReq {
}
