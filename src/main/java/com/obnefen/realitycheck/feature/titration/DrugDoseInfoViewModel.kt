/*
 * Gathers the text shown for a drug's dosing. generate asks the DecisionEngine for the drug's info
 * and resolves resource keys into strings for the chosen titration action. It then packages those
 * strings with the maximum regimen and the caution texts.
 */
package com.obnefen.realitycheck.feature.titration

import android.content.Context
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.feature.recommendations.model.DrugTitrationAction
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey

data class DrugDoseInfoViewModel(
    val info: String?,
    val maxDosage: Dose?,
    val cautions: List<String>,
    val titrationAction: DrugTitrationAction
) {
    companion object {
        fun generate(
            context: Context,
            drugId: String,
            titrationAction: DrugTitrationAction
        ): DrugDoseInfoViewModel? {
            // No engine info means no model at all.
            val info = DecisionEngine.get().generateDrugInfo(drugId) ?: return null

            var drugText: String? = when (titrationAction) {
                // Start always yields a non-null string, which is empty if both keys fail to
                // resolve. For example, start "Begin low" and increase "Raise weekly" become
                // "Begin low Raise weekly".
                DrugTitrationAction.Start -> {
                    // Start text followed by the increase text, separated by a space
                    var text = String.fromResourceKey(
                        context,
                        info.drugText.startStringKey
                    ) ?: ""
                    String.fromResourceKey(
                        context,
                        info.drugText.increaseStringKey
                    )?.let { increaseText ->
                        if (text.isNotBlank()) {
                            text += " "
                        }
                        text += increaseText
                    }
                    text
                }

                DrugTitrationAction.Increase -> String.fromResourceKey(
                    context,
                    info.drugText.increaseStringKey
                )

                DrugTitrationAction.Decrease -> null
                DrugTitrationAction.None -> null
            }

            val maxDosage = info.maxRegimen

            // Risk keys from all cautions are flattened into one list, and keys that resolve to no
            // string are dropped.
            val cautions = info.drugCaution.map {
                it.riskStringKeys.mapNotNull { riskKey -> String.fromResourceKey(context, riskKey) }
            }.flatten()

            return DrugDoseInfoViewModel(
                drugText,
                maxDosage,
                cautions,
                titrationAction
            )
        }
    }
}
