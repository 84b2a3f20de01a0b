/*
 * Saves a list of GroupMemberInfo entries as a JSON array string and rebuilds it as a List on
 * load, with null mapping to null either way. Writing copies the list first, and both directions
 * use Gson with HTML escaping off.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.GroupMemberInfo;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class GroupMemberConverter implements PropertyConverter<java.util.List<com.alveren.service.message.core.model.GroupMemberInfo>, String> {

    @Override
    public java.util.List<com.alveren.service.message.core.model.GroupMemberInfo> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the GroupMemberInfo element type so Gson returns member objects
        // rather than maps.
        Type type = new TypeToken<java.util.List<com.alveren.service.message.core.model.GroupMemberInfo>>() {}.getType();
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(java.util.List<com.alveren.service.message.core.model.GroupMemberInfo> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        // Gson's toJson(Object) chooses its adapter from the object's runtime class, so copying
        // into an ArrayList means a plain ArrayList is serialized, whatever List implementation
        // the entity holds.
        ArrayList<GroupMemberInfo> members = new ArrayList<>(entityProperty);
        return new GsonBuilder().disableHtmlEscaping().create().toJson(members);
    }
}
