package com.alveren.service.message.cmimlib.bean.server;

/**
 * Body of v3/v5 user-bindTokens (sign-in). No caller reads its fields yet.
 */
public class LoginReq {
}
