/*
 * Holds one diabetes diagnosis for Moshi: the input value, an optional threshold, and a required
 * flag stored under the JSON key out_of_bounds.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.ParameterInputValue
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.Threshold
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

/**
 * With generateAdapter set, Moshi looks up DiabetesDiagnosisJsonAdapter for this class by name.
 */
@JsonClass(generateAdapter = true)
data class DiabetesDiagnosis(
    val value: ParameterInputValue,
    val threshold: Threshold?,
    @Json(name = "out_of_bounds")
    val outOfBounds: Boolean
) : MoshiSerializable
