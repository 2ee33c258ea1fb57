/*
 * Turns a dose recommendation into a selected-drug view model using the engine's drug-and-class
 * lookup, returning null when there is no match and using an empty Dose when preFillDose is null.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.DoseRecommendation
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel

fun DoseRecommendation.selectedViewModel(): SelectedDrugViewModel? =
        DecisionEngine.get().getDrugAndDrugClass(drugId)?.let { drugAndDrugClass ->
            SelectedDrugViewModel(drugAndDrugClass, preFillDose() ?: Dose(), dose, resultId)
        }
