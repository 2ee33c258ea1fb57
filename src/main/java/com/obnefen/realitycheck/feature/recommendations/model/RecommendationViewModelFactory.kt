/*
 * Turns one recommendation action into its row's root view model. Buttons come only from
 * fulfillable actions. Info comes only from bundles whose text key resolves to a string.
 */
package com.obnefen.realitycheck.feature.recommendations.model

import android.content.Context

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.FulfillableRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.feature.recommendations.ui.RecommendationRootViewModel
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey

object RecommendationViewModelFactory {

    fun rootViewModelFor(
        context: Context,
        action: RecommendationAction,
        onIgnorePressed: (action: RecommendationAction) -> Unit
    ): RecommendationRootViewModel {
        // Non-fulfillable actions get no buttons. The second argument is true once the action is
        // fulfilled and not ignored, and the row then hides its ignore button; a press passes the
        // original action back.
        val buttonsViewModel = (action as? FulfillableRecommendation)?.let { fulfillableRec ->
            RecommendationButtonsViewModel(
                fulfillableRec.actionsRemaining,
                !fulfillableRec.contains(RecommendationState.Ignored) && fulfillableRec.isFullFilled(),
                fulfillableRec.contains(RecommendationState.Ignored)
            ) {
                onIgnorePressed(action)
            }
        }
        if (action is RecommendationAction.RecommendationBundle) {
            // A key that resolves to null leaves infoViewModel null. The bundle still keeps any
            // buttons but shows no info.
            val infoViewModel = String.fromResourceKey(context, action.textStringKey)?.let { text ->
                RecommendationInfoViewModel(
                    if (action.isFullFilled()) R.drawable.ic_checkmark_blue else R.drawable.ic_info_circle_blue, null, text
                )
            }

            return RecommendationRootViewModel(
                infoViewModel = infoViewModel,
                buttonsViewModel = buttonsViewModel
            )
        }
        // Non-bundle actions never get info, but keep buttons when they are fulfillable.
        return RecommendationRootViewModel(infoViewModel = null, buttonsViewModel = buttonsViewModel)
    }
}
