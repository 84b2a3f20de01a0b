/*
 * Callback with three outcomes: success and failure both receive the same data type, and onError
 * receives nothing.
 */
package com.alveren.cmail;

/*
 *     功能描述 : 网络请求的回调参数
 */


public interface NetCallBack<T> {

    void onSuccess(T data);

    void onFail(T data);

    void onError();
}
