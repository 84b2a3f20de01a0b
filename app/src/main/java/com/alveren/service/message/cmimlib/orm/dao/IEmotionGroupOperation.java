/*
 * Stores the system emotion group configuration as one EmotionGroupConfig, written whole and read
 * back as its list of group beans.
 */
package com.alveren.service.message.cmimlib.orm.dao;

import com.alveren.service.message.core.model.EmotionGroupConfig;

import java.util.List;

/**
 * 系统表情分组表相关操作
 */
public interface IEmotionGroupOperation extends IBaseOperation<EmotionGroupConfig> {

    List<EmotionGroupConfig.EmotionGroupBean> getEmotionGroups();

    void updateEmotionGroupConfig(EmotionGroupConfig emotionGroupConfig);
}
