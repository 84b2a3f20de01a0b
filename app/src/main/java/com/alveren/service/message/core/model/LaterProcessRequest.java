/*
 * Collects ids into three lists, one per session kind, through add methods only.
 */
package com.alveren.service.message.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of v2/laterProcess/add and cancel: the sessions marked for later, by kind (server ids).
 */
public class LaterProcessRequest {

    private List<String> persons;
    private List<String> groups;
    private List<String> officialServices;

    /**
     * The lists start empty, never null, so unused kinds stay empty and the add methods need no
     * null check.
     */
    public LaterProcessRequest() {
        persons = new ArrayList<>();
        groups = new ArrayList<>();
        officialServices = new ArrayList<>();
    }

    /**
     * There is no duplicate check: adding one uid twice lists it twice.
     */
    public void addPerson(String uid) {
        persons.add(uid);
    }

    public void addGroup(String groupId) {
        groups.add(groupId);
    }

    public void addOfficialService(String serviceAccountId) {
        officialServices.add(serviceAccountId);
    }
}
