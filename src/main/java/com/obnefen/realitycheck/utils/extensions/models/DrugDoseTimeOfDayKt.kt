/*
 * Maps each dose time of day to the string resource for its label, used as the prefix of each dose
 * line in treatment receipt descriptions.
 */
package com.obnefen.realitycheck.utils.extensions.models

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay

/**
 * The when has no else, so adding a DrugDoseTimeOfDay value breaks compilation until it gets a
 * title here.
 */
val DrugDoseTimeOfDay.titleRes get() = when(this) {
    DrugDoseTimeOfDay.Once -> R.string.treatment_medicine_titration_once
    DrugDoseTimeOfDay.Breakfast -> R.string.treatment_medicine_titration_breakfast
    DrugDoseTimeOfDay.Lunch -> R.string.treatment_medicine_titration_lunch
    DrugDoseTimeOfDay.Dinner -> R.string.treatment_medicine_titration_dinner
    DrugDoseTimeOfDay.Morning -> R.string.treatment_medicine_titration_morning
    DrugDoseTimeOfDay.Noon -> R.string.treatment_medicine_titration_noon
    DrugDoseTimeOfDay.Evening -> R.string.treatment_medicine_titration_evening
    DrugDoseTimeOfDay.Bedtime -> R.string.treatment_medicine_titration_bedtime
}
