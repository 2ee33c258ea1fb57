package com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdministrationType
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

/**
 * Moshi finds AdditionalTreatmentJsonAdapter by this class's name. A changed JSON key must be
 * changed in that adapter too.
 */
@JsonClass(generateAdapter = true)
data class AdditionalTreatment(
    // ID of the drug class.
    @Json(name = "drug_class_id") val drugClassId: String,

    // Type of administration for the drug.
    @Json(name = "drug_type") val drugType: AdministrationType,

    // Level of safety for the drug; treatments are ordered by it.
    @Json(name = "safety_level") val safetyLevel: SafetyLevel,

    // Additional information about the state of the drug.
    @Json(name = "additional_drug_state") val additionalDrugState: String?,

    // List of drug items for the drug.
    @Json(name = "drug_items") val drugItems: List<DrugItem>,

    // Indicates whether there has been user interaction related to the drug.
    @Json(name = "user_interaction") val userIteration: Boolean,

    // Efficacy level of the drug.
    val efficacy: String? = null,

    // Hypoglycemia risk of the drug.
    @Json(name = "hypo_risk") val hypoRisk: String? = null,

    // Expected weight change caused by the drug.
    val weight: String? = null
) : MoshiSerializable, Comparable<AdditionalTreatment> {

    /**
     * Orders by safetyLevel alone. Treatments that differ elsewhere compare as 0 while equals() is
     * false, so a stable sort keeps their existing relative order.
     */
    override fun compareTo(other: AdditionalTreatment): Int {
        return this.safetyLevel.compareTo(other.safetyLevel)
    }

    companion object
}
