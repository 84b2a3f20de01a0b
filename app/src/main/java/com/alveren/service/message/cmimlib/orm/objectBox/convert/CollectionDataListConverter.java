/*
 * Holds a list of CollectionDataBean entries as a JSON array string. Null and empty lists are both
 * written as null, and a null column reads back as a new empty ArrayList, so a null column never
 * loads as a null list.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import cn.hutool.core.collection.CollUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CollectionDataListConverter implements PropertyConverter<List<com.alveren.service.message.core.model.CollectionDataBean>, String> {

    @Override
    public List<com.alveren.service.message.core.model.CollectionDataBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<com.alveren.service.message.core.model.CollectionDataBean>>() {
        }.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<com.alveren.service.message.core.model.CollectionDataBean> entityProperty) {
        // CollUtil.isEmpty is true for both null and size zero, so writing an empty list and
        // writing null store the same value.
        if (CollUtil.isEmpty(entityProperty)) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
