/*
 * Holds one parameter threshold type with its unit options and picks which unit to show first. A
 * stored pre-selection for the type is used when one of the options matches it. Otherwise the
 * first option is used, and an empty option list gives null.
 */
package com.obnefen.realitycheck.feature.dial_input.model

import android.content.Context

import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.ParameterThreshold
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.utils.PreSelectionHelper

import java.io.Serializable

/**
 * This model contains a single parameter threshold type with the unit options that
 * can be used to input it.
 */
data class DialInputViewModel(
    val type: ParameterThresholdType,
    val unitOptions: List<DialInputUnitViewModel>
) : Serializable {
    /**
     * For example, with options [A, B], a stored pre-selection of B returns B, while no stored
     * value returns A.
     */
    fun getDefaultUnitOption(context: Context): DialInputUnitViewModel? {
        return PreSelectionHelper.getPreSelectionForKey(context, type)?.let {
            getOptionForKeyOrDefault(it)
        } ?: unitOptions.getOrNull(0)
    }

    /**
     * Falls back to the first option when no unit matches key, and returns null only when
     * unitOptions is empty.
     */
    fun getOptionForKeyOrDefault(key: ThresholdUnitType): DialInputUnitViewModel? {
        return unitOptions.firstOrNull { key == it.type } ?: unitOptions.getOrNull(0)
    }

    companion object {
        /**
         * Keeps the order of the threshold's units, so the first unit becomes the fallback
         * default.
         */
        fun from(parameterThreshold: ParameterThreshold) = DialInputViewModel(
            type = parameterThreshold.type,
            unitOptions = parameterThreshold.units.map(DialInputUnitViewModel.Companion::from)
        )
    }
}
