/*
 * Translates a threshold classification code into its display resources: a title, an optional
 * subtitle, a color and an optional indicator dot. Each mapping is an exhaustive when over the
 * enum with no else branch, so a new code must be placed in every one. The color getter sorts
 * codes into three bands: normal, intermediate (pre-diabetes and mild or moderate kidney
 * reduction) and severe. The title, subtitle and dot getters group codes differently from the
 * color bands. Callers of descriptionRes and drawableIndicatorForType must handle null.
 */
package com.obnefen.realitycheck.input.extensions

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode

/**
 * @return Get title string resource id for [ThresholdCode]
 */
val ThresholdCode.titleRes: Int
    get() {
        return when (this) {
            // ValidAge and WithinReference share Normal's title, so the title alone does not tell
            // these codes apart.
            ThresholdCode.Normal, ThresholdCode.ValidAge, ThresholdCode.WithinReference -> R.string.value_interval_title_normal
            ThresholdCode.PreDiabetes -> R.string.value_interval_title_pre_diabetes
            // Hyperglycemia is labelled with the diabetes title, while Hypoglycemia has its own.
            ThresholdCode.Diabetes, ThresholdCode.Hyperglycemia -> R.string.value_interval_title_diabetes
            ThresholdCode.Hypoglycemia -> R.string.value_interval_title_hypoglycemia
            ThresholdCode.MildKidneyReduction -> R.string.value_interval_title_mildly
            ThresholdCode.ModerateKidneyReduction -> R.string.value_interval_title_moderately
            ThresholdCode.SevereKidneyReduction -> R.string.value_interval_title_severely
            ThresholdCode.KidneyFailure -> R.string.value_interval_title_kidney_failure
            // OutOfRange uses a diagnosis_result string rather than a value_interval one.
            ThresholdCode.OutOfRange -> R.string.diagnosis_result_out_of_range
        }
    }

/**
 * @return Get description string resource id for [ThresholdCode], or null if there is no description
 */
val ThresholdCode.descriptionRes: Int?
    get() {
        return when (this) {
            // Hypoglycemia and KidneyFailure have no subtitle, although the three reduced-kidney
            // stages share one.
            ThresholdCode.Normal, ThresholdCode.ValidAge, ThresholdCode.WithinReference, ThresholdCode.Hypoglycemia, ThresholdCode.KidneyFailure-> null
            ThresholdCode.PreDiabetes -> R.string.value_interval_subtitle_pre_diabetes
            ThresholdCode.Diabetes, ThresholdCode.Hyperglycemia -> R.string.value_interval_subtitle_diabetes
            ThresholdCode.MildKidneyReduction, ThresholdCode.ModerateKidneyReduction, ThresholdCode.SevereKidneyReduction -> R.string.value_interval_subtitle_reduced_kidney_function
            ThresholdCode.OutOfRange -> R.string.diagnosis_result_out_of_range_description
        }
    }

/**
 * @return Get color resource id for [ThresholdCode]
 */
fun ThresholdCode.colorRes(useFaded: Boolean): Int {
    // useFaded picks the faded dial variant of a band's color; for example, Hypoglycemia gives
    // dialRedFaded when it is true and dangerRed when it is false.
    return when (this) {
        ThresholdCode.Normal, ThresholdCode.ValidAge, ThresholdCode.WithinReference ->
            if (useFaded) R.color.dialBlueFaded
            else R.color.normalBlue
        // Mild and moderate kidney reduction share the pre-diabetes purple, while severe reduction
        // and failure fall in the red band below.
        ThresholdCode.PreDiabetes, ThresholdCode.MildKidneyReduction, ThresholdCode.ModerateKidneyReduction ->
            if (useFaded) R.color.dialPurpleFaded
            else R.color.preDangerPurple
        ThresholdCode.Diabetes, ThresholdCode.Hyperglycemia, ThresholdCode.Hypoglycemia, ThresholdCode.SevereKidneyReduction, ThresholdCode.KidneyFailure ->
            if (useFaded) R.color.dialRedFaded
            else R.color.dangerRed
        // OutOfRange ignores useFaded and returns darkGrayText in both cases.
        ThresholdCode.OutOfRange -> R.color.darkGrayText
    }
}

/**
 * @return Get drawable resource id for indicator dot for [ThresholdCode], or null if no indicator dot is needed
 */
val ThresholdCode.drawableIndicatorForType: Int?
    get() {
        return when (this) {
            // Of the normal-band codes, only Normal gets a dot; ValidAge and WithinReference
            // return null.
            ThresholdCode.Normal -> R.drawable.ic_indicator_blue_dot
            ThresholdCode.PreDiabetes -> R.drawable.ic_indicator_purple_dot
            ThresholdCode.Diabetes, ThresholdCode.Hypoglycemia, ThresholdCode.Hyperglycemia -> R.drawable.ic_indicator_red_dot
            ThresholdCode.OutOfRange -> R.drawable.ic_indicator_red_cross
            // No kidney code has an indicator, and OutOfRange above gets a cross instead of a dot.
            ThresholdCode.ValidAge, ThresholdCode.WithinReference,
            ThresholdCode.MildKidneyReduction, ThresholdCode.ModerateKidneyReduction,
            ThresholdCode.SevereKidneyReduction, ThresholdCode.KidneyFailure,
            -> null
        }
    }
