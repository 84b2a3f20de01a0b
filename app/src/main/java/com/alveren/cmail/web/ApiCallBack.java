/*
 * Contract for receiving either a typed result or an error code with message.
 */
package com.alveren.cmail.web;

public interface ApiCallBack<T> {
     void onSuccess(T res) ;
     void onFail(int code, String msg) ;
}
