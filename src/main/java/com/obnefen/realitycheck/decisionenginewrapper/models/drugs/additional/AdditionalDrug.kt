/*
 * Moshi-serializable record that pairs a drug ID with a Dose and an AdditionalDrugState; the JSON
 * keys match the property names, and no field may be null.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

data class AdditionalDrug(
    @Json(name = "drugId") val drugId: String,
    @Json(name = "dose") val dose: Dose,
    @Json(name = "state") val state: AdditionalDrugState
) : MoshiSerializable
