/*
 * Keeps a list of Department entries as JSON text in one column. A null column reads as null, but
 * text that Gson cannot parse reads as a new empty ArrayList, so a corrupt value loads as no
 * departments instead of throwing.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DepartmentConverter implements PropertyConverter<java.util.ArrayList<com.alveren.service.message.core.model.Department>, String> {

    @Override
    public java.util.ArrayList<com.alveren.service.message.core.model.Department> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<ArrayList<com.alveren.service.message.core.model.Department>>() {}.getType();
        try {
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public String convertToDatabaseValue(java.util.ArrayList<com.alveren.service.message.core.model.Department> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // Writing keeps HTML escaping off, so characters such as < and & are stored literally.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
