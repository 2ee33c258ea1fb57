/*
 * The two gender choices, each with its title string and selector drawable for the two-choice
 * cell.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.model

import com.obnefen.realitycheck.R

enum class GenderType(
    override val titleRes: Int,
    override val drawableRes: Int
) : EgfrCalculatorBooleanType {
    Male(R.string.egfr_gender_male, R.drawable.male_selector),
    Female(R.string.egfr_gender_female, R.drawable.female_selector)
}
