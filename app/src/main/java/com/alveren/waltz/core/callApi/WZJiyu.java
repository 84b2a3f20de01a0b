/*
 * Passes a page's request to share a file with another app to the delegate given at construction,
 * with both strings unchanged.
 */
package com.alveren.waltz.core.callApi;

import android.webkit.JavascriptInterface;

import com.alveren.waltz.core.delegate.WaltzJiYuDelegate;

public class WZJiyu {

    WaltzJiYuDelegate mWaltzJiYuDelegate;

    public WZJiyu(WaltzJiYuDelegate waltzOtherAppDelegate) {
        this.mWaltzJiYuDelegate = waltzOtherAppDelegate;
    }


    /**
     * 分享文件给别的App
     */
    @JavascriptInterface
    public void shareFileToOtherApp(String data, String option) {

        // Without a delegate the call does nothing.
        if(mWaltzJiYuDelegate !=null){
            mWaltzJiYuDelegate.shareFileToOtherApp(data, option);
        }
    }

    
}
