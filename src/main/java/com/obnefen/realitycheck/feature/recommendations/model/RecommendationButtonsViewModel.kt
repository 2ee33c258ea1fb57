/*
 * Holds the button state and ignore callback for one recommendation row. The label resource is
 * fixed once at construction from the number of actions left.
 */
package com.obnefen.realitycheck.feature.recommendations.model

import com.obnefen.realitycheck.R

data class RecommendationButtonsViewModel(
    val numberOfActionsLeft: Int,
    val showIgnoreButton: Boolean = false,
    val isIgnored: Boolean = false,
    val onIgnorePressed: () -> Unit
) {
    val actionRequiredStringRes: Int?

    init {
        // A count of 0 shows the done title. Any count other than 0 or 1, negatives included,
        // takes the plural string.
        actionRequiredStringRes = when (numberOfActionsLeft) {
            0 -> R.string.button_title_done
            1 -> R.string.rec_actions_required_singularis
            else -> R.string.rec_actions_required_plural
        }
    }
}
