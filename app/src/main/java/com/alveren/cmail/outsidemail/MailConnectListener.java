package com.alveren.cmail.outsidemail;

/**
 * Result of MailExamine.connectServer: both IMAP and SMTP logged in, or an error code and text
 * (also of a bind, Cmail.bindAccount).
 */
public interface MailConnectListener {
    void connectSuccess();

    void connectFail(int code, String msg);
}
