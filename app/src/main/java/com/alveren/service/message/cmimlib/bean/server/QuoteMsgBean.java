/*
 * Holds a quoted message, made of its id, an integer content type and a nested preview with text,
 * image and sender name. hasName looks through the preview to report whether a sender name is
 * present. Both toString methods join every field for logging.
 */
package com.alveren.service.message.cmimlib.bean.server;

import android.text.TextUtils;

public class QuoteMsgBean {
    private String messageId;
    private int contentType;
    /**
     * Stays null until setPreview is called, and hasName reads it without checking, so a preview
     * must be set before hasName is used.
     */
    private PreView preview;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public PreView getPreview() {
        return preview;
    }

    public void setPreview(PreView preview) {
        this.preview = preview;
    }
    /**
     * Returns true only when the preview's sender name is neither null nor empty. For example,
     * "Ana" gives true, while "" or null gives false.
     */
    public boolean hasName() {
        return preview.getSenderName() != null && !TextUtils.isEmpty(preview.getSenderName());
    }

    @Override
    public String toString() {
        // Labels the preview as "preView" and appends the nested PreView's own toString output.
        return "QuoteMsgBean{" +
                "messageId='" + messageId + '\'' +
                ", contentType=" + contentType +
                ", preView=" + preview +
                '}';
    }

    public static class PreView {
        /**
         * text and senderName start as "", so a preview built without setters prints them as empty
         * strings rather than null. image has no default and stays null.
         */
        private String text = "";
        private String image;
        private String senderName = "";

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        @Override
        public String toString() {
            return "PreView{" +
                    "text='" + text + '\'' +
                    ", image='" + image + '\'' +
                    ", senderName='" + senderName + '\'' +
                    '}';
        }
    }
}
