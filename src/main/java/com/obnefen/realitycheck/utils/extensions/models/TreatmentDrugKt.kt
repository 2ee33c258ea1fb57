/*
 * Turns treatment drugs into receipt items: each drug is looked up in the decision engine, named
 * from its string resource, and described by its doses per time of day.
 */
package com.obnefen.realitycheck.utils.extensions.models

import android.content.Context
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugDoseTimeOfDay
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.feature.receipt.model.TreatmentReceiptItem
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.kotlin.toFormattedString

fun List<TreatmentDrug>.toTreatmentReceiptItems(context: Context): List<TreatmentReceiptItem> = this.map { it.toTreatmentReceiptItem(context) }

fun TreatmentDrug.toTreatmentReceiptItem(context: Context): TreatmentReceiptItem {
    // An id the engine does not know gives null, so the description becomes N/A.
    val drug = DecisionEngine.get().getDrug(this.drugId)

    // Times of day are ordered by sortOrderValue, and those without a dose are skipped; doses at
    // breakfast and bedtime give two lines, each with the time's title, a colon, the formatted
    // dose and the unit.
    return TreatmentReceiptItem(
        title = context.getStringOrFallback(drug?.displayNameRes, "N/A"),
        description = drug?.unitNumerator?.let { unitNumerator ->
            DrugDoseTimeOfDay.values()
                .sortedWith(compareBy { it.sortOrderValue })
                .mapNotNull { timeOfDay ->
                    dose.getDoseFor(timeOfDay)?.let {
                        "${context.getString(timeOfDay.titleRes)}: ${it.toFormattedString()} $unitNumerator"
                    }
                }
                .joinToString("\n")
        } ?: "N/A"
    )
}
