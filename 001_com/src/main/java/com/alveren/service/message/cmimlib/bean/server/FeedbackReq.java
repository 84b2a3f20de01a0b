package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of user-feedback. No caller reads its fields yet.
 */
public class FeedbackReq {
}
