/*
 * Turns a login-result broadcast into a call on a LoginResultListener. onReceive reads the
 * "loginCode" and "type" extras. A "checkToken" type always reports an authentication failure with
 * code -1. Otherwise the code maps to one of four results: success, authentication failure,
 * network failure 798 or other failure 799. Each message comes from string resources.
 */
package com.alveren.module.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenlelia.androidcommonutils.ApplicationUtils;
import com.fenlelia.androidcommonutils.LogUtil;

/**
 * 错误码的显示
 */

public class CheckTokenBroadcastReceiver extends BroadcastReceiver {

    /**
     * May be null; every callback below is guarded, so a null listener silently drops the result.
     */
    LoginResultListener listener;

    public CheckTokenBroadcastReceiver(LoginResultListener listener){
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras the code is 0, which falls to the default branch: failure 799 with the
        // other_exception text plus "(0)".
        int loginCode = bundle == null ? 0 : bundle.getInt("loginCode");
        String types = bundle == null ? null : bundle.getString("type");
        LogUtil.i("init app : loginCode " + loginCode);

        // Checked before loginCode, so for a "checkToken" broadcast the code is only logged and
        // never mapped.
        if(TextUtils.equals("checkToken", types)){
            if(listener != null) {
                listener.loginFailure(-1, ApplicationUtils.getResources().getString(R.string.authentication_exception));
            }
            return;
        }


        switch (loginCode){
            case 200:
                if(listener != null){
                    listener.loginSuccess();
                }
                break;
            case 400: //格式错误
            case 408: //客户端请求超时
            case 417: //预期失败
            case 500: //服务器内部错误
            case 1001:
            case 1002:
                if(listener != null) {
                    // Example: loginCode 408 gives loginFailure(798, network_exception text +
                    // "(408)"); the server code survives only inside the message.
                    listener.loginFailure(798, ApplicationUtils.getResources().getString(R.string.network_exception)+"("+loginCode+")");
                }
                break;
            case 403: //禁止访问

            case 404: //请求资源不存在

            case 1005:
            case 1007:
            case 1008:
            case 502: //错误网关
            case 503: //资源不可用
            case 504: //网关超时
                if(listener != null) {
                    listener.loginFailure(798, ApplicationUtils.getResources().getString(R.string.network_exception)+"("+loginCode+")");
                }
                break;
            case 401:
                if(listener != null) {
                    // Unlike the other failures, 401 is passed through as the code itself, and its
                    // message carries no numeric suffix.
                    listener.loginFailure(loginCode, ApplicationUtils.getResources().getString(R.string.authentication_exception));
                }
                break;
            case 1006:
                if(listener != null) {
                    listener.loginFailure(798, ApplicationUtils.getResources().getString(R.string.network_exception)+"("+loginCode+")");
                }
                break;
            default:
                if(listener != null) {
                    listener.loginFailure(799, ApplicationUtils.getResources().getString(R.string.other_exception)+"("+loginCode+")");
                }
        }
    }
}
