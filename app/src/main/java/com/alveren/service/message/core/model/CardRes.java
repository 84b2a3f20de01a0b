/*
 * Plain serializable holder of one card. Each field has a getter and a setter that store and
 * return values as given, with no checks and no defaults beyond Java's null and false.
 */
package com.alveren.service.message.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * One e-business card of the signed-in user: one company of the user with its departments and
 * mail, beside the user's name, gender, portrait and resign state; selected marks the card chosen
 * on the cards screen.
 */
public class CardRes implements Serializable {

    /**
     * No explicit serialVersionUID is declared, so adding, removing or retyping a field changes
     * the computed id, and cards serialized before the change no longer read back.
     */
    private String companyName;
    private String companyCode;
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show through getDepartmentName.
     */
    private List<String> departmentName;
    private String email;
    private String gender;
    private String username;
    private String portraitUrl;
    private boolean resign;
    /**
     * Not transient, so the on-screen selection is serialized together with the card data.
     */
    private boolean selected;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public List<String> getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(List<String> departmentName) {
        this.departmentName = departmentName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public boolean isResign() {
        return resign;
    }

    public void setResign(boolean resign) {
        this.resign = resign;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Does not clear selected on other cards; keeping to a single selection is up to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
