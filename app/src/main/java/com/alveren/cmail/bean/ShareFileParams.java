/*
 * Wraps a list of shared-file entries. The list starts empty rather than null, but setAttachments
 * can replace it with any list, including null.
 */
package com.alveren.cmail.bean;

import java.util.ArrayList;
import java.util.List;

public class ShareFileParams {

    /**
     * The field is package-private, so other classes in the bean package can reach it directly.
     */
    List<ShareFileBean> attachments = new ArrayList<>();

    public List<ShareFileBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ShareFileBean> attachments) {
        this.attachments = attachments;
    }

    @Override
    public String toString() {
        return "ShareFileParams{" +
                "attachments=" + attachments +
                '}';
    }
}
