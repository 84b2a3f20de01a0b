/*
 * Reply model of a staff lookup: a list of staff records, each a uid with its accounts. A user's
 * phone number is found by walking data, then accountList, and reading account_id from the entries
 * marked TEL. Any of the lists is null when the JSON omits it.
 */
package com.alveren.coco.meetinglib.bean;

import java.util.List;

/**
 * Staff records with their accounts (TEL accounts hold phone numbers).
 */
public class NucStaffInfoRes {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private List<AccountListBean> accountList;

        public String getUid() {
            return uid;
        }

        public List<AccountListBean> getAccountList() {
            return accountList;
        }

        public static class AccountListBean {
            private String type;//TEL: a phone number
            /**
             * Keeps the underscore of the JSON key, because the field name is what the
             * deserializer matches.
             */
            private String account_id;

            public String getType() {
                return type;
            }

            public String getAccount_id() {
                return account_id;
            }
        }

    }
}
