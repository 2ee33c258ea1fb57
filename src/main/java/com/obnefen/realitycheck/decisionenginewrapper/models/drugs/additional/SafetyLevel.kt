/*
 * Safety levels, ordered from recommended to contraindicated, read from prefixed JSON strings.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional

import com.squareup.moshi.Json

/**
 * Drug advice safety level
 */
enum class SafetyLevel {
    /**
     * Moshi matches the exact string, so "SafetyLevelCaution" reads as Caution.
     */
    @Json(name = "SafetyLevelRecommended")
    Recommended,
    @Json(name = "SafetyLevelNeutral")
    Neutral,
    @Json(name = "SafetyLevelCaution")
    Caution,
    @Json(name = "SafetyLevelContraindication")
    Contraindicated
}
