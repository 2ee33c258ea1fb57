/*
 * Groups a drug's text, a Dose for max_regimen, cautions and interactions, and maps snake_case
 * JSON keys to these fields; only drugInteractions may be null.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

data class DrugInfo (
    @Json(name = "drug_text") val drugText: DrugText,
    @Json(name = "max_regimen") val maxRegimen: Dose,

    @Json(name = "drug_caution") val drugCaution: List<DrugCaution>,
    @Json(name = "drug_interactions") val drugInteractions: List<String>?,
 ): MoshiSerializable
