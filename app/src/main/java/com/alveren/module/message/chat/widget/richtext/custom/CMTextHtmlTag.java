/*
 * Renders <cm-text> HTML tags in Markwon output as underlined, recoloured text, and makes the
 * range clickable when the tag carries an mclick attribute. Markwon calls handle once per matched
 * tag, and handle stacks fresh style spans plus an optional ClickableSpan over the tag's start–end
 * range in the visitor's builder. A click passes the tag name, its inner text and all its
 * attributes to the listener given to the constructor. That listener can then use
 * hasAutoSendContent and getAutoSendContent to pull a quoted message out of an attribute value.
 */
package com.alveren.module.message.chat.widget.richtext.custom;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alveren.module.message.R;
import com.alveren.service.message.core.sdk.CocoSDK;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CMTextHtmlTag extends BaseHtmlTag {

    private final String TAG_NAME = "cm-text";

    /**
     * May be null; clicks then do nothing, though the click span is still attached.
     */
    private OnCustomHtmlTagClickListener clickListener;
    //html 标签点击事件的属性 key
    public static final String KEY_CLICK = "mclick";
    //autosend__出口方法__调用出口方法的参数(目前是发送消息的内容)__:等于__点击标签后发送的消息
    private final String VALUE_CLICK_AUTO_SEND = "autosend";
    private final String autoSendFirstBrackets = "\'";//自动发送参数
    private final String autoSendEndBrackets = "\'";//自动发送参数



    public CMTextHtmlTag(OnCustomHtmlTagClickListener l) {
        this.clickListener = l;
    }

    /**
     * Spans cover tag.start() to tag.end() with SPAN_INCLUSIVE_INCLUSIVE, so text inserted at
     * either edge of the range also picks up the styling.
     */
    @Override
    public void handle(@NonNull MarkwonVisitor visitor, @NonNull MarkwonHtmlRenderer renderer, @NonNull HtmlTag tag) {

        final Map<String, String> attributes = tag.attributes();

        List<CharacterStyle> spans = new ArrayList<>();

        spans.addAll(getStyleSpan());

        if (!attributes.isEmpty() && attributes.containsKey(KEY_CLICK)) {

            spans.add(getClickSpan(tag));
        }

        if (!spans.isEmpty()) {

            for (CharacterStyle span : spans) {

                visitor.builder().setSpan(span, tag.start(), tag.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }


    }

    @Override
    public Collection<String> supportedTags() {

        // Markwon routes only tags named cm-text to this handler.
        return Collections.singleton(getCustomHtmlTagName());
    }

    @Override
    public String getCustomHtmlTagName() {
        return TAG_NAME;
    }


    /**
     * 获取点击事件 span
     */
    private CharacterStyle getClickSpan(HtmlTag tag) {

        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                if (clickListener != null) {

                    String tagText = "";

                    if (widget instanceof TextView) {
                        // Cuts the tag's own text out of the rendered TextView using the offsets
                        // recorded when the span was set; any other view type yields an empty
                        // string.
                        tagText = ((TextView) widget).getText().toString().substring(tag.start(), tag.end());
                    }

                    clickListener.onCustomTagClick(CMTextHtmlTag.this, tag.name(), tagText, tag.attributes());
                }
            }
        };
    }

    /**
     * 获取样式 span
     */
    private List<CharacterStyle> getStyleSpan() {

        // New span objects are built on every call because one span instance can hold only one
        // range in a Spannable, so sharing them between tags would move the styling.
        List<CharacterStyle> result = new ArrayList<>();

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(CocoSDK.get().getContext().getResources().getColor(R.color.c_333333));

        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CocoSDK.get().getContext().getResources().getColor(R.color.textColorSub));//textColorSub
                ds.setUnderlineText(true);
            }
        };

        result.add(colorSpan);
        result.add(underlineSpan);


        return result;
    }


    /**
     * <cm-text autosend='我真漂亮'>确定</cm-text>
     * <p>
     * 从 html 中获取 autoSend 的 '' 中的发送内容
     */
    public String getAutoSendContent(String autoSend) {

        try {

            int firstBrackets = autoSend.indexOf(autoSendFirstBrackets);

            String s = autoSend.substring(firstBrackets + 1);

            int endBrackets = s.indexOf(autoSendEndBrackets);

            s = s.substring(0, endBrackets);


            return s;

        } catch (Exception e) {

            return null;
        }
    }


    /**
     * 自动发送 是以 autosend( 开头的
     */
    public boolean hasAutoSendContent(String autoSend) {

        return autoSend.startsWith(VALUE_CLICK_AUTO_SEND + "(");
    }

}
