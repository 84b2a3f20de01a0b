/*
 * Holds IMAP and SMTP server settings together as one result object. Both are given at
 * construction, and either can later be replaced on its own through a void setter.
 */
package com.alveren.cmail.bean;

public class OuterDomainConfigRes {

    private OutsideServerConfig imap;
    private OutsideServerConfig smtp;

    public OuterDomainConfigRes(OutsideServerConfig imap, OutsideServerConfig smtp) {
        this.imap = imap;
        this.smtp = smtp;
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
