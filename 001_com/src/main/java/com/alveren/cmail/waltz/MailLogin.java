package com.alveren.cmail.waltz;

import com.alveren.cmail.waltz.delegate.MailLoginDelegateImpl;

import java.io.Serializable;

/**
 * The light-app module "MailAccount" (registered by HybeeMgr next to its name): the H5 mail app's
 * account calls go through it to its delegate. The H5 app and the calls it makes are not in this
 * source, so the module carries only what the host hands it.
 */
public class MailLogin implements Serializable {

    private final MailLoginDelegateImpl delegate;

    public MailLogin(MailLoginDelegateImpl delegate) {
        this.delegate = delegate;
    }
}
