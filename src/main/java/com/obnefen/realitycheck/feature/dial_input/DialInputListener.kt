package com.obnefen.realitycheck.feature.dial_input

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType

/**
 * The listener for this feature.
 *
 * Notifies the listening component of a decision threshold that has changed or come into focus or been removed
 * from focus
 */
interface DialInputListener {

    /**
     * This callback is called when a threshold has either gained focus and into view or changed when in focus.
     *
     * @param inputType The threshold type that has been input
     * @param unitOption The unit option that was used to make the new input
     * @param newInput The value of the new input
     * @param isInEditMode Whether it's a new input being added, or an existing one being edited. Otherwise, the threshold is simply gaining focus
     * @param dotIndicatorRes The drawable res to set on the recording dot indicator, if pertaining to this new input
     */
    fun newInputFor(
        inputType: ParameterThresholdType,
        unitOption: ThresholdUnitType,
        newInput: Double,
        isInEditMode: Boolean,
        dotIndicatorRes: Int?
    )

    /**
     * This callback is called when a threshold has either gone out of view or stopped being edited (but staying in focus).
     *
     * @param inputType The threshold type that's either no longer in focus or state of editing mode has changed
     * @param isInEditMode State of editing mode. If isEditMode is false it means the threshold type is being removed from focus
     */
    fun removeInputFor(inputType: ParameterThresholdType, isInEditMode: Boolean)
}
