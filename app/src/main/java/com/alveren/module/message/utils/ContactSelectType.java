/*
 * Lists the contact picker modes. Each constant carries the string that ContactUtils sends as the
 * type field of the picker's JSON parameters, and DEFAULT is used when callers pass null.
 */
package com.alveren.module.message.utils;

public enum ContactSelectType {
    /**
     * 多选
     */
    MULTIPLE_SELECTION("multipleSelection"),
    /**
     * 单选
     */
    SINGLE_SELECTION("singleSelection"),
    /**
     * 单选 搜索联系人
     */
    SINGLE_SEARCH("singleSearch"),
    DEPART_SEARCH("departSearch"),
    TRANSMIT("transmit"),

    /**
     *  默认
     */
    DEFAULT("default");

    private String value;

    ContactSelectType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
