/*
 * Saves a linked list of Long IDs as a JSON array string. Absent and empty are merged: an empty
 * list is written as null, and a null column reads back as a new empty LinkedList rather than
 * null.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import cn.hutool.core.collection.CollUtil;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class ChatAtListConverter implements PropertyConverter<java.util.LinkedList<Long>, String> {

    @Override
    public java.util.LinkedList<Long> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return new LinkedList<>();
        }
        Type type = new TypeToken<LinkedList<Long>>() {}.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(java.util.LinkedList<Long> entityProperty) {
        // Example: an empty list is stored as null and reloads as an empty list, while a list
        // holding 5 and 9 is stored as [5,9].
        if (CollUtil.isEmpty(entityProperty)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
