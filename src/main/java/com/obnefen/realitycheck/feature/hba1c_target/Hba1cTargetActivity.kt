/*
 * Lets the user enter an HbA1c target when the patient's stored glucose reading is HbA1c, and
 * otherwise sends them straight on to RecommendationsActivity. onCreate reads the patient value
 * from DecisionEngine, picks the matching threshold unit and wires the text field to the keyboard
 * view in the layout. Each text change runs updateForInput, which parses and validates the text
 * through DecisionEngine, recolours it and switches the action button between Skip and Next.
 * Pressing the button saves the target only if it validates to a code other than OutOfRange, then
 * always opens RecommendationsActivity. patientGlucose and viewBinding are shared state set in
 * onCreate; the other methods return early or fall back when they are null.
 */
package com.obnefen.realitycheck.feature.hba1c_target

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.ValueCallback
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityHba1cTargetBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.ParameterInputValue
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.ThresholdUnit
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.edit_text_utils.EditTextCallback
import com.obnefen.realitycheck.edit_text_utils.EditTextInputFilter
import com.obnefen.realitycheck.edit_text_utils.EditTextWatcher
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideHelper
import com.obnefen.realitycheck.feature.feature_guide.FeatureGuideItem
import com.obnefen.realitycheck.feature.hba1c_target.model.Hba1cTargetViewModel
import com.obnefen.realitycheck.feature.recommendations.RecommendationsActivity
import com.obnefen.realitycheck.input.extensions.colorRes
import com.obnefen.realitycheck.keyboard.KeyboardRegistrar
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.options.OptionsHelper
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.utils.extensions.kotlin.parse

import java.text.ParseException

/**
 * Implements KeyboardRegistrar so the keyboard view inside the layout, not the system soft
 * keyboard, serves the input field.
 */
class Hba1cTargetActivity : AppCompatActivity(), KeyboardRegistrar {

    /**
     * Read once in onCreate; if it is null or not an HbA1c parameter, the screen forwards away.
     */
    private var patientGlucose: ParameterInputValue? = null
    /**
     * Stays null when no HbA1c threshold unit has the patient's unit id, and then the input field
     * is never set up.
     */
    private var hba1cThresholds: ThresholdUnit? = null
    private var viewBinding: ActivityHba1cTargetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as RCApplication).analytics.screenShown(ScreenShownType.TargetScreen)
        setTitle(R.string.hba1c_target)
        // Keeps the system keyboard hidden, since typing goes through the keyboard view in the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        val inflater = LayoutInflater.from(this)
        viewBinding = ActivityHba1cTargetBinding.inflate(inflater)

        viewBinding?.apply {
            patientGlucose = DecisionEngine.get().getPatientGlucose()
            patientGlucose.let {
                // Only an HbA1c reading keeps the user on this screen.
                if (it != null && it.parameter_id == ParameterThresholdType.HbA1C) {
                    // Starts with the Skip button because the field is still empty.
                    buttonViewModel = getActionButtonModel(false)
                    // The model shows the patient's current value, coloured by its own validation
                    // code.
                    model = Hba1cTargetViewModel(it.value, getColorResForInput(it.value), it.unit_id)
                    setupAddButton(this)
                    // Takes the first threshold unit whose unitId equals the patient's unit;
                    // setupInputField runs only when one is found, so otherwise the field gets no
                    // watcher, filter or keyboard.
                    hba1cThresholds = DecisionEngine.get().getHbA1CThresholds()?.units?.firstOrNull { unit -> unit.unitId == it.unit_id }?.also { unit ->
                        setupInputField(this, unit)
                    }
                    hba1cTargetActionButtonContainer.actionButtonRoot.setOnClickListener {
                        onActionButtonPressed()
                    }
                    // The layout is shown only in this branch; the else branch starts the next
                    // screen and finishes without showing it.
                    setContentView(root)
                } else {
                    startActivity(Intent(this@Hba1cTargetActivity, RecommendationsActivity::class.java))
                    finish()
                }
            }
        }

        // Posted so it runs after onCreate returns; passes force as false, while the options menu
        // passes true.
        viewBinding?.root?.post { presentFeatureGuide(false) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_options) {
            // Show app options
            OptionsHelper.showOptions(this, supportFragmentManager,
                View.OnClickListener { presentFeatureGuide(true) }, true)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Maps a value to the colour of its validation code, falling back to darkGrayText when there
     * is no patient value or the engine gives no code.
     */
    private fun getColorResForInput(value: Double) : Int {
        return patientGlucose?.let { patientValue ->
            DecisionEngine.get().validateGlucoseInput(patientValue.parameter_id, patientValue.unit_id, value)?.validation?.code?.colorRes(false)
        } ?: R.color.darkGrayText
    }

    /**
     * The add button only reveals the input field and focuses it.
     */
    private fun setupAddButton(viewBinding: ActivityHba1cTargetBinding) {
        viewBinding.hba1cTargetAddButton.setOnClickListener {
            toggleInputVisibility(true)
        }
    }

    private fun setupInputField(viewBinding: ActivityHba1cTargetBinding, unit: ThresholdUnit) {
        viewBinding.hba1cTargetInput.addTextChangedListener(EditTextWatcher(object : EditTextCallback {
            override fun update(s: String) {
                updateForInput(s, true)
            }
        }))
        // Limits typing to the unit's number of integer and fractional digits.
        viewBinding.hba1cTargetInput.filters = arrayOf(EditTextInputFilter(unit.numberOfIntegerDigits, unit.numberOfFractionalDigits))

        // Register input target
        registerEditText(viewBinding.hba1cTargetInput, null)
        // A VISIBLE keyboard pins the content's bottom to the keyboard's top; any other value pins
        // it to the action button container, so the content sits above whichever of them is
        // showing.
        viewBinding.hba1cTargetKeyboard.setKeyboardVisibilityListener(object : ValueCallback<Int> {
            override fun onReceiveValue(p0: Int?) {
                val constraints = ConstraintSet()
                // Cloning copies the current constraints, so only the one bottom connection is
                // changed.
                constraints.clone(viewBinding.rootContainer)

                val keyboardTopId = if (p0 == View.VISIBLE)
                    viewBinding.hba1cTargetKeyboard.id
                else viewBinding.hba1cTargetActionButtonContainer.root.id

                constraints.connect(viewBinding.contentContainer.id, ConstraintSet.BOTTOM,
                        keyboardTopId, ConstraintSet.TOP)
                constraints.applyTo(viewBinding.rootContainer)
            }

        })

        viewBinding.hba1cTargetInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                when (p1) {
                    // Done clears focus and refreshes the button; returning false leaves the
                    // default editor action handling in place.
                    EditorInfo.IME_ACTION_DONE -> clearFocusFromInput()
                }
                return false
            }
        })

        // Show or hide input based on input content
        toggleInputVisibility(viewBinding.hba1cTargetInput.text.isNullOrEmpty().not())

        // Enable or disable decimal button based on the number of fractional digits
        setKeyboardLayout(if (unit.numberOfFractionalDigits > 0) KeyboardRegistrar.KeyboardLayoutEnum.NORMAL else KeyboardRegistrar.KeyboardLayoutEnum.NO_DECIMAL_SEPARATOR)
    }

    /**
     * Turning isFocusable off and on again drops focus from the field; focusable-in-touch-mode is
     * then restored so a later tap can focus it.
     */
    private fun clearFocusFromInput() {
        viewBinding?.let {
            if (it.hba1cTargetInput.hasFocus()) {
                it.hba1cTargetInput.isFocusable = false
                it.hba1cTargetInput.isFocusable = true
                it.hba1cTargetInput.isFocusableInTouchMode = true

                // An empty field goes back to showing the add button.
                if (it.hba1cTargetInput.text.isNullOrEmpty()) {
                    toggleInputVisibility(false)
                }
                updateForInput(it.hba1cTargetInput.text.toString(), false)
            }
        }
    }

    /**
     * Chooses Next or Skip: empty text, text that fails to parse, a null code and OutOfRange all
     * give Skip, and any other code gives Next.
     */
    private fun updateForInput(input: String, isInEditMode: Boolean) {
        val base = patientGlucose ?: return
        val showAsEnabled = if (input.isNotEmpty()) {
            val parsedInput = try {
                // A ParseException becomes null, which falls through to Skip.
                Double.parse(input)
            } catch (ex: ParseException) {
                null
            }
            parsedInput?.let { inputToValidate ->
                val inputValidation = DecisionEngine.get().validateGlucoseInput(base.parameter_id!!, base.unit_id, inputToValidate)

                // The text colour follows the validation code and is grey when there is none.
                viewBinding?.hba1cTargetInput?.setTextColor(ContextCompat.getColor(this@Hba1cTargetActivity,
                    inputValidation?.validation?.code?.colorRes(false) ?: R.color.darkGrayText))

                when (inputValidation?.validation?.code) {
                    null, ThresholdCode.OutOfRange -> false
                    else -> true
                }

            } ?: false
        } else false

        viewBinding?.buttonViewModel = getActionButtonModel(showAsEnabled)
    }

    /**
     * Swaps the add button and the field between VISIBLE and INVISIBLE, so both keep their layout
     * space, and requests focus on the field in both cases.
     */
    private fun toggleInputVisibility(showInputField: Boolean) {
        viewBinding?.let {
            if (showInputField) {
                it.hba1cTargetInput.isFocusableInTouchMode = true
            }
            it.hba1cTargetAddButton.visibility = if (showInputField) View.INVISIBLE else View.VISIBLE
            it.hba1cTargetInput.visibility = if (showInputField) View.VISIBLE else View.INVISIBLE
            it.hba1cTargetInput.requestFocus()
        }
    }

    private fun getActionButtonModel(showAsEnabled: Boolean): ActionButtonViewModel {
        return if (showAsEnabled) {
            // "Next" button
            ActionButtonViewModel.baseActionButtonModel(getString(R.string.button_title_next))
        } else {
            // "Skip" button
            ActionButtonViewModel.skipActionButtonModel(getString(R.string.button_title_skip))
        }
    }

    /**
     * Reads the field again instead of reusing the state from updateForInput, so the save check
     * matches the text at the moment of the press. For example, "7.5" that validates to a code
     * other than OutOfRange is saved as the target, while blank or unparseable text is not saved.
     */
    internal fun onActionButtonPressed() {
        val parameterType = patientGlucose?.parameter_id
        val unitType = patientGlucose?.unit_id
        val parsedInput: Double? = viewBinding?.hba1cTargetInput?.text?.let {
            if (it.isBlank()) null else try {
                Double.parse(it.toString())
            } catch (ex: ParseException) {
                null
            }
        }

        if (parsedInput != null && parameterType != null && unitType != null) {
            val code = DecisionEngine.get().validateGlucoseInput(parameterType, unitType, parsedInput)?.validation?.code
            if (code != null && code != ThresholdCode.OutOfRange) {
                DecisionEngine.get().setPatientTargetHbA1C(parameterType, unitType, parsedInput)
            }
        }

        // Navigation happens whether or not a target was saved, so Skip and Next lead to the same
        // screen; this activity is not finished.
        startActivity(Intent(this, RecommendationsActivity::class.java))
    }

    /**
     * Hands the field to the keyboard view; does nothing if the binding is null.
     */
    override fun registerEditText(editText: EditText, nullableCallback: View.OnFocusChangeListener?) {
        viewBinding?.hba1cTargetKeyboard?.also {
            it.registerEditText(editText, nullableCallback)
        }
    }

    /**
     * Only NORMAL shows the decimal separator; any other layout hides it.
     */
    override fun setKeyboardLayout(layout: KeyboardRegistrar.KeyboardLayoutEnum) {
        viewBinding?.hba1cTargetKeyboard?.also {
            it.setDecimalSeparatorVisible(layout == KeyboardRegistrar.KeyboardLayoutEnum.NORMAL)
        }
    }

    //-- Feature Guide

    private fun presentFeatureGuide(force: Boolean) {
        FeatureGuideHelper().presentFeatureGuideOverlay(this, "n_hba1c_target", getFeatureGuideItems(), force)
    }


    /**
     * The list is empty when viewBinding is null; otherwise it holds one item, pointing at the add
     * button.
     */
    private fun getFeatureGuideItems(): MutableList<FeatureGuideItem> {
        val featureGuideItems: MutableList<FeatureGuideItem> = ArrayList()

        viewBinding?.let {
            featureGuideItems.addAll(
                listOfNotNull(
                    it.hba1cTargetAddButton?.let {
                        FeatureGuideItem(
                            it,
                            R.string.feature_guide_hba1c_target,
                            null
                        )
                    }
                )
            )
        }

        return featureGuideItems
    }

}
