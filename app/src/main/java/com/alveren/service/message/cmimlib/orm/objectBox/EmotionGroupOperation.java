/*
 * Treats EmotionGroupConfig as a single stored record. Updating deletes every row and puts the new
 * config, and reading takes the first row's body, or null if the table is empty.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.IEmotionGroupOperation;
import com.alveren.service.message.core.model.EmotionGroupConfig;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.List;

public class EmotionGroupOperation extends BaseOperation<EmotionGroupConfig> implements IEmotionGroupOperation {
    public EmotionGroupOperation(Box<EmotionGroupConfig> box) {
        super(box);
    }

    @Override
    public List<EmotionGroupConfig.EmotionGroupBean> getEmotionGroups() {
        Query<EmotionGroupConfig> query = mBox.query().build();
        List<EmotionGroupConfig> list = find(query);
        // Only the first stored config is read, which matches the single-row state that
        // updateEmotionGroupConfig leaves behind.
        EmotionGroupConfig emotionGroupConfig = (list != null && list.size() > 0) ? list.get(0) : null;
        if (emotionGroupConfig != null) {
            return emotionGroupConfig.getBody();
        }
        return null;
    }

    @Override
    public void updateEmotionGroupConfig(EmotionGroupConfig emotionGroupConfig) {
        // Clearing the table before the put keeps getEmotionGroups from picking up an older
        // config.
        remove(find(mBox.query().build()));
        put(emotionGroupConfig);
    }

}
