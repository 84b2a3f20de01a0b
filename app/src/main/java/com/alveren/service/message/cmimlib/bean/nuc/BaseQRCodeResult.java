package com.alveren.service.message.cmimlib.bean.nuc;

/**
 * Reply envelope of the NUC QR-code login service (/LoginApp/v1/*): code "0" is success, data is T.
 */
public class BaseQRCodeResult<T> {
    String code;
    String message;
    T data;

    public boolean isSuccess() {
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
