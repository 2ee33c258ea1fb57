/*
 * Turns one medication's data into display values for a treatment card. The safety level picks the
 * card background and recommendation icon, and supplies the subtitle text when none is given. The
 * "up" and "down" strings of hypo risk and weight pick trend icons. The dose total is formatted
 * once, at construction.
 */
package com.obnefen.realitycheck.feature.treatment.current.model

import androidx.annotation.DrawableRes
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel
import com.obnefen.realitycheck.utils.extensions.kotlin.toFormattedString
import com.obnefen.realitycheck.utils.extensions.models.getNameRes

data class MedicationViewModel(
    val id: String,
    val title: String,
    private val subtitle: String?,
    val medicationIconRes: Int,
    val selectedDose: Dose?,
    val unitNumerator: String?,
    val actionIconRes: Int?,
    val optionalIconTint: Int? = null,
    val showAsDone: Boolean = false,
    val isDisabled: Boolean = false,
    val efficacy: String? = null,
    val hypo_risk: String? = null,
    val weight: String? = null,
    val safetyLevel: SafetyLevel = SafetyLevel.Neutral
) {
    /**
     * Computed once when the object is built, so it stays null when no dose is selected.
     */
    val dosageSum: String? = if (selectedDose == null) null else selectedDose.sum().toFormattedString()

    // Falls back to the safety level's name when no subtitle was given
    fun getSubtitle(): String = subtitle ?: RCApplication.applicationContext!!.getString(safetyLevel.getNameRes())

    /**
     * False as soon as any one of the three values is null.
     */
    fun showRecommendations() = efficacy != null && hypo_risk != null && weight != null

    @DrawableRes
    fun getHypoRiskDrawable(): Int {
        // Only the exact strings "up" and "down" match; null or any other value gives the
        // no-influence icon.
        return when (hypo_risk) {
            "up" -> R.drawable.ic_increase
            "down" -> R.drawable.ic_decrease
            else -> R.drawable.ic_noinfluence
        }
    }

    @DrawableRes
    fun getWeightDrawable(): Int {
        return when (weight) {
            "up" -> R.drawable.ic_increase
            "down" -> R.drawable.ic_decrease
            else -> R.drawable.ic_noinfluence
        }
    }

    @DrawableRes
    fun getCardBackground(): Int {
        // Neutral and any other level get the neutral background.
        return when (safetyLevel) {
            SafetyLevel.Recommended -> R.drawable.background_card_medicine_recommended
            SafetyLevel.Caution -> R.drawable.background_card_medicine_caution
            SafetyLevel.Contraindicated -> R.drawable.background_card_medicine_contraindicated
            else -> R.drawable.background_card_medicine_neutral
        }
    }

    @DrawableRes
    fun getRecommendationIconRes(): Int? {
        // Neutral and any other level get no icon.
        return when (safetyLevel) {
            SafetyLevel.Recommended -> R.drawable.ic_recommmended
            SafetyLevel.Caution -> R.drawable.ic_caution
            SafetyLevel.Contraindicated -> R.drawable.ic_contraindication
            else -> null
        }
    }
}
