/*
 * Sets up process-wide state when the app starts: a static context, string lookup for the decision
 * engine, optional crash reporting and lifecycle tracking. It also decides where the user should
 * go each time an activity resumes. onActivityStarted detects a move to the foreground and sets
 * forceValidation and showDisclaimer. onActivityResumed then calls validate, which either opens
 * the login flow or asks ValidationHelper and picks a screen from the result. The country picker
 * stores the chosen country and re-runs initializeEngine, which the engine needs before it can be
 * used for a country.
 */
package com.obnefen.realitycheck

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.ValueCallback

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.obnefen.realitycheck.activities.AboutActivity
import com.obnefen.realitycheck.activities.ActivationActivity
import com.obnefen.realitycheck.activities.DisclaimerActivity
import com.obnefen.realitycheck.activities.EulaActivity
import com.obnefen.realitycheck.activities.LoginFlowActivity
import com.obnefen.realitycheck.activities.RevokedActivity
import com.obnefen.realitycheck.activities.UpdateAppActivity
import com.obnefen.realitycheck.activities.ValidationActivity
import com.obnefen.realitycheck.activities.ValidationFlowActivity
import com.obnefen.realitycheck.adapters.CountryListAdapter
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.GetStringResources
import com.obnefen.realitycheck.fragments.dialogs.DialogListFragment
import com.obnefen.realitycheck.fragments.dialogs.viewmodels.DialogButtonViewModel
import com.obnefen.realitycheck.logging.firebase.Analytics
import com.obnefen.realitycheck.logging.firebase.AnalyticsImpl
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.utils.Logger
import com.obnefen.realitycheck.utils.NavigationHelper
import com.obnefen.realitycheck.utils.SettingsHelper
import com.obnefen.realitycheck.utils.test.TestEnvironmentChecker
import com.obnefen.realitycheck.utils.validation.ActivationHelper
import com.obnefen.realitycheck.utils.validation.RequestError
import com.obnefen.realitycheck.utils.validation.ValidationHelper
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel

import io.fabric.sdk.android.Fabric

import java.lang.ref.WeakReference

class RCApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks, GetStringResources {

    companion object {

        private var TAG = "RCApplication"

        /**
         * Set to true on each entry to the foreground and passed to ValidationHelper.validate;
         * validate resets it right after that call returns, so only the first validation of a
         * foreground pass is forced.
         */
        var forceValidation = false
        /**
         * Recomputed on each foreground entry; showDisclaimerActivity clears it, so the disclaimer
         * opens at most once per pass.
         */
        var showDisclaimer = false
        /**
         * Null until onCreate assigns it.
         */
        var applicationContext: Context? = null

        fun useCrashlytics(): Boolean = BuildConfig.ENABLE_CRASHLYTICS

        fun useTPA(): Boolean = BuildConfig.ENABLE_TPA

        /**
         * Casts the context's application context, so this throws ClassCastException if that
         * object is not an RCApplication.
         */
        fun getInstance(context: Context): RCApplication {
            return context.applicationContext as RCApplication
        }
    }

    /**
     * Each counter is incremented by its lifecycle callback; started and stopped are compared to
     * detect foreground and background, and created == 1 marks the first activity of the process.
     */
    private var created: Int = 0
    private var started: Int = 0
    private var resumed: Int = 0
    private var paused: Int = 0
    private var stopped: Int = 0
    private var saveInstance: Int = 0
    private var destroyed: Int = 0


    /**
     * Holds the country dialog currently shown, so a new one can dismiss the old one; it is
     * cleared when OK is pressed.
     */
    private var currentCountryDialog: DialogListFragment? = null

    /**
     * Lazy, so AnalyticsImpl is built on first access, not in onCreate.
     */
    val analytics: Analytics by lazy {
        AnalyticsImpl(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first, so the static field is filled before the remaining setup steps run.
        RCApplication.applicationContext = this

        // Lets the engine resolve strings by name through getResourceByKey.
        DecisionEngine.setStringResourcesListener(this)

        setupIntegrations()
        // From here on, every activity's lifecycle events reach the overrides below.
        registerActivityLifecycleCallbacks(this)
        setupVectorDrawableUsage()
        // Runs last; it does nothing until a country has been stored.
        initializeEngine()
    }

    private fun setupIntegrations() {
        if (useCrashlytics()) {
            setupCrashlytics()
        }
    }

    private fun setupCrashlytics() {
        Fabric.with(this, Crashlytics())
    }

    /**
     * Allows us to use the vector drawables on older devices.
     * Only needed in SDK < 21
     */
    private fun setupVectorDrawableUsage() {
        if (Build.VERSION.SDK_INT < 21) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    fun validate(activity: Activity) {

        // Under tests, no redirect happens.
        if (TestEnvironmentChecker.isRunningTests())
            return

        // An activated install asks the server; otherwise the else branch starts the login flow.
        if (ActivationHelper.isActivated()) {
            Logger.d(TAG, "Calling validate")
            // The cases are checked in order and the first match wins; for example, a result that
            // is both revoked and needs validation goes to RevokedActivity.
            ValidationHelper.validate(forceValidation, ValueCallback {
                val targetIntent = when {
                    it.isRevoked -> {
                        val intent = Intent(this, RevokedActivity::class.java)
                        intent.putExtra("revoke_reason_key", it.reason)
                        intent.putExtra("revoke_reason_code_key", it.reasonCode)
                        intent
                    }
                    it.isValidationRequired -> {
                        val intent = Intent(this, ValidationActivity::class.java)

                        // Only an offline error maps to ClientOffline; any other error maps to
                        // ServerUnavailable.
                        if (it.requestError == RequestError.offline)
                            intent.putExtra("VALIDATION_REQUIRED_TYPE_INTENT_KEY", ValidationActivity.ValidationRequiredType.ClientOffline)
                        else
                            intent.putExtra("VALIDATION_REQUIRED_TYPE_INTENT_KEY", ValidationActivity.ValidationRequiredType.ServerUnavailable)

                        intent
                    }
                    it.shouldShowUpdateScreen() -> {
                        val intent = Intent(this, UpdateAppActivity::class.java)
                        intent.putExtra("revoke_reason_key", it.reason)
                        intent.putExtra("revoke_reason_code_key", it.reasonCode)
                        intent
                    }
                    it.sessionIdNotFound() -> {
                        // The stored session id is cleared before activation starts, so the new
                        // activation does not reuse it.
                        ActivationHelper.clearSessionId()
                        val intent = Intent(this, ActivationActivity::class.java)
                        intent
                    }
                    // A validation that passes while a ValidationFlowActivity is in front
                    // continues to the treatment start screen.
                    activity is ValidationFlowActivity -> {
                        NavigationHelper.getStartTreatmentIntent(this)
                    }
                    // The EULA shows only after onboarding and only while the current EULA is
                    // unseen; show_buttons_key is passed as true.
                    SettingsHelper.hasSeenCurrentEula(activity).not() && SettingsHelper.hasSeenOnboardingFlow(activity) -> {
                        val intent = Intent(this, EulaActivity::class.java)
                        intent.putExtra("show_buttons_key", true);
                        intent
                    }
                    // The disclaimer is opened from the current activity without clearing the
                    // task, so the code returns before the flags below are applied.
                    showDisclaimer && SettingsHelper.hasSeenOnboardingFlow(this) -> {
                        showDisclaimerActivity(activity)
                        return@ValueCallback
                    }
                    // With no stored country, the picker opens and saves the choice. It is skipped
                    // when the fragment manager has saved its state, because showing a fragment
                    // then would throw. All remaining cases leave the user where they are.
                    SettingsHelper.getCountry(activity) == null -> {
                        if (activity is AppCompatActivity && !activity.supportFragmentManager.isStateSaved) {

                            presentCountryPickerDialog(activity.supportFragmentManager, WeakReference(this),
                                    true, null, null, null)
                        }
                        return@ValueCallback
                    }
                    else -> return@ValueCallback
                }

                // These flags clear the task, so Back cannot return to the screen that was left.
                targetIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(targetIntent)
            })

            // This runs as soon as validate returns, not inside the callback.
            forceValidation = false
        } else {
            // The login flow replaces the whole task and slides in from the bottom.
            val loginFlowIntent = LoginFlowActivity.getInstance(this)

            loginFlowIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(loginFlowIntent)
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out)
        }
    }

    private fun showDisclaimerActivity(activity: Activity) {
        // Cleared before starting the activity, so the next resume does not open it again.
        showDisclaimer = false

        val intent = Intent(this, DisclaimerActivity::class.java);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out)
    }

    fun initializeEngine() {
        // The stored short name is matched against Country.values(). A missing value, or a value
        // such as "XX" that matches no shortName, leaves the engine uninitialized.
        SettingsHelper.getCountry(this)?.let {
            val country = Country.values().firstOrNull { country -> country.shortName == it }
            country?.let {
                DecisionEngine.get().initialize(country)
            }
        }
    }

    /**
     * When saveResult is true, OK stores the selection and re-initializes the engine.
     * optionalCountryCallback receives each tap, onOkCallback runs after OK, and preSelection
     * marks a country up front.
     */
    fun presentCountryPickerDialog(fm: FragmentManager, context: WeakReference<Context>,
                                   saveResult: Boolean,
                                   optionalCountryCallback: ((Country) -> Unit)?,
                                   onOkCallback: (() -> Unit)?, preSelection: Country?) {

        // Only one country dialog is kept on screen at a time.
        currentCountryDialog?.dismiss()

        val dialog = DialogListFragment()
        // The dialog cannot be cancelled, so its button is the only way to close it.
        dialog.isCancelable = false
        dialog.setShouldDisableLoadIcon(true)
        currentCountryDialog = dialog

        // Each selection calls updateButton(true) on the dialog and forwards the country to the
        // optional callback.
        val adapter = CountryListAdapter({
            dialog.updateButton(true)
            optionalCountryCallback?.invoke(it)
        }, preSelection)

        // If the weak context has been collected, the title falls back to "N/A".
        dialog.setHeaderViewModel(IconTitleViewModel(R.drawable.ic_options_info_dark_blue,
                context.get()?.getString(R.string.dialog_country_selector_title) ?: "N/A", null, R.color.darkBlueText))
                .setRecyclerAdapter(adapter)
                .setShowDividerLines(true)
                .setLeftButtonViewModel(DialogButtonViewModel(R.string.dialog_country_selector_button, {

                            // Storing needs saveResult, a selected country and a live context;
                            // only then is the engine re-initialized with the new country.
                            if (saveResult) {
                                val selectedCountryCode = adapter.selectedCountry?.shortName
                                if (selectedCountryCode != null) {
                                    context.get()?.let {
                                        SettingsHelper.storeCountry(it, selectedCountryCode)
                                        initializeEngine()
                                    }
                                }
                            }

                            onOkCallback?.invoke()

                            currentCountryDialog = null
                        }, ObservableBoolean(false)
                )).show(fm, "COUNTRY_OF_PRACTICE")

        // This runs the show transaction now, so the dialog is added before this method returns.
        fm.executePendingTransactions()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        created++
        if (created == 1)
            Logger.d("LIFECYCLE", "🔮🌞 - App launched")
        lifeCyclePrint("created")
    }

    override fun onActivityStarted(activity: Activity) {
        // Equal counts mean no activity is currently started, so this start is an entry to the
        // foreground. For example, with started = 3 and stopped = 3, both flags are set and then
        // started becomes 4.
        if (started == stopped) {
            Logger.d("LIFECYCLE", "🔮⬆️ - Will enter foreground")

            showDisclaimer = SettingsHelper.shouldShowDisclaimer(this) && SettingsHelper.hasSeenOnboardingFlow(this)
            Logger.d("DISCLAIMER", "Should show disclaimer? $showDisclaimer")

            forceValidation = true
        }

        started++
        lifeCyclePrint("started")
    }

    override fun onActivityResumed(activity: Activity) {
        resumed++
        lifeCyclePrint("resumed")

        // These four activities skip validation; every other activity triggers validate on each
        // resume.
        when (activity) {
            is ValidationFlowActivity -> {
            }
            is DisclaimerActivity -> {
            }
            is AboutActivity -> {
            }
            is EulaActivity -> {
            }
            else -> validate(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        paused++
        lifeCyclePrint("paused ")
    }

    override fun onActivityStopped(activity: Activity) {
        stopped++
        if (stopped == started) {
            Logger.d("LIFECYCLE", "🔮🛏 - Entering background")
        }
        lifeCyclePrint("stopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        saveInstance++
        lifeCyclePrint("saveIns")
    }

    override fun onActivityDestroyed(activity: Activity) {
        destroyed++
        lifeCyclePrint("destroy")
    }

    private fun lifeCyclePrint(event: String) {
    }

    private fun getStringFor(desc: String, i: Int, event: String): String {
        return "\t$desc: $i"
    }

    override fun getResourceByKey(key: String) : String {
        // The key is looked up as a string resource name in this package. If no such name exists,
        // getIdentifier returns 0 and getString throws Resources.NotFoundException.
        return resources.getString(resources.getIdentifier(key, "string", packageName))
    }
}
