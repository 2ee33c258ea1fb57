/*
 * Holds risk string keys read from the JSON field "risk".
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.Json

data class DrugCaution(
    @Json(name = "risk")
    val riskStringKeys: List<String>,

)
