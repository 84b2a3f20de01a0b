/*
 * Keeps one PlatFormConfig.ImageScannerBean as JSON text in a column. Null maps to null both ways,
 * while unparsable text is replaced by a new ImageScannerBean built by its no-argument
 * constructor, so a corrupt value loads as a default config instead of throwing.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class ImageScannerBeanConverter implements PropertyConverter<PlatFormConfig.ImageScannerBean, String> {

    @Override
    public PlatFormConfig.ImageScannerBean convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.ImageScannerBean>() {}.getType();
        try {
            // Any exception from Gson, such as a syntax error in the stored text, sends control to
            // the fallback below.
            return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            return new PlatFormConfig.ImageScannerBean();
        }
    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.ImageScannerBean entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
