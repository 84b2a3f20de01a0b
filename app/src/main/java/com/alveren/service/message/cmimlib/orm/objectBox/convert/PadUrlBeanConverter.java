/*
 * Keeps one PlatFormConfig.PadUrlBean as JSON text in a column. Null maps to null in both
 * directions, while unparsable text is replaced by a new PadUrlBean built with its no-argument
 * constructor, so a bad value loads as a default bean rather than throwing.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class PadUrlBeanConverter implements PropertyConverter<PlatFormConfig.PadUrlBean, String> {

    @Override
    public PlatFormConfig.PadUrlBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.PadUrlBean>() {}.getType();
        try {
            // Any exception from Gson, such as malformed JSON, is caught and answered with the
            // default bean.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new PlatFormConfig.PadUrlBean();
        }
    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.PadUrlBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
