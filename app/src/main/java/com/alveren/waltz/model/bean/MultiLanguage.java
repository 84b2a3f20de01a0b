package com.alveren.waltz.model.bean;

/**
 * One language's name for a tab: language code and the name shown in it.
 */
public class MultiLanguage {
    private String language;
    private String name;

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MultiLanguage{language='" + language + "', name='" + name + "'}";
    }
}
