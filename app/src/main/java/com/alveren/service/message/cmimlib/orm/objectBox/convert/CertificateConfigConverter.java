/*
 * Keeps an arbitrary Gson JsonElement tree in a string column as its JSON text. Null stays null in
 * both directions, and text that fails to parse also reads back as null instead of throwing, so a
 * caller sees the same null for an empty column and an unparsable one.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class CertificateConfigConverter implements PropertyConverter<com.google.gson.JsonElement, String> {

    @Override
    public com.google.gson.JsonElement convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<JsonElement>() {}.getType();
        try {
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String convertToDatabaseValue(com.google.gson.JsonElement entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // HTML escaping is off, so characters such as < and > in string values are written
        // literally.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
