/*
 * Binds a bundle recommendation row: it runs the base bind, then asks RecommendationViewFactory
 * for a view of the action, with the holder's container as its parent.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import com.obnefen.realitycheck.databinding.RecommendationRootViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory

class RecommendationsBundleViewHolder(viewBinding: RecommendationRootViewBinding) : RecommendationsRootViewHolder(viewBinding) {
    override fun bind(
        model: RecommendationRootViewModel,
        onPress: (RecommendationAction) -> Unit,
        action: RecommendationAction
    ) {
        super.bind(model, onPress, action)
        val container = viewBinding.recommendationsContainer
        // Unlike the sibling holders, no existing child is passed in, interaction is always
        // enabled instead of taken from isInteractionEnabled(), and the returned view is not added
        // to the container here.
        RecommendationViewFactory.getViewFor(
            action = action,
            onActionPressed = onPress,
            parent = container,
            existingView = null,
            isInteractionEnabled = true
        )
    }
}
