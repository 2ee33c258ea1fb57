package com.obnefen.realitycheck.input.extensions

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction

/**
 * @return the resource id of the modal warning message title for the given [ThresholdAction]
 */
val ThresholdAction.modalTitleRes: Int?
    get() {
        return when (this) {
            // Only the two glycemia actions give a modal title; ConsiderAlternativeMeasurement
            // still has a warning title and info text below, but null here.
            ThresholdAction.Hypoglycemia -> R.string.input_warning_title_hypoglycemia_alert
            ThresholdAction.Hyperglycemia -> R.string.input_warning_title_attention
            ThresholdAction.NoAction, ThresholdAction.ConsiderAlternativeMeasurement -> null
        }
    }

/**
 * @return the resource id of the warning title for the given [ThresholdAction]
 */
val ThresholdAction.warningTitleRes: Int?
    get() {
        return when (this) {
            ThresholdAction.Hypoglycemia -> R.string.alert_hypoglycemia_title
            ThresholdAction.Hyperglycemia -> R.string.input_warning_text_severe_hyperglycemia_title
            ThresholdAction.ConsiderAlternativeMeasurement -> R.string.input_warning_title_further_testing_recommended
            // NoAction is null in all three properties, so it has no modal title, warning title or
            // info text.
            ThresholdAction.NoAction -> null
        }
    }

/**
 * @return the resource id of the info text for the given [ThresholdAction]
 */
val ThresholdAction.infoTextRes: Int?
    get() {
        return when (this) {
            ThresholdAction.Hypoglycemia -> R.string.alert_hypoglycemia_description
            ThresholdAction.Hyperglycemia -> R.string.input_warning_text_severe_hyperglycemia
            ThresholdAction.ConsiderAlternativeMeasurement -> R.string.input_warning_text_consider_alternative_method
            ThresholdAction.NoAction -> null
        }
    }
