/*
 * Maps each threshold unit to the string resource for its unit label with an exhaustive when, so a
 * new unit constant must be added here before the code compiles. The JvmName annotation fixes the
 * Java-facing class name of this top-level property.
 */
@file:JvmName("ThresholdUnitTypeKt")

package com.obnefen.realitycheck.input.extensions

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType

/**
 * Extension property to get the string resource id for a [ThresholdUnitType]
 */
val ThresholdUnitType.titleRes: Int
    get() {
        return when (this) {
            // Percent uses a general percentage string rather than one from the
            // option_template_unit group.
            ThresholdUnitType.Percent -> R.string.percentage
            ThresholdUnitType.mgPerDl -> R.string.option_template_unit_mg_dl
            ThresholdUnitType.mmolPerMol -> R.string.option_template_unit_mmol_mol
            ThresholdUnitType.mmolPerL -> R.string.option_template_unit_mmol_l
            ThresholdUnitType.Years -> R.string.option_template_unit_years
            ThresholdUnitType.umolPerL -> R.string.option_template_unit_umol_l
            ThresholdUnitType.mlPerMinPer1p173Squared -> R.string.option_template_unit_ml_min_1_p_73_squared
        }
    }
