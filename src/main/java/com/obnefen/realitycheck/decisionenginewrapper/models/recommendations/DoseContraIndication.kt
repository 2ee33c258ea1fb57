/*
 * Moshi-serializable pairing of a Dose regimen with a list of reason key strings, whose JSON field
 * is "reasons".
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

data class DoseContraIndication (
    @Json(name = "reasons") val reasonKeys: List<String>,
    val regimen: Dose) : MoshiSerializable
