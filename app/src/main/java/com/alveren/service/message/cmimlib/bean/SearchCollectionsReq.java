package com.alveren.service.message.cmimlib.bean;

import java.util.List;

/**
 * Body of gm-cmuop-api/collection/search: a page of the user's favourites older than
 * startTime, matching key and the content types.
 */
public class SearchCollectionsReq {

    private String key;
    private Long startTime;
    private int pageSize;
    private List<Integer> types;

    public SearchCollectionsReq(String key, Long startTime, int pageSize, List<Integer> types) {
        this.key = key;
        this.startTime = startTime;
        this.pageSize = pageSize;
        this.types = types;
    }
}
