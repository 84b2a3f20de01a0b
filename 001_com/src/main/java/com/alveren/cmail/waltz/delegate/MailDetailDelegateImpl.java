package com.alveren.cmail.waltz.delegate;

import java.io.Serializable;

/** The MailDetail module's delegate, created by HybeeMgr for each light-app launch. */
public class MailDetailDelegateImpl implements Serializable {
}
