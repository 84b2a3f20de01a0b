/*
 * Callback that receives a link string when a rich-text link is clicked.
 */
package com.alveren.module.message.chat.widget.richtext.custom;

public interface OnRichTextLinkCLickListener {

    void onLinkClick(final String link);

}
