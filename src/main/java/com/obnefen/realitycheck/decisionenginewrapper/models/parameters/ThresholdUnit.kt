package com.obnefen.realitycheck.decisionenginewrapper.models.parameters

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable
import java.io.Serializable

/**
 * the [ThresholdUnit] represents the units that are used by a threshold json input.
 */
@JsonClass(generateAdapter = true)
data class ThresholdUnit(
	@Json(name = "unit_id") val unitId: ThresholdUnitType,
	@Json(name = "width_post_decimal") val numberOfFractionalDigits: Int,
	val thresholds: List<Threshold>,
	@Json(name = "reference") val visibleLimits: ThresholdInterval,
	@Json(name = "width_pre_decimal") val numberOfIntegerDigits: Int
) : MoshiSerializable, Serializable
