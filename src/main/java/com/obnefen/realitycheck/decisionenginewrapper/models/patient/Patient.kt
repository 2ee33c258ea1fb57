/*
 * Models a patient record for JSON, mapping each property to its key through @Json, such as
 * glucoseTarget to "target". The three measurements are nullable and may be absent;
 * PatientJsonAdapter requires every other key. Comorbidities stay raw strings, not ComorbidityType
 * values.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.patient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

/**
 * With generateAdapter set, Moshi looks for a class named PatientJsonAdapter in this package,
 * which the adapter file supplies.
 */
@JsonClass(generateAdapter = true)
data class Patient(
    @Json(name = "new_patient") val isNew: Boolean,
    @Json(name = "last_change") val lastChange: Int,
    @Json(name = "glucose") val glucose: PatientMeasurement?,
    @Json(name = "eGFR") val eGFR: PatientMeasurement?,
    @Json(name = "target") val glucoseTarget: PatientMeasurement?,
    @Json(name = "kidney_damage") val kidneyDamage: Boolean,
    @Json(name = "dialysis") val dialysis: Boolean,
    @Json(name = "comorbidities") val comorbidities: List<String>,
    @Json(name = "treatment") val treatment: List<Treatment>,
    @Json(name = "untolerated") val untolerated: List<Treatment>,
) : MoshiSerializable
