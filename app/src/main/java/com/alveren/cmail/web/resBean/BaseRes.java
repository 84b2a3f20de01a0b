/*
 * Generic response wrapper holding a status code, a message and a typed result; toString prints
 * all three fields.
 */
package com.alveren.cmail.web.resBean;

public class BaseRes<T> {

    public int code;
    public String message;
    public T result;

    @Override
    public String toString() {
        return "BaseRes{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
