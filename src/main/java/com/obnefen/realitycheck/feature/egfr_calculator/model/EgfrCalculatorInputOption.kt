/*
 * Serializable choices a cell can offer. A boolean option wraps a two-state choice such as a
 * gender or skin type. A text option wraps a threshold unit and exposes that unit's title resource
 * and id name, so it can appear as a unit selector tab.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.model

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.ThresholdUnit
import com.obnefen.realitycheck.feature.dial_input.ui.UnitSelectorTabViewModel
import com.obnefen.realitycheck.input.extensions.titleRes

import java.io.Serializable

sealed class EgfrCalculatorInputOption : Serializable {
    class EgfrCalculatorBooleanOption(val type: EgfrCalculatorBooleanType) : EgfrCalculatorInputOption()

    class EgfrCalculatorTextInputOption(val thresholdUnit: ThresholdUnit) :
        EgfrCalculatorInputOption(), UnitSelectorTabViewModel {
        override val titleRes: Int = thresholdUnit.unitId.titleRes
        override val idString: String = thresholdUnit.unitId.name
    }
}
