package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of msg-synOffLineMsg. No caller reads its fields yet.
 */
public class MsgSysOfflineReq {
}
