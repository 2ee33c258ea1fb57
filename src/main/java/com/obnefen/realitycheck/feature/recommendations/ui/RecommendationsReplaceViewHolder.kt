/*
 * Builds the card for a replace recommendation. The root binding sets the info row, buttons and
 * border, then a nested view for the action is placed in the container. The container's first
 * child is reused when it exists, so a recycled holder does not gain extra children.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import com.obnefen.realitycheck.databinding.RecommendationRootViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory
import com.obnefen.realitycheck.utils.extensions.models.recommendations.isInteractionEnabled

class RecommendationsReplaceViewHolder(viewBinding: RecommendationRootViewBinding) :
    RecommendationsRootViewHolder(viewBinding) {
    private val replaceAction
        get() = rootAction as? RecommendationAction.RecommendationReplace

    override fun bind(
        model: RecommendationRootViewModel,
        onPress: (RecommendationAction) -> Unit,
        action: RecommendationAction
    ) {
        // Must run first, because it stores rootAction, which replaceAction reads below.
        super.bind(model, onPress, action)
        val container = viewBinding.recommendationsContainer
        val reuseView = container.getChildAt(0)
        val nestedView = RecommendationViewFactory.getViewFor(
            action,
            onPress,
            container,
            reuseView,
            replaceAction?.isInteractionEnabled() ?: false
        )
        // A reused child is already attached, so only a freshly made view is added.
        if (nestedView != null && reuseView == null) {
            container.addView(nestedView)
        }
    }
}
