/*
 * Pairs a drug identifier, carried in JSON as drug_uid, with its Dose. @JsonClass routes Moshi
 * serialization through TreatmentJsonAdapter.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.patient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class Treatment(

    @Json(name = "drug_uid")
    val drugId: String,

    val dose: Dose

) : MoshiSerializable
