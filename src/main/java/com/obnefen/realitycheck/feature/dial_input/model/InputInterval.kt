package com.obnefen.realitycheck.feature.dial_input.model

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.Threshold
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode

import java.io.Serializable

/**
 * An interval model that pairs a predetermined 'result' with an action for a decision threshold.
 */
data class InputInterval(
    val start: Double,
    val end: Double,
    /* This value is the output or 'result' for this particular interval. eg. 'Normal' or 'Warning' */
    val type: ThresholdCode,
    val action: ThresholdAction
) : Serializable {
    companion object {
        /**
         * Start and end are taken from the threshold interval's lower and upper bounds, and the
         * threshold code becomes the interval's result type.
         */
        fun from(threshold: Threshold) = InputInterval(
            start = threshold.interval.lower,
            end = threshold.interval.upper,
            type = threshold.code,
            action = threshold.action
        )
    }
}
