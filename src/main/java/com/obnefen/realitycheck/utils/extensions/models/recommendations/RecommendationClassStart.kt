/*
 * Maps a class-start recommendation to UI. selectedViewModel defers to the drug entry matching
 * selectedDrugId. getView looks up the drug class and the optional selected drug in the
 * DecisionEngine, builds an info-row model and a medication model, and binds both into a reused or
 * newly inflated data-binding layout. A drug shows as chosen (checkmark and edit icon) only when
 * both the engine lookup and a matching drugs entry succeed.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.RecommendationClassStartViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel
import com.obnefen.realitycheck.feature.treatment.current.ui.SelectedDrugViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey
import com.obnefen.realitycheck.utils.extensions.models.drawableRes
import com.obnefen.realitycheck.utils.extensions.models.classAdminType
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes

/**
 * A view model is produced only when the state is Selected, taken from the drug start whose drugId
 * matches selectedDrugId.
 */
fun RecommendationAction.RecommendationClassStart.selectedViewModel(): SelectedDrugViewModel? =
        if (state == RecommendationState.Selected) {
            this.drugs.firstOrNull { it.drugId == selectedDrugId }
                    ?.selectedViewModel()
        } else null


/**
 * Returns null when the engine has no class for drugClassId or no binding is obtained; otherwise
 * returns the bound row's root view.
 */
fun RecommendationAction.RecommendationClassStart.getView(
        parent: ViewGroup,
        existingView: View?,
        onPress: ((action: RecommendationAction) -> Unit)?,
        isInteractionEnabled: Boolean,
): View? {

    return DecisionEngine.get().getDrugClass(drugClassId)?.let { drugClass ->
        val selectedDrug = selectedDrugId?.let { DecisionEngine.get().getDrug(it) }
        // This entry comes from the recommendation's own drugs list, independent of the engine
        // lookup above, so one can be null while the other is not.
        val selectedDrugAction = selectedDrugId?.let { drugId ->
            drugs.firstOrNull { it.drugId == drugId }
        }

        val className = parent.context.getStringOrFallback(drugClass.displayNameRes, drugClass.uid)

        val infoModel = RecommendationInfoViewModel(
                if (selectedDrug == null || selectedDrugAction == null)
                    R.drawable.ic_info_circle_blue else R.drawable.ic_checkmark_blue,
                R.string.rec_add_drug_intro,
                String.fromResourceKey(parent.context, reasonStringKey),
                listOf(className)
        )

        // With no selected drug, the name slot shows the generic add-from-class text, and dose and
        // unit stay null.
        val drugViewModel = MedicationViewModel(
                drugClass.uid,
                className,
                selectedDrug?.displayNameRes?.let { parent.context.getString(it) }
                        ?: parent.context.getString(R.string.rec_add_drug_from_class),
                drugClass.classAdminType.drawableRes,
                selectedDrugAction?.selectedDose,
                selectedDrug?.unitNumerator,
                if (selectedDrug == null || selectedDrugAction == null)
                    R.drawable.ic_add_sign_blue else R.drawable.ic_edit_pencil
        )

        // A recycled row is rebound in place; a new one is inflated without attaching, which
        // leaves adding it to the caller.
        val view = if (existingView != null) {
            DataBindingUtil.bind<RecommendationClassStartViewBinding>(existingView)
        } else {
            RecommendationClassStartViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
        }

        view?.apply {
            this.infoRowModel = infoModel
            this.medicationModel = drugViewModel
            // Reset to null when state.isSelectedOrResolved() is false, so a reused binding drops
            // an earlier highlight.
            this.optionalBackgroundRes = when {
                this@getView.state.isSelectedOrResolved() ->
                    R.drawable.background_rounded_gray_blue_border_medium
                else -> null
            }
            this.isEnabled = isInteractionEnabled
            // isInteractionEnabled is captured at bind time; a press hands this recommendation
            // itself to onPress.
            root.setOnClickListener {
                if (isInteractionEnabled) onPress?.invoke(this@getView)
            }
        }?.root
    }
}
