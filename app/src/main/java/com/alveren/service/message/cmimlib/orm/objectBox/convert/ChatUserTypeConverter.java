/*
 * Maps ChatUserType constants to the integer their value() method returns and back. Reading scans
 * the constants in declaration order and returns the first whose value() equals the stored number;
 * a number that matches no constant yields null, the same as a null column.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import io.objectbox.converter.PropertyConverter;

public class ChatUserTypeConverter implements PropertyConverter<com.alveren.service.message.core.model.ChatUserType, Integer> {

    @Override
    public com.alveren.service.message.core.model.ChatUserType convertToEntityProperty(Integer databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        for (com.alveren.service.message.core.model.ChatUserType msgStatus : com.alveren.service.message.core.model.ChatUserType.values()) {
            if (msgStatus.value() == databaseValue.intValue()) {
                return  msgStatus;
            }
        }
        return null;
    }

    @Override
    public Integer convertToDatabaseValue(com.alveren.service.message.core.model.ChatUserType entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // Whatever value() returns is what gets stored, and reading depends on that number
        // matching back to a constant.
        return entityProperty.value();
    }
}
