/*
 * Maps recommendation types to a dose change direction and gives its localized titles. `from` maps
 * both ClassStart and DrugStart to Start and returns null for any other type. Both title methods
 * return a string only for Increase and Decrease, and null for None and Start.
 */
package com.obnefen.realitycheck.feature.recommendations.model

import android.content.Context

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationType

enum class DrugTitrationAction {
    None,
    Start,
    Increase,
    Decrease;

    fun getTitle(context: Context): String? {
        return when (this) {
            None -> null
            Start -> null
            Increase -> context.getString(R.string.rec_change_drug_dose_increase)
            Decrease -> context.getString(R.string.rec_change_drug_dose_decrease)
        }
    }

    /**
     * Takes the same cases as getTitle but uses the progressive form of each resource.
     */
    fun getTitleParticiple(context: Context): String? {
        return when (this) {
            None -> null
            Start -> null
            Increase -> context.getString(R.string.rec_change_drug_dose_increasing)
            Decrease -> context.getString(R.string.rec_change_drug_dose_decreasing)
        }
    }

    companion object {
        fun from(type: RecommendationType): DrugTitrationAction? {
            return when (type) {
                // Class and drug starts collapse into Start, so the result no longer tells them
                // apart.
                RecommendationType.ClassStart -> Start
                RecommendationType.DrugStart -> Start
                RecommendationType.DrugIncrease -> Increase
                RecommendationType.DrugDecrease -> Decrease
                else -> null
            }
        }
    }
}
