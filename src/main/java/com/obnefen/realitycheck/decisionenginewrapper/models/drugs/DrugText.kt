/*
 * Holds the two text keys read from the JSON names "start" and "increase".
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.Json

data class DrugText(
    @Json(name = "start") val startStringKey: String,
    @Json(name = "increase") val increaseStringKey: String
)
