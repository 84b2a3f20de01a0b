/*
 * Generic converter that stores any value as JSON text and reads it back using the type argument
 * recovered by reflection. Null maps to null in both directions, and both use Gson with HTML
 * escaping off.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.google.gson.GsonBuilder;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class JsonConverter<T> implements PropertyConverter<T, String> {

    @Override
    public T convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = entityType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    /**
     * Reads T from this object's direct generic superclass; example: for new JsonConverter<Foo>()
     * {} that superclass is JsonConverter<Foo>, so index 0 gives Foo. A plain new
     * JsonConverter<Foo>() has Object as superclass, which is not parameterized, so Gson decodes
     * into generic maps and lists.
     */
    private Type entityType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
