package com.alveren.service.message.core.model;

import java.util.List;

/**
 * The emoji groups from v1/emoji groups, stored as they came: the response code, message and the
 * group list in body. The store keeps one such record.
 */
public class EmotionGroupConfig {

    long id;
    String code;
    String message;
    List<EmotionGroupBean> body;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<EmotionGroupBean> getBody() {
        return body;
    }

    /**
     * One emoji group and its emojis.
     */
    public static class EmotionGroupBean {

        List<EmojiListBean> emojiList;

        public List<EmojiListBean> getEmojiList() {
            return emojiList;
        }

        /**
         * One emoji: its display name and image url.
         */
        public static class EmojiListBean {

            String name;
            String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
