/*
 * Extension functions that build Bundles and send Firebase events for finished treatments and
 * activations. logFinishedTreatment classifies a switch from oral to injectable drugs. It sends
 * one comorbidity event per comorbidity and then the main treatment event, each carrying user-type
 * integers from addUserInfo. logActivation turns a single UserType into three 0/1 flags.
 */
package com.obnefen.realitycheck.logging.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.obnefen.realitycheck.decisionenginewrapper.models.analytics.EngineAnalyticsData
import com.obnefen.realitycheck.decisionenginewrapper.models.analytics.EngineAnalyticsUserInfo
import com.obnefen.realitycheck.decisionenginewrapper.models.drugs.AdministrationType
import com.obnefen.realitycheck.utils.extensions.kotlin.toAnalyticsInt

import timber.log.Timber

/**
 * Copies every entry except the "event" key. String and Int values are put as they are; any other
 * type, null included, is only logged as an error and dropped.
 */
fun Bundle.putAnalyticValues(data: Map<String, Any?>) {
    data.keys.forEach { key ->
        if (key != FirebaseEventKey) {
            when (val value = data[key]) {
                is String -> this.putString(key, value)
                is Int -> this.putInt(key, value)
                else -> Timber.e("Unexpected FirebaseAnalytics data type: ${value?.javaClass}")
            }
        }
    }
}

fun FirebaseAnalytics.logFinishedTreatment(data: EngineAnalyticsData) {
    try {
        val bundle = Bundle()
        bundle.putString("treatmentId", data.userInfo.treatmentId)

        val previousDrugs = data.previousDrugs
        val newDrugs = data.newDrugs

        // True only when both lists are non-empty, every previous drug is oral and at least one
        // new drug is injectable. For example, previous [oral, oral] and new [oral, injectable]
        // gives true.
        val isOadToInjectable =
            (previousDrugs.isNotEmpty() && previousDrugs.all { it.administrationType == AdministrationType.Oral })
                    &&
                    (newDrugs.isNotEmpty() && newDrugs.any { it.administrationType == AdministrationType.Injectable })

        val isOadToInjectableAndGLP1 =
            isOadToInjectable
                    &&
                    newDrugs.any { glp1DrugIds.contains(it.drugId) }

        // Insulin is matched by drug ID prefix and GLP-1 by the fixed ID list below; both also
        // require isOadToInjectable.
        val isOadToInjectableAndInsulin =
            isOadToInjectable
                    &&
                    newDrugs.any { it.drugId.startsWith("d_insulin") }

        bundle.putInt("isOadToInjectable", isOadToInjectable.toAnalyticsInt())
        bundle.putInt("isOadToInjectableAndGLP1", isOadToInjectableAndGLP1.toAnalyticsInt())
        bundle.putInt("isOadToInjectableAndInsulin", isOadToInjectableAndInsulin.toAnalyticsInt())

        addUserInfo(bundle, data.userInfo)

        bundle.putInt("isNewPatient", data.patientInfo.newPatient)

        // Comorbidity events go out before newTreatmentV2. If an exception occurs later, the
        // events already sent stay sent and the main event is skipped.
        data.comorbidities.forEach {
            val comorbidityBundle = Bundle()
            addUserInfo(comorbidityBundle, data.userInfo)
            comorbidityBundle.putString("treatmentId", it.treatmentId)
            comorbidityBundle.putString("comorbidity", it.comorbidityId)
            logEvent("treatment_comorbidities", comorbidityBundle)
        }

        logEvent("newTreatmentV2", bundle)
    } catch (e: Exception) {
        Timber.e(e, "Failed to log analytics")
    }
}

private fun addUserInfo(bundle: Bundle, userInfo: EngineAnalyticsUserInfo) {
    bundle.putInt("isDoctor", userInfo.isDoctor)
    bundle.putInt("isNovo", userInfo.isNovo)
    bundle.putInt("isTester", userInfo.isTester)
}

/**
 * A null or Unknown userType sets all three flags to 0; otherwise exactly one of them is 1.
 */
fun FirebaseAnalytics.logActivation(sessionIdToken: String, userType: UserType?) {
    val bundle = Bundle()

    bundle.putString(FirebaseEvent.Activation.SessionIdKey, sessionIdToken)
    bundle.putInt(
        FirebaseEvent.Activation.IsDoctorKey,
        if (userType == UserType.Doctor) 1 else 0
    )
    bundle.putInt(
        FirebaseEvent.Activation.IsTesterKey,
        if (userType == UserType.Tester) 1 else 0
    )
    bundle.putInt(
        FirebaseEvent.Activation.IsNovoKey,
        if (userType == UserType.Novo) 1 else 0
    )

    logEvent(FirebaseEvent.Activation.eventKey, bundle)
}

private const val FirebaseEventKey = "event"

private val FirebaseAnalytics.glp1DrugIds: List<String> by lazy {
    listOf("d_liraglutid", "d_semaglutid")
}
