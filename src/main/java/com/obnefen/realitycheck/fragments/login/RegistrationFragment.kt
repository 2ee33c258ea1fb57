/*
 * Runs the doctor sign-up form: the layout binds to this fragment's observable fields, and three
 * property callbacks plus one focus listener recompute error flags, tick marks and the canSubmit
 * flag whenever a watched value changes. A country must be picked first, since onViewCreated opens
 * the picker, and the chosen country switches which of phone, doctor ID, speciality and hospital
 * are shown. Submitting builds a RegisterDoctorRequest, shows a progress dialog and sends it
 * through NetworkHandler. On a 200 status the returned doctor, session ID and country are stored,
 * then either a success dialog leading to the login flow or the treatment start screen follows;
 * any other outcome shows a failure dialog.
 */
package com.obnefen.realitycheck.fragments.login

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.activities.EulaActivity
import com.obnefen.realitycheck.activities.LoginFlowActivity
import com.obnefen.realitycheck.activities.StartTreatmentActivity
import com.obnefen.realitycheck.databinding.FragmentRegistrationBinding
import com.obnefen.realitycheck.fragments.dialogs.DialogTextFragment
import com.obnefen.realitycheck.network.NetworkHandler
import com.obnefen.realitycheck.network.login.models.LoginResponse
import com.obnefen.realitycheck.network.login.models.RegisterDoctorError
import com.obnefen.realitycheck.network.login.models.RegisterDoctorRequest
import com.obnefen.realitycheck.shared.models.Country
import com.obnefen.realitycheck.shared.utils.ResourceUtils
import com.obnefen.realitycheck.utils.SettingsHelper
import com.obnefen.realitycheck.utils.validation.ActivationHelper
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.Locale

/**
 * Each input has a value field, an error flag set on validation, a tick flag shown after a valid
 * entry, and for country-dependent inputs a visibility flag.
 */
class RegistrationFragment : BaseFragment() {

    /**
     * Read from the arguments in onCreateView; with isUserActivated it picks the button text, and
     * after a successful registration a null or blank code with a non-activated doctor leads to
     * the success dialog instead of the next screen.
     */
    private var activationCode: String? = null
    private var isUserActivated: Boolean = false

    override val TAG = "RegistrationFragment"

    /**
     * Drawable resource ID of the chosen country's flag, set in countryChanged; submitChanged
     * observes it, so a change of flag recomputes canSubmit.
     */
    val selectedFlag = ObservableInt()

    /**
     * Null until a country is picked, which keeps canSubmit false because every recompute checks
     * it first.
     */
    val countryText = ObservableField<String>()

    val firstname = ObservableField("")
    val firstnameError = ObservableBoolean(false)
    val tickFirstName = ObservableBoolean(false)

    val lastname = ObservableField("")
    val lastnameError = ObservableBoolean(false)
    val tickLastname = ObservableBoolean(false)

    val email = ObservableField("")
    val emailError = ObservableBoolean(false)
    val tickEmail = ObservableBoolean(false)

    val phone = ObservableField("")
    val phoneError = ObservableBoolean(false)
    /**
     * Visibility flags are only changed by countryChanged; while an input is hidden, canSubmit
     * ignores its emptiness.
     */
    val isPhoneVisible = ObservableBoolean(false)
    val tickPhone = ObservableBoolean(false)

    /**
     * Starts as null rather than empty; the checks use isNullOrEmpty, and submitRequest sends null
     * for both cases.
     */
    val doctorId = ObservableField<String>()
    val doctorIdError = ObservableBoolean(false)
    val isDoctorIdVisible = ObservableBoolean(false)
    val tickDoctorId = ObservableBoolean(false)

    val speciality = ObservableField("")
    val specialityError = ObservableBoolean(false)
    val isSpecialityVisible = ObservableBoolean(false)
    val tickSpeciality = ObservableBoolean(false)

    val hospital = ObservableField("")
    val hospitalError = ObservableBoolean(false)
    val isHospitalVisible = ObservableBoolean(false)
    val tickHospital = ObservableBoolean(false)

    val password = ObservableField("")
    val passwordError = ObservableBoolean(false)
    val tickPassword = ObservableBoolean(false)

    val confirmPassword = ObservableField("")
    val confirmPasswordError = ObservableBoolean(false)
    val tickConfirmPassword = ObservableBoolean(false)

    /**
     * Box that must be agreed on when a doctor chooses 'Other' under "speciality".
     * It is only visible when "Other" is chosen as speciality.
     */
    val agreeOtherVisible = ObservableBoolean(false)
    /**
     * Toggled by onAgreeOtherClicked and observed by submitChanged.
     */
    val agreeOther = ObservableBoolean(false)

    /**
     * Observed by textChanged, so ticking or unticking the terms recomputes canSubmit.
     */
    val agreeOnTerms = ObservableBoolean(false)
    /**
     * Recomputed by each of the three callbacks and the focus listener with a when chain; the
     * first failing check decides, and only passing every check gives true.
     */
    val canSubmit = ObservableBoolean(false)

    var selectedCountry: ObservableField<Country?> = ObservableField()

    /**
     * Created on first use and shared by the success parse and the error body parse.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    companion object {
        fun getInstance(
            activationCode: String? = null,
            isUserActivated: Boolean = false
        ): RegistrationFragment =
            RegistrationFragment().apply {
                // The activation code is only put in the bundle when non-null, so onCreateView
                // reads null back when none was given.
                val args = Bundle()
                args.putBoolean(USER_ACTIVATED, isUserActivated)
                activationCode?.let {
                    args.putString(ACTIVATION_CODE, it)
                }
                arguments = args
            }

        const val ACTIVATION_CODE = "ACTIVATION_CODE"
        const val USER_ACTIVATED = "USER_ACTIVATED"
    }

    /**
     * Registered in onCreateView on speciality, agreeOther and selectedFlag.
     */
    private val submitChanged = object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender === this@RegistrationFragment.speciality) {
                // Show the extra agreement box only when the predefined "Other" value has been selected.
                val dontMatch =
                    (this@RegistrationFragment.speciality.get()
                        ?.toLowerCase(Locale.getDefault())
                        .equals(
                            context!!.getString(R.string.register_for_code_specialty_other)
                                .toLowerCase(), ignoreCase = false
                        ))
                // Both sides are lowercased, so a speciality of "OTHER" and a resource text of
                // "Other" both become "other" and match; a null speciality never matches. The
                // context!! throws if the fragment is detached when this fires.
                this@RegistrationFragment.agreeOtherVisible.set(dontMatch)
            }
            // This runs on speciality, agreeOther and flag changes. It requires a country, both
            // names, email, a doctor ID, phone and hospital while those fields are shown, no name,
            // email, phone, hospital or password errors, accepted terms, and the extra box when
            // the speciality is "Other".
            canSubmit.set(
                when {
                    // With a country and both names set but email empty, the chain stops at the
                    // email check and gives false before any error flag is read.
                    countryText.get().isNullOrEmpty() -> false
                    firstname.get().isNullOrEmpty() -> false
                    lastname.get().isNullOrEmpty() -> false
                    email.get().isNullOrEmpty() -> false
                    isDoctorIdVisible.get() && doctorId.get().isNullOrEmpty() -> false
                    phone.get().isNullOrEmpty() && isPhoneVisible.get() -> false
                    hospital.get().isNullOrEmpty() && isHospitalVisible.get() -> false
                    isPhoneVisible.get() && phoneError.get() -> false
                    isHospitalVisible.get() && hospitalError.get() -> false
                    firstnameError.get() -> false
                    lastnameError.get() -> false
                    emailError.get() -> false
                    passwordError.get() -> false
                    confirmPasswordError.get() -> false
                    !agreeOnTerms.get() -> false
                    // Hidden speciality passes; "Other" passes only once agreeOther is true.
                    !isSpecialityAccepted() -> false
                    else -> true
                }
            )
        }
    }

    /**
     * Maps the picked country to its flag, its name and which country-dependent inputs are shown;
     * hidden inputs are cleared, so submitRequest sends empty values for them.
     */
    private val countryChanged = object : OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val context = parent.applicationContext
            // The !! relies on this firing only after onCountrySelected stores a non-null Country;
            // ObservableField only notifies when the new value differs, so picking the same
            // country again does nothing here.
            val country = this@RegistrationFragment.selectedCountry.get()!!
            // Setting the flag first makes submitChanged recompute canSubmit, then countryText
            // makes textChanged recompute it; the visibility changes below count from the next
            // recompute.
            selectedFlag.set(ResourceUtils.getCountryFlag(context, country))
            countryText.set(ResourceUtils.getCountryName(context, country))

            when (country) {
                Country.VIETNAM -> {
                    isPhoneVisible.set(true)
                    isDoctorIdVisible.set(false)
                    doctorId.set("")
                    isSpecialityVisible.set(true)
                    isHospitalVisible.set(true)
                }
                Country.IRAN -> {
                    isPhoneVisible.set(false)
                    phone.set("")
                    isDoctorIdVisible.set(true)
                    isSpecialityVisible.set(false)
                    speciality.set("")
                    isHospitalVisible.set(false)
                    hospital.set("")
                }
                // Only shows the doctor ID; phone, speciality and hospital keep whatever the
                // previously picked country set.
                Country.BANGLADESH -> {
                    isDoctorIdVisible.set(true)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }


    /**
     * Registered on countryText, password, confirmPassword and agreeOnTerms; only the two password
     * fields update error flags here, the others only trigger the recompute.
     */
    private val textChanged = object : OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            when (sender) {
                password -> {
                    // Changing the password re-checks the confirmation too: with confirmation
                    // "abc", a password of "ab" sets the error and extending it to "abc" clears
                    // it.
                    passwordError.set(password.get().isNullOrEmpty())
                    confirmPasswordError.set(!arePasswordsEquals())
                }
                confirmPassword -> confirmPasswordError.set(!arePasswordsEquals())
                agreeOnTerms -> Unit // TODO ? Do we need this?
            }

            canSubmit.set(
                when {
                    countryText.get().isNullOrEmpty() -> false
                    firstname.get().isNullOrEmpty() -> false
                    lastname.get().isNullOrEmpty() -> false
                    email.get().isNullOrEmpty() -> false
                    phone.get().isNullOrEmpty() && isPhoneVisible.get() -> false
                    hospital.get().isNullOrEmpty() && isHospitalVisible.get() -> false
                    firstnameError.get() -> false
                    lastnameError.get() -> false
                    emailError.get() -> false
                    phoneError.get() -> false
                    isDoctorIdVisible.get() && doctorId.get().isNullOrEmpty() -> false
                    hospitalError.get() -> false
                    passwordError.get() -> false
                    confirmPasswordError.get() -> false
                    !agreeOnTerms.get() -> false
                    !isSpecialityAccepted() -> false
                    else -> true
                }
            )
        }
    }

    /**
     * Attached to the eight text inputs in onCreateView; losing focus validates that input and
     * sets its error and tick, gaining focus hides the tick, and canSubmit is recomputed after
     * either. Name, email, phone, doctor ID and hospital errors are only set here, so such an
     * error stays set while the user types until the input loses focus again.
     */
    private val focusChangedListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            when (view?.id) {
                R.id.firstname -> {
                    if (!hasFocus) {
                        firstnameError.set(firstname.get().isNullOrEmpty())
                        tickFirstName.set(firstname.get().isNullOrEmpty().not())
                    } else {
                        tickFirstName.set(false)
                    }
                }
                R.id.lastname -> {
                    if (!hasFocus) {
                        lastnameError.set(lastname.get().isNullOrEmpty())
                        tickLastname.set(lastname.get().isNullOrEmpty().not())
                    } else {
                        tickLastname.set(false)
                    }
                }
                R.id.email -> {
                    if (!hasFocus) {
                        if (email.get().isNullOrEmpty()) {
                            emailError.set(true)
                            tickEmail.set(false)
                        } else {
                            emailError.set(!Patterns.EMAIL_ADDRESS.matcher(email.get()).matches())
                            tickEmail.set(Patterns.EMAIL_ADDRESS.matcher(email.get()).matches())
                        }
                    } else {
                        tickEmail.set(false)
                    }
                }
                R.id.phone -> {
                    if (!hasFocus) {
                        // Same shape as the email check, using Patterns.PHONE.
                        if (phone.get().isNullOrEmpty()) {
                            phoneError.set(true)
                            tickPhone.set(false)
                        } else {
                            phoneError.set(!Patterns.PHONE.matcher(phone.get()).matches())
                            tickPhone.set(Patterns.PHONE.matcher(phone.get()).matches())
                        }
                    } else {
                        tickPhone.set(false)
                    }
                }
                R.id.doctorId -> {
                    if (!hasFocus) {
                        // The doctor ID only has to be non-empty; no format is checked.
                        doctorIdError.set(doctorId.get().isNullOrEmpty())
                        tickDoctorId.set(doctorId.get().isNullOrEmpty().not())
                    } else {
                        tickDoctorId.set(false)
                    }
                }
                R.id.hospital -> {
                    if (!hasFocus) {
                        hospitalError.set(hospital.get().isNullOrEmpty())
                        tickHospital.set(hospital.get().isNullOrEmpty().not())
                    } else {
                        tickHospital.set(false)
                    }
                }
                R.id.password -> {
                    if (!hasFocus) {
                        passwordError.set(password.get().isNullOrEmpty())
                        tickPassword.set(password.get().isNullOrEmpty().not())
                    } else {
                        tickPassword.set(false)
                    }
                }
                R.id.confirm_password -> {
                    if (!hasFocus) {
                        // The tick shows only when both passwords are non-empty and equal.
                        confirmPasswordError.set(!arePasswordsEquals())
                        tickConfirmPassword.set(arePasswordsEquals())
                    } else {
                        tickConfirmPassword.set(false)
                    }
                }
            }

            canSubmit.set(
                when {
                    countryText.get().isNullOrEmpty() -> false
                    firstname.get().isNullOrEmpty() -> false
                    lastname.get().isNullOrEmpty() -> false
                    email.get().isNullOrEmpty() -> false
                    phone.get().isNullOrEmpty() && isPhoneVisible.get() -> false
                    hospital.get().isNullOrEmpty() && isHospitalVisible.get() -> false
                    firstnameError.get() -> false
                    lastnameError.get() -> false
                    emailError.get() -> false
                    isPhoneVisible.get() && phoneError.get() -> false
                    isHospitalVisible.get() && hospitalError.get() -> false
                    isDoctorIdVisible.get() && doctorId.get().isNullOrEmpty() -> false
                    passwordError.get() -> false
                    confirmPasswordError.get() -> false
                    !agreeOnTerms.get() -> false
                    !isSpecialityAccepted() -> false
                    else -> true
                }
            )

        }

    /**
     * Reads the arguments, hooks callbacks and listeners onto the observables and inputs, and
     * returns the bound root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRegistrationBinding.inflate(layoutInflater)
        // Gives the layout expressions this fragment as their data source.
        binding.fragment = this
        activationCode = arguments?.getString(ACTIVATION_CODE)
        isUserActivated = arguments?.getBoolean(USER_ACTIVATED, false) ?: false

        // The callbacks are added before any country exists, so the first pick already recomputes
        // canSubmit.
        countryText.addOnPropertyChangedCallback(textChanged)
        password.addOnPropertyChangedCallback(textChanged)
        confirmPassword.addOnPropertyChangedCallback(textChanged)
        agreeOnTerms.addOnPropertyChangedCallback(textChanged)
        selectedCountry.addOnPropertyChangedCallback(countryChanged)

        speciality.addOnPropertyChangedCallback(submitChanged)
        agreeOther.addOnPropertyChangedCallback(submitChanged)
        selectedFlag.addOnPropertyChangedCallback(submitChanged)

        binding.firstname.onFocusChangeListener = focusChangedListener
        binding.lastname.onFocusChangeListener = focusChangedListener
        binding.email.onFocusChangeListener = focusChangedListener
        binding.phone.onFocusChangeListener = focusChangedListener
        binding.doctorId.onFocusChangeListener = focusChangedListener
        binding.hospital.onFocusChangeListener = focusChangedListener
        binding.password.onFocusChangeListener = focusChangedListener
        binding.confirmPassword.onFocusChangeListener = focusChangedListener

        binding.countryHint.setOnClickListener {
            openCountrySelector()
        }

        binding.country.setOnClickListener {
            openCountrySelector()
        }

        binding.submitButton.setOnClickListener {
            submitRequest()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker opens as soon as the view exists; countryText stays null and canSubmit false
        // until a country is picked.
        openCountrySelector()
    }

    /**
     * Does nothing when the application is not an RCApplication. The current country goes in as
     * preselection, null on first open, saveResult is false, and the pick comes back through
     * onCountrySelected.
     */
    private fun openCountrySelector() {
        (parent.application as? RCApplication)?.presentCountryPickerDialog(
            fm = childFragmentManager,
            context = WeakReference(parent),
            saveResult = false,
            optionalCountryCallback = ::onCountrySelected,
            onOkCallback = null,
            preSelection = this@RegistrationFragment.selectedCountry.get()
        )
    }

    /**
     * Triggers countryChanged when the country differs from the current one.
     */
    fun onCountrySelected(country: Country) {
        this.selectedCountry.set(country)
    }

    /**
     * Hidden speciality passes. Otherwise both sides are lowercased: "other" with agreeOther false
     * gives false, with agreeOther true gives true, and any other text, or null, gives true.
     */
    fun isSpecialityAccepted(): Boolean {
        return when {
            !isSpecialityVisible.get() -> true
            (this@RegistrationFragment.speciality.get()
                ?.toLowerCase(Locale.getDefault())
                .equals(
                    context!!.getString(R.string.register_for_code_specialty_other)
                        .toLowerCase(), ignoreCase = false
                )) && this@RegistrationFragment.agreeOther.get() -> true
            (this@RegistrationFragment.speciality.get()
                ?.toLowerCase(Locale.getDefault())
                .equals(
                    context!!.getString(R.string.register_for_code_specialty_other)
                        .toLowerCase(), ignoreCase = false
                )) && !this@RegistrationFragment.agreeOther.get() -> false
            else -> true
        }
    }

    /**
     * Empty or null on either side counts as unequal, so two empty fields give false and keep
     * confirmPasswordError set.
     */
    private fun arePasswordsEquals(): Boolean {
        if (password.get().isNullOrEmpty() || confirmPassword.get().isNullOrEmpty()) return false
        return password.get() == confirmPassword.get()
    }

    /**
     * Flipping agreeOther notifies submitChanged, which recomputes canSubmit.
     */
    fun onAgreeOtherClicked() {
        agreeOther.set(!agreeOther.get())
    }

    /**
     * The !! calls need non-null fields, which the inputs hold from their initial "" unless set to
     * null. The doctor ID is sent as null when empty, while speciality, phone and hospital go as
     * they are, empty when their country hid and cleared them.
     */
    private fun submitRequest() {
        val registerDoctorRequest = RegisterDoctorRequest(
            firstname = firstname.get()!!,
            lastname = lastname.get()!!,
            email = email.get()!!,
            password = password.get()!!,
            userDoctorId = ActivationHelper.getSessionId(),
            activationCode = activationCode,
            country = selectedCountry.get()?.smartSignUpId.toString(),
            doctorRegistrationId = if (doctorId.get().isNullOrEmpty()) null else doctorId.get(),
            speciality = speciality.get(),
            phone = phone.get(),
            hospital = hospital.get()
        )

        // No progress dialog is built when parent is not available as a Context; each later use
        // goes through ?. for that case.
        val progress =
            (parent as Context?)?.let { AlertDialog.Builder(it) }?.setView(R.layout.progress)
                ?.create()
        progress?.show()
        // The progress dialog is dismissed before the isAdded check, so it closes even when the
        // fragment has left its activity, and nothing else runs in that case.
        NetworkHandler.getInstance().registerDoctor(registerDoctorRequest, Response.Listener {
            progress?.dismiss()
            if (!isAdded) return@Listener
            // Only status code 200 counts as success; any other code, or a missing status, goes to
            // the generic failure dialog.
            if (it.status?.statusCode == 200) {
                it.response?.let {
                    // The response is reparsed from its string form into LoginResponse, then the
                    // doctor's ID, the doctor and the country's short name are stored; with a null
                    // response nothing is stored but the success path still runs.
                    val doctor = gson.fromJson(it.toString(), LoginResponse::class.java)
                    ActivationHelper.storeSessionId(doctor.doctor.userDoctorId)
                    ActivationHelper.storeDoctor(doctor.doctor)
                    SettingsHelper.storeCountry(
                        context!!, Country.getCountryFromSmartSignId(doctor.doctor.country)
                            .shortName
                    )
                }

                // A null or blank activation code with a non-activated doctor shows the success
                // dialog; any other combination opens StartTreatmentActivity.
                if (this.activationCode.isNullOrBlank() && !ActivationHelper.isActivated()) {
                    // Legacy
                    onRegisterDoctorSuccessShowDialog()
                } else {
                    // Doctor has been already activated or this is SmartSign Up (via activationCode)
                    onRegisterDoctorSuccessNextScreen()
                }
            } else {
                onRegisterDoctorFailed()
            }
        }, Response.ErrorListener {
            // Stays null when parsing fails, and onRegisterDoctorFailed then uses its default
            // text.
            var errorMessage: String? = null
            try {
                var body: String? = null
                val data = it.networkResponse?.data
                if (data != null) {
                    // The raw body bytes are decoded with the platform's default charset before
                    // parsing.
                    body = data.toString(Charset.defaultCharset())
                }
                // With no body, fromJson returns null and reading message throws
                // NullPointerException; a body that is not valid JSON throws JsonParseException.
                // Both are caught, leaving errorMessage null.
                errorMessage = gson.fromJson(body, RegisterDoctorError::class.java).message
            } catch (e: NullPointerException) {
                // Swallow
            } catch (e: JsonParseException) {
                // Swallow
            }

            // The failure dialog needs the fragment attached; the progress dialog is dismissed
            // either way.
            if (isAdded) onRegisterDoctorFailed(errorMessage)
            progress?.dismiss()
        })
    }

    /**
     * Non-cancelable, so the only way out is its left button, which starts the login flow through
     * finish.
     */
    private fun onRegisterDoctorSuccessShowDialog() {
        val dialog = DialogTextFragment()
        dialog.isCancelable = false

        dialog
            .setTitle(getString(R.string.dialog_register_success_title))
            .setIconId(R.drawable.ic_options_info_dark_blue)
            .setTitleColor(R.color.darkBlueText)
            .setInfoText(getString(R.string.dialog_register_success_message))
            .setLeftButtonListener(View.OnClickListener {
                finish()
            })
            .show(parent.supportFragmentManager, "NO_SUITABLE_PDF_APP")

        // Clears the country stored by the success listener once the dialog has been shown.
        SettingsHelper.clearCountry(context!!)
    }

    private fun onRegisterDoctorSuccessNextScreen() {
        startActivity(
            StartTreatmentActivity.getInstance(
                parent as Context
            )
        )
    }

    /**
     * A null message falls back to the default failure text; the dialog is non-cancelable and its
     * button only dismisses it, leaving the form filled in.
     */
    private fun onRegisterDoctorFailed(errorMessage: String? = null) {
        val errorMessage =
            errorMessage ?: getString(R.string.dialog_register_failed_message)

        val dialog = DialogTextFragment()
        dialog.isCancelable = false

        dialog
            .setTitle(getString(R.string.dialog_register_failed_title))
            .setIconId(R.drawable.ic_options_info_dark_blue)
            .setTitleColor(R.color.darkBlueText)
            .setInfoText(errorMessage)
            .setLeftButtonListener(View.OnClickListener {
                dialog.dismiss()
            })
            .show(parent.supportFragmentManager, "REGISTER_FAILED_ERROR")
    }

    private fun finish() {
        // Opens the login flow screen.
        val intent = LoginFlowActivity.getInstance(parent as Context)
        startActivity(intent)
    }

    /**
     * Returns a string resource ID: the smart sign-up title only when there is no activation code
     * and the user is not activated; a code of "" is not null, so it gives the legacy title.
     */
    fun getButtonText(): Int = when {
        activationCode == null && !isUserActivated -> R.string.smart_sign_up_request_button_title
        else -> R.string.legacy_landing_sign_up_button_title
    }

    /**
     * Stores the chosen country's short name, or an empty string when none is chosen, before
     * opening EulaActivity with false as its second argument.
     */
    fun showPrivacyPolicy() {
        SettingsHelper.storeCountry(
            context!!, selectedCountry.get()?.shortName.orEmpty()
        )
        startActivity(EulaActivity.getInstance(parent as Context, false))
    }

}
