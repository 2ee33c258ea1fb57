/*
 * Actions a threshold result can call for, written with an "a_" prefix; unlike the other enums
 * here it is not a DecisionEngineInputType.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums

import com.squareup.moshi.Json

enum class ThresholdAction {
    @Json(name = "a_no_action") NoAction,
    @Json(name = "a_hypoglycemia") Hypoglycemia,
    @Json(name = "a_hyperglycemia") Hyperglycemia,
    @Json(name = "a_consider_alternative_measure") ConsiderAlternativeMeasurement
}
