/*
 * Describes one mail server connection by host, port and two independent flags, isSsl and
 * isStartTls. The flags are set separately, and port stays 0 and both flags false until their
 * setters run.
 */
package com.alveren.cmail.bean;

/**
 * 外部邮箱 IMAP 或 SMTP 服务器配置（存于 CmailSpUtils 的 "<域名>imap"/"<域名>smtp" JSON）
 */
public class OutsideServerConfig {
    private String host;
    private int port;
    private boolean isSsl;
    private boolean isStartTls;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isSsl() {
        return isSsl;
    }

    public void setSsl(boolean ssl) {
        isSsl = ssl;
    }

    public boolean isStartTls() {
        return isStartTls;
    }

    public void setStartTls(boolean startTls) {
        isStartTls = startTls;
    }
}
