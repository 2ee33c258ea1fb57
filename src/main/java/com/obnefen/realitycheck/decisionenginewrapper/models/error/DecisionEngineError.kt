/*
 * Engine error details decoded from JSON. Only domain may be null; every other field is required.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.error

import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

/**
 * Moshi finds DecisionEngineErrorJsonAdapter for this class by its name.
 */
@JsonClass(generateAdapter = true)
data class DecisionEngineError(
  val reason: String,
  val description: String,
  val domain: String?,
  val input: String,
  val init_data: String,
  val patient: String,
  val code: String
): MoshiSerializable
