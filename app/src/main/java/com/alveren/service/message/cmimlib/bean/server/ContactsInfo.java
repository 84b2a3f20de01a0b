/*
 * The outer class holds no fields of its own; only the nested Contacts carries data. Contacts has
 * no setters and no constructor arguments, so every value it returns comes from the reply it was
 * read from, and any field the reply leaves out stays null.
 */
package com.alveren.service.message.cmimlib.bean.server;

/**
 * A contact list reply.
 */
public class ContactsInfo {

    /**
     * One contact; _id is the user id.
     */
    public static class Contacts {

        private String _id;
        private String nickname;
        private String username;
        private String portraitUrl;
        /**
         * relation is the only numeric field, so when it is absent it reads as 0, the int default.
         */
        private int relation;
        private String company;
        private String departmentCode;
        private String department;
        private String title;
        private String email;
        private String mobile;
        private String gender;

        public String get_id() {
            return _id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public int getRelation() {
            return relation;
        }

        public String getCompany() {
            return company;
        }

        public String getDepartmentCode() {
            return departmentCode;
        }

        public String getDepartment() {
            return department;
        }

        public String getTitle() {
            return title;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGender() {
            return gender;
        }
    }
}
