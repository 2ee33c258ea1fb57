/*
 * Resolves Android resource ids by name at runtime, building names from a plain string or from a
 * Country's lowercased enum name.
 */
package com.obnefen.realitycheck.shared.utils

import android.content.Context

import com.obnefen.realitycheck.shared.models.Country

object ResourceUtils {

    fun getStringResource(context: Context, resource: String): Int {
        return context.resources.getIdentifier("$resource", "string", context.packageName)
    }

    fun getCountryFlag(context: Context, country: Country): Int {
        // VIETNAM resolves to ic_flag_vietnam, and getIdentifier gives 0 when no drawable of that
        // name exists.
        return context.resources.getIdentifier("ic_flag_${country.name.toLowerCase()}", "drawable", context.packageName)
    }

    fun getCountryName(context: Context, country: Country): String {
        return context.getString(context.resources.getIdentifier("country_${country.name.toLowerCase()}", "string", context.packageName))
    }
}
