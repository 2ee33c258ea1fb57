/*
 * Builds or refreshes the card for a recommendation to replace drugs: it lists the drugs to stop
 * and the drug classes to start. The drugs named in drugStop are looked up once, and that result
 * feeds both the title parameters and the stop rows. Two containers are cleared and refilled on
 * every call. The first holds one row per stop drug that was found. The second holds one row per
 * class to start, dimmed when no drug has been chosen from that class. Unlike the other cards,
 * this one returns binding.root even after rebinding an existing view.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.BasicMedicationRowBinding
import com.obnefen.realitycheck.databinding.RecommendationReplaceViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey
import com.obnefen.realitycheck.utils.extensions.models.classAdminType
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.utils.extensions.models.drawableRes

fun RecommendationAction.RecommendationReplace.getView(
    parent: ViewGroup,
    existingView: View?,
    onPress: ((RecommendationAction) -> Unit)?,
    isInteractionEnabled: Boolean
): View? {
    val drugsToReplace = DecisionEngine.get().run {
        // Drugs that are not found stay as null entries, so the title keeps one parameter per
        // drugStop entry; the row loop skips them.
        drugStop.map { getDrug(it.drugId) }
    }

    val binding: RecommendationReplaceViewBinding? = if (existingView != null) {
        DataBindingUtil.bind(existingView)
    } else {
        RecommendationReplaceViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    if (binding == null) return null

    binding.infoRowModel =
        RecommendationInfoViewModel(
            iconRes = if (isFullFilled()) R.drawable.ic_checkmark_blue else R.drawable.ic_warning_yellow,
            defaultTitle = R.string.rec_replace_drug_intro,
            additionalText = String.fromResourceKey(parent.context, reasonKey),
            defaultTitleParams = drugsToReplace.map { parent.context.getStringOrFallback(it?.displayNameRes, it?.uid ?: "N/A") }
        )

    binding.optionalBackgroundRes =
        if (state.isSelectedOrResolved()) R.drawable.background_rounded_gray_blue_border_medium else null

    // Both containers are emptied first so that a rebound view does not keep rows from its
    // previous state.
    binding.drugStopsContainer.removeAllViews()
    binding.drugSuggestionsContainer.removeAllViews()

    // Null entries from a failed lookup get no row, although they still count in the title.
    drugsToReplace.forEach { drug ->
        if (drug != null) {
            val itemBinding = BasicMedicationRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The positional arguments are the label, then isFullFilled twice for the checkmark
            // and the done styling, in the same order as the named arguments in the drug-stop
            // card.
            itemBinding.model =
                RecommendationViewFactory.getDrugStopMedicationViewModel(
                    drug,
                    parent.context.getString(if (isFullFilled()) R.string.rec_deleted else R.string.rec_replace_this_drug),
                    isFullFilled(),
                    isFullFilled(),
                    parent.context
                )

            binding.drugStopsContainer.addView(itemBinding.root)
        }
    }
    drugClassStart.forEach {
        val itemBinding = BasicMedicationRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // This is null when nothing has been chosen from the class. In that case the subtitle
        // falls back to the "add drug from class" prompt, and the dose and unit stay null.
        val drugSuggestionModel = it.selectedViewModel()
        val drugClass = DecisionEngine.get().getDrugClass(it.drugClassId)
        // When the class lookup fails, the row is still added and dimmed, but no model is set on
        // it.
        drugClass?.let { dc ->
            itemBinding.background = ContextCompat.getDrawable(parent.context, R.color.transparent)

            itemBinding.model = MedicationViewModel(
                id = dc.uid,
                title =
                parent.context.getStringOrFallback(
                    dc.displayNameRes,
                    dc.uid
                ),

                subtitle =
                parent.context.getStringOrFallback(
                    drugSuggestionModel?.drug?.displayNameRes,
                    parent.context.getString(R.string.rec_add_drug_from_class)
                ),
                medicationIconRes = dc.classAdminType.drawableRes,
                selectedDose = drugSuggestionModel?.selectedDose,
                unitNumerator = drugSuggestionModel?.drug?.unitNumerator,
                actionIconRes = null
            )
        }
        // Full opacity marks a class with a selected drug; 0.5 marks one still waiting for a
        // choice.
        itemBinding.root.alpha = if (drugSuggestionModel != null) 1f else 0.5f
        binding.drugSuggestionsContainer.addView(itemBinding.root)
    }

    binding.isEnabled = isInteractionEnabled
    binding.root.setOnClickListener {
        if (isInteractionEnabled) {
            onPress?.invoke(this)
        }
    }

    // The root is returned whether it was newly inflated or rebound.
    return binding.root
}
