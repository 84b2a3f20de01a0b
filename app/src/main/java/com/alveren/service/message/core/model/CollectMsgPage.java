package com.alveren.service.message.core.model;

import java.util.List;

/**
 * A page of gm-cmuop-api/collection/search results.
 */
public class CollectMsgPage {

    private List<CollectMsg> list;

    public List<CollectMsg> getList() {
        return list;
    }
}
