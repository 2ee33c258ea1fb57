/*
 * Maps each ComorbidityType constant to an Android string resource for its title and a drawable
 * resource for its icon, so UI code such as the comorbidity grid can show a type without its own
 * branching.
 */
package com.obnefen.realitycheck.feature.comorbidities.extensions

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ComorbidityType

/**
 * The when has no else branch, so it must cover every constant; a new ComorbidityType constant
 * will not compile until both properties here map it.
 */
val ComorbidityType.titleRes: Int
    get() = when (this) {
        ComorbidityType.CardiovascularDisease -> R.string.option_template_title_cardiovascular_disease
        ComorbidityType.HeartFailure -> R.string.option_template_title_risk_factors_for_heart_failure
        ComorbidityType.Obesity -> R.string.option_template_title_obesity
        ComorbidityType.Hypoglycemia -> R.string.option_template_title_high_risk_of_hypoglycemia
        ComorbidityType.Fracture -> R.string.option_template_title_high_risk_of_bone_fracture
        ComorbidityType.Cost -> R.string.option_template_title_cost
        ComorbidityType.ChronicKidneyDisease -> R.string.option_template_title_ckd
    }

val ComorbidityType.iconRes: Int
    get() = when (this) {
        ComorbidityType.CardiovascularDisease -> R.drawable.ic_cardiovascular
        ComorbidityType.HeartFailure -> R.drawable.ic_heartfailure
        ComorbidityType.Obesity -> R.drawable.ic_obesity
        ComorbidityType.Hypoglycemia -> R.drawable.ic_hypoglycemia
        ComorbidityType.Fracture -> R.drawable.ic_osteoperosis
        ComorbidityType.Cost -> R.drawable.ic_cost
        ComorbidityType.ChronicKidneyDisease -> R.drawable.ic_kidney_disease
    }
