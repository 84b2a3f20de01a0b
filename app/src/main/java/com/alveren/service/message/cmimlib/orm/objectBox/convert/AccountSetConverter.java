package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.BusinessUnit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AccountSetConverter implements PropertyConverter<java.util.ArrayList<com.alveren.service.message.core.BusinessUnit>, String> {

    @Override
    public java.util.ArrayList<com.alveren.service.message.core.BusinessUnit> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken subclass keeps the element type at runtime, so Gson builds BusinessUnit
        // objects rather than generic maps.
        Type type = new TypeToken<ArrayList<BusinessUnit>>() {}.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(java.util.ArrayList<com.alveren.service.message.core.BusinessUnit> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
