/*
 * Gives each recommendation state the RESULT_STATE_ name Moshi uses on the wire. isHandled is true
 * for Selected, Resolved and Ignored, and false for Initial and Cleared.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.Json

enum class RecommendationState {
	@Json(name = "RESULT_STATE_SELECTED") Selected,
	@Json(name = "RESULT_STATE_RESOLVED") Resolved,
	@Json(name = "RESULT_STATE_IGNORED") Ignored,
	@Json(name = "RESULT_STATE_INITIAL") Initial,
	@Json(name = "RESULT_STATE_CLEARED") Cleared
	;

	fun isSelectedOrResolved() = this == Selected || this == Resolved

	val isHandled get() = isSelectedOrResolved() || this == Ignored
}
