/*
 * Wraps only the nested FetchListBean, which has getters but no setters or constructor arguments;
 * no code in this class sets its fields, so they stay null or 0 unless something else fills them.
 */
package com.alveren.cmail.db.model;

/**
 * 邮件搜索参数
 */
public class SearchBean {

    /**
     * 搜索范围（H5 的 fetchList 项）：账号、文件夹、起始 uid 与条数
     */
    public static class FetchListBean {
        private String mailAccount;
        private String boxName;
        private long fetchUid;
        private int fetchSize;

        public String getMailAccount() {
            return mailAccount;
        }

        public String getBoxName() {
            return boxName;
        }

        public long getFetchUid() {
            return fetchUid;
        }

        public int getFetchSize() {
            return fetchSize;
        }
    }
}
