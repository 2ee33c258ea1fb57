/*
 * Holds one grid cell's type, title string and optional icon; isChecked is mutable so the adapter
 * can toggle selection in place.
 */
package com.obnefen.realitycheck.feature.comorbidities.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.DecisionEngineInputType

data class GridIconTextViewModel(
    val type: DecisionEngineInputType,
    @StringRes val name: Int,
    @DrawableRes val iconRes: Int?,
    var isChecked: Boolean = false
)
