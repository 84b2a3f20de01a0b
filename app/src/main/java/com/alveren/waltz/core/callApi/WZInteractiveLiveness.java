/*
 * Lets a page start interactive liveness detection by passing its option string to a delegate
 * injected at construction; the data argument is not passed on.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.IWaltzInteractiveLivenessDelegate;

public class WZInteractiveLiveness {


    private IWaltzInteractiveLivenessDelegate delegate;

    public WZInteractiveLiveness(IWaltzInteractiveLivenessDelegate delegate){
        this.delegate = delegate;
    }
    /**
     * 启动交互式活体检测
     * @param data
     * @param option
     */
    @JavascriptInterface
    public void openInteractiveLiveness(String data, String option) {
        // With a null delegate the call does nothing.
        if(delegate!=null){
            delegate.openInteractiveLiveness(option);
        }
    }





}
