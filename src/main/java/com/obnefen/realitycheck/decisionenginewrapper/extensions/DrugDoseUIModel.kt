/*
 * Builds a TitrationModel from a DrugDoseUIModel by copying its five text values through their
 * getters. Any other TitrationModel fields keep what the no-argument constructor gives them.
 */
package com.obnefen.realitycheck.decisionenginewrapper.extensions

import com.nn.myproject.djuimodels.DrugDoseUIModel
import com.obnefen.realitycheck.decisionenginewrapper.models.TitrationModel

fun DrugDoseUIModel.toTitrationModel(): TitrationModel {
    val titrationModel = TitrationModel()
    titrationModel.subTitle = subTitle()
    titrationModel.drugNameText = drugNameText()
    titrationModel.maxDoseText = maxDoseText()
    titrationModel.sideEffectsText = sideEffectsText()
    titrationModel.confirmButtonTitle = confirmButtonTitle()
    return titrationModel
}
