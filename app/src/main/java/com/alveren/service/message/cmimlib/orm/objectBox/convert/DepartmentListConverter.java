/*
 * Holds a list of DepartmentInfo entries as a JSON array string. Null and empty lists are both
 * written as null, and a null column comes back as a new empty ArrayList, so an entity loaded from
 * a null column still gets a usable list.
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

public class DepartmentListConverter implements PropertyConverter<List<com.alveren.service.message.core.model.DepartmentInfo>, String> {

    @Override
    public List<com.alveren.service.message.core.model.DepartmentInfo> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<com.alveren.service.message.core.model.DepartmentInfo>>() {
        }.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<com.alveren.service.message.core.model.DepartmentInfo> entityProperty) {
        // CollUtil.isEmpty covers both null and size zero; example: an empty list is stored as
        // null and reloads as an empty list.
        if (CollUtil.isEmpty(entityProperty)) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
