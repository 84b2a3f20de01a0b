/*
 * Pairs an option string with a JSONObject; both fields are package-private and null until set, so
 * code in the same package can read them without the getters.
 */
package com.alveren.waltz.core.bean;

import org.json.JSONObject;

public class WaltzApiModel {
    String  option;
    JSONObject jsonObject;

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
