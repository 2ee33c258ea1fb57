/*
 * Holds the optional info and buttons models for one recommendation row; either one stays null
 * when it is not supplied.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel

data class RecommendationRootViewModel (
    val infoViewModel: RecommendationInfoViewModel? = null,
    val buttonsViewModel: RecommendationButtonsViewModel? = null
)
