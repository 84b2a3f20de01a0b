/*
 * Holds one menu item as two strings and is Serializable so it can travel in a Bundle.
 */
package com.alveren.waltz.core.bean;

import java.io.Serializable;

/**
 * 操作菜单（ActionSheet）的一项：id 区分点击项，name 是显示的文字；随 Bundle 传递
 */
public class WaltzPopupItem implements Serializable {
    /**
     * A fixed serialVersionUID keeps a field change from causing InvalidClassException on its own.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
