/*
 * Immutable data holder pairing a current numeric value with a text color resource id and a
 * threshold unit type.
 */
package com.obnefen.realitycheck.feature.hba1c_target.model

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType

data class Hba1cTargetViewModel(
        val currentValue: Double,
        val currentValueTextColorRes: Int,
        val unitType: ThresholdUnitType
)
