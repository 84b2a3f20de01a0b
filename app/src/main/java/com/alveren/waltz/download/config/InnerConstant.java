/*
 * Holds fixed keys and codes in nested static classes: an intent extra key under Inner, two int
 * request codes under Request, and a database name, table name and column names under Db.
 */
package com.alveren.waltz.download.config;

public class InnerConstant {
    public static class Inner {
        public final static String SERVICE_INTENT_EXTRA = "service_intent_extra";
    }

    /**
     * The codes 10 and 11 must stay distinct, since they are plain ints and any overlap would make
     * the two states indistinguishable.
     */
    public static class Request {
        /**
         * 文件加载中
         */
        public static final int loading = 10;

        /**
         * 下载暂停
         */
        public static final int pause = 11;
    }

    /**
     * 数据库，配置信息
     */
    public static class Db {
        /**
         * Each column constant below holds the same text as its field name, so editing a value
         * renames that column wherever the constant is used.
         */
        public static final String NAME_DB = "download.Db";
        public static final String NAME_TABALE = "download_info";

        /**
         * 数据库的字段：downloadUrl：下载链接,
         */
        public static final String downloadUrl = "downloadUrl";
        /**
         * 数据库的字段：downloadStatus：下载状态
         */
        public static final String downloadStatus = "downloadStatus";

        /**
         * 数据库的字段：downloadLocation：本地下载位置
         */
        public static final String downloadLocation = "downloadLocation";

        /**
         * 数据库的字段：id
         */
        public static final String id = "id";
        /**
         * 数据库的字段：filePath
         */
        public static final String filePath = "filePath";
        /**
         * 数据库的字段：size
         */
        public static final String size = "size";
    }
}
