/*
 * Builds the row for a dose-change recommendation. When the recommendation is also a
 * DoseRecommendation, engine lookups resolve its drug and that drug's class. A titration action
 * derived from type supplies the title, and the info-row and medication models are bound into a
 * reused or newly inflated layout. state.isSelectedOrResolved() drives the checkmark icon, the
 * edit icon and the highlighted border.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.RecommendationDrugDoseChangeViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.DoseRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationDoseChange
import com.obnefen.realitycheck.feature.recommendations.model.DrugTitrationAction
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey
import com.obnefen.realitycheck.utils.extensions.models.drawableRes
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes

fun RecommendationDoseChange.getView(
        parent: ViewGroup,
        existingView: View?,
        onPress: ((action: RecommendationAction) -> Unit)?,
        isInteractionEnabled: Boolean
): View? {

    // Recommendations that are not a DoseRecommendation, or that have a null state, count as not
    // selected.
    val isGroupEnabled =
            (this as? DoseRecommendation)?.state?.isSelectedOrResolved() ?: false

    val drug = (this as? DoseRecommendation)
            ?.drugId
            ?.let { DecisionEngine.get().getDrug(it) }

    val action  = DrugTitrationAction.from(type)
    // There is no title when type maps to no titration action; otherwise the title is a two-part
    // list of action wording and drug name.
    val title = when (action){
        null -> null
        else ->{
            val drugName = parent.context.getStringOrFallback(drug?.displayNameRes, drug?.uid ?: "N/A")
            // A null dose picks the participle wording and a set dose picks the plain title; each
            // falls back to N/A when no string comes back, as does a missing drug uid.
            if ((this as? DoseRecommendation)?.dose == null){
                listOf(action.getTitleParticiple(parent.context) ?: "N/A",
                        drugName)
            } else {
                listOf(action.getTitle(parent.context) ?: "N/A",
                        drugName)
            }
        }
    }


    val infoModel = RecommendationInfoViewModel(
            if (isGroupEnabled) R.drawable.ic_checkmark_blue else R.drawable.ic_warning_yellow,
            if ((this as? DoseRecommendation)?.dose != null && this !is RecommendationAction.RecommendationDrugIncrease){
                R.string.rec_change_drug_dose
            } else {
                R.string.rec_consider_changing_drug_dose
            },
                reasonKeys
                    ?.map { String.fromResourceKey(parent.context, it) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.joinToString("\n"),
            title
    )


    val drugClass = drug?.let { DecisionEngine.get().getDrugClass(it.classUid) }
    // There is no medication model unless both the drug and its class resolve, which keeps
    // drugClass!! below from failing.
    val drugViewModel = drug?.takeIf { drugClass != null }
            ?.let {
                MedicationViewModel(
                    it.uid,
                    parent.context.getStringOrFallback(drugClass!!.displayNameRes, drugClass.uid),
                    parent.context.getStringOrFallback(it.displayNameRes, it.uid),
                    it.adminType.drawableRes,
                    if (this is DoseRecommendation) this.preFillDose() else null,
                    it.unitNumerator,
                    if (isGroupEnabled) R.drawable.ic_edit_pencil else R.drawable.ic_notify_aware
                )
            }

    // A recycled row is rebound in place; a new one is inflated unattached for the caller to add.
    val view = if (existingView != null) {
        DataBindingUtil.bind<RecommendationDrugDoseChangeViewBinding>(existingView)
    } else {
        RecommendationDrugDoseChangeViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
    }

    view?.apply {
        this.infoRowModel = infoModel

        // Without a drug view model, the medication model is cleared.
        // For a recycled view, this drops the previous row's model.
        this.medicationModel = drugViewModel

        this.optionalBackgroundRes = when {
            isGroupEnabled -> R.drawable.background_rounded_gray_blue_border_medium
            else -> null
        }

        this.isEnabled = isInteractionEnabled
        // isInteractionEnabled is fixed at bind time; a press passes this recommendation on only
        // when it is a RecommendationAction.
        this.root.setOnClickListener {
            if (isInteractionEnabled)
                (this@getView as? RecommendationAction)
                        ?.let { onPress?.invoke(it) }
        }
    }

    return view?.root
}
