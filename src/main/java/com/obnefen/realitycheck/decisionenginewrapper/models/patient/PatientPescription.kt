/*
 * Wraps a patient's list of TreatmentDrug entries, which is read from and written to the JSON key
 * treatments rather than the property name.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.patient

import com.squareup.moshi.Json
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.TreatmentDrug
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

data class PatientPescription(

    @Json(name = "treatments")
    val treatmentDrugs: List<TreatmentDrug>

) : MoshiSerializable
