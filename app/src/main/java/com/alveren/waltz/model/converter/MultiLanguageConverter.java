/*
 * Maps a list of MultiLanguage beans to a single JSON text column for greenDAO and back again,
 * using Gson with a TypeToken so the list's element type is kept when reading.
 */
package com.alveren.waltz.model.converter;

import com.alveren.waltz.model.bean.MultiLanguage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MultiLanguageConverter implements PropertyConverter<List<MultiLanguage>, String> {

    @Override
    public List<MultiLanguage> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            Gson gson = new Gson();
            TypeToken<List<MultiLanguage>> listTypeToken = new TypeToken<List<MultiLanguage>>() {
            };
            return gson.fromJson(databaseValue, listTypeToken.getType());
        }
    }

    @Override
    public String convertToDatabaseValue(List<MultiLanguage> arrays) {
        // Null and an empty list are both stored as null, so an empty list that is saved comes
        // back as null when read, not as an empty list.
        if (arrays == null || arrays.size() == 0) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.toJson(arrays);
        }
    }
}
