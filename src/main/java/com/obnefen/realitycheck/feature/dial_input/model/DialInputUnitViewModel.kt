/*
 * Holds one threshold unit's digit limits, its list of result intervals and the visible range of
 * the dial. The companion factory builds it from a ThresholdUnit. It also supplies the digit
 * counts, tab title and id through the interfaces it implements. It is Serializable, so a
 * DialInputViewModel holding a list of these stays serializable.
 */
package com.obnefen.realitycheck.feature.dial_input.model

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.ThresholdUnit
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.edit_text_utils.InputFilterOption
import com.obnefen.realitycheck.feature.dial_input.ui.UnitSelectorTabViewModel
import com.obnefen.realitycheck.input.extensions.titleRes

import java.io.Serializable

/**
 * A view model for the DialInput feature.
 *
 * This model contains a single unit type with the corresponding params (min and max values
 * its decision threshold's intervals etc.)
 */
data class DialInputUnitViewModel(
    val type: ThresholdUnitType,
    override val numberOfFractionalDigits: Int,
    override val numberOfIntegerDigits: Int,
    val intervals: List<InputInterval>,
    val dialMax: Double,
    val dialMin: Double
) : Serializable, InputFilterOption, UnitSelectorTabViewModel {
    /**
     * Computed once from type at construction, so it is left out of the generated equals, hashCode
     * and copy.
     */
    override val titleRes: Int = type.titleRes
    /**
     * Uses the constant name of type as the id, so different unit types give different ids.
     */
    override val idString: String = type.name

    companion object {
        /**
         * Copies the visible limits into dialMin and dialMax, and turns each threshold into an
         * InputInterval in the same order.
         */
        fun from(unit: ThresholdUnit) = DialInputUnitViewModel(
            type = unit.unitId,
            numberOfFractionalDigits = unit.numberOfFractionalDigits,
            numberOfIntegerDigits = unit.numberOfIntegerDigits,
            intervals = unit.thresholds.map(InputInterval.Companion::from),
            dialMax = unit.visibleLimits.upper,
            dialMin = unit.visibleLimits.lower
        )
    }
}
