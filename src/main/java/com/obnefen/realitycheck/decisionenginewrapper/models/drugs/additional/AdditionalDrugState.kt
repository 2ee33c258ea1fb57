/*
 * Four drug states, each with the JSON string Moshi reads and writes for it; the Kotlin entry
 * names never appear in serialized output.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional

import com.squareup.moshi.Json

enum class AdditionalDrugState {
    @Json(name = "ADDITIONAL_DRUG_STATE_CURRENT_DRUG") PartOfCurrentDrugs,
    @Json(name = "ADDITIONAL_DRUG_STATE_RECOMMENDATION_STOP") PartOfHandledRecommendation,
    @Json(name = "ADDITIONAL_DRUG_STATE_ADDED") PartOfAdditionalDrugs,
    @Json(name = "ADDITIONAL_DRUG_STATE_RECOMMENDATION") PartOfRecommendedDrugs
}
