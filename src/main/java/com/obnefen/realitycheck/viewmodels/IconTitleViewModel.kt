/*
 * Holds an optional icon, an editable title and subtitle, and an optional title color.
 */
package com.obnefen.realitycheck.viewmodels

data class IconTitleViewModel(
    val iconRes: Int?,
    var title: String,
    var subtitle: String?,
    val titleColorRes: Int? = null
)
