/*
 * Keeps one PlatFormConfig.NetAnalyzeCheckURL as JSON text in a column. Null stays null both ways,
 * and text that Gson cannot parse loads as a freshly constructed NetAnalyzeCheckURL with default
 * field values, so callers get an object instead of an exception.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class NetAnalyzeCheckURLConverter implements PropertyConverter<PlatFormConfig.NetAnalyzeCheckURL, String> {

    @Override
    public PlatFormConfig.NetAnalyzeCheckURL convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.NetAnalyzeCheckURL>() {}.getType();
        try {
            // Any exception here, including a JSON syntax error, is swallowed and answered with
            // the default object below.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new PlatFormConfig.NetAnalyzeCheckURL();
        }

    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.NetAnalyzeCheckURL entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
