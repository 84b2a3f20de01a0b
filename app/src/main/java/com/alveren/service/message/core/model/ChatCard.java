/*
 * Holds a user card's name, company, department and portrait address; all four are set in the
 * constructor, and only portraitUrl has a setter afterwards.
 */
package com.alveren.service.message.core.model;

public class ChatCard {
    /**
     * Each KEY_ string spells one of the four field names exactly; they are static but not final,
     * so any code can reassign them.
     */
    public static String KEY_NAME = "name";
    public static String KEY_COMPANY = "company";
    public static String KEY_DEPARTMENT = "department";
    public static String KEY_PORTRAITURL = "portraitUrl";

    private String name;
    private String company;
    private String department;
    private String portraitUrl;

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getName() {
        return name;
    }

    public ChatCard(String name, String company, String department, String portraitUrl) {
        this.name = name;
        this.company = company;
        this.department = department;
        this.portraitUrl = portraitUrl;
    }
}
