/*
 * Stores a List<String> as a JSON array string; a null column reads as an empty list, and a null
 * or empty list is written as null.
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

public class StringListConverter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return new ArrayList<>();
        }
        // For example, the column text ["a","b"] parses to a list of two elements.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        // CollUtil.isEmpty is true both for null and for a list of size zero.
        if (CollUtil.isEmpty(entityProperty)) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
