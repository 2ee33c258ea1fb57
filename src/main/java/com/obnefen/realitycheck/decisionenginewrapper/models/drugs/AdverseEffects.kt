/*
 * Groups a drug's cautions, contraindications and interactions; @JsonClass asks Moshi's codegen
 * for an adapter, and the capitalised @Json names are the keys AdverseEffectsJsonAdapter reads and
 * writes.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

@JsonClass(generateAdapter = true)
data class AdverseEffects(
    @Json(name = "Cautions")
    val cautions: List<DrugCaution>,
    @Json(name = "Contraindications")
    val contraindications: List<String>,
    @Json(name = "Interactions")
    val interactions: List<String>
) : MoshiSerializable {
    companion object
}
