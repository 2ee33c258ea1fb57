/*
 * Describes one drug decoded from JSON by a Moshi-generated adapter: ids, dose units,
 * administration times and doses, and text keys. drugItem links it to its entry in the decision
 * engine's additional-treatment list by class id, then by uid.
 */
package com.obnefen.realitycheck.decisionenginewrapper.models.drugs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.AdditionalTreatment
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.DrugItem
import com.obnefen.realitycheck.decisionenginewrapper.moshi.MoshiSerializable

import timber.log.Timber

@JsonClass(generateAdapter = true)
data class Drug(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "class_uid")
    val classUid: String,
    @Json(name = "unit_numerator")
    val unitNumerator: String,
    @Json(name = "unit_denominator")
    val unitDenominator: String,
    @Json(name = "admin_n_max")
    val timesOfDay: List<DrugDoseTimeOfDay>,
    @Json(name = "admin_doses")
    val adminDoses: List<Double>,
    @Json(name = "admin_type")
    val adminType: AdministrationType,

    @Json(name = "start_text")
    val startTextKey: String,

    @Json(name = "increase_text")
    val increaseTextKey: String,

    @Json(name = "side_effects")
    val sideEffectKey: String
) : MoshiSerializable {

    /**
     * Recomputed on every access: the first treatment whose drugClassId equals classUid, then its
     * first item whose drug uid equals uid.
     */
    val drugItem: DrugItem?
        get() {
            try {
                return DecisionEngine.get().getAdditionalTreatmentViewList()?.firstOrNull { view: AdditionalTreatment -> view.drugClassId == classUid }?.drugItems?.firstOrNull{it.drug.uid == uid}
            } catch (e: Exception) {
                // Any exception in the lookup is logged and swallowed.
                Timber.d(e)
            }


            // Also reached when no list is returned or nothing matches.
            return null
        }

    companion object
}
