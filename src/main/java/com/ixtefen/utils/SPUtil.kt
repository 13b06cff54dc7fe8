/*
 * Reads and writes strings and booleans in one private preferences file, using the public
 * constants as keys. Every call looks the file up again by SP_NAME.
 */
package com.ixtefen.utils

import android.content.Context
import android.content.SharedPreferences

object SPUtil {

    private const val SP_NAME = "SP_HLJ"

    const val SP_VALUE_VERSION = "SP_VALUE_VERSION"

    const val SP_VALUE_PROMPT = "SP_VALUE_PROMPT"

    const val SP_VALUE_LANGUAGE = "sp_value_language"

    const val SP_VALUE_MONITORFACT = "SP_VALUE_MONITORFACT"

    const val SP_VALUE_MORE = "SP_VALUE_MORE"

    fun saveStringValue(context: Context, key: String?, value: String?) {
        val spEdit = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
        spEdit.putString(key, value)
        // apply writes to disk asynchronously, but the new value is visible at once to reads
        // through this file.
        spEdit.apply()
    }

    fun getStringValue(context: Context, key: String?, defaultValue: String?): String? {
        val sp: SharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return sp.getString(key, defaultValue)
    }

    fun saveBooleanValue(context: Context, key: String?, value: Boolean) {
        val spEdit = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
        spEdit.putBoolean(key, value)
        spEdit.apply()
    }

    fun getBooleanValue(context: Context, key: String?): Boolean {
        val sp: SharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // A missing boolean key reads as true, so flags count as on until saved as false.
        return sp.getBoolean(key, true)
    }

}
