/*
 * Carries a required country and an optional log level, mapped to the JSON keys country and
 * log_level.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.initialization

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter=true)
data class DecisionEngineConfig(
  @Json(name="country") val country: String,
  @Json(name="log_level") val logLevel: String?
) : MoshiSerializable
