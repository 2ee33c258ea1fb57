/*
 * Builds intents for the glucose dial input and the treatment start screen, and runs the reset
 * flow that reinitializes the decision engine for the stored country before returning to treatment
 * start.
 */
package com.obnefen.realitycheck.utils

import android.content.Context
import android.content.Intent
import com.obnefen.realitycheck.activities.StartTreatmentActivity
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.feature.dial_input.DialInputActivity
import com.obnefen.realitycheck.feature.dial_input.model.DialInputType
import com.obnefen.realitycheck.shared.models.Country

object NavigationHelper {

    fun getStartInputIntent(context: Context): Intent {
        val intent = Intent(context, DialInputActivity::class.java)
        intent.putExtra("DialInputTypeKey", DialInputType.Glucose)
        return intent
    }

    fun getStartTreatmentIntent(context: Context) = Intent(context, StartTreatmentActivity::class.java)

    fun initResetFlow(context: Context) {
        val country = SettingsHelper.getCountry(context)
        // If no country is stored, or its short name matches no Country value, the engine is left
        // untouched but navigation still happens.
        if (country != null) {
            val countryEnum = Country.values().firstOrNull { it.shortName == country }
            if (countryEnum != null) {
                DecisionEngine.get().initialize(countryEnum)
                DecisionEngine.get().resetPatient()
            }
        }
        val intent = getStartTreatmentIntent(context)
        // Clears any activities above an existing treatment start screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
