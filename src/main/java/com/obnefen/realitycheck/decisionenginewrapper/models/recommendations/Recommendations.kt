/*
 * Holds the recommendation actions read from the "results" key; the list stays null when that key
 * is absent or null.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class Recommendations(
	@Json(name = "results") val results: List<RecommendationAction>?,
) : MoshiSerializable
