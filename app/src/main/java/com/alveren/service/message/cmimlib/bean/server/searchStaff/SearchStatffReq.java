/*
 * Search request extending BaseReq that carries the search text, a user id, a result size and a
 * post_encryption flag, each set through its setter.
 */
package com.alveren.service.message.cmimlib.bean.server.searchStaff;

import com.alveren.service.message.cmimlib.bean.server.BaseReq;

public class SearchStatffReq extends BaseReq {

    /**
     * An int that reads as 0 unless setSize is called.
     */
    private int size;

    private String search_text;

    private String uid;

    /**
     * Explicitly false unless setPost_encryption changes it.
     */
    private boolean post_encryption = false;

    public String getSearch_text() {
        return search_text;
    }

    public void setSearch_text(String search_text) {
        this.search_text = search_text;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isPost_encryption() {
        return post_encryption;
    }

    public void setPost_encryption(boolean post_encryption) {
        this.post_encryption = post_encryption;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
