/*
 * Pairs a threshold parameter type with its list of units, read from the JSON keys "parameter_id"
 * and "units".
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

/**
 * Both properties are required, and an empty units list is allowed.
 */
@JsonClass(generateAdapter = true)
data class ParameterThreshold(
        @Json(name = "parameter_id") val type: ParameterThresholdType,
        @Json(name = "units") val units: List<ThresholdUnit>
) : MoshiSerializable
