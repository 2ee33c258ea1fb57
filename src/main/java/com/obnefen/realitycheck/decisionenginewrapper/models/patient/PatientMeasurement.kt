/*
 * Holds one numeric patient measurement together with the parameter it measures and its unit.
 * @JsonClass makes Moshi serialize it through PatientMeasurementJsonAdapter, using the JSON keys
 * parameter_id and unit_id.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.patient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class PatientMeasurement(

    val value: Double,

    @Json(name = "parameter_id")
    val parameterId: ParameterThresholdType,

    @Json(name = "unit_id")
    val unitId: ThresholdUnitType

) : MoshiSerializable
