/*
 * Supplies Room with paired converters that turn list fields into JSON text and back through one
 * shared Gson, for lists of AppendAtt, Integer, String and ReceiverBean. Room picks a pair by its
 * Java types, and both directions go through toJson and fromJson, so null stays null.
 */
package com.alveren.cmail.db;

import androidx.room.TypeConverter;

import com.alveren.cmail.db.model.ReceiverBean;
import com.alveren.cmail.db.model.TobeSend;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room 列转换：列表以 JSON 文本存储，null 存为 NULL
 */
public class Converters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String AppendAttToString(List<TobeSend.AppendAtt> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<TobeSend.AppendAtt> stringToAppendAtt(String value) {
        // The anonymous TypeToken subclass keeps the element type at run time, so Gson builds
        // AppendAtt objects rather than generic maps.
        return fromJson(value, new TypeToken<List<TobeSend.AppendAtt>>() {
        }.getType());
    }

    @TypeConverter
    public static String listIntToString(List<Integer> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<Integer> StringToListInt(String value) {
        // For example the list 1, 2 is stored as the text [1,2] and read back as a List of
        // Integer; an empty list is stored as [] and not as NULL.
        return fromJson(value, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @TypeConverter
    public static String listStringToString(List<String> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<String> StringToListStr(String value) {
        return fromJson(value, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public static String listToString(List<ReceiverBean> list) {
        return toJson(list);
    }

    @TypeConverter
    public static List<ReceiverBean> stringToReceiverBean(String value) {
        return fromJson(value, new TypeToken<List<ReceiverBean>>() {
        }.getType());
    }

    private static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    private static <T> T fromJson(String value, Type type) {
        return value == null ? null : GSON.fromJson(value, type);
    }
}
