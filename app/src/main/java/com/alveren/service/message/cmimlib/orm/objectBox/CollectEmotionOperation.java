/*
 * Treats CollectionsInfo as a single stored record. The getter returns the first row or null, and
 * an update deletes every row before storing the new one, so the table ends up holding just that
 * object. Deleting clears all rows, and the insert method does nothing.
 */
package com.alveren.service.message.cmimlib.orm.objectBox;

import com.alveren.service.message.cmimlib.orm.dao.ICollectEmotionOperation;
import com.alveren.service.message.core.model.CollectionsInfo;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.List;

public class CollectEmotionOperation extends BaseOperation<CollectionsInfo> implements ICollectEmotionOperation {
    public CollectEmotionOperation(Box<CollectionsInfo> box) {
        super(box);
    }

    @Override
    public CollectionsInfo getCollectEmotions() {
        Query<CollectionsInfo> query = mBox.query().build();
        List<CollectionsInfo> list = find(query);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public void updateCollectEmotions(CollectionsInfo cochatImageInfo) {
        // Removing all rows first keeps a single record in the table, so getCollectEmotions has
        // only one candidate to return.
        remove(find(mBox.query().build()));
        put(cochatImageInfo);
    }

    @Override
    public void deleteCollectEmotion() {
        remove(find(mBox.query().build()));
    }

    @Override
    public void insertCollectEmotion(CollectionsInfo cochatImageInfo) {

    }
}
