/*
 * Stores one PlatFormConfig.GroupSpaceConfigBean as JSON text. A null column reads back as null,
 * but text that fails to parse reads back as a freshly constructed bean with its default field
 * values, so callers get an object rather than an exception. A null bean is written as a null
 * column.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class GroupSpaceConfigBeanConverter implements PropertyConverter<PlatFormConfig.GroupSpaceConfigBean, String> {

    @Override
    public PlatFormConfig.GroupSpaceConfigBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.GroupSpaceConfigBean>() {}.getType();
        try {
            // Example: malformed text such as { makes fromJson throw, and the fallback bean is
            // returned.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new PlatFormConfig.GroupSpaceConfigBean();
        }

    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.GroupSpaceConfigBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
