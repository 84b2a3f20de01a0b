/*
 * Serializable holder for a single source link string, which defaults to empty rather than null.
 */
package com.alveren.service.message.core.protocol;

import java.io.Serializable;

public class Action implements Serializable {

    private String sourceLink = "";

    public String getSourceLink() {
        return sourceLink;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

}
