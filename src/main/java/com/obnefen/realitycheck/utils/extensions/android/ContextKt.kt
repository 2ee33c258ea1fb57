/*
 * Resolves an optional string resource, treating null or 0 as no resource and returning the
 * fallback.
 */
@file:JvmName("ContextKt")

package com.obnefen.realitycheck.utils.extensions.android

import android.content.Context

fun Context.getStringOrFallback(stringRes: Int?, fallback: String): String {
    return if (stringRes == null || stringRes == 0) {
        fallback
    } else {
        getString(stringRes)
    }
}
