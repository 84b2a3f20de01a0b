/*
 * Wraps a single MMKV store with the ID "login" behind SharedPreferences-style typed put and get
 * calls, so every caller shares one file of keys. The instance is created when SpUtils is first
 * touched; the !! turns a null from mmkvWithID into an exception at that point, so MMKV must be
 * initialized before any call here. Each put returns the Editor that MMKV hands back, and MMKV
 * persists the value without a separate apply or commit. Getters return the caller's default when
 * the key is absent.
 */
package com.alveren.service.login.utils

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

/**
 * @Description: sp缓存工具类
 */
object SpUtils {

    // 声明一个 MMKV 实例
    private val defaultMMKV: MMKV = MMKV.mmkvWithID("login")!!

    /**
     * True if the key exists, even when its stored value is empty.
     */
    fun contains(key: String) = defaultMMKV.contains(key)

    /**
     * After removal, the getters return their defaults for this key.
     */
    fun remove(key: String): SharedPreferences.Editor = defaultMMKV.remove(key)

    fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor {
        return defaultMMKV.putBoolean(key, value)
    }

    /**
     * Defaults to false when the key was never written.
     */
    fun getBoolean(key: String, def: Boolean = false): Boolean {
        return defaultMMKV.getBoolean(key, def)
    }

    fun putBytes(key: String, value: ByteArray): SharedPreferences.Editor {
        return defaultMMKV.putBytes(key, value)
    }

    /**
     * Returns null by default when the key is missing.
     */
    fun getBytes(key: String, def: ByteArray? = null): ByteArray? {
        return defaultMMKV.getBytes(key, def)
    }

    fun putInt(key: String, value: Int): SharedPreferences.Editor {
        return defaultMMKV.putInt(key, value)
    }

    /**
     * An absent key reads as 0 unless another default is given.
     */
    fun getInt(key: String, def: Int = 0): Int {
        return defaultMMKV.getInt(key, def)
    }

    fun putFloat(key: String, value: Float): SharedPreferences.Editor {
        return defaultMMKV.putFloat(key, value)
    }

    fun getFloat(key: String, def: Float = 0.0f): Float {
        return defaultMMKV.getFloat(key, def)
    }

    fun putLong(key: String, value: Long): SharedPreferences.Editor {
        return defaultMMKV.putLong(key, value)
    }

    /**
     * An absent key reads as 0L.
     */
    fun getLong(key: String, def: Long = 0): Long {
        return defaultMMKV.getLong(key, def)
    }

    fun putString(key: String, value: String?): SharedPreferences.Editor {
        return defaultMMKV.putString(key, value)
    }

    /**
     * The default is the non-null empty string, so an absent key reads as "" and callers cannot
     * ask for a null fallback.
     */
    fun getString(key: String, def: String = ""): String? {
        return defaultMMKV.getString(key, def)
    }

    fun putStringSet(key: String, set: Set<String>): SharedPreferences.Editor {
        return defaultMMKV.putStringSet(key, set)
    }

    /**
     * Unlike getString, the default here is null.
     */
    fun getStringSet(key: String, def: Set<String>? = null): Set<String>? {
        return defaultMMKV.getStringSet(key, def)
    }

    /**
     * Wipes every key in the "login" store, including all fields that UserInfoSp keeps.
     */
    fun clear() = defaultMMKV.clearAll()

    /**
     * Copies the entries of the given preferences into this same store.
     */
    fun importFromSharedPreferences(sharedPreferences: SharedPreferences) {
        defaultMMKV.importFromSharedPreferences(sharedPreferences)
    }
}
