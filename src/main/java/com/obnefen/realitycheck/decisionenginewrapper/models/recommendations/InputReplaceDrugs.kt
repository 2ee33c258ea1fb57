/*
 * Moshi-serializable input naming a result to replace, the drug ids to stop and the TreatmentDrug
 * entries to start.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.recommendations

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

data class InputReplaceDrugs (
    @Json(name = "replace_result_id") val replaceResultId: String,
    @Json(name = "stop_drug_ids") val stopDrugIds: List<String>,
    @Json(name = "start_drugs") val startDrugs: List<TreatmentDrug>) : MoshiSerializable
