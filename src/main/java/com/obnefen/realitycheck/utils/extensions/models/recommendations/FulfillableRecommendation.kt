/*
 * Reports whether a recommendation still accepts interaction: false once it holds either Resolved
 * or Ignored, true otherwise.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.FulfillableRecommendation
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationState

fun FulfillableRecommendation.isInteractionEnabled() =
        !this.contains(RecommendationState.Resolved) && !this.contains(RecommendationState.Ignored)
