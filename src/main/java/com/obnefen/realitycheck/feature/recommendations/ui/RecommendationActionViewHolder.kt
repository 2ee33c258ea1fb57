/*
 * Base holder for recommendation rows built on the shared root-view binding; the adapter calls
 * bind with a model built for the row, the press callback and the row's action.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.databinding.RecommendationRootViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction

abstract class RecommendationActionViewHolder(
    val viewBinding: RecommendationRootViewBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {
    abstract fun bind(
        model: RecommendationRootViewModel,
        onPress: (RecommendationAction) -> Unit,
        action: RecommendationAction,
    )
}
