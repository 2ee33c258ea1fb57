/*
 * Lets the user enter one glucose or eGFR value, shown on a dial, with selectable units and, for
 * eGFR, an optional calculator screen. newInstance stores the view model and input type in the
 * arguments, and onCreate reads them back. onCreateView then wires the add button, unit tabs,
 * input field, dial and calculator button. Typed text goes into updateForInput, which parses it,
 * validates it with DecisionEngine, recolours the text and reports it to the hosting activity's
 * DialInputListener. The activity is also used as a KeyboardRegistrar, and the calculator's answer
 * comes back through onActivityResult, which writes the computed eGFR into the input field.
 */
package com.obnefen.realitycheck.feature.dial_input

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.FragmentDialInputBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.InputValidation
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.ParameterInputValue
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.edit_text_utils.EditTextCallback
import com.obnefen.realitycheck.edit_text_utils.EditTextInputFilter
import com.obnefen.realitycheck.edit_text_utils.EditTextWatcher
import com.obnefen.realitycheck.feature.dial_input.model.DialInputType
import com.obnefen.realitycheck.feature.dial_input.model.DialInputUnitViewModel
import com.obnefen.realitycheck.feature.dial_input.model.DialInputViewModel
import com.obnefen.realitycheck.feature.dial_input.ui.UnitSelectorTabHost
import com.obnefen.realitycheck.feature.egfr_calculator.EgfrCalculatorActivity
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputOption
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorIntentKey
import com.obnefen.realitycheck.feature.egfr_calculator.model.GenderType
import com.obnefen.realitycheck.feature.egfr_calculator.model.SkinType
import com.obnefen.realitycheck.input.extensions.colorRes
import com.obnefen.realitycheck.input.extensions.drawableIndicatorForType
import com.obnefen.realitycheck.keyboard.KeyboardRegistrar
import com.obnefen.realitycheck.utils.PreSelectionHelper
import com.obnefen.realitycheck.utils.extensions.kotlin.parse
import com.obnefen.realitycheck.utils.extensions.kotlin.toFormattedString
import com.obnefen.realitycheck.utils.extensions.kotlin.trimmed
import java.text.ParseException

class DialInputFragment : Fragment() {

    /**
     * Read from the arguments in onCreate; while it is null, updateForInput, setupUnitSelectors
     * and the currentUnitOption setter all do nothing.
     */
    private var viewModel: DialInputViewModel? = null
    private var dialInputType: DialInputType? = null
    /**
     * The setter ignores null, and it also drops the assignment entirely when viewModel or its
     * type is null, so the field keeps its old value. On success it saves the unit as the
     * pre-selection for this parameter, resizes the input filter and hands the unit to the dial,
     * and only then stores it.
     */
    private var currentUnitOption: DialInputUnitViewModel? = null
        set(value) {

            val newValue = value

            if (newValue == null) {
                return
            }

            val viewModel = viewModel
            viewModel ?: return

            val type = viewModel.type
            type ?: return

            context?.let { context ->
                PreSelectionHelper.setPreSelectionForKey(context, type, newValue.type)
            }

            // Limit the maximum number of characters depending on unit
            inputFilter?.updateLimits(newValue.numberOfIntegerDigits, newValue.numberOfFractionalDigits)

            // Give new value to the Dial
            viewBinding?.fragmentDial?.setModel(newValue)

            field = newValue
        }

    private var addButtonObjectAnimator: ObjectAnimator? = null

    private var inputFilter: EditTextInputFilter? = null

    /**
     * Formatted eGFR text from the calculator; the calculator button shows as checked only while
     * both this and egfrCalculatorData are non-null, so each setter recomputes that state.
     */
    private var calculatedValue: String? = null
        set(value) {
            field = value

            viewBinding?.fragmentDialCalculatorButton?.isChecked =
                calculatedValue != null && egfrCalculatorData != null
        }

    /**
     * Extras from the last successful calculator result; they are copied into the next calculator
     * Intent.
     */
    private var egfrCalculatorData: Intent? = null
        set(value) {
            field = value

            viewBinding?.fragmentDialCalculatorButton?.isChecked =
                calculatedValue != null && egfrCalculatorData != null
        }

    private var viewBinding: FragmentDialInputBinding? = null

    private var keyboardRegistrar: KeyboardRegistrar? = null
    private var inputListener: DialInputListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel must be assigned before currentUnitOption, because the unit setter returns
        // early without a view model.
        arguments?.let { args ->
            dialInputType = args.getSerializable(DialInputTypeKey) as? DialInputType
            viewModel = args.getSerializable(ViewModelKey) as? DialInputViewModel
            currentUnitOption = viewModel?.let { viewModel ->
                context?.let {
                    viewModel.getDefaultUnitOption(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Each setup call receives the binding directly because this.viewBinding is only assigned
        // after all of them have run.
        super.onCreateView(inflater, container, savedInstanceState)

        val viewBinding = FragmentDialInputBinding.inflate(inflater)

        setupAddButton(viewBinding)
        setupUnitSelectors(viewBinding.fragmentDialUnitTabHost)
        setupInputField(viewBinding)
        viewBinding.fragmentDial.setModel(currentUnitOption)
        setupEgfrCalculatorButton(viewBinding, viewModel)

        this.viewBinding = viewBinding

        // A non-null validation means a value was entered earlier, so a recreated view opens with
        // the input field already shown instead of the add button.
        if (currentValidationResult != null) {
            toggleInputVisibility(showInputField = true)
        }

        // Units with fractional digits get the full keyboard; for example, 1 fractional digit
        // gives NORMAL and 0 gives NO_DECIMAL_SEPARATOR.
        currentUnitOption?.let {
            keyboardRegistrar?.setKeyboardLayout(if (it.numberOfFractionalDigits > 0) {
                KeyboardRegistrar.KeyboardLayoutEnum.NORMAL
            } else {
                KeyboardRegistrar.KeyboardLayoutEnum.NO_DECIMAL_SEPARATOR
            })
        }

        return this.viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator targets a view of the binding being torn down, so it is cancelled and
        // released here.
        addButtonObjectAnimator?.cancel()
        addButtonObjectAnimator = null
    }

    override fun onResume() {
        super.onResume()

        if (currentValidationResult != null) {
            toggleInputVisibility(showInputField = true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts leave these null when the activity lacks the interface, and every later call
        // on them is then skipped.
        keyboardRegistrar = activity as? KeyboardRegistrar
        inputListener = activity as? DialInputListener
    }

    override fun onDetach() {
        super.onDetach()
        keyboardRegistrar = null
        inputListener = null
    }

    /**
     * Empties the field and gives it focus; used when the unit changes and when the calculator
     * returns no result.
     */
    private fun resetStateForNewUnitOption() {
        viewBinding?.fragmentDialInput?.setText("")
        viewBinding?.fragmentDialInput?.requestFocus()
    }

    /**
     * Null while the field is empty or has not been validated; it is never cleared when parsing
     * fails, so the last valid result stays.
     */
    private var currentValidationResult: InputValidation? = null

    /**
     * isInEditMode is true while typing and false when the value is committed by
     * clearFocusFromInput.
     */
    private fun updateForInput(inputAsString: String, isInEditMode: Boolean) {

        val viewModel = viewModel
        viewModel ?: return

        val currentUnitOption = currentUnitOption
        currentUnitOption ?: return

        // Editing away from a calculator value drops the calculator state, which unchecks the
        // button through the setters. For example, if the calculator gave "45" and the user types
        // "450", both are cleared.
        if (calculatedValue != null && inputAsString != calculatedValue) {
            calculatedValue = null
            egfrCalculatorData = null
        }

        // Empty text marks the dial empty, forgets the validation and asks the listener to remove
        // this parameter's input.
        if (inputAsString.isEmpty()) {
            viewBinding?.fragmentDial?.setUserInputEmpty(true)
            currentValidationResult = null
            inputListener?.removeInputFor(inputType = viewModel.type, isInEditMode = isInEditMode)
            return
        }

        try {
            // A ParseException here jumps to the catch block below, so unparsable text changes
            // nothing: neither the dial nor the listener is updated.
            val value = Double.parse(inputAsString)

            viewBinding?.fragmentDial?.updateDialForUserInput(value)

            // The input type picks the validator; a missing type gives no validation, but the
            // value is still sent to the listener.
            val validation: InputValidation? = when (dialInputType) {
                DialInputType.Glucose -> DecisionEngine.get()
                    .validateGlucoseInput(viewModel.type, currentUnitOption.type, value)?.validation
                DialInputType.eGFR -> DecisionEngine.get()
                    .validateEgfrInput(viewModel.type, currentUnitOption.type, value)?.validation
                null -> null
            }
            currentValidationResult = validation

            context?.let {
                // OutOfRange text stays dark gray, and other codes use their own colour; a missing
                // code or colour also falls back to dark gray.
                val color = ContextCompat.getColor(
                    it,
                    if (validation?.code == ThresholdCode.OutOfRange) {
                        R.color.darkGrayText
                    } else {
                        validation?.code?.colorRes(false)
                    } ?: R.color.darkGrayText
                )
                viewBinding?.fragmentDialInput?.setTextColor(color)
            }

            inputListener?.newInputFor(
                inputType = viewModel.type,
                unitOption = currentUnitOption.type,
                newInput = value,
                isInEditMode = isInEditMode,
                dotIndicatorRes = validation?.code?.drawableIndicatorForType
            )

        } catch (e: ParseException) {
            // Ignore
        }
    }

    /**
     * The background pulses from alpha 0 to 1 over 2000 ms and then back, repeating forever, so
     * one full cycle takes 4 s. The animator is kept so toggleInputVisibility and onDestroyView
     * can stop it.
     */
    private fun setupAddButton(viewBinding: FragmentDialInputBinding) = with(viewBinding) {
        // Set click listener on the add button
        fragmentDialAddButton.setOnClickListener {
            toggleInputVisibility(showInputField = true)
        }

        // Animate the alpha of the add button background
        addButtonObjectAnimator = ObjectAnimator.ofFloat(
            fragmentDialAddButtonBackground,
            "alpha",
            0f,
            1f
        ).apply {
            duration = 2000
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }

        addButtonObjectAnimator?.let {
            it.start()
        }
    }

    /**
     * Switches between the add-button state and the entry state. INVISIBLE rather than GONE keeps
     * the layout size fixed, and focus is requested in both directions.
     */
    private fun toggleInputVisibility(showInputField: Boolean) {

        val viewBinding = viewBinding
        viewBinding ?: return

        if (showInputField) {
            // Touch focus is switched on only when showing; clearFocusFromInput relies on it
            // staying on after it briefly toggles focusability.
            viewBinding.fragmentDialInput.isFocusableInTouchMode = true
        }

        with(viewBinding) {

            fragmentDialAddButton.visibility =
                if (showInputField) View.INVISIBLE else View.VISIBLE

            fragmentDialAddHelperText.visibility =
                if (showInputField) View.INVISIBLE else View.VISIBLE

            fragmentDialAddButtonBackground.apply {
                visibility =
                    if (showInputField) View.INVISIBLE else View.VISIBLE
                if (showInputField) {
                    clearAnimation()
                    addButtonObjectAnimator?.cancel()
                } else {
                    addButtonObjectAnimator?.let {
                        it.start()
                    }
                }
            }

            fragmentDialUnitTabHost.visibility =
                if (showInputField) View.VISIBLE else View.INVISIBLE

            fragmentDialInput.visibility =
                if (showInputField) View.VISIBLE else View.INVISIBLE

            fragmentDialInput.requestFocus()
        }
    }

    /**
     * Tab IDs are ThresholdUnitType names, so an unknown ID makes valueOf throw, becomes null and
     * is ignored. A unit the view model cannot resolve is ignored as well.
     */
    private fun setupUnitSelectors(tabHost: UnitSelectorTabHost) {
        context?.let { context ->
            viewModel?.let { viewModel ->

                tabHost.setupFor(viewModel.unitOptions, currentUnitOption)

                tabHost.setOnTabChangedListener { tabId ->
                    val tabUnitOption = try {
                        ThresholdUnitType.valueOf(tabId)
                    } catch (e: IllegalArgumentException) {
                        null
                    }

                    tabUnitOption?.let {
                        viewModel.getOptionForKeyOrDefault(it)?.let { dialInputUnitViewModel ->
                            resetStateForNewUnitOption()
                            currentUnitOption = dialInputUnitViewModel
                            keyboardRegistrar?.setKeyboardLayout(if (dialInputUnitViewModel.numberOfFractionalDigits > 0) {
                                KeyboardRegistrar.KeyboardLayoutEnum.NORMAL
                            } else {
                                KeyboardRegistrar.KeyboardLayoutEnum.NO_DECIMAL_SEPARATOR
                            })
                        }
                    }
                }
            }
        }
    }

    private fun setupInputField(viewBinding: FragmentDialInputBinding) = with(viewBinding) {

        // Without a current unit none of the field wiring happens: no watcher, filter, focus
        // handling or editor action.
        currentUnitOption?.let { currentUnitOption ->

            // Attach a listener that uses the TextWatcher to react on typed input
            val inputEditTextWatcher = EditTextWatcher(object : EditTextCallback {
                override fun update(s: String) {
                    updateForInput(s, isInEditMode = true)
                }
            })
            fragmentDialInput.addTextChangedListener(inputEditTextWatcher)

            // Create an input filter for limiting user input
            val inputFilter = EditTextInputFilter(
                currentUnitOption.numberOfIntegerDigits,
                currentUnitOption.numberOfFractionalDigits
            )
            // This replaces any layout-defined filters. The reference is kept so the
            // currentUnitOption setter can change the digit limits later.
            fragmentDialInput.filters = arrayOf<InputFilter>(inputFilter)
            this@DialInputFragment.inputFilter = inputFilter

            // Register the edit text with the keyboard registrar and scroll it into view when focused
            keyboardRegistrar?.registerEditText(fragmentDialInput) { _, hasFocus ->

                if (hasFocus) {
                    // Posted so it runs after layout has measured the views. The target centres
                    // the input: for example, top 800, bottom 900 and a viewport 600 high give
                    // (900+800-600)/2 = 550, so the viewport spans 550–1150 and its centre is 850.
                    fragmentDialScrollView.post {
                        val y = (fragmentDialInput.bottom + fragmentDialInput.top -
                                fragmentDialScrollView.height) / 2
                        fragmentDialScrollView.smoothScrollTo(0, y)
                    }
                }

                // Tell the dial whether the input field is focused
                fragmentDial.setInputFieldFocused(hasFocus)
            }

            // Clear focus from the input when done is clicked
            fragmentDialInput.setOnEditorActionListener { _, actionId, _ ->

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    clearFocusFromInput()
                }

                // Returning false marks the action as not consumed, so the default handling for it
                // still runs.
                false
            }

            if (!fragmentDialInput.text.isNullOrEmpty()) {
                toggleInputVisibility(true)
            }
        }
    }

    /**
     * Commits the entry. It does nothing unless the field has focus, and it is public so code
     * outside the fragment can call it.
     */
    fun clearFocusFromInput() {
        val viewBinding = viewBinding
        viewBinding ?: return
        if (!viewBinding.fragmentDialInput.hasFocus()) {
            return
        }

        viewBinding.fragmentDialInput.apply {
            // Turning focusability off drops the field's current focus; it is switched back on
            // straight away so the user can tap in again.
            isFocusable = false
            isFocusable = true
            isFocusableInTouchMode = true

            // An emptied field collapses back to the pulsing add button.
            if (text.isNullOrEmpty()) {
                toggleInputVisibility(false)
            }
        }

        // Re-runs the update with isInEditMode false so the listener gets the final value.
        updateForInput(viewBinding.fragmentDialInput.text.toString(), false)
    }

    private fun setupEgfrCalculatorButton(
        viewBinding: FragmentDialInputBinding, viewModel: DialInputViewModel?
    ) {
        // The button is only made visible and wired for eGFR; for other types its visibility stays
        // as the layout sets it.
        if (dialInputType == DialInputType.eGFR) {
            viewBinding.fragmentDialCalculatorButton.visibility = View.VISIBLE
            viewBinding.fragmentDialCalculatorButton.setOnClickListener {

                val intent = Intent(
                    context,
                    EgfrCalculatorActivity::class.java)

                egfrCalculatorData?.let { intent.putExtras(it) }

                // The request code is matched in onActivityResult to recognise the calculator's
                // answer.
                startActivityForResult(
                    intent,
                    calculatorRequestCode
                )
                activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.semi_fade_out)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == calculatorRequestCode) {
            val egfrResult: ParameterInputValue? = if (resultCode == Activity.RESULT_OK) {

                // Each of the four extras must be a Pair of an option and a value of the expected
                // types; any missing or mistyped one leaves egfrResult null.
                val genderPair = data?.getSerializableExtra(EgfrCalculatorIntentKey.GenderTypeIntentKey.key) as? Pair<*, *>
                val genderOption = genderPair?.first as? EgfrCalculatorInputOption.EgfrCalculatorBooleanOption
                val genderValue = genderPair?.second as? Boolean
                val gender = if (genderOption != null && genderValue != null) Pair(genderOption, genderValue) else null

                val skinTypePair = data?.getSerializableExtra(EgfrCalculatorIntentKey.SkinTypeIntentKey.key) as? Pair<*, *>
                val skinTypeOption = skinTypePair?.first as? EgfrCalculatorInputOption.EgfrCalculatorBooleanOption
                val skinTypeValue = skinTypePair?.second as? Boolean
                val skinType = if (skinTypeOption != null && skinTypeValue != null) Pair(skinTypeOption, skinTypeValue) else null

                val agePair = data?.getSerializableExtra(EgfrCalculatorIntentKey.AgeIntentKey.key) as? Pair<*, *>
                val ageOption = agePair?.first as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption
                val ageValue = agePair?.second as? Double
                val age = if (ageOption != null && ageValue != null) Pair(ageOption, ageValue) else null

                val creatininePair = data?.getSerializableExtra(EgfrCalculatorIntentKey.CreatinineIntentKey.key) as? Pair<*, *>
                val creatinineOption = creatininePair?.first as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption
                val creatinineValue = creatininePair?.second as? Double
                val creatinine = if (creatinineOption != null && creatinineValue != null) Pair(creatinineOption, creatinineValue) else null

                if (gender != null &&
                    skinType != null &&
                    age != null &&
                    creatinine != null) {

                    // Age is truncated to an Int, so 64.9 becomes 64. Male and black-skin flags
                    // are derived from the chosen options' types.
                    DecisionEngine.get().calculateEgfr(
                        creatinine.first.thresholdUnit.unitId,
                        creatinine.second,
                        gender.first.type == GenderType.Male,
                        age.second.toInt(),
                        skinType.first.type == SkinType.Black
                    )
                } else {
                    null
                }
            } else {
                null
            }

            // On success the value is trimmed to the current unit's fractional digits before
            // formatting. A failed or cancelled result unchecks the button, clears the field and
            // collapses it.
            if (egfrResult != null && currentUnitOption != null) {
                egfrCalculatorData = data
                calculatedValue = egfrResult.value.trimmed(currentUnitOption!!.numberOfFractionalDigits).toFormattedString()
            } else {
                viewBinding?.fragmentDialCalculatorButton?.isChecked = false
                resetStateForNewUnitOption()
                toggleInputVisibility(false)
            }

            calculatedValue?.let { value ->
                viewBinding?.fragmentDialInput?.setText(value)
                // Showing the field requests focus first, which clearFocusFromInput needs or it
                // would return early. It then commits the value with isInEditMode false.
                toggleInputVisibility(true)
                clearFocusFromInput()
            }
        }
    }

    companion object {

        /**
         * Public name for this fragment; nothing shown here reads it.
         */
        val TAG = "DialInputFragment"

        private const val DialInputTypeKey = "DialInputTypeKey"
        private const val ViewModelKey = "ViewModelKey"
        private const val calculatorRequestCode = 1111

        /**
         * Both values travel as Serializable arguments, so they survive fragment recreation and
         * are read back with safe casts in onCreate.
         */
        fun newInstance(viewModel: DialInputViewModel, dialInputType: DialInputType) =
            DialInputFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DialInputTypeKey, dialInputType)
                    putSerializable(ViewModelKey, viewModel)
                }
            }
    }
}
