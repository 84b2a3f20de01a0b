/*
 * Stores one PlatFormConfig.NetAnalyzePingHost as JSON text. A null column reads as null, but text
 * that fails to parse reads as a new NetAnalyzePingHost from its no-argument constructor, so bad
 * stored JSON loads as a default object. Writing keeps HTML characters unescaped.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class NetAnalyzePingConverter implements PropertyConverter<PlatFormConfig.NetAnalyzePingHost, String> {

    @Override
    public PlatFormConfig.NetAnalyzePingHost convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.NetAnalyzePingHost>() {}.getType();
        try {
            // Example: text such as [1,2] cannot be decoded into the bean object, so fromJson
            // throws and the fallback is returned.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new PlatFormConfig.NetAnalyzePingHost();
        }
    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.NetAnalyzePingHost entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
