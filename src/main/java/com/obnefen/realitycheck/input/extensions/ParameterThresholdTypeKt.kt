/*
 * Maps each parameter threshold type to the string resources the input package shows for it: a
 * title for every type, and an info text only for some. Both getters are exhaustive when
 * expressions over the enum with no else branch, so a new constant will not compile until it is
 * added to both.
 */
package com.obnefen.realitycheck.input.extensions

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType

/**
 * Extension property to get the title string resource for a [ParameterThresholdType]
 */
val ParameterThresholdType.titleRes
    get() = when (this) {
        ParameterThresholdType.HbA1C -> R.string.option_template_title_hba1c
        ParameterThresholdType.FPG -> R.string.option_template_title_fpg
        ParameterThresholdType.RPG -> R.string.option_template_title_rpg
        ParameterThresholdType.OGTT_PPG -> R.string.option_template_title_ogtt_ppg
        ParameterThresholdType.EGFR -> R.string.option_template_title_egfr
        ParameterThresholdType.PPG -> R.string.option_template_title_ppg
        // Creatinine, Age, Gender and SkinType take their titles from resources outside the
        // option_template_title group.
        ParameterThresholdType.Creatinine -> R.string.egfr_creatinine
        ParameterThresholdType.Age -> R.string.egfr_age
        ParameterThresholdType.Gender -> R.string.egfr_gender
        ParameterThresholdType.SkinType -> R.string.skin_type
    }

/**
 * Extension property to get the info text string resource for a [ParameterThresholdType], or null if no info text resource is needed
 */
val ParameterThresholdType.infoTextRes: Int?
    get() = when (this) {
        ParameterThresholdType.HbA1C -> R.string.input_info_text_hba1c
        ParameterThresholdType.FPG -> R.string.input_info_text_fpg
        ParameterThresholdType.OGTT_PPG -> R.string.input_info_text_ogtt
        ParameterThresholdType.EGFR -> R.string.input_info_text_egfr
        ParameterThresholdType.PPG -> R.string.input_info_text_ppg
        // RPG has a title but no info text, like the four non-glucose inputs after it, so callers
        // must handle null.
        ParameterThresholdType.RPG,
        ParameterThresholdType.Creatinine,
        ParameterThresholdType.Age,
        ParameterThresholdType.Gender,
        ParameterThresholdType.SkinType,
        -> null
    }
