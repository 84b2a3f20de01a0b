/*
 * Turns a list of BaseUserInfoV3.Business entries into JSON text for one database column and back,
 * logging both directions through LogUtil. Null maps to null either way, and both directions use
 * Gson with HTML escaping off, so characters such as < and & are stored literally.
 */
package com.alveren.service.message.cmimlib.orm.objectBox.convert;

import com.alveren.service.message.core.model.BaseUserInfoV3;
import com.fenlelia.androidcommonutils.LogUtil;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BusinessListConverter implements PropertyConverter<java.util.ArrayList<com.alveren.service.message.core.model.BaseUserInfoV3.Business>, String> {

    @Override
    public java.util.ArrayList<BaseUserInfoV3.Business> convertToEntityProperty(String databaseValue) {
        // Logs the raw column text before the null check, so a null column is logged too.
        LogUtil.v("   entityProperty=", databaseValue);
        if (databaseValue == null) {
            return null;
        }
        Type type = new TypeToken<ArrayList<BaseUserInfoV3.Business>>() {
        }.getType();
        // The TypeToken gives Gson the Business element type, so the result holds Business objects
        // rather than maps.
        ArrayList<BaseUserInfoV3.Business> map = new GsonBuilder().disableHtmlEscaping().create().fromJson(databaseValue, type);
        LogUtil.d("   map.size=", map.size());
        return map;
    }

    @Override
    public String convertToDatabaseValue(java.util.ArrayList<BaseUserInfoV3.Business> entityProperty) {
        LogUtil.v("   entityProperty=", entityProperty);
        if (entityProperty == null) {
            return null;
        }
        // This log line serializes the list a second time only to print it; the returned string
        // comes from the separate toJson call below.
        LogUtil.v("   entityProperty.size=", entityProperty.size(),
                "    str=", new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty));
        return new GsonBuilder().disableHtmlEscaping().create().toJson(entityProperty);
    }
}
