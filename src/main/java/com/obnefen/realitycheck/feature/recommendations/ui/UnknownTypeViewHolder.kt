/*
 * Reuses the root card binding and behaviour unchanged and adds nothing of its own.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import com.obnefen.realitycheck.databinding.RecommendationRootViewBinding

class UnknownTypeViewHolder(viewBinding: RecommendationRootViewBinding) :
    RecommendationsRootViewHolder(viewBinding)
