/*
 * Persists a uid together with a list of collected emoticon image paths as an ObjectBox entity.
 */
package com.alveren.database;

import com.alveren.service.message.cmimlib.orm.objectBox.convert.StringListConverter;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.List;

/**
 * 收藏的表情：本地图片路径列表
 */
@Entity
public class CollectEmotion {
    @Id
    public Long id;

    public String uid;

    /**
     * StringListConverter stores the list as a single String column and turns it back into a list
     * on load.
     */
    @Convert(converter = StringListConverter.class, dbType = String.class)
    public List<String> imagePaths;
}
