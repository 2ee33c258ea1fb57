/*
 * One grid input: its parameter type decides which cell is built, and options lists its selectable
 * choices.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.model

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType

data class EgfrCalculatorInputViewModel(
    val type: ParameterThresholdType,
    val options: List<EgfrCalculatorInputOption>
)
