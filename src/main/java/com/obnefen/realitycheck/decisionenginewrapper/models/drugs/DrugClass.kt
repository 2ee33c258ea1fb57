/*
 * Holds one drug class read from JSON, with its uid, drugs and three string fields, plus a safety
 * level and drug items that default to Neutral and empty and stay mutable.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.DrugItem
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class DrugClass(
    val uid: String,
    val drugs: List<Drug>,
    val efficacy: String,
    val hypo_risk: String,
    val weight: String,
    var safetyLevel: SafetyLevel = SafetyLevel.Neutral,
    var drugItems: List<DrugItem> = emptyList()
) : MoshiSerializable {
    companion object
}
