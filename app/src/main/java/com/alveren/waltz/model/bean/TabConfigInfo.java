/*
 * Mutable description of one tab: a Long id, its type, name, id string, position, resource type
 * and code, two icon strings and a list of MultiLanguage entries. It is built either through the
 * ten-argument constructor or empty and then filled by setters. toString renders every field on
 * one line of text.
 */
package com.alveren.waltz.model.bean;

import java.util.List;

public class TabConfigInfo {

    /**
     * The boxed Long id is null after the empty constructor, while the int fields default to 0.
     */
    private Long id;
    private int tabType;//TAB类型
    private String tabName;//TAB名称
    private String tabId;//TAB _ id
    /**
     * Kept exactly as given, with no range check and no check against the indexes of other tabs.
     */
    private int tabIndex;//TAB顺序
    private int tabLappType;//TAB资源类型
    private String tabLappCode;//TAB资源代码
    private String iconNormal;//TAB对应的普通状态下的小图标
    private String iconSelected;//TAB对应的选中时的小图标
    /**
     * The list reference is stored and returned as is, not copied, so changes made through the
     * list returned by getMultiLanguage change this object.
     */
    private List<MultiLanguage> multiLanguage;//多语言定义

    /**
     * Assigns arguments in declaration order. tabType, tabIndex and tabLappType are all ints, so
     * swapping two of them at a call site compiles without error and stores the wrong values.
     */
    public TabConfigInfo(Long id, int tabType, String tabName, String tabId, int tabIndex, int tabLappType, String tabLappCode, String iconNormal, String iconSelected, List<MultiLanguage> multiLanguage) {
        this.id = id;
        this.tabType = tabType;
        this.tabName = tabName;
        this.tabId = tabId;
        this.tabIndex = tabIndex;
        this.tabLappType = tabLappType;
        this.tabLappCode = tabLappCode;
        this.iconNormal = iconNormal;
        this.iconSelected = iconSelected;
        this.multiLanguage = multiLanguage;
    }

    public TabConfigInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabLappType() {
        return tabLappType;
    }

    public void setTabLappType(int tabLappType) {
        this.tabLappType = tabLappType;
    }

    public String getTabLappCode() {
        return tabLappCode;
    }

    public void setTabLappCode(String tabLappCode) {
        this.tabLappCode = tabLappCode;
    }

    public String getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public List<MultiLanguage> getMultiLanguage() {
        return multiLanguage;
    }

    public void setMultiLanguage(List<MultiLanguage> multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are left bare, so with tabType 1
        // and a null tabName the text contains tabType=1, tabName='null'. The list is printed
        // through its own toString, or as null when unset.
        return "TabConfigInfo{" +
                "id=" + id +
                ", tabType=" + tabType +
                ", tabName='" + tabName + '\'' +
                ", tabId='" + tabId + '\'' +
                ", tabIndex=" + tabIndex +
                ", tabLappType=" + tabLappType +
                ", tabLappCode='" + tabLappCode + '\'' +
                ", iconNormal='" + iconNormal + '\'' +
                ", iconSelected='" + iconSelected + '\'' +
                ", multiLanguage=" + multiLanguage +
                '}';
    }
}
