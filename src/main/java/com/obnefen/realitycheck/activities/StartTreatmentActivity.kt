/*
 * Lets the user pick whether treatment is for a new or a recurring patient, then sends them into
 * the decision engine's input flow. onCreate logs the screen and may open onboarding or login,
 * based on stored settings, login state and the SKIP_FOR_NOW extra. It also resets the engine's
 * patient for the stored country and binds the layout with this activity as its controller. Card
 * taps store the choice in selectedItem through onClick, and onButtonClicked reads it, resets the
 * patient again, sets the patient type and opens the matching next screen. The options menu can
 * replay the feature guide over the two cards that onCreate registers.
 */
package com.obnefen.realitycheck.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.ObservableField
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityStartTreatmentBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideHelper
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideItem
import com.obnefen.realitycheck.logging.firebase.EGFRCalculatorFlags
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.shared.models.PatientType
import com.obnefen.realitycheck.utils.NavigationHelper
import com.obnefen.realitycheck.utils.SettingsHelper
import com.obnefen.realitycheck.utils.test.TestEnvironmentChecker
import com.obnefen.realitycheck.utils.validation.ActivationHelper

class StartTreatmentActivity : androidx.appcompat.app.AppCompatActivity() {

    /**
     * Assigned in onCreate and read with !! in presentFeatureGuide, so the guide can only be shown
     * after onCreate has run.
     */
    private var items: List<FeatureGuideItem>? = null
    private var skipRegistration: Boolean = false
  /**
   * Observed by the layout through the controller binding. It stays empty until a card is tapped,
   * and while it is empty onButtonClicked does nothing.
   */
  val selectedItem = ObservableField<PatientType>()
    private var featureGuideHelper = FeatureGuideHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (application as RCApplication).analytics.screenShown(ScreenShownType.JourneyTypeScreen)

        // Onboarding opens here only if all four checks pass: onboarding not yet seen, not under
        // tests, not logged in, and no SKIP_FOR_NOW extra set to true.
        if (!SettingsHelper.hasSeenOnboardingFlow(this) && !TestEnvironmentChecker.isRunningTests()
                && !ActivationHelper.isLoggedIn() && !intent.getBooleanExtra(SKIP_FOR_NOW, false)) {
            val intent = Intent(this, OnBoardingActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out)
        }

        // Runs before the layout is bound, so each creation starts the engine from a fresh patient
        // for the stored country.
        resetPatient()

        val newPatientBinding = ActivityStartTreatmentBinding.inflate(layoutInflater)
        newPatientBinding.controller = this
        setContentView(newPatientBinding.root)

        setTitle(R.string.start_treatment_title)

        items = mutableListOf(
                FeatureGuideItem(newPatientBinding.cardviewNewPatient, R.string.feature_guide_new_patient, "new_patient"),
                FeatureGuideItem(newPatientBinding.cardviewRecurringPatient, R.string.feature_guide_recurring_patient, "recurring_patient"))

        // Defaults to false when the starting intent carries no extra, as when getInstance is
        // called without the flag.
        skipRegistration = intent.getBooleanExtra(SKIP_FOR_NOW, false)

        // A user who is not logged in and did not skip is sent to the login flow on top of this
        // screen. Otherwise onboarding or this layout is shown.
        if (!ActivationHelper.isLoggedIn() && !skipRegistration) {
            startActivity(LoginFlowActivity.getInstance(this@StartTreatmentActivity))
        } else {
            // User has registered or skipped registration.  Show the onboarding flow.
            if (!SettingsHelper.hasSeenOnboardingFlow(this) && !TestEnvironmentChecker.isRunningTests()) {
                val intent = Intent(this, OnBoardingActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out)
            } else {
                // The layout is inflated and bound again here, and items is rebuilt to point at
                // the new binding's cards.
                val newPatientBinding1 = ActivityStartTreatmentBinding.inflate(layoutInflater)
                newPatientBinding1.controller = this
                setContentView(newPatientBinding1.root)

                setTitle(R.string.start_treatment_title)

                items = mutableListOf(
                    FeatureGuideItem(newPatientBinding1.cardviewNewPatient, R.string.feature_guide_new_patient, "new_patient"),
                    FeatureGuideItem(newPatientBinding1.cardviewRecurringPatient, R.string.feature_guide_recurring_patient, "recurring_patient"))
            }
        }
    }

  override fun onStart() {
    super.onStart()

    // The event is reported only when the flag helper returns true.
    if (EGFRCalculatorFlags.sendEgfrCalculatorEvent())
      (application as RCApplication).analytics.eGFRCalculatorUsed()
  }

  fun onClick(selection: PatientType) {
    selectedItem.set(selection)
  }

    fun onButtonClicked() {
        selectedItem.get()?.run {
            // Resetting again keeps data from an earlier pass through the flow out of the newly
            // chosen patient.
            resetPatient()
            DecisionEngine.get().setPatientType(this)
            when (this) {
                PatientType.New -> {
                    startActivity(NavigationHelper.getStartInputIntent(this@StartTreatmentActivity))
                }
                PatientType.Recurring -> {
                    // Recurring patients are asked when they were last treated; that screen sets
                    // the last visit. New patients keep whatever resetPatient left.
                    startActivity(Intent(this@StartTreatmentActivity, RecurringPatientActivity::class.java))

                }
                else -> {
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_options) {
            OptionsHelper.showOptions(this, supportFragmentManager,
                    View.OnClickListener { presentFeatureGuide(true) }, true)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun presentFeatureGuide(forceShow: Boolean) {
        // Throws if items is still null, which is the case before onCreate assigns it.
        featureGuideHelper.presentFeatureGuideOverlay(this, "this_screen", items!!, forceShow)
    }

    private fun resetPatient() {
        // The engine is touched only if a country is stored and its value equals some Country's
        // shortName. If either check fails, neither initialize nor resetPatient is called.
        SettingsHelper.getCountry(this)?.let {
            Country.values().find { country -> country.shortName == it }?.run {
                DecisionEngine.get().initialize(this)
                DecisionEngine.get().resetPatient()
            }
        }
    }

    companion object {
        const val SKIP_FOR_NOW = "SKIP_FOR_NOW"


        fun getInstance(context: Context, skipRegistration: Boolean = false): Intent {
            val startIntent = Intent(context, StartTreatmentActivity::class.java)
            // Clearing the task makes this activity the new root, so Back from here leaves the app
            // rather than returning to earlier screens.
            startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startIntent.putExtra(SKIP_FOR_NOW, skipRegistration)
            return startIntent
        }

    }


}
