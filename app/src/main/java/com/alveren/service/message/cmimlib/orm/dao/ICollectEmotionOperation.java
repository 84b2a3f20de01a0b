/*
 * Treats the collected emotions as one CollectionsInfo record that is read, updated, inserted or
 * deleted as a whole; deleteCollectEmotion takes no key.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.CollectionsInfo;

/**
 * 收藏表相关操作
 */
public interface ICollectEmotionOperation extends IBaseOperation<CollectionsInfo> {

    CollectionsInfo getCollectEmotions();

    void updateCollectEmotions(CollectionsInfo entity);

    void insertCollectEmotion(CollectionsInfo entity);

    void deleteCollectEmotion();
}
