package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import io.objectbox.converter.PropertyConverter;

/**
 * Stores a Character as its UTF-16 code unit in an integer column. Null maps to null both ways.
 */
public class CharIntConverter implements PropertyConverter<Character, Integer> {

    @Override
    public Character convertToEntityProperty(Integer databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // Example: a stored 65 reads back as 'A'.
        return (char) databaseValue.intValue();
    }

    @Override
    public Integer convertToDatabaseValue(Character entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // Stores the character code so that it reads back as the same character
        return (int) entityProperty.charValue();
    }
}
