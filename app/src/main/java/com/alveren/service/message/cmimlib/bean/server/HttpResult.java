package com.alveren.service.message.cmimlib.bean.server;

/**
 * The envelope of every coco-server reply: {"code": "0", "message": ..., "body": ...}.
 * code is text; "0" is success and "401" means the login has expired.
 */
public class HttpResult<T> {

    private String code;
    private String message;
    private T body;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getBody() {
        return body;
    }
}
