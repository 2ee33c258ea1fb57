/*
 * Describes one comorbidity analytics event; Moshi maps each property to the snake_case JSON key
 * in its @Json annotation.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

import com.squareup.moshi.Json

data class EngineAnalyticsComorobidity(
    @Json(name = "event")
    val event: String,

    @Json(name = "treatment_id")
    val treatmentId: String,

    @Json(name = "session_id")
    val sessionId: String,

    @Json(name = "comorbidity_id")
    val comorbidityId: String
)
