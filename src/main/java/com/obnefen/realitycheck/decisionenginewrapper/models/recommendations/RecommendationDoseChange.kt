/*
 * Declares a read-only view of a recommendation's type, its nullable current Dose and its nullable
 * reason keys.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose

interface RecommendationDoseChange {
	val type: RecommendationType
	val currentDose: Dose?
	val reasonKeys: List<String>?
}
