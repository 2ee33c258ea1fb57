/*
 * Persists the unit picked for each threshold type, keyed by the threshold type's enum name and
 * stored as the unit's enum name.
 */
package com.obnefen.realitycheck.utils

import android.content.Context
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType

object PreSelectionHelper {
    fun setPreSelectionForKey(context: Context, type: ParameterThresholdType, preSelection: ThresholdUnitType) {
        SharedPreferenceHelper.storeString(context, type.name, preSelection.name)
    }

    fun getPreSelectionForKey(context: Context, type: ParameterThresholdType?): ThresholdUnitType? {
        return if (type != null) {
            SharedPreferenceHelper.getStringOrNullForKey(context, type.name)?.let {
                try {
                    // A stored name matching no constant reads back as null, as do a null type and
                    // a missing key.
                    ThresholdUnitType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    return null
                }
            }
        } else {
            return null
        }
    }
}
