/*
 * Pairs a drug identifier with its Dose; the @Json name matches the property, so the JSON key
 * stays drugId, which TreatmentDrugJsonAdapter reads and writes.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.inputs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class TreatmentDrug(
    @Json(name = "drugId")
    val drugId: String,
    val dose: Dose
) : MoshiSerializable
