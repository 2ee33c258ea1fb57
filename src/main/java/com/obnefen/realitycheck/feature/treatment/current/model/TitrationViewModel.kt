/*
 * Holds a titration control's label, unit, observable value with its text form, and a click
 * callback.
 */
package com.obnefen.realitycheck.feature.treatment.current.model

import androidx.databinding.ObservableField

data class TitrationViewModel(
    val titleRes: Int,
    val unitString: String, var currentValue: ObservableField<Double>,
    val valueAsString: ObservableField<String>,
    val onClick: () -> Unit
)
