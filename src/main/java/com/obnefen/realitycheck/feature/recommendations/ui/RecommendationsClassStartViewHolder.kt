/*
 * Binds a class-start recommendation row: it runs the base bind, then fills the holder's container
 * with the view RecommendationViewFactory gives for the action. The container's first child is
 * handed back to the factory on later binds, so a recycled holder reuses it.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import com.obnefen.realitycheck.databinding.RecommendationRootViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory

class RecommendationsClassStartViewHolder(viewBinding: RecommendationRootViewBinding) : RecommendationsRootViewHolder(viewBinding) {
    override fun bind(
        model: RecommendationRootViewModel,
        onPress: (RecommendationAction) -> Unit,
        action: RecommendationAction
    ) {
        super.bind(model, onPress, action)
        val container = viewBinding.recommendationsContainer
        // ViewGroup.getChildAt returns null while the container is empty, which marks this
        // holder's first bind.
        val preInflatedView = container.getChildAt(0)
        val view = RecommendationViewFactory.getViewFor(
            action = action,
            onActionPressed = onPress,
            parent = container,
            existingView = preInflatedView,
            isInteractionEnabled = isInteractionEnabled()
        )

        // Adds only on the first bind; on a rebind the existing child is reused, so children never
        // stack.
        if (view != null && preInflatedView == null) {
            container.addView(view)
        }
    }
}
