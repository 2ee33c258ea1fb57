/*
 * Pairs a drug with an optional recommended dose, a selection flag and a safety level that decides
 * its marker icon.
 */
package com.obnefen.realitycheck.feature.titration

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel

data class DrugPickerDrugViewModel(
    val drug: Drug,
    val recommendedDose: Dose?,
    /**
     * If this is part of a recommendation display result... Which result.
     */
    val recommendationResultId: String?,
    var isSelected: Boolean = false,
    var safetyLevel: SafetyLevel = SafetyLevel.Neutral
) {
    /**
     * Recomputed on each read from the current safetyLevel. Neutral, or any other unlisted level,
     * gives null and so no icon.
     */
    val drawable: Int?
        get() = when (this.safetyLevel) {
            SafetyLevel.Recommended -> R.drawable.ic_recommmended
            SafetyLevel.Caution -> R.drawable.ic_caution
            SafetyLevel.Contraindicated -> R.drawable.ic_contraindication
            else -> null
        }
}
