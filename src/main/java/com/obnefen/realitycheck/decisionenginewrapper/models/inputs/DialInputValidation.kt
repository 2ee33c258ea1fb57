/*
 * Pairs a threshold parameter, read from the JSON key parameter_id, with its validation outcome;
 * Moshi serializes it through the generated DialInputValidationJsonAdapter.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class DialInputValidation(
    @Json(name = "parameter_id")
    val parameter: ParameterThresholdType,
    @Json(name = "validation")
    val validation: InputValidation
) : MoshiSerializable
