package com.alveren.service.message.core.model;

/**
 * A signed-in account in the shared "user" store: uid and its server token.
 */
public class User {

    /** Null until the user is put; the cursor writes the assigned id back here. */
    Long id;
    String token;
    String uid;
    /** Whether this account was already cached by the V1 login flow. */
    boolean isCachedV1;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isCachedV1() {
        return isCachedV1;
    }

    public void setCachedV1(boolean cachedV1) {
        isCachedV1 = cachedV1;
    }
}
