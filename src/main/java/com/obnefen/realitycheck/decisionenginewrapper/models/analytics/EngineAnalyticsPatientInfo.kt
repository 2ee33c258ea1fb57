/*
 * Holds a patient analytics event; @Json maps each property to its snake_case key, and newPatient
 * travels as an Int.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

import com.squareup.moshi.Json

data class EngineAnalyticsPatientInfo (
    @Json(name = "event")
    val event: String,

    @Json(name = "treatment_id")
    val treatmentId: String,

    @Json(name = "session_id")
    val sessionId: String,

    @Json(name = "new_patient")
    val newPatient: Int,
)
