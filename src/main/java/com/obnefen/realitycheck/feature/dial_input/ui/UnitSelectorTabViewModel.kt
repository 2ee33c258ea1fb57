/*
 * Gives a unit tab its title string resource and matching id.
 */
package com.obnefen.realitycheck.feature.dial_input.ui

import androidx.annotation.StringRes

interface UnitSelectorTabViewModel {
    @get:StringRes
    val titleRes: Int
    val idString: String
}
