/*
 * Collects a three-part activation code through three EditText fields and hands it to
 * RegistrationFragment. A shared focus listener slides a bouncing indicator under whichever field
 * has focus. A TextWatcher on each field moves focus forward when the field fills and back when it
 * empties; filling the third field hides the keyboard and passes the joined code on.
 * updateResultInfoText maps an ActivationResponse status to a message, a color and an input state,
 * and hands the locked status to handleLockedState, which asks ActivationHelper about the timeout
 * and the tries left. All UI work goes through viewBinding, which onCreateView sets, and through
 * the hosting activity, reached as parent.
 */
package com.obnefen.realitycheck.fragments.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.FragmentActivationBinding
import com.obnefen.realitycheck.network.activation.ActivationResponse
import com.obnefen.realitycheck.utils.validation.ActivationHelper
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActivationFragment : BaseFragment() {

    companion object {

        fun getInstance(): BaseFragment {
            return ActivationFragment()
        }

    }

    override val TAG: String
        get() = "ActivationFragment"

    private lateinit var viewBinding: FragmentActivationBinding
    /**
     * All three fields share this listener, so the indicator follows whichever field gains focus;
     * losing focus, or focus on a view that is not an EditText, hides it.
     */
    private var onFocusChangeListener: View.OnFocusChangeListener =
        object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (view is EditText && hasFocus) {
                    animateFocusIndicator(view)
                } else {
                    viewBinding?.let {
                        it.activationFocusIndicator?.visibility = View.GONE
                    }
                }
            }
        }


    /**
     * Joins the three fields in order, so "AB1", "C2D" and "EF3" give "AB1C2DEF3"; empty fields
     * add nothing, so a partly filled code yields a shorter string.
     */
    private fun getActivationCode(): String {
        var activationCode = ""
        viewBinding?.let {
            activationCode += it.activationInputFirst.text.toString()
            activationCode += it.activationInputSecond.text.toString()
            activationCode += it.activationInputThird.text.toString()
        }
        return activationCode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // viewBinding is lateinit and must be assigned here before any listener or helper reads
        // it; inflation uses the fragment's own layoutInflater and no container.
        viewBinding = FragmentActivationBinding.inflate(layoutInflater)
        setupInputFields(viewBinding)
        return viewBinding.root
    }

    private fun setupInputFields(viewBinding: FragmentActivationBinding) {
        setupInputField(viewBinding.activationInputFirst)
        setupInputField(viewBinding.activationInputSecond)
        setupInputField(viewBinding.activationInputThird)

        // Goes to registration without an activation code, unlike the path taken when the third
        // field is completed.
        viewBinding.requestActivationCode.setOnClickListener {
            parent.replaceFragment(RegistrationFragment.getInstance())
        }
    }

    private fun animateFocusIndicator(v: View) {
        viewBinding?.let { viewBinding ->
            v.post {
                viewBinding.activationFocusIndicator.visibility = View.VISIBLE
                val layoutParams = viewBinding.activationFocusIndicator.layoutParams
                layoutParams.width = v.measuredWidth
                viewBinding.activationFocusIndicator.layoutParams = layoutParams
                viewBinding.activationFocusIndicator.animate()
                    .translationX(v.left.toFloat())
                    .setInterpolator(BounceInterpolator()).apply {
                        duration = 300
                    }
            }
        }
    }

    private fun setupInputField(inputField: EditText?) {
        if (inputField == null) {
            return
        }

        inputField.onFocusChangeListener = onFocusChangeListener

        // AllCaps uppercases input as it is typed, and LengthFilter(3) caps each field at three
        // characters, which matches the length check in afterTextChanged.
        inputField.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(3))

        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            // Moves focus forward when a field is full and back when it is cleared
            override fun afterTextChanged(s: Editable?) {
                // Acts on the activity's current focus, not on the field that fired; with nothing
                // focused, nothing happens. Only a full field (3 characters) or an empty one
                // triggers a move, and lengths 1–2 are ignored. Typing the third character in the
                // first field moves focus to the second; clearing the second moves it back to the
                // first; clearing the first leaves focus in place.
                parent.currentFocus?.let { currentFocus ->
                    s?.let {
                        if (it.length >= 3 || it.isEmpty()) {
                            val isDeleteEvent = it.isEmpty()
                            when (currentFocus.id) {
                                R.id.activation_input_first -> if (!isDeleteEvent) {
                                    viewBinding.activationInputSecond.requestFocus()
                                }
                                R.id.activation_input_second -> if (!isDeleteEvent) {
                                    viewBinding.activationInputThird.requestFocus()
                                } else {
                                    viewBinding.activationInputFirst.requestFocus()
                                }
                                // Clearing the third field steps back to the second. Completing it
                                // hides the keyboard and replaces this fragment with registration,
                                // carrying the joined code.
                                R.id.activation_input_third -> if (isDeleteEvent) {
                                    viewBinding.activationInputSecond.requestFocus()
                                } else {
                                    clearInputFocus()
                                    parent.replaceFragment(
                                        RegistrationFragment.getInstance(
                                            getActivationCode()
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    private fun openCountrySelector() {
        val application = (parent.application as? RCApplication)
            ?: return
        application.presentCountryPickerDialog(
            parent.supportFragmentManager,
            WeakReference(parent),
            true,
            null,
            ::onCountrySelectionDone,
            null
        )
    }

    private fun onCountrySelectionDone() {
        val application = parent.application
        if (application is RCApplication) {
            application.validate(parent)
        }
    }

    /**
     * Each status picks a message, a color resource, whether the inputs stay enabled and whether
     * they are cleared. For example, wrongCode gives a red message with the fields enabled,
     * cleared and refocused, while activated shows green and disables the fields without clearing
     * them. Locked returns early, and handleLockedState draws the view instead. Inputs are toggled
     * before the reset, so resetInput focuses a field that is already enabled.
     */
    private fun updateResultInfoText(result: ActivationResponse) {
        val resultText: Int
        var toggleInput = true
        val colorText: Int
        var resetInput = false
        when (result.status) {
            ActivationResponse.ActivationStatus.activated -> {
                resultText = R.string.activation_activated_code
                toggleInput = false
                colorText = R.color.greenText
            }
            ActivationResponse.ActivationStatus.codeAlreadyUsed -> {
                resultText = R.string.activation_already_used_code
                resetInput = true
                colorText = R.color.redText
            }
            ActivationResponse.ActivationStatus.invalidCode -> {
                resultText = R.string.activation_invalid_code
                resetInput = true
                colorText = R.color.redText
            }
            ActivationResponse.ActivationStatus.wrongCode -> {
                resultText = R.string.activation_wrong_code
                resetInput = true
                colorText = R.color.redText
            }
            ActivationResponse.ActivationStatus.locked -> {
                handleLockedState()
                return
            }
            ActivationResponse.ActivationStatus.unknown -> {
                resultText = R.string.activation_unknown_error
                resetInput = true
                colorText = R.color.darkGrayText
            }
            else -> {
                resultText = R.string.activation_unknown_error
                colorText = R.color.redText
                resetInput = true
            }
        }

        toggleInputFields(toggleInput)
        updateResultView(getString(resultText), colorText, View.VISIBLE)
        if (resetInput) {
            resetInput()
        }
    }

    /**
     * textColor is a color resource id, resolved against the hosting activity before it is
     * applied.
     */
    private fun updateResultView(text: String, textColor: Int, visibility: Int) {
        viewBinding?.let {
            it.activationResultText.text = text
            it.activationResultText.setTextColor(ContextCompat.getColor(parent, textColor))
            it.activationResultText.visibility = visibility
        }
    }

    /**
     * Sets focusable, enabled and focusableInTouchMode together, so a disabled field can take
     * focus neither by key nor by touch.
     */
    private fun toggleInputFields(enableInput: Boolean) {
        viewBinding?.let {
            it.activationInputFirst.isFocusable = enableInput
            it.activationInputSecond.isFocusable = enableInput
            it.activationInputThird.isFocusable = enableInput

            it.activationInputFirst.isEnabled = enableInput
            it.activationInputSecond.isEnabled = enableInput
            it.activationInputThird.isEnabled = enableInput

            it.activationInputFirst.isFocusableInTouchMode = enableInput
            it.activationInputSecond.isFocusableInTouchMode = enableInput
            it.activationInputThird.isFocusableInTouchMode = enableInput
        }
    }

    /**
     * If the lock timeout has passed, the stored attempts are reset, the message is hidden and the
     * fields are re-enabled. Otherwise the view changes only when zero tries remain; any other
     * count leaves it as it is.
     */
    private fun handleLockedState() {
        if (ActivationHelper.isTimeoutExpired(parent)) {
            ActivationHelper.resetLoginAttempts(parent)
            updateResultView("", R.color.darkGrayText, View.GONE)
            toggleInputFields(true)
        } else {
            when (ActivationHelper.getNumberOfTriesLeft(parent)) {
                0 -> {
                    // Follows the device's 12/24-hour setting, so an unlock at 14:05 shows as
                    // "14:05" or as "02:05 PM".
                    val datePattern =
                        if (DateFormat.is24HourFormat(parent)) "HH:mm" else "hh:mm aa"
                    val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
                    val unlockTimestamp = ActivationHelper.getUnlockTimestamp(parent)
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = unlockTimestamp
                    val result = getString(R.string.activation_locked, sdf.format(calendar.time))
                    updateResultView(result, R.color.redText, View.VISIBLE)
                    // resetInput runs before the fields are disabled, so the first field is
                    // cleared and asked for focus and the keyboard, and then becomes unfocusable.
                    resetInput()

                    toggleInputFields(false)

                }
            }
        }
    }

    /**
     * Setting the text to an empty string fires each field's TextWatcher with empty text, which
     * can shift focus backward depending on the current focus. Afterwards focus goes explicitly to
     * the first field and the keyboard is requested implicitly.
     */
    private fun resetInput() {
        viewBinding?.let {
            it.activationInputFirst.setText("")
            it.activationInputSecond.setText("")
            it.activationInputThird.setText("")

            it.activationInputFirst.requestFocusFromTouch()
            val imm = parent.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it.activationInputFirst, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Briefly making the fields non-focusable drops focus from them before the keyboard is hidden.
     * Focusability is then restored, in touch mode too, so the user can tap a field again.
     */
    private fun clearInputFocus() {
        viewBinding?.let {
            it.activationInputFirst.isFocusable = false
            it.activationInputSecond.isFocusable = false
            it.activationInputThird.isFocusable = false
            val imm = parent.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.activationInputThird.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            it.activationInputFirst.isFocusable = true
            it.activationInputSecond.isFocusable = true
            it.activationInputThird.isFocusable = true

            it.activationInputFirst.isFocusableInTouchMode = true
            it.activationInputSecond.isFocusableInTouchMode = true
            it.activationInputThird.isFocusableInTouchMode = true
        }
    }

}
