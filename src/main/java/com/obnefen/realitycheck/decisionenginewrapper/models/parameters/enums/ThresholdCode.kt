/*
 * Result codes a threshold check can produce, spanning glucose states, graded kidney-function
 * reduction, reference and age validity, and out-of-range. Hypoglycemia and Hyperglycemia
 * serialize here without the "a_" prefix ThresholdAction uses, so the same constant names map to
 * different strings in the two enums.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums

import com.squareup.moshi.Json

enum class ThresholdCode {
    @Json(name = "normal") Normal,
    @Json(name = "pre_diabetes") PreDiabetes,
    @Json(name = "diabetes") Diabetes,
    @Json(name = "hypoglycemia") Hypoglycemia,
    @Json(name = "hyperglycemia") Hyperglycemia,
    @Json(name = "mild_reduction") MildKidneyReduction,
    @Json(name = "moderate_reduction") ModerateKidneyReduction,
    @Json(name = "severe_reduction") SevereKidneyReduction,
    @Json(name = "kidney_failure") KidneyFailure,
    @Json(name = "within_reference") WithinReference,
    @Json(name = "valid_age") ValidAge,
    @Json(name = "out_of_range") OutOfRange
}
