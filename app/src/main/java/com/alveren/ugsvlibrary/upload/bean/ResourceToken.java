/*
 * Carries one resource token string, read and written through its getter and setter.
 */
package com.alveren.ugsvlibrary.upload.bean;

/**
 * 资源token
 */

public class ResourceToken implements JsonData {

    private String resourceToken;

    public String getResourceToken() {
        return resourceToken;
    }

    public void setResourceToken(String resourceToken) {
        this.resourceToken = resourceToken;
    }
}
