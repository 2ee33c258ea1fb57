/*
 * Maps a safety level to the string resource that names it; any other level falls back to
 * R.string.empty.
 */
@file:JvmName("SafetyLevelKt")

package com.obnefen.realitycheck.utils.extensions.models

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel

fun SafetyLevel.getNameRes() = when (this) {
    SafetyLevel.Recommended -> R.string.safety_level_recommended
    SafetyLevel.Caution -> R.string.safety_level_caution
    SafetyLevel.Contraindicated -> R.string.safety_level_contraindicated
    else -> R.string.empty
}
