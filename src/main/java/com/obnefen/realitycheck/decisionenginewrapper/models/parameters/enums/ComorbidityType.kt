/*
 * Enumerates comorbidities, and Moshi's @Json names give the short lowercase string each one is
 * read from and written as, such as "cvd" or "ckd"; it is marked both as decision-engine input and
 * as Moshi-serializable.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.DecisionEngineInputType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

enum class ComorbidityType : DecisionEngineInputType, MoshiSerializable {
    @Json(name = "cvd") CardiovascularDisease,
    @Json(name = "hf") HeartFailure,
    @Json(name = "obese") Obesity,
    @Json(name = "hypoglycemia") Hypoglycemia,
    @Json(name = "fracture") Fracture,
    @Json(name = "cost") Cost,
    @Json(name = "ckd") ChronicKidneyDisease
}
