package com.alveren.cmail.web.resBean;

/**
 * 邮件正文返回给 H5 的结构
 */
public class MailContentRes {

    public static class ReceiverBean {
        private String name;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * An attachment of the mail: name, position, size and where its file is.
     */
    public static class AttachmentFileBean {
        private String name;
        private int index;
        private long size;
        private String filePath;

        public String getName() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public long getSize() {
            return size;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
