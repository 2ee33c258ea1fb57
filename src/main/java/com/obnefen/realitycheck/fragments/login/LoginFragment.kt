/*
 * Runs the email-and-password login form. Observable fields hold the input, and callbacks
 * recompute the two error flags on every change. The callbacks are attached in onCreateView and
 * detached in onDestroyView, so they only run while a view exists. onLoginClicked sends the values
 * through LoginHelper. A 200 status stores the doctor data and lets userOnboarding pick the next
 * screen, and any other status shows an error dialog.
 */
package com.obnefen.realitycheck.fragments.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.activities.DisclaimerActivity
import com.obnefen.realitycheck.activities.EulaActivity
import com.obnefen.realitycheck.databinding.FragmentLoginBinding
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment
import com.obnefen.realitycheck.network.login.LoginHelper
import com.obnefen.realitycheck.network.login.models.LoginResponse
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.utils.NavigationHelper
import com.obnefen.realitycheck.utils.SettingsHelper
import com.obnefen.realitycheck.utils.validation.ActivationHelper
import timber.log.Timber

class LoginFragment : BaseFragment() {
    companion object {
        fun getInstance(): BaseFragment = LoginFragment()
    }

    /**
     * Created lazily, so nothing is built until a successful login needs to parse JSON.
     */
    private val gson by lazy { Gson() }

    override val TAG: String
        get() = "LoginFragment"

    /**
     * These four fields are read and written by the layout through binding.setFragment(this).
     */
    val emailObservable = ObservableField<String>()
    val emailError = ObservableBoolean(false)
    val passwordObservable = ObservableField<String>()
    val passwordError = ObservableBoolean(false)

    val emailListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            emailError.set(!Patterns.EMAIL_ADDRESS.matcher(emailObservable.get()).matches())
        }
    }
    val passwordListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Only null or "" counts as an error, so a lone space is accepted.
            passwordError.set(passwordObservable.get().isNullOrEmpty())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLoginBinding.inflate(layoutInflater)
        binding?.setFragment(this)
        emailObservable.addOnPropertyChangedCallback(emailListener)
        passwordObservable.addOnPropertyChangedCallback(passwordListener)
        return binding.root
    }

    override fun onDestroyView() {
        emailObservable.removeOnPropertyChangedCallback(emailListener)
        passwordObservable.removeOnPropertyChangedCallback(passwordListener)
        super.onDestroyView()
    }

    fun onLoginClicked() {
        // Null fields are sent as "". The error flags are not consulted before the request.
        login(emailObservable.get() ?: "", passwordObservable.get() ?: "")
    }

    fun onForgotPassword() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://patient-portal.example/#/resetpassword")
        startActivity(intent)
    }

    private fun login(email: String, pass: String) {
        LoginHelper.loginRequest(email, pass, ValueCallback {
            // The callback can arrive after the fragment is detached, and getString and
            // requireFragmentManager below would then throw.
            if (!isAdded) return@ValueCallback
            // A null status makes the safe call yield null, which is not 200, so it falls to the
            // error branch.
            if (it.status?.statusCode == 200) {

                val loginResponse = gson.fromJson(it.response.toString(), LoginResponse::class.java)
                // The doctor's userDoctorId is what gets stored as the session id.
                ActivationHelper.storeSessionId(loginResponse.doctor.userDoctorId)
                ActivationHelper.storeDoctor(loginResponse.doctor)
                // Only the shortName of the Country looked up from the doctor's country value is
                // persisted.
                SettingsHelper.storeCountry(context!!, Country.getCountryFromSmartSignId(loginResponse.doctor.country).shortName)
                userOnboarding()
            } else {
                Timber.e("Login error: ${it.status?.statusCode}")
                DialogTextFragment()
                    .setTitle(getString(R.string.dialog_register_failed_title))
                    .setIconId(R.drawable.ic_options_info_dark_blue)
                    .setTitleColor(R.color.darkBlueText)
                    .setInfoText(getString(R.string.dialog_register_failed_message))
                    .show(requireFragmentManager(), "LOGIN_ERROR_DIALOG")
            }
        })
    }

    /**
     * Starts true for each fragment instance and is cleared by showDisclaimerActivity, so the
     * disclaimer opens at most once per instance.
     */
    var showDisclaimer = true

    private fun userOnboarding() {
        // Branches are tried in order. With onboarding seen but the current EULA unseen,
        // EulaActivity opens. With both seen and showDisclaimer true, DisclaimerActivity opens. If
        // onboarding was never seen, the start-treatment intent is always used.
        when {
            !SettingsHelper.hasSeenCurrentEula(parent as Context) && SettingsHelper.hasSeenOnboardingFlow(
                parent as Context
            ) -> {
                // Onboarding done, but the current EULA has not been seen yet
                val intent = Intent(context, EulaActivity::class.java)
                intent.putExtra("show_buttons_key", true)
                startActivity(intent)
            }
            showDisclaimer && SettingsHelper.hasSeenOnboardingFlow(parent as Context) -> {
                showDisclaimerActivity(parent as Activity)
            }
            else -> {
                val startTreatmentIntent = NavigationHelper.getStartTreatmentIntent(parent as Context).apply {
                    // NEW_TASK together with CLEAR_TASK discards the existing task, so Back cannot
                    // return to this login screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(startTreatmentIntent)
            }
        }
    }

    private fun showDisclaimerActivity(activity: Activity) {
        showDisclaimer = false
        val disclaimerIntent = Intent(context, DisclaimerActivity::class.java)
        activity.startActivity(disclaimerIntent)
        // Called right after startActivity on the same activity, so the custom slide and fade
        // apply to this transition.
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out)
    }
}
