/*
 * Builds or refreshes the card for a recommendation to stop one drug. The drug is looked up
 * through the DecisionEngine singleton, and the card is dropped (null) when the lookup fails. The
 * state's isSelectedOrResolved flag switches the icon, the row label, the checkmark and "done"
 * styling, and the background together. A passed-in view is rebound in place and null is returned.
 * Only a freshly inflated root is handed back for the caller to attach.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.RecommendationDrugStopViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes

fun RecommendationAction.RecommendationDrugStop.getView(
    parent: ViewGroup,
    existingView: View?,
    onPress: ((RecommendationAction) -> Unit)?,
    isInteractionEnabled: Boolean
): View? {
    // An unknown drugId ends the method before any binding work, so no card exists for that
    // recommendation.
    val drug = DecisionEngine.get().getDrug(drugId)
    if (drug == null) return null

    val infoRowViewModel = RecommendationInfoViewModel(
        iconRes = if (state.isSelectedOrResolved()) R.drawable.ic_checkmark_blue else R.drawable.ic_warning_yellow,
        defaultTitle = R.string.rec_stop_drug_header,
        additionalText = reasonKeys.map {
            // Each reason key is resolved to text, and two keys become two lines joined by "\n".
            // An empty key list becomes null through takeIf instead of an empty string.
            String.fromResourceKey(parent.context, it)
        }.takeIf { it.isNotEmpty() }?.joinToString("\n"),
        defaultTitleParams = listOf(
            parent.context.getStringOrFallback(drug.displayNameRes, drug.uid)
        )
    )

    // A non-null existingView is rebound rather than reinflated, so the same card view can be
    // refreshed.
    val binding: RecommendationDrugStopViewBinding? = if (existingView != null) {
        DataBindingUtil.bind(existingView)
    } else {
        RecommendationDrugStopViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    if (binding == null) return null

    binding.infoRowModel = infoRowViewModel
    // One flag drives the label ("deleted" vs "remove this drug"), the checkmark, the done styling
    // and the background below, keeping them consistent.
    val isActionComplete = state.isSelectedOrResolved()
    binding.medicationModel =
        RecommendationViewFactory.getDrugStopMedicationViewModel(
            drug,
            parent.context.getString(if (isActionComplete) R.string.rec_deleted else R.string.rec_remove_this_drug),
            showCheckmark = isActionComplete,
            showAsDone = isActionComplete,
            context = parent.context
        )
    // A null background leaves the layout's default in place for cards that are not yet complete.
    binding.optionalBackgroundRes =
        if (isActionComplete) R.drawable.background_rounded_gray_blue_border_medium else null
    binding.isEnabled = isInteractionEnabled
    // The listener is always installed and the click is dropped inside it. Because of this, a
    // reused view that was once enabled picks up the current isInteractionEnabled value on every
    // rebind.
    binding.root.setOnClickListener {
        if (isInteractionEnabled) {
            onPress?.invoke(this)
        }
    }

    // Null here means the view was rebound in place. The caller cannot tell this apart from the
    // null returned for a missing drug or a failed bind.
    return if (existingView != null) {
        null
    } else {
        binding.root
    }
}
