package com.alveren.cmail.waltz.delegate;

import java.io.Serializable;

/** The MailAccount module's delegate, created by HybeeMgr for each light-app launch. */
public class MailLoginDelegateImpl implements Serializable {
}
