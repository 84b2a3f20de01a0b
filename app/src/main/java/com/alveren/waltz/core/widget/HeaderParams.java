/*
 * Holds one header bar's settings as a serializable bean of strings, ints and booleans, with no
 * validation in any setter. The fields ending in IdString hold resource names, not numeric ids.
 * HeaderView resolves the layout, left view and center view names through WaltzResUtil to build
 * the bar. Colors are kept as hex strings such as "#ffffff", so they are parsed wherever they are
 * applied, not here. Defaults give a visible bar with a white size-16 title on #303F9F, a left
 * button labelled 返回, and a grey underline one unit high.
 */
package com.alveren.waltz.core.widget;

import java.io.Serializable;

/**
 * Being Serializable, every field added here must itself be serializable.
 */
public class HeaderParams implements Serializable {
    /**
     * Name of the header layout resource; HeaderView inflates it through WaltzResUtil.getLayoutId,
     * so it has to be set before the header is built.
     */
    private String layoutIdString;
    /**
     * Name of the view whose click makes HeaderView call webGoBack on the page stack.
     */
    private String leftViewIdString;
    /**
     * Name of the TextView that HeaderView uses as the title target for setTitle, setTitleColor
     * and setTitleSize.
     */
    private String centerViewIdString;
    private String rightViewIdString;
    /**
     * Resource names, like the other IdString fields, for the header's background color and image;
     * both are null until set.
     */
    private String backgroundColorIdString;
    private String backgroundImageIdString;
    /**
     * The bar is shown unless a caller turns it off.
     */
    private boolean visible = true;

    /**
     * Defaults to an empty string rather than null, so a caller can read the title without a null
     * check.
     */
    private String title = "";
    /**
     * Title text color as a hex string, white by default.
     */
    private String color = "#ffffff";


    private String backgroundColor = "#303F9F";
    /**
     * Plain int with no unit fixed by this class.
     */
    private int fontSize = 16;


    private boolean leftButtonVisible = true;
    /**
     * The default left label is the Chinese word for "back"; a null icon means no icon was set.
     */
    private String leftButtonText = "返回";
    private int leftButtonFontSize = 16;
    private String leftButtonIcon;

    private boolean rightButtonVisible = true;
    /**
     * The right button has no text and a font size of 0 by default, unlike the left button's 16,
     * so callers must set both to show a right label.
     */
    private String rightButtonText;
    private int rightButtonFontSize;
    private String rightButtonIcon;


    /**
     * The close button beside the left button starts hidden.
     */
    private boolean leftCloseButtonVisible = false;

    /**
     * Thickness of the underline, which starts visible and is drawn in #cccccc.
     */
    private int lineHeight = 1;

    private boolean underlineVisible = true;

    private String lineBackgroundColor = "#cccccc";

    /**
     * Both button icons are tinted with the same grey by default; the button background and text
     * colors below stay null until set.
     */
    private String rightButtonIconTintColor = "#cccccc";
    private String leftButtonIconTintColor = "#cccccc";
    private String leftButtonBackgroundColor;
    private String leftButtonTextColor;
    //顶栏左右按钮的点击回调
    private String leftButtonCallback;
    /**
     * Like the left callback, this is stored as a string and nothing in this class runs it.
     */
    private String rightButtonCallback;

    private String rightButtonBackgroundColor;
    private String rightButtonTextColor;

    /**
     * Reads headerHeight, which is declared further down and is 0 until set.
     */
    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    private int headerHeight;


    public String getLayoutIdString() {
        return layoutIdString;
    }

    public void setLayoutIdString(String layoutIdString) {
        this.layoutIdString = layoutIdString;
    }

    public String getLeftViewIdString() {
        return leftViewIdString;
    }

    public void setLeftViewIdString(String leftViewIdString) {
        this.leftViewIdString = leftViewIdString;
    }

    public String getCenterViewIdString() {
        return centerViewIdString;
    }

    public void setCenterViewIdString(String centerViewIdString) {
        this.centerViewIdString = centerViewIdString;
    }

    public String getRightViewIdString() {
        return rightViewIdString;
    }

    public void setRightViewIdString(String rightViewIdString) {
        this.rightViewIdString = rightViewIdString;
    }

    public String getBackgroundColorIdString() {
        return backgroundColorIdString;
    }

    public void setBackgroundColorIdString(String backgroundColorIdString) {
        this.backgroundColorIdString = backgroundColorIdString;
    }

    public String getBackgroundImageIdString() {
        return backgroundImageIdString;
    }

    public void setBackgroundImageIdString(String backgroundImageIdString) {
        this.backgroundImageIdString = backgroundImageIdString;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visiable) {
        this.visible = visiable;
    }

    public String getLeftButtonIconTintColor() {
        return leftButtonIconTintColor;
    }

    public void setLeftButtonIconTintColor(String leftButtonIconTintColor) {
        this.leftButtonIconTintColor = leftButtonIconTintColor;
    }

    public String getRightButtonIconTintColor() {
        return rightButtonIconTintColor;
    }

    public void setRightButtonIconTintColor(String rightButtonIconTintColor) {
        this.rightButtonIconTintColor = rightButtonIconTintColor;
    }

    public boolean isUnderlineVisible() {
        return underlineVisible;
    }

    public void setUnderlineVisible(boolean underlineVisible) {
        this.underlineVisible = underlineVisible;
    }

    public String getRightButtonBackgroundColor() {
        return rightButtonBackgroundColor;
    }

    public void setRightButtonBackgroundColor(String rightButtonBackgroundColor) {
        this.rightButtonBackgroundColor = rightButtonBackgroundColor;
    }

    public String getRightButtonTextColor() {
        return rightButtonTextColor;
    }

    public void setRightButtonTextColor(String rightButtonTextColor) {
        this.rightButtonTextColor = rightButtonTextColor;
    }

    public String getLeftButtonBackgroundColor() {
        return leftButtonBackgroundColor;
    }

    public void setLeftButtonBackgroundColor(String leftButtonBackgroundColor) {
        this.leftButtonBackgroundColor = leftButtonBackgroundColor;
    }

    public String getLeftButtonTextColor() {
        return leftButtonTextColor;
    }

    public void setLeftButtonTextColor(String leftButtonTextColor) {
        this.leftButtonTextColor = leftButtonTextColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isLeftButtonVisible() {
        return leftButtonVisible;
    }

    public void setLeftButtonVisible(boolean leftButtonVisible) {
        this.leftButtonVisible = leftButtonVisible;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    public int getLeftButtonFontSize() {
        return leftButtonFontSize;
    }

    public void setLeftButtonFontSize(int leftButtonFontSize) {
        this.leftButtonFontSize = leftButtonFontSize;
    }

    public String getLeftButtonIcon() {
        return leftButtonIcon;
    }

    public void setLeftButtonIcon(String leftButtonIcon) {
        this.leftButtonIcon = leftButtonIcon;
    }

    public String getLeftButtonCallback() {
        return leftButtonCallback;
    }

    public void setLeftButtonCallback(String leftButtonCallback) {
        this.leftButtonCallback = leftButtonCallback;
    }

    public boolean isRightButtonVisible() {
        return rightButtonVisible;
    }

    public void setRightButtonVisible(boolean rightButtonVisible) {
        this.rightButtonVisible = rightButtonVisible;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public int getRightButtonFontSize() {
        return rightButtonFontSize;
    }

    public void setRightButtonFontSize(int rightButtonFontSize) {
        this.rightButtonFontSize = rightButtonFontSize;
    }

    public String getRightButtonIcon() {
        return rightButtonIcon;
    }

    public void setRightButtonIcon(String rightButtonIcon) {
        this.rightButtonIcon = rightButtonIcon;
    }

    public String getRightButtonCallback() {
        return rightButtonCallback;
    }

    public void setRightButtonCallback(String rightButtonCallback) {
        this.rightButtonCallback = rightButtonCallback;
    }


    public String getLineBackgroundColor() {
        return lineBackgroundColor;
    }

    public void setLineBackgroundColor(String lineBackgroundColor) {
        this.lineBackgroundColor = lineBackgroundColor;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public boolean isLeftCloseButtonVisible() {
        return leftCloseButtonVisible;
    }

    public void setLeftCloseButtonVisible(boolean leftCloseButtonVisible) {
        this.leftCloseButtonVisible = leftCloseButtonVisible;
    }


}
