/*
 * Builds a recommendation's info text from an optional title resource and an optional extra
 * string, joined in that order.
 */
package com.obnefen.realitycheck.feature.recommendations.model

import android.content.Context

data class RecommendationInfoViewModel(
    val iconRes: Int,
    val defaultTitle: Int? = null,
    val additionalText: String? = null,
    val defaultTitleParams: List<String>? = null
) {
    fun getTexts(context: Context): String {
        var textString = defaultTitle?.let {
            if (defaultTitleParams != null) {
                // The parameters are spread as format arguments, so their order must match the
                // placeholders in the resource.
                context.getString(it, *defaultTitleParams.toTypedArray())
            } else {
                context.getString(it)
            }
        } ?: ""
        if (additionalText != null) {
            // A newline goes in only after visible title text. A blank or missing title leaves
            // additionalText alone, and with neither part the result is empty.
            if (textString.isNotBlank()) {
                textString += "\n"
            }
            textString += additionalText
        }
        return textString
    }
}
