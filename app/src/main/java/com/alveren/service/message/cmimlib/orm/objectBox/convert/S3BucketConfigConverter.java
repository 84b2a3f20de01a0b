/*
 * Converts a PlatFormConfig.S3BucketConfig property to a JSON string column for ObjectBox, writing
 * it with Gson and parsing it back on read, with null passing through as null in both directions.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.PlatFormConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;

public class S3BucketConfigConverter implements PropertyConverter<PlatFormConfig.S3BucketConfig, String> {
    @Override
    public PlatFormConfig.S3BucketConfig convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<PlatFormConfig.S3BucketConfig>() {
        }.getType();
        PlatFormConfig.S3BucketConfig map;
        // Parse errors are swallowed and replaced by a freshly built default config, so a corrupt
        // stored value reads back as an empty object rather than throwing.
        try {
            map = new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        } catch (Exception e) {
            map = new PlatFormConfig.S3BucketConfig();
        }
        return map;
    }

    @Override
    public String convertToDatabaseValue(PlatFormConfig.S3BucketConfig entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
