/*
 * Binds a recommendation's root card. bind stores the action as rootAction, pushes the info-row
 * and button models into the data binding, then picks a border drawable. The border first reflects
 * the action's fulfilment state and falls back to a colour chosen by action type only when no
 * state rule matches. Subclasses call bind first and read rootAction afterwards.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.RecommendationRootViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.FulfillableRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.utils.extensions.models.recommendations.isInteractionEnabled

/**
 * Represents a set of recommendations from the DecisionEngine.
 */
open class RecommendationsRootViewHolder(viewBinding: RecommendationRootViewBinding) :
    RecommendationActionViewHolder(viewBinding) {

    /**
     * Null until bind runs, and afterwards holds the action from the latest bind call.
     */
    var rootAction: RecommendationAction? = null

    /**
     * False for actions that are not a FulfillableRecommendation, and also before any bind.
     */
    fun isInteractionEnabled(): Boolean {
        return (rootAction as? FulfillableRecommendation)?.isInteractionEnabled() ?: false
    }

    override fun bind(
        model: RecommendationRootViewModel,
        onPress: (RecommendationAction) -> Unit,
        action: RecommendationAction
    ) {
        // Save the root recommendation
        rootAction = action

        // Bind the info row and buttons models
        viewBinding.infoRowModel = model.infoViewModel
        viewBinding.buttonsModel = model.buttonsViewModel

        // Rules are checked in order, so the first match wins. For example, an Ignored action that
        // is also Selected but not fulfilled skips the green case and gets the red border. The
        // non-null casts are only reached after the safe cast in the same condition has matched.
        val bgId =
            if ((rootAction as? FulfillableRecommendation)?.contains(RecommendationState.Selected) == true
                && (rootAction as FulfillableRecommendation).isFullFilled()
            ) {
                R.drawable.background_border_green_medium_stroke
            } else if ((rootAction as? FulfillableRecommendation)?.contains(RecommendationState.Ignored) == true) {
                R.drawable.background_border_red_medium_stroke
            } else if ((rootAction as? FulfillableRecommendation)?.contains(RecommendationState.Resolved) == true
                && (rootAction as FulfillableRecommendation).isFullFilled()
            ) {
                R.drawable.background_border_dark_gray_small_stroke
            } else {
                getBackgroundFor(action)
            }

        viewBinding.root.background = ContextCompat.getDrawable(viewBinding.root.context, bgId)
    }

    @DrawableRes
    private fun getBackgroundFor(action: RecommendationAction): Int {
        // Warnings, dose increases, decreases, stops and interactions get an orange border, and
        // every other action type gets blue.
        return if (action is RecommendationAction.RecommendationWarning
            || action is RecommendationAction.RecommendationDrugIncrease
            || action is RecommendationAction.RecommendationDrugDecrease
            || action is RecommendationAction.RecommendationDrugStop
            || action is RecommendationAction.RecommendationInteraction
        ) {
            R.drawable.background_border_orange_medium_stroke
        } else {
            R.drawable.background_border_blue_medium_stroke
        }
    }
}
