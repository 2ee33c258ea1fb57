/*
 * Read-only contract for a recommendation's drug, result, state, and its suggested and selected
 * Doses, either of which may be null.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

interface DoseRecommendation {
    val drugId: String
    val resultId: String
    val dose: Dose?
    val selectedDose: Dose?
    val state: RecommendationState
    /**
     * Each implementer decides which Dose, if any, is returned.
     */
    fun preFillDose() : Dose?
}
