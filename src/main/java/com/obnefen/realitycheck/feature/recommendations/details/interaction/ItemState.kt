/*
 * Marks a row as the main drug or as an unhandled or handled interacting drug.
 */
package com.obnefen.realitycheck.feature.recommendations.details.interaction

internal enum class ItemState {
    MainDrug, UnhandledRecommendation, HandledRecommendation
}
