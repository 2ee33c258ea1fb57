/*
 * Turns decision-engine recommendation actions into Android views and the row models those views
 * show. viewHolderFor picks a view holder class from the action's RecommendationType, and every
 * holder wraps the same freshly inflated root binding. getViewFor does a similar dispatch on the
 * action's concrete class instead, and hands the parent, any recycled view, the press callback and
 * the enabled flag to each type's getView. The two helpers at the end build MedicationViewModel
 * rows for drug-stop and interaction displays. The object keeps no state, so calls can happen in
 * any order.
 */
package com.obnefen.realitycheck.feature.recommendations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.RecommendationRootViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.DrugClass
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationBundle
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationClassStart
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationDrugDecrease
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationDrugIncrease
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationDrugStart
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationDrugStop
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationInteraction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationMessage
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationReplace
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction.RecommendationWarning
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationDoseChange
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationTextAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationType
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsBundleViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsClassStartViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsDrugDoseChangeViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsDrugStopViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsInfoViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsInteractionViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsReplaceViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationsRootViewHolder
import com.obnefen.realitycheck.feature.recommendations.ui.UnknownTypeViewHolder
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel
import com.obnefen.realitycheck.utils.extensions.android.getStringOrFallback
import com.obnefen.realitycheck.utils.extensions.models.displayNameRes
import com.obnefen.realitycheck.utils.extensions.models.drawableRes
import com.obnefen.realitycheck.utils.extensions.models.recommendations.getView

object RecommendationViewFactory {

    /**
     * Inflates the root binding and picks the holder by action.type. The when has no else branch,
     * so it compiles only while every RecommendationType is mapped. Some holders serve two types:
     * Warning and Message both get the info holder, and DrugIncrease and DrugDecrease share the
     * dose-change holder.
     */
    fun viewHolderFor(action: RecommendationAction, parent: ViewGroup): RecommendationsRootViewHolder {
        // Passing false keeps the view unattached, leaving the caller to add it to the parent.
        val binding = RecommendationRootViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (action.type) {
            RecommendationType.ClassStart -> RecommendationsClassStartViewHolder(binding)
            RecommendationType.DrugStop -> RecommendationsDrugStopViewHolder(binding)
            RecommendationType.Warning, RecommendationType.Message -> RecommendationsInfoViewHolder(binding)
            RecommendationType.Bundle -> RecommendationsBundleViewHolder(binding)
            RecommendationType.DrugIncrease, RecommendationType.DrugDecrease -> RecommendationsDrugDoseChangeViewHolder(binding)
            RecommendationType.Replace -> RecommendationsReplaceViewHolder(binding)
            RecommendationType.DrugInteraction -> RecommendationsInteractionViewHolder(binding)
            RecommendationType.DrugStart -> UnknownTypeViewHolder(binding)
        }
    }

    /**
     * Returns either a view for the action, the existingView reused, or null from the two cast
     * branches. The Bundle branch ignores existingView and isInteractionEnabled, so a bundle view
     * is never recycled through this path.
     */
    fun getViewFor(
        action: RecommendationAction,
        onActionPressed: ((RecommendationAction) -> Unit)?,
        parent: ViewGroup,
        existingView: View?,
        isInteractionEnabled: Boolean,
    ): View? {
        // Dispatch here uses the runtime subclass, not action.type. With no else branch, this only
        // compiles while every subtype is covered.
        return when (action) {
            is RecommendationReplace -> action.getView(
                parent,
                existingView,
                onActionPressed,
                isInteractionEnabled
            )

            is RecommendationDrugStop -> action.getView(
                parent,
                existingView,
                onActionPressed,
                isInteractionEnabled
            )

            is RecommendationClassStart -> action.getView(
                parent,
                existingView,
                onActionPressed,
                isInteractionEnabled
            )

            is RecommendationDrugIncrease, is RecommendationDrugDecrease -> {
                // This local shadows the parameter so that the RecommendationDoseChange getView
                // overload is chosen. If the subclass is not a RecommendationDoseChange, the
                // branch yields null and no view is produced.
                val action = action as? RecommendationDoseChange
                if (action != null) {
                    action.getView(
                        parent,
                        existingView,
                        onActionPressed,
                        isInteractionEnabled,
                    )
                } else {
                    // A null return here comes from a failed cast, not from a missing action.
                    null
                }
            }

            is RecommendationBundle -> action.getView(parent, onActionPressed)

            is RecommendationMessage, is RecommendationWarning -> {
                // The cast selects the text-only getView, which receives only parent and
                // existingView. Messages and warnings therefore take no press callback and no
                // enabled flag.
                val action = action as? RecommendationTextAction
                if (action != null) {
                    action.getView(
                        parent,
                        existingView,
                    )
                } else {
                    null
                }
            }

            is RecommendationInteraction -> action.getView(
                parent,
                existingView,
                onActionPressed,
                isInteractionEnabled
            )

            // No dedicated view yet: show a plain text placeholder
            is RecommendationDrugStart -> {
                // The placeholder text embeds the type value, so each unmapped type shows its own
                // name.
                val text = "Type: ${action.type} not implemented as wrapped type yet"
                // When reused, the text is updated only if existingView is a TextView. Either way,
                // the same view object is returned.
                if (existingView != null) {
                    (existingView as? TextView)?.text = text
                    existingView
                } else {
                    TextView(parent.context).apply {
                        // LinearLayout params make the placeholder full width and as tall as its
                        // text.
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setBackgroundResource(R.drawable.background_border_dark_gray_small_stroke)
                        setTextColor(ContextCompat.getColor(context, R.color.darkGrayText))
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        // Vertical padding is twice the horizontal padding. For a regularMargin of
                        // 8px, this gives 8px left and right and 16px top and bottom.
                        resources.getDimensionPixelSize(R.dimen.regularMargin).let {
                            setPadding(it, it * 2, it, it * 2)
                        }
                        this.text = text
                    }
                }
            }
        }
    }

    /**
     * Builds a row for a drug being stopped. The title comes from the drug's display-name
     * resource, with drug.uid passed as the fallback. The checkmark icon appears only when
     * showCheckmark is true, while the red tint is set in every case. Dose and unit fields stay
     * null, so no dose is attached to the row.
     */
    fun getDrugStopMedicationViewModel(
        drug: Drug,
        subTitle: String?,
        showCheckmark: Boolean,
        showAsDone: Boolean,
        context: Context,
    ) = MedicationViewModel(
        id = drug.uid,
        title = context.getStringOrFallback(drug.displayNameRes, drug.uid),
        subtitle = subTitle,
        medicationIconRes = drug.adminType.drawableRes,
        selectedDose = null,
        unitNumerator = null,
        actionIconRes = if (showCheckmark) R.drawable.ic_checkmark_red else null,
        optionalIconTint = R.color.dangerRed,
        showAsDone = showAsDone,
    )

    /**
     * Either argument may be null, and each missing piece falls back to the string "N/A". The
     * title comes from the class and the subtitle from the drug. For example, with a null drug and
     * a non-null class, the id and the subtitle fallback become "N/A" and the icon defaults to
     * ic_pill_and_insulinpen.
     */
    fun getMedicationModelForInteraction(drug: Drug?, drugClass: DrugClass?, context: Context) = MedicationViewModel(
        id = drug?.uid ?: "N/A",
        title = context.getStringOrFallback(drugClass?.displayNameRes, drugClass?.uid ?: "N/A"),
        subtitle = context.getStringOrFallback(drug?.displayNameRes, drug?.uid ?: "N/A"),
        medicationIconRes = drug?.adminType?.drawableRes ?: R.drawable.ic_pill_and_insulinpen,
        selectedDose = null,
        unitNumerator = null,
        actionIconRes = null,
    )
}
