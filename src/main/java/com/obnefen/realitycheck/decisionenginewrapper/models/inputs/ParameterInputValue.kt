/*
 * Holds one parameter input as a threshold parameter, a unit and a numeric value; because
 * generateAdapter is true, Moshi serializes it through ParameterInputValueJsonAdapter, which it
 * finds by name.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class ParameterInputValue(
    val parameter_id: ParameterThresholdType,
    val unit_id: ThresholdUnitType,
    val value: Double
) : MoshiSerializable
