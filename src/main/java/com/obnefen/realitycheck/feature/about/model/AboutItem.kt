/*
 * Immutable display data for one About entry, with an optional icon.
 */
package com.obnefen.realitycheck.feature.about.model

import android.graphics.drawable.Drawable

data class AboutItem(
    val drawable: Drawable?,
    val title: String,
    val infoText: String
)
