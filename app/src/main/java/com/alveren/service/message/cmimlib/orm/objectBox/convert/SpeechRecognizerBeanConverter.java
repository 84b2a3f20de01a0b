/*
 * Stores a PlatFormConfig.SpeechRecognizerBean in an ObjectBox string column as Gson JSON and
 * rebuilds the bean on read; a null property is written as null and a null column reads back as
 * null.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class SpeechRecognizerBeanConverter implements PropertyConverter<PlatFormConfig.SpeechRecognizerBean, String> {
    @Override
    public PlatFormConfig.SpeechRecognizerBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.SpeechRecognizerBean>() {
        }.getType();
        PlatFormConfig.SpeechRecognizerBean map;
        // When parsing fails, for example on malformed JSON, the exception is dropped and a bean
        // from the no-argument constructor is returned instead.
        try {
            map = new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            map = new PlatFormConfig.SpeechRecognizerBean();
        }
        return map;
    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.SpeechRecognizerBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // The writer uses the same unescaped Gson setup as the reader.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
