/*
 * Bundles a dialog button's title resource id, optional click callback and observable enabled
 * state.
 */
package com.obnefen.realitycheck.fragments.dialogs.viewmodels

import androidx.databinding.ObservableBoolean

data class DialogButtonViewModel(
    val titleRes: Int,
    val listener: (() -> Unit)?,
    var isEnabled: ObservableBoolean
)
