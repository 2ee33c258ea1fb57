/*
 * Renders every recommendation in a bundle into a parent ViewGroup. Each result is paired with the
 * parent's child at the same index, so existing rows are reused. Each row's enabled flag combines
 * a bundle-level rule with a per-recommendation rule before the view factory binds the row.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import android.view.View
import android.view.ViewGroup
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.FulfillableRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory

fun RecommendationAction.RecommendationBundle.getView(
        parent: ViewGroup,
        onPress: ((action: RecommendationAction) -> Unit)?
): View {

    results.forEachIndexed { index, recommendation ->
        val view = parent.getChildAt(index)

        // An ignored bundle disables every row; once the bundle is fulfilled, only rows in
        // Selected state stay enabled.
        val isGroupEnabled = when (this.contains(RecommendationState.Ignored)) {
            true -> false
            else -> !isFullFilled() || (recommendation as? FulfillableRecommendation)?.contains(
                    RecommendationState.Selected) == true
        }

        // Recommendations that are not fulfillable are never counted as resolved, so they default
        // to enabled.
        val isRecEnabled = (recommendation as? FulfillableRecommendation)?.contains(
                        RecommendationState.Resolved)?.not() ?: true

        val isEnabled = isGroupEnabled && isRecEnabled

        // Only newly created views are added; existing children are rebound in place.
        RecommendationViewFactory.getViewFor(
                recommendation, onPress, parent, view, isEnabled
        )?.takeIf { view == null }?.let { parent.addView(it) }
    }
    return parent
}
