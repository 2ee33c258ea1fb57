/*
 * Implements Analytics by sending Firebase events. Screen and calculator events are tagged with
 * user-type flags read from the stored doctor's tags. Drug-class events instead send one event per
 * value returned by DecisionEngine, with no user flags. When the build flag is off, no Firebase
 * instance exists and every send is skipped, though the debug logs still print.
 */
package com.obnefen.realitycheck.logging.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.obnefen.realitycheck.BuildConfig
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.utils.SharedPreferenceHelper

import timber.log.Timber

class AnalyticsImpl(context: Context) : Analytics {
    /**
     * Null when the build flag is off, so each ?.logEvent below then does nothing.
     */
    private val firebaseAnalytics: FirebaseAnalytics? =
        if (BuildConfig.ENABLE_CRASHLYTICS) FirebaseAnalytics.getInstance(context) else null

    companion object {
        const val DOCTOR_TAG = "isDoctor"
        const val NOVO_TAG = "isNovo"
        const val TEST_TAG = "isTest"
        const val DRUG_CLASS_EVENT = "treatment_drugClass"
        const val DRUG_CLASS_PARAMETER = "drugClass"
    }

    override fun screenShown(screenShownType: ScreenShownType) {
        val params: Bundle = getUserTypeParameters()
        Timber.d("Analytics log - Event: $screenShownType")
        firebaseAnalytics?.logEvent(screenShownType.key, params)
    }

    override fun eGFRCalculatorUsed() {
        val params: Bundle = getUserTypeParameters()
        Timber.d("Analytics log - Event: Calculator used")
        firebaseAnalytics?.logEvent("calculatorUsed", params)
    }

    /**
     * Flags are stored as strings, not booleans. Tags ["physician", "test"] give isNovo "false",
     * isDoctor "true" and isTest "true". No stored doctor, or no tags, gives all three "false",
     * and unmatched tags are ignored.
     */
    private fun getUserTypeParameters(): Bundle {
        val bundle = Bundle()
        val doctor = SharedPreferenceHelper.getDoctorOrNull()
        var isDoctor = false
        var isNovo = false
        var isTest = false

        doctor?.tags?.forEach {
            when (it) {
                "novo" -> isNovo = true
                "physician" -> isDoctor = true
                "test" -> isTest = true
            }
        }
        bundle.putString(NOVO_TAG, "$isNovo")
        bundle.putString(DOCTOR_TAG, "$isDoctor")
        bundle.putString(TEST_TAG, "$isTest")
        return bundle
    }

    override fun drugClass() {
        DecisionEngine.get().getAnalyticsTreatmentDrugClass().forEach { drugClass ->
            val bundle = Bundle()
            bundle.putString(DRUG_CLASS_PARAMETER, drugClass)
            firebaseAnalytics?.logEvent(DRUG_CLASS_EVENT, bundle)
        }
    }
}
