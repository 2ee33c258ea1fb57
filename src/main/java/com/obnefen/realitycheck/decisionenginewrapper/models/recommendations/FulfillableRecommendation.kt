package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

interface FulfillableRecommendation {
    val resultId: String
    val actionsRequired: Int
    val actionsRemaining: Int
    /**
     * Fulfilled only at exactly zero remaining; a negative count is not fulfilled.
     */
    fun isFullFilled(): Boolean = actionsRemaining == 0
    fun contains(state: RecommendationState): Boolean
}
