/*
 * Holds a drug class, its candidate drugs, the titration action and whether cautions are loaded.
 */
package com.obnefen.realitycheck.feature.titration

import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.feature.recommendations.model.DrugTitrationAction

data class DrugPickerViewModel(
    val drugClass: DrugClass,
    val drugsForClass: List<DrugPickerDrugViewModel>,
    val titrationAction: DrugTitrationAction,
    val showCautions: Boolean
)
