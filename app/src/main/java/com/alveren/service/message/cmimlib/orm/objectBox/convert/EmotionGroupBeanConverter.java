/*
 * Saves a list of EmotionGroupConfig.EmotionGroupBean entries as JSON text and restores it. A null
 * column reads back as a new empty ArrayList while a null list is written as null, so a null list
 * that is stored and reloaded comes back empty. Both directions use Gson with HTML escaping off.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.EmotionGroupConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EmotionGroupBeanConverter implements PropertyConverter<List<EmotionGroupConfig.EmotionGroupBean>, String> {

    @Override
    public List<EmotionGroupConfig.EmotionGroupBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return new ArrayList<>();
        }
        // The TypeToken carries the EmotionGroupBean element type so Gson builds bean objects
        // instead of maps.
        Type type = new TypeToken<List<EmotionGroupConfig.EmotionGroupBean>>() {}.getType();
        if (databaseValue == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<EmotionGroupConfig.EmotionGroupBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
