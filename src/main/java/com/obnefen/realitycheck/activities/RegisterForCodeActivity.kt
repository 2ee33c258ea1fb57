/*
 * Collects a name, an email, a doctor ID and a country, then sends them as a doctor registration
 * request. Observable fields bound by the layout hold the state. Two paths check the input:
 * textChanged runs on each edit and focusChangedListener runs when a field loses focus. Both then
 * recompute canSubmit with the same rule. Picking a country sets selectedCountry, which fills the
 * flag and countryText, which in turn re-runs textChanged. Submitting shows a progress dialog,
 * calls NetworkHandler, and replaces the progress dialog with a success or failure dialog.
 */
package com.obnefen.realitycheck.activities

import android.os.Bundle
import android.util.Patterns
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.android.volley.Response
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityRegisterForCodeBinding
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment
import com.obnefen.realitycheck.network.NetworkHandler
import com.obnefen.realitycheck.network.login.models.RegisterDoctorRequest
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.shared.utils.ResourceUtils
import com.obnefen.realitycheck.utils.SettingsHelper

import java.lang.ref.WeakReference

class RegisterForCodeActivity : AppCompatActivity(), ValidationFlowActivity {

    val name = ObservableField<String>()
    val nameError = ObservableBoolean(false)

    val email = ObservableField<String>()
    val emailError = ObservableBoolean(false)

    val doctorId = ObservableField<String>()
    val doctorIdError = ObservableBoolean(false)

    val canSubmit = ObservableBoolean(false)

    /**
     * Holds the flag drawable resolved from the selected country by countryChanged, for the layout
     * to show.
     */
    val selectedFlag = ObservableInt()
    val countryText = ObservableField<String>()
    var selectedCountry = ObservableField<Country>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRegisterForCodeBinding.inflate(layoutInflater)
        binding.activity = this
        setContentView(binding.root)
        title = getString(R.string.register_for_code_title)

        // The callback objects used here are properties declared further down, but Kotlin
        // initializes them when the activity is constructed, so they are set before onCreate
        // registers them.
        name.addOnPropertyChangedCallback(textChanged)
        email.addOnPropertyChangedCallback(textChanged)
        // countryText is observed so that choosing a country re-runs textChanged, and the submit
        // button can turn on without any further typing.
        countryText.addOnPropertyChangedCallback(textChanged)
        doctorId.addOnPropertyChangedCallback(textChanged)

        selectedCountry.addOnPropertyChangedCallback(countryChanged)

        binding.name.onFocusChangeListener = focusChangedListener
        binding.email.onFocusChangeListener = focusChangedListener
        binding.doctorId.onFocusChangeListener = focusChangedListener

        supportActionBar?.setIcon(R.drawable.ic_close_gray)

        binding.countryHint.setOnClickListener {
            openCountrySelector()
        }
        binding.country.setOnClickListener {
            openCountrySelector()
        }

        binding.submitButton.setOnClickListener {
            submitRequest()
        }
    }

    /**
     * If the application object is not an RCApplication, the safe cast gives null and no picker
     * opens. The current selection is passed as the last argument.
     */
    private fun openCountrySelector() {
        (application as? RCApplication)?.presentCountryPickerDialog(supportFragmentManager, WeakReference(this), false, {
            onCountrySelected(it)
        }, null, selectedCountry.get())
    }

    private val countryChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The !! relies on selectedCountry only being set through onCountrySelected, whose
            // parameter is non-null.
            selectedFlag.set(ResourceUtils.getCountryFlag(applicationContext, selectedCountry.get()!!))
            countryText.set(ResourceUtils.getCountryName(applicationContext, selectedCountry.get()!!))
        }
    }

    private val focusChangedListener = View.OnFocusChangeListener { view, hasFocus ->
        when (view?.id) {
            // An empty name is flagged when focus leaves, even if the user never typed in the
            // field, because textChanged alone would not fire then.
            R.id.name -> if (!hasFocus) {
                nameError.set(name.get().isNullOrEmpty())
            }
            // Email's error also updates on text change. Here it updates on focus loss only
            // when non-empty, so an empty email keeps its previous error flag.
            R.id.email -> if (!hasFocus && !email.get().isNullOrEmpty()) {
                emailError.set(!email.get()!!.matches(Patterns.EMAIL_ADDRESS.toRegex()))
            }
            R.id.doctorId -> if (!hasFocus) {
                doctorIdError.set(doctorId.get().isNullOrEmpty())
            }
        }

        // All four texts must be non-empty and no error flag may be set. For example, a valid name
        // and email with an empty doctor ID gives false.
        canSubmit.set(!countryText.get().isNullOrEmpty() &&
                !name.get().isNullOrEmpty() &&
                !email.get().isNullOrEmpty() &&
                !doctorId.get().isNullOrEmpty() &&
                !nameError.get() &&
                !emailError.get() &&
                !doctorIdError.get())
    }

    private val textChanged = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when {
                // Name, email and doctor ID errors update on every keystroke.
                sender == name -> nameError.set(name.get().isNullOrEmpty())
                // An empty email is not flagged as an error here, but canSubmit still stays false
                // because it separately requires a non-empty email.
                sender == email -> emailError.set(!email.get().isNullOrEmpty() &&
                        !email.get()!!.matches(Patterns.EMAIL_ADDRESS.toRegex()))
                sender == doctorId -> doctorIdError.set(doctorId.get().isNullOrEmpty())
            }

            canSubmit.set(!countryText.get().isNullOrEmpty() &&
                    !name.get().isNullOrEmpty() &&
                    !email.get().isNullOrEmpty() &&
                    !doctorId.get().isNullOrEmpty() &&
                    !nameError.get() &&
                    !emailError.get() &&
                    !doctorIdError.get())
        }
    }

    fun onCountrySelected(country: Country) {
        selectedCountry.set(country)
    }

    private fun submitRequest() {
        // Last name, password and user doctor ID are sent as empty strings. The country is sent as
        // the string form of smartSignUpId, and with no country chosen the safe call yields the
        // text "null".
        val request = RegisterDoctorRequest(
                firstname = name.get()!!,
                lastname = "",
                email = email.get()!!,
                country = selectedCountry.get()?.smartSignUpId.toString(),
                password = "",
                doctorRegistrationId = doctorId.get()!!,
                userDoctorId = ""
        )

        // A modal progress dialog covers the form while the request runs. Both listeners dismiss
        // it after choosing the result dialog.
        val builder = AlertDialog.Builder(this)
        builder.setView(R.layout.progress)
        val progress = builder.create()
        progress.show()

        NetworkHandler.getInstance().registerDoctor(request,
                Response.Listener {
                    // The success dialog is shown only for status code 200; any other status
                    // shows the failure dialog.
                    if (it.status?.statusCode == 200) {
                        onRegisterDoctorSuccess()
                    } else {
                        onRegisterDoctorFailed()
                    }
                    progress.dismiss()
                },
                Response.ErrorListener {
                    // A network-level error, such as no response, shows the same failure dialog as
                    // a non-200 status.
                    onRegisterDoctorFailed()
                    progress.dismiss()
                })
    }

    /**
     * Overridden to clear the selected country
     * when the user leaves the Activity.
     */
    override fun onBackPressed() {
        // Clearing happens before super.onBackPressed, which may finish the activity.
        SettingsHelper.clearCountry(this)
        super.onBackPressed()
    }

    private fun onRegisterDoctorSuccess() {
        val successDialog = DialogTextFragment()

        // A non-cancelable dialog forces the user through its button, which finishes the activity
        // once registration has succeeded.
        successDialog.isCancelable = false
        successDialog.setTitle(getString(R.string.dialog_register_success_title))
                .setIconId(R.drawable.ic_options_info_dark_blue)
                .setTitleColor(R.color.darkBlueText)
                .setInfoText(getString(R.string.dialog_register_success_message))
                .setLeftButtonListener {
                    finish()
                }.show(supportFragmentManager, "NO_SUITABLE_PDF_APP")
    }

    private fun onRegisterDoctorFailed() {
        val failedDialog = DialogTextFragment()
        // Unlike the success dialog, this button only closes the dialog, so the form stays filled
        // in and the user can submit again.
        failedDialog.isCancelable = false
        failedDialog.setTitle(getString(R.string.dialog_register_failed_title))
                .setIconId(R.drawable.ic_options_info_dark_blue)
                .setTitleColor(R.color.darkBlueText)
                .setInfoText(getString(R.string.dialog_register_failed_message))
                .setLeftButtonListener {
                    failedDialog.dismiss()
                }.show(supportFragmentManager, "REGISTER_FAILED_ERROR")
    }
}
