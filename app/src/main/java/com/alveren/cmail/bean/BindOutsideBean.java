/*
 * Carries the data for binding an external mailbox: the account address, its password, and
 * separate IMAP and SMTP server settings as two OutsideServerConfig objects. Every field starts
 * null until its setter runs.
 */
package com.alveren.cmail.bean;

/**
 * 绑定外部邮箱：账号、密码与 IMAP/SMTP 服务器配置
 */
public class BindOutsideBean {
    private String mailAccount;
    private String password;
    /**
     * imap holds the incoming server and smtp the outgoing one; they are separate objects, so
     * host, port and TLS flags can differ between them.
     */
    private OutsideServerConfig imap;
    private OutsideServerConfig smtp;

    public String getMailAccount() {
        return mailAccount;
    }

    public void setMailAccount(String mailAccount) {
        this.mailAccount = mailAccount;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public OutsideServerConfig getImap() {
        return imap;
    }

    public void setImap(OutsideServerConfig imap) {
        this.imap = imap;
    }

    public OutsideServerConfig getSmtp() {
        return smtp;
    }

    public void setSmtp(OutsideServerConfig smtp) {
        this.smtp = smtp;
    }
}
