/*
 * Collects the four eGFR inputs (gender, skin type, age and creatinine) on a grid screen, checks
 * age and creatinine through DecisionEngine, and returns the values to the caller as intent
 * extras. onCreate first loads any earlier values from the launching intent into userInputs, then
 * builds the view state and the adapter, which fills in defaults for the two selection inputs. The
 * activity is passed to the adapter as its input listener and keyboard registrar; onInputChanged
 * validates and stores each value, then updates the bound GridViewState to show the result box and
 * switch the OK button. onDonePressed returns RESULT_OK with all stored entries only when four are
 * present, while reset and back simply close the screen.
 */
package com.obnefen.realitycheck.feature.egfr_calculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.RCApplication
import com.obnefen.realitycheck.databinding.ActivityGridViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.DecisionEngine
import com.obnefen.realitycheck.decisionenginewrapper.models.inputs.InputValidation
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.ThresholdUnit
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.ThresholdInterval
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ParameterThresholdType
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdAction
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdCode
import com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputOption
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorInputViewModel
import com.obnefen.realitycheck.feature.egfr_calculator.model.EgfrCalculatorIntentKey
import com.obnefen.realitycheck.feature.egfr_calculator.model.GenderType
import com.obnefen.realitycheck.feature.egfr_calculator.model.SkinType
import com.obnefen.realitycheck.keyboard.KeyboardRegistrar
import com.obnefen.realitycheck.logging.firebase.EGFRCalculatorFlags
import com.obnefen.realitycheck.logging.firebase.ScreenShownType
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel
import com.obnefen.realitycheck.statemodels.GridViewState
import com.obnefen.realitycheck.statemodels.InputResultState
import timber.log.Timber

/**
 * Hosts the grid of calculator inputs and routes text entry to the custom keyboard view in the
 * layout instead of the system keyboard.
 */
class EgfrCalculatorActivity : AppCompatActivity(), EgfrCalculatorInputListener, KeyboardRegistrar {

    /**
     * Set in onCreate; the keyboard forwarding methods do nothing while this is still null.
     */
    private var viewBinding: ActivityGridViewBinding? = null
    /**
     * Bound to the layout, so updateViewState changes the screen by changing this object's fields.
     */
    private var viewState: GridViewState? = null;

    /**
     * Built on first use, which is in setupAdapter after the intent values are parsed.
     */
    private val viewModels: List<EgfrCalculatorInputViewModel> by lazy {
        generateViewModels()
    }

    /**
     * One entry per parameter type: the chosen option paired with its value, a Boolean for gender
     * and skin type and a Double for age and creatinine. The entry count is what decides whether
     * OK is enabled and what onDonePressed returns, and this map is passed to the adapter.
     */
    private val userInputs: MutableMap<ParameterThresholdType, Pair<EgfrCalculatorInputOption, Any>> = mutableMapOf()

    /**
     * Parsing has to happen before setupAdapter, because defaults are only written for keys that
     * are still missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Report screen shown
        (application as RCApplication).analytics.screenShown(ScreenShownType.EgfrCalculatorScreen)

        // Parse data if available
        parsePreviousValuesFromIntent(intent)

        // Setup UI
        viewBinding = ActivityGridViewBinding.inflate(layoutInflater)
        // inflate never returns null, so this block always runs.
        viewBinding?.let { viewBinding ->
            setContentView(viewBinding.root)
            title = getString(R.string.egfr_title)

            // Create view state
            viewState = getDefaultViewState().also { viewState ->
                viewBinding.state = viewState
            }

            // Create adapter
            setupAdapter(viewBinding)

            // Setup keyboard listener
            setupKeyboardVisibilityListener(viewBinding)

            // Setup action buttons
            setupActionButtons(viewBinding)

            // Keep the soft keyboard hidden; input goes through the custom keyboard view.
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )
        }
    }

    /**
     * Each extra is kept only if it is a Pair whose first part casts to the expected option
     * subtype and whose second part casts to the expected value type. For example, an age extra of
     * (text option, 45.0) is stored under Age, but (text option, 45) holding an Int fails the
     * Double cast and is dropped. A null intent adds nothing.
     */
    private fun parsePreviousValuesFromIntent(data: Intent?) {
        val genderInput = (data?.getSerializableExtra(EgfrCalculatorIntentKey.GenderTypeIntentKey.key) as? Pair<*, *>)?.let { pair ->
            val option = pair.first as? EgfrCalculatorInputOption.EgfrCalculatorBooleanOption
            val value = pair.second as? Boolean
            if (option != null && value != null) option to value else null
        }

        val skinTypeInput = (data?.getSerializableExtra(EgfrCalculatorIntentKey.SkinTypeIntentKey.key) as? Pair<*, *>)?.let { pair ->
            val option = pair.first as? EgfrCalculatorInputOption.EgfrCalculatorBooleanOption
            val value = pair.second as? Boolean
            if (option != null && value != null) option to value else null
        }

        val ageInput = (data?.getSerializableExtra(EgfrCalculatorIntentKey.AgeIntentKey.key) as? Pair<*, *>)?.let { pair ->
            val option = pair.first as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption
            val value = pair.second as? Double
            if (option != null && value != null) option to value else null
        }

        val creatininInput = (data?.getSerializableExtra(EgfrCalculatorIntentKey.CreatinineIntentKey.key) as? Pair<*, *>)?.let { pair ->
            val option = pair.first as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption
            val value = pair.second as? Double
            if (option != null && value != null) option to value else null
        }

        // Only inputs that parsed successfully are written, so a missing or malformed extra leaves
        // that key for setupAdapter to default or for the user to enter.
        if (genderInput != null) {
            userInputs[EgfrCalculatorIntentKey.GenderTypeIntentKey.parameterType] = genderInput
        }

        if (skinTypeInput != null) {
            userInputs[EgfrCalculatorIntentKey.SkinTypeIntentKey.parameterType] = skinTypeInput
        }

        if (ageInput != null) {
            userInputs[EgfrCalculatorIntentKey.AgeIntentKey.parameterType] = ageInput
        }

        if (creatininInput != null) {
            userInputs[EgfrCalculatorIntentKey.CreatinineIntentKey.parameterType] = creatininInput
        }
    }

    /**
     * The result texts are the out-of-range message in red with the header hidden, so whenever the
     * result container is shown it reports an invalid input. The continue button starts out
     * disabled.
     */
    private fun getDefaultViewState(): GridViewState {
        val resultModel = InputResultState(
            headerVisibility = View.GONE,
            resultTitle = getString(R.string.diagnosis_result_out_of_range),
            resultInfoText = getString(R.string.diagnosis_result_out_of_range_description),
            resultTextColor = ContextCompat.getColor(this, R.color.dangerRed)
        )

        val continueButtonModel = ActionButtonViewModel.disabledButtonModel(getString(R.string.button_title_ok))
        val resetButtonModel = ActionButtonViewModel.skipActionButtonModel(getString(R.string.button_title_reset))

        return GridViewState(
            resultModel,
            View.GONE,
            continueButtonModel,
            View.VISIBLE,
            resetButtonModel,
            null
        )
    }

    /**
     * The adapter lists the models in this order. Age uses a unit built here, while creatinine
     * takes its type and units from DecisionEngine. If the engine has no creatinine threshold,
     * that model is left out and the list has three entries.
     */
    private fun generateViewModels(): List<EgfrCalculatorInputViewModel> {
        val genderModel = EgfrCalculatorInputViewModel(ParameterThresholdType.Gender, listOf(
            EgfrCalculatorInputOption.EgfrCalculatorBooleanOption(
                GenderType.Male
            ),
            EgfrCalculatorInputOption.EgfrCalculatorBooleanOption(
                GenderType.Female
            )))
        val skinTypeModel = EgfrCalculatorInputViewModel(ParameterThresholdType.SkinType, listOf(
            EgfrCalculatorInputOption.EgfrCalculatorBooleanOption(
                SkinType.Black
            ),
            EgfrCalculatorInputOption.EgfrCalculatorBooleanOption(
                SkinType.NotBlack
            )))
        val ageModel = EgfrCalculatorInputViewModel(ParameterThresholdType.Age, listOf(
            EgfrCalculatorInputOption.EgfrCalculatorTextInputOption(
                ThresholdUnit(ThresholdUnitType.Years, 0, listOf(), ThresholdInterval(0.0, 0.0), 3)
            )))
        // Each creatinine unit becomes its own text option, and the option's unitId is used later
        // to validate the value.
        val creatininModel = DecisionEngine.get().getCreatininThreshold()?.let { creatininThreshold ->
            EgfrCalculatorInputViewModel(creatininThreshold.type, creatininThreshold.units.map { EgfrCalculatorInputOption.EgfrCalculatorTextInputOption(it) })
        }

        return listOfNotNull(genderModel, skinTypeModel, ageModel, creatininModel)
    }

    /**
     * Defaults are true selections: gender gets the first listed option, Male, and skin type gets
     * the NotBlack option, so a new screen starts with two of the four entries filled.
     */
    private fun setupAdapter(viewBinding: ActivityGridViewBinding) {
        // Display default selected items
        if (!userInputs.containsKey(ParameterThresholdType.Gender)) {
            viewModels
                .firstOrNull { it.type == ParameterThresholdType.Gender }
                ?.options
                ?.firstOrNull()
                ?.let { defaultOption ->
                    userInputs[ParameterThresholdType.Gender] = defaultOption to true
                }
        }

        if (!userInputs.containsKey(ParameterThresholdType.SkinType)) {
            viewModels
                .firstOrNull { it.type == ParameterThresholdType.SkinType }
                ?.options
                ?.firstOrNull { (it as? EgfrCalculatorInputOption.EgfrCalculatorBooleanOption)?.type == SkinType.NotBlack }
                ?.let { defaultOption ->
                    userInputs[ParameterThresholdType.SkinType] = defaultOption to true
                }
        }

        // Create adapter and set the list
        val adapter = EgfrCalculatorGridAdapter(this, viewModels, userInputs, this, this)
        viewBinding.gridView.adapter = adapter
        // Selection is not tracked by the list itself; the chosen options live in userInputs.
        viewBinding.gridView.choiceMode = ListView.CHOICE_MODE_NONE
    }

    /**
     * When the keyboard is shown, the grid's bottom is anchored to the keyboard's top so the grid
     * is not hidden behind it. When the keyboard is hidden, the grid's bottom goes back to the
     * result container's top.
     */
    private fun setupKeyboardVisibilityListener(viewBinding: ActivityGridViewBinding) {
        viewBinding.gridViewKeyboard.setKeyboardVisibilityListener(ValueCallback<Int> {
            // Based on the keyboard visibility, set the 'GridView' bottom constraint
            //   either to the result container, or the keyboard itself.
            val constraintSet = ConstraintSet()
            // The current constraints are cloned first so that only the grid's bottom link changes
            // when they are applied.
            constraintSet.clone(viewBinding.gridViewContainer)

            val gridAdapterBottomAnchor: Int
            if (it == View.VISIBLE) {
                gridAdapterBottomAnchor = viewBinding.gridViewKeyboard.id
            } else {
                gridAdapterBottomAnchor = viewBinding.gridViewResultsContainer.resultContainerRoot.id
            }

            val sideToSide = ConstraintSet.BOTTOM
            val sideFromSide = ConstraintSet.TOP
            constraintSet.connect(viewBinding.gridView.id, sideToSide, gridAdapterBottomAnchor, sideFromSide)

            constraintSet.applyTo(viewBinding.gridViewContainer)
        })
    }

    override fun onInputChanged(
        parameterType: ParameterThresholdType,
        option: EgfrCalculatorInputOption?,
        newValue: Any?,
        isInEditMode: Boolean
    ) {
        // Yields a pair whose first part is always null and whose second part is the engine's
        // validation. Gender and skin type give null, which counts as valid. For age or
        // creatinine, a non-Double value gives a pair that holds a null validation, which counts
        // as invalid.
        val inputValidation = when {
            // A null option or value clears the entry and returns early, disabling the continue
            // button.
            newValue == null || option == null -> {
                Timber.d("Removing value for type: $parameterType due newValue = $newValue with option $option")
                // Clearing the entry drops the count below four, so continue is disabled. Passing
                // true keeps the result box hidden unless editing.
                userInputs.remove(parameterType)
                updateViewState(true, false, isInEditMode)
                return
            }
            parameterType == ParameterThresholdType.Age -> {
                null to (newValue as? Double)?.let { age ->
                    DecisionEngine.get().validateEgfrCalculatorAge(age)
                }
            }
            parameterType == ParameterThresholdType.Creatinine -> {
                null to (newValue as? Double)?.let { inputValue ->
                    val inputOption = option as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption
                    // Creatinine is validated against the unit of the chosen option, so the same
                    // number can pass in one unit and fail in another.
                    inputOption?.let { DecisionEngine.get().validateCreatininInput(parameterType, inputOption.thresholdUnit.unitId, inputValue) }
                }
            }
            else -> null
        }

        val isInValidState =
            if (inputValidation != null) {
                val validation = inputValidation.second
                Timber.i("Validation: Got code ${validation?.code} and action ${validation?.action} (Object was null == ${validation == null})")
                // A missing validation counts as invalid.
                validation?.let { isInValidState(it) } ?: false
            } else {
                true
            }

        // The value is stored even when it is invalid, so it still counts toward the four entries.
        // This is why age and creatinine are validated again below.
        userInputs[parameterType] = option to newValue

        // Continue needs all four parameters, a valid current input and valid stored age and
        // creatinine values.
        val showContinueButtonContainer = isInValidState && userInputs.size == 4 &&
            isStoredInputValid(ParameterThresholdType.Age) && isStoredInputValid(ParameterThresholdType.Creatinine)
        updateViewState(isInValidState, showContinueButtonContainer, isInEditMode)
    }

    /**
     * The result box is hidden only for a valid value outside edit mode. It is shown while
     * editing, or when the value is invalid.
     */
    private fun updateViewState(isValid: Boolean, enableButton: Boolean, isInEditMode: Boolean) {
        viewState?.let { viewState ->
            viewState.resultContainerVisibility = if (isValid && !isInEditMode) View.GONE else View.VISIBLE
            viewState.continueButtonModel.backgroundColorRes = if (enableButton) R.color.normalBlue else R.color.disabledButton
            viewState.continueButtonModel.isEnabled = enableButton
        }
    }

    /**
     * Valid means the engine asks for no action and reports either WithinReference or ValidAge;
     * any other code, even with NoAction, is invalid.
     */
    private fun isInValidState(validation: InputValidation): Boolean =
        validation.action == ThresholdAction.NoAction && setOf(ThresholdCode.WithinReference, ThresholdCode.ValidAge).contains(validation.code)

    private fun isStoredInputValid(parameterType: ParameterThresholdType): Boolean {
        // A missing entry or a non-Double value counts as invalid. Parameter types other than age
        // and creatinine also return false, because they have no validation here.
        val (option, value) = userInputs[parameterType] ?: return false
        val inputValue = value as? Double ?: return false
        val validation = when (parameterType) {
            ParameterThresholdType.Age -> DecisionEngine.get().validateEgfrCalculatorAge(inputValue)
            ParameterThresholdType.Creatinine -> (option as? EgfrCalculatorInputOption.EgfrCalculatorTextInputOption)?.let {
                DecisionEngine.get().validateCreatininInput(parameterType, it.thresholdUnit.unitId, inputValue)
            }
            else -> null
        }
        return validation?.let { isInValidState(it) } ?: false
    }

    private fun setupActionButtons(viewBinding: ActivityGridViewBinding) {
        viewBinding.gridViewResetButtonContainer.actionButtonRoot.setOnClickListener { handleDismiss() }
        viewBinding.gridViewContinueButtonContainer.actionButtonRoot.setOnClickListener { onDonePressed() }
    }

    /**
     * With four entries, each one becomes an extra under its intent key as a (option, value) pair,
     * the same shape that parsePreviousValuesFromIntent reads back. Otherwise the result is
     * RESULT_CANCELED with an empty intent. The usage flag is recorded in both cases.
     */
    private fun onDonePressed() {
        val data = Intent()

        val resultCode: Int
        if (userInputs.size == 4) {
            resultCode = Activity.RESULT_OK

            userInputs.keys.forEach { key ->
                data.putExtra(EgfrCalculatorIntentKey.fromParameterType(key)?.key, userInputs[key])
            }
        } else {
            resultCode = Activity.RESULT_CANCELED
        }

        setResult(resultCode, data)
        EGFRCalculatorFlags.egfrCalculatorUsed()
        handleDismiss()
    }

    /**
     * The exit animation is set after finish so that it applies to this closing transition.
     */
    private fun handleDismiss() {
        finish()
        overridePendingTransition(R.anim.semi_fade_in, R.anim.slide_out_bottom)
    }

    /**
     * Back closes the screen without setting a result.
     */
    override fun onBackPressed() {
        // Close the calculator
        handleDismiss()
    }

    /**
     * Fields are registered with the custom keyboard view, which matches the always-hidden soft
     * input mode set in onCreate.
     */
    override fun registerEditText(editText: EditText, nullableCallback: View.OnFocusChangeListener?) {
        viewBinding?.let { binding ->
            binding.gridViewKeyboard.registerEditText(editText, nullableCallback)
        }
    }

    /**
     * The decimal separator key is shown only for the NORMAL layout; every other layout hides it.
     */
    override fun setKeyboardLayout(layout: KeyboardRegistrar.KeyboardLayoutEnum) {
        viewBinding?.let { binding ->
            binding.gridViewKeyboard.setDecimalSeparatorVisible(layout == KeyboardRegistrar.KeyboardLayoutEnum.NORMAL)
        }
    }
}
