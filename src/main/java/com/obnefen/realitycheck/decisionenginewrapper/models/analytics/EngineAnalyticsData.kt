/*
 * Bundles one analytics payload for Moshi: user and patient info, previous and new drug events,
 * comorbidity events and a location map, each written under its @Json key.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.analytics

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

data class EngineAnalyticsData(
    @Json(name = "user_info")
    val userInfo: EngineAnalyticsUserInfo,

    @Json(name = "patient_info")
    val patientInfo: EngineAnalyticsPatientInfo,

    @Json(name = "previous_drugs")
    val previousDrugs: List<EngineAnalyticsDrug>,

    @Json(name = "new_drugs")
    val newDrugs: List<EngineAnalyticsDrug>,

    @Json(name = "comorbidities")
    val comorbidities: List<EngineAnalyticsComorobidity>,

    @Json(name = "location")
    val location: Map<String, Any>
) : MoshiSerializable
