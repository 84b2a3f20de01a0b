/*
 * Converts a map of staff info beans keyed by string to and from a JSON object string for an
 * ObjectBox property, logging the input and the map size at debug level on both paths.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.CocoUserInfo;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.Map;

public class StaffInfoConverter implements PropertyConverter<Map<String, CocoUserInfo.StaffInfoBean>, String> {
    @Override
    public Map<String, CocoUserInfo.StaffInfoBean> convertToEntityProperty(String databaseValue) {
        // The raw column text is logged before the null check, so null values are logged too.
        LogUtil.d("   entityProperty=" , databaseValue);
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken carries both the String key type and the StaffInfoBean value type, so Gson
        // builds typed beans rather than nested maps.
        Type type = new TypeToken<Map<String, CocoUserInfo.StaffInfoBean>>() {
        }.getType();
        Map<String, CocoUserInfo.StaffInfoBean> map = new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        LogUtil.d("   map.size=" , map.size());
        return map;
    }

    @Override
    public String convertToDatabaseValue(Map<String, CocoUserInfo.StaffInfoBean> entityProperty) {
        LogUtil.d("   entityProperty=" , entityProperty);
        if (entityProperty == null) {
            return null;
        }
        // The logged JSON comes from its own Gson call, so each write serializes the map twice.
        LogUtil.d("   entityProperty.size=" ,entityProperty.size() , "    str=" , new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty));
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
