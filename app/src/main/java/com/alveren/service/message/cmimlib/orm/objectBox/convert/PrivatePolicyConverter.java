/*
 * Keeps one PlatFormConfig.PrivatePolicyBean as JSON text in a column. Null stays null both ways,
 * and text that Gson cannot parse loads as a freshly constructed PrivatePolicyBean with default
 * field values, so callers get an object instead of an exception.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class PrivatePolicyConverter implements PropertyConverter<PlatFormConfig.PrivatePolicyBean, String> {

    @Override
    public PlatFormConfig.PrivatePolicyBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.PrivatePolicyBean>() {}.getType();
        try {
            // Any exception from parsing, including a JSON syntax error, is swallowed and answered
            // with the default bean.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new PlatFormConfig.PrivatePolicyBean();
        }

    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.PrivatePolicyBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
