/*
 * Saves a list of StartScreenDataBean as a JSON array string in an ObjectBox column and rebuilds
 * the list on read.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import cn.hutool.core.collection.CollUtil;

import com.alveren.service.message.core.model.StartScreenDataBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SplashScreenDataListConverter implements PropertyConverter<List<StartScreenDataBean>, String> {
    @Override
    public List<StartScreenDataBean> convertToEntityProperty(String databaseValue) {
        // A null column gives a new empty list, and the writer stores a null or empty list as
        // null, so an empty list written and read back comes back as an empty list.
        if (databaseValue == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, because an erased List alone would leave Gson
        // building generic maps.
        Type type = new TypeToken<List<StartScreenDataBean>>() {
        }.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<StartScreenDataBean> entityProperty) {
        if (CollUtil.isEmpty(entityProperty)) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
