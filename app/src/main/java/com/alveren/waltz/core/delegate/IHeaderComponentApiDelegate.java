/*
 * Groups the header and page-chrome operations a page can request. These cover navigation by URL,
 * closing and going back, and clicks on menu items with their id, text and office id. They also
 * cover the title, colours and light or dark styling of the bar, the status bar and the navigation
 * bar.
 */
package com.alveren.waltz.core.delegate;

public interface IHeaderComponentApiDelegate {
    void jump(final String url);

    void open(final String url);

    void clickItem(final String menuId, final String menuText, final String officeId);

    void close();

    void back();

    void setTitle(final String title);

    void setBackgroundColor(String color);

    void setStatusColor(String color);

    void setBrightnessStyle(boolean isLightPage);

    void showNavigationBar();

    void hideNavigationBar();

    void setNavigationBarBrightnessStyle(String bgColor);

    void setTitleSize(int size);

    void setTitleFontColor(int color);

    /**
     * Takes the colour as an int, unlike setStatusColor and setBackgroundColor, which take a
     * String, so callers must pass the matching form.
     */
    void setStatusBarBg(int color);

    /**
     * Overload of open that takes nav and click strings alongside the URL.
     */
    void open(String url, String nav, String click);
}
