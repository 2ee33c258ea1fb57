/*
 * Holds the answer to an initialization call: its state and the country, read from the JSON key
 * country.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.initialize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter=true)
data class InitializeResult(
  val info: InitInfoState,
  @Json(name="country") val countryString: String
) : MoshiSerializable
