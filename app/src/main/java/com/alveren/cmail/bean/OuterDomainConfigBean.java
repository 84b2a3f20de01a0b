/*
 * Pairs a domain string with a config string; the setters return the instance, so both values can
 * be set in one chained expression.
 */
package com.alveren.cmail.bean;

public class OuterDomainConfigBean {

    private String domain;
    private String config;

    public String getDomain() {
        return domain;
    }

    public OuterDomainConfigBean setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public String getConfig() {
        return config;
    }

    public OuterDomainConfigBean setConfig(String config) {
        this.config = config;
        return this;
    }

}
