/*
 * Describes one drug analytics event for a treatment and session, with Moshi mapping each property
 * to its @Json key.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdministrationType

data class EngineAnalyticsDrug(
    @Json(name = "event")
    val event: String,

    @Json(name = "treatment_id")
    val treatmentId: String,

    @Json(name = "session_id")
    val sessionId: String,

    @Json(name = "drug_id")
    val drugId: String,

    @Json(name = "admin_type")
    val administrationType: AdministrationType
)
