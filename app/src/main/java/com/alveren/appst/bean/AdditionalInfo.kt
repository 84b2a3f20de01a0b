/*
 * Empty bean whose toString serializes it to JSON with Gson.
 */
package com.alveren.appst.bean

import com.google.gson.Gson

class AdditionalInfo {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
