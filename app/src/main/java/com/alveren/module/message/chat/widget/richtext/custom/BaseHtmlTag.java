/*
 * Markwon tag handler base that also exposes the HTML tag name its subclass handles.
 */
package com.alveren.module.message.chat.widget.richtext.custom;

import io.noties.markwon.html.TagHandler;

public abstract class BaseHtmlTag extends TagHandler {

    /**
     * @return html 标签key
     */
    public abstract String getCustomHtmlTagName();
}
