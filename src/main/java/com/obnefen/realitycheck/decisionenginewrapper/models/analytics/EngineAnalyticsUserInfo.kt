/*
 * Holds a user analytics event; @Json gives snake_case keys to the event and session fields, while
 * the three role flags keep camelCase keys and travel as Ints.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

import com.squareup.moshi.Json

data class EngineAnalyticsUserInfo (
    @Json(name = "event")
    val event: String,

    @Json(name = "treatment_id")
    val treatmentId: String,

    @Json(name = "session_id")
    val sessionId: String,

    @Json(name = "isDoctor")
    val isDoctor: Int,

    @Json(name = "isTester")
    val isTester: Int,

    @Json(name = "isNovo")
    val isNovo: Int,
)
