/*
 * Gives an IBaseOperation store for collected emotions that keeps nothing: put, insert, update and
 * delete return without effect. Unlike the chat session and contact stores here, every read
 * returns null, including find and findLimit. Callers must null-check list results before
 * iterating.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.ICollectEmotionOperation;
import com.alveren.service.message.core.model.CollectionsInfo;

import java.util.List;

public class CollectEmotionOperation implements ICollectEmotionOperation {
    @Override
    public void put(CollectionsInfo object) {

    }

    @Override
    public void remove(CollectionsInfo object) {

    }

    @Override
    public CollectionsInfo findFirst(Object query) {
        return null;
    }

    /**
     * Returns null, not an empty list, for any query.
     */
    @Override
    public List<CollectionsInfo> find(Object query) {
        return null;
    }

    @Override
    public List<CollectionsInfo> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<CollectionsInfo> object) {

    }

    @Override
    public void remove(List<CollectionsInfo> object) {

    }

    /**
     * Returns null on every call, even right after insertCollectEmotion or updateCollectEmotions,
     * because neither stores anything.
     */
    @Override
    public CollectionsInfo getCollectEmotions() {
        return null;
    }

    @Override
    public void insertCollectEmotion(CollectionsInfo collectionsInfo) {

    }

    @Override
    public void deleteCollectEmotion() {

    }

    @Override
    public void updateCollectEmotions(CollectionsInfo collectionsInfo) {

    }
}
