/*
 * Plain holder for a business unit's identifier, type and name, plus an isSelected flag that no
 * other field depends on.
 */
package com.alveren.service.message.cmimlib.bean.nuc;

public class BusinessInfo {
    private String business_unit;
    private String business_unit_type;
    private String business_name;
    /**
     * Starts false for every new instance and changes only through setSelected.
     */
    private boolean isSelected = false;

    public String getBusiness_unit() {
        return business_unit;
    }

    public void setBusiness_unit(String business_unit) {
        this.business_unit = business_unit;
    }

    public String getBusiness_unit_type() {
        return business_unit_type;
    }

    public void setBusiness_unit_type(String business_unit_type) {
        this.business_unit_type = business_unit_type;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Each string field is wrapped in single quotes. A null field prints as 'null', which looks
     * the same as the literal text null.
     */
    @Override
    public String toString() {
        return "BusinessInfo{" +
                "business_unit='" + business_unit + '\'' +
                ", business_unit_type='" + business_unit_type + '\'' +
                ", business_name='" + business_name + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
