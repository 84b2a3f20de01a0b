/*
 * Represents one organization match from a search. It holds the match's id, index, type and
 * relevance score, the matched record in SourceBean, and highlighted fragments in HighlightBean.
 * It also lists the names of the queries that matched. Callers read the organization's name,
 * company, member count and route from _source, and highlighted names from highlight.
 */
package com.alveren.service.message.cmimlib.bean.server.searchStaff;

import java.util.List;

public class SearchOrganizeV2Bean {
    private String _id;
    private String _index;
    /**
     * Relevance score as a double, which reads as 0.0 when absent.
     */
    private double _score;
    /**
     * The matched organization record itself. It stays null until set.
     */
    private SourceBean _source;
    private String _type;
    private HighlightBean highlight;
    /**
     * Names of the queries this match satisfied. The list is passed through without copying.
     */
    private List<String> matched_queries;



    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String get_index() {
        return _index;
    }

    public void set_index(String _index) {
        this._index = _index;
    }

    public double get_score() {
        return _score;
    }

    public void set_score(double _score) {
        this._score = _score;
    }

    public SourceBean get_source() {
        return _source;
    }

    public void set_source(SourceBean _source) {
        this._source = _source;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public HighlightBean getHighlight() {
        return highlight;
    }

    public void setHighlight(HighlightBean highlight) {
        this.highlight = highlight;
    }

    public List<String> getMatched_queries() {
        return matched_queries;
    }

    public void setMatched_queries(List<String> matched_queries) {
        this.matched_queries = matched_queries;
    }

    /**
     * SourceBean and HighlightBean do not override toString, so their parts of this string show
     * Java's default class-name-and-hash form rather than their fields.
     */
    @Override
    public String toString() {
        return "SearchOrganizeV2Bean{" +
                "_id='" + _id + '\'' +
                ", _index='" + _index + '\'' +
                ", _score=" + _score +
                ", _source=" + _source +
                ", _type='" + _type + '\'' +
                ", highlight=" + highlight +
                ", matched_queries=" + matched_queries +
                '}';
    }

    /**
     * Fields of the matched organization: its company name, member count, organization id, name
     * and route path.
     */
    public static class SourceBean {
        private String company_name;
        /**
         * An int that reads as 0 when the count is absent.
         */
        private int member_count;
        private String org_id;
        private String organize_name;
        private String route_path;


        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getMember_count() {
            return member_count;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getOrganize_name() {
            return organize_name;
        }

        public void setOrganize_name(String organize_name) {
            this.organize_name = organize_name;
        }

        public String getRoute_path() {
            return route_path;
        }

        public void setRoute_path(String route_path) {
            this.route_path = route_path;
        }
    }

    /**
     * Holds the highlighted forms of the organization name as a list of strings, where SourceBean
     * holds that name as a single string.
     */
    public static class HighlightBean {
        private List<String> organize_name;

        public List<String> getOrganize_name() {
            return organize_name;
        }

        public void setOrganize_name(List<String> organize_name) {
            this.organize_name = organize_name;
        }
    }
}
