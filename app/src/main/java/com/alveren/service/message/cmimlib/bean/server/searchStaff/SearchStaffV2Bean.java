/*
 * Holds one staff search result as a read-only bean with a nested Source of four strings; neither
 * class assigns any field, so every getter returns null until the fields are filled from outside
 * this code.
 */
package com.alveren.service.message.cmimlib.bean.server.searchStaff;

/**
 * One staff search hit; the person is in _source.
 */
public class SearchStaffV2Bean {

    private Source _source;

    /**
     * Returns null until _source is set, so check it before calling any Source getter.
     */
    public Source get_source() {
        return _source;
    }

    /**
     * The person found.
     */
    public static class Source {

        private String uid;
        private String portrait;
        private String account_name;
        private String route_path;

        public String getAccount_name() {
            return account_name;
        }

        public String getRoute_path() {
            return route_path;
        }

        public String getUid() {
            return uid;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
