package com.alveren.cmail.waltz;

import com.alveren.cmail.waltz.delegate.MailDetailDelegateImpl;

import java.io.Serializable;

/**
 * The light-app module "MailDetail" (registered by HybeeMgr next to its name): the H5 mail app's
 * mail calls go through it to its delegate. The H5 app and the calls it makes are not in this
 * source, so the module carries only what the host hands it.
 */
public class MailDetail implements Serializable {

    private final MailDetailDelegateImpl delegate;

    public MailDetail(MailDetailDelegateImpl delegate) {
        this.delegate = delegate;
    }
}
