/*
 * Holds a validation result as a ThresholdCode and a ThresholdAction, both required and non-null;
 * DialInputValidation nests it under its validation key.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class InputValidation(
    @Json(name = "code")
    val code: ThresholdCode,
    @Json(name = "action")
    val action: ThresholdAction
) : MoshiSerializable
