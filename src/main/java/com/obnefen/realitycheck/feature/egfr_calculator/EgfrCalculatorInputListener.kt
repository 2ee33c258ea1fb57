/*
 * Callback that the grid adapter passes into each cell's bind, reporting a parameter type, the
 * chosen option, the new value and an edit-mode flag.
 */
package com.obnefen.realitycheck.feature.egfr_calculator

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputOption

interface EgfrCalculatorInputListener {
    fun onInputChanged(
        parameterType: ParameterThresholdType,
        option: EgfrCalculatorInputOption?,
        newValue: Any?,
        isInEditMode: Boolean
    )
}
