/*
 * Pairs a recommendation type with a non-null text key.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

interface RecommendationTextAction {
	val type: RecommendationType
	val textKey: String
}
