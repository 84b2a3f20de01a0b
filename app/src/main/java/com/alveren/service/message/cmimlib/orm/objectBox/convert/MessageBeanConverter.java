/*
 * Stores one PlatFormConfig.MessageBean as JSON text. A null column reads as null, but text that
 * fails to parse reads as a new MessageBean from its no-argument constructor, so loading never
 * throws on bad JSON. Writing turns a null bean into a null column and keeps HTML characters
 * unescaped.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class MessageBeanConverter implements PropertyConverter<PlatFormConfig.MessageBean, String> {

    @Override
    public PlatFormConfig.MessageBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.MessageBean>() {}.getType();
        try {
            // Example: truncated text such as {"a": makes fromJson throw, which selects the
            // default bean below.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new PlatFormConfig.MessageBean();
        }
    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.MessageBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
