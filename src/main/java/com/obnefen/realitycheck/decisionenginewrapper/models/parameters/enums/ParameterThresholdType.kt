/*
 * Lists the measured or demographic parameters a threshold can apply to, with "p_"-prefixed wire
 * names; Gender and SkinType carry no @Json, so Moshi reads and writes their constant names
 * unchanged.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.DecisionEngineInputType

enum class ParameterThresholdType : DecisionEngineInputType {
    @Json(name = "p_HbA1C") HbA1C,
    @Json(name = "p_FPG") FPG,
    @Json(name = "p_RPG") RPG,
    @Json(name = "p_OGTT_PPG") OGTT_PPG,
    @Json(name = "p_PPG") PPG,
    @Json(name = "p_eGFR") EGFR,
    @Json(name = "p_creatinin") Creatinine,
    @Json(name = "p_age") Age,
    Gender,
    SkinType
}
