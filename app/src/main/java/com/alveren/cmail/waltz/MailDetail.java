package com.alveren.cmail.waltz;

import android.webkit.JavascriptInterface;

import com.alveren.cmail.waltz.delegate.MailDetailDelegateImpl;

import java.io.Serializable;

/**
 * The light-app module "MailDetail" (registered by HybeeMgr next to its name): the H5 mail app's
 * mail calls go through it to its delegate. Each call gets the call's data, its options and the
 * calling container, and the answer goes back to that container (CallJsUtils).
 */
public class MailDetail implements Serializable {

    private final MailDetailDelegateImpl delegate;

    public MailDetail(MailDetailDelegateImpl delegate) {
        this.delegate = delegate;
    }

    /**
     * Mail list page by page (pull up / pull down), filtered or searched.
     */
    @JavascriptInterface
    public void pullRefreshMailList(String data, String option, String containerId) {
        delegate.pullRefreshMailList(data, option, containerId);
    }

    @JavascriptInterface
    public void getMailDataList(String data, String option, String containerId) {
        delegate.getMailDataList(data, option, containerId);
    }

    @JavascriptInterface
    public void mailFilter(String data, String option, String containerId) {
        delegate.mailFilter(data, option, containerId);
    }

    @JavascriptInterface
    public void mailSearch(String data, String option, String containerId) {
        delegate.mailSearch(data, option, containerId);
    }

    /**
     * Seen/flagged/deleted state of the listed mail, from the server, written to the store.
     */
    @JavascriptInterface
    public void getMailListStateByUidList(String data, String option, String containerId) {
        delegate.getMailListStateByUidList(data, option, containerId);
    }

    /**
     * One mail's content, sending, moving, deleting and flagging: outside accounts (over IMAP/SMTP).
     */
    @JavascriptInterface
    public void fetchMailContent(String data, String option, String containerId) {
        delegate.fetchMailContent(data, option, containerId);
    }

    @JavascriptInterface
    public void mailSend(String data, String option, String containerId) {
        delegate.mailSend(data, option, containerId);
    }

    @JavascriptInterface
    public void moveMail(String data, String option, String containerId) {
        delegate.moveMail(data, option, containerId);
    }

    @JavascriptInterface
    public void deleteMail(String data, String option, String containerId) {
        delegate.deleteMail(data, option, containerId);
    }

    @JavascriptInterface
    public void modifyMailStatus(String data, String option, String containerId) {
        delegate.modifyMailStatus(data, option, containerId);
    }

    /**
     * Imports an .eml file (its path) as a mail for the page.
     */
    @JavascriptInterface
    public void readEmlFile(String data, String option, String containerId) {
        delegate.readEmlFile(data, option, containerId);
    }
}
