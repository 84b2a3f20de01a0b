package com.alveren.contact

import com.google.gson.Gson

private val gson = Gson()

/**
 * The Gson shared by the contact caches.
 */
fun getGson(): Gson = gson

fun Any.json(): String = gson.toJson(this)
