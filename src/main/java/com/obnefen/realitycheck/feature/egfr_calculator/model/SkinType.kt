/*
 * The two skin type choices, each giving the title string and selector drawable shown in the
 * two-choice cell.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.model

import com.obnefen.realitycheck.R

enum class SkinType(
    override val titleRes: Int,
    override val drawableRes: Int
) : EgfrCalculatorBooleanType {
    Black(R.string.skin_type_black, R.drawable.black_skin_type_selector),
    NotBlack(R.string.skin_type_not_black, R.drawable.not_black_skin_type_selector)
}
