package com.alveren.cmail.waltz.delegate;

import com.alveren.cmail.Cmail;
import com.alveren.cmail.bean.BindOutsideBean;
import com.alveren.cmail.core.CmailCenter;
import com.alveren.cmail.outsidemail.MailConnectListener;
import com.alveren.cmail.waltz.CallJsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.Serializable;

/**
 * The MailAccount module's delegate, created by HybeeMgr for each light-app launch. The account
 * calls go to Cmail on the mail executor (they write the mail store); their data is read as a
 * BindOutsideBean (mailAccount, and for binding the password and an outside mailbox's imap and
 * smtp servers).
 */
public class MailLoginDelegateImpl implements Serializable {

    public void bindAccount(String data, String option, String containerId) {
        BindOutsideBean bean = bean(data, option, containerId);
        if (bean != null) {
            CmailCenter.getExecutor().execute(() -> Cmail.bindAccount(bean, new MailConnectListener() {
                @Override
                public void connectSuccess() {
                    CallJsUtils.bindResultToJs(true, option, containerId);
                }

                @Override
                public void connectFail(int code, String msg) {
                    CallJsUtils.bindResultToJs(false, option, containerId);
                }
            }));
        }
    }

    public void unBindAccount(String data, String option, String containerId) {
        BindOutsideBean bean = bean(data, option, containerId);
        if (bean != null) {
            CmailCenter.getExecutor().execute(() -> Cmail.unBindAccount(bean.getMailAccount(), CallJsUtils.apiCallBack(option, containerId)));
        }
    }

    /**
     * The call's data, or null (and the page is told) while mail has not been started or the data
     * names no account.
     */
    private static BindOutsideBean bean(String data, String option, String containerId) {
        if (Cmail.getHelperCmailMailList() == null) {
            CallJsUtils.failResultToJs(999, "mail is not started", option, containerId);
            return null;
        }
        BindOutsideBean bean = null;
        try {
            bean = new Gson().fromJson(data, BindOutsideBean.class);
        } catch (JsonParseException e) {
            // answered below as invalid
        }
        if (bean == null || bean.getMailAccount() == null) {
            CallJsUtils.failResultToJs(999, "invalid parameters", option, containerId);
            return null;
        }
        return bean;
    }
}
