package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

interface FulfillableRecommendation {
    val resultId: String
    val actionsRequired: Int
    val actionsRemaining: Int
    /**
     * Fulfilled once no actions remain; a negative count (over-fulfilled) is also fulfilled.
     */
    fun isFullFilled(): Boolean = actionsRemaining <= 0
    fun contains(state: RecommendationState): Boolean
}
