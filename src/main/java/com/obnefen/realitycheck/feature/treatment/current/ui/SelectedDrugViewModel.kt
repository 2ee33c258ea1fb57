/*
 * Pairs a chosen drug with its class, the user's dose and an optional recommended dose and result
 * id; drug and drugClass are read from the pair once, when the object is built.
 */
package com.obnefen.realitycheck.feature.treatment.current.ui

import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugWithDrugClass

data class SelectedDrugViewModel(
    private val drugPair: DrugWithDrugClass,
    var selectedDose: Dose,
    val recommendedDose: Dose?,
    var recommendationResultId: String?,
) {
    /**
     * Data-class equality covers only the constructor properties, so these two derived values are
     * not compared on their own.
     */
    val drug = drugPair.drug
    val drugClass = drugPair.drugClass
}
