/*
 * Builds or refreshes the card for a drug-interaction recommendation. The main drug and every uid
 * in interactionsUid are looked up with their drug classes. The title is composed by
 * interactionTitleParams, and the list of interacting-drug rows is rebuilt from scratch on every
 * call. Failed lookups do not abort the card; they flow on as nulls into the row models and as
 * "N/A" in the title. As in the drug-stop card, a rebound view yields null and only a new
 * inflation returns its root.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.BasicMedicationRowBinding
import com.obnefen.realitycheck.databinding.RecommendationInteractionViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes

fun RecommendationAction.RecommendationInteraction.getView(
    parent: ViewGroup,
    existingView: View?,
    onPress: ((RecommendationAction) -> Unit)?,
    isInteractionEnabled: Boolean
): View? {
    // The main lookup and the per-uid lookups are paired with `to` and destructured. Each entry
    // may be null, and the list keeps one entry per uid in order.
    val (mainDrugInfo, interactingDrugsInfo) = DecisionEngine.get().run {
        getDrugAndDrugClass(drugId) to interactionsUid.map { getDrugAndDrugClass(it) }
    }

    val binding: RecommendationInteractionViewBinding? = if (existingView != null) {
        DataBindingUtil.bind(existingView)
    } else {
        RecommendationInteractionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    if (binding == null) return null

    binding.infoRowModel =
        RecommendationInfoViewModel(
            iconRes = R.drawable.ic_warning_yellow,
            defaultTitle = R.string.rec_drug_interaction,
            additionalText = null,
            defaultTitleParams = listOf(
                interactionTitleParams(
                    mainDrugInfo?.drug,
                    interactingDrugsInfo.map { it?.drug }, parent.context
                )
            )
        )
    // Only Selected counts here, unlike the isSelectedOrResolved check used by the other cards.
    binding.isActionSelected = state == RecommendationState.Selected

    binding.mainMedicationModel =
        RecommendationViewFactory.getMedicationModelForInteraction(
            mainDrugInfo?.drug, mainDrugInfo?.drugClass, parent.context
        )
    // A reused view still holds the rows from its previous binding, so without this clear the rows
    // would pile up on each refresh.
    binding.drugSuggestionsContainer.removeAllViews()
    // Every uid gets a row, including those whose lookup failed; such rows receive a null drug and
    // a null class.
    interactingDrugsInfo.forEach { drugInfo ->
        val itemBinding = BasicMedicationRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        itemBinding.model =
            RecommendationViewFactory.getMedicationModelForInteraction(
                drugInfo?.drug, drugInfo?.drugClass, parent.context
            )

        binding.drugSuggestionsContainer.addView(itemBinding.root)
    }

    binding.isEnabled = isInteractionEnabled
    binding.root.setOnClickListener {
        if (isInteractionEnabled) {
            onPress?.invoke(this)
        }
    }

    return if (existingView == null) {
        binding.root
    } else {
        null
    }
}

/**
 * Example: interacting drugs A and B with main drug C give "A, B and C", where "and" comes from
 * R.string.and. Any null drug appears as "N/A". Each name comes from displayNameRes, with the uid
 * passed as the fallback. An empty interacting list gives " and C", with a leading space.
 */
fun RecommendationAction.RecommendationInteraction.interactionTitleParams(
    mainDrug: Drug?,
    interactingDrugs: List<Drug?>,
    context: Context
): String {
    // [drug_1], [drug_2] and [main_drug]
    val mainDrugParam = interactingDrugs.joinToString(", ") { drug ->
        drug?.let { context.getStringOrFallback(it.displayNameRes, it.uid) } ?: "N/A"
    } + " ${context.getString(R.string.and)} ${mainDrug?.let { context.getStringOrFallback(it.displayNameRes, it.uid) } ?: "N/A"}"
    return mainDrugParam
}
