package com.obnefen.realitycheck.utils.extensions.kotlin

import android.content.Context

fun String.Companion.fromResourceKey(context: Context, key: String?): String? {
    if (key.isNullOrBlank()) return null

    // getIdentifier gives 0 for an unknown key; getString then throws, and the key itself is
    // returned.
    val stringId = context.resources.getIdentifier(key, "string", context.packageName)

    return try {
        context.getString(stringId)
    } catch (e: Exception) {
        // if a string key that is passed is not found - we return the key as is
        key
    }
}
