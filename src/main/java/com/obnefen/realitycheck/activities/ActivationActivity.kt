/*
 * Collects an activation code typed across three three-character fields, sends it through
 * ActivationHelper and reacts to the response. All three fields get the same focus listener, caps
 * and length filters and a text watcher. The watcher moves focus forward when a field fills and
 * back when it empties, and a full third field sends the code. The response status picks a
 * message, a color and whether input stays enabled; an activated code opens the application's
 * country picker, whose completion calls validate. The lock is checked on every resume and on a
 * locked response, and the fields stay disabled until ActivationHelper reports the timeout
 * expired.
 */
package com.obnefen.realitycheck.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.animation.BounceInterpolator
import android.webkit.ValueCallback
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityActivationBinding
import com.obnefen.realitycheck.network.activation.ActivationResponse
import com.obnefen.realitycheck.utils.validation.ActivationHelper

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActivationActivity : AppCompatActivity(), ValidationFlowActivity {
    /**
     * Null until onCreate inflates it; every helper reads it through a null-safe call and does
     * nothing while it is null.
     */
    private var viewBinding: ActivityActivationBinding? = null

    /**
     * Shared by all three fields: losing focus, or focus landing on a non-EditText, hides the
     * indicator, and gaining focus slides it under that field.
     */
    private val onFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (v !is EditText || !hasFocus) {
            viewBinding?.activationFocusIndicator?.visibility = View.GONE
        } else {
            animateFocusIndicator(v)
        }
    }

    /**
     * Joins the fields in order, so with each capped at three characters a full code is nine long,
     * e.g. "ABC" + "DEF" + "GHI" gives "ABCDEFGHI"; it is empty while the binding is null.
     */
    private val activationCode: String
        get() {
            var result = ""
            viewBinding?.apply {
                result += activationInputFirst.text.toString()
                result += activationInputSecond.text.toString()
                result += activationInputThird.text.toString()
            }
            return result
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.project_name)
        viewBinding = ActivityActivationBinding.inflate(layoutInflater)
        viewBinding?.apply {
            setContentView(root)

            setupInputFields(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a lock that expired while the activity was in the background
        // re-enables input, and a lock still in force keeps the fields disabled.
        handleLockedState()
    }

    private fun setupInputFields(viewBinding: ActivityActivationBinding) {
        setupInputField(viewBinding.activationInputFirst)
        setupInputField(viewBinding.activationInputSecond)
        setupInputField(viewBinding.activationInputThird)
        viewBinding.requestActivationCode.setOnClickListener {
            val intent = Intent(this@ActivationActivity, RegisterForCodeActivity::class.java)
            startActivity(intent)
        }
    }

    private fun animateFocusIndicator(v: View) {
        viewBinding?.let {
            // Posted so the field has been laid out and measuredWidth and left hold real values
            // before the indicator is sized and moved.
            v.post {
                it.activationFocusIndicator.apply {
                    visibility = View.VISIBLE
                    layoutParams = layoutParams.apply {
                        width = v.measuredWidth
                    }
                    // Slides the indicator to the field's left edge over 300 ms with a bounce,
                    // after its width has been matched to the field.
                    animate()
                            .translationX(v.left.toFloat())
                            .setInterpolator(BounceInterpolator())
                            .setDuration(300L)
                }
            }
        }
    }

    private fun setupInputField(inputField: EditText?) {
        if (inputField == null) {
            return
        }
        inputField.onFocusChangeListener = onFocusChangeListener
        // The three-character limit here is what the watcher treats as a full field; AllCaps
        // uppercases whatever is typed or pasted.
        inputField.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(3))
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewBinding?.let {
                    // The currently focused view, not the field this watcher belongs to, decides
                    // where focus moves next.
                    val focusedView = currentFocus
                    if (focusedView != null && s != null) {
                        // True when the edit left the field empty, e.g. after deleting its last
                        // character.
                        val textRemoved = s.isEmpty()

                        // Only move focus once a field is full or has been emptied
                        if (s.length < 3 && !textRemoved) {
                            return
                        }

                        when (focusedView.id) {
                            // Emptying the first field moves nothing, because there is no earlier
                            // field to go back to.
                            R.id.activation_input_first -> if (!textRemoved) {
                                it.activationInputSecond.requestFocus()
                            }

                            R.id.activation_input_second ->
                                if (textRemoved) {
                                    it.activationInputFirst.requestFocus()
                                } else {
                                    it.activationInputThird.requestFocus()
                                }

                            R.id.activation_input_third ->
                                if (textRemoved) {
                                    it.activationInputSecond.requestFocus()
                                } else {
                                    // A full third field means the whole code has been typed, so
                                    // focus is cleared, the keyboard is hidden and the code is sent.
                                    clearInputFocus()
                                    // The callback first shows the result text and opens the
                                    // country picker only for an activated status.
                                    ActivationHelper.sendActivationCode(this@ActivationActivity, activationCode, ValueCallback { result ->
                                        updateResultInfoText(result)
                                        if (result.status == ActivationResponse.ActivationStatus.activated) {
                                            openCountrySelector()
                                        }
                                    })
                                }
                        }
                    }
                }
            }
        })
    }

    private fun openCountrySelector() {
        val application = application
        if (application is RCApplication) {
            // Does nothing if the application is not an RCApplication; the completion lambda
            // continues the flow through onCountrySelectionDone.
            application.presentCountryPickerDialog(supportFragmentManager, WeakReference(this),
                    true, null, {
                onCountrySelectionDone()
            }, null)
        }
    }

    private fun onCountrySelectionDone() {
        val application = application
        if (application is RCApplication) {
            // Hands this activity to the application's validate step once a country has been
            // chosen.
            application.validate(this)
        }
    }

    private fun updateResultInfoText(result: ActivationResponse) {
        // Maps the status to a message, a color and whether the fields stay enabled and are
        // cleared; e.g. wrongCode gives red text, enabled fields and cleared input, while
        // activated gives green text, disabled fields and keeps the typed code.
        result.status.let {
            val resId: Int
            val textColor: Int
            val shouldResetInput: Boolean
            var isInputEnabled = false

            when (it) {
                ActivationResponse.ActivationStatus.activated -> {
                    isInputEnabled = false
                    resId = R.string.activation_activated_code
                    textColor = R.color.greenText
                    shouldResetInput = false
                }

                ActivationResponse.ActivationStatus.locked -> {
                    // Returns before the message is shown, so any locked text comes from
                    // handleLockedState, and only when no tries are left.
                    handleLockedState()
                    return
                }

                ActivationResponse.ActivationStatus.invalidCode -> {
                    isInputEnabled = true
                    resId = R.string.activation_invalid_code
                    textColor = R.color.redText
                    shouldResetInput = true
                }

                ActivationResponse.ActivationStatus.wrongCode -> {
                    isInputEnabled = true
                    resId = R.string.activation_wrong_code
                    textColor = R.color.redText
                    shouldResetInput = true
                }

                ActivationResponse.ActivationStatus.codeAlreadyUsed -> {
                    isInputEnabled = true
                    resId = R.string.activation_already_used_code
                    textColor = R.color.redText
                    shouldResetInput = true
                }

                ActivationResponse.ActivationStatus.unknown -> {
                    isInputEnabled = true
                    resId = R.string.activation_unknown_error
                    textColor = R.color.darkGrayText
                    shouldResetInput = true
                }

                else -> {
                    // Uses the same message as unknown but in red rather than dark gray.
                    isInputEnabled = true
                    resId = R.string.activation_unknown_error
                    textColor = R.color.redText
                    shouldResetInput = true
                }
            }

            toggleInputFields(isInputEnabled)
            val message = getString(resId)
            updateResultView(message, textColor, View.VISIBLE)

            // Runs after toggleInputFields(true), so the first field is enabled again when it
            // requests focus.
            if (shouldResetInput) {
                resetInput()
            }
        }
    }

    private fun updateResultView(text: String, @ColorRes textColor: Int, isVisible: Int) {
        viewBinding?.let {
            it.activationResultText.text = text
            it.activationResultText.setTextColor(ContextCompat.getColor(this, textColor))
            it.activationResultText.visibility = isVisible
        }
    }

    /**
     * Enabled, focusable and focusable-in-touch-mode are set together on all three fields, so a
     * disabled field can be neither typed into nor tapped.
     */
    private fun toggleInputFields(isEnabled: Boolean) {
        viewBinding?.let {
            it.activationInputFirst.isFocusable = isEnabled
            it.activationInputSecond.isFocusable = isEnabled
            it.activationInputThird.isFocusable = isEnabled
            it.activationInputFirst.isEnabled = isEnabled
            it.activationInputSecond.isEnabled = isEnabled
            it.activationInputThird.isEnabled = isEnabled
            it.activationInputFirst.isFocusableInTouchMode = isEnabled
            it.activationInputSecond.isFocusableInTouchMode = isEnabled
            it.activationInputThird.isFocusableInTouchMode = isEnabled
        }
    }

    private fun handleLockedState() {
        // An expired timeout resets the attempts, hides the message and enables the fields;
        // otherwise the lock is shown only when zero tries are left, and with tries remaining
        // nothing changes.
        if (ActivationHelper.isTimeoutExpired(this)) {
            ActivationHelper.resetLoginAttempts(this)
            updateResultView("", R.color.darkGrayText, View.GONE)
            toggleInputFields(true)
        } else {
            val triesLeft = ActivationHelper.getNumberOfTriesLeft(this)
            if (triesLeft == 0) {
                // The device's 24-hour setting picks "HH:mm", e.g. 14:05, or else "hh:mm aa", e.g.
                // 02:05 PM.
                val timeFormat = if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm aa"
                val sdf = SimpleDateFormat(timeFormat, Locale.getDefault())
                val unlockTimestamp = ActivationHelper.getUnlockTimestamp(this)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = unlockTimestamp
                val text = getString(R.string.activation_locked, sdf.format(calendar.time))
                updateResultView(text, R.color.redText, View.VISIBLE)
                // Clears the fields before disabling them, so the code from the locked attempt
                // does not stay on screen.
                resetInput()
                toggleInputFields(false)
            }
        }
    }

    private fun resetInput() {
        viewBinding?.let {
            it.activationInputFirst.text?.clear()
            it.activationInputSecond.text?.clear()
            it.activationInputThird.text?.clear()
            // requestFocusFromTouch lets the first field take focus in touch mode before the soft
            // keyboard is asked for.
            it.activationInputFirst.requestFocusFromTouch()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it.activationInputFirst, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun clearInputFocus() {
        viewBinding?.let {
            // Making the fields unfocusable drops focus from whichever one holds it, then the
            // keyboard is hidden and focusability is restored so the fields can be tapped again.
            it.activationInputFirst.isFocusable = false
            it.activationInputSecond.isFocusable = false
            it.activationInputThird.isFocusable = false

            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the third field's window token, the field that was just filled.
            inputManager.hideSoftInputFromWindow(it.activationInputThird.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)

            it.activationInputFirst.isFocusable = true
            it.activationInputSecond.isFocusable = true
            it.activationInputThird.isFocusable = true
            it.activationInputFirst.isFocusableInTouchMode = true
            it.activationInputSecond.isFocusableInTouchMode = true
            it.activationInputThird.isFocusableInTouchMode = true
        }
    }
}
