package com.obnefen.realitycheck.logging.firebase

/**
 * Tracks whether the eGFR calculator was used without the recommendation screen
 * being shown afterwards; reading the result resets both flags.
 */
object EGFRCalculatorFlags {
    private var flagEgfrCalculatorUsed = false
    private var flagRecommendationScreen = false

    private fun reset() {
        flagEgfrCalculatorUsed = false
        flagRecommendationScreen = false
    }

    fun egfrCalculatorUsed() {
        flagEgfrCalculatorUsed = true
    }

    fun recommendationScreenShown() {
        flagRecommendationScreen = true
    }

    /**
     * True only if the calculator was used with no recommendation screen shown since the last
     * read. Both flags are cleared on every call, so a second call returns false.
     */
    fun sendEgfrCalculatorEvent(): Boolean {
        return (flagEgfrCalculatorUsed && !flagRecommendationScreen).also {
            reset()
        }
    }
}
