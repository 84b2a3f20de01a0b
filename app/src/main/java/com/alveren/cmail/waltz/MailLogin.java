package com.alveren.cmail.waltz;

import android.webkit.JavascriptInterface;

import com.alveren.cmail.waltz.delegate.MailLoginDelegateImpl;

import java.io.Serializable;

/**
 * The light-app module "MailAccount" (registered by HybeeMgr next to its name): the H5 mail app's
 * account calls go through it to its delegate. Each call gets the call's data, its options and the
 * calling container, and the answer goes back to that container (CallJsUtils).
 */
public class MailLogin implements Serializable {

    private final MailLoginDelegateImpl delegate;

    public MailLogin(MailLoginDelegateImpl delegate) {
        this.delegate = delegate;
    }

    /**
     * Binds a mail account to the signed-in user (an outside mailbox with its servers and password).
     */
    @JavascriptInterface
    public void bindAccount(String data, String option, String containerId) {
        delegate.bindAccount(data, option, containerId);
    }

    @JavascriptInterface
    public void unBindAccount(String data, String option, String containerId) {
        delegate.unBindAccount(data, option, containerId);
    }
}
