/*
 * Holds one drug entry: the drug, its adverse effects, its safety level and an optional dose. The
 * @Json annotations map the snake_case JSON keys onto these properties.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdverseEffects
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug

/**
 * Only dose is nullable, so it is the one property that may hold no value.
 */
data class DrugItem(
    /**
     * Drug advice criticality
     */
    @Json(name="adverse_effects")
    val adverseEffects: AdverseEffects,

    /**
     * The drug
     */
    val drug: Drug,

    /**
     * Caution level of the drug
     */
    @Json(name="safety_level")
    val safetyLevel: SafetyLevel,

    val dose: Dose?
)
