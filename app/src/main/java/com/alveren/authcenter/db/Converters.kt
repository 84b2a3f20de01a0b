/*
 * Room type converters that store list columns as Gson JSON text and JSONObject columns as their
 * string form, with each pair decoding what its partner encodes. Null inputs map to fixed defaults
 * instead of null, and those defaults differ from pair to pair.
 */
package com.alveren.authcenter.db

import androidx.room.TypeConverter

import com.alveren.appst.bean.MultiLanguage
import com.alveren.appst.bean.Service
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class Converters {

    @TypeConverter
    fun serviceList2String(service: List<Service>?): String {
        // A null list is stored as empty text. When reading, the elvis in string2ServiceList also
        // turns a null Gson result into an empty list.
        return service?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun string2ServiceList(service: String?): List<Service> {
        val listType = object : TypeToken<List<Service>>() {}.type
        return (service?.let { Gson().fromJson<List<Service>>(it, listType) } ?: emptyList())
    }

    @TypeConverter
    fun listMultiLanguage2String(multiLanguage: List<MultiLanguage>?): String {
        return multiLanguage?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun string2MultiLanguageList(multi: String?): List<MultiLanguage> {
        val listType = object : TypeToken<List<MultiLanguage>>() {}.type
        return (multi?.let { Gson().fromJson<List<MultiLanguage>>(it, listType) } ?: emptyList())
    }

    @TypeConverter
    fun stringToListStr(s: String?): List<String> {
        val tmpList = object : TypeToken<List<String>>() {}.type
        // A null column reads back as a list holding one empty string, not an empty list.
        // listStrToString stores null as "[]", which decodes to an empty list.
        return s?.let { Gson().fromJson<List<String>>(it, tmpList) } ?: listOf("")
    }

    @TypeConverter
    fun listStrToString(list: List<String>?): String {
        return list?.let { Gson().toJson(it) } ?: "[]"
    }

    @TypeConverter
    fun additionalInfo2String(jsonObject: JSONObject?): String {
        return jsonObject?.toString() ?: "{}"
    }

    @TypeConverter
    fun string2AdditionalInfo(additionalInfo: String?): JSONObject {
        // Text that is not a valid JSON object makes the JSONObject constructor throw
        // JSONException.
        return if (additionalInfo != null) JSONObject(additionalInfo) else JSONObject()
    }

}
