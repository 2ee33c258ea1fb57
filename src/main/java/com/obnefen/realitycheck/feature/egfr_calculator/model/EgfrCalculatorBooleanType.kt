/*
 * Title string and drawable resource ids shared by the gender and skin type choices.
 */
package com.obnefen.realitycheck.feature.egfr_calculator.model

interface EgfrCalculatorBooleanType {
    val titleRes: Int
    val drawableRes: Int
}
