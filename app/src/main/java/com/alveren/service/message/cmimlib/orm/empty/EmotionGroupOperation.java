/*
 * Gives an emotion group store that keeps nothing: put, remove and updateEmotionGroupConfig return
 * without effect. Each read returns null, including getEmotionGroups and the find queries. Callers
 * must null-check these lists before iterating.
 */
package com.alveren.service.message.cmimlib.orm.empty;

import com.alveren.service.message.cmimlib.orm.dao.IEmotionGroupOperation;
import com.alveren.service.message.core.model.EmotionGroupConfig;

import java.util.List;

public class EmotionGroupOperation implements IEmotionGroupOperation {
    /**
     * Returns null, not an empty list, so iterating the result without a check throws
     * NullPointerException.
     */
    @Override
    public List<EmotionGroupConfig.EmotionGroupBean> getEmotionGroups() {
        return null;
    }

    @Override
    public void put(EmotionGroupConfig object) {

    }

    @Override
    public void remove(EmotionGroupConfig object) {

    }

    @Override
    public EmotionGroupConfig findFirst(Object query) {
        return null;
    }

    @Override
    public List<EmotionGroupConfig> find(Object query) {
        return null;
    }

    @Override
    public List<EmotionGroupConfig> findLimit(Object query, long num) {
        return null;
    }

    @Override
    public void put(List<EmotionGroupConfig> object) {

    }

    @Override
    public void remove(List<EmotionGroupConfig> object) {

    }

    /**
     * Discards the config, so getEmotionGroups still returns null afterwards.
     */
    @Override
    public void updateEmotionGroupConfig(EmotionGroupConfig emotionGroup) {

    }
}
