/*
 * Pair of icon strings for a tab's normal and selected states; both are null until set.
 */
package com.alveren.waltz.model.bean;

public class WaltzTabIcon {
    private String normal;
    private String selected;

    public String getNormal() {
        return this.normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getSelected() {
        return this.selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
