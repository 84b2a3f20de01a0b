/*
 * Converts a map from string keys to BaseUserInfo into a JSON object string and back, with null
 * mapping to null in both directions.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.BaseUserInfo;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.Map;

public class UserinfoConverter implements PropertyConverter<Map<String, BaseUserInfo>, String> {
    @Override
    public Map<String, BaseUserInfo> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Gson builds each map value as the declared BaseUserInfo type, filling only that type's
        // fields.
        Type type = new TypeToken<Map<String, BaseUserInfo>>() {
        }.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(Map<String, BaseUserInfo> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // Escaping is off, so HTML-sensitive characters in the values are written as they are.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
