/*
 * Stores an ArrayList of WorkStatusInfo as a JSON array string for ObjectBox and parses it back,
 * debug-logging the raw text and the list size on each pass.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.cmimlib.bean.server.WorkStatusInfo;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class WorkStatusListConverter implements PropertyConverter<ArrayList<WorkStatusInfo>, String> {
    @Override
    public ArrayList<WorkStatusInfo> convertToEntityProperty(String databaseValue) {
        LogUtil.d("   entityProperty=" , databaseValue);
        // Unlike the string and splash list converters, which return an empty list here, this
        // converter reads a null column back as null.
        if (databaseValue == null) {
            return null;
        }
        // ArrayList is named in the TypeToken, so Gson yields the same concrete class as the
        // property type.
        Type type = new TypeToken<ArrayList<WorkStatusInfo>>() {
        }.getType();
        ArrayList<WorkStatusInfo> statusList = new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        LogUtil.d("   map.size=" , statusList.size());
        return statusList;
    }

    @Override
    public String convertToDatabaseValue(ArrayList<WorkStatusInfo> entityProperty) {
        LogUtil.d("   entityProperty=" , entityProperty);
        if (entityProperty == null) {
            return null;
        }
        // The logged string comes from a separate serialization, so a write serializes the list
        // twice.
        LogUtil.d("   entityProperty.size=" ,entityProperty.size() , "    str=" , new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty));
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
