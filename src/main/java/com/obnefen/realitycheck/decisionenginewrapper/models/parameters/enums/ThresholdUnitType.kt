/*
 * Units a threshold value can be expressed in, with "u_"-prefixed wire names; Years is the
 * exception and maps to plain "year", which incoming JSON must match exactly.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.DecisionEngineInputType

enum class ThresholdUnitType : DecisionEngineInputType {
    @Json(name = "u_percent") Percent,
    @Json(name = "u_mmol_per_mol") mmolPerMol,
    @Json(name = "u_mmol_per_l") mmolPerL,
    @Json(name = "u_mg_per_dl") mgPerDl,
    @Json(name = "u_umol_per_l") umolPerL,
    @Json(name = "u_ml_per_min_per_1.73_squared") mlPerMinPer1p173Squared,
    @Json(name = "year") Years,
}
