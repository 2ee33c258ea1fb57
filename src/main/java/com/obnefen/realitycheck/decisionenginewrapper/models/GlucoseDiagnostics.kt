/*
 * Holds five required boolean glucose test flags for Moshi. ogttPpg maps to the JSON key ogtt_ppg,
 * and the others use their own names.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class GlucoseDiagnostics(
    val hba1c: Boolean,
    val rpg: Boolean,
    val fpg: Boolean,
    @Json(name = "ogtt_ppg")
    val ogttPpg: Boolean,
    val ppg: Boolean
) : MoshiSerializable
