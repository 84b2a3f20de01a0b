/*
 * Mutable record of a Long id and six strings with snake_case names, built either all at once
 * through the seven-argument constructor or empty and then filled through setters.
 */
package com.alveren.waltz.model.bean;

public class SafeVerification {
    /**
     * A boxed Long rather than a primitive, so id can be null, and it stays null after the
     * no-argument constructor.
     */
    private Long id;
    private String app_id;
    private String name;
    private String index_page;
    private String value;
    private String company_code;
    private String host_platform_key;

    /**
     * Stores each argument in the field of the same name; nothing is checked, so null or empty
     * values are kept as given. Six arguments are Strings, so swapping two of them at a call site
     * still compiles.
     */
    public SafeVerification(Long id, String app_id, String name, String index_page, String value, String company_code, String host_platform_key) {
        this.id = id;
        this.app_id = app_id;
        this.name = name;
        this.index_page = index_page;
        this.value = value;
        this.company_code = company_code;
        this.host_platform_key = host_platform_key;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public SafeVerification() {
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getApp_id() {
        return this.app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex_page() {
        return this.index_page;
    }

    public void setIndex_page(String index_page) {
        this.index_page = index_page;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCompany_code() {
        return this.company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getHost_platform_key() {
        return this.host_platform_key;
    }

    public void setHost_platform_key(String host_platform_key) {
        this.host_platform_key = host_platform_key;
    }
}
