package com.alveren.module.message.chat.widget.richtext.custom;

import java.util.Map;

/**
 * CMTextHtmlTag passes itself, the tag name, the wrapped text and all attributes.
 */
public interface OnCustomHtmlTagClickListener {

    /**
     * 自定义标签的点击回调
     *
     * @param tagHandler   当前标签的实体
     * @param key          标签匹配 key
     * @param inSideText   标签包裹部分的文字内容
     * @param allAttribute 标签中所有的属性
     */
    void onCustomTagClick(Object tagHandler, String key, String inSideText, Map<String, String> allAttribute);
}
